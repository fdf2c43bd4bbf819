/*
 * Connects the OK button of the screen_ask_location_permission layout to the view model's
 * onClickOk. Setting a view model or invalidating sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock, and if either bit is set it
 * gives the button a reused forwarding listener, or null when no view model is set.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.viewmodels.guidedorder.AskLocationPermissionViewModel;
import com.torrovik.storefront.widget.SliceButton;

public class ScreenAskLocationPermissionBindingImpl extends ScreenAskLocationPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickOkAndroidViewViewOnClickListener;

    public ScreenAskLocationPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 the SliceButton; with no id map,
        // both are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScreenAskLocationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SliceButton) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask in executeBindings, so a full rebind sets the
                // button's listener even before any view model has arrived.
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
        // 18: viewModel
        if (18 == variableId) {
            setViewModel((AskLocationPermissionViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AskLocationPermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Because the flags are copied and zeroed inside the lock, a setter that runs during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AskLocationPermissionViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickOkAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                if (mViewModelOnClickOkAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickOkAndroidViewViewOnClickListener = mViewModelOnClickOkAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Example: setViewModel(null) sets 0x1, and 0x1 & 0x3 is nonzero, so the button
            // receives a null listener and any earlier click handler is removed.
            this.okButton.setOnClickListener(viewModelOnClickOkAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AskLocationPermissionViewModel value;
        public OnClickListenerImpl setValue(AskLocationPermissionViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener; the same instance is reused for each new view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onClickOk(arg0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onClickOk(android.view.View)
    flag mapping end*/
}
