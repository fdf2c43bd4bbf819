/*
 * Concrete binding for the shop add-on card. It shows the view model's product name, type price
 * and description title from three LiveData fields, and sets the name's line limit from whether
 * the description is empty. Clicks on the inner layout go to onItemClick. Each LiveData owns one
 * dirty bit (0x1 price, 0x2 description, 0x4 name) and one observer slot (0, 1, 2), while 0x8
 * marks a new view model and 0x10 a full rebind. executeBindings consumes those bits and touches
 * only the views whose mask they hit.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ListitemShopAddonBindingImpl extends ListitemShopAddonBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views mapped by id take slots 5 to 7 of the 8-slot bindings array. Slots 0 to 4 hold the
        // card, the inner layout and the three text views.
        sViewsWithIds.put(R.id.shop_addon_image, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.shop_addon_add_icon, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    // UpdateFlags
    private  long mDirtyFlags = -1L;

    public ListitemShopAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemShopAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one per LiveData. The array slots are fixed here: 7 is the add
        // icon, 5 the image, 2 the name, 4 the price, 3 the quantity and 6 the space.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Space) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shopAddonName.setTag(null);
        this.shopAddonPrice.setTag(null);
        this.shopAddonQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass, because every mask tested in executeBindings
                // (0x1f, 0x19, 0x1a, 0x1c, 0x10) contains it.
                mDirtyFlags = 0x10L;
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
        // Only variable id 10 sets the view model. Other ids leave all state unchanged and return
        // false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.AddonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.AddonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // LiveData and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the price, 1 the
        // description and 2 the name. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductTypePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductDescriptionTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductTypePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductTypePrice, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true asks the base class to
        // schedule a rebind; the two handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductDescriptionTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductDescriptionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so a LiveData change during this
            // update sets new bits and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.AddonViewModel viewModel = mViewModel;
        java.lang.String viewModelProductNameGetValue = null;
        java.lang.String viewModelProductTypePriceGetValue = null;
        java.lang.String viewModelProductDescriptionTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductTypePrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductDescriptionTitle = null;
        boolean viewModelProductDescriptionTitleIsEmpty = false;
        int viewModelProductDescriptionTitleIsEmptyInt2Int1 = 0;

        // The outer guard skips all reads when no bit is set. 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The price is reread on its own change, a new view model or a full rebind. For
            // example, dirtyFlags 0x2 (description only) gives 0x2 & 0x19 = 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productTypePrice
                    viewModelProductTypePrice = viewModel.getProductTypePrice();
                }
                // Called even with null, so replacing the view model with null unregisters the
                // previous price LiveData.
                updateLiveDataRegistration(0, viewModelProductTypePrice);

                if (viewModelProductTypePrice != null) {
                    // read viewModel.productTypePrice.getValue()
                    viewModelProductTypePriceGetValue = viewModelProductTypePrice.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.productDescriptionTitle
                    viewModelProductDescriptionTitle = viewModel.getProductDescriptionTitle();
                }
                updateLiveDataRegistration(1, viewModelProductDescriptionTitle);

                if (viewModelProductDescriptionTitle != null) {
                    // read viewModel.productDescriptionTitle.getValue()
                    viewModelProductDescriptionTitleGetValue = viewModelProductDescriptionTitle.getValue();
                }

                // A null description leaves isEmpty false. So "" gives 2 name lines, while null or
                // "Large" gives 1.
                if (viewModelProductDescriptionTitleGetValue != null) {
                    // read viewModel.productDescriptionTitle.getValue().isEmpty()
                    viewModelProductDescriptionTitleIsEmpty = viewModelProductDescriptionTitleGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelProductDescriptionTitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // without a description the name may take two lines
                viewModelProductDescriptionTitleIsEmptyInt2Int1 = ((viewModelProductDescriptionTitleIsEmpty) ? (2) : (1));
            }
            // Same pattern for the name, with bit 0x4 and observer slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                }
                updateLiveDataRegistration(2, viewModelProductName);

                if (viewModelProductName != null) {
                    // read viewModel.productName.getValue()
                    viewModelProductNameGetValue = viewModelProductName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener goes on the inner layout rather than the card root, and only on a full
            // rebind. The callback reads mViewModel at click time, so a new view model needs no
            // reattach.
            this.mboundView1.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Line limit and description text share mask 0x1a because both come from the
            // description value. For example, the value "" gives a 2-line name and an empty
            // shopAddonQuantity.
            this.shopAddonName.setMaxLines(viewModelProductDescriptionTitleIsEmptyInt2Int1);
            // shopAddonQuantity displays the description title value, and a null value leaves it
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddonQuantity, viewModelProductDescriptionTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddonName, viewModelProductNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Price text changes only under 0x19, so a name or description update leaves it
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddonPrice, viewModelProductTypePriceGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.AddonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick();
        }
    }
}
