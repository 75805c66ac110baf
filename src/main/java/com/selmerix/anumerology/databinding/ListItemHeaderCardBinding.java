/*
 * Declares the card, title and subtitle view handles and the content variable for the
 * list_item_header_card layout, plus static factories that inflate or bind it. It uses the same
 * ReportGeneralContentCard type as the general report card but keeps it in its own mContent field.
 * A subclass implements setContent and the view updates, and the public overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.network.ReportGeneralContentCard;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemHeaderCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemHeaderCard;

  @NonNull
  public final TextView itemHeaderCardSubtitle;

  @NonNull
  public final TextView itemHeaderCardTitle;

  /**
   * Bindable so content changes can be announced through notifyPropertyChanged; only the
   * subclass's setContent assigns it.
   */
  @Bindable
  protected ReportGeneralContentCard mContent;

  /**
   * The views arrive already located by the subclass, in card, subtitle, title order.
   */
  protected ListItemHeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemHeaderCard, TextView itemHeaderCardSubtitle, TextView itemHeaderCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeaderCard = itemHeaderCard;
    this.itemHeaderCardSubtitle = itemHeaderCardSubtitle;
    this.itemHeaderCardTitle = itemHeaderCardTitle;
  }

  public abstract void setContent(@Nullable ReportGeneralContentCard content);

  @Nullable
  public ReportGeneralContentCard getContent() {
    return mContent;
  }

  @NonNull
  public static ListItemHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated card to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderCardBinding>inflateInternal(inflater, R.layout.list_item_header_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderCardBinding>inflateInternal(inflater, R.layout.list_item_header_card, null, false, component);
  }

  @NonNull
  public static ListItemHeaderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from list_item_header_card.
    return (ListItemHeaderCardBinding)bind(component, view, R.layout.list_item_header_card);
  }
}
