/*
 * Binds a shop card in a horizontal feed row to a BaseItemFeedViewModel whose properties are all
 * LiveData. A change to the view model variable or to any observed LiveData sets a bit in the
 * dirty-flags word and asks for a rebind. executeBindings then takes those bits, re-registers
 * observers for each affected LiveData, works out derived values such as visibilities, a top
 * margin and an open flag, and pushes them into the views. Bits 0 to 14 track the fifteen LiveData
 * slots, bit 15 (0x8000) the view model and bit 16 (0x10000) a full invalidation, so every update
 * mask includes 0x18000. The constructor must end with invalidateAll so that the first pass fills
 * every view, and logo-ready callbacks reach the view model through one cached listener object.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), so setters and change
 * callbacks on one thread and executeBindings on another never lose or half-apply a bit. Views
 * that the parent binding exposes as fields are reached through those fields, and the rest through
 * the mboundView fields declared below.
 */
public class ListitemHorizontalScrollModuleRedesignBindingImpl extends ListitemHorizontalScrollModuleRedesignBinding  {

    /**
     * No layout is included, so mapBindings has no nested bindings to create for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by id. The value is the slot in the
     * bindings array where mapBindings stores each one, so the constructor can hand it to the
     * parent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 16 to 21 come after slots 0 to 15, which hold the views that binding expressions
        // drive. The 22 passed to mapBindings covers both ranges.
        sViewsWithIds.put(R.id.rl_shop_wrapper, 16);
        sViewsWithIds.put(R.id.cl_wrapper, 17);
        sViewsWithIds.put(R.id.star4, 18);
        sViewsWithIds.put(R.id.closed_shop_logo, 19);
        sViewsWithIds.put(R.id.rating_closed_shop_info_holder, 20);
        sViewsWithIds.put(R.id.shop_details_card, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView1 and imageShopLogoBackground are always given opposite visibilities from
     * isShopLogoReady, so exactly one of the two shows.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 gets no text; only its top margin is bound, and that margin depends on whether
     * discount text is shown in mboundView10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * mboundView5 and mboundView6 become visible only while the shop is closed, together with
     * textClosedShop.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    private OnShopLogoImageReadyImpl mViewModelOnShopLogoImageReadyComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnShopLogoImageReady;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the hierarchy under root and fills a 22-slot array. It puts
     * expression-bound views in slots 0 to 15 and the id-only views from sViewsWithIds in slots 16
     * to 21.
     */
    public ListitemHorizontalScrollModuleRedesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 given to the parent is the number of local observable slots, matching localFieldId 0
     * to 14 in onFieldChange and the first argument of each updateLiveDataRegistration call. Each
     * cast assumes the view type used in the layout; a different type in that slot throws
     * ClassCastException here.
     */
    private ListitemHorizontalScrollModuleRedesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.torrovik.storefront.widget.FeedShopRatingView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // These views were found during mapping through their tags. Once the references are held,
        // each tag is reset to null so the views carry no leftover tag.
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
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.orderEta.setTag(null);
        this.shippingTypeText.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.shopRatingComboCard.setTag(null);
        this.textClosedShop.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules touches
        // all of them.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, which replaces the all-ones starting value with just
     * bit 16. Every mask in executeBindings contains 0x10000 (for example 0x18001), so this one
     * bit still makes each read block and each view update run. requestRebind schedules
     * executeBindings and does not run it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true for any pending bit, including one set by a LiveData change that has not been
     * executed yet. It reads under the same lock the setters use.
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
     * Variable id 24 is the view model and is the same id passed to notifyPropertyChanged. Any
     * other id is left alone and reported as false, so the caller learns the variable is not part
     * of this layout. A non-null value of another type fails the cast with ClassCastException,
     * while null is accepted and clears the view model.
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
     * Sets bit 15 (0x8000), which every mask in executeBindings contains, so a new view model
     * makes all fifteen LiveData be fetched again and re-registered on the next pass.
     * notifyPropertyChanged tells listeners on this binding that variable 24 changed before the
     * rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered in slot localFieldId changes. The slot numbers match the
     * switch cases, and each handler marks the bit 1 shifted left by the slot number. A true
     * return tells the caller a rebind is needed, and an unknown slot returns false.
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
                return onChangeViewModelFulfillmentEstimateAndFees((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>>) object, fieldId);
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
     * LiveData only reports a whole-value change, fieldId 0, which marks bit 0x1. Any other
     * fieldId leaves the flags alone and returns false, so no rebind follows; every handler below
     * follows this pattern.
     */
    private boolean onChangeViewModelDiscountAndDeals(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountAndDeals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDiscountOrDeals(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasDiscountOrDeals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShopLogoReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShopLogoReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 marks 0x8. That bit is in mask 0x19028, so a new hero URL also re-reads
     * foregroundDrawable and isClosed for the hero image call.
     */
    private boolean onChangeViewModelHeroImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeroImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForegroundDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelForegroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHeroImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasHeroImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingValue(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelRatingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The pair is observed as a single slot, 8 (0x100), so a change to either half refreshes both
     * orderEta and shippingTypeText.
     */
    private boolean onChangeViewModelFulfillmentEstimateAndFees(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>> ViewModelFulfillmentEstimateAndFees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRatingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 marks 0x1000. That bit is part of 0x19028 and 0x19000, so one isClosed change
     * refreshes the hero image and all the open/closed visibilities.
     */
    private boolean onChangeViewModelIsClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFeeDetails(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFeeDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock before doing any work. A change that arrives
     * during this pass then sets fresh bits and schedules another pass instead of being wiped out
     * by a later reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so that every block in this pass works from the same object
        // even if setViewModel runs at the same time.
        com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel viewModel = mViewModel;
        // These defaults (null, false, 0) are what the views receive when the view model or a
        // LiveData is null. For example, a null view model leaves isClosed false, so the
        // closed-shop text ends up GONE.
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountAndDeals = null;
        java.lang.String viewModelDiscountAndDealsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDiscountOrDeals = null;
        boolean viewModelHasDiscountOrDealsGetValue = false;
        int viewModelHasDiscountOrDealsViewVisibleViewGone = 0;
        float viewModelHasDiscountOrDealsZeroDpCpMargin10 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShopLogoReady = null;
        boolean viewModelIsShopLogoReadyGetValue = false;
        int viewModelIsShopLogoReadyGetValueViewVisibleViewGone = 0;
        int viewModelIsShopLogoReadyGetValueViewGoneViewVisible = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeroImageUrl = null;
        java.lang.String viewModelHeroImageUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelForegroundDrawable = null;
        java.lang.Integer viewModelForegroundDrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClosed = null;
        java.lang.Boolean viewModelIsClosedGetValue = null;
        boolean viewModelIsClosedGetValueUnboxed = false;
        boolean viewModelIsOpen = false;
        int viewModelIsClosedGetValueViewVisibleViewGone = 0;
        int viewModelIsClosedGetValueViewVisibleViewGone1 = 0;
        int viewModelIsClosedGetValueViewGoneViewVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldDisplayRating = null;
        java.lang.Boolean viewModelShouldDisplayRatingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasHeroImage = null;
        boolean viewModelHasHeroImageGetValue = false;
        int viewModelHasHeroImageGetValueViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelRatingValue = null;
        java.math.BigDecimal viewModelRatingValueGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelFulfillmentEstimateAndFees = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelFulfillmentEstimateAndFeesGetValue = null;
        java.lang.String viewModelFulfillmentEstimateAndFeesGetValueFirst = null;
        java.lang.String viewModelFulfillmentEstimateAndFeesGetValueSecond = null;
        OnShopLogoImageReadyImpl viewModelOnShopLogoImageReadyComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnShopLogoImageReady = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLogoUrl = null;
        java.lang.String viewModelLogoUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopDistance = null;
        java.lang.String viewModelShopDistanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRatingCount = null;
        java.lang.Integer viewModelRatingCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFeeDetails = null;
        boolean viewModelShowFeeDetailsGetValue = false;
        int viewModelShowFeeDetailsGetValueViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;

        // 0x1ffff covers bits 0 to 16, every bit that can be set from outside. If none is set,
        // nothing is read, and no view block below matches either, since each of their masks lies
        // inside this range.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is invalidation (0x10000), view model (0x8000) and discountAndDeals (0x1).
            // Each block below uses the same shape with its own slot bit.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountAndDeals
                        viewModelDiscountAndDeals = viewModel.getDiscountAndDeals();
                    }
                    // Registration comes before the value is read, so the observer always follows
                    // the current LiveData. It moves slot 0 to a new instance and drops the old
                    // one, and a null argument simply unregisters the slot.
                    updateLiveDataRegistration(0, viewModelDiscountAndDeals);


                    if (viewModelDiscountAndDeals != null) {
                        // read viewModel.discountAndDeals.getValue()
                        viewModelDiscountAndDealsGetValue = viewModelDiscountAndDeals.getValue();
                    }
            }
            // safeUnbox turns a null Boolean, or a missing LiveData, into false, so an absent
            // value counts as no discounts or deals.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDiscountOrDeals
                        viewModelHasDiscountOrDeals = viewModel.getHasDiscountOrDeals();
                    }
                    updateLiveDataRegistration(1, viewModelHasDiscountOrDeals);


                    // read viewModel.hasDiscountOrDeals.getValue()
                    viewModelHasDiscountOrDealsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDiscountOrDeals != null ? viewModelHasDiscountOrDeals.getValue() : null);
                // The extra high bits go only into the local copy of the flags and mark which
                // branch was taken. The result pairs VISIBLE with a zero_dp top margin for true,
                // and GONE with cp_margin_10 for false. Both dimensions are read in pixels through
                // mboundView11's resources.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelHasDiscountOrDealsGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.hasDiscountOrDeals.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasDiscountOrDealsViewVisibleViewGone = ((viewModelHasDiscountOrDealsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasDiscountOrDeals.getValue() ? R.dimen.zero_dp : R.dimen.cp_margin_10
                    viewModelHasDiscountOrDealsZeroDpCpMargin10 = ((viewModelHasDiscountOrDealsGetValue) ? (mboundView11.getResources().getDimension(R.dimen.zero_dp)) : (mboundView11.getResources().getDimension(R.dimen.cp_margin_10)));
            }
            // True gives imageShopLogoBackground VISIBLE and mboundView1 GONE; false gives the
            // reverse, and null counts as false through safeUnbox.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShopLogoReady
                        viewModelIsShopLogoReady = viewModel.isShopLogoReady();
                    }
                    updateLiveDataRegistration(2, viewModelIsShopLogoReady);


                    // read viewModel.isShopLogoReady.getValue()
                    viewModelIsShopLogoReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShopLogoReady != null ? viewModelIsShopLogoReady.getValue() : null);
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelIsShopLogoReadyGetValue) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.isShopLogoReady.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShopLogoReadyGetValueViewVisibleViewGone = ((viewModelIsShopLogoReadyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShopLogoReady.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsShopLogoReadyGetValueViewGoneViewVisible = ((viewModelIsShopLogoReadyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x19028 joins heroImageUrl (0x8), foregroundDrawable (0x20) and isClosed (0x1000)
            // because setShopHeroImage needs all three. For example, a foregroundDrawable change
            // alone sets 0x20, which matches, so all three LiveData are fetched and re-registered.
            if ((dirtyFlags & 0x19028L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heroImageUrl
                        viewModelHeroImageUrl = viewModel.getHeroImageUrl();
                        // read viewModel.foregroundDrawable
                        viewModelForegroundDrawable = viewModel.getForegroundDrawable();
                        // read viewModel.isClosed
                        viewModelIsClosed = viewModel.isClosed();
                    }
                    // Slots 3, 5 and 12 are re-registered together each time this block runs, even
                    // if only one of them changed.
                    updateLiveDataRegistration(3, viewModelHeroImageUrl);
                    updateLiveDataRegistration(5, viewModelForegroundDrawable);
                    updateLiveDataRegistration(12, viewModelIsClosed);


                    if (viewModelHeroImageUrl != null) {
                        // read viewModel.heroImageUrl.getValue()
                        viewModelHeroImageUrlGetValue = viewModelHeroImageUrl.getValue();
                    }
                    if (viewModelForegroundDrawable != null) {
                        // read viewModel.foregroundDrawable.getValue()
                        viewModelForegroundDrawableGetValue = viewModelForegroundDrawable.getValue();
                    }
                    if (viewModelIsClosed != null) {
                        // read viewModel.isClosed.getValue()
                        viewModelIsClosedGetValue = viewModelIsClosed.getValue();
                    }
                    // A null isClosed value unboxes to false, so the shop is treated as open.
                    viewModelIsClosedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClosedGetValue);
                // 0x19000 is narrower than the enclosing mask and leaves out the hero URL and
                // drawable bits. When only those changed, the visibility ints stay 0, but the view
                // block that uses them is guarded by the same 0x19000, so nothing stale is
                // applied.
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelIsClosedGetValueUnboxed) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }

                    // read viewModel.isClosed.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsClosedGetValueViewVisibleViewGone = ((viewModelIsClosedGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelIsClosedGetValueUnboxed) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // viewModelIsOpen is worked out after these checks, without the narrower guard,
                // because setShopHeroImage takes it on any change to heroImageUrl,
                // foregroundDrawable or isClosed. For example, closed = true gives isOpen = false,
                // VISIBLE for the closed-only views and GONE for the open-only ones.
                if((dirtyFlags & 0x19000L) != 0) {
                    // read viewModel.isClosed.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsClosedGetValueViewVisibleViewGone1 = ((viewModelIsClosedGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isClosed.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsClosedGetValueViewGoneViewVisible = ((viewModelIsClosedGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                    // read !viewModel.isClosed.getValue()
                    viewModelIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsClosedGetValueUnboxed));
            }
            // shouldDisplayRating stays a boxed Boolean and is not passed through safeUnbox, so a
            // null value reaches setShouldDisplayRating as null.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldDisplayRating
                        viewModelShouldDisplayRating = viewModel.getShouldDisplayRating();
                    }
                    updateLiveDataRegistration(4, viewModelShouldDisplayRating);


                    if (viewModelShouldDisplayRating != null) {
                        // read viewModel.shouldDisplayRating.getValue()
                        viewModelShouldDisplayRatingGetValue = viewModelShouldDisplayRating.getValue();
                    }
            }
            // A null hasHeroImage value becomes false, which hides imageShop with GONE.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasHeroImage
                        viewModelHasHeroImage = viewModel.getHasHeroImage();
                    }
                    updateLiveDataRegistration(6, viewModelHasHeroImage);


                    // read viewModel.hasHeroImage.getValue()
                    viewModelHasHeroImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasHeroImage != null ? viewModelHasHeroImage.getValue() : null);
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelHasHeroImageGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.hasHeroImage.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasHeroImageGetValueViewVisibleViewGone = ((viewModelHasHeroImageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The BigDecimal rating goes to the rating card unchanged and is null when the
            // LiveData or its value is missing.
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
            // The pair splits into two strings. When the pair itself is null, both stay null and
            // the two text views are set to null text.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fulfillmentEstimateAndFees
                        viewModelFulfillmentEstimateAndFees = viewModel.getFulfillmentEstimateAndFees();
                    }
                    updateLiveDataRegistration(8, viewModelFulfillmentEstimateAndFees);


                    if (viewModelFulfillmentEstimateAndFees != null) {
                        // read viewModel.fulfillmentEstimateAndFees.getValue()
                        viewModelFulfillmentEstimateAndFeesGetValue = viewModelFulfillmentEstimateAndFees.getValue();
                    }


                    if (viewModelFulfillmentEstimateAndFeesGetValue != null) {
                        // read viewModel.fulfillmentEstimateAndFees.getValue().getSecond()
                        viewModelFulfillmentEstimateAndFeesGetValueSecond = viewModelFulfillmentEstimateAndFeesGetValue.getSecond();
                        // read viewModel.fulfillmentEstimateAndFees.getValue().getFirst()
                        viewModelFulfillmentEstimateAndFeesGetValueFirst = viewModelFulfillmentEstimateAndFeesGetValue.getFirst();
                    }
            }
            // The logo block also refreshes the callback listener, because setShopImageLogo takes
            // the URL and the listener together.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // One listener instance is made on first use and then reused for later
                        // passes and later view models. Only its target changes.
                        if (mViewModelOnShopLogoImageReadyComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnShopLogoImageReady == null) {
                            mViewModelOnShopLogoImageReadyComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnShopLogoImageReady = new OnShopLogoImageReadyImpl();
                        }
                        // setValue returns the listener itself here because viewModel is not null
                        // in this branch. With a null view model the local stays null, so
                        // setShopImageLogo gets a null listener and a null URL.
                        viewModelOnShopLogoImageReadyComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnShopLogoImageReady = mViewModelOnShopLogoImageReadyComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnShopLogoImageReady.setValue(viewModel);
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.getLogoUrl();
                    }
                    updateLiveDataRegistration(10, viewModelLogoUrl);


                    if (viewModelLogoUrl != null) {
                        // read viewModel.logoUrl.getValue()
                        viewModelLogoUrlGetValue = viewModelLogoUrl.getValue();
                    }
            }
            // shopDistance is an already formatted String, passed as is to the text view; null
            // clears the text.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopDistance
                        viewModelShopDistance = viewModel.getShopDistance();
                    }
                    updateLiveDataRegistration(9, viewModelShopDistance);


                    if (viewModelShopDistance != null) {
                        // read viewModel.shopDistance.getValue()
                        viewModelShopDistanceGetValue = viewModelShopDistance.getValue();
                    }
            }
            // The boxed Integer count goes to the rating card unchanged, so null stays null.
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
            // 0x1a000 is showFeeDetails (0x2000) plus 0x18000. It drives only shippingTypeText's
            // visibility, while that view's text comes from the pair block.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFeeDetails
                        viewModelShowFeeDetails = viewModel.getShowFeeDetails();
                    }
                    updateLiveDataRegistration(13, viewModelShowFeeDetails);


                    // read viewModel.showFeeDetails.getValue()
                    viewModelShowFeeDetailsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFeeDetails != null ? viewModelShowFeeDetails.getValue() : null);
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelShowFeeDetailsGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.showFeeDetails.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowFeeDetailsGetValueViewVisibleViewGone = ((viewModelShowFeeDetailsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c000 is name (0x4000) plus 0x18000, and it drives only shopName's text.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(14, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // Applies every open/closed visibility in one place. With closed = true, textClosedShop,
        // mboundView5 and mboundView6 become VISIBLE, while imageEta, orderEta and the rating card
        // become GONE and are told the shop is not open.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.imageEta.setVisibility(viewModelIsClosedGetValueViewGoneViewVisible);
            this.mboundView5.setVisibility(viewModelIsClosedGetValueViewVisibleViewGone1);
            this.mboundView6.setVisibility(viewModelIsClosedGetValueViewVisibleViewGone1);
            this.orderEta.setVisibility(viewModelIsClosedGetValueViewGoneViewVisible);
            this.shopRatingComboCard.setIsShopOpen(viewModelIsOpen);
            this.shopRatingComboCard.setVisibility(viewModelIsClosedGetValueViewGoneViewVisible);
            this.textClosedShop.setVisibility(viewModelIsClosedGetValueViewVisibleViewGone);
        }
        // imageShop's visibility is set before setShopHeroImage runs in the next block whenever
        // both blocks run in the same pass.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.imageShop.setVisibility(viewModelHasHeroImageGetValueViewVisibleViewGone);
        }
        // The hero adapter receives the URL, the open flag and the drawable Integer, any of which
        // may be null or false when the LiveData are absent.
        if ((dirtyFlags & 0x19028L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setShopHeroImage(this.imageShop, viewModelHeroImageUrlGetValue, viewModelIsOpen, viewModelForegroundDrawableGetValue);
        }
        // The listener passed here forwards logo-ready callbacks to the current view model through
        // OnShopLogoImageReadyImpl.
        if ((dirtyFlags & 0x18400L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setShopImageLogo(this.imageShopLogo, viewModelLogoUrlGetValue, viewModelOnShopLogoImageReadyComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnShopLogoImageReady);
        }
        // These two calls use the pair of opposite values from the isShopLogoReady block, so the
        // background and mboundView1 switch together.
        if ((dirtyFlags & 0x18004L) != 0) {

            this.imageShopLogoBackground.setVisibility(viewModelIsShopLogoReadyGetValueViewVisibleViewGone);
            this.mboundView1.setVisibility(viewModelIsShopLogoReadyGetValueViewGoneViewVisible);
        }
        // Text and visibility of mboundView10 come from two separate slots, 0 and 1, so each can
        // update without the other.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDiscountAndDealsGetValue);
        }
        // setMarginTop gets the pixel value chosen earlier, zero_dp when deals are shown and
        // cp_margin_10 otherwise.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView10.setVisibility(viewModelHasDiscountOrDealsViewVisibleViewGone);
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginTop(this.mboundView11, (float) viewModelHasDiscountOrDealsZeroDpCpMargin10);
        }
        // The pair's first value becomes orderEta's text and its second value becomes
        // shippingTypeText's text.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderEta, viewModelFulfillmentEstimateAndFeesGetValueFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingTypeText, viewModelFulfillmentEstimateAndFeesGetValueSecond);
        }
        // shippingTypeText's visibility is set here from showFeeDetails, apart from its text,
        // which comes from the pair.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.shippingTypeText.setVisibility(viewModelShowFeeDetailsGetValueViewVisibleViewGone);
        }
        // Only a shopDistance change, a new view model or a full invalidation reaches this line.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDistance, viewModelShopDistanceGetValue);
        }
        // shopName follows slot 14 alone.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelNameGetValue);
        }
        // The rating card's count, value and display flag each have their own slot bit, so one
        // changed LiveData updates only its own setter. The open state is pushed in the isClosed
        // block above.
        if ((dirtyFlags & 0x18800L) != 0) {

            this.shopRatingComboCard.setRatingCount(viewModelRatingCountGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.shopRatingComboCard.setRatingValue(viewModelRatingValueGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            this.shopRatingComboCard.setShouldDisplayRating(viewModelShouldDisplayRatingGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnShopLogoImageReadyImpl implements com.torrovik.storefront.viewmodels.util.DataBindingAdapters.OnShopLogoImageReady{
        /**
         * The view model that callbacks are forwarded to. It is replaced each time the logo block
         * in executeBindings runs with a non-null view model.
         */
        private com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel value;
        /**
         * Stores the target and returns null for a null value, so the caller hands the adapter a
         * null listener; for any other value it returns this same instance.
         */
        public OnShopLogoImageReadyImpl setValue(com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the readiness flag straight to onShopLogoImageReady on the stored view model.
         */
        @Override
        public void onShopLogoImageReady(boolean param0) { this.value.onShopLogoImageReady(param0); }
    }
}
