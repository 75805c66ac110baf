/*
 * Maps a ProfileItemCard onto a profile card: the name, the birth date, the number text, the
 * number box background, the selection state and a check icon. It also attaches the click handler
 * through the onClick adapter. setProfile, setClickListener and invalidateAll raise bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits, reads the
 * profile once, then runs only the groups whose bits are set. The listener is handed to an adapter
 * during binding, so a new listener takes effect only after a rebind.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemProfileCardBindingImpl extends ListItemProfileCardBinding {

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
    private final android.widget.ImageView mboundView5;

    public ListItemProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots: 0 is the card, 1 the name, 2 the birth date, 3 the number box, 4 the
        // number text and 5 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.profileBirthDateText.setTag(null);
        this.profileCard.setTag(null);
        this.profileNameText.setTag(null);
        this.profileNumberBox.setTag(null);
        this.profileNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which is enough to pass both masks, so the first
                // pass updates every view and attaches the click adapter.
                mDirtyFlags = 0x4L;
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
        // Only BR.profile and BR.clickListener are accepted. Any other id returns false.
        if (BR.profile == variableId) {
            setProfile((com.selmerix.anumerology.data.ProfileItemCard) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.selmerix.anumerology.adapter.ProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.selmerix.anumerology.data.ProfileItemCard Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.selmerix.anumerology.adapter.ProfileClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 on its own passes only the 0x7 check, so a new listener reattaches onClick
            // without rewriting any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            mDirtyFlags = 0;
        }
        com.selmerix.anumerology.data.ProfileItemCard profile = mProfile;
        com.selmerix.anumerology.adapter.ProfileClickListener clickListener = mClickListener;
        java.lang.String profileCharacter = null;
        boolean profileIsSelected = false;
        java.lang.String profileDateOfBirth = null;
        java.lang.String profileName = null;

        // The profile is read for any bit, including a listener-only change, because the click
        // adapter below also needs it.
        if ((dirtyFlags & 0x7L) != 0) {



                // For a null profile, isSelected stays false and all four strings stay null.
                if (profile != null) {
                    // read profile.character
                    profileCharacter = profile.getCharacter();
                    // read profile.isSelected
                    profileIsSelected = profile.isSelected();
                    // read profile.dateOfBirth
                    profileDateOfBirth = profile.getDateOfBirth();
                    // read profile.name
                    profileName = profile.getName();
                }
        }
        // Runs for a new profile (0x1) or an invalidate (0x4). Example: dirtyFlags 0x2 gives 0x2 &
        // 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.selmerix.anumerology.utils.BindingAdaptersKt.bindHide(this.mboundView5, profileIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileBirthDateText, profileDateOfBirth);
            // isSelected drives both the card, through select, and the image, through bindHide, so
            // the two always change together.
            com.selmerix.anumerology.utils.BindingAdaptersKt.select(this.profileCard, profileIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameText, profileName);
            com.selmerix.anumerology.utils.BindingAdaptersKt.setCharacterBackground(this.profileNumberBox, profileCharacter);
            // The same character value feeds both the box background and the number text, which
            // keeps them matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNumberText, profileCharacter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives both the listener and the profile, so a click can report this row's item;
            // either one may be null here.
            com.selmerix.anumerology.utils.BindingAdaptersKt.onClick(this.profileCard, clickListener, profile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag mapping end*/
}
