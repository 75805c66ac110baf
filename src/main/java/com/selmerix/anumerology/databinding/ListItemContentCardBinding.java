/*
 * Declares the typed view holder for the list_item_content_card layout: the card view, its
 * description text view and a nullable content card that a subclass binds. The static inflate and
 * bind overloads all lead to ViewDataBinding helpers with R.layout.list_item_content_card. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.network.ReportGeneralContentCard;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemContentCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemContentCard;

  @NonNull
  public final AppCompatTextView itemContentCardDescription;

  @Bindable
  protected ReportGeneralContentCard mContent;

  protected ListItemContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemContentCard, AppCompatTextView itemContentCardDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContentCard = itemContentCard;
    this.itemContentCardDescription = itemContentCardDescription;
  }

  /**
   * Implementations record the card and schedule a rebind; the card's clickability and text change
   * only when that rebind runs.
   */
  public abstract void setContent(@Nullable ReportGeneralContentCard content);

  @Nullable
  public ReportGeneralContentCard getContent() {
    // Null until setContent is first called.
    return mContent;
  }

  @NonNull
  public static ListItemContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemContentCardBinding>inflateInternal(inflater, R.layout.list_item_content_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as the one-argument overload does.
    return ViewDataBinding.<ListItemContentCardBinding>inflateInternal(inflater, R.layout.list_item_content_card, null, false, component);
  }

  public static ListItemContentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for this layout id, so the cast holds only for a view
    // inflated from list_item_content_card.
    return (ListItemContentCardBinding)bind(component, view, R.layout.list_item_content_card);
  }
}
