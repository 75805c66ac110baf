/*
 * Declares the data-binding type for the dialog_splash_message layout: it holds the views exposed
 * by id and the bindable SplashViewModel, and offers static inflate and bind entry points. The
 * layout-specific behaviour lives in a subclass that implements setVm.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.SplashViewModel;

/**
 * Subclasses pass the views they find into the protected constructor, so these public fields are
 * fixed once the binding is built.
 */
public abstract class DialogSplashMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dialogErrorContainer;

  @NonNull
  public final View errorHeaderLine;

  @NonNull
  public final TextView errorTitleText;

  @Bindable
  protected SplashViewModel mVm;

  protected DialogSplashMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dialogErrorContainer, View errorHeaderLine, TextView errorTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogErrorContainer = dialogErrorContainer;
    this.errorHeaderLine = errorHeaderLine;
    this.errorTitleText = errorTitleText;
  }

  /**
   * Implementations decide how a new view model is stored and whether it triggers a rebind.
   */
  public abstract void setVm(@Nullable SplashViewModel vm);

  @Nullable
  public SplashViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogSplashMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<DialogSplashMessageBinding>inflateInternal(inflater, R.layout.dialog_splash_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSplashMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is not attached to any view group.
    return ViewDataBinding.<DialogSplashMessageBinding>inflateInternal(inflater, R.layout.dialog_splash_message, null, false, component);
  }

  public static DialogSplashMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplashMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from dialog_splash_message; the cast assumes the view comes
    // from that layout.
    return (DialogSplashMessageBinding)bind(component, view, R.layout.dialog_splash_message);
  }
}
