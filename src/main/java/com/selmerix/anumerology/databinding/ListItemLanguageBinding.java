/*
 * Typed handle for the language list item layout. It exposes the check icon, the code text and the
 * name text, plus two bindable values: a click listener and the Language shown in the row.
 * Instances come from an inflate overload or from bind on an existing view. All of these go to the
 * base class with R.layout.list_item_language and either the supplied or the default binding
 * component. Both setters are abstract, so the subclass controls how changes are recorded and
 * rebound, and the getters return the last stored values.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.adapter.LanguageClickListener;
import com.selmerix.anumerology.data.Language;

public abstract class ListItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView languageItemCheck;

  @NonNull
  public final TextView languageItemCode;

  @NonNull
  public final TextView languageItemName;

  /**
   * Each bindable value has its own setter, so the listener and the row item can be replaced
   * independently.
   */
  @Bindable
  protected LanguageClickListener mClickListener;

  @Bindable
  protected Language mLanguage;

  protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView languageItemCheck, TextView languageItemCode, TextView languageItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageItemCheck = languageItemCheck;
    this.languageItemCode = languageItemCode;
    this.languageItemName = languageItemName;
  }

  public abstract void setClickListener(@Nullable LanguageClickListener clickListener);

  @Nullable
  public LanguageClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no container layout
    // params.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, component);
  }

  public static ListItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from list_item_language, because the result is cast
    // to this type.
    return (ListItemLanguageBinding)bind(component, view, R.layout.list_item_language);
  }
}
