/*
 * Declares the typed view handles and the report variable for the list_item_general_report_card
 * layout, with static factories that inflate or bind that layout and return the binding. The
 * public inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding's inflateInternal or bind with the layout id. A subclass
 * supplies setReport and the actual view updates.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.network.ReportGeneralContentCard;
import com.google.android.material.card.MaterialCardView;

/**
 * The views are final and assigned once in the constructor, so each binding instance stays tied to
 * one inflated view tree.
 */
public abstract class ListItemGeneralReportCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView reportCard;

  @NonNull
  public final AppCompatTextView reportCardContent;

  @NonNull
  public final ImageView reportCardStateIcon;

  @NonNull
  public final TextView reportCardTitle;

  @Bindable
  protected ReportGeneralContentCard mReport;

  /**
   * The view arguments arrive already found and cast by the subclass; this constructor only stores
   * them after the base class records the root and local field count.
   */
  protected ListItemGeneralReportCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView reportCard, AppCompatTextView reportCardContent,
      ImageView reportCardStateIcon, TextView reportCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportCard = reportCard;
    this.reportCardContent = reportCardContent;
    this.reportCardStateIcon = reportCardStateIcon;
    this.reportCardTitle = reportCardTitle;
  }

  public abstract void setReport(@Nullable ReportGeneralContentCard report);

  @Nullable
  public ReportGeneralContentCard getReport() {
    return mReport;
  }

  @NonNull
  public static ListItemGeneralReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGeneralReportCardBinding>inflateInternal(inflater, R.layout.list_item_general_report_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeneralReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as the root-less overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemGeneralReportCardBinding>inflateInternal(inflater, R.layout.list_item_general_report_card, null, false, component);
  }

  @NonNull
  public static ListItemGeneralReportCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGeneralReportCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from list_item_general_report_card.
    return (ListItemGeneralReportCardBinding)bind(component, view, R.layout.list_item_general_report_card);
  }
}
