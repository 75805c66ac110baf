/*
 * Keeps the profile-list screen in step with a ProfileViewModel. setVm, or a change in one of
 * three Boolean LiveData values, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then re-reads only the values whose bits are set and pushes them to the views through
 * BindingAdaptersKt. The mask is updated under the object's lock and is taken and cleared at the
 * start of each binding pass. A click on the add button travels through mCallback12 to
 * _internalCallbackOnClick, which calls newProfile on whichever vm is set at that moment.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener for its own OnClickListener, so clicks come back to
 * _internalCallbackOnClick along with the source id given at construction.
 */
public class FragmentProfileListBindingImpl extends FragmentProfileListBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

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
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // General
    private long mDirtyFlags = -1L;

    public FragmentProfileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six views indexed as the layout numbers them. Slot 0
        // is the CoordinatorLayout root, 1 the RecyclerView, 2 the empty container, 3 the
        // ImageView, 4 the TextView and 5 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots. Slot 0 is hasSelection, 1 is onSearchMode and 2
        // is hasProfiles, and both updateLiveDataRegistration and onFieldChange use these numbers.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Each view's tag is cleared once the view has been located.
        this.addProfileButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.profileEmptyContainer.setTag(null);
        this.profileList.setTag(null);
        // Links the root view back to this binding so that bind can find the binding later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        // Source id 1 marks the add button in _internalCallbackOnClick. invalidateAll must come
        // last so that the first pass runs every block, including the one that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's starting value of -1 is replaced by the
                // single bit 0x10. Every mask in executeBindings contains 0x10, so the next pass
                // rebinds everything.
                mDirtyFlags = 0x10L;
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
        // BR.vm is the variable id that maps to setVm. Any other id is left unset and false is
        // returned.
        if (BR.vm == variableId) {
            setVm((com.selmerix.anumerology.vm.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selmerix.anumerology.vm.profile.ProfileViewModel Vm) {
        // Bit 0x8 is part of 0x19, 0x1a and 0x1c. The next pass therefore fetches all three
        // LiveData again from the new vm and moves their observers over.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // vm is @Bindable, so observers of this binding are told about the change first.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasSelection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOnSearchMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHasProfiles((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasSelection(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasSelection, int fieldId) {
        // Only fieldId BR._all, a change of the LiveData value, sets the bit and returns true to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnSearchMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmOnSearchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasProfiles(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasProfiles, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // updating sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasSelection = null;
        java.lang.Boolean vmHasSelectionGetValue = null;
        boolean vmHasSelectionGetValue1 = false;
        boolean notVmHasSelection = false;
        java.lang.Boolean vmOnSearchModeGetValue = false;
        boolean vmOnSearchModeGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmOnSearchMode = null;
        java.lang.Boolean vmHasProfilesGetValue = false;
        boolean notVmHasProfiles = false;
        boolean vmHasProfilesGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasProfiles = null;
        // vm is read once into a local, so a concurrent setVm cannot swap it partway through the
        // pass.
        com.selmerix.anumerology.vm.profile.ProfileViewModel vm = mVm;
        boolean vmHasProfilesGetValue2 = false;

        // 0x1f is the union of all five input bits. When none are set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a hasSelection change sets 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a
            // and 0x1 & 0x1c are zero, so only this block and its matching view update run.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.hasSelection
                            vmHasSelection = vm.getHasSelection();
                        }
                        // This runs even when vm is null. Passing null drops the observer from the
                        // LiveData previously held in slot 0, so an old vm no longer triggers
                        // rebinds.
                        updateLiveDataRegistration(0, vmHasSelection);


                        if (vmHasSelection != null) {
                            // read vm.hasSelection.getValue()
                            vmHasSelectionGetValue = vmHasSelection.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSelection.getValue())
                        vmHasSelectionGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmHasSelectionGetValue);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(vmHasSelectionGetValue1) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSelection.getValue())
                    notVmHasSelection = !vmHasSelectionGetValue1;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.onSearchMode
                            vmOnSearchMode = vm.getOnSearchMode();
                        }
                        updateLiveDataRegistration(1, vmOnSearchMode);


                        // If the LiveData or its value is null, safeUnbox yields false, so the
                        // icon and message adapters receive false.
                        if (vmOnSearchMode != null) {
                            // read vm.onSearchMode.getValue()
                            vmOnSearchModeGetValue = vmOnSearchMode.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSearchMode.getValue())
                        vmOnSearchModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmOnSearchModeGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.hasProfiles
                            vmHasProfiles = vm.getHasProfiles();
                        }
                        updateLiveDataRegistration(2, vmHasProfiles);


                        // A null LiveData or null value unboxes to false, which hides the list and
                        // shows the empty container. True does the reverse, so the two views
                        // always get opposite visibility.
                        if (vmHasProfiles != null) {
                            // read vm.hasProfiles.getValue()
                            vmHasProfilesGetValue = vmHasProfiles.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasProfiles.getValue())
                        vmHasProfilesGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(vmHasProfilesGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasProfiles.getValue())
                    notVmHasProfiles = !vmHasProfilesGetValue2;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.hasProfiles.getValue()))
                vmHasProfilesGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(notVmHasProfiles);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // This block runs only after invalidateAll, so the listener is attached once. setVm
            // does not reattach it, because the callback reads mVm at click time.
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.addProfileButton, mCallback12);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The add button is shown only while hasSelection is false. A null vm or null value
            // counts as false, so the button stays visible.
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.addProfileButton, notVmHasSelection);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ImageView and TextView in the empty state both take the same onSearchMode flag.
            com.selmerix.anumerology.utils.BindingAdaptersKt.setNoProfileIcon(this.mboundView3, vmOnSearchModeGetValue1);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setNoProfileMessage(this.mboundView4, vmOnSearchModeGetValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.profileEmptyContainer, vmHasProfilesGetValue1);
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.profileList, vmHasProfilesGetValue2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selmerix.anumerology.vm.profile.ProfileViewModel vm = mVm;



        // A click before setVm, or after setVm(null), does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

                vm.newProfile();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.hasSelection
        flag 1 (0x2L): vm.onSearchMode
        flag 2 (0x4L): vm.hasProfiles
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.hasSelection is false
        flag 6 (0x40L): vm.hasSelection is true
    flag mapping end*/
}
