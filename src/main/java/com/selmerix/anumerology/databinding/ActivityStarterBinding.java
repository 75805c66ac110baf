/*
 * Declares the public views of the activity_starter layout together with a
 * LanguagesDialogViewModel slot, and provides factories that create a binding for that layout. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those call inflateInternal or bind with R.layout.activity_starter.
 * setVm is abstract and left to a subclass, while getVm reads the mVm field that the subclass
 * writes.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityStarterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton languageApplyButton;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final NestedScrollView starterScrollView;

  @NonNull
  public final TextView starterTitle;

  /**
   * Holds the view model passed to setVm; getVm returns null until one is set.
   */
  @Bindable
  protected LanguagesDialogViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive already
   * looked up from the inflated hierarchy and are assigned once.
   */
  protected ActivityStarterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton languageApplyButton, RecyclerView languageList,
      NestedScrollView starterScrollView, TextView starterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageApplyButton = languageApplyButton;
    this.languageList = languageList;
    this.starterScrollView = starterScrollView;
    this.starterTitle = starterTitle;
  }

  public abstract void setVm(@Nullable LanguagesDialogViewModel vm);

  @Nullable
  public LanguagesDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rule: with attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return ViewDataBinding.<ActivityStarterBinding>inflateInternal(inflater, R.layout.activity_starter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityStarterBinding>inflateInternal(inflater, R.layout.activity_starter, null, false, component);
  }

  public static ActivityStarterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists and was inflated from activity_starter, instead of
    // inflating a new one.
    return (ActivityStarterBinding)bind(component, view, R.layout.activity_starter);
  }
}
