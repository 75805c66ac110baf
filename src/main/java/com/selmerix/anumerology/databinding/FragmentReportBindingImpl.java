/*
 * Connects a ReportViewModel to the report layout through six dirty bits in mDirtyFlags: one bit
 * for each of four observed LiveData (responseMessage, apiStatus, profile, profileDisplayData),
 * one for the vm itself and one for a full invalidation. setVm, invalidateAll and the onChange
 * handlers only set bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the lock and reads just the model values those bits reach. It re-registers the LiveData
 * observers and pushes values into the views through BindingAdaptersKt and TextViewBindingAdapter.
 * Clicks on the delete button, the edit button and mboundView9 come back to
 * _internalCallbackOnClick by source id and are forwarded to the model.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class FragmentReportBindingImpl extends FragmentReportBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound values. They go at indexes 10 to 13 of the bindings
        // array, after indexes 0 to 9, which hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_progress_view, 10);
        sViewsWithIds.put(R.id.report_profile_container, 11);
        sViewsWithIds.put(R.id.report_tabs, 12);
        sViewsWithIds.put(R.id.report_view_pager, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * mboundView7 to mboundView9 receive the API status image, the error text and a click listener
     * in executeBindings, but FragmentReportBinding does not expose them.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * mCallback31, 32 and 33 carry source ids 1, 2 and 3. They are final and created once, so the
     * listener objects attached in executeBindings never change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks root and fills a 14-slot array: indexes 0 to 9 for bound views and 10 to
     * 13 from sViewsWithIds.
     */
    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, ids 0 to 3, used by updateLiveDataRegistration
        // and onFieldChange. The casts must follow the parameter order of the
        // FragmentReportBinding constructor: for example, reportMainContainer is bindings[1],
        // reportProfileName is bindings[2] and reportProfileBirthDate is bindings[3].
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        // Tags are cleared on every view from indexes 0 to 9. The four views at 10 to 13, found by
        // id, are left untouched.
        this.reportCoordinatorLayout.setTag(null);
        this.reportDeleteButton.setTag(null);
        this.reportEditButton.setTag(null);
        this.reportErrorContainer.setTag(null);
        this.reportMainContainer.setTag(null);
        this.reportProfileBirthDate.setTag(null);
        this.reportProfileName.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback33 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only 0x20. This replaces the all-ones starting value of mDirtyFlags.
        // Because 0x20 is part of every mask in executeBindings, the first pass runs every block,
        // including the one that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // It assigns instead of OR-ing, which drops any bits already pending. Nothing is lost,
            // because each block also checks 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, for example 0x10 after setVm, until executeBindings
        // clears the flags.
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
        // BR.vm is the variable id for vm. For any other id this returns false, so the caller learns
        // the variable is not in this layout.
        if (BR.vm == variableId) {
            setVm((com.selmerix.anumerology.vm.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the change. Bit 0x10 is in every mask except 0x20, so the next pass re-reads
     * every LiveData and the hasError and hasReport results from the new model. It does not
     * re-attach the click listeners, which read mVm at click time anyway.
     */
    public void setVm(@Nullable com.selmerix.anumerology.vm.report.ReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of BR.vm are told about the new model. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is
        // responseMessage, 1 apiStatus, 2 profile and 3 profileDisplayData. An unknown slot
        // returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResponseMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmApiStatus((androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus>) object, fieldId);
            case 2 :
                return onChangeVmProfile((androidx.lifecycle.LiveData<com.selmerix.anumerology.data.Profile>) object, fieldId);
            case 3 :
                return onChangeVmProfileDisplayData((androidx.lifecycle.LiveData<com.selmerix.anumerology.data.ProfileChartData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResponseMessage(androidx.lifecycle.LiveData<java.lang.String> VmResponseMessage, int fieldId) {
        // Only fieldId BR._all, a new LiveData value, marks the slot dirty. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for responseMessage, but this one sets bit 0x2. It returns true only when a bit
     * was set.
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
    private boolean onChangeVmProfile(androidx.lifecycle.LiveData<com.selmerix.anumerology.data.Profile> VmProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileDisplayData(androidx.lifecycle.LiveData<com.selmerix.anumerology.data.ProfileChartData> VmProfileDisplayData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A LiveData change that arrives while the
        // views are being updated then sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResponseMessageGetValue = null;
        com.selmerix.anumerology.network.NumerologyApiStatus vmApiStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmResponseMessage = null;
        androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmApiStatus = null;
        androidx.lifecycle.LiveData<com.selmerix.anumerology.data.Profile> vmProfile = null;
        // mVm is read once into a local, and every later null check and read uses this snapshot.
        com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;
        java.lang.String vmProfileDisplayDataBirthDate = null;
        java.lang.String vmProfileName = null;
        androidx.lifecycle.LiveData<com.selmerix.anumerology.data.ProfileChartData> vmProfileDisplayData = null;
        boolean vmHasError = false;
        com.selmerix.anumerology.data.Profile vmProfileGetValue = null;
        com.selmerix.anumerology.data.ProfileChartData vmProfileDisplayDataGetValue = null;
        boolean vmHasReport = false;

        // 0x3f covers all six bits. Each inner block tests the bits of the values it reads plus
        // 0x10 (vm) and 0x20 (invalidate), so a change to one LiveData recomputes only its own
        // branch.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 joins responseMessage and apiStatus because setApiErrorMessage needs both. For
            // example, dirtyFlags 0x1 (a new message) enters here and re-reads the status too, but
            // it skips the 0x32 adapters below.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (vm != null) {
                        // read vm.responseMessage
                        vmResponseMessage = vm.getResponseMessage();
                        // read vm.apiStatus
                        vmApiStatus = vm.getApiStatus();
                    }
                    // Registration runs even when vm is null, passing null. Slots 0 and 1 then
                    // stop observing a previous model's LiveData.
                    updateLiveDataRegistration(0, vmResponseMessage);
                    updateLiveDataRegistration(1, vmApiStatus);


                    if (vmResponseMessage != null) {
                        // read vm.responseMessage.getValue()
                        vmResponseMessageGetValue = vmResponseMessage.getValue();
                    }
                    if (vmApiStatus != null) {
                        // read vm.apiStatus.getValue()
                        vmApiStatusGetValue = vmApiStatus.getValue();
                    }
            }
            // hasError and hasReport are plain method calls, not LiveData. They are re-read only
            // when the vm is replaced or everything is invalidated, and with a null vm both stay
            // false.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.hasError()
                        vmHasError = vm.hasError();
                        // read vm.hasReport()
                        vmHasReport = vm.hasReport();
                    }
            }
            // If the profile has no value, vmProfileName stays null, and that null is still passed
            // to setText below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.profile
                        vmProfile = vm.getProfile();
                    }
                    updateLiveDataRegistration(2, vmProfile);


                    if (vmProfile != null) {
                        // read vm.profile.getValue()
                        vmProfileGetValue = vmProfile.getValue();
                    }


                    if (vmProfileGetValue != null) {
                        // read vm.profile.getValue().name
                        vmProfileName = vmProfileGetValue.getName();
                    }
            }
            // Same pattern for profileDisplayData in slot 3; only birthDate is taken from its
            // value.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.profileDisplayData
                        vmProfileDisplayData = vm.getProfileDisplayData();
                    }
                    updateLiveDataRegistration(3, vmProfileDisplayData);


                    if (vmProfileDisplayData != null) {
                        // read vm.profileDisplayData.getValue()
                        vmProfileDisplayDataGetValue = vmProfileDisplayData.getValue();
                    }


                    if (vmProfileDisplayDataGetValue != null) {
                        // read vm.profileDisplayData.getValue().birthDate
                        vmProfileDisplayDataBirthDate = vmProfileDisplayDataGetValue.getBirthDate();
                    }
            }
        }
        // The image, the service type on mboundView9 and apiDisplayHandler depend only on
        // apiStatus, so a message-only change (0x1) does not reach them. vmApiStatusGetValue is
        // always filled by the time this runs, because 0x32 lies inside the 0x33 mask above.
        if ((dirtyFlags & 0x32L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorImage(this.mboundView7, vmApiStatusGetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setServiceType(this.mboundView9, vmApiStatusGetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.apiDisplayHandler(this.reportCoordinatorLayout, vmApiStatusGetValue, this.reportProgressView, this.reportMainContainer, this.reportErrorContainer);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setApiErrorMessage(this.mboundView8, vmApiStatusGetValue, vmResponseMessageGetValue);
        }
        // Listeners are attached only on a full invalidation, since the callback objects never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView9, this.mCallback33);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.reportDeleteButton, this.mCallback31);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.reportEditButton, this.mCallback32);
        }
        // Both containers also go to apiDisplayHandler above. When both blocks run in one pass, as
        // after setVm, these visibility calls come after it.
        if ((dirtyFlags & 0x30L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.reportErrorContainer, vmHasError);
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.reportMainContainer, vmHasReport);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportProfileBirthDate, vmProfileDisplayDataBirthDate);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportProfileName, vmProfileName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 is the delete button, 2 the edit
        // button and 3 mboundView9. Each case copies mVm to a local and does nothing while it is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirmDelete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editProfile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;
                // vm.getApiStatus()
                androidx.lifecycle.LiveData<com.selmerix.anumerology.network.NumerologyApiStatus> vmApiStatus = null;
                // vm.getApiStatus() != null
                boolean vmApiStatusJavaLangObjectNull = false;



                // The status is read from the LiveData at click time, not taken from the last
                // bound value. apiAction is skipped only when vm or its apiStatus LiveData is
                // null; a null current value is still passed on.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmApiStatus = vm.getApiStatus();

                    vmApiStatusJavaLangObjectNull = (vmApiStatus) != (null);
                    if (vmApiStatusJavaLangObjectNull) {


                        vm.apiAction(vmApiStatus.getValue());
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
        flag 2 (0x4L): vm.profile
        flag 3 (0x8L): vm.profileDisplayData
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
