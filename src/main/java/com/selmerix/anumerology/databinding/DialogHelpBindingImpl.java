/*
 * Keeps the help dialog's views in step with a HelpDialogViewModel held in mVm, using a bit mask
 * of pending changes. Setting the view model, a change in one of its three observed LiveData
 * values, or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears that mask, reads only the values the set bits call for, and pushes them through
 * the adapter functions in BindingAdaptersKt. Two click listeners send taps on the close image and
 * the action button back into _internalCallbackOnClick, which calls into whatever view model is
 * set at the moment of the click.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmerix.anumerology.R;

public class DialogHelpBindingImpl extends DialogHelpBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed into slots 8
        // to 10 of the bindings array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help_dialog_progress_view, 8);
        sViewsWithIds.put(R.id.help_header_line, 9);
        sViewsWithIds.put(R.id.help_contents, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.responseMessage
        flag 1 (0x2L): vm.apiStatus
        flag 2 (0x4L): vm.dialogTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public DialogHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10. Slots 0 to 7 are the views with
        // bindings, and slots 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one for each LiveData slot 0 to 2 that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapBindings has located the bound views, their tags are reset to null.
        this.helpDialogErrorContainer.setTag(null);
        this.helpTitleText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind, so the first executeBindings pass reads every value and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it in. Every mask tested in executeBindings
                // includes 0x10, so this single bit already forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. executeBindings resets the mask to 0 at
            // the start of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.vm is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.selmerix.anumerology.vm.dialogs.HelpDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selmerix.anumerology.vm.dialogs.HelpDialogViewModel Vm) {
        // The field is stored before bit 0x8 is set, so the pass this triggers reads the new
        // model. The new model's LiveData are registered only during that pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slots 0, 1 and 2 map to
        // bits 0x1, 0x2 and 0x4. An unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResponseMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmApiStatus((androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus>) object, fieldId);
            case 2 :
                return onChangeVmDialogTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResponseMessage(androidx.lifecycle.LiveData<java.lang.String> VmResponseMessage, int fieldId) {
        // Only fieldId BR._all, a change of the whole LiveData value, marks the field dirty. Other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass rerun apiDisplayHandler, setApiErrorImage, setServiceType and
     * setApiErrorMessage.
     */
    private boolean onChangeVmApiStatus(androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> VmApiStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass reread the title value and rebind helpTitleText only.
     */
    private boolean onChangeVmDialogTitle(androidx.lifecycle.LiveData<java.lang.String> VmDialogTitle, int fieldId) {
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
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmerix.anumerology.vm.dialogs.HelpDialogViewModel vm = mVm;
        java.lang.String vmGetResponseMessageGetValue = null;
        com.selmerix.anumerology.network.NumerologyApiStatus vmGetApiStatusGetValue = null;
        java.lang.String vmGetDialogTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGetResponseMessage = null;
        boolean vmHasError = false;
        androidx.lifecycle.LiveData<java.lang.String> vmGetDialogTitle = null;
        androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmGetApiStatus = null;

        // 0x1b covers responseMessage, apiStatus, vm and a full rebind. 0x18 covers vm or a full
        // rebind, 0x1c covers dialogTitle, vm or a full rebind, and 0x1a covers apiStatus, vm or a
        // full rebind. For example, a change to responseMessage alone gives 0x1. That matches
        // 0x1b, so both LiveData values are reread, but only setApiErrorMessage is applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                if (vm != null) {
                    // read vm.getResponseMessage()
                    vmGetResponseMessage = vm.getResponseMessage();
                    // read vm.getApiStatus()
                    vmGetApiStatus = vm.getApiStatus();
                }
                // When vm is null, both slots are registered with null and both values stay null.
                updateLiveDataRegistration(0, vmGetResponseMessage);
                updateLiveDataRegistration(1, vmGetApiStatus);

                // read vm.getResponseMessage().getValue()
                if (vmGetResponseMessage != null) {
                    vmGetResponseMessageGetValue = vmGetResponseMessage.getValue();
                }
                // read vm.getApiStatus().getValue()
                if (vmGetApiStatus != null) {
                    vmGetApiStatusGetValue = vmGetApiStatus.getValue();
                }
            }
            // read vm.hasError()
            if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    vmHasError = vm.hasError();
                }
            }

            // read vm.dialogTitle.getValue()
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.getDialogTitle()
                    vmGetDialogTitle = vm.getDialogTitle();
                }
                updateLiveDataRegistration(2, vmGetDialogTitle);

                if (vmGetDialogTitle != null) {
                    vmGetDialogTitleGetValue = vmGetDialogTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When both branches run, this call comes before apiDisplayHandler, which also
            // receives helpDialogErrorContainer.
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.helpDialogErrorContainer, vmHasError);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpTitleText, vmGetDialogTitleGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are attached only on a full rebind. They read mVm at click time, so
            // replacing the model does not require attaching them again.
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView1, mCallback7);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView7, mCallback8);
        }
        // All three adapters take the apiStatus value, which is null when vm or its apiStatus is
        // null or has no value yet.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.apiDisplayHandler(this.mboundView3, vmGetApiStatusGetValue, this.helpDialogProgressView, this.helpContents, this.helpDialogErrorContainer);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorImage(this.mboundView5, vmGetApiStatusGetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setServiceType(this.mboundView7, vmGetApiStatusGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // This adapter needs both the status and the message, so its mask 0x1b fires when
            // either value changes.
            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorMessage(this.mboundView6, vmGetApiStatusGetValue, vmGetResponseMessageGetValue);
        }

    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmApiStatus.getValue()
        com.selmerix.anumerology.network.NumerologyApiStatus vmApiStatusGetValue = null;
        // vm.apiStatus
        androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmApiStatus = null;
        // vm
        com.selmerix.anumerology.vm.dialogs.HelpDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // If no model is set, a click does nothing in either case.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.closeDialog();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.apiStatus
                    vmApiStatus = vm.getApiStatus();

                    // vm.apiStatus != null
                    boolean vmApiStatusJavaLangObjectNull = false;
                    // vm.apiStatus != null
                    vmApiStatusJavaLangObjectNull = (vmApiStatus) != (null);
                    // If apiStatus exists but holds no value yet, apiAction receives null.
                    if (vmApiStatusJavaLangObjectNull) {


                        // vm.apiStatus.getValue()
                        vmApiStatusGetValue = vmApiStatus.getValue();


                        vm.apiAction(vmApiStatusGetValue);
                    }
                }
                break;
            }
        }
    }
}
