/*
 * Binds three LiveData values of ItemPastOrderViewModel into a past-order row: the items text, the
 * purchase-date text and an Order whose shop name is shown. executeBindings reads each LiveData
 * only when its own bit, the model bit or the full-invalidation bit is dirty. It then calls
 * updateLiveDataRegistration so ViewDataBinding observes that LiveData under local field id 0, 1
 * or 2. A later value change returns through onFieldChange, which sets the matching bit, so the
 * next pass rewrites only that one text view.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.remote.models.order.Order;
import com.torrovik.storefront.viewmodels.ItemPastOrderViewModel;

public class ListitemPastOrderBindingImpl extends ListitemPastOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id table, the four slots hold the root and the three text views
        // cast in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemPastOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, 1 the shop name, 2 the items and 3 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemPastOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three LiveData observed under ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textOrderDate.setTag(null);
        this.textOrderItems.setTag(null);
        this.textShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Each of the masks 0x19, 0x1a and 0x1c
                // includes it, so all three texts are rebound.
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
        if (12 == variableId) {
            setViewModel((ItemPastOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemPastOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x8 is part of all three masks, so a new model rereads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderItems((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDatePurchased((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrder((androidx.lifecycle.MutableLiveData<Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderItems(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderItems, int fieldId) {
        // Only fieldId 0 marks the items text dirty. Returning true tells the base class the
        // change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatePurchased(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatePurchased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.lifecycle.MutableLiveData<Order> ViewModelOrder, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Order> viewModelOrder = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderItems = null;
        java.lang.String viewModelOrderItemsGetValue = null;
        com.torrovik.storefront.viewmodels.ItemPastOrderViewModel viewModel = mViewModel;
        Order viewModelOrderGetValue = null;
        java.lang.String viewModelOrderShopName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDatePurchased = null;
        java.lang.String viewModelDatePurchasedGetValue = null;

        // 0x1f is all five bits together; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 together. For example, an items change sets only 0x1, so
            // only this branch runs and only textOrderItems is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderItems
                        viewModelOrderItems = viewModel.getOrderItems();
                    }
                    // Registers the current LiveData in slot 0 even when it is null, which
                    // replaces the one observed for a previous model.
                    updateLiveDataRegistration(0, viewModelOrderItems);


                    if (viewModelOrderItems != null) {
                        // read viewModel.orderItems.getValue()
                        viewModelOrderItemsGetValue = viewModelOrderItems.getValue();
                    }
            }
            // 0x1a is full invalidation, a new model or a date change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datePurchased
                        viewModelDatePurchased = viewModel.getDatePurchased();
                    }
                    updateLiveDataRegistration(1, viewModelDatePurchased);


                    if (viewModelDatePurchased != null) {
                        // read viewModel.datePurchased.getValue()
                        viewModelDatePurchasedGetValue = viewModelDatePurchased.getValue();
                    }
            }
            // 0x1c is full invalidation, a new model or an order change. The shop name stays null
            // when the model, the LiveData or the current Order is null, which clears the text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                    updateLiveDataRegistration(2, viewModelOrder);


                    if (viewModelOrder != null) {
                        // read viewModel.order.getValue()
                        viewModelOrderGetValue = viewModelOrder.getValue();
                    }


                    if (viewModelOrderGetValue != null) {
                        // read viewModel.order.getValue().getShopName()
                        viewModelOrderShopName = viewModelOrderGetValue.getShopName();
                    }
            }
        }
        // Each view is written only when its own mask matches, so a change to one LiveData touches
        // one view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderDate, viewModelDatePurchasedGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderItems, viewModelOrderItemsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textShopName, viewModelOrderShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderItems
        flag 1 (0x2L): viewModel.datePurchased
        flag 2 (0x4L): viewModel.order
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
