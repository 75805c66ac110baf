/*
 * Declares the typed handle for the fragment_quality layout. It exposes a toggle group, three
 * buttons, a RecyclerView and a NestedScrollView as final fields set once in the constructor, and
 * holds a ReportViewModel variable. Static factories inflate the layout, with or without a parent,
 * or wrap an existing view. setVm is abstract, so the subclass decides how values reach the views.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.report.ReportViewModel;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class FragmentQualityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonToggleGroup qualityToggleButton;

  @NonNull
  public final Button reportQualityBalanceButton;

  @NonNull
  public final RecyclerView reportQualityContents;

  @NonNull
  public final Button reportQualityNegativeButton;

  @NonNull
  public final Button reportQualityPositiveButton;

  @NonNull
  public final NestedScrollView reportQualityScrollView;

  @Bindable
  protected ReportViewModel mVm;

  /**
   * The caller passes in the six views already located. _localFieldCount sets how many observed
   * slots ViewDataBinding tracks for this binding.
   */
  protected FragmentQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButtonToggleGroup qualityToggleButton, Button reportQualityBalanceButton,
      RecyclerView reportQualityContents, Button reportQualityNegativeButton,
      Button reportQualityPositiveButton, NestedScrollView reportQualityScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityToggleButton = qualityToggleButton;
    this.reportQualityBalanceButton = reportQualityBalanceButton;
    this.reportQualityContents = reportQualityContents;
    this.reportQualityNegativeButton = reportQualityNegativeButton;
    this.reportQualityPositiveButton = reportQualityPositiveButton;
    this.reportQualityScrollView = reportQualityScrollView;
  }

  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQualityBinding>inflateInternal(inflater, R.layout.fragment_quality, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must attach the returned root view.
    return ViewDataBinding.<FragmentQualityBinding>inflateInternal(inflater, R.layout.fragment_quality, null, false, component);
  }

  public static FragmentQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The fragment_quality layout id tells the lookup which
    // layout the view is expected to come from, and the result is cast to this type.
    return (FragmentQualityBinding)bind(component, view, R.layout.fragment_quality);
  }
}
