/*
 * Declares the title and content view handles and the faq variable for the list_item_help layout,
 * with static factories that inflate or bind it. The public inflate and bind overloads hand
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with the
 * layout id. The subclass implements setFaq and fills the views; only the two text views get
 * public fields, and the root is reached through the base binding.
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

public abstract class ListItemHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemHelpContent;

  @NonNull
  public final TextView itemHelpTitle;

  /**
   * Bindable so changes can be announced with notifyPropertyChanged; it is written only by setFaq.
   */
  @Bindable
  protected FaqGeneralContent mFaq;

  /**
   * Receives views already located by the subclass and stores them once.
   */
  protected ListItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemHelpContent, TextView itemHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHelpContent = itemHelpContent;
    this.itemHelpTitle = itemHelpTitle;
  }

  public abstract void setFaq(@Nullable FaqGeneralContent faq);

  @Nullable
  public FaqGeneralContent getFaq() {
    return mFaq;
  }

  @NonNull
  public static ListItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHelpBinding>inflateInternal(inflater, R.layout.list_item_help, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHelpBinding>inflateInternal(inflater, R.layout.list_item_help, null, false, component);
  }

  @NonNull
  public static ListItemHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_help.
    return (ListItemHelpBinding)bind(component, view, R.layout.list_item_help);
  }
}
