/*
 * Keeps the quality report screen in step with a ReportViewModel. One Boolean LiveData drives the
 * visibility of the toggle group, and three String LiveData drive the text and visibility of three
 * buttons. setVm and the LiveData callbacks OR bits into mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits, then re-reads only the values whose bits are set.
 * Three click callbacks with source ids 1 to 3 lead to _internalCallbackOnClick, which turns the
 * pressed button into content index 0, 1 or 2 on the current vm.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener for its own OnClickListener instances, so every button click comes back
 * here carrying its source id.
 */
public class FragmentQualityBindingImpl extends FragmentQualityBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only view lookups are used, so both tables passed to
     * mapBindings are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // General
    private long mDirtyFlags = -1L;

    public FragmentQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six views are indexed as follows: 0 is the NestedScrollView root, 1 the toggle
        // group, 2 the balance button, 3 the positive button, 4 the negative button and 5 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots. Slot 0 is hasQualityTypes and slots 1 to 3 are
        // qualityType1 to qualityType3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Each view's tag is cleared once the view has been located.
        this.qualityToggleButton.setTag(null);
        this.reportQualityBalanceButton.setTag(null);
        this.reportQualityContents.setTag(null);
        this.reportQualityNegativeButton.setTag(null);
        this.reportQualityPositiveButton.setTag(null);
        this.reportQualityScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        // Must come last so that the first pass sees bit 0x20 and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting value of -1 with bit 0x20 alone. That bit is in every
                // mask, so the next pass runs every block, including the 0x20-only listener setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a LiveData callback that has
            // not been processed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the variable id that maps to setVm. Any other id is reported as unset.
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of 0x31, 0x32, 0x34 and 0x38, so all four LiveData are fetched
            // again from the new vm. It is not 0x20, so the listeners are not attached again.
            mDirtyFlags |= 0x10L;
        }
        // Observers of the @Bindable vm property are notified first. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. An unknown id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasQualityTypes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmQualityType1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmQualityType2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmQualityType3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasQualityTypes(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasQualityTypes, int fieldId) {
        // Only fieldId BR._all, a change of the LiveData value, sets bit 0x1 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQualityType1(androidx.lifecycle.LiveData<java.lang.String> VmQualityType1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQualityType2(androidx.lifecycle.LiveData<java.lang.String> VmQualityType2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQualityType3(androidx.lifecycle.LiveData<java.lang.String> VmQualityType3, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQualityType2GetValue = null;
        // vm is read once, so a concurrent setVm cannot swap it partway through the pass.
        com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasQualityTypes = null;
        androidx.lifecycle.LiveData<java.lang.String> vmQualityType2 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmQualityType3 = null;
        boolean vmQualityType2GetValueNotEmpty = false;
        boolean vmQualityType3GetValueNotEmpty = false;
        java.lang.String vmQualityType1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmQualityType1 = null;
        boolean vmHasQualityTypesGetValue = false;
        java.lang.String vmQualityType3GetValue = null;
        java.lang.Boolean vmHasQualityTypesGetValue1 = null;

        // 0x3f is the union of all six input bits. When none are set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a qualityType1 change sets 0x2. That matches 0x32 only, so this block,
            // the qualityType2 block and the qualityType3 block are skipped, and only the balance
            // button text is set again.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.hasQualityTypes
                            vmHasQualityTypes = vm.getHasQualityTypes();
                        }
                        // Passing null when vm is null drops the observer from the LiveData
                        // previously held in slot 0, so an old vm stops triggering rebinds.
                        updateLiveDataRegistration(0, vmHasQualityTypes);


                        // A null LiveData or null value unboxes to false, which hides the toggle
                        // group.
                        if (vmHasQualityTypes != null) {
                            // read vm.hasQualityTypes.getValue()
                            vmHasQualityTypesGetValue1 = vmHasQualityTypes.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasQualityTypes.getValue())
                        vmHasQualityTypesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasQualityTypesGetValue1);
                }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.qualityType1
                            vmQualityType1 = vm.getQualityType1();
                        }
                        updateLiveDataRegistration(1, vmQualityType1);


                        // qualityType1 has no emptiness test. Its value, null included, goes
                        // straight to the balance button text, and that button has no visibility
                        // binding.
                        if (vmQualityType1 != null) {
                            // read vm.qualityType1.getValue()
                            vmQualityType1GetValue = vmQualityType1.getValue();
                        }
                }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (vm != null) {
                            // read vm.qualityType2
                            vmQualityType2 = vm.getQualityType2();
                        }
                        updateLiveDataRegistration(2, vmQualityType2);


                        // The button is visible unless the value equals "". A null value does not
                        // equal "", so it leaves the positive button visible with null text.
                        if (vmQualityType2 != null) {
                            // read vm.qualityType2.getValue()
                            vmQualityType2GetValue = vmQualityType2.getValue();
                        }


                        // read vm.qualityType2.getValue() != ""
                        vmQualityType2GetValueNotEmpty = !("").equals(vmQualityType2GetValue);
                }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.qualityType3
                            vmQualityType3 = vm.getQualityType3();
                        }
                        updateLiveDataRegistration(3, vmQualityType3);


                        // The same rule drives the negative button: it is hidden only when
                        // qualityType3 holds "".
                        if (vmQualityType3 != null) {
                            // read vm.qualityType3.getValue()
                            vmQualityType3GetValue = vmQualityType3.getValue();
                        }


                        // read vm.qualityType3.getValue() != ""
                        vmQualityType3GetValueNotEmpty = !("").equals(vmQualityType3GetValue);
                }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.qualityToggleButton, vmHasQualityTypesGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportQualityBalanceButton, vmQualityType1GetValue);
        }
        // Only a full invalidation reaches this block. The listeners read mVm at click time, so a
        // later setVm does not need to attach them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.reportQualityBalanceButton.setOnClickListener(mCallback22);
            com.selmerix.anumerology.utils.BindingAdaptersKt.isNestedScroll(this.reportQualityContents, false);
            this.reportQualityNegativeButton.setOnClickListener(mCallback24);
            this.reportQualityPositiveButton.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The negative button takes its text and visibility from qualityType3. In the same
            // way, the positive button takes them from qualityType2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportQualityNegativeButton, vmQualityType3GetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.reportQualityNegativeButton, vmQualityType3GetValueNotEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportQualityPositiveButton, vmQualityType2GetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.reportQualityPositiveButton, vmQualityType2GetValueNotEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selmerix.anumerology.vm.report.ReportViewModel vm = null;
        // mVm is read when the click happens, so the click always goes to the vm that is current
        // at that moment.
        vm = mVm;
        // A source id outside 1 to 3 matches no case and does nothing. A null vm also skips the
        // call.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {

                        // Id 1 is the balance button, which selects content index 0. Ids 2 and 3
                        // select indexes 1 and 2.
                        vm.changeQualityContentIndex(0);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull2 = false;
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {

                        vm.changeQualityContentIndex(1);
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull3 = false;
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {

                        vm.changeQualityContentIndex(2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.hasQualityTypes
        flag 1 (0x2L): vm.qualityType1
        flag 2 (0x4L): vm.qualityType2
        flag 3 (0x8L): vm.qualityType3
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
