/*
 * Holds the career report layout's scroll view and content list, plus the report view model for
 * that screen, and builds instances from the fragment_career layout. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass supplies setVm, while getVm reads the shared mVm field.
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

public abstract class FragmentCareerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reportCareerContents;

  @NonNull
  public final NestedScrollView reportCareerScrollView;

  @Bindable
  protected ReportViewModel mVm;

  /**
   * The subclass casts each view from its bindings array and passes them in this order.
   */
  protected FragmentCareerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reportCareerContents, NestedScrollView reportCareerScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportCareerContents = reportCareerContents;
    this.reportCareerScrollView = reportCareerScrollView;
  }

  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCareerBinding>inflateInternal(inflater, R.layout.fragment_career, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentCareerBinding>inflateInternal(inflater, R.layout.fragment_career, null, false, component);
  }

  public static FragmentCareerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so view should be the root
    // of an inflated fragment_career layout.
    return (FragmentCareerBinding)bind(component, view, R.layout.fragment_career);
  }
}
