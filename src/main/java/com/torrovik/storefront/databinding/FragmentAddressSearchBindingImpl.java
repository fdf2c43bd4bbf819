/*
 * Binds the address-search layout to an AddressSearchViewModel and shows the text of the view
 * model's current shipping type in selectedShippingType. Setting a view model, or a change in the
 * observed shipping-type LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the LiveData
 * observer and writes the text. Bit 0x1 marks a value change, 0x2 a new view model and 0x4 a full
 * invalidation, and all three lead to the same refresh.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class FragmentAddressSearchBindingImpl extends FragmentAddressSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The placeholder view has no binding expression but is still captured by id into slot 2
        // of the bindings array, so the base class receives it alongside the bound text view in
        // slot 1.
        sViewsWithIds.put(R.id.placeholder, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddressSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 3 slots: the root in 0, the
        // tagged text view in 1 and the id-mapped placeholder in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observed local field, slot 0, which holds the
        // shipping-type LiveData in both executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to find these views while mapping, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.selectedShippingType.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass fill the text even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough, because executeBindings tests the
                // mask 0x7 and 0x4 alone triggers every binding.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id of viewModel
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.onboarding.address.AddressSearchViewModel) variable);
        }
        else {
            // Any id other than 18 is not a variable of this layout, and returning false tells the
            // caller it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.onboarding.address.AddressSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getShippingType on the new object and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...),
                // so its changes arrive here.
                return onChangeViewModelShippingType((androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.shop.ShippingType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShippingType(androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.shop.ShippingType> ViewModelShippingType, int fieldId) {
        // Returning true makes the base class schedule a rebind, and bit 0x1 ensures that pass
        // refreshes the text.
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
        // The bits are taken and cleared under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShippingTypeToString = null;
        androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.shop.ShippingType> viewModelShippingType = null;
        com.torrovik.storefront.viewmodels.onboarding.address.AddressSearchViewModel viewModel = mViewModel;
        com.torrovik.remote.models.shop.ShippingType viewModelShippingTypeGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.shippingType
                    viewModelShippingType = viewModel.getShippingType();
                }
                // Registration runs even with null, which drops the observer on a previous
                // LiveData when the view model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelShippingType);


                if (viewModelShippingType != null) {
                    // read viewModel.shippingType.getValue()
                    viewModelShippingTypeGetValue = viewModelShippingType.getValue();
                }


                // A null view model, a null LiveData or an empty value all leave the text null;
                // for example, removing the view model sends null to the adapter.
                if (viewModelShippingTypeGetValue != null) {
                    // read viewModel.shippingType.getValue().toString()
                    viewModelShippingTypeToString = viewModelShippingTypeGetValue.toString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedShippingType, viewModelShippingTypeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
