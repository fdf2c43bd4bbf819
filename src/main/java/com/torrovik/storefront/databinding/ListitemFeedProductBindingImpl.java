/*
 * Concrete binding for the feed product item. It maps the five views of the layout, observes three
 * LiveData strings of ItemFeedProductViewModel (name, price and image URL), and writes them into
 * two text views and the product image. Changes are tracked as bits in mDirtyFlags: setViewModel,
 * LiveData callbacks through onFieldChange, and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the bits under the instance lock and refreshes only the
 * views whose bits are set. The constructor ends with invalidateAll so that the first pass binds
 * everything.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ListitemFeedProductBindingImpl extends ListitemFeedProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 4 of the bindings array is the image container, found by its id; indices 0 to 3
        // come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_image_container, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ListitemFeedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemFeedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData slots, matching ids 0, 1 and 2 used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.torrovik.storefront.widget.CustomImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x10 alone is enough because every
                // refresh mask below (0x19, 0x1a, 0x1c) includes it, so all three views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id setViewModel passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.ItemFeedProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.ItemFeedProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads name, price and image
            // and moves the LiveData observers to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is name, 1 is price, 2
        // is image. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProductImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        // Only fieldId 0 marks the name bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductPrice, int fieldId) {
        // Same rule as for the name, but it marks bit 0x2 so only the price text refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductImage, int fieldId) {
        // Same rule again, marking bit 0x4 so only the image reloads.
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
        // Copies and then zeroes the flags inside the lock, so a change arriving while views are
        // being set adds fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductNameJavaLangObjectNull = null;
        com.torrovik.storefront.viewmodels.feed.ItemFeedProductViewModel viewModel = mViewModel;
        java.lang.String viewModelProductPriceJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProductPrice = null;
        java.lang.String viewModelProductImageGetValueJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProductName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProductImage = null;

        // 0x1f covers all five bits; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1: full invalidation, a new view model, or a name change.
                // For example, a price LiveData update leaves dirtyFlags at 0x2, so only the 0x1a
                // block runs.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getProductName()
                            viewModelProductName = viewModel.getProductName();
                        }
                        // Called even when viewModelProductName is null, which drops the old
                        // observer for slot 0; a null view model therefore leaves the text null.
                        updateLiveDataRegistration(0, viewModelProductName);

                        if (viewModelProductName != null) {
                            // read viewModel.getProductName().getValue()
                            viewModelProductNameJavaLangObjectNull = viewModelProductName.getValue();
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2, the price bit plus the two bits that refresh
                // everything.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getProductPrice()
                            viewModelProductPrice = viewModel.getProductPrice();
                        }
                        updateLiveDataRegistration(1, viewModelProductPrice);

                        if (viewModelProductPrice != null) {
                            // read viewModel.getProductPrice().getValue()
                            viewModelProductPriceJavaLangObjectNull = viewModelProductPrice.getValue();
                        }
                }
                // 0x1c is 0x10 | 0x8 | 0x4, the image bit plus the two bits that refresh
                // everything.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getProductImage()
                            viewModelProductImage = viewModel.getProductImage();
                        }
                        updateLiveDataRegistration(2, viewModelProductImage);

                        if (viewModelProductImage != null) {
                            // read viewModel.getProductImage().getValue()
                            viewModelProductImageGetValueJavaLangString = viewModelProductImage.getValue();
                        }
                }
        }
        // Uses the same mask as the read above, so the text is set only from a value read in this
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProductNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductPriceJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the URL string, possibly null, to the app's adapter, which applies it to the
            // image view.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setProductImageUrl(this.productImage, viewModelProductImageGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productName
        flag 1 (0x2L): viewModel.productPrice
        flag 2 (0x4L): viewModel.productImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
