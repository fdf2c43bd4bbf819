/*
 * Binds the survey host layout, which has nothing to bind: it locates the root FrameLayout and the
 * fragment container, and its rebind cycle only clears one dirty bit. setVariable reports success
 * for any id and stores nothing. No observables are tracked.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.torrovik.storefront.R;

public class FragmentSurveyHostBindingImpl extends FragmentSurveyHostBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the container is looked up by id, at slot 1; the root FrameLayout takes slot 0 of
        // the 2-slot bindings array.
        sViewsWithIds.put(R.id.survey_host_container, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSurveyHostBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSurveyHostBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        this.mboundView0 =
                (FrameLayout) bindings[0];
        // Clears the root's layout tag before the binding records itself on the root with
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings has nothing to apply; it just resets the
            // field, so hasPendingBindings turns false after one pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, so setting any variable on this layout
        // raises no error and has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update; the only effect is clearing the flags so no rebind
            // stays pending.
            mDirtyFlags = 0;
        }
    }
}
