/*
 * Maps the inflated shipping type selector into the parent's view fields, installs click listeners
 * on the delivery and pickup cards, and forwards each click to whatever view model is current at
 * that moment. All mutable state sits in mDirtyFlags, guarded by synchronized(this): setViewModel
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears the word. Only
 * bit 0x2 causes work here, because the click handler reads mViewModel when the click happens
 * instead of capturing it when listeners are installed.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class FragmentShippingTypeSelectorBindingImpl extends FragmentShippingTypeSelectorBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views at fixed slots 3 to 9 of the bindings array; slots 0 to 2 (root ScrollView,
     * delivery card, pickup card) have no entry and are the views whose tags the constructor
     * resets to null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.delivery_card_background, 4);
        sViewsWithIds.put(R.id.delivery_card_title, 5);
        sViewsWithIds.put(R.id.delivery_card_subtitle, 6);
        sViewsWithIds.put(R.id.pickup_card_background, 7);
        sViewsWithIds.put(R.id.pickup_card_title, 8);
        sViewsWithIds.put(R.id.pickup_card_subtitle, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Both listeners are built once in the constructor with ids 1 and 2, which
     * _internalCallbackOnClick uses to tell the delivery card from the pickup card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShippingTypeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers slots 0 to 9, where 9 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShippingTypeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked; casts pick views by slot, e.g.
        // bindings[6] is the delivery subtitle and bindings[5] its title, so these indices must
        // stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.torrovik.storefront.widget.TextViewWithUnderlineImage) bindings[3]
            );
        this.deliveryCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pickupCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Runs last, replacing the all-ones starting value of mDirtyFlags with 0x2 so the first
        // executeBindings installs both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which costs nothing because 0x2
                // alone drives executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone 0x1 from setViewModel even though
            // executeBindings then does nothing with it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding treats as the view model, the same one setViewModel reports;
        // any other id returns false and changes nothing.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.onboarding.shippingtype.ShippingTypeSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.onboarding.shippingtype.ShippingTypeSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2: after construction the flags are 0x2, setViewModel makes
            // them 0x3, and the next pass still installs the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes inside the view model never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel that runs during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation installs listeners; a later setViewModel leaves flags at 0x1,
        // skips this, and the existing listeners still reach the new model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deliveryCard.setOnClickListener(mCallback59);
            this.pickupCard.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback59 on the delivery card, 2 from mCallback60 on the pickup card;
        // any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.onboarding.shippingtype.ShippingTypeSelectorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A single read of mViewModel serves both the null check and the call, so a click
                // before any model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDeliveryShippingTypeSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.onboarding.shippingtype.ShippingTypeSelectorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same single read and null check as the delivery case, so a pickup click with no
                // model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPickupShippingTypeSelected();
                }
                break;
            }
        }
    }
}
