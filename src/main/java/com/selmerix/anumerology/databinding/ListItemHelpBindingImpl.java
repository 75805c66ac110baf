/*
 * Shows an FAQ entry as a help list item: title and content text from one FaqGeneralContent, with
 * a visibility flag for the title based on whether its string is empty. setFaq and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits
 * under the lock, then reads title and content once and passes them to the BindingAdaptersKt
 * helpers.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.network.FaqGeneralContent;
import com.selmerix.anumerology.utils.BindingAdaptersKt;

/**
 * Here the root is a RelativeLayout kept privately, because the base class has no field for it.
 */
@SuppressWarnings("unchecked")
public class ListItemHelpBindingImpl extends ListItemHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: the root, the title and the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the content and slot 1 the title; slot 0 is handled separately below.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.itemHelpContent.setTag(null);
        this.itemHelpTitle.setTag(null);
        // The root is cast and untagged here because the base constructor has no parameter for it.
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind even if setFaq never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit; setFaq adds 0x1.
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
        // Other ids return false without any change; a value of the wrong type fails the cast.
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
        // Set before marking dirty so the rebind reads the new faq.
        this.mFaq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faq);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under one lock so a setFaq during binding is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String faqContent = null;
        String faqTitle = null;
        FaqGeneralContent faq = mFaq;
        boolean faqTitleNotEmpty = false;
        boolean faqTitleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (faq != null) {
                    faqTitle = faq.getTitle();
                    faqContent = faq.getContent();
                }

                // a missing title is not treated as empty
                if (faqTitle != null) {
                    // Example: title "" passes false as the title's visibility flag; a null faq
                    // leaves title and content null and passes true.
                    faqTitleEmpty = faqTitle.isEmpty();
                }
                faqTitleNotEmpty = !(faqTitleEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content view gets no visibility flag, so only its text changes.
            BindingAdaptersKt.setHtmlText(this.itemHelpContent, faqContent);
            BindingAdaptersKt.setHtmlText(this.itemHelpTitle, faqTitle);
            BindingAdaptersKt.bindIsVisible(this.itemHelpTitle, faqTitleNotEmpty);
        }
    }
}
