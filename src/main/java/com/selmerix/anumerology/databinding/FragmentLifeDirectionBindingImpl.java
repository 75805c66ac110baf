/*
 * Binds a ReportViewModel to the life-direction report screen. It shows or hides several sections
 * from Boolean LiveData on the model and passes two content cards from the report into the
 * included ad and buy layouts. Setting the model, or a change in an observed LiveData, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * reads only the values whose bits are set, re-registers each LiveData it reads, and updates only
 * the views that depend on them. The nine, seven and six flags are combined lazily: seven is read
 * only when nine is false, and six only when both are false.
 */
package com.selmerix.anumerology.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selmerix.anumerology.BR;
import com.selmerix.anumerology.network.ProfileReport;
import com.selmerix.anumerology.network.ReportGeneralContentCard;
import com.selmerix.anumerology.utils.BindingAdaptersKt;
import com.selmerix.anumerology.vm.report.ReportViewModel;

public class FragmentLifeDirectionBindingImpl extends FragmentLifeDirectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the view count passed to mapBindings, and slot 1 is the container
        // that holds the two included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The included list_item_ad and list_item_buy layouts land at binding indexes 8 and 9,
        // which the constructor casts to ListItemAdBinding and ListItemBuyBinding.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_ad", "list_item_buy"},
            new int[] {8, 9},
            new int[] {com.selmerix.anumerology.R.layout.list_item_ad,
                com.selmerix.anumerology.R.layout.list_item_buy});
        // These views are found by id rather than by binding tag: the direction view goes to index
        // 10 and the special description container to index 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmerix.anumerology.R.id.report_direction_view, 10);
        sViewsWithIds.put(com.selmerix.anumerology.R.id.report_special_direction_description, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array, which the private constructor
     * then unpacks.
     */
    public FragmentLifeDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLifeDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields match the observed ids 0 to 7 handled in onFieldChange. The indexes
        // given here decide which array slot each public view field receives, and index 0 is the
        // NestedScrollView root.
        super(bindingComponent, root, 8
            , (com.selmerix.anumerology.databinding.ListItemAdBinding) bindings[8]
            , (com.selmerix.anumerology.databinding.ListItemBuyBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.selmerix.anumerology.ui.view.DirectionView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Each bound view is kept in a field and its layout binding tag is cleared.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included ad and buy bindings as contained bindings; the methods below also
        // forward invalidation, lifecycle and execution to them directly.
        setContainedBinding(this.reportDirectionAd);
        setContainedBinding(this.reportDirectionBuy);
        this.reportDirectionContents.setTag(null);
        this.reportLifeDirectionScrollView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so nothing from the model is shown until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone forces a full refresh, because every mask on the input bits in
                // executeBindings includes it, and only this bit triggers the isNestedScroll call.
                // It also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // The included layouts are invalidated as well, so their views rebind in the same pass.
        reportDirectionAd.invalidateAll();
        reportDirectionBuy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are checked under the same lock that writers use, and the
            // included bindings are asked afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reportDirectionAd.hasPendingBindings()) {
            return true;
        }
        if (reportDirectionBuy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the id of vm, the same id passed to notifyPropertyChanged in setVm. Any other id
        // returns false so the caller can treat it as unknown.
        if (BR.vm == variableId) {
            setVm((com.selmerix.anumerology.vm.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selmerix.anumerology.vm.report.ReportViewModel Vm) {
        // The field is assigned before bit 8 is set, so the next executeBindings reads the new
        // model. Bit 8 is part of every model-dependent mask, so a new model re-reads all the
        // LiveData and re-registers observers against it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included layouts observe with the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        reportDirectionAd.setLifecycleOwner(lifecycleOwner);
        reportDirectionBuy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration
        // (nineDirection 0, sixDirection 2, report 4, and so on) and picks which dirty bit to set;
        // ids 1 and 3 belong to the included bindings. A true result tells the caller a rebind is
        // needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNineDirection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReportDirectionBuy((com.selmerix.anumerology.databinding.ListItemBuyBinding) object, fieldId);
            case 2 :
                return onChangeVmSixDirection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeReportDirectionAd((com.selmerix.anumerology.databinding.ListItemAdBinding) object, fieldId);
            case 4 :
                return onChangeVmReport((androidx.lifecycle.LiveData<com.selmerix.anumerology.network.ProfileReport>) object, fieldId);
            case 5 :
                return onChangeVmHasDirection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmHasDirectionContents((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmSevenDirection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the field id BR._all sets bit 0; any other id returns false and leaves the flags
     * unchanged. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmNineDirection(androidx.lifecycle.LiveData<java.lang.Boolean> VmNineDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportDirectionBuy(com.selmerix.anumerology.databinding.ListItemBuyBinding ReportDirectionBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSixDirection(androidx.lifecycle.LiveData<java.lang.Boolean> VmSixDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportDirectionAd(com.selmerix.anumerology.databinding.ListItemAdBinding ReportDirectionAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReport(androidx.lifecycle.LiveData<com.selmerix.anumerology.network.ProfileReport> VmReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDirection(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDirectionContents(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasDirectionContents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSevenDirection(androidx.lifecycle.LiveData<java.lang.Boolean> VmSevenDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when a branch is skipped or the model is null: booleans are false
        // and objects are null.
        boolean vmNineDirectionBoolean = false;
        LiveData<java.lang.Boolean> vmSixDirection = null;
        java.lang.Boolean vmSixDirectionGetValue = null;
        boolean vmSixDirectionBoolean = false;
        ReportGeneralContentCard vmReportGetDirectionStore = null;
        ReportGeneralContentCard vmReportGetDirectionAd = null;
        boolean vmHasDirectionBoolean = false;
        boolean vmHasDirectionBooleanNot = false;
        boolean vmHasDirectionContentsBoolean = false;
        boolean vmHasDirectionContentsBooleanNot = false;
        LiveData<java.lang.Boolean> vmSevenDirection = null;
        java.lang.Boolean vmSevenDirectionGetValue = null;
        boolean vmSevenDirectionBoolean = false;
        boolean vmNineOrSevenDirection = false;
        boolean vmShowDescription = false;
        // The model is read once into a local, so every read in this pass uses the same model even
        // if setVm runs meanwhile.
        ReportViewModel vm = mVm;

        // 0x3f5 is every input bit except 1 and 3 (the included bindings), so a change that is
        // only inside an included layout skips all model reads.
        if ((dirtyFlags & 0x3f5L) != 0) {

            // 0x385 covers nine, six, seven, the model and a full refresh. Nine is read whenever
            // any direction result might change, because it decides whether seven and six are
            // needed.
            if ((dirtyFlags & 0x385L) != 0) {

                    // read Vm != null ? Vm.nineDirection : null
                    LiveData<java.lang.Boolean> vmNineDirection = ((vm != null) ? vm.getNineDirection() : null);

                    // Ties local field 0 to the LiveData the current model returns, so its changes
                    // come back through onFieldChange case 0. safeUnbox then turns a null model, a
                    // null LiveData or a null value into false.
                    updateLiveDataRegistration(0, vmNineDirection);

                    // read safe_unbox(Vm.nineDirection.getValue())
                    vmNineDirectionBoolean = ViewDataBinding.safeUnbox((vmNineDirection != null) ? vmNineDirection.getValue() : null);
                if((dirtyFlags & 0x385L) != 0) {
                    // Derived bit 14 (nine is false) triggers the lazy read of seven further down,
                    // and bit 15 records the true case.
                    if(vmNineDirectionBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x304 reads six when its own data, the model or a full refresh is dirty. Otherwise
            // six may still be read lazily under bit 10.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read Vm != null ? Vm.sixDirection : null
                    vmSixDirection = ((vm != null) ? vm.getSixDirection() : null);

                    updateLiveDataRegistration(2, vmSixDirection);

                    // read Vm.sixDirection.getValue()
                    vmSixDirectionGetValue = (vmSixDirection != null) ? vmSixDirection.getValue() : null;
                    // read safe_unbox(Vm.sixDirection.getValue())
                    vmSixDirectionBoolean = ViewDataBinding.safeUnbox(vmSixDirectionGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read Vm != null ? Vm.report : null
                    LiveData<ProfileReport> vmReport = ((vm != null) ? vm.getReport() : null);

                    updateLiveDataRegistration(4, vmReport);

                    // read Vm.report.getValue()
                    ProfileReport vmReportGetValue = (vmReport != null) ? vmReport.getValue() : null;

                // A null report leaves both cards null, and those nulls are still passed to the
                // included layouts below.
                if (vmReportGetValue != null) {
                        // read Vm.report.getValue().getDirectionStore()
                        vmReportGetDirectionStore = vmReportGetValue.getDirectionStore();
                        // read Vm.report.getValue().getDirectionAd()
                        vmReportGetDirectionAd = vmReportGetValue.getDirectionAd();
                }
            }
            // hasDirection and its negation drive two opposite visibilities: the direction section
            // and the ad card.
            if ((dirtyFlags & 0x320L) != 0) {

                    // read Vm != null ? Vm.hasDirection : null
                    LiveData<java.lang.Boolean> vmHasDirection = ((vm != null) ? vm.getHasDirection() : null);

                    updateLiveDataRegistration(5, vmHasDirection);

                    // read safe_unbox(Vm.hasDirection.getValue())
                    vmHasDirectionBoolean = ViewDataBinding.safeUnbox((vmHasDirection != null) ? vmHasDirection.getValue() : null);
                    // read !safe_unbox(Vm.hasDirection.getValue())
                    vmHasDirectionBooleanNot = ViewDataBinding.safeUnbox(!vmHasDirectionBoolean);
            }
            // hasDirectionContents and its negation likewise split between the contents list and
            // the buy card.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read Vm != null ? Vm.hasDirectionContents : null
                    LiveData<java.lang.Boolean> vmHasDirectionContents = ((vm != null) ? vm.getHasDirectionContents() : null);

                    updateLiveDataRegistration(6, vmHasDirectionContents);

                    // read safe_unbox(Vm.hasDirectionContents.getValue())
                    vmHasDirectionContentsBoolean = ViewDataBinding.safeUnbox((vmHasDirectionContents != null) ? vmHasDirectionContents.getValue() : null);
                    // read !safe_unbox(Vm.hasDirectionContents.getValue())
                    vmHasDirectionContentsBooleanNot = ViewDataBinding.safeUnbox(!vmHasDirectionContentsBoolean);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read Vm != null ? Vm.sevenDirection : null
                    vmSevenDirection = ((vm != null) ? vm.getSevenDirection() : null);

                    updateLiveDataRegistration(7, vmSevenDirection);

                    // read Vm.sevenDirection.getValue()
                    if (vmSevenDirection != null) {
                        vmSevenDirectionGetValue = vmSevenDirection.getValue();
                    }
                    // read safe_unbox(Vm.sevenDirection.getValue())
                    vmSevenDirectionBoolean = ViewDataBinding.safeUnbox(vmSevenDirectionGetValue);
            }
        }
        // Bit 14 is set only when nine is false, which is the case where nine ? true : seven needs
        // seven. Seven is read here even if its own bit 7 was clean; if bit 7 was dirty, the value
        // read above is simply read again.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read Vm.sevenDirection
                if (vm != null) {
                    vmSevenDirection = vm.getSevenDirection();
                }

                updateLiveDataRegistration(7, vmSevenDirection);

                // read Vm.sevenDirection.getValue()
                if (vmSevenDirection != null) {
                    vmSevenDirectionGetValue = vmSevenDirection.getValue();
                }
                // read safe_unbox(Vm.sevenDirection.getValue())
                vmSevenDirectionBoolean = ViewDataBinding.safeUnbox(vmSevenDirectionGetValue);
        }

        // For example, nine false and seven true gives true and sets bit 11, so six is not read.
        // Nine false and seven false sets bit 10, and six is read next.
        if((dirtyFlags & 0x385L) != 0) {

                // read safe_unbox(Vm.nineDirection.getValue()) ? true : safe_unbox(Vm.sevenDirection.getValue())
                vmNineOrSevenDirection = (vmNineDirectionBoolean) ? (true) : (vmSevenDirectionBoolean);
            if((dirtyFlags & 0x385L) != 0) {
                if(vmNineOrSevenDirection) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Six is read lazily only when neither nine nor seven applies, which matches the short
        // circuit of the ?: operator.
        if ((dirtyFlags & 0x400L) != 0) {

                // read Vm.sixDirection
                if (vm != null) {
                    vmSixDirection = vm.getSixDirection();
                }

                updateLiveDataRegistration(2, vmSixDirection);

                // read Vm.sixDirection.getValue()
                if (vmSixDirection != null) {
                    vmSixDirectionGetValue = vmSixDirection.getValue();
                }
                // read safe_unbox(Vm.sixDirection.getValue())
                vmSixDirectionBoolean = ViewDataBinding.safeUnbox(vmSixDirectionGetValue);
        }

        // For example, nine false, seven false and six true make vmAnyDirection true, so
        // vmShowDescription is false and the description TextView is hidden. With all three false,
        // or with a null model, the description is shown.
        if ((dirtyFlags & 0x385L) != 0) {

                // any of nine, seven or six direction applies
                boolean vmAnyDirection = (vmNineOrSevenDirection) ? (true) : (vmSixDirectionBoolean);
            if((dirtyFlags & 0x385L) != 0) {
                if(vmAnyDirection) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // the description is shown only when no special direction applies
                vmShowDescription = !vmAnyDirection;
        }

        // Each view update uses the same mask that was used to read its value, so a view is
        // touched only when that value may have changed. The ad card shows exactly when
        // hasDirection is false or null.
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdaptersKt.bindIsVisible(this.mboundView2, vmHasDirectionBoolean);
            BindingAdaptersKt.bindIsVisible(this.reportDirectionAd.getRoot(), vmHasDirectionBooleanNot);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdaptersKt.bindIsVisible(this.mboundView3, vmNineDirectionBoolean);
        }
        // When nine is true, seven is skipped in the lazy path, but mboundView4 is updated only
        // under 0x380, where seven was read directly, so it never gets the skipped default.
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdaptersKt.bindIsVisible(this.mboundView4, vmSevenDirectionBoolean);
        }
        // Likewise, mboundView5 is updated only under 0x304, where six was read directly, and
        // never uses the lazily skipped value.
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdaptersKt.bindIsVisible(this.mboundView5, vmSixDirectionBoolean);
        }
        if ((dirtyFlags & 0x385L) != 0) {
            BindingAdaptersKt.bindIsVisible(this.mboundView6, vmShowDescription);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The ad layout receives the report's direction-ad card and the buy layout its
            // direction-store card; both are null when the report is absent.
            this.reportDirectionAd.setReport(vmReportGetDirectionAd);
            this.reportDirectionBuy.setReport(vmReportGetDirectionStore);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The buy card shows when hasDirectionContents is false or null, and the contents list
            // shows when it is true.
            BindingAdaptersKt.bindIsVisible(this.reportDirectionBuy.getRoot(), vmHasDirectionContentsBooleanNot);
            BindingAdaptersKt.bindIsVisible(this.reportDirectionContents, vmHasDirectionContentsBoolean);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The argument is constant, so this is applied only on a full invalidation.
            BindingAdaptersKt.isNestedScroll(this.reportDirectionContents, false);
        }
        // The included bindings run after their report variables were set above, so they render
        // the new cards in this same pass.
        executeBindingsOn(reportDirectionAd);
        executeBindingsOn(reportDirectionBuy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nineDirection
        flag 1 (0x2L): reportDirectionBuy
        flag 2 (0x4L): vm.sixDirection
        flag 3 (0x8L): reportDirectionAd
        flag 4 (0x10L): vm.report
        flag 5 (0x20L): vm.hasDirection
        flag 6 (0x40L): vm.hasDirectionContents
        flag 7 (0x80L): vm.sevenDirection
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): safe_unbox(vm.nineDirection.getValue()) ? true : safe_unbox(vm.sevenDirection.getValue()) is false
        flag 11 (0x800L): safe_unbox(vm.nineDirection.getValue()) ? true : safe_unbox(vm.sevenDirection.getValue()) is true
        flag 12 (0x1000L): any direction is false
        flag 13 (0x2000L): any direction is true
        flag 14 (0x4000L): safe_unbox(vm.nineDirection.getValue()) is false
        flag 15 (0x8000L): safe_unbox(vm.nineDirection.getValue()) is true
    flag mapping end*/
}
