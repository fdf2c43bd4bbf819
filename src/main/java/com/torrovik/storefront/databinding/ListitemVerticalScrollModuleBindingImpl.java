/*
 * Binds one shop list item to a BaseItemFeedViewModel whose fields are LiveData values: name,
 * distance, hero image and logo, rating, ETA and fee text, discount text and open or closed state.
 * Setting the view model or any observed LiveData only ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-reads just
 * the LiveData groups whose bits are set, re-registers each as an observed slot, and then writes
 * the derived text, visibility, margin and image values into the views. Slot numbers 0 to 18 tie
 * updateLiveDataRegistration, onFieldChange and the dirty bits 0x1 to 0x40000 together, while
 * 0x80000 marks a new view model and 0x100000 a full refresh. The nested OnShopLogoImageReadyImpl
 * carries a logo-loaded signal from the image adapter back to the bound view model.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torrovik.storefront.R;
import com.torrovik.storefront.util.MarginBindingAdapters;
import com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel;
import com.torrovik.storefront.viewmodels.util.Converters;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

import java.math.BigDecimal;

import kotlin.Pair;

/**
 * Holds the view references from the base binding plus flowView, and keeps one 64-bit dirty mask
 * in which bits 0x1 to 0x40000 stand for LiveData slots 0 to 18, 0x80000 for a new view model and
 * 0x100000 for a full refresh; higher bits are only set on the local copy inside executeBindings.
 */
public class ListitemVerticalScrollModuleBindingImpl extends ListitemVerticalScrollModuleBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing extra to
     * place into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to positions in the bindings array for views that are found by id rather than
     * by binding tag; filled once in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The gradient overlay has no bound attributes, so it is found by its id and stored at
        // index 13, the last of the 14 slots mapBindings fills.
        sViewsWithIds.put(R.id.shop_gradient, 13);
    }
    /**
     * The Flow helper is kept here instead of in the base class; only its top margin is bound,
     * from hasDiscountOrDeals.
     */
    @NonNull
    private final androidx.constraintlayout.helper.widget.Flow flowView;
    /**
     * Cached listener reused across binds so the logo adapter is not handed a new object each time
     * the logo URL group is refreshed; created lazily on the first bind that has a view model.
     */
    private OnShopLogoImageReadyImpl mOnShopLogoImageReady;

    /**
     * Locates the 14 views under root (indices 0 to 13) and forwards them to the private
     * constructor, which casts each index to its view type.
     */
    public ListitemVerticalScrollModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed to the base class is the number of observable slots, matching the local field
     * ids 0 to 18 handled in onFieldChange and used with updateLiveDataRegistration.
     */
    private ListitemVerticalScrollModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.torrovik.storefront.widget.CustomImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.torrovik.storefront.widget.FeedShopRatingView) bindings[5]
            );
        // Clearing the tags that located each view during mapping leaves them free once the view
        // references are stored.
        this.discountAndDeals.setTag(null);
        this.imageEta.setTag(null);
        this.imageShop.setTag(null);
        this.imageShopLogo.setTag(null);
        this.imageView2.setTag(null);
        // Index 7 is not taken by the base constructor, so flowView is cast and stored here before
        // its tag is cleared like the rest.
        this.flowView = (androidx.constraintlayout.helper.widget.Flow) bindings[7];
        this.flowView.setTag(null);
        this.nextOpening.setTag(null);
        this.orderEta.setTag(null);
        this.shippingTypeText.setTag(null);
        this.shopDetailsCard.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.shopRatingCard.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs after every view reference is set, because the bind it schedules touches all of
        // them; mDirtyFlags starts as all ones from its initializer and is replaced here by the
        // single full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces every group in executeBindings to recompute, since each group mask includes 0x100000,
     * and also reapplies the constant rating-card flag that depends on that bit alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending per-slot bits are dropped because 0x100000
                // already covers them.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is between a change notification or setViewModel and
     * the next executeBindings, which zeroes the mask.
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
     * Generic setter for callers that only know variable ids; returns false so the caller can tell
     * an unknown id was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the view model variable, the same id announced by notifyPropertyChanged in
        // setViewModel.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not compare with the previous view model: setting the same object again still marks
     * 0x80000, so every group re-reads its LiveData and re-registers its slot.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80000 is in every group mask except the one for setIsFeedShop, so all
            // LiveData-backed views are refreshed from the new view model; a null view model makes
            // every value null or false.
            mDirtyFlags |= 0x80000L;
        }
        // Lets observers of this binding know variable 10 changed before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called by the base binding when an observed slot reports a change; a true result marks the
     * binding dirty and schedules executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot number passed to updateLiveDataRegistration in
        // executeBindings, and each handler sets bit 1 << slot, so slot 9 (ratingValue) sets 0x200
        // and slot 17 (isClosed) sets 0x20000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountAndDeals((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasDiscountOrDeals((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAccessibilityETA((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShopLogoReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHeroImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShouldDisplayRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNextOpeningVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelForegroundDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHasHeroImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRatingValue((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 10 :
                return onChangeViewModelFulfillmentEstimateAndFees((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 11 :
                return onChangeViewModelShopDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLogoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelRatingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelNextOpening((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelShowFeeDetails((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsClosed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelAccessibilityDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slot numbers outside 0 to 18 are never registered here, so they report no change.
        return false;
    }

    /**
     * Every handler below has the same shape: only a whole-object notification marks its bit, and
     * the bit is ORed so several changes before one bind merge into a single pass.
     */
    private boolean onChangeViewModelDiscountAndDeals(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountAndDeals, int fieldId) {
        // Any field id other than BR._all is ignored and returns false, so no rebind is requested
        // for it.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    // Written under the same lock executeBindings uses to take and clear the mask,
                    // so a change arriving mid-bind is kept for the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives two views at once in executeBindings: the discount text visibility and the
     * flow top margin.
     */
    private boolean onChangeViewModelHasDiscountOrDeals(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasDiscountOrDeals, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccessibilityETA(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityETA, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 recomputes both the logo visibility and the opposite visibility of imageView2.
     */
    private boolean onChangeViewModelIsShopLogoReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShopLogoReady, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeroImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeroImageUrl, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShouldDisplayRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayRating, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reaches the next-opening visibility through the isClosed group mask 0x1a0040, since
     * that value is combined with isClosed.
     */
    private boolean onChangeViewModelNextOpeningVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextOpeningVisibility, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 shares a group with heroImageUrl (0x10), so a new foreground drawable also re-reads
     * the URL and both go to the hero image adapter together.
     */
    private boolean onChangeViewModelForegroundDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelForegroundDrawable, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasHeroImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasHeroImage, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRatingValue(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelRatingValue, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 updates the ETA text, the fee text and the shared ETA icon and text visibility,
     * all taken from one Pair value.
     */
    private boolean onChangeViewModelFulfillmentEstimateAndFees(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelFulfillmentEstimateAndFees, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopDistance, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRatingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRatingCount, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextOpening(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextOpening, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowFeeDetails(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFeeDetails, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 is in both masks 0x1a0040 and 0x1a0000, so a change of isClosed refreshes the
     * shop distance visibility as well as the next-opening visibility.
     */
    private boolean onChangeViewModelIsClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsClosed, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccessibilityDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityDistance, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first each group whose mask meets the dirty bits re-reads its LiveData
     * and derives display values into locals, then each view is written only if its own mask
     * matched, so views of unchanged groups are left untouched.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing mDirtyFlags together under the lock means notifications arriving
        // while the views are written set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or its LiveData is null: text stays null, unboxed
        // booleans false and visibility ints 0; the writes below use a local only when its group
        // ran.
        java.lang.String viewModelFulfillmentEstimateAndFeesFirst = null;
        java.lang.String viewModelFulfillmentEstimateAndFeesSecond = null;
        java.math.BigDecimal viewModelRatingValueLiveDataValue = null;
        java.lang.Integer viewModelForegroundDrawableLiveDataValue = null;
        java.lang.String viewModelNextOpeningLiveDataValue = null;
        java.lang.Boolean viewModelShouldDisplayRatingLiveDataValue = null;
        java.lang.String viewModelShopDistanceLiveDataValue = null;
        java.lang.String viewModelNameLiveDataValue = null;
        java.lang.String viewModelLogoUrlLiveDataValue = null;
        int viewModelIsShopLogoReadyVisibilityVisibleGoneConvertersTo = 0;
        int viewModelIsShopLogoReadyVisibilityVisibleGone = 0;
        boolean viewModelNextOpeningVisibilityLiveDataValue_1 = false;
        java.lang.String viewModelDiscountAndDealsLiveDataValue = null;
        boolean viewModelIsClosedLiveDataValue_1 = false;
        java.lang.String viewModelAccessibilityETALiveDataValue = null;
        // Read once so every group in this pass sees the same view model even if setViewModel is
        // called meanwhile.
        com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel viewModel = mViewModel;
        int discountAndDealsViewVisibilityVisibleGone = 0;
        java.lang.String viewModelHeroImageUrlLiveDataValue = null;
        float flowViewAndroidDimenCpMargin_10DimenDimensionFlowViewAndroidDimenZeroDpDimen = 0;
        java.lang.String viewModelShopDistanceAccessibilityDistance = null;
        int viewModelShowFeeDetailsVisibilityVisibleGone = 0;
        int orderEtaViewVisibilityVisibleGone = 0;
        java.lang.Integer viewModelRatingCountLiveDataValue = null;
        int imageShopVisibilityVisibleGone = 0;
        int shopDistanceVisibilityVisibleGone = 0;
        int nextOpeningVisibilityVisibleGone = 0;
        OnShopLogoImageReadyImpl viewModelOnShopLogoImageReady = null;


        // 0x1fffff covers the 19 slot bits plus 0x80000 and 0x100000; if none of them is set,
        // every value group is skipped.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Mask 0x180001 means a full refresh, a new view model or a change in slot 0; each
            // group below uses the same pattern with its own slot bit.
            if ((dirtyFlags & 0x180001L) != 0) {
                LiveData<String> viewModelDiscountAndDeals = null;
                if (viewModel != null) {
                    // read viewModel.getDiscountAndDeals()
                    viewModelDiscountAndDeals = viewModel.getDiscountAndDeals();
                }
                // Subscribes slot 0 to the current LiveData in place of the old one, so later
                // changes come back through onFieldChange case 0; with null the slot no longer
                // observes anything.
                updateLiveDataRegistration(0, viewModelDiscountAndDeals);


                // A missing view model or LiveData leaves the discount text null.
                if (viewModelDiscountAndDeals != null) {
                    // read viewModel.discountAndDeals.getValue()
                    viewModelDiscountAndDealsLiveDataValue = viewModelDiscountAndDeals.getValue();
                }
            }
            // The slot 1 boolean goes through safeUnbox, so null counts as false; for example true
            // gives the discount text toVisibility(true) and the flow a top margin of the
            // R.dimen.zero_dp dimension, while false or null gives R.dimen.cp_margin_10.
            if ((dirtyFlags & 0x180002L) != 0) {
                LiveData<Boolean> viewModelHasDiscountOrDeals = null;
                java.lang.Boolean viewModelHasDiscountOrDealsLiveDataValue = null;
                if (viewModel != null) {
                    // read viewModel.getHasDiscountOrDeals()
                    viewModelHasDiscountOrDeals = viewModel.getHasDiscountOrDeals();
                }
                updateLiveDataRegistration(1, viewModelHasDiscountOrDeals);


                if (viewModelHasDiscountOrDeals != null) {
                    // read viewModel.hasDiscountOrDeals.getValue()
                    viewModelHasDiscountOrDealsLiveDataValue = viewModelHasDiscountOrDeals.getValue();
                }


                // read safeUnbox(viewModel.hasDiscountOrDeals.getValue())
                boolean viewModelHasDiscountOrDealsLiveDataValue_1 = ViewDataBinding.safeUnbox(viewModelHasDiscountOrDealsLiveDataValue);
                if((dirtyFlags & 0x180002L) != 0) {
                    if(viewModelHasDiscountOrDealsLiveDataValue_1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read Converters.toVisibility(safeUnbox(viewModel.hasDiscountOrDeals.getValue()))
                discountAndDealsViewVisibilityVisibleGone = Converters.toVisibility(viewModelHasDiscountOrDealsLiveDataValue_1);


                // read flowView.getResources().getDimension(hasDiscountOrDeals ? R.dimen.zero_dp : R.dimen.cp_margin_10)
                flowViewAndroidDimenCpMargin_10DimenDimensionFlowViewAndroidDimenZeroDpDimen = flowView.getResources().getDimension(viewModelHasDiscountOrDealsLiveDataValue_1 ? R.dimen.zero_dp : R.dimen.cp_margin_10);
            }
            // Slot 2 feeds only the ETA text's content description, applied in the write phase on
            // API level 4 and up.
            if ((dirtyFlags & 0x180004L) != 0) {
                LiveData<String> viewModelAccessibilityETA = null;
                if (viewModel != null) {
                    // read viewModel.getAccessibilityETA()
                    viewModelAccessibilityETA = viewModel.getAccessibilityETA();
                }
                updateLiveDataRegistration(2, viewModelAccessibilityETA);


                if (viewModelAccessibilityETA != null) {
                    // read viewModel.accessibilityETA.getValue()
                    viewModelAccessibilityETALiveDataValue = viewModelAccessibilityETA.getValue();
                }
            }
            // Slot 3 yields two visibilities from one unboxed value: the logo view gets
            // Converters.toVisibility(ready) and imageView2 gets GONE when ready and VISIBLE when
            // false or null.
            if ((dirtyFlags & 0x180008L) != 0) {
                LiveData<Boolean> viewModelIsShopLogoReady = null;
                java.lang.Boolean viewModelIsShopLogoReadyLiveDataValue = null;
                if (viewModel != null) {
                    // read viewModel.isShopLogoReady()
                    viewModelIsShopLogoReady = viewModel.isShopLogoReady();
                }
                updateLiveDataRegistration(3, viewModelIsShopLogoReady);


                if (viewModelIsShopLogoReady != null) {
                    // read viewModel.isShopLogoReady.getValue()
                    viewModelIsShopLogoReadyLiveDataValue = viewModelIsShopLogoReady.getValue();
                }


                // read safeUnbox(viewModel.isShopLogoReady.getValue())
                boolean viewModelIsShopLogoReadyLiveDataValue_1 = ViewDataBinding.safeUnbox(viewModelIsShopLogoReadyLiveDataValue);
                if((dirtyFlags & 0x180008L) != 0) {
                    if(viewModelIsShopLogoReadyLiveDataValue_1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read Converters.toVisibility(safeUnbox(viewModel.isShopLogoReady.getValue()))
                viewModelIsShopLogoReadyVisibilityVisibleGoneConvertersTo = Converters.toVisibility(viewModelIsShopLogoReadyLiveDataValue_1);


                // the placeholder is hidden once the logo is ready
                viewModelIsShopLogoReadyVisibilityVisibleGone = viewModelIsShopLogoReadyLiveDataValue_1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0x180090 joins slots 4 and 7, so both LiveData are fetched, registered and read
            // whenever either changes.
            if ((dirtyFlags & 0x180090L) != 0) {
                LiveData<String> viewModelHeroImageUrl = null;
                LiveData<Integer> viewModelForegroundDrawable = null;
                if (viewModel != null) {
                    // read viewModel.getHeroImageUrl()
                    viewModelHeroImageUrl = viewModel.getHeroImageUrl();
                    // read viewModel.getForegroundDrawable()
                    viewModelForegroundDrawable = viewModel.getForegroundDrawable();
                }
                // Both slots are re-registered even if only one changed, which keeps the pair
                // observed against the current view model.
                updateLiveDataRegistration(4, viewModelHeroImageUrl);
                updateLiveDataRegistration(7, viewModelForegroundDrawable);


                if (viewModelHeroImageUrl != null) {
                    // read viewModel.heroImageUrl.getValue()
                    viewModelHeroImageUrlLiveDataValue = viewModelHeroImageUrl.getValue();
                }
                if (viewModelForegroundDrawable != null) {
                    // read viewModel.foregroundDrawable.getValue()
                    viewModelForegroundDrawableLiveDataValue = viewModelForegroundDrawable.getValue();
                }
            }
            // The rating flag stays boxed and may reach the rating card as null, unlike the flags
            // that pass through safeUnbox.
            if ((dirtyFlags & 0x180020L) != 0) {
                LiveData<Boolean> viewModelShouldDisplayRating = null;
                if (viewModel != null) {
                    // read viewModel.getShouldDisplayRating()
                    viewModelShouldDisplayRating = viewModel.getShouldDisplayRating();
                }
                updateLiveDataRegistration(5, viewModelShouldDisplayRating);


                if (viewModelShouldDisplayRating != null) {
                    // read viewModel.shouldDisplayRating.getValue()
                    viewModelShouldDisplayRatingLiveDataValue = viewModelShouldDisplayRating.getValue();
                }
            }
            // Slot 8 only sets the hero image view visibility; the image content comes from the
            // slot 4 and 7 group.
            if ((dirtyFlags & 0x180100L) != 0) {
                LiveData<Boolean> viewModelHasHeroImage = null;
                java.lang.Boolean viewModelHasHeroImageLiveDataValue = null;
                if (viewModel != null) {
                    // read viewModel.getHasHeroImage()
                    viewModelHasHeroImage = viewModel.getHasHeroImage();
                }
                updateLiveDataRegistration(8, viewModelHasHeroImage);


                if (viewModelHasHeroImage != null) {
                    // read viewModel.hasHeroImage.getValue()
                    viewModelHasHeroImageLiveDataValue = viewModelHasHeroImage.getValue();
                }


                // read Converters.toVisibility(safeUnbox(viewModel.hasHeroImage.getValue()))
                imageShopVisibilityVisibleGone = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelHasHeroImageLiveDataValue));
            }
            // Slot 9 passes the BigDecimal rating to the rating card unchanged, null included.
            if ((dirtyFlags & 0x180200L) != 0) {
                LiveData<BigDecimal> viewModelRatingValue = null;
                if (viewModel != null) {
                    // read viewModel.getRatingValue()
                    viewModelRatingValue = viewModel.getRatingValue();
                }
                updateLiveDataRegistration(9, viewModelRatingValue);


                if (viewModelRatingValue != null) {
                    // read viewModel.ratingValue.getValue()
                    viewModelRatingValueLiveDataValue = viewModelRatingValue.getValue();
                }
            }
            // Slot 10 holds a Pair whose first string is the ETA text and whose second is the fee
            // or shipping text, split into two locals.
            if ((dirtyFlags & 0x180400L) != 0) {
                LiveData<Pair<String, String>> viewModelFulfillmentEstimateAndFees = null;
                Pair<String, String> viewModelFulfillmentEstimateAndFeesLiveDataValue = null;
                if (viewModel != null) {
                    // read viewModel.getFulfillmentEstimateAndFees()
                    viewModelFulfillmentEstimateAndFees = viewModel.getFulfillmentEstimateAndFees();
                }
                updateLiveDataRegistration(10, viewModelFulfillmentEstimateAndFees);


                if (viewModelFulfillmentEstimateAndFees != null) {
                    // read viewModel.fulfillmentEstimateAndFees.getValue()
                    viewModelFulfillmentEstimateAndFeesLiveDataValue = viewModelFulfillmentEstimateAndFees.getValue();
                }


                // The ETA views show unless the first string is empty: an empty string gives
                // toVisibility(false), while any other string, and a null string or null Pair,
                // gives toVisibility(true).
                if (viewModelFulfillmentEstimateAndFeesLiveDataValue != null) {
                    // read viewModel.fulfillmentEstimateAndFees.getValue().getSecond()
                    viewModelFulfillmentEstimateAndFeesSecond = viewModelFulfillmentEstimateAndFeesLiveDataValue.getSecond();
                    // read viewModel.fulfillmentEstimateAndFees.getValue().getFirst()
                    viewModelFulfillmentEstimateAndFeesFirst = viewModelFulfillmentEstimateAndFeesLiveDataValue.getFirst();
                }


                // read Converters.toVisibility(!viewModel.fulfillmentEstimateAndFees.getValue().getFirst().isEmpty())
                orderEtaViewVisibilityVisibleGone = Converters.toVisibility(!(viewModelFulfillmentEstimateAndFeesFirst != null ? viewModelFulfillmentEstimateAndFeesFirst.isEmpty() : false));
            }
            // Slot 12 group, mask 0x181000: besides the logo URL it points the cached listener at
            // the current view model, so a logo-loaded signal reaches whichever view model is
            // bound now.
            if ((dirtyFlags & 0x181000L) != 0) {
                LiveData<String> viewModelLogoUrl = null;
                if (viewModel != null) {
                    // One listener instance is kept in mOnShopLogoImageReady and re-aimed by
                    // setValue rather than recreated; with no view model this branch is skipped
                    // and the adapter receives a null listener.
                    OnShopLogoImageReadyImpl onShopLogoImageReady = mOnShopLogoImageReady;
                    if (onShopLogoImageReady == null) {
                        onShopLogoImageReady = new OnShopLogoImageReadyImpl();
                        mOnShopLogoImageReady = onShopLogoImageReady;
                    }
                    // read OnShopLogoImageReadyImpl().setValue(viewModel)
                    viewModelOnShopLogoImageReady = onShopLogoImageReady.setValue(viewModel);
                    // read viewModel.getLogoUrl()
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }
                // With a null view model the slot stops observing and the logo URL stays null.
                updateLiveDataRegistration(12, viewModelLogoUrl);


                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.getValue()
                    viewModelLogoUrlLiveDataValue = viewModelLogoUrl.getValue();
                }
            }
            // Slot 11 supplies the distance text only; its visibility depends on isClosed and is
            // worked out in the slot 17 group.
            if ((dirtyFlags & 0x180800L) != 0) {
                LiveData<String> viewModelShopDistance = null;
                if (viewModel != null) {
                    // read viewModel.getShopDistance()
                    viewModelShopDistance = viewModel.getShopDistance();
                }
                updateLiveDataRegistration(11, viewModelShopDistance);


                if (viewModelShopDistance != null) {
                    // read viewModel.shopDistance.getValue()
                    viewModelShopDistanceLiveDataValue = viewModelShopDistance.getValue();
                }
            }
            // Slot 13 passes the rating count as a possibly null Integer.
            if ((dirtyFlags & 0x182000L) != 0) {
                LiveData<Integer> viewModelRatingCount = null;
                if (viewModel != null) {
                    // read viewModel.getRatingCount()
                    viewModelRatingCount = viewModel.getRatingCount();
                }
                updateLiveDataRegistration(13, viewModelRatingCount);


                if (viewModelRatingCount != null) {
                    // read viewModel.ratingCount.getValue()
                    viewModelRatingCountLiveDataValue = viewModelRatingCount.getValue();
                }
            }
            // Slot 14 is the next-opening text; whether that view shows depends on isClosed and
            // slot 6.
            if ((dirtyFlags & 0x184000L) != 0) {
                LiveData<String> viewModelNextOpening = null;
                if (viewModel != null) {
                    // read viewModel.getNextOpening()
                    viewModelNextOpening = viewModel.getNextOpening();
                }
                updateLiveDataRegistration(14, viewModelNextOpening);


                if (viewModelNextOpening != null) {
                    // read viewModel.nextOpening.getValue()
                    viewModelNextOpeningLiveDataValue = viewModelNextOpening.getValue();
                }
            }
            // Slot 15 only controls the fee text visibility; the text itself comes from the slot
            // 10 Pair.
            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData<Boolean> viewModelShowFeeDetails = null;
                java.lang.Boolean viewModelShowFeeDetailsLiveDataValue = null;
                if (viewModel != null) {
                    // read viewModel.getShowFeeDetails()
                    viewModelShowFeeDetails = viewModel.getShowFeeDetails();
                }
                updateLiveDataRegistration(15, viewModelShowFeeDetails);


                if (viewModelShowFeeDetails != null) {
                    // read viewModel.showFeeDetails.getValue()
                    viewModelShowFeeDetailsLiveDataValue = viewModelShowFeeDetails.getValue();
                }


                // read Converters.toVisibility(safeUnbox(viewModel.showFeeDetails.getValue()))
                viewModelShowFeeDetailsVisibilityVisibleGone = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelShowFeeDetailsLiveDataValue));
            }
            // Slot 16 is the shop name text.
            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(16, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameLiveDataValue = viewModelName.getValue();
                }
            }
            // Mask 0x1a0040 also fires on slot 6 (bit 0x40), so a change of nextOpeningVisibility
            // re-reads isClosed too, since the next-opening visibility needs both values.
            if ((dirtyFlags & 0x1a0040L) != 0) {
                LiveData<Boolean> viewModelIsClosed = null;
                java.lang.Boolean viewModelIsClosedLiveDataValue = null;
                if (viewModel != null) {
                    // read viewModel.isClosed()
                    viewModelIsClosed = viewModel.isClosed();
                }
                updateLiveDataRegistration(17, viewModelIsClosed);


                if (viewModelIsClosed != null) {
                    // read viewModel.isClosed.getValue()
                    viewModelIsClosedLiveDataValue = viewModelIsClosed.getValue();
                }


                // read safeUnbox(viewModel.isClosed.getValue())
                viewModelIsClosedLiveDataValue_1 = ViewDataBinding.safeUnbox(viewModelIsClosedLiveDataValue);
                // The 0x400000 bit, set for a closed shop, is what later decides whether slot 6 is
                // read at all; 0x200000 marks the open case.
                if((dirtyFlags & 0x1a0040L) != 0) {
                    if(viewModelIsClosedLiveDataValue_1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Narrower mask without 0x40: the distance visibility depends on isClosed alone,
                // so a slot 6 change does not recompute it; isClosed true gives
                // toVisibility(false), false or null gives toVisibility(true).
                if((dirtyFlags & 0x1a0000L) != 0) {

                    // read Converters.toVisibility(!safeUnbox(viewModel.isClosed.getValue()))
                    shopDistanceVisibilityVisibleGone = Converters.toVisibility(!viewModelIsClosedLiveDataValue_1);
                }
            }
            // Slot 18 text becomes the distance view's content description, not its visible text.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                LiveData<String> viewModelAccessibilityDistance = null;
                if (viewModel != null) {
                    // read viewModel.getAccessibilityDistance()
                    viewModelAccessibilityDistance = viewModel.getAccessibilityDistance();
                }
                updateLiveDataRegistration(18, viewModelAccessibilityDistance);


                if (viewModelAccessibilityDistance != null) {
                    // read viewModel.accessibilityDistance.getValue()
                    viewModelShopDistanceAccessibilityDistance = viewModelAccessibilityDistance.getValue();
                }
            }
        }
        // the next opening visibility is only read while the shop is closed
        if ((dirtyFlags & 0x400000L) != 0) {
            // This block sits outside the main mask test because its trigger bit 0x400000 was
            // added to the local copy above, when isClosed is true.
            LiveData<Boolean> viewModelNextOpeningVisibility = null;
            java.lang.Boolean viewModelNextOpeningVisibilityLiveDataValue = null;
            if (viewModel != null) {
                // read viewModel.getNextOpeningVisibility()
                viewModelNextOpeningVisibility = viewModel.getNextOpeningVisibility();
            }
            // Slot 6 is registered only on passes where the shop is closed; on open passes it is
            // not re-registered here, so its observation stays as the last closed pass left it.
            updateLiveDataRegistration(6, viewModelNextOpeningVisibility);


            if (viewModelNextOpeningVisibility != null) {
                // read viewModel.nextOpeningVisibility.getValue()
                viewModelNextOpeningVisibilityLiveDataValue = viewModelNextOpeningVisibility.getValue();
            }
            // A null LiveData or value unboxes to false, which leads to toVisibility(false) even
            // while closed.
            viewModelNextOpeningVisibilityLiveDataValue_1 = ViewDataBinding.safeUnbox(viewModelNextOpeningVisibilityLiveDataValue);
        }
        // Example: closed with nextOpeningVisibility true gives toVisibility(true); open gives
        // toVisibility(false) whatever slot 6 holds, and the local's default false covers passes
        // where slot 6 was not read.
        if ((dirtyFlags & 0x1a0040L) != 0) {
            // read Converters.toVisibility(isClosed ? nextOpeningVisibility : false)
            nextOpeningVisibilityVisibleGone = Converters.toVisibility(!viewModelIsClosedLiveDataValue_1 ? false : viewModelNextOpeningVisibilityLiveDataValue_1);
        }
        // Write phase: each check repeats its group mask, so a view is written only when the
        // values computed for it in this pass are fresh.
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.discountAndDeals, viewModelDiscountAndDealsLiveDataValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            this.discountAndDeals.setVisibility(discountAndDealsViewVisibilityVisibleGone);
            // MarginBindingAdapters.setMarginTop receives the pixel value that
            // Resources.getDimension returned in the slot 1 group.
            MarginBindingAdapters.setMarginTop(this.flowView, flowViewAndroidDimenCpMargin_10DimenDimensionFlowViewAndroidDimenZeroDpDimen);
        }
        // The ETA icon and ETA text share one visibility value, so they appear or disappear
        // together.
        if ((dirtyFlags & 0x180400L) != 0) {
            this.imageEta.setVisibility(orderEtaViewVisibilityVisibleGone);
            TextViewBindingAdapter.setText(this.orderEta, viewModelFulfillmentEstimateAndFeesFirst);
            this.orderEta.setVisibility(orderEtaViewVisibilityVisibleGone);
            TextViewBindingAdapter.setText(this.shippingTypeText, viewModelFulfillmentEstimateAndFeesSecond);
        }
        // Visibility from hasHeroImage is set in its own check; the image content is applied next
        // from the URL and foreground drawable pair.
        if ((dirtyFlags & 0x180100L) != 0) {
            this.imageShop.setVisibility(imageShopVisibilityVisibleGone);
        }
        // DataBindingAdapters.setShopHeroImage receives the URL and the Integer drawable value,
        // either of which may be null.
        if ((dirtyFlags & 0x180090L) != 0) {
            DataBindingAdapters.setShopHeroImage(this.imageShop, viewModelHeroImageUrlLiveDataValue, viewModelForegroundDrawableLiveDataValue);
        }
        // Both visibilities come from the same unboxed isShopLogoReady value, with imageView2
        // given the explicit opposite of VISIBLE or GONE.
        if ((dirtyFlags & 0x180008L) != 0) {
            this.imageShopLogo.setVisibility(viewModelIsShopLogoReadyVisibilityVisibleGoneConvertersTo);
            this.imageView2.setVisibility(viewModelIsShopLogoReadyVisibilityVisibleGone);
        }
        // The listener argument is null when no view model is bound, as set up in the slot 12
        // group.
        if ((dirtyFlags & 0x181000L) != 0) {
            DataBindingAdapters.setShopImageLogo(this.imageShopLogo, viewModelLogoUrlLiveDataValue, viewModelOnShopLogoImageReady);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            TextViewBindingAdapter.setText(this.nextOpening, viewModelNextOpeningLiveDataValue);
        }
        // Uses the same mask as the isClosed group, so the visibility written here is always the
        // one just computed from isClosed and slot 6.
        if ((dirtyFlags & 0x1a0040L) != 0) {
            this.nextOpening.setVisibility(nextOpeningVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // setContentDescription exists from API level 4, so the description is written only on
            // builds at that level or above; the visible ETA text comes from the slot 10 Pair.
            if (getBuildSdkInt() >= 4) {
                this.orderEta.setContentDescription(viewModelAccessibilityETALiveDataValue);
            }
        }
        // The fee text visibility follows slot 15 while its text follows the Pair, so an update to
        // one leaves the other as it was.
        if ((dirtyFlags & 0x188000L) != 0) {
            this.shippingTypeText.setVisibility(viewModelShowFeeDetailsVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // Same API level 4 guard as the ETA description.
            if (getBuildSdkInt() >= 4) {
                this.shopDistance.setContentDescription(viewModelShopDistanceAccessibilityDistance);
            }
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            TextViewBindingAdapter.setText(this.shopDistance, viewModelShopDistanceLiveDataValue);
        }
        // Written with the narrower isClosed mask, matching where
        // shopDistanceVisibilityVisibleGone is computed.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.shopDistance.setVisibility(shopDistanceVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.shopName, viewModelNameLiveDataValue);
        }
        // 0x100000 is set only by invalidateAll, so this constant flag is reapplied on a full
        // refresh but not when only the view model or a slot changes.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.shopRatingCard.setIsFeedShop(true);
        }
        // The three rating card setters each follow their own slot, so a count change does not
        // re-push the value or the display flag.
        if ((dirtyFlags & 0x182000L) != 0) {
            this.shopRatingCard.setRatingCount(viewModelRatingCountLiveDataValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.shopRatingCard.setRatingValue(viewModelRatingValueLiveDataValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.shopRatingCard.setShouldDisplayRating(viewModelShouldDisplayRatingLiveDataValue);
        }
    }

    // forwards the logo-ready callback to the bound view model
    public static class OnShopLogoImageReadyImpl implements DataBindingAdapters.OnShopLogoImageReady {
        /**
         * The view model that logo callbacks are sent to; replaced each time the logo group binds
         * with a view model.
         */
        private BaseItemFeedViewModel value;

        /**
         * Returns this for a non-null view model and null otherwise, so the caller hands the
         * adapter either a listener aimed at a view model or none.
         */
        public OnShopLogoImageReadyImpl setValue(BaseItemFeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Called by the logo adapter with the load result; in this file setValue is only called
         * with a non-null view model, so value is set whenever the adapter holds this listener.
         */
        @Override
        public void onShopLogoImageReady(boolean ready) {
            this.value.onShopLogoImageReady(ready);
        }
    }

    /**
     * The all-ones start is replaced by invalidateAll in the constructor before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
