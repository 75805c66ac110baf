/*
 * Holds the view references and the model slot for the fragment_profile_entry layout: five
 * TextInputLayout fields, the calculate button and a bindable ProfileEntryViewModel. A concrete
 * subclass supplies the views through the constructor and implements setVm. The static inflate and
 * bind methods go through ViewDataBinding with the fixed layout id, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.profile.ProfileEntryViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProfileEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout entryProfileBirthDateText;

  @NonNull
  public final MaterialButton entryProfileCalculateButton;

  @NonNull
  public final TextInputLayout entryProfileFatherBirthDateText;

  @NonNull
  public final TextInputLayout entryProfileFullNameText;

  @NonNull
  public final TextInputLayout entryProfileMotherBirthDateText;

  @NonNull
  public final TextInputLayout entryProfileTypeDropdown;

  @Bindable
  protected ProfileEntryViewModel mVm;

  /**
   * The views arrive already resolved, so each final field is set once here. _localFieldCount
   * sizes the observer slots of the base binding.
   */
  protected FragmentProfileEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout entryProfileBirthDateText, MaterialButton entryProfileCalculateButton,
      TextInputLayout entryProfileFatherBirthDateText, TextInputLayout entryProfileFullNameText,
      TextInputLayout entryProfileMotherBirthDateText,
      TextInputLayout entryProfileTypeDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryProfileBirthDateText = entryProfileBirthDateText;
    this.entryProfileCalculateButton = entryProfileCalculateButton;
    this.entryProfileFatherBirthDateText = entryProfileFatherBirthDateText;
    this.entryProfileFullNameText = entryProfileFullNameText;
    this.entryProfileMotherBirthDateText = entryProfileMotherBirthDateText;
    this.entryProfileTypeDropdown = entryProfileTypeDropdown;
  }

  public abstract void setVm(@Nullable ProfileEntryViewModel vm);

  @Nullable
  public ProfileEntryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only informs the layout and the view is not added to it.
    return ViewDataBinding.<FragmentProfileEntryBinding>inflateInternal(inflater, R.layout.fragment_profile_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentProfileEntryBinding>inflateInternal(inflater, R.layout.fragment_profile_entry, null, false, component);
  }

  public static FragmentProfileEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must come from fragment_profile_entry, and casts the
    // result to this type.
    return (FragmentProfileEntryBinding)bind(component, view, R.layout.fragment_profile_entry);
  }
}
