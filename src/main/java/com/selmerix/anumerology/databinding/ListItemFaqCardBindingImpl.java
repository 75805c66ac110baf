/*
 * Fills a FAQ card's title, content and expand-icon views from one FaqGeneralContent held in mFaq.
 * setFaq and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads title, content and expandable once, and
 * passes them to the BindingAdaptersKt helpers. A null faq gives null texts, a false expandable
 * flag and a true title-visibility flag.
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

import com.selmerix.anumerology.network.FaqGeneralContent;
import com.selmerix.anumerology.utils.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;

/**
 * Concrete binding for the FAQ card layout; it observes no fields, so only the faq variable drives
 * updates.
 */
@SuppressWarnings("unchecked")
public class ListItemFaqCardBindingImpl extends ListItemFaqCardBinding  {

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

    public ListItemFaqCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected; both lookup tables are null because there are no
        // included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemFaqCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout tags: 0 is the card root, 1 the title, 2 the state icon
        // and 3 the content; zero local observable fields are tracked.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Drops the tags that mapBindings used to locate each view.
        this.faqCard.setTag(null);
        this.faqCardContent.setTag(null);
        this.faqCardStateIcon.setTag(null);
        this.faqCardTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even if setFaq is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and setFaq sets bit 0x1; assigning 0x2 replaces
                // the initial -1L so only these two bits remain.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1L before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the faq variable id is accepted; other ids leave state unchanged and return false,
        // and a non-null value of another type throws ClassCastException at the cast.
        if (BR.faq == variableId) {
            setFaq((FaqGeneralContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(@Nullable FaqGeneralContent Faq) {
        // The field is written before the dirty bit so the next executeBindings sees the new
        // value; for example flags of 0 become 0x1, which passes the 0x3 mask.
        this.mFaq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faq);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setFaq that runs during binding sets its bit
        // afresh and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String faqTitle = null;
        boolean faqExpandable = false;
        FaqGeneralContent faq = mFaq;
        String faqContent = null;
        boolean faqTitleEmpty = false;
        boolean faqTitleNotEmpty = false;

        // Mask 0x3 covers both the setFaq bit and the invalidateAll bit; either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (faq != null) {
                    faqTitle = faq.getTitle();
                    faqExpandable = faq.getExpandable();
                    faqContent = faq.getContent();
                }

                // a missing title is not treated as empty
                if (faqTitle != null) {
                    // Example: title "" gives empty true, so false is passed as the title's
                    // visibility flag; "Q1" gives true.
                    faqTitleEmpty = faqTitle.isEmpty();
                }
            faqTitleNotEmpty = !(faqTitleEmpty);
        }
        // Values are computed first and then applied together; both blocks test the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setHtmlText(this.faqCardContent, faqContent);
            BindingAdaptersKt.bindIsVisible(this.faqCardStateIcon, faqExpandable);
            BindingAdaptersKt.setHtmlText(this.faqCardTitle, faqTitle);
            BindingAdaptersKt.bindIsVisible(this.faqCardTitle, faqTitleNotEmpty);
        }
    }
}
