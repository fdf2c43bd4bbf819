/*
 * Keeps a delivery-tracking row with a shop-name title in step with an
 * OrderTrackingDeliveryInfoDelegate. Six LiveData values fill three text views, the action image
 * and the visibility of a ConstraintLayout Group, and a click on the image calls onPickUpClick on
 * the delegate. setDelegate, invalidateAll and the per-LiveData change handlers set bits in
 * mDirtyFlags: bits 0 to 5 for the six LiveData, bit 6 for a new delegate and bit 7 for a full
 * invalidation. executeBindings snapshots and clears those bits under the lock, re-reads and
 * re-observes only the affected LiveData, then writes the matching views.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrovik.storefront.viewmodels.util.Converters;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

/**
 * Implements the click Listener so mCallback117 can hand clicks back to _internalCallbackOnClick.
 */
public class OrderDeliveryTrackingDetailsWithShopNameBindingImpl extends OrderDeliveryTrackingDetailsWithShopNameBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group bound at index 5 has no public field, and its visibility is driven only by whether
     * the location value is empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public OrderDeliveryTrackingDetailsWithShopNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 the root layout, 1 titleShopName, 2 the action image, 3
        // orderShippingType, 4 orderType and 5 the Group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderDeliveryTrackingDetailsWithShopNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable local fields, one for each LiveData slot 0 to 5.
        super(bindingComponent, root, 6
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        // The Group's tag is cleared along with the others. setRootTag then lets the root view
        // lead back to this binding.
        this.mboundView5.setTag(null);
        this.orderShippingType.setTag(null);
        this.orderType.setTag(null);
        this.orderTypeActionButton.setTag(null);
        this.titleShopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Called last so the first bind pass finds every view and the listener in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone forces every view to be recomputed, because each block mask in
                // executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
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
        // Only id 4 reaches setDelegate; any other id returns false without touching the binding.
        if (4 == variableId) {
            setDelegate((com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 6 is part of every block mask, so a new or null delegate causes all six LiveData
            // to be fetched again and their observers to be swapped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 5 routes shopName changes to bit 0x20; slots 0 to 4 follow the order of
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDelegateIsInfoIconClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDelegateIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDelegateOrderShippingType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDelegateIconContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDelegateShopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegateLocation(androidx.lifecycle.LiveData<java.lang.String> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateIsInfoIconClickable(androidx.lifecycle.LiveData<java.lang.Boolean> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateIcon(androidx.lifecycle.LiveData<java.lang.Integer> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateOrderShippingType(androidx.lifecycle.LiveData<java.lang.String> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateIconContentDescription(androidx.lifecycle.LiveData<java.lang.String> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateShopName(androidx.lifecycle.LiveData<java.lang.String> Delegate, int fieldId) {
        // A change on field id 0 sets bit 5. In executeBindings that bit matches only mask 0xe0,
        // so just titleShopName is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change arriving mid-pass sets new bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> delegateIconContentDescription = null;
        // The Group's visibility value starts at 0 and is replaced only inside the location block.
        int mboundView5VISIBLEMboundView5VISIBLEGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> delegateLocation = null;
        java.lang.String orderShippingTypeGet = null;
        int delegateIconGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> delegateShopName = null;
        java.lang.String delegateLocationGetValue = null;
        java.lang.String delegateIconContentDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> delegateIsInfoIconClickable = null;
        boolean delegateLocationGetValueEmpty = false;
        java.lang.String delegateShopNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> delegateOrderShippingType = null;
        boolean delegateIsInfoIconClickableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> delegateIcon = null;
        // Reading mDelegate once keeps the whole pass on one delegate.
        com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate delegate = mDelegate;

        // 0xff covers bits 0 to 7. Each block adds 0xc0 (delegate plus invalidate) to its own bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x01. This block also computes the Group visibility, so the
            // Group and the orderType text react to the same bits.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read Delegate.location
                    delegateLocation = null;
                if (delegate != null) {
                    // read Delegate.location
                        delegateLocation = delegate.getLocation();
                }
                // Switches the slot 0 observer to the current location LiveData, or drops it when
                // there is none.
                updateLiveDataRegistration(0, delegateLocation);


                    // read Delegate.location.getValue()
                if (delegateLocation != null) {
                        // Worked values for the lines below: location "" gives isEmpty true, so
                        // toVisibility(false); "A1" gives toVisibility(true); a null value skips
                        // isEmpty, leaves the flag false and therefore also gives
                        // toVisibility(true).
                        delegateLocationGetValue = delegateLocation.getValue();
                }


                    // read (Delegate.location.getValue()).isEmpty()
                        delegateLocationGetValueEmpty = delegateLocationGetValue != null ? delegateLocationGetValue.isEmpty() : false;


                    // read Converters.toVisibility(!(Delegate.location.getValue()).isEmpty())
                        mboundView5VISIBLEMboundView5VISIBLEGONE = Converters.toVisibility(!delegateLocationGetValueEmpty);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read Delegate.isInfoIconClickable
                    delegateIsInfoIconClickable = null;
                if (delegate != null) {
                    // read Delegate.isInfoIconClickable
                        delegateIsInfoIconClickable = delegate.isInfoIconClickable();
                }
                // safeUnbox maps a missing LiveData or a null Boolean to false, leaving the image
                // not clickable.
                updateLiveDataRegistration(1, delegateIsInfoIconClickable);


                    // read Delegate.isInfoIconClickable.getValue()
                        delegateIsInfoIconClickableGetValue = ViewDataBinding.safeUnbox(delegateIsInfoIconClickable != null ? delegateIsInfoIconClickable.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read Delegate.icon
                    delegateIcon = null;
                if (delegate != null) {
                    // read Delegate.icon
                        delegateIcon = delegate.getIcon();
                }
                // A null icon value unboxes to 0 before it reaches setImageDrawable.
                updateLiveDataRegistration(2, delegateIcon);


                    // read Delegate.icon.getValue()
                        delegateIconGetValue = ViewDataBinding.safeUnbox(delegateIcon != null ? delegateIcon.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read Delegate.orderShippingType
                    delegateOrderShippingType = null;
                if (delegate != null) {
                    // read Delegate.orderShippingType
                        delegateOrderShippingType = delegate.getOrderShippingType();
                }
                updateLiveDataRegistration(3, delegateOrderShippingType);


                    // read Delegate.orderShippingType.getValue()
                if (delegateOrderShippingType != null) {
                        orderShippingTypeGet = delegateOrderShippingType.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read Delegate.iconContentDescription
                    delegateIconContentDescription = null;
                if (delegate != null) {
                    // read Delegate.iconContentDescription
                        delegateIconContentDescription = delegate.getIconContentDescription();
                }
                updateLiveDataRegistration(4, delegateIconContentDescription);


                    // read Delegate.iconContentDescription.getValue()
                if (delegateIconContentDescription != null) {
                        delegateIconContentDescriptionGetValue = delegateIconContentDescription.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read Delegate.shopName
                    delegateShopName = null;
                if (delegate != null) {
                    // read Delegate.shopName
                        delegateShopName = delegate.getShopName();
                }
                // Slot 5 observes shopName. Without a delegate the observer is dropped and the
                // title receives null text.
                updateLiveDataRegistration(5, delegateShopName);


                    // read Delegate.shopName.getValue()
                if (delegateShopName != null) {
                        delegateShopNameGetValue = delegateShopName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The Group visibility and the orderType text are written together because both come
            // from location.
            this.mboundView5.setVisibility(mboundView5VISIBLEMboundView5VISIBLEGONE);
            TextViewBindingAdapter.setText(this.orderType, delegateLocationGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.orderShippingType, orderShippingTypeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The content description is written only at build SDK level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.orderTypeActionButton.setContentDescription(delegateIconContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            DataBindingAdapters.setImageDrawable(this.orderTypeActionButton, delegateIconGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // setOnClick installs mCallback117 and applies the clickable flag to the image.
            ViewBindingAdapter.setOnClick(this.orderTypeActionButton, mCallback117, delegateIsInfoIconClickableGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // titleShopName changes only under bit 5, 6 or 7.
            TextViewBindingAdapter.setText(this.titleShopName, delegateShopNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // mDelegate is read once; with no delegate a click does nothing, otherwise onPickUpClick
        // runs. sourceId goes unchecked because mCallback117 is the only callback.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {



            delegate.onPickUpClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.location
        flag 1 (0x2L): delegate.isInfoIconClickable
        flag 2 (0x4L): delegate.icon
        flag 3 (0x8L): delegate.orderShippingType
        flag 4 (0x10L): delegate.iconContentDescription
        flag 5 (0x20L): delegate.shopName
        flag 6 (0x40L): delegate
        flag 7 (0x80L): null
    flag mapping end*/
}
