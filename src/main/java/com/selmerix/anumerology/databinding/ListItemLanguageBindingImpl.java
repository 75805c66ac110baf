/*
 * Binds a language row. The Language supplies the uppercased code, the name and the flag passed to
 * bindHide for the check icon, and clicks on the root layout go to the click listener along with
 * the current Language. Setters and invalidateAll raise bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears the bits and updates only the parts whose bits are set. The
 * click handler is attached once, on the invalidate pass. Because the listener and the Language
 * are read at click time, replacing either one does not require reattaching anything.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemLanguageBindingImpl extends ListItemLanguageBinding implements com.selmerix.anumerology.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public ListItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: 0 is the root layout, 1 the code, 2 the name and 3 the check icon,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.languageItemCheck.setTag(null);
        this.languageItemCode.setTag(null);
        this.languageItemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.selmerix.anumerology.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and it is the only bit that leads to attaching the
                // click callback.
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
        // Only BR.clickListener and BR.language are accepted. Any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((com.selmerix.anumerology.adapter.LanguageClickListener) variable);
        }
        else if (BR.language == variableId) {
            setLanguage((com.selmerix.anumerology.data.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.selmerix.anumerology.adapter.LanguageClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 is outside the 0x6 mask, so a new listener changes no view; it only matters when
            // the next click reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setLanguage(@Nullable com.selmerix.anumerology.data.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.language);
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
        com.selmerix.anumerology.adapter.LanguageClickListener clickListener = mClickListener;
        java.lang.String languageCode = null;
        com.selmerix.anumerology.data.Language language = mLanguage;
        boolean languageCurrentLanguage = false;
        java.lang.String languageCodeToUpperCase = null;
        java.lang.String languageName = null;

        // Runs for a new Language (0x2) or a full invalidate (0x4); a listener-only change (0x1)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {


                if (language != null) {
                    // read language.id
                    languageCode = language.getId();
                    // read language.currentLanguage
                    languageCurrentLanguage = language.getCurrentLanguage();
                    // read language.name
                    languageName = language.getName();
                }


                // A Language with a null id leaves the code text null instead of failing.
                // toUpperCase() follows the default locale; for example, the id "en" becomes "EN".
                if (languageCode != null) {
                    // read language.id.toUpperCase()
                    languageCodeToUpperCase = languageCode.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no Language, all three adapters get defaults: false for bindHide and null for
            // both texts.
            com.selmerix.anumerology.utils.BindingAdaptersKt.bindHide(this.languageItemCheck, languageCurrentLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageItemCode, languageCodeToUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageItemName, languageName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on invalidate, because mCallback34 is final and never needs replacing.
            this.mboundView0.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selmerix.anumerology.adapter.LanguageClickListener clickListener = mClickListener;
        // Read when the click happens, so the row reports whatever Language was set last, which
        // may be null.
        com.selmerix.anumerology.data.Language language = mLanguage;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A null listener makes the click do nothing; otherwise the listener gets the language,
        // even if it is null.
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(language);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): language
        flag 2 (0x4L): null
        flag mapping end*/
}
