/*
 * Implements the feed search binding: it sets up four view slots, with the root in slot 0 and the
 * toolbar in slot 1, and forwards the toolbar view model to the toolbar widget whenever the
 * bindings run. A dirty mask records what has changed, bit 0x1 for the view model and 0x2 for a
 * full invalidation. The setters and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask under the same lock before applying it.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ActivityFeedSearchBindingImpl extends ActivityFeedSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_bar is placed in slot 2 and feed_search_fragment in slot 3, while slots 0 and 1 are
     * absent from this map and are located by mapBindings through the root and the toolbar's
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.feed_search_fragment, 3);
    }

    public ActivityFeedSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torrovik.storefront.widget.OrderFulfillmentToolbarView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            );
        // Once the views have been found, the lookup tags on the root and the toolbar are no
        // longer needed and are cleared.
        this.main.setTag(null);
        this.orderFulfillmentToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set, and executeBindings treats it like a model
                // change, so the toolbar receives the current model, even null, on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 4 is recognised, and any other id yields false, telling the caller that this
        // binding has no such variable.
        boolean variableSet = true;
        // 4: orderFulfillmentToolbarViewModel variable id
        if (4 == variableId) {
            setOrderFulfillmentToolbarViewModel((com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderFulfillmentToolbarViewModel(com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel OrderFulfillmentToolbarViewModel) {
        this.mOrderFulfillmentToolbarViewModel = OrderFulfillmentToolbarViewModel;
        synchronized(this) {
            // The bit is set under the lock and before requestRebind, so the change is either
            // caught by a pass already pending or picked up by the rebind requested next.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property 4 on this binding, while the toolbar itself
        // changes only later, in executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a bit set concurrently by a
            // setter lands either in this copy or in the next pass, and is never dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel orderFulfillmentToolbarViewModel = mOrderFulfillmentToolbarViewModel;
        // Mask 0x3 covers both bits. Right after construction the mask is 0x2, so the toolbar gets
        // the current model. After the setter runs it is 0x1 or 0x3, with the same result. A mask
        // of 0 leaves the toolbar untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.orderFulfillmentToolbar.setOrderFulfillmentToolbarViewModel(orderFulfillmentToolbarViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderFulfillmentToolbarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
