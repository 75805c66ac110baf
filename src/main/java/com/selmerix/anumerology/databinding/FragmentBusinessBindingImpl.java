/*
 * Binds the fragment_business layout, whose only bound expression turns nested scrolling off on
 * the report RecyclerView. No LiveData is observed, so the single view update happens when
 * executeBindings first runs after invalidateAll. setVm only stores the view model and changes no
 * view.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBusinessBindingImpl extends FragmentBusinessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, both binding slots come from tagged views: slot 0 is the root
        // NestedScrollView and slot 1 the RecyclerView.
        sViewsWithIds = null;
    }

    /**
     * Only bit 0x2, set by invalidateAll, is used; no other change source sets a bit.
     */
    private long mDirtyFlags = -1;

    public FragmentBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes no LiveData or observable values.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.reportBusinessContents.setTag(null);
        this.reportBusinessScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.selmerix.anumerology.vm.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selmerix.anumerology.vm.report.ReportViewModel Vm) {
        // Unlike the other bindings, no dirty bit is set and no rebind is requested, since no view
        // reads from the view model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is cleared after the first pass, so isNestedScroll is applied once per
        // invalidateAll call rather than on each frame.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.isNestedScroll(this.reportBusinessContents, false);
        }
    }

}
