/*
 * Binds the splash layout to a SplashViewModel so that splashVersion shows the view model's app
 * version text. setVm and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object lock, registers the appVersion
 * LiveData as observed local field 0, and writes its current value into the text view. When that
 * LiveData emits, onFieldChange routes to onChangeVmAppVersion, which sets bit 0x1 so that the
 * next pass refreshes the text.
 */
package com.selmerix.anumerology.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmerix.anumerology.BR;
import com.selmerix.anumerology.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns the message and progress bar ids to slots 2 and 3 of the bindings array that
        // mapBindings fills; slot 0 is the root and slot 1 is splashVersion.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_state_message, 2);
        sViewsWithIds.put(R.id.splash_progress_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: root, splashVersion, message and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot 0 that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashVersion.setTag(null);
        setRootTag(root);
        // Requests a first full pass, so the text view is filled once the binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the catch-all bit, and because 0x4 & 0x7 is
                // non-zero, executeBindings re-evaluates everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the flags to zero when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the vm variable id, the same one passed to notifyPropertyChanged. Any other id
        // returns false.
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
            // Bit 0x2 marks the view model itself as changed, so the next pass re-reads appVersion
            // from the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the appVersion LiveData, is handled; any other slot returns false
        // and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppVersion(androidx.lifecycle.LiveData<java.lang.String> VmAppVersion, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass stay
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmAppVersion = null;
        java.lang.String vmAppVersionGetValue = null;
        com.selmerix.anumerology.vm.SplashViewModel vm = mVm;

        // 0x7 covers all three bits. With vm null, both locals stay null, slot 0 is registered
        // with null, and setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.appVersion
                    vmAppVersion = vm.getAppVersion();
                }
                // Registering with null drops any observer on a previous LiveData, so after a view
                // model swap the old one no longer updates this view.
                updateLiveDataRegistration(0, vmAppVersion);


                if (vmAppVersion != null) {
                    // read vm.appVersion.getValue()
                    vmAppVersionGetValue = vmAppVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splashVersion, vmAppVersionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.appVersion
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
