/*
 * Holds typed references to the settings screen's text views and its theme radio group, plus the
 * SettingsViewModel variable the layout reads. Callers either inflate R.layout.fragment_settings
 * through the inflate overloads or attach to an already inflated tree with bind. Both paths end in
 * ViewDataBinding. The overloads marked deprecated take an explicit component, and the others use
 * the default one. setVm is left to the concrete subclass.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appAccountId;

  @NonNull
  public final TextView appAccountIdLabel;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionLabel;

  @NonNull
  public final TextView languageCode;

  @NonNull
  public final TextView languageName;

  /**
   * A RadioGroup keeps at most one child RadioButton checked, so code reading the theme can ask
   * the group for the checked id instead of testing each button.
   */
  @NonNull
  public final RadioGroup settingThemeRadioGroup;

  @NonNull
  public final RadioButton themeRadioDark;

  @NonNull
  public final RadioButton themeRadioLight;

  @NonNull
  public final RadioButton themeRadioSystemDefault;

  @Bindable
  protected SettingsViewModel mVm;

  /**
   * The view arguments arrive in alphabetical order of their names, matching the field assignments
   * below.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appAccountId, TextView appAccountIdLabel, TextView appVersion,
      TextView appVersionLabel, TextView languageCode, TextView languageName,
      RadioGroup settingThemeRadioGroup, RadioButton themeRadioDark, RadioButton themeRadioLight,
      RadioButton themeRadioSystemDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appAccountId = appAccountId;
    this.appAccountIdLabel = appAccountIdLabel;
    this.appVersion = appVersion;
    this.appVersionLabel = appVersionLabel;
    this.languageCode = languageCode;
    this.languageName = languageName;
    this.settingThemeRadioGroup = settingThemeRadioGroup;
    this.themeRadioDark = themeRadioDark;
    this.themeRadioLight = themeRadioLight;
    this.themeRadioSystemDefault = themeRadioSystemDefault;
  }

  /**
   * getVm returns mVm, so an implementation must store the model there for the getter to return
   * it.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, but the call still returns this
    // binding rather than root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload also falls back to the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated fragment_settings layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
