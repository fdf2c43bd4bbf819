/*
 * Concrete binding for a layout that has only a root LinearLayout, with no variables or observed
 * fields. Binding work therefore reduces to clearing the single invalidate-all bit.
 * hasPendingBindings still reads that bit, so it reports true from construction until
 * executeBindings first runs.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderUnaquiredShopsBindingImpl extends HeaderUnaquiredShopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    public HeaderUnaquiredShopsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view slot, and it holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HeaderUnaquiredShopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observer slots, which is why onFieldChange can return false
        // unconditionally.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet this returns true for every variableId and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view properties to push, so clearing the flag is the whole bind and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
