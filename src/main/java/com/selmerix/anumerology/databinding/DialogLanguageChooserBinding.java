/*
 * Declares the abstract binding for the dialog_language_chooser layout. It exposes five of the
 * layout's views as final fields and holds a LanguagesDialogViewModel in mVm, leaving setVm to a
 * concrete subclass. The static inflate methods build the view tree from the layout, bind attaches
 * to a view tree that already exists, and the overloads without a component pass DataBindingUtil's
 * default component on to the ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogLanguageChooserBinding extends ViewDataBinding {
  @NonNull
  public final View deleteHeaderLine;

  @NonNull
  public final MaterialButton languageApplyButton;

  @NonNull
  public final MaterialButton languageCancelButton;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView languageTitleText;

  /**
   * Null until a model is set; getVm returns it as stored.
   */
  @Bindable
  protected LanguagesDialogViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass watches. The
   * view arguments are stored into the public fields in order.
   */
  protected DialogLanguageChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deleteHeaderLine, MaterialButton languageApplyButton,
      MaterialButton languageCancelButton, RecyclerView languageList,
      TextView languageTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHeaderLine = deleteHeaderLine;
    this.languageApplyButton = languageApplyButton;
    this.languageCancelButton = languageCancelButton;
    this.languageList = languageList;
    this.languageTitleText = languageTitleText;
  }

  public abstract void setVm(@Nullable LanguagesDialogViewModel vm);

  @Nullable
  public LanguagesDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogLanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also receives the inflated
    // view.
    return ViewDataBinding.<DialogLanguageChooserBinding>inflateInternal(inflater, R.layout.dialog_language_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is attached nowhere.
    return ViewDataBinding.<DialogLanguageChooserBinding>inflateInternal(inflater, R.layout.dialog_language_chooser, null, false, component);
  }

  public static DialogLanguageChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_language_chooser instead of inflating a new one.
    return (DialogLanguageChooserBinding)bind(component, view, R.layout.dialog_language_chooser);
  }
}
