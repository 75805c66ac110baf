/*
 * Binds one StoreContent item and a StoreClickListener to the text views and card of a store list
 * row. The setters record which input changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then pushes text and
 * visibility only for the parts that changed. Clicks on the card go through one OnClickListener
 * created in the constructor. It reads the current store and listener fields at click time, so
 * later setter calls take effect without re-attaching anything.
 */
package com.selmerix.anumerology.databinding;

import com.selmerix.anumerology.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmerix.anumerology.R;
import com.selmerix.anumerology.adapter.StoreClickListener;
import com.selmerix.anumerology.generated.callback.OnClickListener;
import com.selmerix.anumerology.network.StoreContent;
import com.selmerix.anumerology.utils.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;

public class ListItemStoreBindingImpl extends ListItemStoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The barrier is the only view located by id, in slot 7 of the eight-slot bindings array
        // that mapBindings fills; the private constructor casts each slot to its view type by that
        // same position.
        sViewsWithIds.put(R.id.product_price_barrier, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback58;

    public ListItemStoreBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 8 sizes the bindings array for slots 0 to 7, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemStoreBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (Barrier) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (MaterialCardView) bindings[0]
                );
        this.productAdditionalPriceInfoText.setTag(null);
        this.productDescriptionText.setTag(null);
        this.productNote.setTag(null);
        this.productPriceOwned.setTag(null);
        this.productPriceText.setTag(null);
        this.productTitleText.setTag(null);
        this.profileCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        // Forces a full first pass. The 0x4 bit passes both the 0x5 text mask and the 0x4 click
        // mask, so views are filled and the click handler attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone already makes every block in executeBindings
                // run, so any earlier bits add nothing.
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

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Only BR.store and BR.clickListener are accepted. Any other id leaves the state
        // unchanged and returns false.
        boolean variableSet = true;
        if (BR.store == variableId) {
            // The cast throws ClassCastException if a non-StoreContent object is passed under
            // BR.store.
            setStore((StoreContent) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((StoreClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable final StoreContent Store) {
        this.mStore = Store;
        synchronized(this) {
            // Bit 0x1 selects the text and visibility block in executeBindings through the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    public void setClickListener(@Nullable final StoreClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener is read from mClickListener when a click happens, so replacing it needs
            // no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked. Changes made inside an existing StoreContent reach the
        // views only when setStore is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreContent store = mStore;
        StoreClickListener clickListener = mClickListener;
        String storeTitle = null;
        String storeNote = null;
        String storePrice = null;
        String storeAdditionalPriceInfo = null;
        String storeDescription = null;
        int storeOwned = 0;
        boolean storeNoteEmpty = false;
        boolean storeAdditionalPriceInfoEmpty = false;
        boolean storeOwnedOne = false;
        boolean storeOwnedNotOne = false;
        boolean storeNoteNotEmpty = false;
        boolean storeAdditionalPriceInfoNotEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null store every string stays null and owned stays 0. The plain price is
                // then shown and the owned price hidden, and because a null note does not count as
                // empty, the note view is made visible with null text.
                if (store != null) {
                    // read store.title
                    storeTitle = store.getTitle();
                    // read store.note
                    storeNote = store.getNote();
                    // read store.price
                    storePrice = store.getPrice();
                    // read store.additionalPriceInfo
                    storeAdditionalPriceInfo = store.getAdditionalPriceInfo();
                    // read store.description
                    storeDescription = store.getDescription();
                    // read store.owned
                    storeOwned = store.getOwned();
                }

                // read store.note.empty
                storeNoteEmpty = (storeNote != null) ? storeNote.isEmpty() : false;
                // read store.additionalPriceInfo.empty
                storeAdditionalPriceInfoEmpty = (storeAdditionalPriceInfo != null) ? storeAdditionalPriceInfo.isEmpty() : false;
                // read !(store.owned == 1)
                storeOwnedNotOne = storeOwned != 1;
                // read (store.owned == 1)
                storeOwnedOne = storeOwned == 1;
                // read !(store.note.empty)
                storeNoteNotEmpty = !storeNoteEmpty;
                // read !(store.additionalPriceInfo.empty)
                storeAdditionalPriceInfoNotEmpty = !storeAdditionalPriceInfoEmpty;
            // Bits 0x10 and 0x8 record which branch the additional-price-info conditional takes,
            // for non-empty and empty info respectively.
            if((dirtyFlags & 0x5L) != 0) {
                if(storeAdditionalPriceInfoNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // read !(store.additionalPriceInfo.empty) && !(store.owned == 1)
        final boolean storeAdditionalPriceInfoVisible = (((dirtyFlags & 0x5L) != 0) && storeAdditionalPriceInfoNotEmpty) ? storeOwnedNotOne : false;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.productAdditionalPriceInfoText, storeAdditionalPriceInfo);
            BindingAdaptersKt.bindIsVisible(this.productAdditionalPriceInfoText, storeAdditionalPriceInfoVisible);
            BindingAdaptersKt.setHtmlText(this.productDescriptionText, storeDescription);
            BindingAdaptersKt.setHtmlText(this.productNote, storeNote);
            // The note is shown whenever it is not an empty string, null included.
            BindingAdaptersKt.bindIsVisible(this.productNote, storeNoteNotEmpty);
            BindingAdaptersKt.setHtmlText(this.productPriceOwned, storePrice);
            // The same price string goes to two views, and exactly one is visible. owned == 1
            // shows productPriceOwned; any other value, such as 0 or 2, shows productPriceText.
            BindingAdaptersKt.bindIsVisible(this.productPriceOwned, storeOwnedOne);
            BindingAdaptersKt.setHtmlText(this.productPriceText, storePrice);
            BindingAdaptersKt.bindIsVisible(this.productPriceText, storeOwnedNotOne);
            BindingAdaptersKt.setHtmlText(this.productTitleText, storeTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on passes after invalidateAll, since no setter sets 0x4, so the handler is
            // attached once per invalidation.
            BindingAdaptersKt.onClickWithDebounce(this.profileCard, mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // store
        StoreContent store = mStore;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        StoreClickListener clickListener = mClickListener;

        // A null listener makes clicks do nothing. The store is passed as read, so a listener may
        // receive null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(store);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): !(store.additionalPriceInfo.empty) ? ... : false
        flag 4 (0x10L): !(store.additionalPriceInfo.empty) ? ... : false
    flag mapping end*/
}
