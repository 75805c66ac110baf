/*
 * Keeps the language chooser's views in step with a LanguagesDialogViewModel, tracking pending
 * work in two dirty bits: 0x1 when setVm replaces the model and 0x2 for a full rebind.
 * executeBindings reads allowCancel from the model to drive bindHide on the cancel button. On a
 * full rebind it also attaches debounced click listeners to the apply and cancel buttons. Clicks
 * return through _internalCallbackOnClick, which calls applyLanguage or cancelDialog on the model
 * set at that moment. No LiveData is observed, so allowCancel is reread only after setVm or
 * invalidateAll has set a dirty bit.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmerix.anumerology.R;

public class DialogLanguageChooserBindingImpl extends DialogLanguageChooserBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, divider line and list have ids but no binding expressions; they fill slots 3
        // to 5 of the bindings array.
        sViewsWithIds.put(R.id.language_title_text, 3);
        sViewsWithIds.put(R.id.delete_header_line, 4);
        sViewsWithIds.put(R.id.language_list, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public DialogLanguageChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLanguageChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding watches no LiveData, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.languageApplyButton.setTag(null);
        this.languageCancelButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x2, so this bit alone forces a
                // full pass.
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

    public void setVm(@Nullable com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // With only bit 0x1 set, the next pass rereads allowCancel and calls bindHide but
            // leaves the click listeners in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Stays false when vm is null, so bindHide receives false in that case.
        boolean vmGetAllowCancel = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read vm != null
            boolean vmJavaLangObjectNull = false;
            // read vm.allowCancel
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmGetAllowCancel = vm.getAllowCancel();
            }
        }
        // The listeners are attached only on a full rebind. Because they read mVm at click time, a
        // new model does not need new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.languageApplyButton, mCallback29);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.languageCancelButton, mCallback30);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindHide(this.languageCancelButton, vmGetAllowCancel);
        }

    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // If no model is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.applyLanguage();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.cancelDialog();
                }
                break;
            }
        }
    }
}
