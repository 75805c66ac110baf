/*
 * Binds one direction card to a DirectionContent. setDirection stores the value and sets dirty bit
 * 0x1, and the scheduled executeBindings reads action, code, name and type. It writes the text
 * through setHtmlText and hands the code to the image through the setDirection adapter. Whether
 * type equals the empty string decides the value passed to bindIsVisible for the type view.
 * mDirtyFlags is shared state, always changed under the object lock, and the constructor calls
 * invalidateAll so the first pass covers every view.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemDirectionCardBindingImpl extends ListItemDirectionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views get bound values, so they are located by tag and no id map is needed.
        sViewsWithIds = null;
    }

    public ListItemDirectionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDirectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: the card is 0, image 1, name 2, type 3 and
        // action 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // This clears the mapping tags on all five views, so their tags can be reused.
        this.directionAction.setTag(null);
        this.directionImage.setTag(null);
        this.directionName.setTag(null);
        this.directionType.setTag(null);
        this.lifeDirectionGuideCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones field initializer, so the next pass
                // treats every view as dirty.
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
        // BR.direction is the direction's variable id. Other ids return false.
        if (BR.direction == variableId) {
            setDirection((com.selmerix.anumerology.network.DirectionContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirection(@Nullable com.selmerix.anumerology.network.DirectionContent Direction) {
        this.mDirection = Direction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.direction are told now; the views update only on the scheduled rebind.
        notifyPropertyChanged(BR.direction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together, so a setDirection called during the pass sets
        // bit 0x1 again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String directionAction = null;
        java.lang.String directionCode = null;
        java.lang.String directionName = null;
        com.selmerix.anumerology.network.DirectionContent direction = mDirection;
        java.lang.String directionType = null;
        boolean directionTypeJavaLangStringEmpty = false;
        boolean directionTypeJavaLangStringEmpty1 = false;

        if ((dirtyFlags & 0x3L) != 0) {




                // A null direction leaves all four strings null; the equality test below then sees
                // a null type.
                if (direction != null) {
                    // read direction.action
                    directionAction = direction.getAction();
                    // read direction.code
                    directionCode = direction.getCode();
                    // read direction.type
                    directionType = direction.getType();
                    // read direction.name
                    directionName = direction.getName();
                }


                // read (direction.type) == ("")
                directionTypeJavaLangStringEmpty = ("").equals(directionType);
            if((dirtyFlags & 0x3L) != 0) {
                if(directionTypeJavaLangStringEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !((direction.type) == (""))
                directionTypeJavaLangStringEmpty1 = !directionTypeJavaLangStringEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.directionAction, directionAction);
            // The raw code string, possibly null, goes to the image adapter rather than to a text
            // view.
            com.selmerix.anumerology.utils.BindingAdaptersKt.setDirection(this.directionImage, directionCode);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.directionName, directionName);
            // ("").equals(type) is false for null, so the flag passed is true for null or any
            // non-empty type and false only for type "". For example, "" gives false and a
            // non-empty type gives true.
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindIsVisible(this.directionType, directionTypeJavaLangStringEmpty1);
            // The type text is written after its visibility flag, even when the flag is false.
            com.selmerix.anumerology.utils.BindingAdaptersKt.setHtmlText(this.directionType, directionType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): direction
        flag 1 (0x2L): null
        flag 2 (0x4L): (direction.type) == ("")
        flag 3 (0x8L): !((direction.type) == (""))
    flag mapping end*/
}
