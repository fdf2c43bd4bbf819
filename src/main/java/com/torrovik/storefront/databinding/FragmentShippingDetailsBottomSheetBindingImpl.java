/*
 * Binds the shipping details bottom sheet to a ShippingDetailsViewModel. It observes one LiveData
 * that enables or disables the update button, gives the model's type-selector delegate to the
 * ShippingTypeSelector, and routes three button taps back to the model. Changes land as bits in
 * mDirtyFlags, set under a lock by setViewModel, invalidateAll and the LiveData change handler.
 * executeBindings snapshots and clears those bits and redoes only the affected work. The
 * constructor ends in invalidateAll, so the first pass attaches the listeners and reads every
 * value.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

public class FragmentShippingDetailsBottomSheetBindingImpl extends FragmentShippingDetailsBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The grabber and the saved-address list are found by id into slots 5 and 6, after the tagged
     * views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grabber, 5);
        sViewsWithIds.put(R.id.saved_address, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * The listeners use source ids 1 (mCallback99, close), 2 (mCallback100, find new address) and
     * 3 (mCallback101, update), and each calls _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShippingDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reflects that only the update-enabled LiveData is observed, under
     * slot 0.
     */
    private FragmentShippingDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torrovik.storefront.widget.address.ShippingTypeSelector) bindings[2]
            , (com.torrovik.storefront.widget.SliceButton) bindings[4]
            );
        this.closeButton.setTag(null);
        this.findNewAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingSelectorGroup.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 2);
        mCallback99 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the update-enabled LiveData, 0x2 a new model and 0x4 a full rebind. Assigning 0x4
     * replaces earlier bits but still matches every mask used in executeBindings (0x7, 0x6 and
     * 0x4).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 18 is handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.address.ShippingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which reruns both the delegate read and the LiveData registration. With null, the
     * next pass sets a null delegate and disables the update button.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.address.ShippingDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered LiveData; a true return makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUpdateButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateButtonEnabledGetValue = false;
        com.torrovik.storefront.viewmodels.address.ShippingDetailsViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateButtonEnabled = null;
        com.torrovik.storefront.delegates.shippingdetails.ShippingTypeSelectorDelegate ViewModelShippingTypeSelectorDelegate = null;
        java.lang.Boolean updateButtonEnabledGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The delegate is read as a plain value and not observed, so it reaches the selector
            // only after setViewModel or invalidateAll. When only 0x1 is dirty it stays null here,
            // but the matching setDelegate below is skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shippingTypeSelectorDelegate
                        ViewModelShippingTypeSelectorDelegate = ViewModel.getShippingTypeSelectorDelegate();
                    }
            }

                    // This read has no mask of its own, because the outer 0x7 test already covers
                    // every bit. The LiveData is therefore re-registered and reread on every pass.
                    if (ViewModel != null) {
                        // read ViewModel.updateButtonEnabled
                        ViewModelUpdateButtonEnabled = ViewModel.isUpdateButtonEnabled();
                    }
                    updateLiveDataRegistration(0, ViewModelUpdateButtonEnabled);


                    if (ViewModelUpdateButtonEnabled != null) {
                        // read ViewModel.updateButtonEnabled.getValue()
                        updateButtonEnabledGetValue = ViewModelUpdateButtonEnabled.getValue();
                    }


                    // read safeUnbox(ViewModel.updateButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(updateButtonEnabledGetValue);
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time, so a
        // later model swap needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(mCallback99);
            this.findNewAddress.setOnClickListener(mCallback100);
            this.updateButton.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.shippingSelectorGroup.setDelegate(ViewModelShippingTypeSelectorDelegate);
        }
        // safeUnbox turns a missing model, LiveData or value into false, so before any model is
        // set the update button is disabled.
        if ((dirtyFlags & 0x7L) != 0) {

            this.updateButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateButtonEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.address.ShippingDetailsViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 1, 2 and 3 call onCloseClicked, onFindNewAddressClicked and updateOrderFulfillment.
        // With no model bound the tap is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onFindNewAddressClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onCloseClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.updateOrderFulfillment();
                }
                break;
            }
        }
    }
}
