/*
 * Concrete binding for the include_missing_items_warning_v2 layout that only locates its four
 * views. It has no variables, observed fields or listeners, so each binding pass merely clears the
 * dirty mask. The warning icon, text and dismiss icon are found by id, and only the root is found
 * by tag.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class IncludeMissingItemsWarningV2BindingImpl extends IncludeMissingItemsWarningV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The dismiss icon sits at index 3, not 1, so the constructor passes bindings[3] as the
        // dismiss view.
        sViewsWithIds.put(R.id.missing_items_warning_icon, 1);
        sViewsWithIds.put(R.id.missing_items_warning_text, 2);
        sViewsWithIds.put(R.id.missing_items_warning_dismiss, 3);
    }

    public IncludeMissingItemsWarningV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeMissingItemsWarningV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, since nothing is registered for observation.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Only the root carries a binding tag to clear; the other views were located by id.
        this.missingItemsWarning.setTag(null);
        setRootTag(root);
        // Sets mask 0x1 so hasPendingBindings reports work once, even though executeBindings has
        // nothing to apply.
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; after it, hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
