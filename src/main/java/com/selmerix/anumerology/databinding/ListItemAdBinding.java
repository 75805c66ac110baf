/*
 * Declares the binding type for the list_item_ad layout. It exposes the ad card's views that have
 * ids and a bindable ReportGeneralContentCard called report. A subclass implements setReport and
 * the view updates. The static inflate and bind overloads all resolve through the list_item_ad
 * layout id, and the forms without a component use DataBindingUtil's default component.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAdIcon;

  @NonNull
  public final TextView itemAdTitle;

  @NonNull
  public final MaterialButton removeAdButton;

  @NonNull
  public final AppCompatTextView removeAdText;

  @NonNull
  public final AppCompatTextView reportAdContent;

  @NonNull
  public final MaterialCardView reportCardAd;

  @NonNull
  public final MaterialButton watchAdButton;

  /**
   * Holds the card last given to setReport; getReport returns it and it may be null.
   */
  @Bindable
  protected ReportGeneralContentCard mReport;

  /**
   * Each view reference is assigned once here and stays fixed for the life of the binding, since
   * the fields are final.
   */
  protected ListItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAdIcon, TextView itemAdTitle, MaterialButton removeAdButton,
      AppCompatTextView removeAdText, AppCompatTextView reportAdContent,
      MaterialCardView reportCardAd, MaterialButton watchAdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdIcon = itemAdIcon;
    this.itemAdTitle = itemAdTitle;
    this.removeAdButton = removeAdButton;
    this.removeAdText = removeAdText;
    this.reportAdContent = reportAdContent;
    this.reportCardAd = reportCardAd;
    this.watchAdButton = watchAdButton;
  }

  /**
   * The card may be null; the subclass decides how it reaches the views.
   */
  public abstract void setReport(@Nullable ReportGeneralContentCard report);

  @Nullable
  public ReportGeneralContentCard getReport() {
    return mReport;
  }

  @NonNull
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ListItemAdBinding>inflateInternal(inflater, R.layout.list_item_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ListItemAdBinding>inflateInternal(inflater, R.layout.list_item_ad, null, false, component);
  }

  public static ListItemAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_ad instead of inflating a new one.
    return (ListItemAdBinding)bind(component, view, R.layout.list_item_ad);
  }
}
