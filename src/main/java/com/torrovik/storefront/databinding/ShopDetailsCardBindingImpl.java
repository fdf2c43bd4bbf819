/*
 * Keeps a shop details card in step with a ShopDetailsCardViewModel. It observes the model's
 * seventeen LiveData fields and writes their values into the card's text views, buttons, rating
 * widget and call widget. Each observed field owns one bit of mDirtyFlags (bits 0 to 16), bit 17
 * marks a replaced view model and bit 18 marks a full invalidation. A LiveData emission reaches
 * onFieldChange, which sets that field's bit; executeBindings later takes and clears the mask,
 * re-reads only the flagged fields, re-registers their observers and pushes the results to the
 * views. Until setViewModel is called, every bound value is read as null and every visibility is
 * computed from false.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torrovik.remote.models.shop.Shop;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.shopMenuV2.ShopDetailsCardViewModel;
import com.torrovik.storefront.viewmodels.util.Converters;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

/**
 * Implements the click callback interface so that both listeners built in the constructor lead
 * into _internalCallbackOnClick. There the source id given to each OnClickListener decides which
 * view model action runs.
 */
public class ShopDetailsCardBindingImpl extends ShopDetailsCardBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, so that mapBindings still finds them
     * and the superclass can expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots 15 to 18 given here come after the bound views at slots 0 to 14, so all 19
        // slots that mapBindings fills are distinct.
        sViewsWithIds.put(R.id.shop_info, 15);
        sViewsWithIds.put(R.id.delivery_fee_flow, 16);
        sViewsWithIds.put(R.id.estimation_time_separator, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Listener for the share button, created with source id 1; the field above it is the details
     * listener with source id 2. Both are built once in the constructor and reused on every
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Scans the inflated root once through mapBindings into a 19-slot array, one more than the
     * highest slot in use (18, the divider), then passes that array to the private constructor.
     */
    public ShopDetailsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands slots 1 to 18 to the superclass, which keeps them
     * as the public view fields. The 17 is the count of observed LiveData fields and must match
     * the local field ids 0 to 16 used by onFieldChange and updateLiveDataRegistration.
     */
    private ShopDetailsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.torrovik.storefront.widget.ShopRatingView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.torrovik.storefront.widget.CallShopView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the tags on each bound view once mapBindings has used them to find the views, so
        // the views' tag slots are free again.
        this.deliveryFee.setTag(null);
        this.deliveryFeeSeparator.setTag(null);
        this.discountText.setTag(null);
        this.estimationTime.setTag(null);
        // Slot 0, the card root, is the only slot kept here rather than passed to the superclass.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderMin.setTag(null);
        this.shareButton.setTag(null);
        this.shopName.setTag(null);
        this.shopOpeningHint.setTag(null);
        this.shopOpeningInfo.setTag(null);
        this.shopOpeningSeparator.setTag(null);
        this.shopRatingView.setTag(null);
        this.textShopAddress.setTag(null);
        this.unacquiredCallForShopView.setTag(null);
        this.viewDetails.setTag(null);
        // Stores this binding on the root view so that a later binding lookup on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick; exchanging them
        // would exchange the share and details actions.
        mCallback7 = new OnClickListener(this, 1);
        // Sets bit 18 so that the first executeBindings pass runs every block, reads every field
        // and attaches both click listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 18 alone rather than adding to it. Every block test in
     * executeBindings includes 0x40000, for example 0x60001 & 0x40000 = 0x40000, which is
     * non-zero, so this single bit forces a full rebind. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that its writers take, so a bit set on another thread by
     * onFieldChange or setViewModel is seen. Any non-zero bit means executeBindings still has work
     * to do.
     */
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
     * Variable id 11 is the only id this layout accepts, and it routes to setViewModel. Any other
     * id leaves the binding untouched and returns false, so the caller can tell the variable was
     * not taken. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.shopMenuV2.ShopDetailsCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before it sets bit 17, so the model is in place when executeBindings
     * runs. Every block mask includes 0x20000, so a new model, or null, makes every LiveData be
     * fetched again and moves each observer from the old model's LiveData to the new one.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.shopMenuV2.ShopDetailsCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells any observer of the binding itself that the variable with id 11 changed.
        notifyPropertyChanged(11);
        // requestRebind defers executeBindings, so several changes made in a row lead to a single
        // pass.
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData emits. localFieldId is the index that
     * executeBindings passed to updateLiveDataRegistration, so case n must match registration n
     * and bit 1 << n. An unknown id returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShippingTypeEstimate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccessibilityETA((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDiscountPercentageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShopOpeningInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShop((androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.shop.Shop>) object, fieldId);
            case 5 :
                return onChangeViewModelShopRatingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShopAddressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAccessibilityShopOrderMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShopOpeningHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShopOpeningInfoStyleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowCallShopView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDiscountPercentage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShopOrderMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShopDeliveryFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShowDeliveryFee((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelStyleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelShopAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which a LiveData observer reports for each new value, sets bit 0. Returning
     * true tells the base class to request a rebind. The sixteen handlers that follow have the
     * same shape, each with its own bit from 1 to 16 in case order.
     */
    private boolean onChangeViewModelShippingTypeEstimate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingTypeEstimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessibilityETA(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityETA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDiscountPercentageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDiscountPercentageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopOpeningInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopOpeningInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives both the shop name text and the details view's content description, because
     * both come from the same Shop value.
     */
    private boolean onChangeViewModelShop(androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.shop.Shop> ViewModelShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopRatingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShopRatingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopAddressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShopAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessibilityShopOrderMin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityShopOrderMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives three writes at once: the hint text, the hint's visibility and the opening
     * separator's visibility.
     */
    private boolean onChangeViewModelShopOpeningHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopOpeningHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 only restyles shopOpeningInfo. The text of that view is tracked separately by bit 3.
     */
    private boolean onChangeViewModelShopOpeningInfoStyleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShopOpeningInfoStyleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCallShopView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCallShopView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPercentage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopOrderMin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopOrderMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDeliveryFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopDeliveryFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeliveryFee(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDeliveryFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 only restyles deliveryFee. The fee text is bit 13 and its visibility is bit 14.
     */
    private boolean onChangeViewModelStyleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStyleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it inside the lock, so a change that arrives while the views are
     * being written sets a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local, so that every block in this pass works from the same
        // model even if setViewModel runs at the same time.
        ShopDetailsCardViewModel viewModel = mViewModel;
        // Each local starts as null or 0. A block that does not run leaves its local unused,
        // because the write to the view below is guarded by the same mask as the read.
        java.lang.String viewModelShippingTypeEstimateGetValue = null;
        java.lang.String viewModelAccessibilityETAGetValue = null;
        int viewModelIsDiscountPercentageVisibleBoxViewGONEViewVISIBLE = 0;
        java.lang.String viewModelShopOpeningInfoGetValue = null;
        java.lang.String viewModelShopNameGetField = null;
        java.lang.String viewDetailsContentDescription = null;
        int viewModelShopRatingVisibleBoxViewGONEViewVISIBLE = 0;
        int viewModelShopAddressVisibleBoxViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAccessibilityShopOrderMinGetValue = null;
        java.lang.String viewModelShopOpeningHintGetValue = null;
        int viewModelShopOpeningHintBoxViewGONEViewVISIBLE = 0;
        int viewModelShopOpeningInfoStyleResIdSafeUnbox = 0;
        int viewModelShowCallShopViewBoxViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDiscountPercentageGetValue = null;
        java.lang.String viewModelShopOrderMinGetValue = null;
        java.lang.String viewModelShopDeliveryFeeGetValue = null;
        int viewModelShowDeliveryFeeBoxViewGONEViewVISIBLE = 0;
        int viewModelStyleResIdSafeUnbox = 0;
        java.lang.String viewModelShopAddressGetValue = null;

        // 0x7ffff covers bits 0 to 18. With an empty mask nothing is read, and every write test
        // below also fails.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each block tests its own bit together with 0x60000 (bits 17 and 18). It therefore
            // runs when its LiveData emitted, when the model was replaced, or on a full
            // invalidation. Example: a new model sets 0x20000, and 0x20000 & 0x60001 is non-zero,
            // so the estimate is read again.
            if ((dirtyFlags & 0x60001L) != 0) {
                    LiveData<java.lang.String> viewModelShippingTypeEstimate = null;
                    if (viewModel != null) {
                        // read viewModel.shippingTypeEstimate
                        viewModelShippingTypeEstimate = viewModel.getShippingTypeEstimate();
                    }
                    // Registers even when the LiveData is null. Passing null drops any observer
                    // left on the old model's LiveData in slot 0, so that LiveData can no longer
                    // mark this binding dirty.
                    updateLiveDataRegistration(0, viewModelShippingTypeEstimate);

                    // With no model or no LiveData the estimate text stays null.
                    if (viewModelShippingTypeEstimate != null) {
                        // read viewModel.shippingTypeEstimate.getValue()
                        viewModelShippingTypeEstimateGetValue = viewModelShippingTypeEstimate.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    LiveData<java.lang.String> viewModelAccessibilityETA = null;
                    if (viewModel != null) {
                        // read viewModel.accessibilityETA
                        viewModelAccessibilityETA = viewModel.getAccessibilityETA();
                    }
                    updateLiveDataRegistration(1, viewModelAccessibilityETA);

                    if (viewModelAccessibilityETA != null) {
                        // read viewModel.accessibilityETA.getValue()
                        viewModelAccessibilityETAGetValue = viewModelAccessibilityETA.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsDiscountPercentageVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isDiscountPercentageVisible
                        viewModelIsDiscountPercentageVisible = viewModel.isDiscountPercentageVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsDiscountPercentageVisible);

                    // A null Boolean, from a missing LiveData or one with no value yet, unboxes to
                    // false through safeUnbox. The discount text then gets whatever visibility
                    // Converters.toVisibility returns for false.
                    java.lang.Boolean viewModelIsDiscountPercentageVisibleGetValue = null;
                    if (viewModelIsDiscountPercentageVisible != null) {
                        // read viewModel.isDiscountPercentageVisible.getValue()
                        viewModelIsDiscountPercentageVisibleGetValue = viewModelIsDiscountPercentageVisible.getValue();
                    }

                    // read Converters.toVisibility(safeUnbox(viewModel.isDiscountPercentageVisible.getValue()))
                    viewModelIsDiscountPercentageVisibleBoxViewGONEViewVISIBLE = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelIsDiscountPercentageVisibleGetValue));
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    LiveData<java.lang.String> viewModelShopOpeningInfo = null;
                    if (viewModel != null) {
                        // read viewModel.shopOpeningInfo
                        viewModelShopOpeningInfo = viewModel.getShopOpeningInfo();
                    }
                    updateLiveDataRegistration(3, viewModelShopOpeningInfo);

                    if (viewModelShopOpeningInfo != null) {
                        // read viewModel.shopOpeningInfo.getValue()
                        viewModelShopOpeningInfoGetValue = viewModelShopOpeningInfo.getValue();
                    }
            }
            // Reads the name through two null checks. A missing shop leaves the name null, and
            // that null is still formatted into the accessibility_about_button string, so the
            // details view always receives a description.
            if ((dirtyFlags & 0x60010L) != 0) {
                    LiveData<Shop> viewModelShop = null;
                    if (viewModel != null) {
                        // read viewModel.shop
                        viewModelShop = viewModel.getShop();
                    }
                    updateLiveDataRegistration(4, viewModelShop);

                    Shop viewModelShopGetValue = null;
                    if (viewModelShop != null) {
                        // read viewModel.shop.getValue()
                        viewModelShopGetValue = viewModelShop.getValue();
                    }

                    if (viewModelShopGetValue != null) {
                        // read viewModel.shop.getValue().name
                        viewModelShopNameGetField = viewModelShopGetValue.getName();
                    }

                    // read @string/accessibility_about_button with the shop name
                    viewDetailsContentDescription = viewDetails.getResources().getString(R.string.accessibility_about_button, viewModelShopNameGetField);
            }
            // Follows the same Boolean-to-visibility path as the discount flag, but for the rating
            // widget.
            if ((dirtyFlags & 0x60020L) != 0) {
                    LiveData<java.lang.Boolean> viewModelShopRatingVisible = null;
                    if (viewModel != null) {
                        // read viewModel.shopRatingVisible
                        viewModelShopRatingVisible = viewModel.getShopRatingVisible();
                    }
                    updateLiveDataRegistration(5, viewModelShopRatingVisible);

                    java.lang.Boolean viewModelShopRatingVisibleGetValue = null;
                    if (viewModelShopRatingVisible != null) {
                        // read viewModel.shopRatingVisible.getValue()
                        viewModelShopRatingVisibleGetValue = viewModelShopRatingVisible.getValue();
                    }

                    // read Converters.toVisibility(safeUnbox(viewModel.shopRatingVisible.getValue()))
                    viewModelShopRatingVisibleBoxViewGONEViewVISIBLE = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelShopRatingVisibleGetValue));
            }
            // Controls only the address view's visibility. The address text comes from bit 16, so
            // the two can change on their own.
            if ((dirtyFlags & 0x60040L) != 0) {
                    LiveData<java.lang.Boolean> viewModelShopAddressVisible = null;
                    if (viewModel != null) {
                        // read viewModel.shopAddressVisible
                        viewModelShopAddressVisible = viewModel.getShopAddressVisible();
                    }
                    updateLiveDataRegistration(6, viewModelShopAddressVisible);

                    java.lang.Boolean viewModelShopAddressVisibleGetValue = null;
                    if (viewModelShopAddressVisible != null) {
                        // read viewModel.shopAddressVisible.getValue()
                        viewModelShopAddressVisibleGetValue = viewModelShopAddressVisible.getValue();
                    }

                    // read Converters.toVisibility(safeUnbox(viewModel.shopAddressVisible.getValue()))
                    viewModelShopAddressVisibleBoxViewGONEViewVISIBLE = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelShopAddressVisibleGetValue));
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    LiveData<java.lang.String> viewModelAccessibilityShopOrderMin = null;
                    if (viewModel != null) {
                        // read viewModel.accessibilityShopOrderMin
                        viewModelAccessibilityShopOrderMin = viewModel.getAccessibilityShopOrderMin();
                    }
                    updateLiveDataRegistration(7, viewModelAccessibilityShopOrderMin);

                    if (viewModelAccessibilityShopOrderMin != null) {
                        // read viewModel.accessibilityShopOrderMin.getValue()
                        viewModelAccessibilityShopOrderMinGetValue = viewModelAccessibilityShopOrderMin.getValue();
                    }
            }
            // This visibility comes from whether the hint string is non-null, not from a Boolean
            // LiveData. An empty string still gives toVisibility(true), while null gives
            // toVisibility(false).
            if ((dirtyFlags & 0x60100L) != 0) {
                    LiveData<java.lang.String> viewModelShopOpeningHint = null;
                    if (viewModel != null) {
                        // read viewModel.shopOpeningHint
                        viewModelShopOpeningHint = viewModel.getShopOpeningHint();
                    }
                    updateLiveDataRegistration(8, viewModelShopOpeningHint);

                    if (viewModelShopOpeningHint != null) {
                        // read viewModel.shopOpeningHint.getValue()
                        viewModelShopOpeningHintGetValue = viewModelShopOpeningHint.getValue();
                    }

                    // read viewModel.shopOpeningHint.getValue()!=null
                    viewModelShopOpeningHintBoxViewGONEViewVISIBLE = Converters.toVisibility(viewModelShopOpeningHintGetValue != null);
            }
            // The style id arrives as an Integer. A null value becomes 0 through safeUnbox, and
            // that 0 is what DataBindingAdapters.setStyle receives.
            if ((dirtyFlags & 0x60200L) != 0) {
                    LiveData<java.lang.Integer> viewModelShopOpeningInfoStyleResId = null;
                    if (viewModel != null) {
                        // read viewModel.shopOpeningInfoStyleResId
                        viewModelShopOpeningInfoStyleResId = viewModel.getShopOpeningInfoStyleResId();
                    }
                    updateLiveDataRegistration(9, viewModelShopOpeningInfoStyleResId);

                    java.lang.Integer viewModelShopOpeningInfoStyleResIdGetValue = null;
                    if (viewModelShopOpeningInfoStyleResId != null) {
                        // read viewModel.shopOpeningInfoStyleResId.getValue()
                        viewModelShopOpeningInfoStyleResIdGetValue = viewModelShopOpeningInfoStyleResId.getValue();
                    }

                    // read safeUnbox(viewModel.shopOpeningInfoStyleResId.getValue())
                    viewModelShopOpeningInfoStyleResIdSafeUnbox = ViewDataBinding.safeUnbox(viewModelShopOpeningInfoStyleResIdGetValue);
            }
            // A missing or unset flag unboxes to false, which gives the call-shop widget the false
            // visibility.
            if ((dirtyFlags & 0x60400L) != 0) {
                    LiveData<java.lang.Boolean> viewModelShowCallShopView = null;
                    if (viewModel != null) {
                        // read viewModel.showCallShopView
                        viewModelShowCallShopView = viewModel.getShowCallShopView();
                    }
                    updateLiveDataRegistration(10, viewModelShowCallShopView);

                    java.lang.Boolean viewModelShowCallShopViewGetValue = null;
                    if (viewModelShowCallShopView != null) {
                        // read viewModel.showCallShopView.getValue()
                        viewModelShowCallShopViewGetValue = viewModelShowCallShopView.getValue();
                    }

                    // read Converters.toVisibility(safeUnbox(viewModel.showCallShopView.getValue()))
                    viewModelShowCallShopViewBoxViewGONEViewVISIBLE = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelShowCallShopViewGetValue));
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    LiveData<java.lang.String> viewModelDiscountPercentage = null;
                    if (viewModel != null) {
                        // read viewModel.discountPercentage
                        viewModelDiscountPercentage = viewModel.getDiscountPercentage();
                    }
                    updateLiveDataRegistration(11, viewModelDiscountPercentage);

                    if (viewModelDiscountPercentage != null) {
                        // read viewModel.discountPercentage.getValue()
                        viewModelDiscountPercentageGetValue = viewModelDiscountPercentage.getValue();
                    }
            }
            // Bit 12 is 0x1000, so the mask is 0x61000. This is the visible order minimum text;
            // its accessibility text is bit 7.
            if ((dirtyFlags & 0x61000L) != 0) {
                    LiveData<java.lang.String> viewModelShopOrderMin = null;
                    if (viewModel != null) {
                        // read viewModel.shopOrderMin
                        viewModelShopOrderMin = viewModel.getShopOrderMin();
                    }
                    updateLiveDataRegistration(12, viewModelShopOrderMin);

                    if (viewModelShopOrderMin != null) {
                        // read viewModel.shopOrderMin.getValue()
                        viewModelShopOrderMinGetValue = viewModelShopOrderMin.getValue();
                    }
            }
            // Bit 13 is 0x2000, giving the mask 0x62000. Only the fee text is read here.
            if ((dirtyFlags & 0x62000L) != 0) {
                    LiveData<java.lang.String> viewModelShopDeliveryFee = null;
                    if (viewModel != null) {
                        // read viewModel.shopDeliveryFee
                        viewModelShopDeliveryFee = viewModel.getShopDeliveryFee();
                    }
                    updateLiveDataRegistration(13, viewModelShopDeliveryFee);

                    if (viewModelShopDeliveryFee != null) {
                        // read viewModel.shopDeliveryFee.getValue()
                        viewModelShopDeliveryFeeGetValue = viewModelShopDeliveryFee.getValue();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    LiveData<java.lang.Boolean> viewModelShowDeliveryFee = null;
                    if (viewModel != null) {
                        // read viewModel.showDeliveryFee
                        viewModelShowDeliveryFee = viewModel.getShowDeliveryFee();
                    }
                    updateLiveDataRegistration(14, viewModelShowDeliveryFee);

                    java.lang.Boolean viewModelShowDeliveryFeeGetValue = null;
                    if (viewModelShowDeliveryFee != null) {
                        // read viewModel.showDeliveryFee.getValue()
                        viewModelShowDeliveryFeeGetValue = viewModelShowDeliveryFee.getValue();
                    }

                    // read Converters.toVisibility(safeUnbox(viewModel.showDeliveryFee.getValue()))
                    viewModelShowDeliveryFeeBoxViewGONEViewVISIBLE = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelShowDeliveryFeeGetValue));
            }
            // Bit 15 is 0x8000, giving the mask 0x68000. A null style id becomes 0 as in the
            // opening info block.
            if ((dirtyFlags & 0x68000L) != 0) {
                    LiveData<java.lang.Integer> viewModelStyleResId = null;
                    if (viewModel != null) {
                        // read viewModel.styleResId
                        viewModelStyleResId = viewModel.getStyleResId();
                    }
                    updateLiveDataRegistration(15, viewModelStyleResId);

                    java.lang.Integer viewModelStyleResIdGetValue = null;
                    if (viewModelStyleResId != null) {
                        // read viewModel.styleResId.getValue()
                        viewModelStyleResIdGetValue = viewModelStyleResId.getValue();
                    }

                    // read safeUnbox(viewModel.styleResId.getValue())
                    viewModelStyleResIdSafeUnbox = ViewDataBinding.safeUnbox(viewModelStyleResIdGetValue);
            }
            // Bit 16 is 0x10000, so the mask is 0x70000. It reads the address text only.
            if ((dirtyFlags & 0x70000L) != 0) {
                    LiveData<java.lang.String> viewModelShopAddress = null;
                    if (viewModel != null) {
                        // read viewModel.shopAddress
                        viewModelShopAddress = viewModel.getShopAddress();
                    }
                    updateLiveDataRegistration(16, viewModelShopAddress);

                    if (viewModelShopAddress != null) {
                        // read viewModel.shopAddress.getValue()
                        viewModelShopAddressGetValue = viewModelShopAddress.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.deliveryFee, viewModelShopDeliveryFeeGetValue);
        }
        // The fee and its separator share one visibility value, so they always change together.
        if ((dirtyFlags & 0x64000L) != 0) {
            // api target 1

            this.deliveryFee.setVisibility(viewModelShowDeliveryFeeBoxViewGONEViewVISIBLE);
            this.deliveryFeeSeparator.setVisibility(viewModelShowDeliveryFeeBoxViewGONEViewVISIBLE);
        }
        // Keyed on bit 15 alone, so a style change does not rewrite the fee text, and a new fee
        // does not reapply the style.
        if ((dirtyFlags & 0x68000L) != 0) {
            // api target 1

            DataBindingAdapters.setStyle(this.deliveryFee, viewModelStyleResIdSafeUnbox);
        }
        // The discount text and its visibility are keyed on separate bits (11 and 2), so each
        // changes without touching the other.
        if ((dirtyFlags & 0x60800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.discountText, viewModelDiscountPercentageGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // api target 1

            this.discountText.setVisibility(viewModelIsDiscountPercentageVisibleBoxViewGONEViewVISIBLE);
        }
        // The ETA string is used only as the estimate view's content description. The estimate
        // text shown on screen comes from bit 0 below.
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.estimationTime.setContentDescription((java.lang.CharSequence)viewModelAccessibilityETAGetValue);
            }
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.estimationTime, viewModelShippingTypeEstimateGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.orderMin, viewModelShopOrderMinGetValue);
        }
        // The accessibility order minimum sets only the content description of orderMin. The
        // visible text comes from bit 12.
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.orderMin.setContentDescription((java.lang.CharSequence)viewModelAccessibilityShopOrderMinGetValue);
            }
        }
        // Only bit 18 attaches the listeners, so setViewModel never re-attaches them. That is
        // enough, because each callback reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            this.shareButton.setOnClickListener(mCallback7);
            this.viewDetails.setOnClickListener(mCallback8);
        }
        // Writes the name text and the details description together, because both come from the
        // same Shop read under bit 4.
        if ((dirtyFlags & 0x60010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.shopName, viewModelShopNameGetField);
            if (getBuildSdkInt() >= 4) {
                    this.viewDetails.setContentDescription(viewDetailsContentDescription);
                }
        }
        // The hint text, the hint's visibility and the separator's visibility are written in one
        // step, so the separator always follows the hint.
        if ((dirtyFlags & 0x60100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.shopOpeningHint, viewModelShopOpeningHintGetValue);
            this.shopOpeningHint.setVisibility(viewModelShopOpeningHintBoxViewGONEViewVISIBLE);
            this.shopOpeningSeparator.setVisibility(viewModelShopOpeningHintBoxViewGONEViewVISIBLE);
        }
        // The opening info text is keyed on bit 3, and its style on bit 9 in the next block.
        if ((dirtyFlags & 0x60008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.shopOpeningInfo, viewModelShopOpeningInfoGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // api target 1

            DataBindingAdapters.setStyle(this.shopOpeningInfo, viewModelShopOpeningInfoStyleResIdSafeUnbox);
        }
        // Only the rating widget's visibility is bound here; nothing else on that widget is set.
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 1

            this.shopRatingView.setVisibility(viewModelShopRatingVisibleBoxViewGONEViewVISIBLE);
        }
        // The address text is keyed on bit 16, and its visibility on bit 6 in the next block.
        if ((dirtyFlags & 0x70000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textShopAddress, viewModelShopAddressGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // api target 1

            this.textShopAddress.setVisibility(viewModelShopAddressVisibleBoxViewGONEViewVISIBLE);
        }
        // The call-shop widget is bound only for visibility, from bit 10.
        if ((dirtyFlags & 0x60400L) != 0) {
            // api target 1

            this.unacquiredCallForShopView.setVisibility(viewModelShowCallShopViewBoxViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @SuppressWarnings("JavadocReference")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each OnClickListener was created with: 1 for the share
        // button and 2 for the details view. Any other id falls through and does nothing.
        switch(sourceId) {
            // Copying mViewModel into a local before the null check means a model cleared by
            // another thread cannot vanish between the check and the call. With no model, the
            // click is ignored.
            case 1: {
                // localize variables for thread safety
                com.torrovik.storefront.viewmodels.shopMenuV2.ShopDetailsCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickShareShop();
                }
                break;
            }
            // Follows the same local-copy and null-check pattern as the share case, but asks the
            // model to open the shop's about details.
            case 2: {
                // localize variables for thread safety
                com.torrovik.storefront.viewmodels.shopMenuV2.ShopDetailsCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openShopAboutDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shippingTypeEstimate
        flag 1 (0x2L): viewModel.accessibilityETA
        flag 2 (0x4L): viewModel.isDiscountPercentageVisible
        flag 3 (0x8L): viewModel.shopOpeningInfo
        flag 4 (0x10L): viewModel.shop
        flag 5 (0x20L): viewModel.shopRatingVisible
        flag 6 (0x40L): viewModel.shopAddressVisible
        flag 7 (0x80L): viewModel.accessibilityShopOrderMin
        flag 8 (0x100L): viewModel.shopOpeningHint
        flag 9 (0x200L): viewModel.shopOpeningInfoStyleResId
        flag 10 (0x400L): viewModel.showCallShopView
        flag 11 (0x800L): viewModel.discountPercentage
        flag 12 (0x1000L): viewModel.shopOrderMin
        flag 13 (0x2000L): viewModel.shopDeliveryFee
        flag 14 (0x4000L): viewModel.showDeliveryFee
        flag 15 (0x8000L): viewModel.styleResId
        flag 16 (0x10000L): viewModel.shopAddress
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
