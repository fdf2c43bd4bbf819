/*
 * Binds a layout with five views that are looked up once and exposed through the base class, with
 * no variables or observed fields to keep in step. The constructor maps the view tree, clears the
 * tags on the mapped views and schedules one rebind. That rebind only clears the dirty flags, so
 * hasPendingBindings is true until it has run and false after.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;

public class PermanentViewOrderTrackingBindingImpl extends PermanentViewOrderTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four view ids fixed slots 1 to 4 of the bindings array; slot 0 is left for the
        // root, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_tracking_state, 1);
        sViewsWithIds.put(R.id.order_tracking_info, 2);
        sViewsWithIds.put(R.id.order_tracking_eta_caption, 3);
        sViewsWithIds.put(R.id.order_states_container, 4);
    }

    public PermanentViewOrderTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PermanentViewOrderTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.orderTrackingStateTitles.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit 0x1, so exactly one
        // pending rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero local fields, so no observable change can ever mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
