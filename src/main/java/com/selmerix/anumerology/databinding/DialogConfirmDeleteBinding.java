/*
 * Declares the public views of the dialog_confirm_delete layout: the cancel and confirm buttons, a
 * header line and three text views. It also holds a DeleteProfileDialogViewModel slot. The static
 * inflate and bind methods create a binding for R.layout.dialog_confirm_delete; the overloads
 * without a component fill in DataBindingUtil's default component. A subclass implements setVm to
 * store the view model in mVm, and getVm returns it.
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
import com.selmerix.anumerology.vm.dialogs.DeleteProfileDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DialogConfirmDeleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteCancelButton;

  @NonNull
  public final MaterialButton deleteConfirmButton;

  /**
   * A plain View with no bound expression, exposed so callers can reach it directly.
   */
  @NonNull
  public final View deleteHeaderLine;

  @NonNull
  public final TextView deleteMainInfoText;

  @NonNull
  public final TextView deleteMessageText;

  @NonNull
  public final TextView deleteTitleText;

  /**
   * Written by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected DeleteProfileDialogViewModel mVm;

  /**
   * Each view is final and assigned once, so it always refers to the hierarchy this binding was
   * created for.
   */
  protected DialogConfirmDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteCancelButton, MaterialButton deleteConfirmButton,
      View deleteHeaderLine, TextView deleteMainInfoText, TextView deleteMessageText,
      TextView deleteTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteCancelButton = deleteCancelButton;
    this.deleteConfirmButton = deleteConfirmButton;
    this.deleteHeaderLine = deleteHeaderLine;
    this.deleteMainInfoText = deleteMainInfoText;
    this.deleteMessageText = deleteMessageText;
    this.deleteTitleText = deleteTitleText;
  }

  public abstract void setVm(@Nullable DeleteProfileDialogViewModel vm);

  @Nullable
  public DeleteProfileDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the dialog view is not added to root; root only provides layout
    // parameters.
    return ViewDataBinding.<DialogConfirmDeleteBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it anywhere.
    return ViewDataBinding.<DialogConfirmDeleteBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete, null, false, component);
  }

  public static DialogConfirmDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was inflated from dialog_confirm_delete.
    return (DialogConfirmDeleteBinding)bind(component, view, R.layout.dialog_confirm_delete);
  }
}
