/*
 * Binds one purchase list item to a ReportGeneralContentCard. setReport stores the card and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. The scheduled
 * executeBindings then writes the card's title and content into two text views through
 * setHtmlText. mDirtyFlags is shared between these methods and is touched only under the object
 * lock.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;

public class ListItemBuyBindingImpl extends ListItemBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon and the unlock button are looked up by id, into slots 3 and 4; neither
        // gets a bound value.
        sViewsWithIds.put(R.id.item_buy_icon, 3);
        sViewsWithIds.put(R.id.report_unlock_button, 4);
    }

    public ListItemBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 to 2 for the card, title and content, which get bound
        // values, and 3 to 4 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clearing these binding tags after mapping leaves the view tags free for other use.
        this.itemBuyTitle.setTag(null);
        this.reportBuyContent.setTag(null);
        this.reportCardBuy.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass writes both text views
        // even while the report is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // BR.report is the report's variable id. Other ids return false and change nothing.
        if (BR.report == variableId) {
            setReport((com.selmerix.anumerology.network.ReportGeneralContentCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.selmerix.anumerology.network.ReportGeneralContentCard Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new report at once; the view text updates later, when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a report set during this pass leaves
        // bit 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportContent = null;
        com.selmerix.anumerology.network.ReportGeneralContentCard report = mReport;
        java.lang.String reportTitle = null;

        // Any of bits 0x1 or 0x2 triggers the read; for example, flags 0x1 after a second
        // setReport give 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null report leaves title and content null, and both are still passed to
                // setHtmlText below.
                if (report != null) {
                    // read report.title
                    reportTitle = report.getTitle();
                    // read report.content
                    reportContent = report.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.itemBuyTitle, reportTitle);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.reportBuyContent, reportContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
