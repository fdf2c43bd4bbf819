/*
 * Connects an order-tracking header layout to an OrderTrackingDetailsInfoDelegate. The delegate's
 * four LiveData values fill the purchase-date and order-id text views and set the expand icon's
 * visibility and content description. A click on the root layout calls the delegate's
 * onExpandClick. Setting the delegate or a change in an observed LiveData sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock
 * and rewrites only the views whose bits were set. Each LiveData is watched in a fixed slot from 0
 * to 3, and onFieldChange turns that slot back into its dirty bit.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared OnClickListener instance can pass clicks back
 * through _internalCallbackOnClick, together with the source id it was built with.
 */
public class OrderDetailsTrackingBindingImpl extends OrderDetailsTrackingBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so this layout declares no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also null, so mapBindings finds every view here through its binding tag and none through its
     * id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only click listener here, built with source id 1. It is attached to the root layout only
     * in a pass where flag 0x20 is set, which is the first pass after invalidateAll.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback93;

    public OrderDetailsTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed by binding position: 0 is the root, 1 the expand
        // icon, 2 the date and 3 the order id. The private constructor casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderDetailsTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable slots (0 to 3) later used by
        // updateLiveDataRegistration. It is not the view count passed to mapBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, leaving the tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.orderDatePurchased.setTag(null);
        this.orderId.setTag(null);
        this.orderInfoExpandIcon.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 1);
        // Runs last, after every field is set, so the first pass can safely touch every view and
        // the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in flag 5 (0x20). That bit is inside every mask tested
                // in executeBindings (0x31, 0x32, 0x34 and 0x38), so all four values are re-read
                // and every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including ones from setDelegate or LiveData changes that no
            // pass has applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the delegate variable and the same id is sent to notifyPropertyChanged.
        // Any other id returns false, meaning this layout has no such variable.
        if (4 == variableId) {
            setDelegate((com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Flag 4 (0x10) is part of each per-value mask, so a new delegate makes the next pass
            // re-read all four LiveData and move each slot's observer to the new objects.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners on this binding that the delegate (id 4) changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these cases must match those numbers; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateIsExpandButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDelegateOrderPurchased((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDelegateIsExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDelegateOrderId((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole value. Returning true makes the base class
     * request a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeDelegateIsExpandButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateOrderPurchased(androidx.lifecycle.LiveData<java.lang.String> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateIsExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateOrderId(androidx.lifecycle.LiveData<android.text.Spanned> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits in one locked step, so a change that lands while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateOrderPurchasedGetValue = null;
        int delegateIsExpandButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> delegateOrderPurchased = null;
        android.text.Spanned delegateOrderIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> delegateIsExpandButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> delegateIsExpanded = null;
        androidx.lifecycle.LiveData<android.text.Spanned> delegateOrderId = null;
        java.lang.Boolean delegateIsExpandedGetValue = null;
        java.lang.String delegateIsExpandedViewGetContextGetResourcesGetStringIsExpandedR_stringCollapse_order_info_descriptionViewGetContextGetResourcesGetStringIsExpandedR_stringExpand_order_info_description = null;
        boolean delegateIsExpandButtonVisibleGetValue = false;
        // Reads the delegate once, so every read and registration in this pass uses the same
        // object even if setDelegate runs meanwhile.
        com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate delegate_ = mDelegate;
        boolean delegateIsExpandedGetValue1 = false;

        // 0x3f covers flags 0 to 5, so nothing below runs unless some value, the delegate or a
        // full invalidation is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is flags 0, 4 and 5: the visibility LiveData changed, the delegate changed, or
            // all was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                if (delegate_ != null) {
                    // read delegate.isExpandButtonVisible
                    delegateIsExpandButtonVisible = delegate_.isExpandButtonVisible();
                }
                // Registers even when the value is null; a null clears slot 0, so a delegate that
                // was removed stops driving rebinds.
                updateLiveDataRegistration(0, delegateIsExpandButtonVisible);


                // safeUnbox turns a null Boolean into false. A missing delegate, missing LiveData
                // or null value therefore sets the icon to View.GONE.
                if (delegateIsExpandButtonVisible != null) {
                    // read safeUnbox(delegate.isExpandButtonVisible.getValue())
                    delegateIsExpandButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(delegateIsExpandButtonVisible.getValue());
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(delegateIsExpandButtonVisibleGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isExpandButtonVisible ? View.VISIBLE : View.GONE
                delegateIsExpandButtonVisibleViewVISIBLEViewGONE = delegateIsExpandButtonVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x32 is flags 1, 4 and 5, for the purchase-date text.
            if ((dirtyFlags & 0x32L) != 0) {

                if (delegate_ != null) {
                    // read delegate.OrderPurchased
                    delegateOrderPurchased = delegate_.getOrderPurchased();
                }
                updateLiveDataRegistration(1, delegateOrderPurchased);


                if (delegateOrderPurchased != null) {
                    // read delegate.OrderPurchased.getValue()
                    delegateOrderPurchasedGetValue = delegateOrderPurchased.getValue();
                }
            }
            // 0x34 is flags 2, 4 and 5. For example, a value of true picks
            // collapse_order_info_description, while false or null picks
            // expand_order_info_description.
            if ((dirtyFlags & 0x34L) != 0) {

                if (delegate_ != null) {
                    // read delegate.isExpanded
                    delegateIsExpanded = delegate_.isExpanded();
                }
                updateLiveDataRegistration(2, delegateIsExpanded);


                if (delegateIsExpanded != null) {
                    // read delegate.isExpanded.getValue()
                    delegateIsExpandedGetValue = delegateIsExpanded.getValue();
                }


                // read safeUnbox(delegate.isExpanded.getValue())
                delegateIsExpandedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(delegateIsExpandedGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(delegateIsExpandedGetValue1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isExpanded ? @string/collapse_order_info_description : @string/expand_order_info_description
                delegateIsExpandedViewGetContextGetResourcesGetStringIsExpandedR_stringCollapse_order_info_descriptionViewGetContextGetResourcesGetStringIsExpandedR_stringExpand_order_info_description = ((delegateIsExpandedGetValue1) ? (this.orderInfoExpandIcon.getResources().getString(R.string.collapse_order_info_description)) : (this.orderInfoExpandIcon.getResources().getString(R.string.expand_order_info_description)));
            }
            // 0x38 is flags 3, 4 and 5. The order id is a Spanned value, so its styling spans go
            // to the text view as they are.
            if ((dirtyFlags & 0x38L) != 0) {

                if (delegate_ != null) {
                    // read delegate.OrderId
                    delegateOrderId = delegate_.getOrderId();
                }
                updateLiveDataRegistration(3, delegateOrderId);


                if (delegateOrderId != null) {
                    // read delegate.OrderId.getValue()
                    delegateOrderIdGetValue = delegateOrderId.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1
            this.mboundView0.setOnClickListener(this.mCallback93);
        }
        // Each view write uses the same mask as its read above. A view whose value was not
        // recomputed keeps its text instead of being overwritten by the local defaults of null or
        // 0.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDatePurchased, delegateOrderPurchasedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, delegateOrderIdGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The content description is set only when the build SDK level is at least 4; on lower
            // levels the icon keeps its current description.
            if(getBuildSdkInt() >= 4) {
            // api target 4
            this.orderInfoExpandIcon.setContentDescription(delegateIsExpandedViewGetContextGetResourcesGetStringIsExpandedR_stringCollapse_order_info_descriptionViewGetContextGetResourcesGetStringIsExpandedR_stringExpand_order_info_description);
            }
        }
        // Applies View.VISIBLE or View.GONE as computed from the visibility value, with null
        // counting as GONE.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1
            this.orderInfoExpandIcon.setVisibility(delegateIsExpandButtonVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // Uses the delegate read just above. With no delegate set, the click is ignored, and
        // sourceId is not checked because only the listener with id 1 exists.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {


            delegate.onExpandClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.isExpandButtonVisible
        flag 1 (0x2L): delegate.OrderPurchased
        flag 2 (0x4L): delegate.isExpanded
        flag 3 (0x8L): delegate.OrderId
        flag 4 (0x10L): delegate
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(delegate.isExpanded.getValue()) is false
        flag 7 (0x80L): safeUnbox(delegate.isExpanded.getValue()) is true
        flag 8 (0x100L): safeUnbox(delegate.isExpandButtonVisible.getValue()) is false
        flag 9 (0x200L): safeUnbox(delegate.isExpandButtonVisible.getValue()) is true
    flag mapping end*/
}
