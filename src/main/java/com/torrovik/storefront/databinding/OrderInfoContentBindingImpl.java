/*
 * Fills the payment part of an order view from an OrderTrackingPaymentDelegate. Three
 * MutableLiveData strings (total, payment method and special instructions) go into three text
 * views. The instructions container is hidden when the instructions value is null. Change tracking
 * works as in the other bindings: slots 0 to 2 map to bits 0x1, 0x2 and 0x4, the delegate maps to
 * 0x8 and a full invalidation maps to 0x10. The two RecyclerViews are only located and exposed;
 * nothing here binds data to them.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class OrderInfoContentBindingImpl extends OrderInfoContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two lists are found by id and placed at indices 5 and 6. Indices 0 to 4 belong to
        // the tagged views, which makes seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_items, 5);
        sViewsWithIds.put(R.id.order_payment_details, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public OrderInfoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of views mapped, both tagged and found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderInfoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: total, payment method and special instructions.
        super(bindingComponent, root, 3
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the mapping tag on the root; the lists were found by id, so their tags are left
        // as they are.
        this.orderInfoContent.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first pass can touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 4 (0x10), which is in every mask tested in executeBindings (0x19, 0x1a
                // and 0x1c), so all three texts and the visibility are refreshed.
                mDirtyFlags = 0x10L;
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
        // Variable id 4 is the delegate variable's id. Any other id leaves the binding unchanged
        // and returns false.
        if (4 == variableId) {
            setDelegate((com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Flag 3 (0x8) is in all three value masks, so a new delegate re-reads each LiveData
            // and moves each observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 2 must match the slots given to updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDelegatePaymentMethod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDelegateSpecialInstructions((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the total dirty and asks for a rebind.
     */
    private boolean onChangeDelegateTotal(androidx.lifecycle.MutableLiveData<java.lang.String> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegatePaymentMethod(androidx.lifecycle.MutableLiveData<java.lang.String> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateSpecialInstructions(androidx.lifecycle.MutableLiveData<java.lang.String> Delegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes arriving during the pass
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delegateSpecialInstructionsGetValue = null;
        boolean delegateSpecialInstructionsGetValueIsNull = false;
        java.lang.String delegateTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> delegateTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> delegatePaymentMethod = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> delegateSpecialInstructions = null;
        int delegateSpecialInstructionsVisibility = 0;
        java.lang.String delegatePaymentMethodGetValue = null;
        // A single read of the delegate keeps the whole pass consistent if setDelegate runs
        // concurrently.
        com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate delegate = mDelegate;

        // 0x1f covers flags 0 to 4; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is flags 0, 3 and 4: the total changed, the delegate changed, or all was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (delegate != null) {
                    // read delegate.Total
                    delegateTotal = delegate.getTotal();
                }
                // A null LiveData clears slot 0, so an old delegate's total no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, delegateTotal);


                if (delegateTotal != null) {
                    // read delegate.Total.getValue()
                    delegateTotalGetValue = delegateTotal.getValue();
                }
            }
            // 0x1a is flags 1, 3 and 4, for the payment method.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (delegate != null) {
                    // read delegate.PaymentMethod
                    delegatePaymentMethod = delegate.getPaymentMethod();
                }
                updateLiveDataRegistration(1, delegatePaymentMethod);


                if (delegatePaymentMethod != null) {
                    // read delegate.PaymentMethod.getValue()
                    delegatePaymentMethodGetValue = delegatePaymentMethod.getValue();
                }
            }
            // 0x1c is flags 2, 3 and 4, for the special instructions and their container's
            // visibility.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (delegate != null) {
                    // read delegate.SpecialInstructions
                    delegateSpecialInstructions = delegate.getSpecialInstructions();
                }
                updateLiveDataRegistration(2, delegateSpecialInstructions);


                // Only a null value hides the container. For example, "" is not null, so the
                // container stays VISIBLE with empty text, while null (or no delegate) gives
                // View.GONE.
                if (delegateSpecialInstructions != null) {
                    // read delegate.SpecialInstructions.getValue()
                    delegateSpecialInstructionsGetValue = delegateSpecialInstructions.getValue();
                }


                // read (delegate.SpecialInstructions.getValue()) == (null)
                delegateSpecialInstructionsGetValueIsNull = (delegateSpecialInstructionsGetValue) == (null);
                // read ((delegate.SpecialInstructions.getValue()) == (null)) ? View.GONE : View.VISIBLE
                delegateSpecialInstructionsVisibility = ((delegateSpecialInstructionsGetValueIsNull) ? (View.GONE) : (View.VISIBLE));

            if ((dirtyFlags & 0x1cL) != 0) {
                if (delegateSpecialInstructionsGetValueIsNull) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateTotalGetValue);
        }
        // Writes only when the payment method was re-read, so an unchanged view keeps its text
        // instead of getting the local null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegatePaymentMethodGetValue);
        }
        // The container's visibility and its text are set together from the same value, so they
        // always match.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(delegateSpecialInstructionsVisibility);
            // A null value reaches setText here while the container is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, delegateSpecialInstructionsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.Total
        flag 1 (0x2L): delegate.PaymentMethod
        flag 2 (0x4L): delegate.SpecialInstructions
        flag 3 (0x8L): delegate
        flag 4 (0x10L): null
        flag 5 (0x20L): (delegate.SpecialInstructions.getValue()) != (null)
        flag 6 (0x40L): (delegate.SpecialInstructions.getValue()) == (null)
    flag mapping end*/
}
