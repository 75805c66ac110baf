/*
 * Declares the abstract binding for the dialog_load_ad layout. It exposes seven of the layout's
 * views as final fields and holds an AdViewModel in mVm, leaving setVm to a concrete subclass. The
 * static inflate methods build the view tree from the layout, bind attaches to a view tree that
 * already exists, and the overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.dialogs.AdViewModel;

public abstract class DialogLoadAdBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar adDialogLoadProgressbar;

  @NonNull
  public final AppCompatTextView adDialogLoadTitle;

  @NonNull
  public final AppCompatTextView adDialogLoadWaitMessage;

  @NonNull
  public final ImageView delayedAdFinishIcon;

  @NonNull
  public final AppCompatTextView watchAdNoAvailableTextMessage;

  @NonNull
  public final AppCompatTextView watchAdNoAvailableTextTitle;

  @NonNull
  public final AppCompatTextView watchAdNoAvailableTimer;

  /**
   * Null until a model is set; getVm returns it as stored.
   */
  @Bindable
  protected AdViewModel mVm;

  /**
   * The seven view arguments are stored in order into the public fields. _localFieldCount is
   * passed to ViewDataBinding as the number of observable slots the subclass uses.
   */
  protected DialogLoadAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar adDialogLoadProgressbar, AppCompatTextView adDialogLoadTitle,
      AppCompatTextView adDialogLoadWaitMessage, ImageView delayedAdFinishIcon,
      AppCompatTextView watchAdNoAvailableTextMessage,
      AppCompatTextView watchAdNoAvailableTextTitle,
      AppCompatTextView watchAdNoAvailableTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDialogLoadProgressbar = adDialogLoadProgressbar;
    this.adDialogLoadTitle = adDialogLoadTitle;
    this.adDialogLoadWaitMessage = adDialogLoadWaitMessage;
    this.delayedAdFinishIcon = delayedAdFinishIcon;
    this.watchAdNoAvailableTextMessage = watchAdNoAvailableTextMessage;
    this.watchAdNoAvailableTextTitle = watchAdNoAvailableTextTitle;
    this.watchAdNoAvailableTimer = watchAdNoAvailableTimer;
  }

  public abstract void setVm(@Nullable AdViewModel vm);

  @Nullable
  public AdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also receives the inflated
    // view.
    return ViewDataBinding.<DialogLoadAdBinding>inflateInternal(inflater, R.layout.dialog_load_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is attached nowhere.
    return ViewDataBinding.<DialogLoadAdBinding>inflateInternal(inflater, R.layout.dialog_load_ad, null, false, component);
  }

  public static DialogLoadAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_load_ad instead of inflating a new one.
    return (DialogLoadAdBinding)bind(component, view, R.layout.dialog_load_ad);
  }
}
