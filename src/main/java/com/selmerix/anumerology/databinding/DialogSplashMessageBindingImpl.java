/*
 * Binds a splash error dialog to a SplashViewModel through two LiveData values, a response status
 * and a response message. setVm, the two LiveData change handlers and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears them, reads both LiveData
 * values, and sets the error title, image, button and message from them. A debounced click on the
 * button reaches _internalCallbackOnClick, which passes the current status back to the view
 * model's responseAction.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmerix.anumerology.R;

/**
 * The listener interface lets mCallback2 route the button click back into
 * _internalCallbackOnClick.
 */
public class DialogSplashMessageBindingImpl extends DialogSplashMessageBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id into slots 5 and 6; slots 1 to 4 hold the views with
        // binding expressions and slot 0 the root scroll view.
        sViewsWithIds.put(R.id.error_header_line, 5);
        sViewsWithIds.put(R.id.dialog_error_container, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Dirty bits: 0x1 responseStatus, 0x2 responseMessage, 0x4 vm, 0x8 invalidate-all. Access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    public DialogSplashMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSplashMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local fields, matching LiveData ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.errorTitleText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 is inside both masks 0xf and 0xd, a full invalidate refreshes every
                // view and also reattaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted. Other ids return false.
        if (BR.vm == variableId) {
            setVm((com.selmerix.anumerology.vm.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selmerix.anumerology.vm.SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xf and 0xd, so a new view model re-registers both LiveData
            // and redraws every status-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResponseStatus((androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus>) object, fieldId);
            case 1 :
                return onChangeVmResponseMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResponseStatus(androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> VmResponseStatus, int fieldId) {
        switch (fieldId) {
            // Only a change of the LiveData value itself (BR._all) marks the status bit; returning
            // true schedules a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmResponseMessage(androidx.lifecycle.LiveData<java.lang.String> VmResponseMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the view update
            // sets fresh bits for a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResponseMessageGetValue = null;
        com.selmerix.anumerology.network.NumerologyApiStatus vmResponseStatusGetValue = null;
        com.selmerix.anumerology.vm.SplashViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmResponseMessage = null;
        androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmResponseStatus = null;

        // Both LiveData are read together whenever any bit is set, so a message-only change also
        // re-reads the status, which setApiErrorMessage needs. A null vm registers null for both
        // ids, which stops observing them, and leaves both values null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.responseStatus
                    vmResponseStatus = vm.getResponseStatus();
                    // read vm.responseMessage
                    vmResponseMessage = vm.getResponseMessage();
                }
                updateLiveDataRegistration(0, vmResponseStatus);
                updateLiveDataRegistration(1, vmResponseMessage);


                if (vmResponseStatus != null) {
                    // read vm.responseStatus.getValue()
                    vmResponseStatusGetValue = vmResponseStatus.getValue();
                }
                if (vmResponseMessage != null) {
                    // read vm.responseMessage.getValue()
                    vmResponseMessageGetValue = vmResponseMessage.getValue();
                }
        }
        // Mask 0xd leaves out the message bit 0x2. Example: only the message changes, so
        // dirtyFlags is 0x2; this block is skipped and only setApiErrorMessage runs.
        if ((dirtyFlags & 0xdL) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorTitle(this.errorTitleText, vmResponseStatusGetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorImage(this.mboundView2, vmResponseStatusGetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setServiceType(this.mboundView4, vmResponseStatusGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The message view depends on both status and message, so it is redrawn on any dirty
            // bit.
            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorMessage(this.mboundView3, vmResponseStatusGetValue, vmResponseMessageGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after a full invalidate, so the debounced listener is not reattached on
            // every status or message change.
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView4, this.mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selmerix.anumerology.vm.SplashViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.responseStatus != null
        boolean vmResponseStatusJavaLangObjectNull = false;
        // vm.responseStatus
        androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmResponseStatus = null;



        // The view model is read once into a local so the check and the calls use the same object;
        // with no view model or no status LiveData the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vmResponseStatus = vm.getResponseStatus();

            vmResponseStatusJavaLangObjectNull = (vmResponseStatus) != (null);
            if (vmResponseStatusJavaLangObjectNull) {


                // read vm.responseStatus.getValue()
                vm.responseAction(vmResponseStatus.getValue());
            }
        }
    }

}
