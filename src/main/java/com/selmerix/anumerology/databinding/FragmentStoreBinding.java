/*
 * Gives the store screen typed access to its product list, its containers and its progress view,
 * and it carries the StoreViewModel that the layout expressions read. Creation always runs through
 * ViewDataBinding, either by inflating R.layout.fragment_store or by binding an already inflated
 * tree. The overloads marked deprecated take an explicit component, and the others use the default
 * one. The concrete subclass implements setVm.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.store.StoreViewModel;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView restorePurchaseText;

  @NonNull
  public final LinearLayoutCompat storeErrorContainer;

  @NonNull
  public final RelativeLayout storeMainContainer;

  /**
   * Declared as a plain View, so without a cast only generic View calls, such as changing
   * visibility, are available on it.
   */
  @NonNull
  public final View storeProgressView;

  @Bindable
  protected StoreViewModel mVm;

  /**
   * The views arrive already found in the inflated root, in alphabetical order of their names.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productList, TextView restorePurchaseText,
      LinearLayoutCompat storeErrorContainer, RelativeLayout storeMainContainer,
      View storeProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
    this.restorePurchaseText = restorePurchaseText;
    this.storeErrorContainer = storeErrorContainer;
    this.storeMainContainer = storeMainContainer;
    this.storeProgressView = storeProgressView;
  }

  /**
   * getVm returns mVm, so an implementation has to store the model there.
   */
  public abstract void setVm(@Nullable StoreViewModel vm);

  @Nullable
  public StoreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, yet the binding is still what comes back.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are ignored.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_store layout for this cast to succeed.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
