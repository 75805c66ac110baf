/*
 * Declares the typed view holder for the list_item_direction_card layout: four text or image views
 * inside a card, and a nullable DirectionContent that a subclass binds. Every inflate and bind
 * overload routes to a ViewDataBinding helper with R.layout.list_item_direction_card. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.selmerix.anumerology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.network.DirectionContent;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemDirectionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView directionAction;

  @NonNull
  public final ImageView directionImage;

  @NonNull
  public final TextView directionName;

  @NonNull
  public final TextView directionType;

  @NonNull
  public final MaterialCardView lifeDirectionGuideCard;

  @Bindable
  protected DirectionContent mDirection;

  protected ListItemDirectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView directionAction, ImageView directionImage, TextView directionName,
      TextView directionType, MaterialCardView lifeDirectionGuideCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionAction = directionAction;
    this.directionImage = directionImage;
    this.directionName = directionName;
    this.directionType = directionType;
    this.lifeDirectionGuideCard = lifeDirectionGuideCard;
  }

  /**
   * Implementations store the direction and request a rebind, which later writes action, code,
   * name and type into the views.
   */
  public abstract void setDirection(@Nullable DirectionContent direction);

  @Nullable
  public DirectionContent getDirection() {
    // Returns the last DirectionContent set, or null before the first setDirection.
    return mDirection;
  }

  @NonNull
  public static ListItemDirectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns null here if no default component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDirectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDirectionCardBinding>inflateInternal(inflater, R.layout.list_item_direction_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDirectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDirectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, as in the single-argument
    // overload.
    return ViewDataBinding.<ListItemDirectionCardBinding>inflateInternal(inflater, R.layout.list_item_direction_card, null, false, component);
  }

  public static ListItemDirectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDirectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout id matches list_item_direction_card.
    return (ListItemDirectionCardBinding)bind(component, view, R.layout.list_item_direction_card);
  }
}
