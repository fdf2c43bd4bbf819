/*
 * Binds a HorizontalProgressItem to the final step of a horizontal tracker, which shows only a
 * status icon. setModel and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings snapshots and clears those bits, then follows model to status
 * to icon with null checks at each step, and passes the resulting int to imageOrGone. Nothing
 * observable is registered, so the icon changes only through setModel or invalidateAll.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LastHorizontalItemProgressTrackingBindingImpl extends LastHorizontalItemProgressTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LastHorizontalItemProgressTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots. Index 0 is the root view, which is also the progressItem field, and
        // index 1 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LastHorizontalItemProgressTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.progressItem.setTag(null);
        this.progressTrackingIcon.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. With no model set yet, the icon receives 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x2 passes the 0x3 masks in executeBindings, so every view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the "model" variable
        if (7 == variableId) {
            setModel((com.torrovik.storefront.factories.tracking.models.HorizontalProgressItem) variable);
        }
        else {
            // Ids other than 7 are rejected so the caller knows this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torrovik.storefront.factories.tracking.models.HorizontalProgressItem Model) {
        // Assigns the model before setting 0x1, so the scheduled pass sees the new item. A null
        // model makes the next pass pass 0 to imageOrGone.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change here needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.factories.tracking.models.HorizontalOrderItemStatus modelStatus1 = null;
        com.torrovik.storefront.factories.tracking.models.HorizontalProgressItem model = mModel;
        int modelStatusIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A missing model or missing status leaves modelStatusIcon at 0, and that value
                // reaches imageOrGone.
                if (model != null) {
                    // read model.status
                    modelStatus1 = model.getStatus();
                }
                if (modelStatus1 != null) {
                    // read model.status.icon
                    modelStatusIcon = modelStatus1.getIcon();
                }
        }
        // The icon is written for either defined bit, so both setModel and invalidateAll refresh
        // it.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torrovik.storefront.util.binding.ImageBindingKt.imageOrGone(this.progressTrackingIcon, modelStatusIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
