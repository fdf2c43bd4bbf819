/*
 * Binds the reloadable network error layout and turns a tap on its SliceButton into a reload of
 * the current view model. The constructor maps five views, keeps the root and the button
 * privately, builds one click callback and marks the binding dirty. executeBindings attaches that
 * callback only after a full invalidation. The click handler reads mViewModel at tap time, so a
 * view model swapped in through setViewModel takes effect without the listener being attached
 * again.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ViewReloadableNetworkErrorViewBindingImpl extends ViewReloadableNetworkErrorViewBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids go to indices 2 to 4; indices 0 and 1 are the tagged root and button,
        // which gives mapBindings an array size of 5.
        sViewsWithIds.put(R.id.my_slice_feed_error_state_icon, 2);
        sViewsWithIds.put(R.id.my_slice_feed_error_state_title, 3);
        sViewsWithIds.put(R.id.my_slice_feed_error_state_message, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The button that triggers reload; it has no id entry, so it is taken from index 1 of the
     * mapped bindings.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public ViewReloadableNetworkErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewReloadableNetworkErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torrovik.storefront.widget.SliceButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // The click callback is built before invalidateAll, so it already exists when the first
        // executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x2, which is the bit executeBindings checks before
                // attaching the click listener.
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
        // Only variable id 10 belongs to this layout; other ids return false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ReloadableNetworkErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ReloadableNetworkErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the view model change, though executeBindings does not test it,
            // because the click handler reads mViewModel itself.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners under the same id 10 that setVariable matches, then
        // schedules a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while bindings run
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and the
        // listener is set; after only setViewModel they are 0x1, the test fails and the listener
        // already in place stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
        }
    }
    /**
     * sourceId is not checked, since mCallback7, created with id 1, is the only callback this
     * binding builds.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Inlined OnClickListener.onClick(...) for callback 1
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.ReloadableNetworkErrorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A tap before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.reload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
