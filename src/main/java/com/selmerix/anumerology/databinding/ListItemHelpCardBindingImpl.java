/*
 * Turns the stored FAQ entry into the help card's view content. Setting the FAQ or calling
 * invalidateAll raises a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots
 * and clears those bits, reads the title and content once, and pushes them to the two text views.
 * Both bits lead to the same refresh, so any change rewrites the content, the title and the
 * title's visibility together.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemHelpCardBindingImpl extends ListItemHelpCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemHelpCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots, one per tagged view; the private constructor then picks them by
        // index: 0 is the card, 1 the title and 2 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHelpCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemHelpCard.setTag(null);
        this.itemHelpCardContent.setTag(null);
        this.itemHelpCardTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first rebind fills the views even if no FAQ has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending faq bit; nothing is lost,
                // because executeBindings handles 0x1 and 0x2 the same way.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.faq == variableId) {
            setFaq((com.selmerix.anumerology.network.FaqGeneralContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaq(@Nullable com.selmerix.anumerology.network.FaqGeneralContent Faq) {
        // The field is written before the bit is raised, so a rebind triggered by that bit reads
        // the new value.
        this.mFaq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faq);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setter that runs during the rebind
            // raises a fresh bit and gets another pass, instead of having its change dropped.
            mDirtyFlags = 0;
        }
        com.selmerix.anumerology.network.FaqGeneralContent faq = mFaq;
        // These defaults apply when faq is null: the title and content stay null, and the title
        // counts as not empty, so the visibility adapter receives true.
        boolean faqTitleNotEmpty = false;
        java.lang.String faqTitle = null;
        java.lang.String faqContent = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (faq != null) {
                    // read faq.title
                    faqTitle = faq.getTitle();
                    // read faq.content
                    faqContent = faq.getContent();
                }


                // read !faq.title.isEmpty(); a null title counts as not empty
                faqTitleNotEmpty = !(faqTitle != null && faqTitle.isEmpty());
        }
        // Example: a FAQ whose title returns true from isEmpty() gives faqTitleNotEmpty false, so
        // bindIsVisible gets false for the title, while the content still goes to setHtmlText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.itemHelpCardContent, faqContent);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.itemHelpCardTitle, faqTitle);
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.itemHelpCardTitle, faqTitleNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faq
        flag 1 (0x2L): null
        flag mapping end*/
}
