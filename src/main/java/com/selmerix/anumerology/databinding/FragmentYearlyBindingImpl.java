/*
 * Binds the yearly report layout to a ReportViewModel. A nested list_item_buy binding is
 * invalidated, given this binding's lifecycle owner and executed inside its pass. Five observed
 * slots cover the report, next year, current year and has-yearly-contents LiveData plus the nested
 * binding, each setting one bit in mDirtyFlags. executeBindings reads only the parts whose bits
 * are set. It writes the year labels, hands the yearly store card to the nested binding, and sets
 * which of the buy card and main content shows. The two year buttons report clicks as source ids 1
 * and 2, which become changeYear(0) and changeYear(1).
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;

public class FragmentYearlyBindingImpl extends FragmentYearlyBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has 8 slots, matching the bindings array size; setIncludes
        // says the view in slot 1 contains list_item_buy, whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_buy"},
            new int[] {6},
            new int[] {R.layout.list_item_buy});
        sViewsWithIds = new SparseIntArray();
        // toggleButton has an id but no expressions, so it is found by id and placed in slot 7.
        sViewsWithIds.put(R.id.toggleButton, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 (source id 1) goes on the current-year button and mCallback4 (source id 2) on the
     * next-year button.
     */
    private final android.view.View.OnClickListener mCallback3;

    public FragmentYearlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentYearlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: slots 0, 2, 3 and 4 are the model's LiveData and slot 1 is the
        // nested buy binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.selmerix.anumerology.databinding.ListItemBuyBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.reportCurrentYearButton.setTag(null);
        this.reportNextYearButton.setTag(null);
        // Registers reportYearlyBuy as a child binding of this one.
        setContainedBinding(this.reportYearlyBuy);
        this.reportYearlyContents.setTag(null);
        this.reportYearlyMain.setTag(null);
        this.reportYearlyScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass, which attaches them under bit 0x40,
        // has them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough for a full pass: each branch mask in executeBindings
                // (0x61, 0x64, 0x68, 0x70, 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated too, so the executeBindingsOn call at the end of the
        // pass rewrites it as well.
        reportYearlyBuy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, since this binding runs it
        // during its own pass.
        if (reportYearlyBuy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x20 is in 0x61, 0x64, 0x68 and 0x70, so a new model re-reads every LiveData but
            // does not reattach the click listeners, which hang on 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the nested binding observe its LiveData under the
        // lifecycle used here.
        reportYearlyBuy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration in executeBindings, with
        // slot 1 for the nested binding; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReport((androidx.lifecycle.LiveData<com.selmerix.anumerology.network.ProfileReport>) object, fieldId);
            case 1 :
                return onChangeReportYearlyBuy((com.selmerix.anumerology.databinding.ListItemBuyBinding) object, fieldId);
            case 2 :
                return onChangeVmNextYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCurrentYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHasYearlyContents((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReport(androidx.lifecycle.LiveData<com.selmerix.anumerology.network.ProfileReport> VmReport, int fieldId) {
        if (fieldId == com.selmerix.anumerology.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportYearlyBuy(com.selmerix.anumerology.databinding.ListItemBuyBinding ReportYearlyBuy, int fieldId) {
        // Only a whole-object change (BR._all) marks the nested binding dirty; other property ids
        // return false.
        if (fieldId == com.selmerix.anumerology.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextYear(androidx.lifecycle.LiveData<java.lang.String> VmNextYear, int fieldId) {
        if (fieldId == com.selmerix.anumerology.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentYear(androidx.lifecycle.LiveData<java.lang.String> VmCurrentYear, int fieldId) {
        if (fieldId == com.selmerix.anumerology.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasYearlyContents(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasYearlyContents, int fieldId) {
        if (fieldId == com.selmerix.anumerology.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.selmerix.anumerology.network.ProfileReport> vmReport = null;
        androidx.lifecycle.LiveData<java.lang.String> vmNextYear = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCurrentYear = null;
        com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;
        java.lang.String vmCurrentYearGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasYearlyContents = null;
        java.lang.String vmNextYearGetValue = null;
        com.selmerix.anumerology.network.ProfileReport vmReportGetValue = null;
        com.selmerix.anumerology.network.ReportGeneralContentCard vmReportGetValueYearlyStore = null;
        boolean vmHasYearlyContentsGetValue = false;
        boolean vmHasYearlyContentsGetValueNot = false;

        // 0x7d is every bit except 0x2, so a change reported only by the nested binding skips all
        // model reads here.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: a report update sets 0x1; 0x1 & 0x61 = 0x1 enters this block, while 0x1 &
            // 0x64, 0x68 and 0x70 are all 0, so the year labels and visibility are left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.report
                        vmReport = vm.getReport();
                    }
                    updateLiveDataRegistration(0, vmReport);


                    if (vmReport != null) {
                        // read vm.report.getValue()
                        vmReportGetValue = vmReport.getValue();
                    }


                    // A null report value leaves the yearly store card null, and that null is
                    // passed on to the nested binding.
                    if (vmReportGetValue != null) {
                        // read vm.report.getValue().getYearlyStore()
                        vmReportGetValueYearlyStore = vmReportGetValue.getYearlyStore();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.nextYear
                        vmNextYear = vm.getNextYear();
                    }
                    // Slot 2 is re-registered only when this branch runs; with no model the null
                    // LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(2, vmNextYear);


                    if (vmNextYear != null) {
                        // read vm.nextYear.getValue()
                        vmNextYearGetValue = vmNextYear.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.currentYear
                        vmCurrentYear = vm.getCurrentYear();
                    }
                    updateLiveDataRegistration(3, vmCurrentYear);


                    if (vmCurrentYear != null) {
                        // read vm.currentYear.getValue()
                        vmCurrentYearGetValue = vmCurrentYear.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.hasYearlyContents
                        vmHasYearlyContents = vm.getHasYearlyContents();
                    }
                    updateLiveDataRegistration(4, vmHasYearlyContents);


                    if (vmHasYearlyContents != null) {
                        // read vm.hasYearlyContents.getValue()
                        vmHasYearlyContentsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasYearlyContents.getValue());
                    }
                    // The buy card below gets this negated flag while the main content gets the
                    // plain one, so the two are always bound with opposite values.
                    vmHasYearlyContentsGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vmHasYearlyContentsGetValue));
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportCurrentYearButton, vmCurrentYearGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.reportCurrentYearButton.setOnClickListener(mCallback3);
            this.reportNextYearButton.setOnClickListener(mCallback4);
            // isNestedScroll(false) is applied only on full invalidation, since it uses no model
            // value.
            com.selmerix.anumerology.utils.BindingAdaptersKt.isNestedScroll(this.reportYearlyContents, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportNextYearButton, vmNextYearGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The card is set before executeBindingsOn below, so the nested pass already sees it.
            this.reportYearlyBuy.setReport(vmReportGetValueYearlyStore);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.reportYearlyBuy.getRoot(), vmHasYearlyContentsGetValueNot);
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.reportYearlyMain, vmHasYearlyContentsGetValue);
        }
        // Runs at the end of every pass, even when none of this binding's bits were set, letting
        // the nested binding apply whatever it has pending.
        executeBindingsOn(reportYearlyBuy);
    }
    // callback impls
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the current-year button and 2 the next-year button, passing 0 or 1
        // respectively to changeYear.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;


                // With no model set, the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.changeYear(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selmerix.anumerology.vm.report.ReportViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.changeYear(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.report
        flag 1 (0x2L): reportYearlyBuy
        flag 2 (0x4L): vm.nextYear
        flag 3 (0x8L): vm.currentYear
        flag 4 (0x10L): vm.hasYearlyContents
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
