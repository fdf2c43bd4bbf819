/*
 * A concrete binding for the activity_web_3d_secure layout that only locates its four views. The
 * layout has no expressions, so there is nothing to compute or observe. The single dirty flag only
 * makes hasPendingBindings report true until the first executeBindings, which clears the flag
 * without touching any view.
 */
package com.torrovik.storefront.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;

@SuppressLint({"UnknownNullness"})
public class ActivityWeb3dSecureBindingImpl extends ActivityWeb3dSecureBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ActivityWeb3dSecureBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the tagged LinearLayout at 0, and the app bar, toolbar and web view
        // registered in sViewsWithIds at 1 to 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWeb3dSecureBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view,
            Object[] bindings
    ) {
        super(
                dataBindingComponent,
                view,
                0,
                (AppBarLayout) bindings[1],
                (LinearLayout) bindings[0],
                (Toolbar) bindings[2],
                (WebView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.parentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only flag this class uses, so setting it just marks that a pass is
            // pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything, since this class keeps no
        // variable.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // There is nothing to apply, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
}
