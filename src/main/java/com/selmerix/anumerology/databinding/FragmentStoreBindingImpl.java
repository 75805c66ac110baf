/*
 * Binds the store screen's layout to a StoreViewModel. The constructor maps the inflated views.
 * setVm stores the model and marks it dirty, and LiveData change callbacks mark their own bits.
 * Later, executeBindings reads the model and pushes its values into the views through adapter
 * functions. All pending work is one bit mask, mDirtyFlags: each writer ORs into it under the
 * object's lock, and executeBindings snapshots and clears it. Each click listener calls
 * _internalCallbackOnClick with a source id, which turns the click into a call on the current
 * model.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmerix.anumerology.R;

/**
 * Serves as the click target for its own listeners: both callback objects call back into
 * _internalCallbackOnClick, told apart by the id 1 or 2 given when they were built.
 */
public class FragmentStoreBindingImpl extends FragmentStoreBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expressions to their slot in the bindings array;
        // slots 6, 7 and 8 become the progress view, main container and product list passed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_progress_view, 6);
        sViewsWithIds.put(R.id.store_main_container, 7);
        sViewsWithIds.put(R.id.product_list, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * mCallback13 (source id 1) goes on restorePurchaseText and mCallback14 (source id 2) on the
     * button in slot 5, both attached in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback13;

    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 9 views, slots 0 to 5 from the
        // layout's tagged views and 6 to 8 from sViewsWithIds; the private constructor then casts
        // each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching LiveData slots 0 (responseMessage) and
        // 1 (apiStatus) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on these views only served to locate them during mapping; they are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.restorePurchaseText.setTag(null);
        this.storeErrorContainer.setTag(null);
        // Records this binding on the root view, so the root can be traced back to it.
        setRootTag(root);
        // listeners
        mCallback14 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because every branch mask in
                // executeBindings (0xf, 0xe, 0xc, 0x8) includes it, so one pass rewrites all views
                // and reattaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the id of the vm variable. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.selmerix.anumerology.vm.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selmerix.anumerology.vm.store.StoreViewModel Vm) {
        // The field is written before the bit is set and the rebind requested, so the scheduled
        // pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in 0xf, 0xe and 0xc but not 0x8, so a new model refreshes every view but
            // does not reattach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; any
        // other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResponseMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmApiStatus((androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResponseMessage(androidx.lifecycle.LiveData<java.lang.String> VmResponseMessage, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and returns true, letting the base
        // class schedule a rebind; any other field id is ignored.
        if (fieldId == com.selmerix.anumerology.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApiStatus(androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> VmApiStatus, int fieldId) {
        if (fieldId == com.selmerix.anumerology.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmResponseMessage = null;
        com.selmerix.anumerology.vm.store.StoreViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmApiStatus = null;
        java.lang.String responseMessageGetValue = null;
        com.selmerix.anumerology.network.NumerologyApiStatus apiStatusGetValue = null;
        boolean vmHasError = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // With no model, both LiveData stay null, so the registrations below leave nothing
            // observed in those slots and the views are bound with null values.
            if (vm != null) {
                // read vm.responseMessage
                vmResponseMessage = vm.getResponseMessage();
                // read vm.apiStatus
                vmApiStatus = vm.getApiStatus();
            }
            // Registering on every pass keeps slots 0 and 1 observing the current model's
            // LiveData; later value changes come back through onFieldChange with that slot number.
            updateLiveDataRegistration(0, vmResponseMessage);
            updateLiveDataRegistration(1, vmApiStatus);


            if (vmResponseMessage != null) {
                // read vm.responseMessage.getValue()
                responseMessageGetValue = vmResponseMessage.getValue();
            }
            if (vmApiStatus != null) {
                // read vm.apiStatus.getValue()
                apiStatusGetValue = vmApiStatus.getValue();
            }
            // hasError() is a plain call rather than an observed LiveData, so it is recomputed
            // only when the model is replaced (0x4) or everything is invalidated (0x8), not when
            // responseMessage or apiStatus change alone.
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.hasError()
                    vmHasError = vm.hasError();
                }
            }
        }
        // Mask 0xe is apiStatus, vm or full invalidation; a responseMessage change alone skips
        // these three adapters, since 0x1 & 0xe = 0.
        if ((dirtyFlags & 0xeL) != 0) {

                com.selmerix.anumerology.utils.BindingAdaptersKt.apiDisplayHandler(this.mboundView0, apiStatusGetValue, storeProgressView, storeMainContainer, storeErrorContainer);
                com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorImage(this.mboundView3, apiStatusGetValue);
                com.selmerix.anumerology.utils.BindingAdaptersKt.setServiceType(this.mboundView5, apiStatusGetValue);
        }
        // The error text takes both status and message, so any of the four bits triggers it: 0xf
        // covers 0x1 through 0x8.
        if ((dirtyFlags & 0xfL) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorMessage(this.mboundView4, apiStatusGetValue, responseMessageGetValue);
        }
        // The callbacks never change, so they are attached only on a full invalidation, which the
        // constructor sets up once.
        if ((dirtyFlags & 0x8L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView5, mCallback14);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.restorePurchaseText, mCallback13);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.storeErrorContainer, vmHasError);
        }
    }
    // callback impls
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when each listener was built: 1 for mCallback13 on
        // restorePurchaseText, 2 for mCallback14 on the button in slot 5.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selmerix.anumerology.vm.store.StoreViewModel vm = mVm;


                // With no model set, the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.restorePurchase();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vmApiStatus
                androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmApiStatus = null;
                // vm
                com.selmerix.anumerology.vm.store.StoreViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm.apiStatus != null
                boolean vmApiStatusJavaLangObjectNull = false;
                // vm.apiStatus.getValue()
                com.selmerix.anumerology.network.NumerologyApiStatus vmApiStatusGetValue = null;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmJavaLangObjectNull1 = (vm) != (null);
                    if (vmJavaLangObjectNull1) {


                        // read vm.apiStatus
                        vmApiStatus = vm.getApiStatus();

                        // If the model has no apiStatus LiveData the click is dropped; a LiveData
                        // holding null still calls apiAction, passing null.
                        vmApiStatusJavaLangObjectNull = (vmApiStatus) != (null);
                        if (vmApiStatusJavaLangObjectNull) {




                            vmApiStatusGetValue = vmApiStatus.getValue();

                            // The status passed is the LiveData's value at click time, read
                            // directly rather than the copy last bound to the views.
                            vm.apiAction(vmApiStatusGetValue);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.responseMessage
        flag 1 (0x2L): vm.apiStatus
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
