/*
 * Locates the redeemable-rewards views and holds the view model, but binds no expression.
 * setViewModel only stores the reference, nothing is observed, and executeBindings just clears the
 * pending flags. The dirty bits mainly let hasPendingBindings report true from construction or
 * invalidateAll until the next binding pass.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.fragment.RedeemableRewardsViewModel;

public class FragmentRedeemableRewardsBindingImpl extends FragmentRedeemableRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both child views are found by id: the shipping selector goes to slot 1 and the reward
        // list to slot 2, which matches the casts in the constructor.
        sViewsWithIds.put(R.id.shipping_method_selector, 1);
        sViewsWithIds.put(R.id.redeem_shop_list, 2);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentRedeemableRewardsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemableRewardsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes zero local fields, because this binding watches no observable value.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the 0x2 bit, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10: id of the viewModel variable
        if (10 == variableId) {
            setViewModel((RedeemableRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final RedeemableRewardsViewModel ViewModel) {
        // Stores the reference without setting a bit or requesting a rebind, so assigning a view
        // model leaves hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observer is registered anywhere in this binding, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is what makes hasPendingBindings return false
            // after a pass.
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
