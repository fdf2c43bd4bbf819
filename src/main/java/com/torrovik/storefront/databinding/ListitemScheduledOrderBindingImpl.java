/*
 * Shows the shop name of a ScheduledOrderItem's order in the single text of a list row. setModel
 * stores the model, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock. When either bit is set, it follows the model to
 * getOrder to getShopName, stopping at the first null. Nothing inside the model is observed, so
 * onFieldChange returns false for every call.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrovik.remote.models.order.Order;
import com.torrovik.storefront.models.order.BaseOrderItem;
import com.torrovik.storefront.models.order.ScheduledOrderItem;

public class ListitemScheduledOrderBindingImpl extends ListitemScheduledOrderBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds = null;
    @NonNull

    private final LinearLayout mboundView0;
    @NonNull

    private final TextView mboundView1;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. executeBindings acts on either one
     * (mask 3).
     */
    private long mDirtyFlags;

    public ListitemScheduledOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListitemScheduledOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so a pending model bit is replaced, but bit 2 still takes
            // the same update path.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted and routed to setModel. Any other id returns false.
        if (9 == variableId) {
            this.setModel((ScheduledOrderItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable ScheduledOrderItem Model) {
        this.mModel = Model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        String modelOrderShopName;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        modelOrderShopName = null;
        // The model is read through the BaseOrderItem supertype, whose getOrder supplies the
        // Order.
        BaseOrderItem model = this.mModel;
        Order modelOrder = null;
        long maskedFlags = dirtyFlags & 3L;
        if (maskedFlags != 0L) {
            if (model != null) {
                modelOrder = model.getOrder();
            }

            // A null model or a missing order leaves the shop name null, and null is then written
            // to the text.
            if (modelOrder != null) {
                modelOrderShopName = modelOrder.getShopName();
            }
        }

        if (maskedFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, modelOrderShopName);
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
