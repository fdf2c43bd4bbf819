/*
 * Binds one redeemable-shop list row to an ItemRedeemableShopViewModel, pushing eleven LiveData
 * values into the row's text views, buttons and rating card. Setting the view model or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind, and each LiveData change arrives
 * through onFieldChange, which sets that LiveData's own bit. executeBindings then takes and clears
 * the flags under the object lock, re-reads and re-observes only the LiveData whose bit, or the
 * view-model or full-refresh bit, is set, and writes only the matching views. The isClosed value
 * drives two visibility values in opposite directions, so one group of views shows for an open
 * shop and another for a closed one.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Adds two views with no public field to those held by the superclass: the root card and the text
 * view at binding slot 6.
 */
public class ListitemRedeemableShopBindingImpl extends ListitemRedeemableShopBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this row's own layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the three views that carry no binding expression to slots 9 to 11 of the bindings
        // array; slots 0 to 8 are filled by mapBindings from the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_details_card, 9);
        sViewsWithIds.put(R.id.redeemable_shop_rating_section, 10);
        sViewsWithIds.put(R.id.button_barrier, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * mapBindings walks root once and fills a 12-slot array, indices 0 to 11, which the private
     * constructor casts into typed fields.
     */
    public ListitemRedeemableShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListitemRedeemableShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable local fields, matching the registration ids 0 to 10 used
        // by updateLiveDataRegistration and onFieldChange; the casts hand views to the superclass
        // in its parameter order.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.torrovik.storefront.widget.SliceButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torrovik.storefront.widget.SliceButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.torrovik.storefront.widget.FeedShopRatingView) bindings[5]
            );
        // Resets the tag on each view that has a binding expression; the three views found by id
        // in sViewsWithIds are left as they are.
        this.imageEta.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderEta.setTag(null);
        this.redeemButton.setTag(null);
        this.scheduleButton.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.shopRatingCard.setTag(null);
        // invalidateAll comes last because the rebind it requests reads the view fields assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value; flag 12 alone
                // suffices because every update mask in executeBindings includes 0x1000, and it is
                // the only bit that reaches setIsFeedShop(false).
                mDirtyFlags = 0x1000L;
        }
        // Defers the view writes to executeBindings instead of doing them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 12, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 12: id of the viewModel binding variable
        if (12 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setViewModel((com.torrovik.storefront.viewmodels.ItemRedeemableShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ItemRedeemableShopViewModel ViewModel) {
        // Stored before the flag is raised so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every per-LiveData mask in executeBindings includes 0x800, so a new model makes the
            // next pass re-fetch all eleven LiveData, moving observation from the old model's
            // LiveData to the new one's.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's own properties that variable 12 changed; this is
        // separate from scheduling the view update.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration in
        // executeBindings; each id has its own handler that sets one dirty bit, for example id 9
        // (name) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccessibilityETA((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRatingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsClosedButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelClosedShopButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShouldDisplayRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsClosed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRatingValue((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 8 :
                return onChangeViewModelFulfillmentEstimateAndFees((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAccessibilityDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids set no bit and request no rebind.
        return false;
    }
    private boolean onChangeViewModelShopDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShopDistance, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true makes the base class request a
        // rebind, and bit 0x1 then lets executeBindings refresh only shopDistance's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessibilityETA(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityETA, int fieldId) {
        // Bit 0x2 reaches only orderEta's content description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRatingCount, int fieldId) {
        // Bit 0x4 reaches only setRatingCount on the rating card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClosedButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClosedButtonEnabled, int fieldId) {
        // Bit 0x8 reaches only scheduleButton's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosedShopButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelClosedShopButtonText, int fieldId) {
        // Bit 0x10 reaches only scheduleButton's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldDisplayRating, int fieldId) {
        // Bit 0x20 reaches only setShouldDisplayRating.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsClosed, int fieldId) {
        // Bit 0x40 recomputes both visibility values and so touches five views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingValue(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelRatingValue, int fieldId) {
        // Bit 0x80 reaches only setRatingValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFulfillmentEstimateAndFees(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelFulfillmentEstimateAndFees, int fieldId) {
        // Bit 0x100 reaches only orderEta's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x200 reaches only shopName's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessibilityDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccessibilityDistance, int fieldId) {
        // Bit 0x400 reaches only shopDistance's content description; its text is driven by bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving while views are written sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameGet = null;
        java.lang.String viewModelShopDistanceGet = null;
        java.lang.Integer viewModelRatingCountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShopDistance = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.torrovik.storefront.viewmodels.ItemRedeemableShopViewModel viewModel = mViewModel;
        // The defaults of 0 equal View.VISIBLE; both values are recomputed in the isClosed block
        // before the visibility writes, which share its mask.
        int viewModelIsClosedViewModelShowButtonViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelClosedShopButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClosedButtonEnabled = null;
        int viewModelIsClosedViewGONEViewVISIBLE = 0;
        java.lang.String viewModelFulfillmentEstimateAndFeesFirst = null;
        java.lang.String viewModelClosedShopButtonTextGet = null;
        java.lang.Boolean viewModelIsClosedButtonEnabledGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldDisplayRating = null;
        java.lang.String viewModelAccessibilityETAGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccessibilityETA = null;
        java.math.BigDecimal viewModelRatingValueGet = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelFulfillmentEstimateAndFees = null;
        java.lang.Boolean viewModelShouldDisplayRatingGet = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> viewModelRatingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccessibilityDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelAccessibilityDistanceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRatingCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsClosed = null;
        java.lang.Boolean viewModelIsClosedGet = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelFulfillmentEstimateAndFeesGet = null;
        boolean viewModelIsClosedButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsClosedButtonEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsClosedGet = false;

        // 0x1fff covers flags 0 to 12; if none is set nothing is read, and every write block below
        // is skipped as well since each of their masks lies within this range.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is one LiveData bit plus 0x800 and 0x1000. Example: a name change sets
            // only 0x200, so 0x200 & 0x1a00 passes at the name block while 0x200 & 0x1801 is zero
            // and shopDistance is not re-read.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewModel.shopDistance
                    viewModelShopDistance = null;
                // A null model leaves the LiveData null, so its value stays null and the bound
                // text is set to null.
                if (viewModel != null) {
                    // read viewModel.getShopDistance()
                    viewModelShopDistance = viewModel.getShopDistance();
                }
                // Registers before reading: id 0 ties this LiveData to onFieldChange case 0, and a
                // null argument drops the observer on any LiveData registered under that id
                // before.
                updateLiveDataRegistration(0, viewModelShopDistance);


                // getValue can still be null before the LiveData is first set; setText then
                // receives null.
                if (viewModelShopDistance != null) {
                    // read viewModel.shopDistance.getValue()
                    viewModelShopDistanceGet = viewModelShopDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewModel.accessibilityETA
                    viewModelAccessibilityETA = null;
                if (viewModel != null) {
                    // read viewModel.getAccessibilityETA()
                    viewModelAccessibilityETA = viewModel.getAccessibilityETA();
                }
                updateLiveDataRegistration(1, viewModelAccessibilityETA);


                if (viewModelAccessibilityETA != null) {
                    // read viewModel.accessibilityETA.getValue()
                    viewModelAccessibilityETAGet = viewModelAccessibilityETA.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewModel.ratingCount
                    viewModelRatingCount = null;
                if (viewModel != null) {
                    // read viewModel.getRatingCount()
                    viewModelRatingCount = viewModel.getRatingCount();
                }
                updateLiveDataRegistration(2, viewModelRatingCount);


                if (viewModelRatingCount != null) {
                    // read viewModel.ratingCount.getValue()
                    viewModelRatingCountGet = viewModelRatingCount.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read viewModel.isClosedButtonEnabled
                    viewModelIsClosedButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isClosedButtonEnabled()
                    viewModelIsClosedButtonEnabled = viewModel.isClosedButtonEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsClosedButtonEnabled);


                // safeUnbox below turns a null Boolean into false, so scheduleButton stays
                // disabled until a value arrives.
                if (viewModelIsClosedButtonEnabled != null) {
                    // read viewModel.isClosedButtonEnabled.getValue()
                    viewModelIsClosedButtonEnabledGet = viewModelIsClosedButtonEnabled.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClosedButtonEnabled.getValue())
                    viewModelIsClosedButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsClosedButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClosedButtonEnabledGet);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read viewModel.closedShopButtonText
                    viewModelClosedShopButtonText = null;
                if (viewModel != null) {
                    // read viewModel.getClosedShopButtonText()
                    viewModelClosedShopButtonText = viewModel.getClosedShopButtonText();
                }
                updateLiveDataRegistration(4, viewModelClosedShopButtonText);


                if (viewModelClosedShopButtonText != null) {
                    // read viewModel.closedShopButtonText.getValue()
                    viewModelClosedShopButtonTextGet = viewModelClosedShopButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read viewModel.shouldDisplayRating
                    viewModelShouldDisplayRating = null;
                if (viewModel != null) {
                    // read viewModel.getShouldDisplayRating()
                    viewModelShouldDisplayRating = viewModel.getShouldDisplayRating();
                }
                updateLiveDataRegistration(5, viewModelShouldDisplayRating);


                if (viewModelShouldDisplayRating != null) {
                    // read viewModel.shouldDisplayRating.getValue()
                    viewModelShouldDisplayRatingGet = viewModelShouldDisplayRating.getValue();
                }
            }
            // Example: isClosed true gives GONE to imageEta, orderEta and redeemButton and VISIBLE
            // to scheduleButton and the slot-6 text; false flips both, and a null value or null
            // model is treated as false by safeUnbox.
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read viewModel.isClosed
                    viewModelIsClosed = null;
                if (viewModel != null) {
                    // read viewModel.isClosed()
                    viewModelIsClosed = viewModel.isClosed();
                }
                // Registration id 6 matches onFieldChange case 6.
                updateLiveDataRegistration(6, viewModelIsClosed);


                if (viewModelIsClosed != null) {
                    // read viewModel.isClosed.getValue()
                    viewModelIsClosedGet = viewModelIsClosed.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClosed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsClosedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClosedGet);
            if((dirtyFlags & 0x1840L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsClosedGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClosed.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsClosedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsClosedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClosed.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsClosedViewModelShowButtonViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsClosedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The BigDecimal is passed through unchanged, null included.
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read viewModel.ratingValue
                    viewModelRatingValue = null;
                if (viewModel != null) {
                    // read viewModel.getRatingValue()
                    viewModelRatingValue = viewModel.getRatingValue();
                }
                updateLiveDataRegistration(7, viewModelRatingValue);


                if (viewModelRatingValue != null) {
                    // read viewModel.ratingValue.getValue()
                    viewModelRatingValueGet = viewModelRatingValue.getValue();
                }
            }
            // Only the first element of the Pair reaches a view; the second is read with it but
            // not bound.
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewModel.fulfillmentEstimateAndFees
                    viewModelFulfillmentEstimateAndFees = null;
                if (viewModel != null) {
                    // read viewModel.getFulfillmentEstimateAndFees()
                    viewModelFulfillmentEstimateAndFees = viewModel.getFulfillmentEstimateAndFees();
                }
                updateLiveDataRegistration(8, viewModelFulfillmentEstimateAndFees);


                if (viewModelFulfillmentEstimateAndFees != null) {
                    // read viewModel.fulfillmentEstimateAndFees.getValue()
                    viewModelFulfillmentEstimateAndFeesGet = viewModelFulfillmentEstimateAndFees.getValue();
                }


                // A null LiveData, null value or missing model all leave the text null.
                if (viewModelFulfillmentEstimateAndFeesGet != null) {
                    // read viewModel.fulfillmentEstimateAndFees.getValue().getFirst()
                    viewModelFulfillmentEstimateAndFeesFirst = viewModelFulfillmentEstimateAndFeesGet.getFirst();
                }
            }
            // The name LiveData uses registration id 9.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel.name
                    viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(9, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    nameGet = viewModelName.getValue();
                }
            }
            // The accessibility distance LiveData uses registration id 10.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read viewModel.accessibilityDistance
                    viewModelAccessibilityDistance = null;
                if (viewModel != null) {
                    // read viewModel.getAccessibilityDistance()
                    viewModelAccessibilityDistance = viewModel.getAccessibilityDistance();
                }
                updateLiveDataRegistration(10, viewModelAccessibilityDistance);


                if (viewModelAccessibilityDistance != null) {
                    // read viewModel.accessibilityDistance.getValue()
                    viewModelAccessibilityDistanceGet = viewModelAccessibilityDistance.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            this.imageEta.setVisibility(viewModelIsClosedViewGONEViewVISIBLE);
            // The slot-6 text view follows scheduleButton, so the two appear and hide together.
            this.mboundView6.setVisibility(viewModelIsClosedViewModelShowButtonViewGONEViewVISIBLE);
            this.orderEta.setVisibility(viewModelIsClosedViewGONEViewVISIBLE);
            // redeemButton shares the ETA views' value and is hidden for a closed shop.
            this.redeemButton.setVisibility(viewModelIsClosedViewGONEViewVISIBLE);
            this.scheduleButton.setVisibility(viewModelIsClosedViewModelShowButtonViewGONEViewVISIBLE);
        }
        // Content descriptions also require build SDK 4 or higher; below that only the visible
        // text is set.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                // Content description comes from accessibilityETA, while the visible text comes
                // from fulfillmentEstimateAndFees.
                this.orderEta.setContentDescription(viewModelAccessibilityETAGet);
            }
        }
        // orderEta shows only the Pair's first string.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderEta, viewModelFulfillmentEstimateAndFeesFirst);
        }
        // Takes the unboxed value, so null becomes false.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            this.scheduleButton.setEnabled(viewModelIsClosedButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsClosedButtonEnabledGet);
        }
        // The same button's visibility depends on isClosed, set above.
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleButton, viewModelClosedShopButtonTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                // The description comes from accessibilityDistance while the visible text comes
                // from shopDistance, under separate bits.
                this.shopDistance.setContentDescription(viewModelAccessibilityDistanceGet);
            }
        }
        // Bit 0x1 drives the visible distance text.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDistance, viewModelShopDistanceGet);
        }
        // The shop name is set as plain text from the LiveData value.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, nameGet);
        }
        // Only invalidateAll sets bit 0x1000, so setIsFeedShop(false) runs on full refreshes and
        // not when just the model changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.shopRatingCard.setIsFeedShop(false);
        }
        // setRatingCount receives the Integer as is, which may be null.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            this.shopRatingCard.setRatingCount(viewModelRatingCountGet);
        }
        // setRatingValue receives the BigDecimal as is, which may be null.
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            this.shopRatingCard.setRatingValue(viewModelRatingValueGet);
        }
        // The Boolean is passed without safeUnbox, so null reaches the rating card.
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            this.shopRatingCard.setShouldDisplayRating(viewModelShouldDisplayRatingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopDistance
        flag 1 (0x2L): viewModel.accessibilityETA
        flag 2 (0x4L): viewModel.ratingCount
        flag 3 (0x8L): viewModel.isClosedButtonEnabled
        flag 4 (0x10L): viewModel.closedShopButtonText
        flag 5 (0x20L): viewModel.shouldDisplayRating
        flag 6 (0x40L): viewModel.isClosed
        flag 7 (0x80L): viewModel.ratingValue
        flag 8 (0x100L): viewModel.fulfillmentEstimateAndFees
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel.accessibilityDistance
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isClosed
        flag 14 (0x4000L): viewModel.isClosed
        flag 15 (0x8000L): viewModel.isClosed
        flag 16 (0x10000L): viewModel.isClosed
    flag mapping end*/
}
