/*
 * Concrete career binding: the constructor maps the root's views into two slots, clears their tags
 * and marks itself dirty so the first rebind runs. executeBindings copies and clears the dirty
 * flags under the object's lock. Then, after a full invalidation, it turns off nested scrolling on
 * the content list. setVm only stores the model, so changing it requests no rebind.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCareerBindingImpl extends FragmentCareerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so only tagged views fill the bindings array.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentCareerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the root scroll view and index 1 the content list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentCareerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange never has anything to track.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    this.reportCareerContents.setTag(null);
    this.reportCareerScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the one flag executeBindings tests, so only a full invalidation reapplies the
        // scroll setting.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.vm is the id used for vm. Any other id is reported as not set.
    if (BR.vm == variableId) {
      setVm((com.selmerix.anumerology.vm.report.ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.selmerix.anumerology.vm.report.ReportViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset happen together under the lock, so a flag set during this pass starts
    // the next rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.selmerix.anumerology.utils.BindingAdaptersKt.isNestedScroll(this.reportCareerContents, false);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
