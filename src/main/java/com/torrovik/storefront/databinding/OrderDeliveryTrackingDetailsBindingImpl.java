/*
 * Keeps one delivery-tracking row in step with an OrderTrackingDeliveryInfoDelegate. Five LiveData
 * values on the delegate feed two text views and an image button, and a click on the button calls
 * back into the delegate. setDelegate, invalidateAll and the per-LiveData change handlers record
 * work as bits in mDirtyFlags: bits 0 to 4 for the five LiveData, bit 5 for a new delegate and bit
 * 6 for a full invalidation. executeBindings later takes and clears those bits under the object
 * lock, re-reads and re-observes only the affected values, and then writes the matching views.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

/**
 * Also implements the click Listener interface, so the single listener built in the constructor
 * routes clicks back to _internalCallbackOnClick on this instance.
 */
public class OrderDeliveryTrackingDetailsBindingImpl extends OrderDeliveryTrackingDetailsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings maps no included layouts and no id-only views,
     * only the tagged bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public OrderDeliveryTrackingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects four views into an array indexed by binding tag: 0
        // is the root ConstraintLayout, 1 the action image, and 2 and 3 the two text views. The
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderDeliveryTrackingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable local fields, one per LiveData slot 0 to 4
        // used by onFieldChange and updateLiveDataRegistration. Note the array order: bindings[2]
        // becomes orderShippingType, bindings[3] becomes orderType, and bindings[1] becomes the
        // action button.
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then lets the root view be
        // traced back to this binding.
        this.mboundView0.setTag(null);
        this.orderShippingType.setTag(null);
        this.orderType.setTag(null);
        this.orderTypeActionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Must come last, after the views and mCallback49 exist, because it schedules the first
        // executeBindings, which uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 6 alone is enough, because every block mask in
                // executeBindings includes 0x40, so all views are recomputed anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the bit 6 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it goes to setDelegate. Any other id leaves the
        // binding unchanged and returns false, so the caller knows it was not applied.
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
            // Every block mask includes 0x20, so all five LiveData are fetched again from the new
            // delegate and re-observed, or cleared if the delegate is null.
            mDirtyFlags |= 0x20L;
        }
        // Property listeners for id 4 are told first; the rebind requested next consumes the new
        // bit.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 location, 1
        // isInfoIconClickable, 2 icon, 3 orderShippingType, 4 iconContentDescription. An unknown
        // slot returns false and causes no rebind.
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
        }
        return false;
    }
    private boolean onChangeDelegateLocation(androidx.lifecycle.LiveData<java.lang.String> Delegate, int fieldId) {
        // Only field id 0 counts as a change. Returning true lets the base class schedule a rebind
        // with bit 0 set, so only the location text is refreshed.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change arriving during the rest of this
        // method sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the delegate or a LiveData is null: the texts become null, the
        // icon id 0 and clickability false.
        boolean delegateIsInfoIconClickableGetValue = false;
        java.lang.String orderShippingTypeGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> delegateIcon = null;
        int delegateIconGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> delegateIsInfoIconClickable = null;
        androidx.lifecycle.LiveData<java.lang.String> delegateLocation = null;
        java.lang.String delegateLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> delegateOrderShippingType = null;
        // mDelegate is read once, so every block in this pass uses the same delegate.
        com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate delegate = mDelegate;
        androidx.lifecycle.LiveData<java.lang.String> delegateIconContentDescription = null;
        java.lang.String delegateIconContentDescriptionGetValue = null;

        // 0x7f covers all seven bits. Each block below tests its own bit together with 0x20
        // (delegate) and 0x40 (invalidate).
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x01. A location update alone sets 0x01, so only this block and
            // the orderType write run, and the other views are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read Delegate.location
                    delegateLocation = null;
                if (delegate != null) {
                    // read Delegate.location
                        delegateLocation = delegate.getLocation();
                }
                // Moves the slot 0 observer to the current LiveData; with no delegate, null is
                // passed and the observer is dropped.
                updateLiveDataRegistration(0, delegateLocation);


                    // read Delegate.location.getValue()
                if (delegateLocation != null) {
                        delegateLocationGetValue = delegateLocation.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read Delegate.isInfoIconClickable
                    delegateIsInfoIconClickable = null;
                if (delegate != null) {
                    // read Delegate.isInfoIconClickable
                        delegateIsInfoIconClickable = delegate.isInfoIconClickable();
                }
                // The safeUnbox that follows turns a missing LiveData or a null value into false,
                // so the button ends up not clickable.
                updateLiveDataRegistration(1, delegateIsInfoIconClickable);


                    // read Delegate.isInfoIconClickable.getValue()
                        delegateIsInfoIconClickableGetValue = ViewDataBinding.safeUnbox(delegateIsInfoIconClickable != null ? delegateIsInfoIconClickable.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read Delegate.icon
                    delegateIcon = null;
                if (delegate != null) {
                    // read Delegate.icon
                        delegateIcon = delegate.getIcon();
                }
                // A null Integer unboxes to 0, which is then what setImageDrawable receives.
                updateLiveDataRegistration(2, delegateIcon);


                    // read Delegate.icon.getValue()
                        delegateIconGetValue = ViewDataBinding.safeUnbox(delegateIcon != null ? delegateIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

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
            if ((dirtyFlags & 0x70L) != 0) {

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
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Views are written only after all reads, each under the same mask as its read block,
            // so a view is touched only when its source may have changed.
            TextViewBindingAdapter.setText(this.orderShippingType, orderShippingTypeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // orderType shows the location value.
            TextViewBindingAdapter.setText(this.orderType, delegateLocationGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The content description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.orderTypeActionButton.setContentDescription(delegateIconContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the raw int from the icon LiveData, or 0 when it is absent.
            DataBindingAdapters.setImageDrawable(this.orderTypeActionButton, delegateIconGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setOnClick installs mCallback49 and sets the view's clickable state from the flag.
            ViewBindingAdapter.setOnClick(this.orderTypeActionButton, mCallback49, delegateIsInfoIconClickableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. The delegate is read once, and
        // onPickUpClick runs only when the delegate is non-null, so a click with no delegate does
        // nothing.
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
        flag 5 (0x20L): delegate
        flag 6 (0x40L): null
    flag mapping end*/
}
