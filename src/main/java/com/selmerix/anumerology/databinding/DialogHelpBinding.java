/*
 * Exposes the views of the dialog_help layout (a contents list, an error container, a progress
 * view, a header line and a title text) and a slot for a HelpDialogViewModel. The static inflate
 * and bind methods create a binding for R.layout.dialog_help; the overloads without a component
 * pass DataBindingUtil's default component. A subclass implements setVm to fill mVm, and getVm
 * reads it back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.dialogs.HelpDialogViewModel;

public abstract class DialogHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView helpContents;

  @NonNull
  public final LinearLayoutCompat helpDialogErrorContainer;

  @NonNull
  public final View helpDialogProgressView;

  @NonNull
  public final View helpHeaderLine;

  @NonNull
  public final TextView helpTitleText;

  /**
   * Set only through the subclass's setVm; getVm returns null before that.
   */
  @Bindable
  protected HelpDialogViewModel mVm;

  /**
   * The views are assigned once from an already inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected DialogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpContents, LinearLayoutCompat helpDialogErrorContainer,
      View helpDialogProgressView, View helpHeaderLine, TextView helpTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpContents = helpContents;
    this.helpDialogErrorContainer = helpDialogErrorContainer;
    this.helpDialogProgressView = helpDialogProgressView;
    this.helpHeaderLine = helpHeaderLine;
    this.helpTitleText = helpTitleText;
  }

  public abstract void setVm(@Nullable HelpDialogViewModel vm);

  @Nullable
  public HelpDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated dialog is not added to root; root only contributes
    // layout parameters.
    return ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the dialog's root view gets no container layout parameters.
    return ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, null, false, component);
  }

  public static DialogHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_help instead of creating a new one.
    return (DialogHelpBinding)bind(component, view, R.layout.dialog_help);
  }
}
