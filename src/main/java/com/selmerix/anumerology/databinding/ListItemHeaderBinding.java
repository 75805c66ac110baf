/*
 * Gives typed access to the single text view of the list_item_header layout, with static factories
 * that inflate or bind that layout. It declares no bindable variable, so callers write to
 * listItemSectionText directly. The public overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;

public abstract class ListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView listItemSectionText;

  /**
   * The subclass finds and casts the view; this constructor just stores it after the base class
   * records the root.
   */
  protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemSectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemSectionText = listItemSectionText;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header, null, false, component);
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from list_item_header.
    return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header);
  }
}
