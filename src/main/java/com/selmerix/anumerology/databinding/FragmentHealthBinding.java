/*
 * Declares the typed view handles and the view model slot for the fragment_health layout, plus
 * static factories that inflate or bind that layout through ViewDataBinding. A concrete subclass
 * does the view lookup and supplies setVm, while this class only holds the results.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.report.ReportViewModel;

/**
 * The factories below return the generated subclass chosen for R.layout.fragment_health.
 */
public abstract class FragmentHealthBinding extends ViewDataBinding {

  protected FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reportHealthContents, NestedScrollView reportHealthScrollView) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportHealthContents = reportHealthContents;
    this.reportHealthScrollView = reportHealthScrollView;
  }

  // views
  @NonNull
  public final RecyclerView reportHealthContents;
  @NonNull
  public final NestedScrollView reportHealthScrollView;
  // variables
  @Bindable
  protected ReportViewModel mVm;

  public abstract void setVm(@Nullable ReportViewModel Vm);

  @Nullable
  public ReportViewModel getVm() {
    // Returns whatever the subclass's setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout params
    // until the caller adds it.
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, null, false, component);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the cast assumes the view
    // came from fragment_health.
    return (FragmentHealthBinding)bind(component, view, R.layout.fragment_health);
  }
}
