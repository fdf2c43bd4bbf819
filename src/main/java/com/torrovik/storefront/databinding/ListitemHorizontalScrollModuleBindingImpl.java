/*
 * Binds one shop card in a horizontally scrolling feed to a BaseItemFeedViewModel. It copies the
 * view model's LiveData values (name, hero and logo images, rating, distance, fees, opening state,
 * discount text) into the card's views. Each observed LiveData owns one bit of mDirtyFlags, and
 * two more bits mark a new view model and a full invalidation. setViewModel, invalidateAll and the
 * onChange handlers only set bits and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads and re-registers only the LiveData whose masks are hit, and pushes the
 * results into the views. Outputs that combine several sources use masks spanning several bits,
 * plus local branch bits that decide whether a second source is read.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Holds the view references and change tracking for one card; the base class supplies mViewModel
 * and the view fields such as imageShop and shopName that are filled through super.
 */
public class ListitemHorizontalScrollModuleBindingImpl extends ListitemHorizontalScrollModuleBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by a binding tag;
     * these slots continue after the tagged ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 16 fill the top of the 17-slot array given to mapBindings; these four views
        // carry no expressions and are only handed to the base class.
        sViewsWithIds.put(R.id.rl_shop_wrapper, 13);
        sViewsWithIds.put(R.id.cl_wrapper, 14);
        sViewsWithIds.put(R.id.shop_details_card, 15);
        sViewsWithIds.put(R.id.image_eta, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Logo placeholder image, whose visibility follows the negated isShopLogoReady value.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Discount and deals text; its text and its visibility come from two different LiveData
     * fields.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    /**
     * Container whose top margin switches between two dimensions depending on hasDiscountOrDeals.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // cached listener forwarding to the view model
    private OnShopLogoImageReadyImpl mOnShopLogoImageReady;

    /**
     * mapBindings walks the root view and fills an array of 17 view slots, indices 0 to 16, using
     * the binding tags and the id table above.
     */
    public ListitemHorizontalScrollModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListitemHorizontalScrollModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable local fields, one per LiveData registration id 0 to
        // 19 used by onFieldChange and executeBindings; the array entries must follow the base
        // class constructor's parameter order.
        super(bindingComponent, root, 20
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.torrovik.storefront.widget.CustomImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.torrovik.storefront.widget.FeedShopRatingView) bindings[6]
            );
        // The tags were only needed by mapBindings to locate the views, so each bound view has its
        // tag cleared.
        this.imageShop.setTag(null);
        this.imageShopLogo.setTag(null);
        this.imageShopLogoBackground.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nextOpening.setTag(null);
        this.orderEta.setTag(null);
        this.shippingTypeText.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.shopRatingComboCard.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind so the card is filled before any LiveData has fired.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x200000 is set, yet every mask tested in
                // executeBindings includes it, so a full invalidation re-reads every field; for
                // example 0x300001 & 0x200000 is nonzero.
                mDirtyFlags = 0x200000L;
        }
        // Schedules a rebind instead of binding now; executeBindings runs later and clears the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view model and invalidate bits, means the views have not
            // caught up with the data yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the binding variable id of viewModel, the same id passed to notifyPropertyChanged
        // in setViewModel; any other id returns false so the caller knows the variable does not
        // belong to this layout.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100000 appears in every executeBindings mask alongside 0x200000, so a new view
            // model makes every LiveData be fetched and registered again; with null, every
            // registration is given null and every value falls back to null, false or 0.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when one of the registered LiveData changes; localFieldId is the registration id
        // given to updateLiveDataRegistration and selects the handler. Ids 3 and 11 both come from
        // isShopLogoReady, registered twice because two separate outputs depend on it. Returning
        // true tells the base class that a rebind is needed.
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
                return onChangeViewModelIsShopLogoReady1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShopDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLogoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelRatingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelNextOpening((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelShowFeeDetails((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsClosed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelAccessibilityDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 19 is not one of this binding's registrations, so nothing is marked
        // dirty.
        return false;
    }
    /**
     * Every handler below follows the same pattern: only a fieldId of 0 sets its own bit, 1
     * shifted left by the registration id (registration 4 sets 0x10, registration 19 sets
     * 0x80000); any other fieldId returns false and leaves the flags alone.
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
    private boolean onChangeViewModelAccessibilityETA(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityETA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the placeholder visibility; the same LiveData under id 11 drives the
     * logo background.
     */
    private boolean onChangeViewModelIsShopLogoReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShopLogoReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeroImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeroImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of the 0x340040 mask, so this change also re-reads isClosed to decide
     * whether nextOpeningVisibility is used at all.
     */
    private boolean onChangeViewModelNextOpeningVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextOpeningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForegroundDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelForegroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the hero image visibility and, through the 0x300900 mask, also the logo
     * background visibility.
     */
    private boolean onChangeViewModelHasHeroImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasHeroImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingValue(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelRatingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFulfillmentEstimateAndFees(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelFulfillmentEstimateAndFees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second registration of isShopLogoReady; bit 0x800 feeds the logo background branch.
     */
    private boolean onChangeViewModelIsShopLogoReady1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShopLogoReady1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRatingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextOpening(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextOpening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFeeDetails(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFeeDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives both the shop distance visibility and, together with
     * nextOpeningVisibility, the next-opening visibility.
     */
    private boolean onChangeViewModelIsClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessibilityDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a LiveData change that arrives while
        // the views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below works with the same view model.
        BaseItemFeedViewModel viewModel = mViewModel;
        // These defaults remain when a block is skipped or the view model is null; each value is
        // only written to a view under its own mask, so a default from a skipped block is never
        // applied.
        float mboundView8MarginTop = 0.0f;
        int shopLogoPlaceholderVisibility = 0;
        String heroImageUrlValue = null;
        String fulfillmentEstimate = null;
        String fulfillmentFees = null;
        Boolean shouldDisplayRatingValue = null;
        String logoUrlValue = null;
        String nextOpeningValue = null;
        int shopDistanceVisibility = 0;
        Integer foregroundDrawableValue = null;
        String nameValue = null;
        Integer ratingCountValue = null;
        String discountAndDealsValue = null;
        int heroImageVisibility = 0;
        String shopDistanceValue = null;
        BigDecimal ratingValueValue = null;
        Boolean hasHeroImageValue = null;
        boolean isClosedValue = false;
        boolean isShopLogoReadyValue = false;
        LiveData viewModelHasHeroImage = null;
        int discountAndDealsVisibility = 0;
        String accessibilityEtaValue = null;
        OnShopLogoImageReadyImpl onShopLogoImageReady = null;
        String accessibilityDistanceValue = null;
        int shippingTypeTextVisibility = 0;

        // 0x3fffff covers the 20 field bits plus the view model and invalidate bits; the branch
        // bits set further down lie above this range.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Every mask below is 0x300000 plus the field bits the output depends on, so it fires
            // on a new view model, a full invalidation or a change in one of its own fields.
            if ((dirtyFlags & 0x300001L) != 0) {
                LiveData viewModelDiscountAndDeals = null;
                if (viewModel != null) {
                    // read viewModel.discountAndDeals
                    viewModelDiscountAndDeals = viewModel.getDiscountAndDeals();
                }
                // Registering on every pass, or unregistering with null, keeps the observed
                // LiveData in step with the current view model; the current value is then read
                // directly.
                updateLiveDataRegistration(0, viewModelDiscountAndDeals);

                if (viewModelDiscountAndDeals != null) {
                    discountAndDealsValue = (String) viewModelDiscountAndDeals.getValue();
                }
            }

            if ((dirtyFlags & 0x300002L) != 0) {
                LiveData viewModelHasDiscountOrDeals = null;
                if (viewModel != null) {
                    // read viewModel.hasDiscountOrDeals
                    viewModelHasDiscountOrDeals = viewModel.getHasDiscountOrDeals();
                }
                updateLiveDataRegistration(1, viewModelHasDiscountOrDeals);

                // safeUnbox turns a null Boolean, or a missing LiveData, into false; the result
                // picks both the container's top margin (zero_dp when true, otherwise
                // cp_margin_10, resolved to pixels by getDimension) and the discount text
                // visibility.
                boolean hasDiscountOrDealsValue = safeUnbox(viewModelHasDiscountOrDeals != null ? (Boolean) viewModelHasDiscountOrDeals.getValue() : null);
                if (hasDiscountOrDealsValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // read viewModel.hasDiscountOrDeals.getValue() ? @dimen/zero_dp : @dimen/cp_margin_10
                mboundView8MarginTop = mboundView8.getResources().getDimension(hasDiscountOrDealsValue ? R.dimen.zero_dp : R.dimen.cp_margin_10);
                discountAndDealsVisibility = Converters.toVisibility(hasDiscountOrDealsValue);
            }

            if ((dirtyFlags & 0x300004L) != 0) {
                LiveData viewModelAccessibilityETA = null;
                if (viewModel != null) {
                    // read viewModel.accessibilityETA
                    viewModelAccessibilityETA = viewModel.getAccessibilityETA();
                }
                updateLiveDataRegistration(2, viewModelAccessibilityETA);

                if (viewModelAccessibilityETA != null) {
                    accessibilityEtaValue = (String) viewModelAccessibilityETA.getValue();
                }
            }

            if ((dirtyFlags & 0x300008L) != 0) {
                LiveData viewModelIsShopLogoReady = null;
                if (viewModel != null) {
                    // read viewModel.isShopLogoReady
                    viewModelIsShopLogoReady = viewModel.isShopLogoReady();
                }
                // A null readiness value unboxes to false, so it counts as not ready for the
                // placeholder.
                updateLiveDataRegistration(3, viewModelIsShopLogoReady);

                // placeholder is shown while the logo is not ready
                shopLogoPlaceholderVisibility = Converters.toVisibility(!safeUnbox(viewModelIsShopLogoReady != null ? (Boolean) viewModelIsShopLogoReady.getValue() : null));
            }

            // heroImageUrl (0x10) and foregroundDrawable (0x80) share one block because
            // setShopHeroImage takes both, so a change in either re-reads both.
            if ((dirtyFlags & 0x300090L) != 0) {
                LiveData viewModelHeroImageUrl = null;
                LiveData viewModelForegroundDrawable = null;
                if (viewModel != null) {
                    // read viewModel.heroImageUrl
                    viewModelHeroImageUrl = viewModel.getHeroImageUrl();
                    // read viewModel.foregroundDrawable
                    viewModelForegroundDrawable = viewModel.getForegroundDrawable();
                }
                updateLiveDataRegistration(4, viewModelHeroImageUrl);
                updateLiveDataRegistration(7, viewModelForegroundDrawable);

                if (viewModelHeroImageUrl != null) {
                    heroImageUrlValue = (String) viewModelHeroImageUrl.getValue();
                }
                if (viewModelForegroundDrawable != null) {
                    foregroundDrawableValue = (Integer) viewModelForegroundDrawable.getValue();
                }
            }

            if ((dirtyFlags & 0x300020L) != 0) {
                LiveData viewModelShouldDisplayRating = null;
                if (viewModel != null) {
                    // read viewModel.shouldDisplayRating
                    viewModelShouldDisplayRating = viewModel.getShouldDisplayRating();
                }
                updateLiveDataRegistration(5, viewModelShouldDisplayRating);

                if (viewModelShouldDisplayRating != null) {
                    shouldDisplayRatingValue = (Boolean) viewModelShouldDisplayRating.getValue();
                }
            }

            // viewModelHasHeroImage is declared outside this block because the later
            // logo-background step falls back to it.
            if ((dirtyFlags & 0x300100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasHeroImage
                    viewModelHasHeroImage = viewModel.getHasHeroImage();
                }
                updateLiveDataRegistration(8, viewModelHasHeroImage);

                if (viewModelHasHeroImage != null) {
                    hasHeroImageValue = (Boolean) viewModelHasHeroImage.getValue();
                }
                // A null hasHeroImage value unboxes to false.
                heroImageVisibility = Converters.toVisibility(safeUnbox(hasHeroImageValue));
            }

            if ((dirtyFlags & 0x300200L) != 0) {
                LiveData viewModelRatingValue = null;
                if (viewModel != null) {
                    // read viewModel.ratingValue
                    viewModelRatingValue = viewModel.getRatingValue();
                }
                updateLiveDataRegistration(9, viewModelRatingValue);

                if (viewModelRatingValue != null) {
                    ratingValueValue = (BigDecimal) viewModelRatingValue.getValue();
                }
            }

            if ((dirtyFlags & 0x300400L) != 0) {
                LiveData viewModelFulfillmentEstimateAndFees = null;
                if (viewModel != null) {
                    // read viewModel.fulfillmentEstimateAndFees
                    viewModelFulfillmentEstimateAndFees = viewModel.getFulfillmentEstimateAndFees();
                }
                updateLiveDataRegistration(10, viewModelFulfillmentEstimateAndFees);

                Pair fulfillmentEstimateAndFeesValue = null;
                if (viewModelFulfillmentEstimateAndFees != null) {
                    fulfillmentEstimateAndFeesValue = (Pair) viewModelFulfillmentEstimateAndFees.getValue();
                }
                // A null pair leaves both texts null; the first element later goes to orderEta and
                // the second to shippingTypeText.
                if (fulfillmentEstimateAndFeesValue != null) {
                    fulfillmentFees = (String) fulfillmentEstimateAndFeesValue.getSecond();
                    fulfillmentEstimate = (String) fulfillmentEstimateAndFeesValue.getFirst();
                }
            }

            // The mask 0x300900 adds the hasHeroImage bit 0x100 to the readiness bit 0x800,
            // because the background visibility computed later depends on both; readiness is read
            // again so the branch can be re-chosen.
            if ((dirtyFlags & 0x300900L) != 0) {
                LiveData viewModelIsShopLogoReady1 = null;
                if (viewModel != null) {
                    // read viewModel.isShopLogoReady
                    viewModelIsShopLogoReady1 = viewModel.isShopLogoReady();
                }
                updateLiveDataRegistration(11, viewModelIsShopLogoReady1);

                isShopLogoReadyValue = safeUnbox(viewModelIsShopLogoReady1 != null ? (Boolean) viewModelIsShopLogoReady1.getValue() : null);
                // Branch bit 0x8000000 marks a ready logo, the only case in which hasHeroImage is
                // consulted for the background below.
                if (isShopLogoReadyValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // The logo URL and the ready callback go into the same adapter call, so they are
            // prepared together under one mask.
            if ((dirtyFlags & 0x302000L) != 0) {
                LiveData viewModelLogoUrl = null;
                if (viewModel != null) {
                    // The listener is created once and reused; setValue only points it at the
                    // current view model. With a null view model this code is skipped and
                    // onShopLogoImageReady stays null.
                    if (mOnShopLogoImageReady == null) {
                        mOnShopLogoImageReady = new OnShopLogoImageReadyImpl();
                    }
                    // read viewModel::onShopLogoImageReady
                    onShopLogoImageReady = mOnShopLogoImageReady.setValue(viewModel);
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }
                updateLiveDataRegistration(13, viewModelLogoUrl);

                if (viewModelLogoUrl != null) {
                    logoUrlValue = (String) viewModelLogoUrl.getValue();
                }
            }

            if ((dirtyFlags & 0x301000L) != 0) {
                LiveData viewModelShopDistance = null;
                if (viewModel != null) {
                    // read viewModel.shopDistance
                    viewModelShopDistance = viewModel.getShopDistance();
                }
                updateLiveDataRegistration(12, viewModelShopDistance);

                if (viewModelShopDistance != null) {
                    shopDistanceValue = (String) viewModelShopDistance.getValue();
                }
            }

            if ((dirtyFlags & 0x304000L) != 0) {
                LiveData viewModelRatingCount = null;
                if (viewModel != null) {
                    // read viewModel.ratingCount
                    viewModelRatingCount = viewModel.getRatingCount();
                }
                updateLiveDataRegistration(14, viewModelRatingCount);

                if (viewModelRatingCount != null) {
                    ratingCountValue = (Integer) viewModelRatingCount.getValue();
                }
            }

            if ((dirtyFlags & 0x308000L) != 0) {
                LiveData viewModelNextOpening = null;
                if (viewModel != null) {
                    // read viewModel.nextOpening
                    viewModelNextOpening = viewModel.getNextOpening();
                }
                updateLiveDataRegistration(15, viewModelNextOpening);

                if (viewModelNextOpening != null) {
                    nextOpeningValue = (String) viewModelNextOpening.getValue();
                }
            }

            if ((dirtyFlags & 0x310000L) != 0) {
                LiveData viewModelShowFeeDetails = null;
                if (viewModel != null) {
                    // read viewModel.showFeeDetails
                    viewModelShowFeeDetails = viewModel.getShowFeeDetails();
                }
                updateLiveDataRegistration(16, viewModelShowFeeDetails);

                // Unlike the other visibilities this one is chosen directly, with INVISIBLE for
                // false, so the fee text keeps its layout space when hidden.
                boolean showFeeDetailsValue = safeUnbox(viewModelShowFeeDetails != null ? (Boolean) viewModelShowFeeDetails.getValue() : null);
                if (showFeeDetailsValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                // read viewModel.showFeeDetails.getValue() ? View.VISIBLE : View.INVISIBLE
                shippingTypeTextVisibility = showFeeDetailsValue ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(17, viewModelName);

                if (viewModelName != null) {
                    nameValue = (String) viewModelName.getValue();
                }
            }

            // The mask 0x340040 also covers the nextOpeningVisibility bit 0x40: the next-opening
            // visibility depends on isClosed, so isClosed is re-read even when only that bit
            // changed.
            if ((dirtyFlags & 0x340040L) != 0) {
                LiveData viewModelIsClosed = null;
                if (viewModel != null) {
                    // read viewModel.isClosed
                    viewModelIsClosed = viewModel.isClosed();
                }
                updateLiveDataRegistration(18, viewModelIsClosed);

                isClosedValue = safeUnbox(viewModelIsClosed != null ? (Boolean) viewModelIsClosed.getValue() : null);
                // Branch bit 0x2000000 marks a closed shop, the only case in which
                // nextOpeningVisibility is read below.
                if (isClosedValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // The narrower 0x340000 mask skips recomputing the distance visibility when only
                // the nextOpeningVisibility bit made this block run.
                if ((dirtyFlags & 0x340000L) != 0) {
                    shopDistanceVisibility = Converters.toVisibility(!isClosedValue);
                }
            }

            if ((dirtyFlags & 0x380000L) != 0) {
                LiveData viewModelAccessibilityDistance = null;
                if (viewModel != null) {
                    // read viewModel.accessibilityDistance
                    viewModelAccessibilityDistance = viewModel.getAccessibilityDistance();
                }
                updateLiveDataRegistration(19, viewModelAccessibilityDistance);

                if (viewModelAccessibilityDistance != null) {
                    accessibilityDistanceValue = (String) viewModelAccessibilityDistance.getValue();
                }
            }
        }

        // nextOpeningVisibility is only read while the shop is closed
        boolean nextOpeningVisibilityValue = false;
        // Example: with only 0x40 dirty and isClosed true, the block above adds 0x2000000, so this
        // block reads and registers nextOpeningVisibility; with isClosed false it is skipped and
        // the value stays false.
        if ((dirtyFlags & 0x2000000L) != 0) {
            LiveData viewModelNextOpeningVisibility = null;
            if (viewModel != null) {
                // read viewModel.nextOpeningVisibility
                viewModelNextOpeningVisibility = viewModel.getNextOpeningVisibility();
            }
            updateLiveDataRegistration(6, viewModelNextOpeningVisibility);

            nextOpeningVisibilityValue = safeUnbox(viewModelNextOpeningVisibility != null ? (Boolean) viewModelNextOpeningVisibility.getValue() : null);
        }

        // hasHeroImage is only needed here while the shop logo is ready
        boolean noHeroImage = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Takes the LiveData from the view model when present; otherwise it uses the reference
            // and value kept from the hasHeroImage block, and a null value unboxes to false,
            // making noHeroImage true.
            LiveData hasHeroImageData = viewModel != null ? viewModel.getHasHeroImage() : viewModelHasHeroImage;
            // Registration id 8 is refreshed here as well, with the same LiveData that the
            // hasHeroImage block registers.
            updateLiveDataRegistration(8, hasHeroImageData);

            noHeroImage = !safeUnbox(hasHeroImageData != null ? (Boolean) hasHeroImageData.getValue() : hasHeroImageValue);
        }

        // Kept in a variable because the same test guards both the computation and the
        // setVisibility call.
        boolean isClosedChanged = (dirtyFlags & 0x340040L) != 0;
        int nextOpeningVisibility = 0;
        if (isClosedChanged) {
            // An open shop always passes false; a closed shop passes its nextOpeningVisibility
            // value. Example: closed with nextOpeningVisibility true gives toVisibility(true),
            // closed with false or open gives toVisibility(false).
            nextOpeningVisibility = Converters.toVisibility(isClosedValue ? nextOpeningVisibilityValue : false);
        }

        boolean isShopLogoReadyChanged = (dirtyFlags & 0x300900L) != 0;
        int shopLogoBackgroundVisibility = 0;
        if (isShopLogoReadyChanged) {
            // The background gets toVisibility(true) only when the logo is ready and there is no
            // hero image; for example ready true and hasHeroImage false give noHeroImage true,
            // while a logo that is not ready always gives toVisibility(false).
            shopLogoBackgroundVisibility = Converters.toVisibility(isShopLogoReadyValue ? noHeroImage : false);
        }

        // From here on, each view update is guarded by the same mask as the block that computed
        // its value, so views whose inputs did not change are not written.
        if ((dirtyFlags & 0x300100L) != 0) {
            this.imageShop.setVisibility(heroImageVisibility);
        }
        if ((dirtyFlags & 0x300090L) != 0) {
            // The foreground drawable is passed as a possibly null Integer together with the URL.
            DataBindingAdapters.setShopHeroImage(this.imageShop, heroImageUrlValue, foregroundDrawableValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // onShopLogoImageReady is null when there is no view model.
            DataBindingAdapters.setShopImageLogo(this.imageShopLogo, logoUrlValue, onShopLogoImageReady);
        }
        if (isShopLogoReadyChanged) {
            this.imageShopLogoBackground.setVisibility(shopLogoBackgroundVisibility);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.mboundView1.setVisibility(shopLogoPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, discountAndDealsValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.mboundView7.setVisibility(discountAndDealsVisibility);
            MarginBindingAdapters.setMarginTop(this.mboundView8, mboundView8MarginTop);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TextViewBindingAdapter.setText(this.nextOpening, nextOpeningValue);
        }
        if (isClosedChanged) {
            this.nextOpening.setVisibility(nextOpeningVisibility);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            // Content descriptions are set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.orderEta.setContentDescription(accessibilityEtaValue);
            }
        }
        // Both texts come from the single fulfillment pair, so they share the 0x400 mask.
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.orderEta, fulfillmentEstimate);
            TextViewBindingAdapter.setText(this.shippingTypeText, fulfillmentFees);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            this.shippingTypeText.setVisibility(shippingTypeTextVisibility);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.shopDistance.setContentDescription(accessibilityDistanceValue);
            }
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.shopDistance, shopDistanceValue);
        }
        // Driven by the negated isClosed value, so a closed shop gets toVisibility(false) for its
        // distance.
        if ((dirtyFlags & 0x340000L) != 0) {
            this.shopDistance.setVisibility(shopDistanceVisibility);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.shopName, nameValue);
        }
        // The feed-shop mode is a constant, so it is applied only on a full invalidation and not
        // on a view model change.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.shopRatingComboCard.setIsFeedShop(true);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // Rating count, value and display flag are passed without unboxing, so a missing
            // LiveData value reaches FeedShopRatingView as null.
            this.shopRatingComboCard.setRatingCount(ratingCountValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            this.shopRatingComboCard.setRatingValue(ratingValueValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.shopRatingComboCard.setShouldDisplayRating(shouldDisplayRatingValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Reusable bridge from the logo image adapter's ready callback to the view model; one instance
     * is cached in mOnShopLogoImageReady and handed to the adapter on each bind.
     */
    public static class OnShopLogoImageReadyImpl implements DataBindingAdapters.OnShopLogoImageReady {
        private BaseItemFeedViewModel value;

        public OnShopLogoImageReadyImpl setValue(BaseItemFeedViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the adapter receive no listener rather
            // than one bound to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onShopLogoImageReady(boolean ready) {
            // Forwards the ready flag to the view model that setValue last stored.
            this.value.onShopLogoImageReady(ready);
        }
    }
}
