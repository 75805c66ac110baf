/*
 * Exposes the chart report layout's views as final fields, together with the report view model
 * that drives them. Callers get an instance from the inflate or bind factories. The overloads
 * without a component supply DataBindingUtil's default component, and the deprecated overloads
 * resolve fragment_chart through ViewDataBinding. The model is then assigned through setVm, which
 * the subclass implements so that it marks the model dirty and schedules a rebind. The subclass
 * fills the root-number and element value views and wires the disclaimer click. The label, colon,
 * title and barrier fields are only exposed.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.ui.view.ChartView;
import com.selmerix.anumerology.vm.report.ReportViewModel;

public abstract class FragmentChartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reportChartContent;

  /**
   * A ConstraintLayout barrier; nothing is bound to it here.
   */
  @NonNull
  public final Barrier reportChartDescriptionBarrier;

  @NonNull
  public final TextView reportChartDescriptionTitle;

  /**
   * A click here reaches the view model's showChartDisclaimer through the subclass's debounced
   * listener.
   */
  @NonNull
  public final TextView reportChartDisclaimer;

  @NonNull
  public final TextView reportChartElementColon;

  @NonNull
  public final TextView reportChartElementLabel;

  @NonNull
  public final TextView reportChartRootNumberColon;

  @NonNull
  public final TextView reportChartRootNumberLabel;

  /**
   * Root of the layout; the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final NestedScrollView reportChartScrollView;

  /**
   * Chart view from the app's ui package; the bindings set no data on it.
   */
  @NonNull
  public final ChartView reportChartView;

  @Bindable
  protected ReportViewModel mVm;

  /**
   * Parameters must stay in this order, because the subclass passes the views cast from fixed
   * slots of its bindings array.
   */
  protected FragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reportChartContent, Barrier reportChartDescriptionBarrier,
      TextView reportChartDescriptionTitle, TextView reportChartDisclaimer,
      TextView reportChartElementColon, TextView reportChartElementLabel,
      TextView reportChartRootNumberColon, TextView reportChartRootNumberLabel,
      NestedScrollView reportChartScrollView, ChartView reportChartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportChartContent = reportChartContent;
    this.reportChartDescriptionBarrier = reportChartDescriptionBarrier;
    this.reportChartDescriptionTitle = reportChartDescriptionTitle;
    this.reportChartDisclaimer = reportChartDisclaimer;
    this.reportChartElementColon = reportChartElementColon;
    this.reportChartElementLabel = reportChartElementLabel;
    this.reportChartRootNumberColon = reportChartRootNumberColon;
    this.reportChartRootNumberLabel = reportChartRootNumberLabel;
    this.reportChartScrollView = reportChartScrollView;
    this.reportChartView = reportChartView;
  }

  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root, which only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root view with no inherited layout parameters.
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, component);
  }

  public static FragmentChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view should be the root of an inflated
    // fragment_chart layout.
    return (FragmentChartBinding)bind(component, view, R.layout.fragment_chart);
  }
}
