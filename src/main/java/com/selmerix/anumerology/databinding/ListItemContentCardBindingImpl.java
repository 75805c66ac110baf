/*
 * Binds one content card to a ReportGeneralContentCard. setContent stores the card and sets dirty
 * bit 0x1, and the scheduled executeBindings copies the card's clickable value into the card view
 * and its content text into the description. invalidateAll sets bit 0x2 to force a full pass, and
 * the constructor calls it so the views are written once before any content is set.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemContentCardBindingImpl extends ListItemContentCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views get bound values, so mapBindings needs no id lookup; it finds them by tag
        // into slots 0 and 1.
        sViewsWithIds = null;
    }

    public ListItemContentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemContentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // This clears the tags used for mapping, so the view tags are free again.
        this.itemContentCard.setTag(null);
        this.itemContentCardDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones initial value with 0x2 marks a full rebind while keeping
                // the flag map to its two defined bits.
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
        // BR.content is the content's variable id. Other ids return false.
        if (BR.content == variableId) {
            setContent((com.selmerix.anumerology.network.ReportGeneralContentCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.selmerix.anumerology.network.ReportGeneralContentCard Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.content listeners are told immediately; the views follow on the scheduled rebind.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed atomically, so a setContent that lands mid-pass
        // triggers one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentContent = null;
        com.selmerix.anumerology.network.ReportGeneralContentCard content = mContent;
        // This stays false when content is null, so an unset card is neither clickable nor
        // focusable.
        boolean contentClickable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.clickable
                    contentClickable = content.getClickable();
                    // read content.content
                    contentContent = content.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One value drives both clickable and focusable, so the two states always match; for
            // example, clickable true makes the card both clickable and focusable.
            this.itemContentCard.setClickable(contentClickable);
            this.itemContentCard.setFocusable(contentClickable);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.itemContentCardDescription, contentContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
