/*
 * Binds the delete confirmation dialog to a DeleteProfileDialogViewModel. Three LiveData strings
 * (mainInfo, title and deleteMessage) fill three text views, and two buttons call delete or
 * cancel. Each LiveData has a local field slot (0, 1, 2) and a dirty bit (0x1, 0x2, 0x4); setVm
 * sets 0x8 and invalidateAll sets 0x10. executeBindings re-reads and re-registers only the
 * LiveData whose own bit, the vm bit or the catch-all bit is set, then updates the matching text
 * views. The click listeners are attached only on a full invalidation.
 */
package com.selmerix.anumerology.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmerix.anumerology.BR;
import com.selmerix.anumerology.R;

public class DialogConfirmDeleteBindingImpl extends DialogConfirmDeleteBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the header line has no bound expression and gets slot 6. Slots 1 to 5 hold the
        // title, confirm, cancel, main info and message views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_header_line, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DialogConfirmDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogConfirmDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each observed LiveData.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.deleteCancelButton.setTag(null);
        this.deleteConfirmButton.setTag(null);
        this.deleteMainInfoText.setTag(null);
        this.deleteMessageText.setTag(null);
        this.deleteTitleText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and appears in every mask below, so a full
                // invalidation refreshes all three texts and re-attaches both listeners.
                mDirtyFlags = 0x10L;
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
            setVm((com.selmerix.anumerology.vm.dialogs.DeleteProfileDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selmerix.anumerology.vm.dialogs.DeleteProfileDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model refreshes all
            // three texts but leaves the listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // mainInfo, 1 is title, 2 is deleteMessage. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMainInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDeleteMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMainInfo(androidx.lifecycle.LiveData<java.lang.String> VmMainInfo, int fieldId) {
        // Each handler sets only its own bit, so an emission from mainInfo re-reads and re-sets
        // only the main info text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeleteMessage(androidx.lifecycle.LiveData<java.lang.String> VmDeleteMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a LiveData emission that arrives during
            // this pass sets a bit for another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmMainInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDeleteMessage = null;
        java.lang.String vmDeleteMessageGetValue = null;
        java.lang.String vmTitleGetValue = null;
        com.selmerix.anumerology.vm.dialogs.DeleteProfileDialogViewModel vm = mVm;
        java.lang.String vmMainInfoGetValue = null;

        // 0x1f is the union of all bits. For example, a title emission leaves only 0x2: 0x2 & 0x1a
        // is non-zero, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the title is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the mainInfo bit 0x1, the vm bit 0x8 and the catch-all bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.mainInfo
                    vmMainInfo = vm.getMainInfo();
                }
                // Re-registering after a vm change moves the observer to the new LiveData. When vm
                // is null, null is passed and the old observer is removed.
                updateLiveDataRegistration(0, vmMainInfo);


                if (vmMainInfo != null) {
                    // read vm.mainInfo.getValue()
                    vmMainInfoGetValue = vmMainInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(1, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.deleteMessage
                    vmDeleteMessage = vm.getDeleteMessage();
                }
                updateLiveDataRegistration(2, vmDeleteMessage);


                if (vmDeleteMessage != null) {
                    // read vm.deleteMessage.getValue()
                    vmDeleteMessageGetValue = vmDeleteMessage.getValue();
                }
            }
        }
        // The listeners read mVm at click time, so they need attaching only once, on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.deleteCancelButton, mCallback10);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.deleteConfirmButton, mCallback9);
        }
        // Uses the same mask as the read above, so the text is set exactly when its value was
        // recomputed. A null vm or a null LiveData yields null text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteMainInfoText, vmMainInfoGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteMessageText, vmDeleteMessageGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteTitleText, vmTitleGetValue);
        }
    }
    /**
     * sourceId selects the button: 1 calls delete, 2 calls cancel, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // vm
        com.selmerix.anumerology.vm.dialogs.DeleteProfileDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.delete();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mainInfo
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.deleteMessage
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
