/*
 * Declares the typed view holder for the list_item_buy layout: five final view fields, a nullable
 * report that a subclass binds, and static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with R.layout.list_item_buy.
 * The overloads that take no component pass DataBindingUtil's default component.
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

public abstract class ListItemBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBuyIcon;

  @NonNull
  public final TextView itemBuyTitle;

  @NonNull
  public final AppCompatTextView reportBuyContent;

  @NonNull
  public final MaterialCardView reportCardBuy;

  @NonNull
  public final MaterialButton reportUnlockButton;

  @Bindable
  protected ReportGeneralContentCard mReport;

  protected ListItemBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBuyIcon, TextView itemBuyTitle, AppCompatTextView reportBuyContent,
      MaterialCardView reportCardBuy, MaterialButton reportUnlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuyIcon = itemBuyIcon;
    this.itemBuyTitle = itemBuyTitle;
    this.reportBuyContent = reportBuyContent;
    this.reportCardBuy = reportCardBuy;
    this.reportUnlockButton = reportUnlockButton;
  }

  /**
   * Implementations store the card and schedule a rebind, so the views change on the next bind
   * pass, not inside this call.
   */
  public abstract void setReport(@Nullable ReportGeneralContentCard report);

  @Nullable
  public ReportGeneralContentCard getReport() {
    // Returns the last card passed to setReport, or null if none has been set yet.
    return mReport;
  }

  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns null here when no default component has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBuyBinding>inflateInternal(inflater, R.layout.list_item_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, so no parent supplies layout params for
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, the same as the one-argument overload above.
    return ViewDataBinding.<ListItemBuyBinding>inflateInternal(inflater, R.layout.list_item_buy, null, false, component);
  }

  public static ListItemBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_buy, because bind looks up or builds
    // the binding for that layout id.
    return (ListItemBuyBinding)bind(component, view, R.layout.list_item_buy);
  }
}
