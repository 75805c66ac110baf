/*
 * Binds one ad list item to a ReportGeneralContentCard. setReport stores the card and marks it
 * dirty, and executeBindings later copies the card's title and content into two text views through
 * setHtmlText. The shared state is mDirtyFlags, always read and written under the object lock: bit
 * 0x1 means the report changed and bit 0x2 means every view must be rebound. The constructor maps
 * seven views, clears their binding tags and calls invalidateAll, so the first pass writes the
 * text even if no report was ever set.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.R;

public class ListItemAdBindingImpl extends ListItemAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id fill slots 3 to 6 of the bindings array; they are exposed as
        // fields but get no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_ad_icon, 3);
        sViewsWithIds.put(R.id.watch_ad_button, 4);
        sViewsWithIds.put(R.id.remove_ad_text, 5);
        sViewsWithIds.put(R.id.remove_ad_button, 6);
    }

    public ListItemAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from this root, and the private constructor below
        // receives that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, so onFieldChange never has anything to handle.
        // Slots 0 to 2 are the card root and the two text views that get bound values.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // This clears the tags mapBindings used to find these views, so those view tags are free
        // again.
        this.itemAdTitle.setTag(null);
        this.reportAdContent.setTag(null);
        this.reportCardAd.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this call replaces them with 0x2 so the first
        // executeBindings rebinds both text views.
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
        // BR.report is the report's variable id. Any other id returns false and leaves the binding
        // unchanged.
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
        // Listeners on this binding are told at once, while the views change only on the scheduled
        // rebind.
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
        // The flags are copied and cleared under the lock, so a setReport arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportContent = null;
        com.selmerix.anumerology.network.ReportGeneralContentCard report = mReport;
        java.lang.String reportTitle = null;

        // The 0x3 mask covers both a new report and a full invalidation. After construction and
        // one setReport the flags are 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null report both strings stay null, and setHtmlText receives null for the
                // title and the content.
                if (report != null) {
                    // read report.title
                    reportTitle = report.getTitle();
                    // read report.content
                    reportContent = report.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.itemAdTitle, reportTitle);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.reportAdContent, reportContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
