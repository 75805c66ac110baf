/*
 * Connects a profile-entry form to the ProfileEntryViewModel held in mVm. Twelve LiveData values
 * from the view model drive field text, error states, visibility and the button label, while two
 * text fields write user edits back and four views forward clicks to view-model methods. Each
 * LiveData change, or a new view model passed to setVm, sets a bit in mDirtyFlags under a lock,
 * and requestRebind leads to executeBindings. That method takes and clears the bits, then updates
 * only the views whose mask matches. Click handlers and text watchers are attached only on a pass
 * started by invalidateAll, which the constructor calls.
 */
package com.selmerix.anumerology.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmerix.anumerology.BR;
import com.selmerix.anumerology.R;

/**
 * Implementing the callback Listener lets the four OnClickListener objects built in the
 * constructor route clicks back into _internalCallbackOnClick, each tagged with its own source id.
 */
public class FragmentProfileEntryBindingImpl extends FragmentProfileEntryBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no extra id-only views, so every
     * slot in the bindings array comes from a tagged view in the layout.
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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView10, mboundView6 and mboundView8 display date strings and open dialogs on click.
     * executeBindings gives them input type 0, so the keyboard cannot edit them.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Inverse binding for mboundView2, fired by the text watcher that executeBindings attaches. It
     * copies the current text into vm.getName(). If mVm or that LiveData is null, the edit is
     * dropped and the view model keeps its old value.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(mboundView2)
            //         is vmName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vmName != null
            boolean vmNameJavaLangObjectNull = false;
            // vm.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm
            com.selmerix.anumerology.vm.profile.ProfileEntryViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    // When the observer registered under local id 5 receives this change,
                    // onChangeVmName sets bit 0x20, and a later pass writes the value back into
                    // mboundView2 through TextViewBindingAdapter.setText.
                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView4;
    /**
     * Inverse binding for the dropdown mboundView4. It works like the name listener above, but
     * writes into vm.isTwinsOrTripletsText(). Because executeBindings sets this view's input type
     * to 0, its text changes come from a chosen entry rather than from typing.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(mboundView4)
            //         is vmIsTwinsOrTripletsText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.selmerix.anumerology.vm.profile.ProfileEntryViewModel vm = mVm;
            // vm.isTwinsOrTripletsText()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmIsTwinsOrTripletsText = null;
            // vmIsTwinsOrTripletsText != null
            boolean vmIsTwinsOrTripletsTextJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmIsTwinsOrTripletsText = vm.isTwinsOrTripletsText();

                vmIsTwinsOrTripletsTextJavaLangObjectNull = (vmIsTwinsOrTripletsText) != (null);
                if (vmIsTwinsOrTripletsTextJavaLangObjectNull) {




                    // The observer under local id 7 then sets bit 0x80, which leads
                    // executeBindings to re-read this value and set it on mboundView4.
                    vmIsTwinsOrTripletsText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The four click wrappers carry source ids 1 to 4, which _internalCallbackOnClick maps to the
     * view-model methods. For example, mCallback27 has id 3 and opens the mother's date dialog.
     * They are created once, and executeBindings attaches them only on a pass that has bit 0x2000.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a twelve-slot array from the root's tagged views. The private constructor
     * then picks views out of it by slot index.
     */
    public FragmentProfileEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 5, 7 and 9 are the TextInputLayouts that receive error and visibility
        // bindings, and slot 11 is the button. The even slots 2 to 10 are the inner fields that
        // hold text, and slot 0 is the root.
        super(bindingComponent, root, 12
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // mapBindings has already used the layout tags to locate each view, so they are cleared
        // here. Only the root receives a tag again, through setRootTag.
        this.entryProfileBirthDateText.setTag(null);
        this.entryProfileCalculateButton.setTag(null);
        this.entryProfileFatherBirthDateText.setTag(null);
        this.entryProfileFullNameText.setTag(null);
        this.entryProfileMotherBirthDateText.setTag(null);
        this.entryProfileTypeDropdown.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 3);
        // Each id passed here must match a case in _internalCallbackOnClick. An id with no case
        // there makes the click do nothing.
        mCallback28 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass. Without this call, no listeners would be attached and
        // no view-model values would be shown until some bit was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so any bits set earlier are replaced by 0x2000
                // alone. Every branch mask in executeBindings includes 0x2000, so this single bit
                // still refreshes all views and also attaches the listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a bit set on another thread is seen
        // here. Any non-zero mask, including only 0x2000, counts as pending.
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
        // BR.vm must stay equal to the id passed to notifyPropertyChanged in setVm. Any other id is
        // reported back as not set.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the variable is not a ProfileEntryViewModel. A
            // null value is accepted and clears the view model.
            setVm((com.selmerix.anumerology.vm.profile.ProfileEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selmerix.anumerology.vm.profile.ProfileEntryViewModel Vm) {
        // mVm is assigned outside the lock, and executeBindings and the listeners read it once
        // into a local. A pass already running keeps using the old view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1000 is part of every per-field mask, so a new view model re-reads and
            // re-registers all twelve LiveData. It does not re-attach the listeners, which depend
            // only on 0x2000. Those listeners read mVm when they fire, so they follow the new view
            // model anyway.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Each id n
        // is mapped to dirty bit 1 << n; for example, id 5 (name) sets 0x20 and id 11 (birth date)
        // sets 0x800. An unknown id returns false, which means nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMDobErrorState((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmFatherBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowMotherBirthDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDobErrorState((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmNameErrorState((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsTwinsErrorState((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmIsTwinsOrTripletsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowFatherBirthDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmMotherBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmFDobErrorState((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMDobErrorState(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmMDobErrorState, int fieldId) {
        // Only BR._all, the id that signals a whole-value change of the LiveData, marks the field
        // dirty. Any other fieldId returns false and triggers no rebind. The same rule holds in
        // the eleven handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFatherBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmFatherBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMotherBirthDate(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowMotherBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDobErrorState(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmDobErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameErrorState(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmNameErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTwinsErrorState(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmIsTwinsErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTwinsOrTripletsText(androidx.lifecycle.MutableLiveData<java.lang.String> VmIsTwinsOrTripletsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFatherBirthDate(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowFatherBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMotherBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmMotherBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFDobErrorState(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmFDobErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x800 are local field ids 0 to 11, 0x1000 is a new view model, and 0x2000 is
        // a full invalidation. The mask is copied and zeroed inside the lock, so changes that
        // arrive during this pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> vmMDobErrorState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFatherBirthDate = null;
        java.lang.String vmFatherBirthDateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowMotherBirthDateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowMotherBirthDate = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> vmDobErrorState = null;
        java.lang.String vmIsTwinsOrTripletsTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> vmNameErrorState = null;
        java.lang.Integer vmNameErrorStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmNameErrorStateGetValue = 0;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIsTwinsOrTripletsText = null;
        java.lang.Integer vmDobErrorStateGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> vmIsTwinsErrorState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowFatherBirthDateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMotherBirthDate = null;
        java.lang.String vmMotherBirthDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowFatherBirthDate = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmFDobErrorStateGetValue = 0;
        java.lang.String vmIsNewEntryProfileCalculateButtonAndroidStringCalculateEntryProfileCalculateButtonAndroidStringUpdate = null;
        java.lang.Integer vmFDobErrorStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsTwinsErrorStateGetValue = 0;
        java.lang.String vmBirthDateGetValue = null;
        // mVm is read once, so every branch below works on the same view model even if setVm runs
        // during the pass.
        com.selmerix.anumerology.vm.profile.ProfileEntryViewModel vm = mVm;
        java.lang.Integer vmMDobErrorStateGetValue = null;
        boolean vmIsNew = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmDobErrorStateGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> vmFDobErrorState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBirthDate = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmMDobErrorStateGetValue = 0;

        // 0x3fff covers bits 0 to 13, meaning any field, the view model or a full invalidation.
        // With no matching bit the reads are skipped and the locals keep their defaults, which the
        // view-update branches below also ignore.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read branch has the same shape. It fetches the LiveData from vm, or null when
            // vm is null, then re-registers it under its local id so the observer follows
            // whichever instance the view model now returns. It then reads its current value.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read vm.mDobErrorState
                    vmMDobErrorState = null;
                if (vm != null) {
                    // read vm.mDobErrorState
                    vmMDobErrorState = vm.getMDobErrorState();
                }
                // Passing null here drops the observer for id 0. The value then stays null and
                // safeUnbox turns it into 0.
                updateLiveDataRegistration(0, vmMDobErrorState);
                vmMDobErrorStateGetValue = null;
                if (vmMDobErrorState != null) {
                    // read vm.mDobErrorState.getValue()
                    vmMDobErrorStateGetValue = vmMDobErrorState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mDobErrorState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmMDobErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMDobErrorStateGetValue);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read vm.fatherBirthDate
                    vmFatherBirthDate = null;
                if (vm != null) {
                    // read vm.fatherBirthDate
                    vmFatherBirthDate = vm.getFatherBirthDate();
                }
                updateLiveDataRegistration(1, vmFatherBirthDate);
                vmFatherBirthDateGetValue = null;
                if (vmFatherBirthDate != null) {
                    // read vm.fatherBirthDate.getValue()
                    vmFatherBirthDateGetValue = vmFatherBirthDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read vm.showMotherBirthDate
                    vmShowMotherBirthDate = null;
                if (vm != null) {
                    // read vm.showMotherBirthDate
                    vmShowMotherBirthDate = vm.getShowMotherBirthDate();
                }
                updateLiveDataRegistration(2, vmShowMotherBirthDate);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showMotherBirthDate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowMotherBirthDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowMotherBirthDate != null ? vmShowMotherBirthDate.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read vm.dobErrorState
                    vmDobErrorState = null;
                if (vm != null) {
                    // read vm.dobErrorState
                    vmDobErrorState = vm.getDobErrorState();
                }
                updateLiveDataRegistration(3, vmDobErrorState);
                vmDobErrorStateGetValue = null;
                if (vmDobErrorState != null) {
                    // read vm.dobErrorState.getValue()
                    vmDobErrorStateGetValue = vmDobErrorState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.dobErrorState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmDobErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDobErrorStateGetValue);
            }
            // isNew() is a plain call, not a LiveData, so there is no registration for it. The
            // label is recomputed only when the view model is replaced or everything is
            // invalidated, never when the view model's state changes on its own.
            if ((dirtyFlags & 0x3000L) != 0) {



                // When vm is null, vmIsNew stays false, so the button shows R.string.update rather
                // than R.string.calculate.
                if (vm != null) {
                    // read vm.isNew()
                    vmIsNew = vm.isNew();
                }
                if ((dirtyFlags & 0x3000L) != 0) {
                    if(vmIsNew) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // read vm.isNew() ? @string/calculate : @string/update
            vmIsNewEntryProfileCalculateButtonAndroidStringCalculateEntryProfileCalculateButtonAndroidStringUpdate = ((vmIsNew) ? (entryProfileCalculateButton.getResources().getString(R.string.calculate)) : (entryProfileCalculateButton.getResources().getString(R.string.update)));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read vm.nameErrorState
                    vmNameErrorState = null;
                if (vm != null) {
                    // read vm.nameErrorState
                    vmNameErrorState = vm.getNameErrorState();
                }
                updateLiveDataRegistration(4, vmNameErrorState);
                vmNameErrorStateGetValue = null;
                if (vmNameErrorState != null) {
                    // read vm.nameErrorState.getValue()
                    vmNameErrorStateGetValue = vmNameErrorState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.nameErrorState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmNameErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNameErrorStateGetValue);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read vm.name
                    vmName = null;
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(5, vmName);
                vmNameGetValue = null;
                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read vm.isTwinsErrorState
                    vmIsTwinsErrorState = null;
                if (vm != null) {
                    // read vm.isTwinsErrorState
                    vmIsTwinsErrorState = vm.isTwinsErrorState();
                }
                // The value is read inline and unboxed at once. For example, a null vm gives 0,
                // and showError on the type dropdown then receives 0.
                updateLiveDataRegistration(6, vmIsTwinsErrorState);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTwinsErrorState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsTwinsErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTwinsErrorState != null ? vmIsTwinsErrorState.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read vm.isTwinsOrTripletsText
                    vmIsTwinsOrTripletsText = null;
                if (vm != null) {
                    // read vm.isTwinsOrTripletsText
                    vmIsTwinsOrTripletsText = vm.isTwinsOrTripletsText();
                }
                updateLiveDataRegistration(7, vmIsTwinsOrTripletsText);
                vmIsTwinsOrTripletsTextGetValue = null;
                if (vmIsTwinsOrTripletsText != null) {
                    // read vm.isTwinsOrTripletsText.getValue()
                    vmIsTwinsOrTripletsTextGetValue = vmIsTwinsOrTripletsText.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read vm.showFatherBirthDate
                    vmShowFatherBirthDate = null;
                if (vm != null) {
                    // read vm.showFatherBirthDate
                    vmShowFatherBirthDate = vm.getShowFatherBirthDate();
                }
                updateLiveDataRegistration(8, vmShowFatherBirthDate);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFatherBirthDate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowFatherBirthDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowFatherBirthDate != null ? vmShowFatherBirthDate.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read vm.motherBirthDate
                    vmMotherBirthDate = null;
                if (vm != null) {
                    // read vm.motherBirthDate
                    vmMotherBirthDate = vm.getMotherBirthDate();
                }
                updateLiveDataRegistration(9, vmMotherBirthDate);
                vmMotherBirthDateGetValue = null;
                if (vmMotherBirthDate != null) {
                    // read vm.motherBirthDate.getValue()
                    vmMotherBirthDateGetValue = vmMotherBirthDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read vm.fDobErrorState
                    vmFDobErrorState = null;
                if (vm != null) {
                    // read vm.fDobErrorState
                    vmFDobErrorState = vm.getFDobErrorState();
                }
                updateLiveDataRegistration(10, vmFDobErrorState);
                vmFDobErrorStateGetValue = null;
                if (vmFDobErrorState != null) {
                    // read vm.fDobErrorState.getValue()
                    vmFDobErrorStateGetValue = vmFDobErrorState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.fDobErrorState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmFDobErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFDobErrorStateGetValue);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    // read vm.birthDate
                    vmBirthDate = null;
                if (vm != null) {
                    // read vm.birthDate
                    vmBirthDate = vm.getBirthDate();
                }
                updateLiveDataRegistration(11, vmBirthDate);
                vmBirthDateGetValue = null;
                if (vmBirthDate != null) {
                    // read vm.birthDate.getValue()
                    vmBirthDateGetValue = vmBirthDate.getValue();
                }
            }
        }
        // The update branches reuse the read masks, so a view is touched only when its own
        // LiveData, the view model or full invalidation is dirty. For example, dirtyFlags 0x20
        // from a name edit matches only 0x3020, and only mboundView2 is set.
        if ((dirtyFlags & 0x3008L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.showError(this.entryProfileBirthDateText, androidxDatabindingViewDataBindingSafeUnboxVmDobErrorStateGetValue);
        }
        // Set through TextViewBindingAdapter.setText, so the label follows vmIsNew as computed
        // above.
        if ((dirtyFlags & 0x3000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryProfileCalculateButton, vmIsNewEntryProfileCalculateButtonAndroidStringCalculateEntryProfileCalculateButtonAndroidStringUpdate);
        }
        // Runs only when invalidateAll set 0x2000, so the listeners and watchers are attached on
        // that kind of pass and not on ordinary field updates.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Clicks on the button and on the three date fields go through onClickWithDebounce
            // with the prebuilt wrappers. The source ids 4, 3, 1 and 2 then select the handler in
            // _internalCallbackOnClick.
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.entryProfileCalculateButton, mCallback28);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView10, mCallback27);
            // Only the after-change listener is passed. The inverse listeners therefore fire for
            // every text change on mboundView2 and mboundView4, including changes made by setText
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView6, mCallback25);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView8, mCallback26);
            // api target 3
            if(getBuildSdkInt() >= 3) {

                // An input type of 0 is InputType.TYPE_NULL, so the three date fields and the
                // dropdown take no keyboard input. Their values come only from the click-driven
                // dialogs or from the dropdown's selection.
                this.mboundView10.setInputType(0);
                this.mboundView4.setInputType(0);
                this.mboundView6.setInputType(0);
                this.mboundView8.setInputType(0);
            }
        }
        // The father's date layout receives the unboxed error state from fDobErrorState, with 0
        // when it is absent. Each of the five layouts has its own error LiveData and mask in the
        // same way.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.showError(this.entryProfileFatherBirthDateText, androidxDatabindingViewDataBindingSafeUnboxVmFDobErrorStateGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Visibility of the father's date layout follows showFatherBirthDate. The mother's
            // layout is handled below with bit 0x4.
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.entryProfileFatherBirthDateText, androidxDatabindingViewDataBindingSafeUnboxVmShowFatherBirthDateGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.showError(this.entryProfileFullNameText, androidxDatabindingViewDataBindingSafeUnboxVmNameErrorStateGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.showError(this.entryProfileMotherBirthDateText, androidxDatabindingViewDataBindingSafeUnboxVmMDobErrorStateGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.entryProfileMotherBirthDateText, androidxDatabindingViewDataBindingSafeUnboxVmShowMotherBirthDateGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.showError(this.entryProfileTypeDropdown, androidxDatabindingViewDataBindingSafeUnboxVmIsTwinsErrorStateGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Date values are passed to setDateString as the raw String from the view model, or
            // null when it is absent. These fields have no inverse binding, so user input reaches
            // the view model only through the view model's own dialog methods.
            com.selmerix.anumerology.utils.BindingAdaptersKt.setDateString(this.mboundView10, vmMotherBirthDateGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The same vmName value the inverse listener writes is written back here, which keeps
            // mboundView2 and vm.getName() in step after each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNameGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmIsTwinsOrTripletsTextGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setDateString(this.mboundView6, vmBirthDateGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setDateString(this.mboundView8, vmFatherBirthDateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once per click and the call is skipped when it is null, so clicks before
        // setVm or after setVm(null) do nothing. A sourceId with no case also does nothing.
        switch(sourceId) {
            // Source id 3 comes from mCallback27 on mboundView10, the field whose text shows the
            // mother's birth date.
            case 3: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.profile.ProfileEntryViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.displayMotherDateOfBirthDialog();
                }
                break;
            }
            // Source id 4 comes from mCallback28 on entryProfileCalculateButton. It is the only
            // click that calls proceed.
            case 4: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.profile.ProfileEntryViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.proceed();
                }
                break;
            }
            // Source id 1 comes from mCallback25 on mboundView6, which shows the profile's own
            // birth date.
            case 1: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.profile.ProfileEntryViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.displayDateOfBirthDialog();
                }
                break;
            }
            // Source id 2 comes from mCallback26 on mboundView8, which shows the father's birth
            // date.
            case 2: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.profile.ProfileEntryViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.displayFatherDateOfBirthDialog();
                }
                break;
            }
        }
    }
}
