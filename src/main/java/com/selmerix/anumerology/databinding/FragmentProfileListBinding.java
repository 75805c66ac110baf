/*
 * Declares the typed handle for the fragment_profile_list layout. It exposes the add button, the
 * empty-state container and the profile list as final fields, and holds a ProfileViewModel
 * variable. Static factories either inflate the layout or wrap a view that is already inflated.
 * setVm is abstract, so the subclass decides how values reach the views.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.profile.ProfileViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProfileListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addProfileButton;

  @NonNull
  public final LinearLayoutCompat profileEmptyContainer;

  @NonNull
  public final RecyclerView profileList;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * The caller passes in the views already located. _localFieldCount sets how many observed slots
   * ViewDataBinding tracks for this binding.
   */
  protected FragmentProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addProfileButton, LinearLayoutCompat profileEmptyContainer,
      RecyclerView profileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProfileButton = addProfileButton;
    this.profileEmptyContainer = profileEmptyContainer;
    this.profileList = profileList;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileListBinding>inflateInternal(inflater, R.layout.fragment_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must place the returned root view itself.
    return ViewDataBinding.<FragmentProfileListBinding>inflateInternal(inflater, R.layout.fragment_profile_list, null, false, component);
  }

  public static FragmentProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id tells the lookup which layout the view
    // is expected to come from, and the result is cast to this type.
    return (FragmentProfileListBinding)bind(component, view, R.layout.fragment_profile_list);
  }
}
