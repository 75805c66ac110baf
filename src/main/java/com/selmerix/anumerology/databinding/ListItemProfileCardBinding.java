/*
 * Typed handle for the profile card list item. It exposes the card, name, birth date, number box
 * and number text views, plus two bindable values: a ProfileClickListener and a ProfileItemCard.
 * An instance comes from an inflate overload or from bind, each delegating to the base class with
 * R.layout.list_item_profile_card and a binding component, which is the default one unless another
 * is given. The setters are abstract and left to a subclass, which records the change and
 * schedules the view update; the getters return the stored values.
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
import com.selmerix.anumerology.adapter.ProfileClickListener;
import com.selmerix.anumerology.data.ProfileItemCard;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView profileBirthDateText;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final TextView profileNameText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View profileNumberBox;

  @NonNull
  public final TextView profileNumberText;

  /**
   * Null until setClickListener is called.
   */
  @Bindable
  protected ProfileClickListener mClickListener;

  /**
   * Null until setProfile is called; getProfile returns null before then.
   */
  @Bindable
  protected ProfileItemCard mProfile;

  protected ListItemProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profileBirthDateText, MaterialCardView profileCard, TextView profileNameText,
      View profileNumberBox, TextView profileNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBirthDateText = profileBirthDateText;
    this.profileCard = profileCard;
    this.profileNameText = profileNameText;
    this.profileNumberBox = profileNumberBox;
    this.profileNumberText = profileNumberText;
  }

  public abstract void setClickListener(@Nullable ProfileClickListener clickListener);

  @Nullable
  public ProfileClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setProfile(@Nullable ProfileItemCard profile);

  @Nullable
  public ProfileItemCard getProfile() {
    return mProfile;
  }

  @NonNull
  public static ListItemProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ListItemProfileCardBinding>inflateInternal(inflater, R.layout.list_item_profile_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container are applied.
    return ViewDataBinding.<ListItemProfileCardBinding>inflateInternal(inflater, R.layout.list_item_profile_card, null, false, component);
  }

  public static ListItemProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_item_profile_card, because the result is cast to this
    // type.
    return (ListItemProfileCardBinding)bind(component, view, R.layout.list_item_profile_card);
  }
}
