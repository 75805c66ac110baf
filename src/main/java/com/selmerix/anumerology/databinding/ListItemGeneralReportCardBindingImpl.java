/*
 * Fills a report card from one ReportGeneralContentCard: title and content text, state-icon
 * visibility, and whether the card itself is clickable and focusable. setReport and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * the bits under the lock, reads the four report properties once, and pushes them to the views.
 * With a null report the card is neither clickable nor focusable, the icon flag is false and both
 * texts are null.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.network.ReportGeneralContentCard;
import com.selmerix.anumerology.utils.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;

/**
 * Bit 0x1 marks a new report and bit 0x2 a full invalidate; no observable fields are tracked.
 */
@SuppressWarnings("unchecked")
public class ListItemGeneralReportCardBindingImpl extends ListItemGeneralReportCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemGeneralReportCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected; with no included layouts and no extra id lookups, both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemGeneralReportCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout tags: 0 card, 1 title, 2 state icon, 3 content.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Drops the tags mapBindings used to locate each view.
        this.reportCard.setTag(null);
        this.reportCardContent.setTag(null);
        this.reportCardStateIcon.setTag(null);
        this.reportCardTitle.setTag(null);
        setRootTag(root);
        // Makes sure the first bind happens even when no report is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1L with just the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll runs, the -1L value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mReport untouched; a non-null value of the wrong
        // type fails the cast.
        if (BR.report == variableId) {
            setReport((ReportGeneralContentCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable ReportGeneralContentCard Report) {
        // Assigned before the bit is set so the scheduled executeBindings reads the new report.
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setReport arriving during
        // binding re-marks the binding rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reportTitle = null;
        boolean reportClickable = false;
        boolean reportExpandable = false;
        ReportGeneralContentCard report = mReport;
        String reportContent = null;
        boolean reportTitleEmpty = false;
        boolean reportTitleNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (report != null) {
                    // All four getters are read only when report is non-null; otherwise the
                    // defaults false and null stay.
                    reportClickable = report.getClickable();
                    reportTitle = report.getTitle();
                    reportContent = report.getContent();
                    reportExpandable = report.getExpandable();
                }

                // a missing title is not treated as empty
                if (reportTitle != null) {
                    // Example: title "" yields empty true and false is passed as the visibility
                    // flag; a null title keeps empty false, so true is passed.
                    reportTitleEmpty = reportTitle.isEmpty();
                }
            reportTitleNotEmpty = !(reportTitleEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One flag drives both calls, so the card is either both clickable and focusable or
            // neither.
            this.reportCard.setClickable(reportClickable);
            this.reportCard.setFocusable(reportClickable);
            BindingAdaptersKt.setHtmlText(this.reportCardContent, reportContent);
            BindingAdaptersKt.bindIsVisible(this.reportCardStateIcon, reportExpandable);
            BindingAdaptersKt.setHtmlText(this.reportCardTitle, reportTitle);
            BindingAdaptersKt.bindIsVisible(this.reportCardTitle, reportTitleNotEmpty);
        }
    }
}
