/*
 * Typed handle for the store list item layout. It holds eight view references: title, description,
 * price, owned-price, extra price info and note texts, a ConstraintLayout Barrier, and a card. It
 * also holds two bindable values, a StoreClickListener and a StoreContent. The inflate overloads
 * and bind go to the base class with R.layout.list_item_store and a binding component, which
 * defaults to DataBindingUtil's one. setClickListener and setStore are abstract, so a subclass
 * must store the value and trigger the rebind, while the getters return what was last stored.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.adapter.StoreClickListener;
import com.selmerix.anumerology.network.StoreContent;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView productAdditionalPriceInfoText;

  @NonNull
  public final TextView productDescriptionText;

  @NonNull
  public final TextView productNote;

  /**
   * A ConstraintLayout Barrier is a virtual helper that follows the outer edge of the views it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier productPriceBarrier;

  @NonNull
  public final TextView productPriceOwned;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView productTitleText;

  /**
   * The row's card view, typed as MaterialCardView so card-specific methods can be called without
   * a cast.
   */
  @NonNull
  public final MaterialCardView profileCard;

  /**
   * Null until setClickListener is called.
   */
  @Bindable
  protected StoreClickListener mClickListener;

  /**
   * Null until setStore is called; getStore returns null before then.
   */
  @Bindable
  protected StoreContent mStore;

  protected ListItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productAdditionalPriceInfoText, TextView productDescriptionText, TextView productNote,
      Barrier productPriceBarrier, TextView productPriceOwned, TextView productPriceText,
      TextView productTitleText, MaterialCardView profileCard) {
    // Subclass constructors must pass the eight views in this exact parameter order, since each
    // one is stored once into a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.productAdditionalPriceInfoText = productAdditionalPriceInfoText;
    this.productDescriptionText = productDescriptionText;
    this.productNote = productNote;
    this.productPriceBarrier = productPriceBarrier;
    this.productPriceOwned = productPriceOwned;
    this.productPriceText = productPriceText;
    this.productTitleText = productTitleText;
    this.profileCard = profileCard;
  }

  public abstract void setClickListener(@Nullable StoreClickListener clickListener);

  @Nullable
  public StoreClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setStore(@Nullable StoreContent store);

  @Nullable
  public StoreContent getStore() {
    return mStore;
  }

  @NonNull
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ListItemStoreBinding>inflateInternal(inflater, R.layout.list_item_store, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ListItemStoreBinding>inflateInternal(inflater, R.layout.list_item_store, null, false, component);
  }

  public static ListItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_item_store, because the result is cast to this type.
    return (ListItemStoreBinding)bind(component, view, R.layout.list_item_store);
  }
}
