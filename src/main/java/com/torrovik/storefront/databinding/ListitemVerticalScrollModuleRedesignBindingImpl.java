/*
 * Binds one shop card layout in a vertical scroll list to a BaseItemFeedViewModel. It holds the
 * card's views, watches fifteen LiveData properties of the view model, and pushes their values
 * into text, visibility, margin, drawable and custom-view setters. Changes arrive through
 * setViewModel or onFieldChange, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and recomputes only
 * the groups whose bits are set. Bits 0x1 to 0x4000 stand for the fifteen LiveData slots, 0x8000
 * for a new view model and 0x10000 for a full invalidation, and the last two force every group.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.BR;
import com.torrovik.storefront.R;

/**
 * Keeps private fields for five tagged views, named mboundView plus their slot number. Every other
 * view is reached through fields set by the superclass constructor. The shop logo loader reports
 * back to the view model through a reusable OnShopLogoImageReadyImpl.
 */
public class ListitemVerticalScrollModuleRedesignBindingImpl extends ListitemVerticalScrollModuleRedesignBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 20 sit after the tagged views in slots 0 to 15, which is why mapBindings is
        // asked for 21 slots. Each of these views reaches the superclass by its slot number; for
        // example cl_wrapper is slot 17, which is the first view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shop_wrapper, 16);
        sViewsWithIds.put(R.id.cl_wrapper, 17);
        sViewsWithIds.put(R.id.star4, 18);
        sViewsWithIds.put(R.id.closed_shop_logo, 19);
        sViewsWithIds.put(R.id.rating_closed_shop_info_holder, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    @Nullable
    private OnShopLogoImageReadyImpl mViewModelShopLogoImageReadyComTorroVikStorefrontUtilDataBindingAdaptersOnShopLogoImageReady;

    /**
     * Walks the inflated view tree once, collects all 21 views into an array by tag or id, and
     * then delegates to the private constructor.
     */
    public ListitemVerticalScrollModuleRedesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the superclass in its parameter order, which is not slot order, then
     * stores the five private views, clears tags and schedules the first bind.
     */
    private ListitemVerticalScrollModuleRedesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData slots observed here, matching localFieldId 0 to 14 in
        // onFieldChange. Each cast must agree with the view type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 15
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.torrovik.storefront.widget.CustomImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.torrovik.storefront.widget.FeedShopRatingView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views; once the views are
        // held in fields, the tags are no longer needed for lookup.
        this.imageEta.setTag(null);
        this.imageShop.setTag(null);
        this.imageShopLogo.setTag(null);
        this.imageShopLogoBackground.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.orderEta.setTag(null);
        this.shippingTypeText.setTag(null);
        this.shopDetailsCard.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.shopRatingCard.setTag(null);
        this.textClosedShop.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Until this first full bind runs, no view shows view-model data.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, setting only the full-invalidate bit 0x10000.
     * Every group mask in executeBindings contains that bit, so the next pass rereads and
     * reapplies everything. The same lock guards mDirtyFlags in every method here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings takes and zeroes the flags.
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
     * Id 24 is the viewModel variable. Any other id leaves the state unchanged and returns false.
     * A non-null value of the wrong type throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. executeBindings then unregisters every LiveData slot, and views fall back to
     * defaults: null text, and false for every Boolean that is unboxed.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every group mask, so a new view model refreshes all groups at
            // the next pass.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that variable 24 changed, before the rebind is
        // requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot passed to
     * updateLiveDataRegistration. Slot n maps to dirty bit 1<<n; for example, slot 12 (isClosed)
     * maps to 0x1000 and slot 14 (name) to 0x4000. Returning true makes the base class schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountAndDeals((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasDiscountOrDeals((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShopLogoReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHeroImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldDisplayRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelForegroundDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHasHeroImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRatingValue((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 8 :
                return onChangeViewModelFulfillmentEstimateAndFees((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 9 :
                return onChangeViewModelShopDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLogoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRatingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsClosed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowFeeDetails((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Any other field id is ignored and reports no
     * change; the same rule holds for every handler below.
     */
    private boolean onChangeViewModelDiscountAndDeals(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountAndDeals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDiscountOrDeals(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasDiscountOrDeals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the group that chooses between showing imageShopLogoBackground and showing
     * mboundView1.
     */
    private boolean onChangeViewModelIsShopLogoReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShopLogoReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 joins 0x20 and 0x1000 in the hero image mask 0x19028, so a new url also rereads the
     * foreground drawable and the closed state.
     */
    private boolean onChangeViewModelHeroImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeroImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only affects the hero image adapter call; no visibility depends on it.
     */
    private boolean onChangeViewModelForegroundDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelForegroundDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHeroImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasHeroImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingValue(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelRatingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFulfillmentEstimateAndFees(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelFulfillmentEstimateAndFees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRatingCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds two groups: the hero image group (0x19028) and the closed-state visibility
     * group (0x19000).
     */
    private boolean onChangeViewModelIsClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsClosed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 combines with 0x18000 into mask 0x1a000, which controls shippingTypeText
     * visibility and the separator after shopDistance.
     */
    private boolean onChangeViewModelShowFeeDetails(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFeeDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 combines with 0x18000 into mask 0x1c000, used only for the shop name text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each group whose bits are set, it reads and registers the
     * LiveData and computes derived values into locals. Then it applies those locals to the views
     * under matching masks. A group mask is its field bit plus 0x18000; for example, after only
     * ratingCount changes, dirtyFlags is 0x800, which matches only 0x18800 among the apply masks,
     * so only setRatingCount runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile. When it is null, every LiveData local below stays null.
        com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountAndDeals = null;
        java.lang.String viewModelDiscountAndDeals2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDiscountOrDeals = null;
        boolean booleanGetViewModelHasDiscountOrDealsgetValue = false;
        int viewModelHasDiscountOrDealsViewVISIBLEViewGONE = 0;
        float viewModelHasDiscountOrDealsZeroDpCpMargin10 = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShopLogoReady = null;
        boolean booleanGetViewModelIsShopLogoReady2 = false;
        int viewModelIsShopLogoReadyViewVISIBLEViewGONE = 0;
        int viewModelIsShopLogoReadyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeroImageUrl = null;
        java.lang.String viewModelHeroImageUrl2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelForegroundDrawable = null;
        java.lang.Integer viewModelForegroundDrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClosed = null;
        java.lang.Boolean viewModelIsClosed2 = null;
        boolean booleanGetViewModelIsClosedgetValue = false;
        boolean booleanGetViewModelIsClosedgetValue2 = false;
        int viewModelIsClosedViewVISIBLEViewGONE = 0;
        int viewModelIsClosedViewVISIBLEViewGONE2 = 0;
        int viewModelIsClosedViewGONEViewVISIBLE = 0;
        boolean viewModelIsClosedNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldDisplayRating = null;
        java.lang.Boolean viewModelShouldDisplayRating2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasHeroImage = null;
        boolean booleanGetViewModelHasHeroImagegetValue = false;
        int viewModelHasHeroImageViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelRatingValue = null;
        java.math.BigDecimal viewModelRatingValueGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelFulfillmentEstimateAndFees = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelFulfillmentEstimateAndFees2 = null;
        java.lang.String viewModelFulfillmentEstimateAndFeesFirst = null;
        java.lang.String viewModelFulfillmentEstimateAndFeesSecondString = null;
        OnShopLogoImageReadyImpl viewModelOnShopLogoImageReady = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLogoUrl = null;
        java.lang.String viewModelLogoUrl2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopDistance = null;
        java.lang.String viewModelShopDistance2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRatingCount = null;
        java.lang.Integer viewModelRatingCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFeeDetails = null;
        boolean booleanGetViewModelShowFeeDetailsgetValue = false;
        int viewModelShowFeeDetailsViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelShowFeeDetailsBgCircleSeparatorDarkGrayNull = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelName2 = null;

        // 0x1ffff covers all seventeen tracked bits. With none of them set, nothing is read here,
        // and every apply block below is skipped as well.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each group refetches its LiveData from the current view model and re-registers it in
            // its slot. The observer therefore follows the new LiveData when the view model
            // changes, and is dropped when the view model becomes null.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.discountAndDeals
                        viewModelDiscountAndDeals = viewModel.getDiscountAndDeals();
                    }
                    // LiveData registered here is only observed while the binding has a lifecycle
                    // owner set.
                    updateLiveDataRegistration(0, viewModelDiscountAndDeals);


                    if (viewModelDiscountAndDeals != null) {
                        // read viewModel.discountAndDeals.getValue()
                        viewModelDiscountAndDeals2 = viewModelDiscountAndDeals.getValue();
                    }
            }
            // A null LiveData or a null value unboxes to false. That hides the discount text and
            // gives the details card a top margin of cp_margin_10 instead of zero_dp; getDimension
            // returns the value in pixels.
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasDiscountOrDeals
                        viewModelHasDiscountOrDeals = viewModel.getHasDiscountOrDeals();
                    }
                    updateLiveDataRegistration(1, viewModelHasDiscountOrDeals);


                    // read viewModel.hasDiscountOrDeals.getValue()
                    booleanGetViewModelHasDiscountOrDealsgetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDiscountOrDeals != null ? viewModelHasDiscountOrDeals.getValue() : null);
                // Records in the local copy of the flags which branch of the boolean was taken;
                // mDirtyFlags itself is not touched here.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(booleanGetViewModelHasDiscountOrDealsgetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.hasDiscountOrDeals.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasDiscountOrDealsViewVISIBLEViewGONE = ((booleanGetViewModelHasDiscountOrDealsgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasDiscountOrDeals.getValue() ? @dimen/zero_dp : @dimen/cp_margin_10
                    viewModelHasDiscountOrDealsZeroDpCpMargin10 = booleanGetViewModelHasDiscountOrDealsgetValue ? this.shopDetailsCard.getResources().getDimension(R.dimen.zero_dp) : this.shopDetailsCard.getResources().getDimension(R.dimen.cp_margin_10);
            }
            // Logo readiness chooses one of two views: when ready, imageShopLogoBackground is
            // shown and mboundView1 is hidden; when not ready or null, the reverse.
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShopLogoReady
                        viewModelIsShopLogoReady = viewModel.isShopLogoReady();
                    }
                    updateLiveDataRegistration(2, viewModelIsShopLogoReady);


                    // read viewModel.isShopLogoReady.getValue()
                    booleanGetViewModelIsShopLogoReady2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShopLogoReady != null ? viewModelIsShopLogoReady.getValue() : null);
                if((dirtyFlags & 0x18004L) != 0) {
                    if(booleanGetViewModelIsShopLogoReady2) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.isShopLogoReady.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShopLogoReadyViewVISIBLEViewGONE = ((booleanGetViewModelIsShopLogoReady2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShopLogoReady.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsShopLogoReadyViewGONEViewVISIBLE = ((booleanGetViewModelIsShopLogoReady2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The hero image adapter needs the url, the foreground drawable and the open state
            // together, so a change to any of the three rereads all three. For example, a new
            // heroImageUrl alone (0x8) still reads isClosed, so the adapter receives the current
            // open state.
            if ((dirtyFlags & 0x19028L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.heroImageUrl
                        viewModelHeroImageUrl = viewModel.getHeroImageUrl();
                        // read viewModel.foregroundDrawable
                        viewModelForegroundDrawable = viewModel.getForegroundDrawable();
                        // read viewModel.isClosed
                        viewModelIsClosed = viewModel.isClosed();
                    }
                    updateLiveDataRegistration(3, viewModelHeroImageUrl);
                    updateLiveDataRegistration(5, viewModelForegroundDrawable);
                    updateLiveDataRegistration(12, viewModelIsClosed);


                    if (viewModelHeroImageUrl != null) {
                        // read viewModel.heroImageUrl.getValue()
                        viewModelHeroImageUrl2 = viewModelHeroImageUrl.getValue();
                    }
                    if (viewModelForegroundDrawable != null) {
                        // read viewModel.foregroundDrawable.getValue()
                        viewModelForegroundDrawableGetValue = viewModelForegroundDrawable.getValue();
                    }
                    if (viewModelIsClosed != null) {
                        // read viewModel.isClosed.getValue()
                        viewModelIsClosed2 = viewModelIsClosed.getValue();
                    }
                // The text visibility for the closed label is recomputed only when isClosed itself
                // or the view model changed (0x19000). A change to the hero image or foreground
                // alone skips it, matching the apply block guarded by the same mask.
                if ((dirtyFlags & 0x19000L) != 0) {
                    // read viewModel.isClosed.getValue()
                    booleanGetViewModelIsClosedgetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClosed2);
                    if((dirtyFlags & 0x19000L) != 0) {
                        if(booleanGetViewModelIsClosedgetValue2) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                        // read viewModel.isClosed.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsClosedViewVISIBLEViewGONE = ((booleanGetViewModelIsClosedgetValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                    // read viewModel.isClosed.getValue()
                    booleanGetViewModelIsClosedgetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClosed2);
                if((dirtyFlags & 0x19000L) != 0) {
                    if(booleanGetViewModelIsClosedgetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // When the shop is closed, mboundView5 and mboundView6 are shown and imageEta,
                // orderEta and the rating card are hidden; when it is open or the value is null,
                // the reverse.
                if ((dirtyFlags & 0x19000L) != 0) {

                        // read viewModel.isClosed.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsClosedViewVISIBLEViewGONE2 = ((booleanGetViewModelIsClosedgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isClosed.getValue() ? View.GONE : View.VISIBLE
                        viewModelIsClosedViewGONEViewVISIBLE = ((booleanGetViewModelIsClosedgetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                    // read !viewModel.isClosed.getValue()
                    viewModelIsClosedNot = !booleanGetViewModelIsClosedgetValue;
            }
            // The value is passed on without safeUnbox, so a null value reaches
            // setShouldDisplayRating as null.
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldDisplayRating
                        viewModelShouldDisplayRating = viewModel.getShouldDisplayRating();
                    }
                    updateLiveDataRegistration(4, viewModelShouldDisplayRating);


                    if (viewModelShouldDisplayRating != null) {
                        // read viewModel.shouldDisplayRating.getValue()
                        viewModelShouldDisplayRating2 = viewModelShouldDisplayRating.getValue();
                    }
            }
            // false or null hides imageShop. The hero image adapter call is guarded by its own
            // mask and does not depend on this value.
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasHeroImage
                        viewModelHasHeroImage = viewModel.getHasHeroImage();
                    }
                    updateLiveDataRegistration(6, viewModelHasHeroImage);


                    // read viewModel.hasHeroImage.getValue()
                    booleanGetViewModelHasHeroImagegetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasHeroImage != null ? viewModelHasHeroImage.getValue() : null);
                if((dirtyFlags & 0x18040L) != 0) {
                    if(booleanGetViewModelHasHeroImagegetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.hasHeroImage.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasHeroImageViewVISIBLEViewGONE = ((booleanGetViewModelHasHeroImagegetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The BigDecimal is passed on as it is, including null when the LiveData or its value
            // is missing.
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ratingValue
                        viewModelRatingValue = viewModel.getRatingValue();
                    }
                    updateLiveDataRegistration(7, viewModelRatingValue);


                    if (viewModelRatingValue != null) {
                        // read viewModel.ratingValue.getValue()
                        viewModelRatingValueGetValue = viewModelRatingValue.getValue();
                    }
            }
            // The pair's first string becomes the ETA text and its second becomes the shipping
            // type text. A null LiveData or a null pair leaves both locals null, which clears both
            // texts.
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fulfillmentEstimateAndFees
                        viewModelFulfillmentEstimateAndFees = viewModel.getFulfillmentEstimateAndFees();
                    }
                    updateLiveDataRegistration(8, viewModelFulfillmentEstimateAndFees);


                    if (viewModelFulfillmentEstimateAndFees != null) {
                        // read viewModel.fulfillmentEstimateAndFees.getValue()
                        viewModelFulfillmentEstimateAndFees2 = viewModelFulfillmentEstimateAndFees.getValue();
                    }
                    if (viewModelFulfillmentEstimateAndFees2 != null) {
                        // read viewModel.fulfillmentEstimateAndFees.getValue().getSecond()
                        viewModelFulfillmentEstimateAndFeesSecondString = viewModelFulfillmentEstimateAndFees2.getSecond();
                        // read viewModel.fulfillmentEstimateAndFees.getValue().getFirst()
                        viewModelFulfillmentEstimateAndFeesFirst = viewModelFulfillmentEstimateAndFees2.getFirst();
                    }
            }
            // The listener wrapper is created once and reused; only its target view model is
            // replaced on each pass. With a null view model the listener local stays null, so the
            // logo adapter receives no listener.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onShopLogoImageReady
                        viewModelOnShopLogoImageReady = (((mViewModelShopLogoImageReadyComTorroVikStorefrontUtilDataBindingAdaptersOnShopLogoImageReady == null) ? (mViewModelShopLogoImageReadyComTorroVikStorefrontUtilDataBindingAdaptersOnShopLogoImageReady = new OnShopLogoImageReadyImpl()) : mViewModelShopLogoImageReadyComTorroVikStorefrontUtilDataBindingAdaptersOnShopLogoImageReady).setValue(viewModel));
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.getLogoUrl();
                    }
                    updateLiveDataRegistration(10, viewModelLogoUrl);


                    if (viewModelLogoUrl != null) {
                        // read viewModel.logoUrl.getValue()
                        viewModelLogoUrl2 = viewModelLogoUrl.getValue();
                    }
            }
            // Distance text only. Whether a separator drawable follows it is decided by the
            // showFeeDetails group.
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shopDistance
                        viewModelShopDistance = viewModel.getShopDistance();
                    }
                    updateLiveDataRegistration(9, viewModelShopDistance);


                    if (viewModelShopDistance != null) {
                        // read viewModel.shopDistance.getValue()
                        viewModelShopDistance2 = viewModelShopDistance.getValue();
                    }
            }
            // The Integer count is passed on unboxed, so null reaches the rating card as null.
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ratingCount
                        viewModelRatingCount = viewModel.getRatingCount();
                    }
                    updateLiveDataRegistration(11, viewModelRatingCount);


                    if (viewModelRatingCount != null) {
                        // read viewModel.ratingCount.getValue()
                        viewModelRatingCountGetValue = viewModelRatingCount.getValue();
                    }
            }
            // true shows shippingTypeText and loads the dark gray circle separator, using the
            // distance view's context, as the end drawable of the distance text. false or null
            // hides the shipping type and yields a null drawable, which removes the separator.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFeeDetails
                        viewModelShowFeeDetails = viewModel.getShowFeeDetails();
                    }
                    updateLiveDataRegistration(13, viewModelShowFeeDetails);


                    // read viewModel.showFeeDetails.getValue()
                    booleanGetViewModelShowFeeDetailsgetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeeDetails != null ? viewModelShowFeeDetails.getValue() : null);
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(booleanGetViewModelShowFeeDetailsgetValue) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.showFeeDetails.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowFeeDetailsViewVISIBLEViewGONE = ((booleanGetViewModelShowFeeDetailsgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showFeeDetails.getValue() ? @drawable/bg_circle_separator_dark_gray : null
                    viewModelShowFeeDetailsBgCircleSeparatorDarkGrayNull = booleanGetViewModelShowFeeDetailsgetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shopDistance.getContext(), R.drawable.bg_circle_separator_dark_gray) : null;
            }
            // Name text for the card. A null view model or a null value clears it.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(14, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelName2 = viewModelName.getValue();
                    }
            }
        }
        // The apply phase starts here. Each block is guarded by the mask of the inputs it reads,
        // so a view is touched only when one of those inputs or the view model changed.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.imageEta.setVisibility(viewModelIsClosedViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsClosedViewVISIBLEViewGONE2);
            this.mboundView6.setVisibility(viewModelIsClosedViewVISIBLEViewGONE2);
            this.orderEta.setVisibility(viewModelIsClosedViewGONEViewVISIBLE);
            // Receives the negated isClosed, so a null isClosed counts as an open shop.
            this.shopRatingCard.setIsShopOpen(viewModelIsClosedNot);
            this.shopRatingCard.setVisibility(viewModelIsClosedViewGONEViewVISIBLE);
            this.textClosedShop.setVisibility(viewModelIsClosedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // Visibility of imageShop comes only from hasHeroImage; the adapter call below sets
            // its content separately.
            this.imageShop.setVisibility(viewModelHasHeroImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19028L) != 0) {
            // Receives the url, the open flag and the foreground resource Integer as they are,
            // including nulls, whenever any of the three or the view model changed.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setShopHeroImage(this.imageShop, viewModelHeroImageUrl2, viewModelIsClosedNot, viewModelForegroundDrawableGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Passes the reused listener so that the adapter can report logo readiness back to the
            // view model.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setShopImageLogo(this.imageShopLogo, viewModelLogoUrl2, viewModelOnShopLogoImageReady);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.imageShopLogoBackground.setVisibility(viewModelIsShopLogoReadyViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelIsShopLogoReadyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The text comes from discountAndDeals, while visibility comes from hasDiscountOrDeals
            // in the next block. The two are separate fields, so text can be set while the view is
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDiscountAndDeals2);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView10.setVisibility(viewModelHasDiscountOrDealsViewVISIBLEViewGONE);
            // The margin is a float in pixels, taken from the dimension resources chosen earlier.
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginTop(this.shopDetailsCard, viewModelHasDiscountOrDealsZeroDpCpMargin10);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderEta, viewModelFulfillmentEstimateAndFeesFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingTypeText, viewModelFulfillmentEstimateAndFeesSecondString);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.shippingTypeText.setVisibility(viewModelShowFeeDetailsViewVISIBLEViewGONE);
            // A null drawable removes any end drawable set by an earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.shopDistance, viewModelShowFeeDetailsBgCircleSeparatorDarkGrayNull);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDistance, viewModelShopDistance2);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelName2);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // The count, the value and the display flag each reach the rating card under their own
            // bit, so one change does not resend the other two.
            this.shopRatingCard.setRatingCount(viewModelRatingCountGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.shopRatingCard.setRatingValue(viewModelRatingValueGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            this.shopRatingCard.setShouldDisplayRating(viewModelShouldDisplayRating2);
        }
    }
    // Listener Stub Implementations
    public static class OnShopLogoImageReadyImpl implements com.torrovik.storefront.viewmodels.util.DataBindingAdapters.OnShopLogoImageReady{
        /**
         * Target of the forwarded callback; it is replaced on each pass that touches the logo
         * group.
         */
        private com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel value;
        /**
         * Returns this so the call can be chained into the adapter argument, or null when given
         * null so that no listener wraps a missing view model.
         */
        public OnShopLogoImageReadyImpl setValue(com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the flag directly to the current view model. This relies on setValue having
         * been called earlier with a non-null value, which executeBindings does before handing the
         * listener out.
         */
        @Override
        public void onShopLogoImageReady(boolean ready) {
            value.onShopLogoImageReady(ready);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
