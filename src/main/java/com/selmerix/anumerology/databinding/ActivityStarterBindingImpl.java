/*
 * Connects the activity_starter layout's apply button to a LanguagesDialogViewModel. No LiveData
 * is observed, so onFieldChange never reports a change. The only bound expression is the click
 * handler, which executeBindings attaches when the catch-all bit 0x2 is set. A click reaches
 * _internalCallbackOnClick through mCallback21 and calls applyFirstLanguage on whatever mVm holds
 * at that moment; if mVm is null, the click does nothing.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmerix.anumerology.R;

public class ActivityStarterBindingImpl extends ActivityStarterBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 hold views with no bound expression; slot 0 is the root and slot 1 is the
        // apply button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.starter_scrollView, 2);
        sViewsWithIds.put(R.id.starter_title, 3);
        sViewsWithIds.put(R.id.language_list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ActivityStarterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStarterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this layout observes nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.languageApplyButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests, and it gates attaching the
                // click listener.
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
            setVm((com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so replacing the view model does
            // not re-attach the listener. Clicks read mVm at the moment they happen anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel vm = mVm;
        // Attaches the listener through onClickWithDebounce only on a full invalidation, such as
        // the one the constructor requests.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.languageApplyButton, mCallback21);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel vm = mVm;



        // mVm is read at click time, so a click before setVm, or after setVm(null), is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.applyFirstLanguage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
