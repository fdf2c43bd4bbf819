/*
 * Concrete binding for activity_home. It resolves the root ConstraintLayout, toolbar, view pager
 * and bottom navigation from the inflated tree into four slots, then tracks pending work in a
 * dirty-flag word guarded by this object's lock. Setting the toolbar view model raises flag 0x1
 * and requests a rebind. executeBindings later reads and clears the flags, and it pushes the view
 * model into the toolbar when flag 0x1 or the initial flag 0x4 is set. The home view model is
 * stored without touching the flags.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pager and bottom navigation are looked up by id, into slots 2 and 3. The
        // private constructor's casts show that slot 0 is the root and slot 1 the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_view_pager, 2);
        sViewsWithIds.put(R.id.home_bottom_navigation_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: bindings[0] through bindings[3] are cast by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which fits onFieldChange always returning false since nothing is
        // observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (com.torrovik.storefront.widget.StorefrontNavigationViewPager) bindings[2]
            , (com.torrovik.storefront.widget.OrderFulfillmentToolbarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root layout and the toolbar after mapping. setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.orderFulfillmentToolbar.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so the first executeBindings pushes the current toolbar view
        // model, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bit set earlier is replaced. 0x4 alone is enough
                // because executeBindings tests the mask 0x5.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids route to the typed setters: 5 goes to the toolbar view model and 10 to the
        // home view model. Any other id returns false and changes nothing. A value of the wrong
        // type for 5 or 10 throws ClassCastException at the cast.
        if (5 == variableId) {
            setOrderFulfillmentToolbarViewModel((com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderFulfillmentToolbarViewModel(com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel OrderFulfillmentToolbarViewModel) {
        this.mOrderFulfillmentToolbarViewModel = OrderFulfillmentToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 5, the same id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        // Schedules executeBindings, so the toolbar is not updated before this method returns.
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.torrovik.storefront.viewmodels.HomeViewModel viewModel) {
        // Sets no dirty flag and requests no rebind, and executeBindings never reads this field,
        // so only getViewModel sees the value.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs at the same time marks a
        // new bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel orderFulfillmentToolbarViewModel = mOrderFulfillmentToolbarViewModel;
        // Example: after construction the flags are 0x4, and 0x4 & 0x5 is 4, so the toolbar
        // receives the view model. After a later set the flags become 0x1 and the same branch
        // runs. With flags at 0, nothing is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
                this.orderFulfillmentToolbar.setOrderFulfillmentToolbarViewModel(orderFulfillmentToolbarViewModel);
        }
    }
    /**
     * This all-ones initializer runs before the constructor body, so invalidateAll there replaces
     * it with 0x4 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OrderFulfillmentToolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
