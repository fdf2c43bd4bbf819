/*
 * Drives the cart call-to-action button from a CartCTAButtonViewModel. A visibility LiveData shows
 * or hides the button. The main text is either the shop name or the remaining minimum-order
 * difference, depending on whether the minimum is spent, and a second text shows the cart item
 * count with a matching content description. Each of the five LiveData sources and the view model
 * has its own bit in mDirtyFlags: setViewModel and onFieldChange set bits, and executeBindings
 * consumes them to read, observe and apply only the affected values. Clicks on the whole button go
 * to the view model's onClick through a reused OnClickListenerImpl.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class CartCtaButtonBindingImpl extends CartCtaButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions still get slots in the bindings array:
        // cart_icon at 3, ll_cta_text at 4 and cart_cta_quantity at 5, matching the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_icon, 3);
        sViewsWithIds.put(R.id.ll_cta_text, 4);
        sViewsWithIds.put(R.id.cart_cta_quantity, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // variables
    private com.torrovik.storefront.databinding.CartCtaButtonBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 buttonVisibility, 0x2 minimum-order difference, 0x4 cart item count, 0x8
     * isMinimumSpent, 0x10 shop name, 0x20 view model replaced and 0x40 full invalidation. Bits
     * 0x80 to 0x400 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CartCtaButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 and 2 are the two text views, and 3 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CartCtaButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, one for each LiveData registration slot from 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.cartCtaBtn.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so a full pass refreshes
                // visibility, both texts, the content description and the click listener.
                mDirtyFlags = 0x40L;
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
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.CartCTAButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.CartCTAButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask derived from the view model (0x61, 0x7a, 0x64 and 0x60), so a
            // new view model rereads and re-observes all of its values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 visibility, 1 difference, 2
        // item count, 3 isMinimumSpent and 4 shop name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMinimumSpendDelegateMinimumOrderTotalDifference((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCartItemCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMinimumSpendDelegateIsMinimumSpent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShopName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonVisibility, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the value dirty and returns true to request a rebind; the four
            // handlers below follow the same rule with their own bits.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMinimumSpendDelegateMinimumOrderTotalDifference(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMinimumSpendDelegateMinimumOrderTotalDifference, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCartItemCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCartItemCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMinimumSpendDelegateIsMinimumSpent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMinimumSpendDelegateIsMinimumSpent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelButtonVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelButtonVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMinimumSpendDelegateMinimumOrderTotalDifference = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCartItemCount = null;
        java.lang.String viewModelMinimumSpendDelegateMinimumOrderTotalDifferenceGetValue = null;
        java.lang.String viewModelShopNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShopName = null;
        java.lang.String viewModelCartItemCountGetValue = null;
        com.torrovik.storefront.delegates.cart.MinimumSpendDelegate viewModelMinimumSpendDelegate = null;
        com.torrovik.storefront.databinding.CartCtaButtonBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String mboundView1Text = null;
        java.lang.String viewModelCartItemCountAndroidStringAccessibilityItemQuantity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMinimumSpendDelegateIsMinimumSpent = null;
        boolean viewModelMinimumSpendDelegateIsMinimumSpentGetValue = false;
        com.torrovik.storefront.viewmodels.CartCTAButtonViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonVisibility = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 covers a visibility change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }

                    updateLiveDataRegistration(0, viewModelButtonVisibility);


                if (viewModelButtonVisibility != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisibility.getValue())
                    viewModelButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibility.getValue());
                }
                if((dirtyFlags & 0x61L) != 0) {
                    // Records the chosen branch in local bits: 0x100 for visible and 0x80 for
                    // gone.
                    if(viewModelButtonVisibilityGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // For example, a value of true gives View.VISIBLE, while false or null gives
                // View.GONE, which takes the button out of the layout instead of leaving a gap.
                viewModelButtonVisibilityViewVISIBLEViewGONE = ((viewModelButtonVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x7a covers everything the main text depends on: difference 0x2, isMinimumSpent
            // 0x8, shop name 0x10, view model 0x20 and full invalidation 0x40. The delegate read
            // here is the same one the 0x200 block uses, and the 0x200 and 0x400 bits are set only
            // inside this block.
            if ((dirtyFlags & 0x7aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minimumSpendDelegate
                        viewModelMinimumSpendDelegate = viewModel.getMinimumSpendDelegate();
                    }

                    if (viewModelMinimumSpendDelegate != null) {
                        // read viewModel.minimumSpendDelegate.isMinimumSpent()
                        viewModelMinimumSpendDelegateIsMinimumSpent = viewModelMinimumSpendDelegate.isMinimumSpent();
                    }

                    updateLiveDataRegistration(3, viewModelMinimumSpendDelegateIsMinimumSpent);


                if (viewModelMinimumSpendDelegateIsMinimumSpent != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minimumSpendDelegate.isMinimumSpent().getValue())
                    viewModelMinimumSpendDelegateIsMinimumSpentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinimumSpendDelegateIsMinimumSpent.getValue());
                }
                if((dirtyFlags & 0x7aL) != 0) {
                    // Chooses the source of the main text. 0x400 leads to reading the shop name
                    // and 0x200 to reading the difference, so only the value that will be shown is
                    // read and observed. A null isMinimumSpent unboxes to false and selects the
                    // difference.
                    if(viewModelMinimumSpendDelegateIsMinimumSpentGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x64 covers an item count change, a new view model or a full invalidation. The
            // count string is also formatted into the accessibility_item_quantity resource to
            // build the count view's content description.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartItemCount
                        viewModelCartItemCount = viewModel.getCartItemCount();
                    }

                    updateLiveDataRegistration(2, viewModelCartItemCount);


                if (viewModelCartItemCount != null) {
                    // read viewModel.cartItemCount.getValue()
                    viewModelCartItemCountGetValue = viewModelCartItemCount.getValue();
                }


                // read @string/accessibility_item_quantity
                viewModelCartItemCountAndroidStringAccessibilityItemQuantity = mboundView2.getResources().getString(R.string.accessibility_item_quantity, viewModelCartItemCountGetValue);
            }
            // With a view model, the cached listener is pointed at it. With none, the variable
            // stays null and the button's listener is removed below.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new com.torrovik.storefront.databinding.CartCtaButtonBindingImpl.OnClickListenerImpl()) : (mViewModelOnClickAndroidViewViewOnClickListener)).setValue(viewModel));
                    }
            }
        }
        // Reached only when isMinimumSpent was false or null in this pass. It registers slot 1 on
        // the delegate's difference LiveData.
        if ((dirtyFlags & 0x200L) != 0) {



                    if (viewModelMinimumSpendDelegate != null) {
                        // read viewModel.minimumSpendDelegate.getMinimumOrderTotalDifference()
                        viewModelMinimumSpendDelegateMinimumOrderTotalDifference = viewModelMinimumSpendDelegate.getMinimumOrderTotalDifference();
                    }

                    updateLiveDataRegistration(1, viewModelMinimumSpendDelegateMinimumOrderTotalDifference);


                if (viewModelMinimumSpendDelegateMinimumOrderTotalDifference != null) {
                    // read viewModel.minimumSpendDelegate.getMinimumOrderTotalDifference().getValue()
                    viewModelMinimumSpendDelegateMinimumOrderTotalDifferenceGetValue = viewModelMinimumSpendDelegateMinimumOrderTotalDifference.getValue();
                }
        }
        // Reached only when isMinimumSpent was true. It reads and observes the shop name for slot
        // 4.
        if ((dirtyFlags & 0x400L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }

                    updateLiveDataRegistration(4, viewModelShopName);


                if (viewModelShopName != null) {
                    // read viewModel.shopName.getValue()
                    viewModelShopNameGetValue = viewModelShopName.getValue();
                }
        }
        // For example, a shop name change sets 0x10, which hits 0x7a. If isMinimumSpent is true,
        // 0x400 is set and the new name becomes the text; if it is false, the difference text is
        // recomputed instead.
        if ((dirtyFlags & 0x7aL) != 0) {

                // shop name once the minimum is spent, otherwise the remaining difference
                mboundView1Text = ((viewModelMinimumSpendDelegateIsMinimumSpentGetValue) ? (viewModelShopNameGetValue) : (viewModelMinimumSpendDelegateMinimumOrderTotalDifferenceGetValue));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.cartCtaBtn.setVisibility(viewModelButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.cartCtaBtn.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCartItemCountGetValue);
            if(getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(viewModelCartItemCountAndroidStringAccessibilityItemQuantity);
            }
        }
    }

    /**
     * Holds the current view model so one listener instance can serve across view model changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.CartCTAButtonViewModel value;
        public com.torrovik.storefront.databinding.CartCtaButtonBindingImpl.OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.CartCTAButtonViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setOnClickListener receives null and the
            // button's listener is removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects value to be non-null; setValue hands this instance out only when it is.
            this.value.onClick(arg0);
        }
    }
}
