/*
 * Binds the cart screen's views to a CartViewModel. It holds references to the inflated views and
 * tracks pending work in a long bit mask of dirty flags. On each rebind it pushes text,
 * visibility, drawables, listeners and enabled state into those views. Observed LiveData and
 * ObservableField sources report changes through onFieldChange, which sets one low bit per source,
 * while setViewModel sets bit 0x400 and invalidateAll sets bit 0x800; each first-level test in
 * executeBindings accepts both of those bits. executeBindings takes and clears the mask under the
 * object lock, recomputes only the values whose bits are set, and writes them to views. Checkout
 * and reload clicks go through two fixed callbacks that read the current view model at click time,
 * while the add-items, fees-breakdown and item-displayed listeners are reusable adapters pointed
 * at the view model during binding.
 */
package com.torrovik.storefront.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.delegates.cart.MinimumSpendDelegate;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.generated.callback.OnReloadClickListener;
import com.torrovik.storefront.viewmodels.CartViewModel;
import com.torrovik.storefront.viewmodels.util.Converters;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.ToastContent;

/**
 * Implements both listener interfaces so the two fixed callbacks created in the constructor can
 * route reload and checkout clicks back into this object, which forwards them to whatever view
 * model is bound at that moment.
 */
public class ActivityCartBindingImpl extends ActivityCartBinding implements OnReloadClickListener.Listener, OnClickListener.Listener {

    /**
     * No included layouts are used, so this stays null and is passed as null to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 27 to 31 in the bindings
        // array, so the constructor can pass them to the superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.redeem_reward_fragment, 29);
        sViewsWithIds.put(R.id.orderitems_container, 30);
        sViewsWithIds.put(R.id.subtotal_container, 31);
    }
    /**
     * Views that carry bindings but have no id are kept in these fields; each is cast from the
     * bindings array slot whose number appears in its name, for example mboundView16 from slot 16.
     */
    @NonNull
    private final MaterialTextView mboundView16;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView9;
    @NonNull
    private final MaterialTextView mboundView2;
    @NonNull
    private final MaterialTextView mboundView21;
    @NonNull
    private final MaterialTextView mboundView23;
    @NonNull
    private final ToastContent mboundView10;
    @NonNull
    private final NestedScrollView mboundView4;
    @NonNull
    private final MaterialTextView mboundView19;
    @NonNull
    private final MaterialTextView mboundView25;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView15;
    /**
     * Fixed callbacks built once in the constructor with source ids 1 and 2; they are attached
     * only when the full-invalidate bit 0x800 is set and read mViewModel at click time, so
     * swapping the view model needs no reattachment.
     */
    private final ReloadableNetworkErrorView.OnReloadClickListener mCallback28;
    private final View.OnClickListener mCallback29;
    /**
     * Reusable listener adapters created lazily in executeBindings and re-pointed at the current
     * view model on later rebinds, so views keep the same listener object instead of getting a new
     * one each pass.
     */
    private OnClickListenerImpl1 mViewModelOnClickAddItemsAndroidViewViewOnClickListener;
    private OnItemViewDisplayedListenerImpl mViewModelOnItemDisplayedComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnItemViewDisplayedListener;
    private OnClickListenerImpl mViewModelShowFeesBreakdownBottomSheetAndroidViewViewOnClickListener;

    /**
     * Walks the inflated root and collects 32 views into an array indexed by their binding slots,
     * including the id-only slots from sViewsWithIds, then delegates to the private constructor.
     */
    public ActivityCartBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 given to the superclass is the count of observed local fields, matching ids 0 to 10
     * in onFieldChange. Each view argument is cast from its slot, so the casts must match the
     * layout's view types or construction throws a ClassCastException.
     */
    private ActivityCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (RecyclerView) bindings[13]
            , (AppBarLayout) bindings[27]
            , (SliceButton) bindings[11]
            , (LinearLayout) bindings[24]
            , (SliceButton) bindings[26]
            , (LinearLayout) bindings[0]
            , (ComposeView) bindings[7]
            , (MaterialTextView) bindings[18]
            , (ComposeView) bindings[8]
            , (MaterialTextView) bindings[22]
            , (LinearLayout) bindings[5]
            , (ReloadableNetworkErrorView) bindings[3]
            , (RecyclerView) bindings[30]
            , (FragmentContainerView) bindings[29]
            , (MaterialTextView) bindings[20]
            , (LinearLayout) bindings[1]
            , (CardView) bindings[14]
            , (LinearLayout) bindings[31]
            , (MaterialTextView) bindings[17]
            , (Toolbar) bindings[28]
            );
        // Clearing each tag removes the marker that was used to locate the view while mapping
        // bindings.
        this.addonsRecyclerview.setTag(null);
        this.cartButton.setTag(null);
        this.cartCheckoutContainer.setTag(null);
        this.cartCheckoutCtaBtn.setTag(null);
        this.cartContainer.setTag(null);
        this.couponContainerCompose.setTag(null);
        this.deliveryLabel.setTag(null);
        this.discountContainerCompose.setTag(null);
        this.discountLabel.setTag(null);
        this.emptyCartContainer.setTag(null);
        this.errorView.setTag(null);
        this.mboundView10 = (ToastContent) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (MaterialTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (MaterialTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (MaterialTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceFeeLabel.setTag(null);
        this.shopTitle.setTag(null);
        this.subtotal.setTag(null);
        this.textSubtotalCost.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them under bit 0x800.
        mCallback28 = new OnReloadClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        // The field initializer sets every bit of mDirtyFlags, but this call replaces the mask
        // with 0x800 alone and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough here, because 0x800 alone makes every
                // first-level block in executeBindings run.
                mDirtyFlags = 0x800L;
        }
        // Only schedules the pass; the views are not updated until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the change handlers write under, so a change flagged on
        // another thread is seen; zero means every flagged change has already been written to the
        // views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is recognized and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (10 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CartViewModel ViewModel) {
        // Observes the view model itself as local field 10, so its own change notifications reach
        // onChangeViewModel; the previous view model's registration in that slot is replaced.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 makes executeBindings re-read every value taken from the view model, since
            // each first-level mask includes it.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's variable 10, then schedules a rebind instead of
        // binding immediately.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to the handler for that source; the numbers must match those
        // passed to updateRegistration and updateLiveDataRegistration in executeBindings. Any slot
        // outside 0 to 10 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountValue((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonSecondaryTextAppearanceResId((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMinimumSpendDelegateMinimumOrderTotalDifference((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonPrimaryTextAppearanceResId((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShoppingCartError((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDiscountSection((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowCouponOrDiscountSection((LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckoutEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMinimumSpendDelegateIsMinimumSpent((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLoyaltyToastMessage((ObservableField<ToastContent.Message>) object, fieldId);
            case 10 :
                return onChangeViewModel((CartViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only a change reported with field id 0 sets that
     * source's dirty bit and returns true to request a rebind, while any other field id returns
     * false. The bits double per slot, from 0x1 for slot 0 up to 0x400 for slot 10.
     */
    private boolean onChangeViewModelDiscountValue(LiveData<java.lang.String> ViewModelDiscountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x8 for the two text appearance fields both fall inside mask 0xc0a, so either
     * one recomputes the cart button's text appearance.
     */
    private boolean onChangeViewModelButtonSecondaryTextAppearanceResId(ObservableField<java.lang.Integer> ViewModelButtonSecondaryTextAppearanceResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the minimum-spend difference text, under mask 0xc04.
     */
    private boolean onChangeViewModelMinimumSpendDelegateMinimumOrderTotalDifference(MutableLiveData<java.lang.String> ViewModelMinimumSpendDelegateMinimumOrderTotalDifference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonPrimaryTextAppearanceResId(ObservableField<java.lang.Integer> ViewModelButtonPrimaryTextAppearanceResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the error, scroll and checkout container visibilities through mask 0xc10
     * and the empty-cart read through 0xc1a.
     */
    private boolean onChangeViewModelShoppingCartError(MutableLiveData<java.lang.Boolean> ViewModelShoppingCartError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDiscountSection(LiveData<java.lang.Boolean> ViewModelShowDiscountSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCouponOrDiscountSection(LiveData<java.lang.Boolean> ViewModelShowCouponOrDiscountSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutEnabled(MutableLiveData<java.lang.Boolean> ViewModelCheckoutEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes the minimum-spend hint visibility through mask 0xd00 without touching
     * its text.
     */
    private boolean onChangeViewModelMinimumSpendDelegateIsMinimumSpent(MutableLiveData<java.lang.Boolean> ViewModelMinimumSpendDelegateIsMinimumSpent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the toast block under mask 0xe00.
     */
    private boolean onChangeViewModelLoyaltyToastMessage(ObservableField<ToastContent.Message> ViewModelLoyaltyToastMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so a change notified by the view model object itself
     * rebinds everything derived from it.
     */
    private boolean onChangeViewModel(CartViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the shared mask under the lock, so a change arriving while views are being
     * written sets fresh bits and triggers another pass instead of being lost. All later tests use
     * the local copy, which also gains high bits recording which side of each condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot switch view models partway
        // through the pass.
        CartViewModel viewModel = mViewModel;
        // These defaults hold whenever a block is skipped or the view model is null: false, null
        // and 0, where 0 equals View.VISIBLE.
        OnItemViewDisplayedListenerImpl viewModelOnItemDisplayedListener = null;
        OnClickListenerImpl1 viewModelOnClickAddItemsListener = null;
        boolean shoppingCartErrorValue = false;
        boolean checkoutEnabledValue = false;
        boolean shouldShowServiceFeeInfo = false;
        boolean shouldShowDeliveryFeeInfo = false;
        boolean cartEmpty = false;
        java.lang.String totalCost = null;
        java.lang.String minimumOrderTotalDifferenceValue = null;
        java.lang.String cartButtonContentDescription = null;
        java.lang.String subtotalContentDescription = null;
        java.lang.String addItemsButtonText = null;
        java.lang.String cartButtonText = null;
        java.lang.String discountValueText = null;
        java.lang.String shopName = null;
        java.lang.String deliveryFee = null;
        java.lang.String serviceFee = null;
        ToastContent.Message loyaltyToastMessage = null;
        Drawable deliveryLabelDrawableEnd = null;
        Drawable serviceFeeLabelDrawableEnd = null;
        Drawable cartButtonBackground = null;
        int errorViewVisibility = 0;
        int nestedScrollVisibility = 0;
        int shopAddonsVisibility = 0;
        int couponContainerVisibility = 0;
        int minimumOrderTotalDifferenceVisibility = 0;
        int subtotalVisibility = 0;
        int emptyCartContainerVisibility = 0;
        int shopTitleVisibility = 0;
        int toastVisibility = 0;
        int noToastVisibility = 0;
        int couponOrDiscountSectionVisibility = 0;
        int deliveryFeeVisibility = 0;
        int feesDisclosureHiddenVisibility = 0;
        int serviceFeeVisibility = 0;
        int discountSectionVisibility = 0;

        // Mask 0xfff spans bits 0x1 to 0x800, so all value reads are skipped when no low bit is
        // set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc00 means the view model bit or the full-invalidate bit; plain method results are
            // re-read only here, because they are not observed and have no dirty bit of their own.
            if ((dirtyFlags & 0xc00L) != 0) {
                boolean shouldShowDeliveryFee = false;
                boolean showShopName = false;
                boolean showCouponDetails = false;
                boolean showShopAddons = false;
                boolean shouldShowFeesDisclosure = false;
                boolean viewModelCartEmpty = false;

                // With a null view model every value here stays false or null, so the conditions
                // below take their false side: fee rows, shop title, coupon and addons hide while
                // the subtotal row and mboundView16 show.
                if (viewModel != null) {
                    shouldShowServiceFeeInfo = viewModel.shouldShowServiceFeeInfo();
                    serviceFee = viewModel.getServiceFee();
                    addItemsButtonText = viewModel.getAddItemsButtonText();
                    shopName = viewModel.getShopName();
                    // Created once and re-pointed at the current view model; setValue returns the
                    // adapter only when the view model is non-null.
                    if (mViewModelOnClickAddItemsAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAddItemsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnClickAddItemsListener = mViewModelOnClickAddItemsAndroidViewViewOnClickListener.setValue(viewModel);
                    shouldShowDeliveryFee = viewModel.shouldShowDeliveryFee();
                    deliveryFee = viewModel.getDeliveryFee();
                    showShopName = viewModel.showShopName();
                    showCouponDetails = viewModel.showCouponDetails();
                    totalCost = viewModel.getTotalCost();
                    cartButtonText = viewModel.getCartButtonText();
                    showShopAddons = viewModel.getShowShopAddons();
                    shouldShowFeesDisclosure = viewModel.shouldShowFeesDisclosure();
                    shouldShowDeliveryFeeInfo = viewModel.shouldShowDeliveryFeeInfo();
                    if (mViewModelOnItemDisplayedComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnItemViewDisplayedListener == null) {
                        mViewModelOnItemDisplayedComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnItemViewDisplayedListener = new OnItemViewDisplayedListenerImpl();
                    }
                    viewModelOnItemDisplayedListener = mViewModelOnItemDisplayedComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnItemViewDisplayedListener.setValue(viewModel);
                    viewModelCartEmpty = viewModel.isCartEmpty();
                }

                // Each line sets one of two high bits to record which branch of its condition was
                // taken; later tests, such as the fees-breakdown listener check, depend on those
                // bits.
                dirtyFlags |= shouldShowServiceFeeInfo ? 8724152320L : 4362076160L;
                dirtyFlags |= shouldShowDeliveryFee ? 9007199254740992L : 4503599627370496L;
                dirtyFlags |= showShopName ? 2251799813685248L : 1125899906842624L;
                dirtyFlags |= showCouponDetails ? 549755813888L : 274877906944L;
                dirtyFlags |= showShopAddons ? 32768L : 16384L;
                dirtyFlags |= shouldShowFeesDisclosure ? 137447342080L : 68723671040L;
                dirtyFlags |= shouldShowDeliveryFeeInfo ? 562949953429504L : 281474976714752L;
                dirtyFlags |= viewModelCartEmpty ? 144115188075855872L : 72057594037927936L;

                // read viewModel.shouldShowServiceFeeInfo() ? @drawable/acl_ic_info_16 : null
                serviceFeeLabelDrawableEnd = shouldShowServiceFeeInfo ? AppCompatResources.getDrawable(serviceFeeLabel.getContext(), R.drawable.acl_ic_info_16) : null;
                // Example: shouldShowDeliveryFee true gives VISIBLE for both the delivery label
                // and mboundView19, which holds the fee; false hides both.
                deliveryFeeVisibility = shouldShowDeliveryFee ? View.VISIBLE : View.GONE;
                shopTitleVisibility = showShopName ? View.VISIBLE : View.GONE;
                couponContainerVisibility = showCouponDetails ? View.VISIBLE : View.GONE;
                // Formats the total cost into the accessibility string used as the subtotal row's
                // content description.
                subtotalContentDescription = mboundView15.getResources().getString(R.string.accessibility_subtotal_with_price, totalCost);
                // The checkout button's spoken description is derived from its visible text
                // through Converters.accessibilityToReadDollarAtTheEnd.
                cartButtonContentDescription = Converters.accessibilityToReadDollarAtTheEnd(cartButtonText);
                shopAddonsVisibility = showShopAddons ? View.VISIBLE : View.GONE;
                // These two values are always opposite: with the fees disclosure on, the service
                // fee label and mboundView21 show and mboundView16 hides; with it off, the
                // reverse.
                feesDisclosureHiddenVisibility = shouldShowFeesDisclosure ? View.GONE : View.VISIBLE;
                serviceFeeVisibility = shouldShowFeesDisclosure ? View.VISIBLE : View.GONE;
                // read viewModel.shouldShowDeliveryFeeInfo() ? @drawable/acl_ic_info_16 : null
                deliveryLabelDrawableEnd = shouldShowDeliveryFeeInfo ? AppCompatResources.getDrawable(deliveryLabel.getContext(), R.drawable.acl_ic_info_16) : null;
                // An empty cart hides the subtotal; a null view model counts as not empty here, so
                // the subtotal shows.
                subtotalVisibility = viewModelCartEmpty ? View.GONE : View.VISIBLE;
            }

            // Runs on bit 0x1 or a view model change; re-registering keeps slot 0 observing
            // whichever LiveData the current view model returns.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read viewModel.discountValue
                LiveData<java.lang.String> viewModelDiscountValue = null;
                if (viewModel != null) {
                    viewModelDiscountValue = viewModel.getDiscountValue();
                }
                // A null argument drops the slot 0 observer, which detaches from the old LiveData
                // when the view model is cleared.
                updateLiveDataRegistration(0, viewModelDiscountValue);

                // A LiveData with no value yet yields null discount text.
                if (viewModelDiscountValue != null) {
                    discountValueText = viewModelDiscountValue.getValue();
                }
            }

            // 0xd04 joins the difference bit 0x4 and the spent bit 0x100 with the view model bits,
            // so the delegate is fetched whenever either inner block will run.
            if ((dirtyFlags & 0xd04L) != 0) {
                // read viewModel.minimumSpendDelegate
                MinimumSpendDelegate minimumSpendDelegate = null;
                if (viewModel != null) {
                    minimumSpendDelegate = viewModel.getMinimumSpendDelegate();
                }

                if ((dirtyFlags & 0xc04L) != 0) {
                    // read minimumSpendDelegate.minimumOrderTotalDifference
                    LiveData<java.lang.String> minimumSpendDelegateMinimumOrderTotalDifference = null;
                    if (minimumSpendDelegate != null) {
                        minimumSpendDelegateMinimumOrderTotalDifference = minimumSpendDelegate.getMinimumOrderTotalDifference();
                    }
                    updateLiveDataRegistration(2, minimumSpendDelegateMinimumOrderTotalDifference);

                    if (minimumSpendDelegateMinimumOrderTotalDifference != null) {
                        minimumOrderTotalDifferenceValue = minimumSpendDelegateMinimumOrderTotalDifference.getValue();
                    }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                    // read minimumSpendDelegate.isMinimumSpent
                    LiveData<java.lang.Boolean> minimumSpendDelegateIsMinimumSpent = null;
                    if (minimumSpendDelegate != null) {
                        minimumSpendDelegateIsMinimumSpent = minimumSpendDelegate.isMinimumSpent();
                    }
                    updateLiveDataRegistration(8, minimumSpendDelegateIsMinimumSpent);

                    // safeUnbox turns a missing LiveData or a null value into false, so the
                    // difference hint stays visible until the delegate reports the minimum as
                    // spent.
                    boolean minimumSpent = ViewDataBinding.safeUnbox(minimumSpendDelegateIsMinimumSpent != null ? minimumSpendDelegateIsMinimumSpent.getValue() : null);
                    dirtyFlags |= minimumSpent ? 2147483648L : 1073741824L;

                    // read minimumSpendDelegate.isMinimumSpent.getValue() ? View.GONE : View.VISIBLE
                    minimumOrderTotalDifferenceVisibility = minimumSpent ? View.GONE : View.VISIBLE;
                }
            }

            // 0xc1a adds bits 0x2, 0x8 and 0x10 to the view model bits, because the text
            // appearance choice and the checkout container visibility both depend on the
            // empty-cart state.
            if ((dirtyFlags & 0xc1aL) != 0) {
                // read viewModel.isCartEmpty
                if (viewModel != null) {
                    // isCartEmpty is a plain method, so it is sampled whenever any of these bits
                    // is set rather than observed.
                    cartEmpty = viewModel.isCartEmpty();
                }

                if ((dirtyFlags & 0xc00L) != 0) {
                    dirtyFlags |= cartEmpty ? 2199023779840L : 1099511889920L;
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    dirtyFlags |= cartEmpty ? 536870912L : 268435456L;
                }
                // Records which text appearance to read: an empty cart sets 0x200000000000, which
                // selects the primary field, and a non-empty one sets 0x100000000000, which
                // selects the secondary; only the matching ObservableField is read and registered
                // below.
                if ((dirtyFlags & 0xc0aL) != 0) {
                    if (cartEmpty) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    // An empty cart gets the primary button background and a non-empty one the
                    // secondary; the empty-cart container shows only when the cart is empty.
                    if (cartEmpty) {
                        cartButtonBackground = AppCompatResources.getDrawable(cartButton.getContext(), R.drawable.button_primary_with_ripple_effect);
                    }
                    else {
                        cartButtonBackground = AppCompatResources.getDrawable(cartButton.getContext(), R.drawable.button_secondary_with_ripple_effect);
                    }
                    emptyCartContainerVisibility = cartEmpty ? View.VISIBLE : View.GONE;
                }
            }

            // The error flag swaps the scroll content for the error view: true hides mboundView4
            // and shows errorView, while false or null does the opposite.
            if ((dirtyFlags & 0xc10L) != 0) {
                // read viewModel.shoppingCartError
                LiveData<java.lang.Boolean> viewModelShoppingCartError = null;
                if (viewModel != null) {
                    viewModelShoppingCartError = viewModel.getShoppingCartError();
                }
                updateLiveDataRegistration(4, viewModelShoppingCartError);

                shoppingCartErrorValue = ViewDataBinding.safeUnbox(viewModelShoppingCartError != null ? viewModelShoppingCartError.getValue() : null);
                dirtyFlags |= shoppingCartErrorValue ? 34359869440L : 17179934720L;

                // read viewModel.shoppingCartError.getValue() ? View.GONE : View.VISIBLE
                nestedScrollVisibility = shoppingCartErrorValue ? View.GONE : View.VISIBLE;
                // read viewModel.shoppingCartError.getValue() ? View.VISIBLE : View.GONE
                errorViewVisibility = shoppingCartErrorValue ? View.VISIBLE : View.GONE;
            }

            // One flag drives the discount container, the discount label and mboundView23, all of
            // which get the same visibility.
            if ((dirtyFlags & 0xc20L) != 0) {
                // read viewModel.showDiscountSection
                LiveData<java.lang.Boolean> viewModelShowDiscountSection = null;
                if (viewModel != null) {
                    viewModelShowDiscountSection = viewModel.getShowDiscountSection();
                }
                updateLiveDataRegistration(5, viewModelShowDiscountSection);

                boolean showDiscountSection = ViewDataBinding.safeUnbox(viewModelShowDiscountSection != null ? viewModelShowDiscountSection.getValue() : null);
                dirtyFlags |= showDiscountSection ? 36028797018963968L : 18014398509481984L;

                // read viewModel.showDiscountSection.getValue() ? View.VISIBLE : View.GONE
                discountSectionVisibility = showDiscountSection ? View.VISIBLE : View.GONE;
            }

            // This flag controls only the visibility of mboundView6.
            if ((dirtyFlags & 0xc40L) != 0) {
                // read viewModel.showCouponOrDiscountSection
                LiveData<java.lang.Boolean> viewModelShowCouponOrDiscountSection = null;
                if (viewModel != null) {
                    viewModelShowCouponOrDiscountSection = viewModel.getShowCouponOrDiscountSection();
                }
                updateLiveDataRegistration(6, viewModelShowCouponOrDiscountSection);

                boolean showCouponOrDiscountSection = ViewDataBinding.safeUnbox(viewModelShowCouponOrDiscountSection != null ? viewModelShowCouponOrDiscountSection.getValue() : null);

                // read viewModel.showCouponOrDiscountSection.getValue() ? View.VISIBLE : View.GONE
                couponOrDiscountSectionVisibility = showCouponOrDiscountSection ? View.VISIBLE : View.GONE;
                dirtyFlags |= showCouponOrDiscountSection ? 140737488355328L : 70368744177664L;
            }

            // A null LiveData or an unset value leaves the checkout button disabled.
            if ((dirtyFlags & 0xc80L) != 0) {
                // read viewModel.checkoutEnabled
                LiveData<java.lang.Boolean> viewModelCheckoutEnabled = null;
                if (viewModel != null) {
                    viewModelCheckoutEnabled = viewModel.isCheckoutEnabled();
                }
                updateLiveDataRegistration(7, viewModelCheckoutEnabled);

                checkoutEnabledValue = ViewDataBinding.safeUnbox(viewModelCheckoutEnabled != null ? viewModelCheckoutEnabled.getValue() : null);
            }

            // 0xe00 is bit 0x200 or either view model bit; updateRegistration observes the
            // ObservableField in slot 9 so that setting a new message triggers a rebind.
            if ((dirtyFlags & 0xe00L) != 0) {
                // read viewModel.loyaltyToastMessage
                ObservableField<ToastContent.Message> viewModelLoyaltyToastMessage = null;
                if (viewModel != null) {
                    viewModelLoyaltyToastMessage = viewModel.getLoyaltyToastMessage();
                }
                updateRegistration(9, viewModelLoyaltyToastMessage);

                if (viewModelLoyaltyToastMessage != null) {
                    loyaltyToastMessage = viewModelLoyaltyToastMessage.get();
                }
                // Example: a non-null message shows mboundView10 and hides mboundView9; a null
                // message hides the toast and shows mboundView9 instead.
                boolean hasToastMessage = loyaltyToastMessage != null;
                dirtyFlags |= hasToastMessage ? 35651584L : 17825792L;

                noToastVisibility = hasToastMessage ? View.GONE : View.VISIBLE;
                toastVisibility = hasToastMessage ? View.VISIBLE : View.GONE;
            }
        }

        OnClickListenerImpl viewModelShowFeesBreakdownListener = null;
        // Builds the fees-breakdown listener only when the branch bits recorded above call for it
        // and a view model is present; otherwise both label listeners end up null.
        if ((dirtyFlags & 0x2000008000000L) != 0 && viewModel != null) {
            // read viewModel::showFeesBreakdownBottomSheet
            if (mViewModelShowFeesBreakdownBottomSheetAndroidViewViewOnClickListener == null) {
                mViewModelShowFeesBreakdownBottomSheetAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelShowFeesBreakdownListener = mViewModelShowFeesBreakdownBottomSheetAndroidViewViewOnClickListener.setValue(viewModel);
        }

        java.lang.Integer viewModelButtonSecondaryTextAppearanceResIdGet = null;
        // Entered only when the empty-cart test chose the secondary appearance, so at most one of
        // the two appearance fields is read in a pass.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // read viewModel.buttonSecondaryTextAppearanceResId
            ObservableField<java.lang.Integer> viewModelButtonSecondaryTextAppearanceResId = null;
            if (viewModel != null) {
                viewModelButtonSecondaryTextAppearanceResId = viewModel.getButtonSecondaryTextAppearanceResId();
            }
            updateRegistration(1, viewModelButtonSecondaryTextAppearanceResId);

            if (viewModelButtonSecondaryTextAppearanceResId != null) {
                viewModelButtonSecondaryTextAppearanceResIdGet = viewModelButtonSecondaryTextAppearanceResId.get();
            }
        }
        java.lang.Integer viewModelButtonPrimaryTextAppearanceResIdGet = null;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // read viewModel.buttonPrimaryTextAppearanceResId
            ObservableField<java.lang.Integer> viewModelButtonPrimaryTextAppearanceResId = null;
            if (viewModel != null) {
                viewModelButtonPrimaryTextAppearanceResId = viewModel.getButtonPrimaryTextAppearanceResId();
            }
            updateRegistration(3, viewModelButtonPrimaryTextAppearanceResId);

            if (viewModelButtonPrimaryTextAppearanceResId != null) {
                viewModelButtonPrimaryTextAppearanceResIdGet = viewModelButtonPrimaryTextAppearanceResId.get();
            }
        }

        int cartCheckoutContainerVisibility = 0;
        if ((dirtyFlags & 0xc10L) != 0) {
            // the checkout area is hidden on an error and on an empty cart
            if (cartEmpty) {
                    // This overwrites the local flag only after the error and scroll visibilities
                    // were computed, so an empty cart without an error keeps errorView GONE and
                    // mboundView4 VISIBLE while the checkout container becomes GONE.
                    shoppingCartErrorValue = true;
            }
            dirtyFlags |= shoppingCartErrorValue ? 8796093022208L : 4398046511104L;
            cartCheckoutContainerVisibility = shoppingCartErrorValue ? View.GONE : View.VISIBLE;
        }

        OnClickListenerImpl serviceFeeLabelClickListener = null;
        OnClickListenerImpl deliveryLabelClickListener = null;
        // A fee label gets the fees-breakdown click only when it also shows the info icon;
        // otherwise its listener is cleared to null.
        if ((dirtyFlags & 0xc00L) != 0) {
            serviceFeeLabelClickListener = shouldShowServiceFeeInfo ? viewModelShowFeesBreakdownListener : null;
            deliveryLabelClickListener = shouldShowDeliveryFeeInfo ? viewModelShowFeesBreakdownListener : null;
        }

        // read viewModel.isCartEmpty ? viewModel.buttonPrimaryTextAppearanceResId : viewModel.buttonSecondaryTextAppearanceResId
        int cartButtonTextAppearance = (dirtyFlags & 0xc0aL) != 0 ? ViewDataBinding.safeUnbox(cartEmpty ? viewModelButtonPrimaryTextAppearanceResIdGet : viewModelButtonSecondaryTextAppearanceResIdGet) : 0;

        // Every value derived from plain view model methods shares the 0xc00 trigger, so all of
        // them are written together here.
        if ((dirtyFlags & 0xc00L) != 0) {
            // Hands the item-displayed adapter for the addons list to
            // DataBindingAdapters.onDisplayedFirstTime; the adapter is null when no view model is
            // bound.
            DataBindingAdapters.onDisplayedFirstTime(this.addonsRecyclerview, viewModelOnItemDisplayedListener);
            ViewBindingAdapter.setBackground(this.cartButton, cartButtonBackground);
            this.cartButton.setOnClickListener(viewModelOnClickAddItemsListener);
            TextViewBindingAdapter.setText(this.cartButton, addItemsButtonText);
            TextViewBindingAdapter.setText(this.cartCheckoutCtaBtn, cartButtonText);
            this.couponContainerCompose.setVisibility(couponContainerVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.deliveryLabel, deliveryLabelDrawableEnd);
            this.deliveryLabel.setOnClickListener(deliveryLabelClickListener);
            this.deliveryLabel.setVisibility(deliveryFeeVisibility);
            this.emptyCartContainer.setVisibility(emptyCartContainerVisibility);
            this.mboundView12.setVisibility(shopAddonsVisibility);
            this.mboundView16.setVisibility(feesDisclosureHiddenVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, deliveryFee);
            this.mboundView19.setVisibility(deliveryFeeVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, shopName);
            TextViewBindingAdapter.setText(this.mboundView21, serviceFee);
            this.mboundView21.setVisibility(serviceFeeVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.serviceFeeLabel, serviceFeeLabelDrawableEnd);
            this.serviceFeeLabel.setOnClickListener(serviceFeeLabelClickListener);
            this.serviceFeeLabel.setVisibility(serviceFeeVisibility);
            this.shopTitle.setVisibility(shopTitleVisibility);
            this.subtotal.setVisibility(subtotalVisibility);
            TextViewBindingAdapter.setText(this.textSubtotalCost, totalCost);
            // Content descriptions are set only behind the build SDK check for 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.cartButton.setContentDescription(addItemsButtonText);
                this.cartCheckoutCtaBtn.setContentDescription(cartButtonContentDescription);
                this.mboundView15.setContentDescription(subtotalContentDescription);
            }
        }
        if ((dirtyFlags & 0xc0aL) != 0) {
            // setTextAppearance(int) exists only from API 23, so older builds keep the button's
            // existing text style.
            if (getBuildSdkInt() >= 23) {
                this.cartButton.setTextAppearance(cartButtonTextAppearance);
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.cartCheckoutContainer.setVisibility(cartCheckoutContainerVisibility);
            this.errorView.setVisibility(errorViewVisibility);
            this.mboundView4.setVisibility(nestedScrollVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.cartCheckoutCtaBtn.setEnabled(checkoutEnabledValue);
        }
        // Only a full invalidate attaches the fixed callbacks; a later view model swap does not
        // need this because they read mViewModel when clicked.
        if ((dirtyFlags & 0x800L) != 0) {
            this.cartCheckoutCtaBtn.setOnClickListener(mCallback29);
            DataBindingAdapters.onErrorReloadClicked(this.errorView, mCallback28);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.discountContainerCompose.setVisibility(discountSectionVisibility);
            this.discountLabel.setVisibility(discountSectionVisibility);
            this.mboundView23.setVisibility(discountSectionVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.mboundView10.setVisibility(toastVisibility);
            // The message, which may be null, is passed to ToastContent.setMessage with false as
            // its last argument.
            ToastContent.setMessage(this.mboundView10, loyaltyToastMessage, false);
            this.mboundView9.setVisibility(noToastVisibility);
        }
        // The discount value and difference texts are written apart from their visibilities, so
        // each updates only on its own bit.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, discountValueText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, minimumOrderTotalDifferenceValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mboundView25.setVisibility(minimumOrderTotalDifferenceVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.mboundView6.setVisibility(couponOrDiscountSectionVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId) {
        // localize variables for thread safety
        CartViewModel viewModel = mViewModel;
        // Does nothing when no view model is bound; the source id is not consulted because this
        // interface has only one callback.
        if (viewModel != null) {
            viewModel.onReloadClick();
        }
    }
    /**
     * The clicked view and source id are ignored; the checkout click goes to the view model bound
     * at that moment.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CartViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClickCheckout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to showFeesBreakdownBottomSheet on the view model last given to setValue;
     * because setValue returns null for a null view model, the caller clears the view's listener
     * in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CartViewModel value;
        public OnClickListenerImpl setValue(CartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showFeesBreakdownBottomSheet(view); 
        }
    }
    /**
     * Same pattern for the add-items button, forwarding the clicked view to onClickAddItems.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CartViewModel value;
        public OnClickListenerImpl1 setValue(CartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickAddItems(view); 
        }
    }
    /**
     * Forwards each displayed item position from the addons list to the view model's
     * onItemDisplayed.
     */
    public static class OnItemViewDisplayedListenerImpl implements DataBindingAdapters.OnItemViewDisplayedListener{
        private CartViewModel value;
        public OnItemViewDisplayedListenerImpl setValue(CartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemDisplayed(int position) {
            this.value.onItemDisplayed(position); 
        }
    }
}
