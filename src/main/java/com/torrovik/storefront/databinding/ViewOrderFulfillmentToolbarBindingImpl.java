/*
 * Binds the order fulfillment toolbar layout. The constructor finds the root LinearLayout and the
 * ComposeView with mapBindings, then marks the binding dirty. No view here reads the view model,
 * so setViewModel only stores it and executeBindings only clears the dirty bits. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the binding's lock.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ViewOrderFulfillmentToolbarBindingImpl extends ViewOrderFulfillmentToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ComposeView is found by id and stored at index 1; index 0 is the root, so
        // mapBindings is given an array size of 2.
        sViewsWithIds.put(R.id.address_and_order_management_toolbar, 1);
    }

    public ViewOrderFulfillmentToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewOrderFulfillmentToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that marked the root for mapBindings, leaving the view's tag free.
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag mapping; the rebind that follows runs
                // executeBindings, which clears it again.
                mDirtyFlags = 0x2L;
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
        // Only variable id 10 belongs to this layout; any other id returns false without casting
        // the value.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel ViewModel) {
        // No dirty bit or rebind follows, since executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the bits makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
