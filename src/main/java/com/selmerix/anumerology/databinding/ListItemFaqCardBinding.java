/*
 * Declares the typed view holder for the list_item_faq_card layout: the card, its content text, a
 * state icon and a title, plus a nullable FaqGeneralContent that a subclass binds. The static
 * inflate and bind overloads all reach ViewDataBinding helpers with R.layout.list_item_faq_card.
 * The overloads without a component use DataBindingUtil's default one.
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
import com.selmerix.anumerology.network.FaqGeneralContent;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemFaqCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView faqCard;

  @NonNull
  public final AppCompatTextView faqCardContent;

  @NonNull
  public final ImageView faqCardStateIcon;

  @NonNull
  public final TextView faqCardTitle;

  @Bindable
  protected FaqGeneralContent mFaq;

  protected ListItemFaqCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView faqCard, AppCompatTextView faqCardContent, ImageView faqCardStateIcon,
      TextView faqCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqCard = faqCard;
    this.faqCardContent = faqCardContent;
    this.faqCardStateIcon = faqCardStateIcon;
    this.faqCardTitle = faqCardTitle;
  }

  /**
   * Implementations store the entry and schedule the views to be refreshed on the next bind pass.
   */
  public abstract void setFaq(@Nullable FaqGeneralContent faq);

  @Nullable
  public FaqGeneralContent getFaq() {
    // Null until setFaq is first called.
    return mFaq;
  }

  @NonNull
  public static ListItemFaqCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFaqCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFaqCardBinding>inflateInternal(inflater, R.layout.list_item_faq_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFaqCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFaqCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, the same as the one-argument overload.
    return ViewDataBinding.<ListItemFaqCardBinding>inflateInternal(inflater, R.layout.list_item_faq_card, null, false, component);
  }

  public static ListItemFaqCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFaqCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_item_faq_card, since bind resolves the
    // binding by that layout id.
    return (ListItemFaqCardBinding)bind(component, view, R.layout.list_item_faq_card);
  }
}
