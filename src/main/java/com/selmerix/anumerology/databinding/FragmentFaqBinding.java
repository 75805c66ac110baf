/*
 * Exposes the FAQ screen's containers, list, progress view and error view as final fields,
 * together with an FaqViewModel. Instances come from the inflate or bind factories for
 * fragment_faq. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads resolve the layout through
 * ViewDataBinding. The model is assigned through the abstract setVm and read back through getVm
 * from the shared mVm field.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.faq.FaqViewModel;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat faqErrorContainer;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final RelativeLayout faqMainContainer;

  /**
   * A plain View rather than a specific widget, so callers get only the View API on it.
   */
  @NonNull
  public final View faqProgressView;

  @NonNull
  public final RelativeLayout faqWrapper;

  @Bindable
  protected FaqViewModel mVm;

  /**
   * The concrete subclass must pass the views in this order, matching the field assignments below.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat faqErrorContainer, RecyclerView faqList, RelativeLayout faqMainContainer,
      View faqProgressView, RelativeLayout faqWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqErrorContainer = faqErrorContainer;
    this.faqList = faqList;
    this.faqMainContainer = faqMainContainer;
    this.faqProgressView = faqProgressView;
    this.faqWrapper = faqWrapper;
  }

  public abstract void setVm(@Nullable FaqViewModel vm);

  @Nullable
  public FaqViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root, which only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root view.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view should be the root of an inflated
    // fragment_faq layout.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
