/*
 * The concrete binding for a header list item whose layout has one TextView and no variables. The
 * constructor maps the root into a one-slot array, clears the view's tag and marks the binding
 * dirty. invalidateAll sets bit 0 and requests a rebind. executeBindings only clears the flags,
 * because there is nothing to compute. setVariable accepts any id without storing anything, and
 * onFieldChange reports no change because no observable fields are tracked.
 */
package com.selmerix.anumerology.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemHeaderBindingImpl extends ListItemHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ListItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root TextView list_item_section_text is the only mapped view, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // The view has already been found through its tag, so the tag is cleared here.
    this.listItemSectionText.setTag(null);
    // Stores this binding on the root view, so that DataBindingUtil can return it for that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Each method in this class reads or writes mDirtyFlags only while holding the lock on this
    // binding.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // After the constructor the flags are 1, so this returns true until executeBindings resets
      // them to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any variableId even though nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The initializer runs right after the superclass constructor, and then invalidateAll in the
   * constructor replaces this all-ones value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
