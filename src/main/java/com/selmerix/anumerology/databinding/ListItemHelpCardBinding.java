/*
 * Defines the typed handle for the help-card list item layout: three view references fixed at
 * construction and one bindable FAQ entry held in mFaq. Callers get an instance from an inflate
 * overload, or from bind on a view that is already inflated. Each path ends in the base class with
 * R.layout.list_item_help_card and either the given component or the default one. setFaq is
 * abstract, so a subclass decides how a new value reaches the views, while getFaq returns whatever
 * was last stored.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.network.FaqGeneralContent;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemHelpCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemHelpCard;

  @NonNull
  public final AppCompatTextView itemHelpCardContent;

  @NonNull
  public final TextView itemHelpCardTitle;

  /**
   * Null until a subclass setter stores a value, and null is an accepted value.
   */
  @Bindable
  protected FaqGeneralContent mFaq;

  protected ListItemHelpCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemHelpCard, AppCompatTextView itemHelpCardContent, TextView itemHelpCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHelpCard = itemHelpCard;
    this.itemHelpCardContent = itemHelpCardContent;
    this.itemHelpCardTitle = itemHelpCardTitle;
  }

  public abstract void setFaq(@Nullable FaqGeneralContent faq);

  @Nullable
  public FaqGeneralContent getFaq() {
    return mFaq;
  }

  @NonNull
  public static ListItemHelpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ListItemHelpCardBinding>inflateInternal(inflater, R.layout.list_item_help_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHelpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ListItemHelpCardBinding>inflateInternal(inflater, R.layout.list_item_help_card, null, false, component);
  }

  public static ListItemHelpCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHelpCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_item_help_card, because the result is cast to this type.
    return (ListItemHelpCardBinding)bind(component, view, R.layout.list_item_help_card);
  }
}
