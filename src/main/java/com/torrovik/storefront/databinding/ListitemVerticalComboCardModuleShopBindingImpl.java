/*
 * Binds one shop card list item's views to an ItemVerticalComboCardViewModel whose properties are
 * LiveData. Setting the view model, calling invalidateAll, or any change in an observed LiveData
 * sets bits in the shared mDirtyFlags mask and asks for a rebind. executeBindings then copies and
 * clears that mask under the lock, re-reads only the values whose bits are set, re-registers an
 * observer on each LiveData it read, and pushes the results into the views. Whether the shop is
 * closed decides whether the next-opening visibility is read at all. A listener object, kept for
 * the life of the binding, passes shop logo readiness back to the current view model.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

/**
 * Holds the binding state for one inflated card: the view references set by the superclass
 * constructor, the dirty mask, and the cached logo listener. Every public entry point sets dirty
 * bits and requests a rebind, and only executeBindings reads the view model and writes to the
 * views.
 */
public class ListitemVerticalComboCardModuleShopBindingImpl extends ListitemVerticalComboCardModuleShopBinding  {

    /**
     * No included layouts are passed to mapBindings, so every bound view is found directly in this
     * card's own hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The flow helper is the only view located through its resource id, and it lands in slot
        // 11 of the bindings array. The other slots from 0 to 10 are views found by mapBindings in
        // the root, and the constructor casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_info_flow, 11);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array. It only has its tag cleared
     * here and takes no bound values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily in executeBindings the first time a non-null view model is bound. It is then
     * reused on every later rebind, so the logo adapter keeps getting the same object while its
     * target view model changes.
     */
    private com.torrovik.storefront.databinding.ListitemVerticalComboCardModuleShopBindingImpl.OnShopLogoImageReadyImpl mOnShopLogoImageReady;

    /* flag mapping
        flag 0 (0x1L): viewModel.accessibilityETA
        flag 1 (0x2L): viewModel.isShopLogoReady
        flag 2 (0x4L): viewModel.shouldDisplayRating
        flag 3 (0x8L): viewModel.nextOpeningVisibility
        flag 4 (0x10L): viewModel.shopLogoImageUrl
        flag 5 (0x20L): viewModel.shopHeroImageUrl
        flag 6 (0x40L): viewModel.foregroundDrawable
        flag 7 (0x80L): viewModel.isHeroImage
        flag 8 (0x100L): viewModel.ratingValue
        flag 9 (0x200L): viewModel.fulfillmentEstimateAndFees
        flag 10 (0x400L): viewModel.shopDistance
        flag 11 (0x800L): viewModel.shippingTypeText
        flag 12 (0x1000L): viewModel.shippingTypeImage
        flag 13 (0x2000L): viewModel.shippingTypeSectionVisible
        flag 14 (0x4000L): viewModel.ratingCount
        flag 15 (0x8000L): viewModel.nextOpening
        flag 16 (0x10000L): viewModel.name
        flag 17 (0x20000L): viewModel.isClosed
        flag 18 (0x40000L): viewModel.accessibilityDistance
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): all bindings invalidated
        flag 21 (0x200000L): isClosed is false
        flag 22 (0x400000L): isClosed is true
        flag 23 (0x800000L): shippingTypeSectionVisible is false
        flag 24 (0x1000000L): shippingTypeSectionVisible is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root for 12 views, for slots 0 through 11, using the shop_info_flow id
     * table above. The resulting array is handed to the private constructor, which casts each
     * slot.
     */
    public ListitemVerticalComboCardModuleShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The count 19 passed to the superclass is the number of LiveData observer slots, ids 0
     * through 18, matching the cases in onFieldChange. The casts must follow the order of the
     * superclass constructor's parameters. A view of another type at a slot would fail here with a
     * ClassCastException.
     */
    private ListitemVerticalComboCardModuleShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[7]
            , (com.torrovik.storefront.widget.CustomImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.torrovik.storefront.widget.feed.FeedProductsCollectionView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.torrovik.storefront.widget.FeedShopRatingView) bindings[3]
            );
        // The tag of each bound view is cleared once the view has been located, so those tags do
        // not stay on the views after binding is set up.
        this.imageShippingType.setTag(null);
        this.imageShop.setTag(null);
        this.imageShopLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextOpening.setTag(null);
        this.orderEta.setTag(null);
        this.rlProducts.setTag(null);
        this.shippingTypeText.setTag(null);
        this.shopDistance.setTag(null);
        this.shopNameComboCard.setTag(null);
        this.shopRatingComboCard.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view
        // later.
        setRootTag(root);
        // Setting bit 20 here means the first executeBindings pass writes every view, even if no
        // view model has been set yet. In that case the views get null text, 0 for the image
        // resource, and the visibility that false converts to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, because bit 20 alone already forces
                // every section. Each section mask in executeBindings includes 0x100000; for
                // example 0x180001 & 0x100000 is non-zero, so the accessibility ETA is read again.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations made
        // before the next frame are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock that the change handlers and executeBindings use,
        // so a bit set on another thread is seen here. Any non-zero value, including only bit 20
        // after construction, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is known to this layout. A different id returns false and changes
     * nothing, so a caller can tell the variable is not used here. A value of the wrong type for
     * id 10 fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: viewModel variable id
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.ItemVerticalComboCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.ItemVerticalComboCardViewModel ViewModel) {
        // The field is written outside the lock, but the dirty bit below is set under it, and
        // executeBindings reads mViewModel only after taking and clearing the mask under the same
        // lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 19 is part of every section mask (each mask contains 0x80000), so a new view
            // model, or null, causes every LiveData to be read and registered again. With null,
            // every read yields null or a false or 0 default.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies listeners that observe this binding itself that variable 10 changed, before the
        // rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed earlier to updateLiveDataRegistration, and it picks
     * which handler sets its dirty bit. The cast for each slot has to match the LiveData type
     * registered in that slot. A true return tells the superclass a rebind is needed, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccessibilityETA((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShopLogoReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldDisplayRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNextOpeningVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShopLogoImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShopHeroImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelForegroundDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsHeroImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelRatingValue((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 9 :
                return onChangeViewModelFulfillmentEstimateAndFees((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeViewModelShopDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShippingTypeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShippingTypeImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelShippingTypeSectionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelRatingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelNextOpening((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsClosed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelAccessibilityDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, so only that id marks the value dirty. Each
     * handler sets the bit 1 shifted left by its slot number. Here slot 0 gives 0x1, which only
     * the accessibility ETA section mask 0x180001 tests.
     */
    private boolean onChangeViewModelAccessibilityETA(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityETA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShopLogoReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShopLogoReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is tested by the isClosed mask 0x1a0008, not by a mask of its own. A change in
     * next-opening visibility therefore re-reads isClosed as well, so the combined visibility of
     * the nextOpening view is worked out again.
     */
    private boolean onChangeViewModelNextOpeningVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextOpeningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 gives bit 0x10. It also causes the logo listener to be re-pointed at the current view
     * model, because that happens inside the same section.
     */
    private boolean onChangeViewModelShopLogoImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopLogoImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopHeroImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopHeroImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForegroundDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelForegroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHeroImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHeroImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100 (1 shifted left by 8), which is tested by the rating value mask 0x180100
     * and by nothing else.
     */
    private boolean onChangeViewModelRatingValue(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelRatingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFulfillmentEstimateAndFees(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String,java.lang.String>> ViewModelFulfillmentEstimateAndFees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingTypeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShippingTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingTypeImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShippingTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingTypeSectionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShippingTypeSectionVisible, int fieldId) {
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
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) appears in two masks: 0x1a0008, which rebuilds the combined next-opening
     * visibility, and 0x1a0000, which sets shop distance visibility. A change in closed state
     * therefore updates both views.
     */
    private boolean onChangeViewModelIsClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 gives 0x40000, which together with bits 19 and 20 makes up the mask 0x1c0000 for the
     * shop distance content description.
     */
    private boolean onChangeViewModelAccessibilityDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside one lock. A change that arrives while the views are
        // being updated sets a fresh bit and triggers another pass instead of being wiped out.
        // Bits 21 to 24 are added only to this local copy and never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs on another thread meanwhile. A null model leaves every LiveData reference below
        // null.
        com.torrovik.storefront.viewmodels.feed.ItemVerticalComboCardViewModel viewModel = mViewModel;
        // These defaults are what a view gets when the view model, its LiveData, or the LiveData's
        // value is null. Boxed values stay null, and unboxed values stay 0 or false.
        java.lang.String viewModelAccessibilityETAGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccessibilityETA = null;
        java.lang.Boolean viewModelIsShopLogoReadyGetValue = null;
        int viewModelIsShopLogoReadyIsShopLogoReadyToVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShopLogoReady = null;
        java.lang.Boolean viewModelShouldDisplayRatingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldDisplayRating = null;
        java.lang.String viewModelShopLogoImageUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopLogoImageUrl = null;
        OnShopLogoImageReadyImpl viewModelCallback = null;
        java.lang.String viewModelShopHeroImageUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopHeroImageUrl = null;
        java.lang.Integer viewModelForegroundDrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelForegroundDrawable = null;
        java.lang.Boolean viewModelIsHeroImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHeroImage = null;
        int viewModelIsHeroImageToVisibility = 0;
        java.math.BigDecimal viewModelRatingValueGetValue = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelRatingValue = null;
        kotlin.Pair<java.lang.String,java.lang.String> viewModelFulfillmentEstimateAndFeesGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>> viewModelFulfillmentEstimateAndFees = null;
        java.lang.String viewModelFulfillmentEstimateAndFeesFirst = null;
        java.lang.String viewModelShopDistanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopDistance = null;
        java.lang.String viewModelShippingTypeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShippingTypeText = null;
        java.lang.Integer viewModelShippingTypeImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShippingTypeImage = null;
        int viewModelShippingTypeImageSafeUnbox = 0;
        java.lang.Boolean viewModelShippingTypeSectionVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShippingTypeSectionVisible = null;
        int viewModelShippingTypeSectionVisibleToVisibility = 0;
        android.graphics.drawable.Drawable viewModelShippingTypeTextAndroidDrawableBgCircleSeparatorWhiteViewModelShippingTypeSectionVisible = null;
        java.lang.Integer viewModelRatingCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRatingCount = null;
        java.lang.String viewModelNextOpeningGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextOpening = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.Boolean viewModelIsClosedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClosed = null;
        boolean viewModelIsClosedSafeUnbox = false;
        int viewModelIsClosedNotToVisibility = 0;
        java.lang.String viewModelAccessibilityDistanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccessibilityDistance = null;
        java.lang.Boolean viewModelNextOpeningVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextOpeningVisibility = null;
        boolean viewModelNextOpeningVisibilitySafeUnbox = false;
        int viewModelIsClosedNextOpeningVisibilityToVisibility = 0;

        // 0x1fffff covers bits 0 through 20, every bit that can be set from outside. Bits 21 to 24
        // are added only inside the isClosed and shipping sections.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each section mask is 0x180000, meaning a new view model (bit 19) or a full
            // invalidate (bit 20), plus the bit of its own LiveData. Here that is bit 0, giving
            // 0x180001.
            if ((dirtyFlags & 0x180001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAccessibilityETA()
                        viewModelAccessibilityETA = viewModel.getAccessibilityETA();
                    }


                    // The observer in slot 0 is moved to the LiveData just read, and null drops
                    // the previous observer. This keeps future changes arriving at onFieldChange
                    // with localFieldId 0, and it runs even when the view model is null.
                    updateLiveDataRegistration(0, viewModelAccessibilityETA);


                    if (viewModelAccessibilityETA != null) {
                        // read viewModel.getAccessibilityETA().getValue()
                        viewModelAccessibilityETAGetValue = viewModelAccessibilityETA.getValue();
                    }
            }
            // safeUnbox turns a missing Boolean into false before the visibility conversion. A
            // logo-ready LiveData that has not emitted yet therefore gives the same visibility as
            // false.
            if ((dirtyFlags & 0x180002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShopLogoReady()
                        viewModelIsShopLogoReady = viewModel.isShopLogoReady();
                    }


                    updateLiveDataRegistration(1, viewModelIsShopLogoReady);


                    if (viewModelIsShopLogoReady != null) {
                        // read viewModel.isShopLogoReady().getValue()
                        viewModelIsShopLogoReadyGetValue = viewModelIsShopLogoReady.getValue();
                    }

                    // read com.torrovik.storefront.viewmodels.util.Converters.toVisibility(viewModel.isShopLogoReady().getValue())
                    viewModelIsShopLogoReadyIsShopLogoReadyToVisibility = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShopLogoReadyGetValue));
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShouldDisplayRating()
                        viewModelShouldDisplayRating = viewModel.getShouldDisplayRating();
                    }


                    updateLiveDataRegistration(2, viewModelShouldDisplayRating);


                    if (viewModelShouldDisplayRating != null) {
                        // read viewModel.getShouldDisplayRating().getValue()
                        viewModelShouldDisplayRatingGetValue = viewModelShouldDisplayRating.getValue();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShopLogoImageUrl()
                        viewModelShopLogoImageUrl = viewModel.getShopLogoImageUrl();
                        // listener forwarding to viewModel.onShopLogoImageReady, created once and reused
                        if (mOnShopLogoImageReady == null) { mOnShopLogoImageReady = new OnShopLogoImageReadyImpl(); }
                        // setValue re-points the shared listener at this view model and returns
                        // it. When the view model is null the whole block is skipped, so
                        // viewModelCallback stays null and the logo adapter receives no callback.
                        viewModelCallback = mOnShopLogoImageReady.setValue(viewModel);
                    }


                    updateLiveDataRegistration(4, viewModelShopLogoImageUrl);


                    if (viewModelShopLogoImageUrl != null) {
                        // read viewModel.getShopLogoImageUrl().getValue()
                        viewModelShopLogoImageUrlGetValue = viewModelShopLogoImageUrl.getValue();
                    }
            }
            // The hero image URL (bit 5) and the foreground drawable (bit 6) share the mask
            // 0x180060, because setShopHeroImage takes both. A change in either one re-reads and
            // re-registers both.
            if ((dirtyFlags & 0x180060L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShopHeroImageUrl()
                        viewModelShopHeroImageUrl = viewModel.getShopHeroImageUrl();
                        // read viewModel.getForegroundDrawable()
                        viewModelForegroundDrawable = viewModel.getForegroundDrawable();
                    }


                    updateLiveDataRegistration(5, viewModelShopHeroImageUrl);
                    updateLiveDataRegistration(6, viewModelForegroundDrawable);


                    if (viewModelShopHeroImageUrl != null) {
                        // read viewModel.getShopHeroImageUrl().getValue()
                        viewModelShopHeroImageUrlGetValue = viewModelShopHeroImageUrl.getValue();
                    }
                    if (viewModelForegroundDrawable != null) {
                        // read viewModel.getForegroundDrawable().getValue()
                        viewModelForegroundDrawableGetValue = viewModelForegroundDrawable.getValue();
                    }
            }
            // Converts the hero flag into a visibility for imageShop. A null value is unboxed to
            // false first, as for the logo.
            if ((dirtyFlags & 0x180080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isHeroImage()
                        viewModelIsHeroImage = viewModel.isHeroImage();
                    }


                    updateLiveDataRegistration(7, viewModelIsHeroImage);


                    if (viewModelIsHeroImage != null) {
                        // read viewModel.isHeroImage().getValue()
                        viewModelIsHeroImageGetValue = viewModelIsHeroImage.getValue();
                    }

                    // read com.torrovik.storefront.viewmodels.util.Converters.toVisibility(viewModel.isHeroImage().getValue())
                    viewModelIsHeroImageToVisibility = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHeroImageGetValue));
            }
            // The BigDecimal is passed to the rating view as it is, null included. No unboxing or
            // formatting happens here.
            if ((dirtyFlags & 0x180100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRatingValue()
                        viewModelRatingValue = viewModel.getRatingValue();
                    }


                    updateLiveDataRegistration(8, viewModelRatingValue);


                    if (viewModelRatingValue != null) {
                        // read viewModel.getRatingValue().getValue()
                        viewModelRatingValueGetValue = viewModelRatingValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFulfillmentEstimateAndFees()
                        viewModelFulfillmentEstimateAndFees = viewModel.getFulfillmentEstimateAndFees();
                    }


                    updateLiveDataRegistration(9, viewModelFulfillmentEstimateAndFees);


                    // Only the first element of the pair is read, and it becomes the order ETA
                    // text. A null LiveData or a null pair leaves
                    // viewModelFulfillmentEstimateAndFeesFirst null, so the text is cleared.
                    if (viewModelFulfillmentEstimateAndFees != null) {
                        // read viewModel.getFulfillmentEstimateAndFees().getValue()
                        viewModelFulfillmentEstimateAndFeesGetValue = viewModelFulfillmentEstimateAndFees.getValue();
                    }
                    if (viewModelFulfillmentEstimateAndFeesGetValue != null) {
                        // read viewModel.getFulfillmentEstimateAndFees().getValue().getFirst()
                        viewModelFulfillmentEstimateAndFeesFirst = viewModelFulfillmentEstimateAndFeesGetValue.getFirst();
                    }
            }
            // The distance string is used only for the shopDistance text. Its visibility comes
            // from isClosed and its content description from slot 18.
            if ((dirtyFlags & 0x180400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShopDistance()
                        viewModelShopDistance = viewModel.getShopDistance();
                    }


                    updateLiveDataRegistration(10, viewModelShopDistance);


                    if (viewModelShopDistance != null) {
                        // read viewModel.getShopDistance().getValue()
                        viewModelShopDistanceGetValue = viewModelShopDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShippingTypeText()
                        viewModelShippingTypeText = viewModel.getShippingTypeText();
                    }


                    updateLiveDataRegistration(11, viewModelShippingTypeText);


                    if (viewModelShippingTypeText != null) {
                        // read viewModel.getShippingTypeText().getValue()
                        viewModelShippingTypeTextGetValue = viewModelShippingTypeText.getValue();
                    }
            }
            // The Integer is unboxed with safeUnbox, so a null image value is passed to
            // setImageDrawable as 0.
            if ((dirtyFlags & 0x181000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShippingTypeImage()
                        viewModelShippingTypeImage = viewModel.getShippingTypeImage();
                    }


                    updateLiveDataRegistration(12, viewModelShippingTypeImage);


                    if (viewModelShippingTypeImage != null) {
                        // read viewModel.getShippingTypeImage().getValue()
                        viewModelShippingTypeImageGetValue = viewModelShippingTypeImage.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShippingTypeImage().getValue())
                    viewModelShippingTypeImageSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShippingTypeImageGetValue);
            }
            // One unboxed flag drives three outputs: the visibility of the shipping image, the
            // visibility of the shipping text, and the separator drawable at the end of that text.
            // A null value is treated as false.
            if ((dirtyFlags & 0x182000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShippingTypeSectionVisible()
                        viewModelShippingTypeSectionVisible = viewModel.getShippingTypeSectionVisible();
                    }


                    updateLiveDataRegistration(13, viewModelShippingTypeSectionVisible);


                    if (viewModelShippingTypeSectionVisible != null) {
                        // read viewModel.getShippingTypeSectionVisible().getValue()
                        viewModelShippingTypeSectionVisibleGetValue = viewModelShippingTypeSectionVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShippingTypeSectionVisible().getValue())
                    boolean viewModelShippingTypeSectionVisibleViewVISIBLEViewGoneViewModelShippingTypeSectionVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShippingTypeSectionVisibleGetValue);
                // This records in the local mask which branch the flag took, bit 24 for true and
                // bit 23 for false. mDirtyFlags is left unchanged.
                if((dirtyFlags & 0x182000L) != 0) {
                    if(viewModelShippingTypeSectionVisibleViewVISIBLEViewGoneViewModelShippingTypeSectionVisibleGetValueSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read com.torrovik.storefront.viewmodels.util.Converters.toVisibility(viewModel.getShippingTypeSectionVisible().getValue())
                viewModelShippingTypeSectionVisibleToVisibility = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(viewModelShippingTypeSectionVisibleViewVISIBLEViewGoneViewModelShippingTypeSectionVisibleGetValueSafeUnbox);
                    // The separator drawable is loaded only when the section is visible. With
                    // false the local stays null, and setDrawableEnd later removes the separator
                    // while both views take the false visibility.
                    if(viewModelShippingTypeSectionVisibleViewVISIBLEViewGoneViewModelShippingTypeSectionVisibleGetValueSafeUnbox) {
                            // read AppCompatResources.getDrawable(shippingTypeText.getContext(), R.drawable.bg_circle_separator_white)
                            viewModelShippingTypeTextAndroidDrawableBgCircleSeparatorWhiteViewModelShippingTypeSectionVisible = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shippingTypeText.getContext(), R.drawable.bg_circle_separator_white);
                    }
            }
            // The Integer count is passed to the rating view unchanged, null included. It is bound
            // separately from the rating value and the display flag.
            if ((dirtyFlags & 0x184000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRatingCount()
                        viewModelRatingCount = viewModel.getRatingCount();
                    }


                    updateLiveDataRegistration(14, viewModelRatingCount);


                    if (viewModelRatingCount != null) {
                        // read viewModel.getRatingCount().getValue()
                        viewModelRatingCountGetValue = viewModelRatingCount.getValue();
                    }
            }
            // Sets only the nextOpening text. Its visibility is handled by the isClosed sections
            // because it depends on two LiveData.
            if ((dirtyFlags & 0x188000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getNextOpening()
                        viewModelNextOpening = viewModel.getNextOpening();
                    }


                    updateLiveDataRegistration(15, viewModelNextOpening);


                    if (viewModelNextOpening != null) {
                        // read viewModel.getNextOpening().getValue()
                        viewModelNextOpeningGetValue = viewModelNextOpening.getValue();
                    }
            }
            // The name feeds two outputs: the shop name text and the content description of the
            // products collection view.
            if ((dirtyFlags & 0x190000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }


                    updateLiveDataRegistration(16, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // The mask 0x1a0008 joins bit 17 with bit 3, because the next-opening visibility
            // depends on both values. Either change re-reads isClosed and works out the combined
            // result again.
            if ((dirtyFlags & 0x1a0008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isClosed()
                        viewModelIsClosed = viewModel.isClosed();
                    }


                    updateLiveDataRegistration(17, viewModelIsClosed);


                    if (viewModelIsClosed != null) {
                        // read viewModel.isClosed().getValue()
                        viewModelIsClosedGetValue = viewModelIsClosed.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClosed().getValue())
                    viewModelIsClosedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClosedGetValue);
                // A closed shop adds bit 22 (0x400000) to the local mask and an open one adds bit
                // 21 (0x200000). Bit 22 is what lets the next-opening visibility be read further
                // down.
                if((dirtyFlags & 0x1a0008L) != 0) {
                    if(viewModelIsClosedSafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // The mask 0x1a0000 leaves out bit 3, so distance visibility changes only with
                // isClosed, the view model, or a full invalidate. Example: isClosed true gives
                // toVisibility(false) for shopDistance, and null or false gives
                // toVisibility(true).
                if ((dirtyFlags & 0x1a0000L) != 0) {
                    // read com.torrovik.storefront.viewmodels.util.Converters.toVisibility(!viewModel.isClosed().getValue())
                    viewModelIsClosedNotToVisibility = com.torrovik.storefront.viewmodels.util.Converters.toVisibility(!viewModelIsClosedSafeUnbox);
                }
            }
            // Slot 18 only feeds the content description of shopDistance. The visible distance
            // text comes from slot 10.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAccessibilityDistance()
                        viewModelAccessibilityDistance = viewModel.getAccessibilityDistance();
                    }


                    updateLiveDataRegistration(18, viewModelAccessibilityDistance);


                    if (viewModelAccessibilityDistance != null) {
                        // read viewModel.getAccessibilityDistance().getValue()
                        viewModelAccessibilityDistanceGetValue = viewModelAccessibilityDistance.getValue();
                    }
            }
        }
        // next opening visibility is only read while the shop is closed
        if ((dirtyFlags & 0x400000L) != 0) {
                // Bit 22 is set in this pass only when the isClosed section ran and found true. So
                // a change to next-opening visibility alone passes through the isClosed section
                // first, and is then read here only while closed.
                if (viewModel != null) {
                    // read viewModel.getNextOpeningVisibility()
                    viewModelNextOpeningVisibility = viewModel.getNextOpeningVisibility();
                }


                // The slot 3 registration is updated only on this branch. When the shop is open
                // this block is skipped, and viewModelNextOpeningVisibilitySafeUnbox keeps its
                // default of false.
                updateLiveDataRegistration(3, viewModelNextOpeningVisibility);


                if (viewModelNextOpeningVisibility != null) {
                    // read viewModel.getNextOpeningVisibility().getValue()
                    viewModelNextOpeningVisibilityGetValue = viewModelNextOpeningVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNextOpeningVisibility().getValue())
                viewModelNextOpeningVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextOpeningVisibilityGetValue);
        }
        // The ternary keeps the view hidden unless the shop is closed. Example: isClosed false
        // gives toVisibility(false) whatever nextOpeningVisibility holds; isClosed true with
        // nextOpeningVisibility true gives toVisibility(true).
        if ((dirtyFlags & 0x1a0008L) != 0) {
            // read toVisibility(isClosed ? viewModel.getNextOpeningVisibility().getValue() : false)
            viewModelIsClosedNextOpeningVisibilityToVisibility = com.torrovik.storefront.viewmodels.util.Converters.toVisibility((viewModelIsClosedSafeUnbox) ? (viewModelNextOpeningVisibilitySafeUnbox) : (false));
        }
        if ((dirtyFlags & 0x1a0008L) != 0) {

            // Runs under the same mask as the computation above, so the visibility written is
            // always the one just computed in this pass.
            this.nextOpening.setVisibility(viewModelIsClosedNextOpeningVisibilityToVisibility);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // setContentDescription is only called when the build SDK level is 4 or higher. At
            // lower levels the ETA description is skipped while the ETA text below is still set.
            if (getBuildSdkInt() >= 4) {
                this.orderEta.setContentDescription(viewModelAccessibilityETAGetValue);
            }
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // Written under the mask 0x1a0000, the same one that guards the computed distance
            // visibility.
            this.shopDistance.setVisibility(viewModelIsClosedNotToVisibility);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            this.imageShop.setVisibility(viewModelIsHeroImageToVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // The rating view receives its value, display flag and count through three separate
            // setters. Each is called only when its own bit, or bit 19 or 20, is set.
            this.shopRatingComboCard.setRatingValue(viewModelRatingValueGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // Applies the logo visibility computed from isShopLogoReady. This is separate from the
            // image load done by setShopImageLogo further down.
            this.imageShopLogo.setVisibility(viewModelIsShopLogoReadyIsShopLogoReadyToVisibility);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // Receives the unboxed image value, which is 0 when the LiveData or its value is null.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageDrawable(this.imageShippingType, viewModelShippingTypeImageSafeUnbox);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // The products collection is described by the shop name. When the name is null,
                // both the description and the name text are set to null.
                this.rlProducts.setContentDescription(viewModelNameGetValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameComboCard, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // Only the first element of the fulfillment pair reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderEta, viewModelFulfillmentEstimateAndFeesFirst);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // The distance text is set even while the shop is closed. Only its visibility depends
            // on isClosed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDistance, viewModelShopDistanceGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // The display flag is passed boxed, so a null value reaches the rating view unchanged.
            this.shopRatingComboCard.setShouldDisplayRating(viewModelShouldDisplayRatingGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            this.shopRatingComboCard.setRatingCount(viewModelRatingCountGetValue);
        }
        if ((dirtyFlags & 0x180060L) != 0) {

            // Both hero arguments come from the same 0x180060 section, so they always come from
            // the same view model and the same pass.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setShopHeroImage(this.imageShop, viewModelShopHeroImageUrlGetValue, viewModelForegroundDrawableGetValue);
        }
        if ((dirtyFlags & 0x100000L) != 0) {

            // This runs only when bit 20 is set, that is after construction or invalidateAll.
            // Setting a new view model leaves it alone, since the value passed is the constant
            // true.
            this.shopRatingComboCard.setIsFeedShop(true);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // The three shipping updates share one mask, so the separator and both visibilities
            // always agree with the same flag value.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.shippingTypeText, viewModelShippingTypeTextAndroidDrawableBgCircleSeparatorWhiteViewModelShippingTypeSectionVisible);
            this.imageShippingType.setVisibility(viewModelShippingTypeSectionVisibleToVisibility);
            this.shippingTypeText.setVisibility(viewModelShippingTypeSectionVisibleToVisibility);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // Passes the reused listener, or null when there is no view model, along with the logo
            // URL. The adapter can then report readiness back to the view model through
            // OnShopLogoImageReadyImpl.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setShopImageLogo(this.imageShopLogo, viewModelShopLogoImageUrlGetValue, viewModelCallback);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // Guarded by the same SDK level check as the other content descriptions.
                this.shopDistance.setContentDescription(viewModelAccessibilityDistanceGetValue);
            }
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // The shipping text is written under its own bit 11. Its visibility and separator
            // change only under bit 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingTypeText, viewModelShippingTypeTextGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // The text is updated whenever bit 15 changes, whether the shop is open or closed,
            // while its visibility is handled by the isClosed sections above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextOpening, viewModelNextOpeningGetValue);
        }
    }
    /**
     * Adapts the logo callback interface to the view model held in value. One instance per binding
     * is re-pointed on each rebind that reads the logo section, so later callbacks reach whichever
     * view model was bound last.
     */
    public static class OnShopLogoImageReadyImpl implements com.torrovik.storefront.viewmodels.util.DataBindingAdapters.OnShopLogoImageReady{
        private com.torrovik.storefront.viewmodels.feed.ItemVerticalComboCardViewModel value;
        /**
         * Returning null when value is null keeps the adapter from receiving a listener that has
         * no target. With a non-null value, the same instance is returned.
         */
        public OnShopLogoImageReadyImpl setValue(com.torrovik.storefront.viewmodels.feed.ItemVerticalComboCardViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onShopLogoImageReady(boolean isReady) { 
            this.value.onShopLogoImageReady(isReady);
        }
    }
}
