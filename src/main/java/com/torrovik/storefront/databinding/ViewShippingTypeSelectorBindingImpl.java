/*
 * Drives a two-option shipping type selector: a RadioGroup root with two CheckedTextViews. Their
 * checked state and style follow a Boolean LiveData exposed by the delegate, and their clicks call
 * delegate.setShippingType. setDelegate, invalidateAll and changes of the observed LiveData each
 * set a dirty bit that leads to executeBindings. That pass reads the delegate, re-registers the
 * LiveData in observed slot 0 and writes both views. Click listeners are built once in the
 * constructor with source ids 1 and 2 and are routed back through _internalCallbackOnClick, which
 * reads mDelegate at click time.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewShippingTypeSelectorBindingImpl extends ViewShippingTypeSelectorBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, all three slots (the root group and the two text views) come from the
        // views the constructor then untags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.CheckedTextView mboundView1;
    @NonNull
    private final android.widget.CheckedTextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    @NonNull
    private final android.view.View.OnClickListener mCallback35;

    public ViewShippingTypeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShippingTypeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which executeBindings
        // uses for the delivery LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[0]
            );
        this.mboundView1 = (android.widget.CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shippingSelectorGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that also re-attaches the click listeners in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDelegate((com.torrovik.storefront.delegates.shippingdetails.ShippingTypeSelectorDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.torrovik.storefront.delegates.shippingdetails.ShippingTypeSelectorDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass rereads the delegate and its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the delegate's
                // Boolean LiveData.
                return onChangeDelegateIsShippingTypeDelivery((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegateIsShippingTypeDelivery(androidx.lifecycle.MutableLiveData<java.lang.Boolean> delegateIsShippingTypeDelivery, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true asks the base class for a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.delegates.shippingdetails.ShippingTypeSelectorDelegate delegate = mDelegate;
        androidx.lifecycle.LiveData<java.lang.Boolean> delegateIsShippingTypeDelivery1 = null;
        boolean delegateIsShippingTypeDelivery = false;
        boolean delegateIsShippingTypeDeliveryInverse = false;
        int delegateTextColorCheckedTextViewUnchecked = 0;
        int delegateTextColorCheckedTextViewChecked = 0;
        int mboundView1Style = 0;
        int mboundView2Style = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (delegate != null) {
                    // read delegate.isShippingTypeDelivery
                    delegateIsShippingTypeDelivery1 = delegate.isShippingTypeDelivery();
                }
                // Runs even when the delegate or its LiveData is null, so a previously observed
                // LiveData is dropped from slot 0 rather than left registered.
                updateLiveDataRegistration(0, delegateIsShippingTypeDelivery1);

                // read delegate.isShippingTypeDelivery().getValue()
                delegateIsShippingTypeDelivery = androidx.databinding.ViewDataBinding.safeUnbox(delegateIsShippingTypeDelivery1 != null ? delegateIsShippingTypeDelivery1.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(delegateIsShippingTypeDelivery) {
                        // These bits record which color getters to call: true sets 0x10 and 0x40,
                        // false sets 0x8 and 0x20. Either way one bit matches 0x48 and one matches
                        // 0x30, so both colors are always read when 0x7 is dirty.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read !delegateIsShippingTypeDelivery
                delegateIsShippingTypeDeliveryInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!delegateIsShippingTypeDelivery));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // With a null delegate this color stays 0, and that 0 is what setStyle receives.
                if (delegate != null) {
                    // read delegate.getTextColorCheckedTextViewUnchecked()
                    delegateTextColorCheckedTextViewUnchecked = delegate.getTextColorCheckedTextViewUnchecked();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (delegate != null) {
                    // read delegate.getTextColorCheckedTextViewChecked()
                    delegateTextColorCheckedTextViewChecked = delegate.getTextColorCheckedTextViewChecked();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the selected option gets the checked color, the other one the unchecked color
            mboundView1Style = delegateIsShippingTypeDelivery ? delegateTextColorCheckedTextViewChecked : delegateTextColorCheckedTextViewUnchecked;
            mboundView2Style = delegateIsShippingTypeDelivery ? delegateTextColorCheckedTextViewUnchecked : delegateTextColorCheckedTextViewChecked;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on full invalidation. Because the callbacks look up
            // mDelegate when clicked, a new delegate needs no new listeners.
            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView2.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always receive opposite checked states, so exactly one option shows as
            // selected.
            this.mboundView1.setChecked(delegateIsShippingTypeDelivery);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.mboundView1, mboundView1Style);
            this.mboundView2.setChecked(delegateIsShippingTypeDeliveryInverse);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.mboundView2, mboundView2Style);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.torrovik.storefront.delegates.shippingdetails.ShippingTypeSelectorDelegate delegate = mDelegate;


        // sourceId matches the ids given to the listeners in the constructor, and callbackArg_0 is
        // not read. A null delegate turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {



                    delegate.setShippingType(com.torrovik.remote.models.shop.ShippingType.DELIVERY);
                }
                break;
            }
            case 2: {
                // delegate != null
                delegateJavaLangObjectNull = (delegate) != (null);
                if (delegateJavaLangObjectNull) {


                    delegate.setShippingType(com.torrovik.remote.models.shop.ShippingType.PICKUP);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
