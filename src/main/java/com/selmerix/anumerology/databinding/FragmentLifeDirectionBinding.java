/*
 * Declares the typed handles for the fragment_life_direction layout and its ReportViewModel slot,
 * with static factories that inflate or bind the layout. Besides plain views, it holds two nested
 * bindings for included list-item layouts, so their inner views are reached through
 * reportDirectionAd and reportDirectionBuy. A generated subclass fills these fields from the
 * inflated layout and implements setVm.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.ui.view.DirectionView;
import com.selmerix.anumerology.vm.report.ReportViewModel;

public abstract class FragmentLifeDirectionBinding extends ViewDataBinding {

  /**
   * Receives the views the subclass has already located, including the two included-layout
   * bindings, and stores each in its final field.
   */
  protected FragmentLifeDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemAdBinding reportDirectionAd,
      ListItemBuyBinding reportDirectionBuy, RecyclerView reportDirectionContents,
      DirectionView reportDirectionView, NestedScrollView reportLifeDirectionScrollView,
      LinearLayoutCompat reportSpecialDirectionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportDirectionAd = reportDirectionAd;
    this.reportDirectionBuy = reportDirectionBuy;
    this.reportDirectionContents = reportDirectionContents;
    this.reportDirectionView = reportDirectionView;
    this.reportLifeDirectionScrollView = reportLifeDirectionScrollView;
    this.reportSpecialDirectionDescription = reportSpecialDirectionDescription;
  }

  // views
  @NonNull
  public final ListItemAdBinding reportDirectionAd;
  /**
   * Like reportDirectionAd, this is the binding of an included layout rather than a plain view.
   */
  @NonNull
  public final ListItemBuyBinding reportDirectionBuy;
  @NonNull
  public final RecyclerView reportDirectionContents;
  @NonNull
  public final DirectionView reportDirectionView;
  @NonNull
  public final NestedScrollView reportLifeDirectionScrollView;
  @NonNull
  public final LinearLayoutCompat reportSpecialDirectionDescription;
  // variables
  @Bindable
  protected ReportViewModel mVm;

  /**
   * Implemented by the subclass, which decides whether a new view model triggers a rebind.
   */
  public abstract void setVm(@Nullable ReportViewModel Vm);

  @Nullable
  public ReportViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentLifeDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_life_direction and returns the binding created for it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentLifeDirectionBinding>inflateInternal(inflater, R.layout.fragment_life_direction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentLifeDirectionBinding>inflateInternal(inflater, R.layout.fragment_life_direction, null, false, component);
  }

  @NonNull
  public static FragmentLifeDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from fragment_life_direction.
    return (FragmentLifeDirectionBinding)bind(component, view, R.layout.fragment_life_direction);
  }
}
