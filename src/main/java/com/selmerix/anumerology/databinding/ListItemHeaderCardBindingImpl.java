/*
 * Shows a header card's title and subtitle from one ReportGeneralContentCard, hiding each text
 * whose string is empty. setContent and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears the bits under the lock, reads title and
 * subtitle once, and applies the text and then the visibility flag to each view. Title and
 * subtitle are checked independently, so either can show without the other.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.network.ReportGeneralContentCard;
import com.selmerix.anumerology.utils.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public class ListItemHeaderCardBindingImpl extends ListItemHeaderCardBinding  {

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

    public ListItemHeaderCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped; there are no includes and no extra id lookups, hence both
        // null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHeaderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the subtitle and slot 1 the title, matching the layout tags; slot 0 is the
        // card root.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Removes the tags that served only to locate the views.
        this.itemHeaderCard.setTag(null);
        this.itemHeaderCardSubtitle.setTag(null);
        this.itemHeaderCardTitle.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the views are set even without content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1L start value with the full-rebind bit; setContent uses bit 0x1.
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
        // Other ids are rejected with false and no change; a value of the wrong type fails the
        // cast.
        if (BR.content == variableId) {
            setContent((ReportGeneralContentCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable ReportGeneralContentCard Content) {
        // Stored before marking dirty so the pending rebind sees the new content.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked read-and-clear keeps a concurrent setContent from having its bit wiped before
        // it is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentTitle = null;
        ReportGeneralContentCard content = mContent;
        boolean contentTitleEmpty = false;
        String contentSubtitle = null;
        boolean contentSubtitleEmpty = false;
        boolean contentTitleNotEmpty = false;
        boolean contentSubtitleNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    contentTitle = content.getTitle();
                    contentSubtitle = content.getSubtitle();
                }

                // missing texts are not treated as empty
                if (contentTitle != null) {
                    contentTitleEmpty = contentTitle.isEmpty();
                }
                if (contentSubtitle != null) {
                    // Example: title "Life path" with subtitle "" gives title flag true and
                    // subtitle flag false; null content leaves both strings null and both flags
                    // true.
                    contentSubtitleEmpty = contentSubtitle.isEmpty();
                }
                contentTitleNotEmpty = !(contentTitleEmpty);
            contentSubtitleNotEmpty = !(contentSubtitleEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets its text before its visibility flag; both steps depend on the same
            // dirty mask 0x3.
            BindingAdaptersKt.setHtmlText(this.itemHeaderCardSubtitle, contentSubtitle);
            BindingAdaptersKt.bindIsVisible(this.itemHeaderCardSubtitle, contentSubtitleNotEmpty);
            BindingAdaptersKt.setHtmlText(this.itemHeaderCardTitle, contentTitle);
            BindingAdaptersKt.bindIsVisible(this.itemHeaderCardTitle, contentTitleNotEmpty);
        }
    }
}
