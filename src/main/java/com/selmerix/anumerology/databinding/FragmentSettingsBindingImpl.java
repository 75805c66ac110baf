/*
 * Connects a SettingsViewModel to the settings layout through four dirty bits: the language
 * LiveData, the sessionId LiveData, the vm itself and a full invalidation. The setter and the
 * LiveData handlers only set bits and ask for a rebind. executeBindings copies and clears the
 * bits, then refreshes the language code and name, the version name and the session id text. On a
 * full invalidation it also attaches six click listeners. Clicks come back to
 * _internalCallbackOnClick by source id and map to the language chooser, three theme choices and
 * two copy-to-clipboard actions.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;

/**
 * Implements OnClickListener.Listener so the six listeners built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group and two other views have ids but no bound values. They fill indexes 11
        // to 13 of the 14-slot bindings array.
        sViewsWithIds.put(R.id.setting_theme_radio_group, 11);
        sViewsWithIds.put(R.id.app_account_id_label, 12);
        sViewsWithIds.put(R.id.app_version_label, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1, 7 and 9 get debounced click listeners in executeBindings. mboundView0 is only
     * mapped and has its tag cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source ids by field: mCallback15 is 1, 16 is 2, 17 is 3, 18 is 4, 19 is 5 and 20 is 6. The
     * listeners are final and created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings fills 14 slots: indexes 0 to 10 for bound views and 11 to 13 from sViewsWithIds.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 is language and 1 is sessionId. The casts must line
        // up with the parameter order of the FragmentSettingsBinding constructor.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            );
        this.appAccountId.setTag(null);
        this.appVersion.setTag(null);
        this.languageCode.setTag(null);
        this.languageName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.themeRadioDark.setTag(null);
        this.themeRadioLight.setTag(null);
        this.themeRadioSystemDefault.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback17 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 4);
        // invalidateAll sets 0x8. This replaces the all-ones starting flags and lies in every
        // mask, so the first pass sets all the text and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // It assigns instead of OR-ing. Pending bits can be dropped because 0x8 already
            // reaches every block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of the four bits is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the variable id for vm. For any other id this returns false.
        if (BR.vm == variableId) {
            setVm((com.selmerix.anumerology.vm.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every mask except 0x8. A new model therefore re-reads language, versionName
     * and sessionId but keeps the listeners, which read mVm at click time.
     */
    public void setVm(@Nullable com.selmerix.anumerology.vm.settings.SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of BR.vm are notified first, and then a rebind is queued instead of binding
        // right away.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is language and slot 1 is sessionId. Any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLanguage((androidx.lifecycle.LiveData<com.selmerix.anumerology.data.LanguagePreferences>) object, fieldId);
            case 1 :
                return onChangeVmSessionId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning a new LiveData value, sets a bit: 0x1 here for language, and 0x2 in
     * the handler below for sessionId.
     */
    private boolean onChangeVmLanguage(androidx.lifecycle.LiveData<com.selmerix.anumerology.data.LanguagePreferences> VmLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSessionId(androidx.lifecycle.LiveData<java.lang.String> VmSessionId, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means a change made during this pass sets a bit for
        // a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLanguageIdToUpperCase = null;
        com.selmerix.anumerology.data.LanguagePreferences vmLanguageGetValue = null;
        java.lang.String vmSessionIdGetValue = null;
        com.selmerix.anumerology.vm.settings.SettingsViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.selmerix.anumerology.data.LanguagePreferences> vmLanguage = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSessionId = null;
        java.lang.String vmLanguageId = null;
        java.lang.String vmLanguageName = null;
        java.lang.String vmVersionName = null;

        // 0xf is any bit. 0xd is language plus vm and invalidate, 0xc is vm and invalidate only,
        // and 0xe is sessionId plus vm and invalidate.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.language
                        vmLanguage = vm.getLanguage();
                    }
                    updateLiveDataRegistration(0, vmLanguage);


                    if (vmLanguage != null) {
                        // read vm.language.getValue()
                        vmLanguageGetValue = vmLanguage.getValue();
                    }


                    // The id and the name come from the same LanguagePreferences value. With no
                    // value, both stay null and both TextViews get null text.
                    if (vmLanguageGetValue != null) {
                        // read vm.language.getValue().id
                        vmLanguageId = vmLanguageGetValue.getId();
                        // read vm.language.getValue().name
                        vmLanguageName = vmLanguageGetValue.getName();
                    }


                    // The code is shown upper-cased; for example, an id of "en" appears as "EN" in
                    // languageCode. A null id skips this step and leaves the text null.
                    if (vmLanguageId != null) {
                        // read vm.language.getValue().id.toUpperCase()
                        vmLanguageIdToUpperCase = vmLanguageId.toUpperCase();
                    }
            }
            // versionName is a plain getter, not LiveData. It is re-read only when the vm changes
            // or everything is invalidated, so a language change (0x1) does not touch it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.versionName
                        vmVersionName = vm.getVersionName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.sessionId
                        vmSessionId = vm.getSessionId();
                    }
                    // This runs with a null vm too, passing null, so slot 1 stops observing an old
                    // model's sessionId.
                    updateLiveDataRegistration(1, vmSessionId);


                    if (vmSessionId != null) {
                        // read vm.sessionId.getValue()
                        vmSessionIdGetValue = vmSessionId.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appAccountId, vmSessionIdGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, vmVersionName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageCode, vmLanguageIdToUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, vmLanguageName);
        }
        // Listeners are attached only on a full invalidation. The language row and the two copy
        // rows use onClickWithDebounce, while the three theme radio buttons get a plain
        // setOnClickListener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView1, this.mCallback15);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView7, this.mCallback19);
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClickWithDebounce(this.mboundView9, this.mCallback20);
            this.themeRadioDark.setOnClickListener(this.mCallback17);
            this.themeRadioLight.setOnClickListener(this.mCallback16);
            this.themeRadioSystemDefault.setOnClickListener(this.mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids follow the constructor: 1 is the language row, 2 light, 3 dark, 4 system
        // default, 5 the session id copy and 6 the version copy. A null mVm makes any click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.settings.SettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showLanguageChooser();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.settings.SettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChangeTheme(com.selmerix.anumerology.data.Theme.LIGHT);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.settings.SettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChangeTheme(com.selmerix.anumerology.data.Theme.DARK);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.settings.SettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onChangeTheme(com.selmerix.anumerology.data.Theme.SYSTEM_DEFAULT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.settings.SettingsViewModel vm = mVm;
                // vm.sessionId
                androidx.lifecycle.LiveData<java.lang.String> vmSessionId = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.sessionId != null
                boolean vmSessionIdJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The session id is read from the LiveData at click time. A null LiveData
                    // skips the copy, but a null current value is still passed to copyToClipboard.
                    vmSessionId = vm.getSessionId();

                    vmSessionIdJavaLangObjectNull = (vmSessionId) != (null);
                    if (vmSessionIdJavaLangObjectNull) {


                        vm.copyToClipboard(vmSessionId.getValue());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.selmerix.anumerology.vm.settings.SettingsViewModel vm = mVm;
                // vm.versionName
                java.lang.String vmVersionName = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The version name is read fresh from the model, not from the shown text, and
                    // it is copied even if null.
                    vmVersionName = vm.getVersionName();

                    vm.copyToClipboard(vmVersionName);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.language
        flag 1 (0x2L): vm.sessionId
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
