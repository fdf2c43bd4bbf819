/*
 * Binds the view_customer_support root to a CustomerSupportViewModel so that a click on the root
 * calls the model's onSupportClick. setViewModel stores the model, sets bit 0x1 under a lock on
 * this binding and requests a rebind. executeBindings takes and clears the bits; when either of
 * its two bits is set, it points one reused OnClickListenerImpl at the model and installs it on
 * the root. With a null model no listener is installed. setVariable routes BR.viewModel to
 * setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.BR;
import com.torrovik.storefront.viewmodels.widget.CustomerSupportViewModel;

public class ViewCustomerSupportBindingImpl extends ViewCustomerSupportBinding {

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
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnSupportClickAndroidViewViewOnClickListener;

    public ViewCustomerSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root LinearLayout, which takes the click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCustomerSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so the view model is not observed; only setViewModel or
        // invalidateAll cause a rebind.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass run even with no model, which leaves the root
        // without a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so replacing the flags
                // instead of OR-ing loses nothing.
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
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((CustomerSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomerSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 = 1, so the next pass reinstalls the
            // listener for the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerSupportViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSupportClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // The listener is created on the first pass that has a model and kept in the field
                // for all later passes.
                if (mViewModelOnSupportClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnSupportClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself here, because viewModel is non-null.
                viewModelOnSupportClickAndroidViewViewOnClickListener = mViewModelOnSupportClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // When viewModel is null the local stays null, so this call removes any earlier
            // listener instead of leaving one tied to the old model.
            this.mboundView0.setOnClickListener(viewModelOnSupportClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * A static nested class, so it holds a reference only to the model and none to the binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CustomerSupportViewModel value;
        public OnClickListenerImpl setValue(CustomerSupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // There is no null check here: executeBindings installs this listener only after a
            // setValue call with a non-null model.
            value.onSupportClick();
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll then narrows it to 0x2 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onSupportClick()
    flag mapping end*/
}
