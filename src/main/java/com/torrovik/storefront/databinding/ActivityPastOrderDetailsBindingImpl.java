/*
 * Keeps the past-order screen's views in step with a PastOrderDetailsViewModel through a bitmask
 * of dirty flags. setViewModel and the four LiveData change handlers only set bits and request a
 * rebind. executeBindings later copies and clears the mask, reads just the values whose bits are
 * set, and writes them to the views. Four LiveData slots (0–3) are observed: display date, logo
 * URL, reorder flag and shop address; the shop name comes from the current order without
 * observation. Click and reorder callbacks are built once in the constructor and forward to the
 * view model read at the moment of the event.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ActivityPastOrderDetailsBindingImpl extends ActivityPastOrderDetailsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener, com.torrovik.storefront.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8, 9 and 10 of the 11-entry bindings array are found by view id through this table;
     * they are the three views that receive no bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_holder, 8);
        sViewsWithIds.put(R.id.order_items_holder, 9);
        sViewsWithIds.put(R.id.order_items, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback3;

    public ActivityPastOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 11 views indexed by slot; slot 0
        // is the root NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPastOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots used by onFieldChange and
        // updateLiveDataRegistration; the casts pick each view from its slot, e.g. slot 1 for
        // btnClose and slot 3 for shopName.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.torrovik.storefront.widget.CTAProgressButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.torrovik.storefront.widget.SliceButton) bindings[7]
            );
        // Tags that marked these views for mapBindings are cleared once the views are located; the
        // three views found by id are not touched.
        this.btnClose.setTag(null);
        this.imageShopLogo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDatePurchased.setTag(null);
        this.reorderButton.setTag(null);
        this.shopAddress.setTag(null);
        this.shopName.setTag(null);
        this.viewFullMenuButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.torrovik.storefront.generated.callback.Function0(this, 2);
        // Schedules a first full binding pass and replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x34,
                // 0x38, 0x30), so this one bit makes the next pass refresh every view and set the
                // listeners.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock matches every other read
            // and write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every view-model mask, so a new view model re-reads all four
            // LiveData values and the shop name, but does not rerun the 0x20 block with listeners
            // and button text.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id 18 that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // date, 1 logo, 2 reorder flag, 3 address; returning true marks the change as one that
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderDisplayDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValidForReorder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShopAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderDisplayDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderDisplayDate, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and cause no view update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidForReorder(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsValidForReorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock so that a change arriving while the views
        // are written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderDisplayDate = null;
        com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLogoUrl = null;
        java.lang.String viewModelOrderDisplayDateGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValidForReorder = null;
        java.lang.String viewModelOrderShopName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopAddress = null;
        com.torrovik.remote.models.order.Order viewModelCurrentOrder = null;
        java.lang.String viewModelShopAddressGet = null;
        java.lang.String viewModelLogoUrlGet = null;
        boolean viewModelIsValidForReorderGet = false;

        // Example: a new logoUrl value sets only 0x2, so of the read blocks below only the 0x32
        // one runs and only the shop logo is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDisplayDate
                        viewModelOrderDisplayDate = viewModel.getOrderDisplayDate();
                    }
                    // Re-registering on each pass moves the observer to the LiveData the view
                    // model returns now; with a null view model a null is passed, so slot 0
                    // observes nothing.
                    updateLiveDataRegistration(0, viewModelOrderDisplayDate);


                    if (viewModelOrderDisplayDate != null) {
                        // read viewModel.orderDisplayDate.getValue()
                        viewModelOrderDisplayDateGet = viewModelOrderDisplayDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.getLogoUrl();
                    }
                    updateLiveDataRegistration(1, viewModelLogoUrl);


                    if (viewModelLogoUrl != null) {
                        // read viewModel.logoUrl.getValue()
                        viewModelLogoUrlGet = viewModelLogoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidForReorder
                        viewModelIsValidForReorder = viewModel.isValidForReorder();
                    }
                    updateLiveDataRegistration(2, viewModelIsValidForReorder);


                    if (viewModelIsValidForReorder != null) {
                        // read viewModel.isValidForReorder.getValue()
                        viewModelIsValidForReorderGet = ViewDataBinding.safeUnbox(viewModelIsValidForReorder.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopAddress
                        viewModelShopAddress = viewModel.getShopAddress();
                    }
                    updateLiveDataRegistration(3, viewModelShopAddress);


                    if (viewModelShopAddress != null) {
                        // read viewModel.shopAddress.getValue()
                        viewModelShopAddressGet = viewModelShopAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // getCurrentOrder is a plain call, not a LiveData, so the shop name is read
                    // again only when bit 0x10 or 0x20 is set.
                    if (viewModel != null) {
                        // read viewModel.getCurrentOrder()
                        viewModelCurrentOrder = viewModel.getCurrentOrder();
                    }


                    if (viewModelCurrentOrder != null) {
                        // read viewModel.currentOrder.shopName
                        viewModelOrderShopName = viewModelCurrentOrder.getShopName();
                    }
            }
        }
        // Listeners and the fixed button text are set only on passes carrying 0x20, which the
        // constructor's invalidateAll provides for the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnClose.setOnClickListener(mCallback1);
            // reorderButton takes a Function0 rather than a View.OnClickListener, which is why its
            // taps arrive through _internalCallbackInvoke.
            this.reorderButton.setOnClick(mCallback3);

            this.reorderButton.setText(this.reorderButton.getResources().getString(R.string.order_it_again));

            this.viewFullMenuButton.setOnClickListener(mCallback2);
        }
        // All writes follow all reads, each guarded by the same mask as its read, so a view is
        // rewritten only when its source may have changed; with a null view model these writes put
        // null text and a null logo URL into the views.
        if ((dirtyFlags & 0x32L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setPostOrderShopImageLogo(this.imageShopLogo, viewModelLogoUrlGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDatePurchased, viewModelOrderDisplayDateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.reorderButton.setEnabled(viewModelIsValidForReorderGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddress, viewModelShopAddressGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelOrderShopName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel viewModel = mViewModel;



        // Source id 1 comes from btnClose and 3 from viewFullMenuButton; mViewModel is read at
        // click time, so a null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeOrderDetailsScreen();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickViewReceipt();
                }
                break;
            }
        }
    }
    /**
     * Serves reorder taps from mCallback3 without looking at sourceId, since it is the only
     * Function0 callback in this binding.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel
        com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the call is skipped and the reorder tap has no effect.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickStartReorder();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDisplayDate
        flag 1 (0x2L): viewModel.logoUrl
        flag 2 (0x4L): viewModel.isValidForReorder
        flag 3 (0x8L): viewModel.shopAddress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
