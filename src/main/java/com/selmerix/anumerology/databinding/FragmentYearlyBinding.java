/*
 * Declares the yearly report screen's binding type. It holds the fragment_yearly views that carry
 * ids, the bindable ReportViewModel and static inflate and bind entry points, while a subclass
 * supplies setVm and the binding work. Every inflate and bind overload funnels into
 * inflateInternal or bind with the fragment_yearly layout id, so the object returned is whatever
 * binding the data binding library maps that layout to.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.report.ReportViewModel;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class FragmentYearlyBinding extends ViewDataBinding {
  @NonNull
  public final Button reportCurrentYearButton;

  @NonNull
  public final Button reportNextYearButton;

  /**
   * The included list_item_buy layout is exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final ListItemBuyBinding reportYearlyBuy;

  @NonNull
  public final RecyclerView reportYearlyContents;

  @NonNull
  public final LinearLayoutCompat reportYearlyMain;

  @NonNull
  public final NestedScrollView reportYearlyScrollView;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @Bindable
  protected ReportViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments arrive already cast from the mapped bindings array.
   */
  protected FragmentYearlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button reportCurrentYearButton, Button reportNextYearButton, ListItemBuyBinding reportYearlyBuy,
      RecyclerView reportYearlyContents, LinearLayoutCompat reportYearlyMain,
      NestedScrollView reportYearlyScrollView, MaterialButtonToggleGroup toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportCurrentYearButton = reportCurrentYearButton;
    this.reportNextYearButton = reportNextYearButton;
    this.reportYearlyBuy = reportYearlyBuy;
    this.reportYearlyContents = reportYearlyContents;
    this.reportYearlyMain = reportYearlyMain;
    this.reportYearlyScrollView = reportYearlyScrollView;
    this.toggleButton = toggleButton;
  }

  /**
   * The model may be null; views change only when the pending bindings are executed, not inside
   * this call.
   */
  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYearlyBinding>inflateInternal(inflater, R.layout.fragment_yearly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentYearlyBinding>inflateInternal(inflater, R.layout.fragment_yearly, null, false, component);
  }

  public static FragmentYearlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_yearly instead of inflating a new one.
    return (FragmentYearlyBinding)bind(component, view, R.layout.fragment_yearly);
  }
}
