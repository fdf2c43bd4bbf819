/*
 * Binds the fee-info dialog layout to a FeeInfoDialogViewModel. Two of its booleans, passed
 * through Converters.toVisibility, set the visibility of two pairs of fee text views. Both the
 * close button and the okay button call onClickOk through one reusable listener object. No
 * LiveData is observed, since the binding has zero observer slots and onFieldChange always returns
 * false. The views are therefore refreshed only when setViewModel or invalidateAll sets a dirty
 * bit and executeBindings runs. Both bits share one mask, so every pass re-reads the booleans and
 * resets all six view properties.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.util.Converters;

public class FragmentFeeInfoBindingImpl extends FragmentFeeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // alert_title carries an id but takes no bound value, so it is mapped by id to slot 7 and
        // handed to the base class as alertTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alert_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView3 follow the service-fee flag, while mboundView4 and mboundView5
     * follow the delivery-fee flag.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    // variables
    private OnClickListenerImpl mViewModelOnClickOkAndroidViewViewOnClickListener;

    public FragmentFeeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the close button, 2 to 5 the fee texts, 6 the okay button
        // and 7 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: nothing in this layout is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.torrovik.storefront.widget.SliceButton) bindings[6]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.okayButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, which mask 0x3 contains.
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
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.FeeInfoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.FeeInfoDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also passes mask 0x3, so a new view model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelServiceFeeVisible = false;
        boolean viewModelDeliveryFeeVisible = false;
        int viewModelServiceFeeVisibleViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnClickOkAndroidViewViewOnClickListener = null;
        com.torrovik.storefront.viewmodels.FeeInfoDialogViewModel viewModel = mViewModel;
        int viewModelDeliveryFeeVisibleViewVISIBLEViewGONE = 0;

        // Both flags fall in mask 0x3, so any dirty pass re-reads both booleans and the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both booleans stay false and the listener local stays
                // null, so both buttons get a null click listener.
                if (viewModel != null) {
                    // read viewModel.serviceFeeVisible
                    viewModelServiceFeeVisible = viewModel.getServiceFeeVisible();
                    // read viewModel.deliveryFeeVisible
                    viewModelDeliveryFeeVisible = viewModel.getDeliveryFeeVisible();
                    // read viewModel::onClickOk
                    viewModelOnClickOkAndroidViewViewOnClickListener = mViewModelOnClickOkAndroidViewViewOnClickListener;
                    // The listener object is made once and reused on later passes; only its target
                    // view model is swapped.
                    if (mViewModelOnClickOkAndroidViewViewOnClickListener == null) {
                        viewModelOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelOnClickOkAndroidViewViewOnClickListener = viewModelOnClickOkAndroidViewViewOnClickListener;
                    }
                    // Inside this null check, setValue always returns the listener itself.
                    viewModelOnClickOkAndroidViewViewOnClickListener = viewModelOnClickOkAndroidViewViewOnClickListener.setValue(viewModel);
                }


            // read Converters.toVisibility(viewModel.serviceFeeVisible)
            viewModelServiceFeeVisibleViewVISIBLEViewGONE = Converters.toVisibility(viewModelServiceFeeVisible);
            // read Converters.toVisibility(viewModel.deliveryFeeVisible)
            viewModelDeliveryFeeVisibleViewVISIBLEViewGONE = Converters.toVisibility(viewModelDeliveryFeeVisible);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The close and okay buttons share one listener, so both call onClickOk on the same
            // view model.
            this.closeButton.setOnClickListener(viewModelOnClickOkAndroidViewViewOnClickListener);
            // Both service-fee texts take the same visibility value, and so do both delivery-fee
            // texts.
            this.mboundView2.setVisibility(viewModelServiceFeeVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelServiceFeeVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelDeliveryFeeVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelDeliveryFeeVisibleViewVISIBLEViewGONE);
            this.okayButton.setOnClickListener(viewModelOnClickOkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.FeeInfoDialogViewModel value;
        /**
         * Returns null for a null view model, so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.FeeInfoDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickOk on the view model stored by the last setValue
            // call.
            value.onClickOk(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
