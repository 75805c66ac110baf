/*
 * Declares the data-binding type for the fragment_business layout: it exposes a RecyclerView and
 * its enclosing NestedScrollView and holds a bindable ReportViewModel. Static inflate and bind
 * methods create or attach the binding, and a subclass supplies setVm.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.vm.report.ReportViewModel;

/**
 * The two view fields are set once by the protected constructor from views the subclass has
 * located.
 */
public abstract class FragmentBusinessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reportBusinessContents;

  @NonNull
  public final NestedScrollView reportBusinessScrollView;

  /**
   * Holds the report view model; the subclass decides whether storing it triggers any view update.
   */
  @Bindable
  protected ReportViewModel mVm;

  protected FragmentBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reportBusinessContents, NestedScrollView reportBusinessScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportBusinessContents = reportBusinessContents;
    this.reportBusinessScrollView = reportBusinessScrollView;
  }

  /**
   * Implementations may store the view model without refreshing any views.
   */
  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_business and returns its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<FragmentBusinessBinding>inflateInternal(inflater, R.layout.fragment_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentBusinessBinding>inflateInternal(inflater, R.layout.fragment_business, null, false, component);
  }

  public static FragmentBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_business; the cast relies on the view
    // coming from that layout.
    return (FragmentBusinessBinding)bind(component, view, R.layout.fragment_business);
  }
}
