/*
 * Binds a load-ad dialog layout to an AdViewModel by watching four of its LiveData values (delayed
 * mode, countdown text, allow-cancel and finish-delaying) and showing, hiding or filling views
 * from them. setVm, the LiveData change handlers and invalidateAll each set bits in the shared
 * mDirtyFlags under a lock and ask for a rebind. executeBindings takes and clears those bits, then
 * re-reads only the LiveData whose bits are set and updates only the views that depend on them. A
 * debounced click on the close image reaches _internalCallbackOnClick, which calls cancelLoadAd on
 * the current view model.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmerix.anumerology.R;

/**
 * Implementing the OnClickListener.Listener interface lets the single mCallback5 listener route
 * clicks back into _internalCallbackOnClick on this object.
 */
public class DialogLoadAdBindingImpl extends DialogLoadAdBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views recorded here are found by resource id and placed at binding slots 8, 9
        // and 10; slots 0 to 7 hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_dialog_load_title, 8);
        sViewsWithIds.put(R.id.ad_dialog_load_progressbar, 9);
        sViewsWithIds.put(R.id.ad_dialog_load_wait_message, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Built once in the constructor with source id 1 and attached to mboundView2 only when the
     * invalidate-all bit is set, so it is not reattached on ordinary updates.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Dirty bits: 0x1 delayedMode, 0x2 currentTimeString, 0x4 allowCancel, 0x8 finishDelaying,
     * 0x10 vm, 0x20 invalidate-all. Guarded by synchronized(this) because change callbacks and
     * executeBindings can touch it from different calls.
     */
    private long mDirtyFlags = -1;

    public DialogLoadAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 to 10, matching the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLoadAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observed local fields, one per LiveData id 0 to 3 handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags after the views are mapped leaves the view tags free; setRootTag then
        // records this binding on the root view.
        this.delayedAdFinishIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.watchAdNoAvailableTextMessage.setTag(null);
        this.watchAdNoAvailableTextTitle.setTag(null);
        this.watchAdNoAvailableTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 outright rather than OR-ing it is enough, since every mask
                // checked in executeBindings (0x31, 0x32, 0x34, 0x38) includes 0x20 and so every
                // view is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 left by the constructor until the
            // first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and leaves the binding untouched.
        if (BR.vm == variableId) {
            setVm((com.selmerix.anumerology.vm.dialogs.AdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selmerix.anumerology.vm.dialogs.AdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of each of the four masks in executeBindings, so a new view model
            // makes all four LiveData be re-registered and re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so
        // cases 0 to 3 must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDelayedMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCurrentTimeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAllowCancel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmFinishDelaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDelayedMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmDelayedMode, int fieldId) {
        // Only fieldId BR._all, a change of the LiveData value itself, marks the bit. Returning true
        // schedules a rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentTimeString(androidx.lifecycle.LiveData<java.lang.String> VmCurrentTimeString, int fieldId) {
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
    private boolean onChangeVmAllowCancel(androidx.lifecycle.LiveData<java.lang.Boolean> VmAllowCancel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmFinishDelaying(androidx.lifecycle.LiveData<java.lang.Boolean> VmFinishDelaying, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmFinishDelayingGetValue = null;
        java.lang.String vmCurrentTimeStringGetValue = null;
        com.selmerix.anumerology.vm.dialogs.AdViewModel vm = mVm;
        java.lang.Boolean vmDelayedModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDelayedModeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmCurrentTimeString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDelayedMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFinishDelayingGetValue = false;
        java.lang.Boolean vmAllowCancelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFinishDelaying = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAllowCancelGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFinishDelayingGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDelayedModeGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAllowCancel = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is delayedMode, vm or invalidate-all. A null vm or null LiveData leaves
            // the Boolean null, safeUnbox turns it into false, so mboundView1 is shown and
            // mboundView3 hidden.
            if((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.delayedMode
                    vmDelayedMode = vm.getDelayedMode();
                }
                // Registering under id 0 replaces any earlier observed LiveData for that id, and
                // passing null stops observing it; this runs even when vm is null.
                updateLiveDataRegistration(0, vmDelayedMode);


                if (vmDelayedMode != null) {
                    // read vm.delayedMode.getValue()
                    vmDelayedModeGetValue = vmDelayedMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.delayedMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmDelayedModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDelayedModeGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.delayedMode.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmDelayedModeGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxVmDelayedModeGetValue;
            }
            // Mask 0x32 is currentTimeString, vm or invalidate-all; the string may stay null when
            // vm or its LiveData is null and is passed on as is.
            if((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.currentTimeString
                    vmCurrentTimeString = vm.getCurrentTimeString();
                }
                updateLiveDataRegistration(1, vmCurrentTimeString);


                if (vmCurrentTimeString != null) {
                    // read vm.currentTimeString.getValue()
                    vmCurrentTimeStringGetValue = vmCurrentTimeString.getValue();
                }
            }
            // Mask 0x34 is allowCancel, vm or invalidate-all; a null value unboxes to false and
            // hides the close image.
            if((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.allowCancel
                    vmAllowCancel = vm.getAllowCancel();
                }
                updateLiveDataRegistration(2, vmAllowCancel);


                if (vmAllowCancel != null) {
                    // read vm.allowCancel.getValue()
                    vmAllowCancelGetValue = vmAllowCancel.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.allowCancel.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmAllowCancelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAllowCancelGetValue);
            }
            // Mask 0x38 is finishDelaying, vm or invalidate-all; both the value and its negation
            // are kept so the finish icon and the title/timer pair always show opposite states.
            if((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.finishDelaying
                    vmFinishDelaying = vm.getFinishDelaying();
                }
                updateLiveDataRegistration(3, vmFinishDelaying);


                if (vmFinishDelaying != null) {
                    // read vm.finishDelaying.getValue()
                    vmFinishDelayingGetValue = vmFinishDelaying.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.finishDelaying.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmFinishDelayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFinishDelayingGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.finishDelaying.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmFinishDelayingGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxVmFinishDelayingGetValue;
        }
        }
        // Example: finishDelaying becomes true, so only bit 0x8 is set; this block shows
        // delayedAdFinishIcon, passes true to setDelayedMessage and hides the title and timer,
        // while the other blocks are skipped.
        if ((dirtyFlags & 0x38L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.delayedAdFinishIcon, androidxDatabindingViewDataBindingSafeUnboxVmFinishDelayingGetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setDelayedMessage(this.watchAdNoAvailableTextMessage, androidxDatabindingViewDataBindingSafeUnboxVmFinishDelayingGetValue);
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.watchAdNoAvailableTextTitle, androidxDatabindingViewDataBindingSafeUnboxVmFinishDelayingGetValue1);
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.watchAdNoAvailableTimer, androidxDatabindingViewDataBindingSafeUnboxVmFinishDelayingGetValue1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmDelayedModeGetValue1);
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmDelayedModeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmAllowCancelGetValue);
        }
        // Only a full invalidate sets 0x20, so the debounced click listener is attached once after
        // construction or after invalidateAll, not on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView2, mCallback5);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchAdNoAvailableTimer, vmCurrentTimeStringGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selmerix.anumerology.vm.dialogs.AdViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The view model is read once into a local so the null check and the call use the same
        // object even if setVm runs meanwhile; with no view model the click does nothing. The
        // source id is not checked because only one callback exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.cancelLoadAd();
        }
    }

}
