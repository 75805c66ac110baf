/*
 * Keeps the FAQ screen's loading, error and retry views in step with a FaqViewModel. When a view
 * model is set through setVm or setVariable, it is stored, and its responseMessage and apiStatus
 * LiveData are observed as local fields 0 and 1. Each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then reruns only the adapters whose inputs changed. A click on the button in slot 4 returns
 * through _internalCallbackOnClick, which hands the current API status back to the view model.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFaqBindingImpl extends FragmentFaqBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to slots 5, 6 and 7 of the
        // bindings array; with sIncludes null, no included layouts are expected.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmerix.anumerology.R.id.faq_progress_view, 5);
        sViewsWithIds.put(com.selmerix.anumerology.R.id.faq_main_container, 6);
        sViewsWithIds.put(com.selmerix.anumerology.R.id.faq_list, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    /**
     * Created once in the constructor with source id 1, it forwards clicks to
     * _internalCallbackOnClick; it is attached to the button only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: slots 0 to 4 come from tagged views in the
        // layout and slots 5 to 7 from sViewsWithIds, and the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the LiveData registrations with
        // ids 0 and 1 in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.faqErrorContainer.setTag(null);
        this.faqWrapper.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass runs
        // every branch and attaches mCallback6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is a full invalidation; every mask tested in executeBindings includes
                // it, so this one bit reruns all adapters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change was recorded that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the variable id for vm. It must match the id sent by notifyPropertyChanged in
        // setVm.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for BR.vm.
            setVm((com.selmerix.anumerology.vm.faq.FaqViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selmerix.anumerology.vm.faq.FaqViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the view model reference itself as changed, which reruns every adapter
            // that depends on vm (masks 0xc, 0xe and 0xf).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules the binding pass rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, 0 for responseMessage and 1
        // for apiStatus; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResponseMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmApiStatus((androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResponseMessage(androidx.lifecycle.LiveData<java.lang.String> VmResponseMessage, int fieldId) {
        // Only BR._all notifications set the bit; any other field id is ignored and returns false.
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
                    // Bit 0x2 reruns the status adapters (masks 0xe and 0xf) but not the error
                    // container's visibility, which is keyed on 0xc.
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing together under the lock means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmResponseMessageGetValue = null;
        boolean vmHasError = false;
        com.selmerix.anumerology.network.NumerologyApiStatus vmApiStatusGetValue = null;
        com.selmerix.anumerology.vm.faq.FaqViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmApiStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> vmResponseMessage = null;

        // Bits: 0x1 responseMessage, 0x2 apiStatus, 0x4 vm, 0x8 full invalidation; 0xf means any
        // of them.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.responseMessage
                    vmResponseMessage = vm.getResponseMessage();
                    // read vm.apiStatus
                    vmApiStatus = vm.getApiStatus();
                }
                // Registration is redone on each pass, so a replaced or null view model stops
                // observation of the old LiveData.
                updateLiveDataRegistration(0, vmResponseMessage);
                updateLiveDataRegistration(1, vmApiStatus);


                // With vm or either LiveData null, the values stay null and the adapters below
                // receive null.
                if (vmResponseMessage != null) {
                    // read vm.responseMessage.getValue()
                    vmResponseMessageGetValue = vmResponseMessage.getValue();
                }
                if (vmApiStatus != null) {
                    // read vm.apiStatus.getValue()
                    vmApiStatusGetValue = vmApiStatus.getValue();
                }


                // hasError is read only when vm changed or on a full invalidation; on a
                // status-only change vmHasError stays false, but its use below is guarded by the
                // same mask, so that default is never applied.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (vm != null) {
                            // read vm.hasError()
                            vmHasError = vm.hasError();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.faqErrorContainer, vmHasError);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // These three adapters take only the status value, so they run for bits 0x2, 0x4 or
            // 0x8 but not for a message-only change.
            com.selmerix.anumerology.utils.BindingAdaptersKt.apiDisplayHandler(this.faqWrapper, vmApiStatusGetValue, this.faqProgressView, this.faqMainContainer, this.faqErrorContainer);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorImage(this.mboundView2, vmApiStatusGetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setServiceType(this.mboundView4, vmApiStatusGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The message adapter takes both status and message, so any bit reruns it; for
            // example, flags of 0x1 skip every block above and reach only this one.
            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorMessage(this.mboundView3, vmApiStatusGetValue, vmResponseMessageGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback6 never changes after construction, so it is attached only on full
            // invalidation.
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView4, mCallback6);
        }
    }
    /**
     * sourceId is not read, since this binding has a single callback. Nothing happens when vm or
     * its apiStatus LiveData is null; otherwise the current status value, which may itself be
     * null, goes to vm.apiAction.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.apiStatus
        androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmApiStatus = null;
        // vm.apiStatus != null
        boolean vmApiStatusJavaLangObjectNull = false;
        // vm
        com.selmerix.anumerology.vm.faq.FaqViewModel vm = mVm;
        // vm.apiStatus.getValue()
        com.selmerix.anumerology.network.NumerologyApiStatus vmApiStatusGetValue = null;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmApiStatus = vm.getApiStatus();

            vmApiStatusJavaLangObjectNull = (vmApiStatus) != (null);
            if (vmApiStatusJavaLangObjectNull) {


                vm.apiAction(vmApiStatus.getValue());
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
