/*
 * Binds a ShopMenuViewModel to the shop menu screen: it watches fourteen LiveData sources and one
 * StateFlow on the view model, pushes their values into text, visibility, enabled state, margin
 * and constraint setters, and sends five view clicks back to view model methods. A change reaches
 * the views in two steps. setViewModel or an observed source change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads and re-registers
 * only the sources whose bits are set, and writes only the matching views. mDirtyFlags is the one
 * piece of shared mutable state, and every read or write of it happens under synchronized(this).
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

/**
 * Slot numbering used throughout: observed sources use local field ids 0 to 14, which match dirty
 * bits 0x1 through 0x4000. Bit 0x8000 means the view model was replaced, and 0x10000 means a full
 * rebind. Each per-source mask in executeBindings is 0x18000 plus the source's own bit, so a
 * source is re-read when it changed itself, when the view model changed, or on a full rebind.
 */
public class ActivityShopMenuBindingImpl extends ActivityShopMenuBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts need their own bindings, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 through 26 of the bindings array. These views are only looked
        // up by id; executeBindings never reads or writes them, so they are not tagged like slots
        // 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 17);
        sViewsWithIds.put(R.id.shop_menu_container, 18);
        sViewsWithIds.put(R.id.hero_images_pager, 19);
        sViewsWithIds.put(R.id.shop_card_to_back_btn_proportion, 20);
        sViewsWithIds.put(R.id.shop_card_to_hero_image_proportion, 21);
        sViewsWithIds.put(R.id.shimmer_view_container, 22);
        sViewsWithIds.put(R.id.menu_contrainer, 23);
        sViewsWithIds.put(R.id.ic_savings, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.cart_cta_button_menu, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Root-level card with no public field; its visibility follows showRequestPizzeriaView, and it
     * is shown only when that value is true.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    /**
     * Card whose visibility follows dealsVisible; a null value unboxes to false, which hides it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    /**
     * Click target that source 4 routes to viewCouponDetailsClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each of the five click listeners is created once in the constructor and attached only on a
     * full rebind. The listeners never capture the view model, so they stay valid when the view
     * model is swapped.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root into a 27-element array, indices 0 to 26. Tagged
     * views land at their tag index, and views listed in sViewsWithIds land at the index mapped to
     * their id.
     */
    public ActivityShopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of observed local field ids, matching onFieldChange
     * cases 0 to 14. Each cast assumes the layout puts that view type in that slot, and a mismatch
     * throws ClassCastException when the binding is built.
     */
    private ActivityShopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.torrovik.storefront.widget.SliceButton) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.torrovik.storefront.widget.CartCTAButtonView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.torrovik.storefront.widget.CategoriesFilterView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.torrovik.storefront.widget.SearchBoxView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.torrovik.storefront.widget.ShopDetailsCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.torrovik.storefront.widget.WarningLayoutExtraPaddingView) bindings[5]
            );
        // Clears the view tag that mapBindings used to locate each tagged view, leaving the tag
        // free once the reference is held in a field.
        this.btnBack.setTag(null);
        this.btnLeftHeroImage.setTag(null);
        this.btnRequestPizzeria.setTag(null);
        this.btnRightHeroImage.setTag(null);
        this.cartDeals.setTag(null);
        this.categoriesFilter.setTag(null);
        this.dealsAvailable.setTag(null);
        // The root and three views without public fields are kept here, because executeBindings
        // and the click wiring need them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.menuItems.setTag(null);
        this.menuSearch.setTag(null);
        this.noResultsCard.setTag(null);
        this.shopDetailsCard.setTag(null);
        this.warningLayoutExtraPaddingView.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last, so that every view field and callback already exists when the first scheduled
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only 0x10000 set. That bit is part of the outer 0x1ffff
        // guard and of every per-source mask. For example, 0x10000 & 0x18001 is nonzero, so a full
        // rebind re-reads every source and also reattaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is still set, including from construction until the first
        // executeBindings, which resets the flags to 0. The lock keeps this read consistent with
        // concurrent writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 18 is accepted, and that id is routed to setViewModel. Any other id
        // returns false, telling the caller this binding has no such variable, and leaves state
        // untouched.
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel ViewModel) {
        // Stores the new model before marking the flags, so the executeBindings that requestRebind
        // schedules reads this model. Observers are not registered here; executeBindings
        // re-registers each source from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every per-source mask, so replacing the model, even with null,
            // forces all fifteen sources to be re-read and re-registered.
            mDirtyFlags |= 0x8000L;
        }
        // Reports a change of variable 18 to anyone observing this binding, then schedules the
        // rebind that applies the new model.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings, so each case here must match the slot
        // used there. The cast relies on that slot always holding the type registered for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRequestPizzeriaView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestThisPizzeriaButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResultsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRequestingThisPizzeriaAllowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAppliedCartDeal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContentBottomPaddingFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelCategoryScrollerVisibile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDealsTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDealsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCenterPositionTo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowButtonsForHeroImages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelClearSearchTextIndicatorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSearchEditTextHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelWarningMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsSearchEditTextClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no bit is set and nothing is marked for rebind.
        return false;
    }
    /**
     * Every handler below has the same shape. Only fieldId 0 counts as a change: it ORs in the
     * source's bit and returns true so a rebind follows, while any other fieldId returns false and
     * leaves the flags unchanged. This handler owns bit 0x1.
     */
    private boolean onChangeViewModelShowRequestPizzeriaView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRequestPizzeriaView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x2; a change re-sets the request button's text.
     */
    private boolean onChangeViewModelRequestThisPizzeriaButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRequestThisPizzeriaButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x4; a change re-evaluates noResultsCard's visibility.
     */
    private boolean onChangeViewModelResultsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelResultsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x8; a change re-sets the request button's enabled state.
     */
    private boolean onChangeViewModelIsRequestingThisPizzeriaAllowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequestingThisPizzeriaAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x10; a change re-sets both the text and the visibility of cartDeals.
     */
    private boolean onChangeViewModelAppliedCartDeal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppliedCartDeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x20. This is the one slot fed by a StateFlow instead of LiveData, registered
     * through updateStateFlowRegistration.
     */
    private boolean onChangeViewModelContentBottomPaddingFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ViewModelContentBottomPaddingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x40; a change re-evaluates categoriesFilter's visibility.
     */
    private boolean onChangeViewModelCategoryScrollerVisibile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCategoryScrollerVisibile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x80; a change re-sets dealsAvailable's text.
     */
    private boolean onChangeViewModelDealsTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDealsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x100; a change re-evaluates mboundView6's visibility.
     */
    private boolean onChangeViewModelDealsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDealsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x200; a change re-applies shopDetailsCard's constraints.
     */
    private boolean onChangeViewModelCenterPositionTo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCenterPositionTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x400. The source is typed as read-only LiveData, and a change drives both hero
     * image buttons.
     */
    private boolean onChangeViewModelShowButtonsForHeroImages(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowButtonsForHeroImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x800; a change re-sets the search box's clear-icon visibility.
     */
    private boolean onChangeViewModelClearSearchTextIndicatorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearSearchTextIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x1000; a change re-sets the search box's hint.
     */
    private boolean onChangeViewModelSearchEditTextHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchEditTextHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x2000; a change re-sets both the visibility and the text of the warning view.
     */
    private boolean onChangeViewModelWarningMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarningMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Owns bit 0x4000; a change re-sets whether the search box's edit text is clickable.
     */
    private boolean onChangeViewModelIsSearchEditTextClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSearchEditTextClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being written then sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setViewModel that runs during this pass cannot mix two
        // models' values in the same update.
        com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0, and keeps that value when the model or a source
        // is null. With a null model this gives null texts, GONE for showRequest, cartDeals,
        // categories, deals, hero buttons and warning, VISIBLE for noResultsCard, disabled request
        // button, margin 0f and center position 0.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRequestPizzeriaView = null;
        java.lang.Boolean viewModelShowRequestPizzeriaViewGetValue = null;
        boolean viewModelShowRequestPizzeriaViewGetValueBool = false;
        int viewModelShowRequestPizzeriaViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRequestThisPizzeriaButtonText = null;
        java.lang.String viewModelRequestThisPizzeriaButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResultsVisible = null;
        java.lang.Boolean viewModelResultsVisibleGetValue = null;
        boolean viewModelResultsVisibleGetValueBool = false;
        int viewModelResultsVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRequestingThisPizzeriaAllowed = null;
        java.lang.Boolean viewModelIsRequestingThisPizzeriaAllowedGetValue = null;
        boolean viewModelIsRequestingThisPizzeriaAllowedGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppliedCartDeal = null;
        java.lang.String viewModelAppliedCartDealGetValue = null;
        boolean viewModelAppliedCartDealLengthInt0 = false;
        int viewModelAppliedCartDealLengthInt0ViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> viewModelContentBottomPaddingFlow = null;
        java.lang.Float viewModelContentBottomPaddingFlowGetValue = null;
        float contentBottomPadding = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCategoryScrollerVisibile = null;
        java.lang.Boolean viewModelCategoryScrollerVisibileGetValue = null;
        boolean viewModelCategoryScrollerVisibileGetValueBool = false;
        int viewModelCategoryScrollerVisibileViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDealsTitle = null;
        java.lang.String viewModelDealsTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDealsVisible = null;
        java.lang.Boolean viewModelDealsVisibleGetValue = null;
        boolean viewModelDealsVisibleGetValueBool = false;
        int viewModelDealsVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCenterPositionTo = null;
        java.lang.Integer viewModelCenterPositionToGetValue = null;
        int viewModelCenterPositionToGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowButtonsForHeroImages = null;
        java.lang.Boolean viewModelShowButtonsForHeroImagesGetValue = null;
        boolean viewModelShowButtonsForHeroImagesGetValueBool = false;
        int viewModelShowButtonsForHeroImagesViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClearSearchTextIndicatorVisible = null;
        java.lang.Boolean viewModelClearSearchTextIndicatorVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchEditTextHint = null;
        java.lang.String viewModelSearchEditTextHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWarningMessage = null;
        java.lang.String viewModelWarningMessageGetValue = null;
        boolean viewModelWarningMessageJavaLangObjectNull = false;
        int viewModelWarningMessageJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearchEditTextClickable = null;
        java.lang.Boolean viewModelIsSearchEditTextClickableGetValue = null;

        // 0x1ffff covers bits 0x1 through 0x10000: every source bit, the model bit and the
        // full-rebind bit. When none of them is set, all reads are skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is 0x10000 | 0x8000 | 0x1. A full rebind, a new model or a change in
            // showRequestPizzeriaView each re-runs this block.
            if ((dirtyFlags & 0x18001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showRequestPizzeriaView
                    viewModelShowRequestPizzeriaView = viewModel.getShowRequestPizzeriaView();
                }
                // Points slot 0 at whichever LiveData the current model returns, so its later
                // changes reach onFieldChange case 0. This also runs when the model is null, so
                // that passing null drops the observer on the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelShowRequestPizzeriaView);


                if (viewModelShowRequestPizzeriaView != null) {
                    // read viewModel.showRequestPizzeriaView.getValue()
                    viewModelShowRequestPizzeriaViewGetValue = viewModelShowRequestPizzeriaView.getValue();
                }
                    // read safeUnbox(viewModel.showRequestPizzeriaView.getValue())
                    viewModelShowRequestPizzeriaViewGetValueBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRequestPizzeriaViewGetValue);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelShowRequestPizzeriaViewGetValueBool) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read safeUnbox(viewModel.showRequestPizzeriaView.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowRequestPizzeriaViewViewVISIBLEViewGONE = ((viewModelShowRequestPizzeriaViewGetValueBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The button text is taken as is; a null value is passed on to the text setter
            // unchanged.
            if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.requestThisPizzeriaButtonText
                    viewModelRequestThisPizzeriaButtonText = viewModel.getRequestThisPizzeriaButtonText();
                }
                updateLiveDataRegistration(1, viewModelRequestThisPizzeriaButtonText);


                if (viewModelRequestThisPizzeriaButtonText != null) {
                    // read viewModel.requestThisPizzeriaButtonText.getValue()
                    viewModelRequestThisPizzeriaButtonTextGetValue = viewModelRequestThisPizzeriaButtonText.getValue();
                }
            }
            // The mapping is inverted: true gives GONE and false or null gives VISIBLE. So
            // noResultsCard shows whenever resultsVisible is not true.
            if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultsVisible
                    viewModelResultsVisible = viewModel.getResultsVisible();
                }
                updateLiveDataRegistration(2, viewModelResultsVisible);


                if (viewModelResultsVisible != null) {
                    // read viewModel.resultsVisible.getValue()
                    viewModelResultsVisibleGetValue = viewModelResultsVisible.getValue();
                }
                    // read safeUnbox(viewModel.resultsVisible.getValue())
                    viewModelResultsVisibleGetValueBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultsVisibleGetValue);
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelResultsVisibleGetValueBool) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read safeUnbox(viewModel.resultsVisible.getValue()) ? View.GONE : View.VISIBLE
                    viewModelResultsVisibleViewGONEViewVISIBLE = ((viewModelResultsVisibleGetValueBool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Feeds setEnabled on the request button. A null value unboxes to false, which leaves
            // the button disabled.
            if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRequestingThisPizzeriaAllowed
                    viewModelIsRequestingThisPizzeriaAllowed = viewModel.isRequestingThisPizzeriaAllowed();
                }
                updateLiveDataRegistration(3, viewModelIsRequestingThisPizzeriaAllowed);


                if (viewModelIsRequestingThisPizzeriaAllowed != null) {
                    // read viewModel.isRequestingThisPizzeriaAllowed.getValue()
                    viewModelIsRequestingThisPizzeriaAllowedGetValue = viewModelIsRequestingThisPizzeriaAllowed.getValue();
                }
                    // read safeUnbox(viewModel.isRequestingThisPizzeriaAllowed.getValue())
                    viewModelIsRequestingThisPizzeriaAllowedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequestingThisPizzeriaAllowedGetValue);
            }
            // Shows cartDeals only for non-empty text. For example, null is treated as length 0
            // and gives GONE, while a five-character deal name gives 5 > 0 and VISIBLE.
            if ((dirtyFlags & 0x18010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appliedCartDeal
                    viewModelAppliedCartDeal = viewModel.getAppliedCartDeal();
                }
                updateLiveDataRegistration(4, viewModelAppliedCartDeal);


                if (viewModelAppliedCartDeal != null) {
                    // read viewModel.appliedCartDeal.getValue()
                    viewModelAppliedCartDealGetValue = viewModelAppliedCartDeal.getValue();
                }

                    // read viewModel.appliedCartDeal.getValue().length > 0
                    viewModelAppliedCartDealLengthInt0 = (((viewModelAppliedCartDealGetValue != null) ? viewModelAppliedCartDealGetValue.length() : 0)) > (0);
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewModelAppliedCartDealLengthInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewModel.appliedCartDeal.getValue().length > 0 ? View.VISIBLE : View.GONE
                    viewModelAppliedCartDealLengthInt0ViewVISIBLEViewGONE = ((viewModelAppliedCartDealLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This source is a StateFlow, so it is registered through the ViewDataBindingKtx
            // helper in slot 5 instead of updateLiveDataRegistration.
            if ((dirtyFlags & 0x18020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentBottomPaddingFlow
                    viewModelContentBottomPaddingFlow = viewModel.getContentBottomPaddingFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelContentBottomPaddingFlow);


                // When the flow or its value is null, safeUnbox yields 0f, so the menu list's
                // bottom margin is set to 0f.
                if (viewModelContentBottomPaddingFlow != null) {
                    // read viewModel.contentBottomPaddingFlow.getValue()
                    viewModelContentBottomPaddingFlowGetValue = viewModelContentBottomPaddingFlow.getValue();
                }
                    // read safeUnbox(viewModel.contentBottomPaddingFlow.getValue())
                    contentBottomPadding = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentBottomPaddingFlowGetValue);
            }
            // categoriesFilter shows only when the value is true; false or null gives GONE.
            if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryScrollerVisibile
                    viewModelCategoryScrollerVisibile = viewModel.getCategoryScrollerVisibile();
                }
                updateLiveDataRegistration(6, viewModelCategoryScrollerVisibile);


                if (viewModelCategoryScrollerVisibile != null) {
                    // read viewModel.categoryScrollerVisibile.getValue()
                    viewModelCategoryScrollerVisibileGetValue = viewModelCategoryScrollerVisibile.getValue();
                }
                    // read safeUnbox(viewModel.categoryScrollerVisibile.getValue())
                    viewModelCategoryScrollerVisibileGetValueBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryScrollerVisibileGetValue);
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelCategoryScrollerVisibileGetValueBool) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read safeUnbox(viewModel.categoryScrollerVisibile.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCategoryScrollerVisibileViewVISIBLEViewGONE = ((viewModelCategoryScrollerVisibileGetValueBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // dealsAvailable's text is taken from this value as is, with null passed through
            // unchanged.
            if ((dirtyFlags & 0x18080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dealsTitle
                    viewModelDealsTitle = viewModel.getDealsTitle();
                }
                updateLiveDataRegistration(7, viewModelDealsTitle);


                if (viewModelDealsTitle != null) {
                    // read viewModel.dealsTitle.getValue()
                    viewModelDealsTitleGetValue = viewModelDealsTitle.getValue();
                }
            }
            // Drives mboundView6; true gives VISIBLE, while false or null gives GONE.
            if ((dirtyFlags & 0x18100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dealsVisible
                    viewModelDealsVisible = viewModel.getDealsVisible();
                }
                updateLiveDataRegistration(8, viewModelDealsVisible);


                if (viewModelDealsVisible != null) {
                    // read viewModel.dealsVisible.getValue()
                    viewModelDealsVisibleGetValue = viewModelDealsVisible.getValue();
                }
                    // read safeUnbox(viewModel.dealsVisible.getValue())
                    viewModelDealsVisibleGetValueBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDealsVisibleGetValue);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelDealsVisibleGetValueBool) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read safeUnbox(viewModel.dealsVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDealsVisibleViewVISIBLEViewGONE = ((viewModelDealsVisibleGetValueBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null value unboxes to 0, so setConstraints then receives 0.
            if ((dirtyFlags & 0x18200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.centerPositionTo
                    viewModelCenterPositionTo = viewModel.getCenterPositionTo();
                }
                updateLiveDataRegistration(9, viewModelCenterPositionTo);


                if (viewModelCenterPositionTo != null) {
                    // read viewModel.centerPositionTo.getValue()
                    viewModelCenterPositionToGetValue = viewModelCenterPositionTo.getValue();
                }
                    // read safeUnbox(viewModel.centerPositionTo.getValue())
                    viewModelCenterPositionToGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCenterPositionToGetValue);
            }
            // A single value drives both hero image buttons, so they always share one visibility.
            if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showButtonsForHeroImages
                    viewModelShowButtonsForHeroImages = viewModel.getShowButtonsForHeroImages();
                }
                updateLiveDataRegistration(10, viewModelShowButtonsForHeroImages);


                if (viewModelShowButtonsForHeroImages != null) {
                    // read viewModel.showButtonsForHeroImages.getValue()
                    viewModelShowButtonsForHeroImagesGetValue = viewModelShowButtonsForHeroImages.getValue();
                }
                    // read safeUnbox(viewModel.showButtonsForHeroImages.getValue())
                    viewModelShowButtonsForHeroImagesGetValueBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowButtonsForHeroImagesGetValue);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelShowButtonsForHeroImagesGetValueBool) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read safeUnbox(viewModel.showButtonsForHeroImages.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowButtonsForHeroImagesViewVISIBLEViewGONE = ((viewModelShowButtonsForHeroImagesGetValueBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The Boolean is kept boxed and passed to setXIconVisibility as is, so the search view
            // receives null when the LiveData has no value.
            if ((dirtyFlags & 0x18800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clearSearchTextIndicatorVisible
                    viewModelClearSearchTextIndicatorVisible = viewModel.getClearSearchTextIndicatorVisible();
                }
                updateLiveDataRegistration(11, viewModelClearSearchTextIndicatorVisible);


                if (viewModelClearSearchTextIndicatorVisible != null) {
                    // read viewModel.clearSearchTextIndicatorVisible.getValue()
                    viewModelClearSearchTextIndicatorVisibleGetValue = viewModelClearSearchTextIndicatorVisible.getValue();
                }
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000, the hint source's block mask.
            if ((dirtyFlags & 0x19000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchEditTextHint
                    viewModelSearchEditTextHint = viewModel.getSearchEditTextHint();
                }
                updateLiveDataRegistration(12, viewModelSearchEditTextHint);


                if (viewModelSearchEditTextHint != null) {
                    // read viewModel.searchEditTextHint.getValue()
                    viewModelSearchEditTextHintGetValue = viewModelSearchEditTextHint.getValue();
                }
            }
            // The check is a null test, not a length test. Any non-null text, even an empty one,
            // makes the warning view VISIBLE, and only null hides it.
            if ((dirtyFlags & 0x1a000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.warningMessage
                    viewModelWarningMessage = viewModel.getWarningMessage();
                }
                updateLiveDataRegistration(13, viewModelWarningMessage);


                if (viewModelWarningMessage != null) {
                    // read viewModel.warningMessage.getValue()
                    viewModelWarningMessageGetValue = viewModelWarningMessage.getValue();
                }


                    // read (viewModel.warningMessage.getValue()) != (null)
                    viewModelWarningMessageJavaLangObjectNull = (viewModelWarningMessageGetValue) != (null);
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelWarningMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read (viewModel.warningMessage.getValue()) != (null) ? View.VISIBLE : View.GONE
                    viewModelWarningMessageJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelWarningMessageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c000 is 0x10000 | 0x8000 | 0x4000. The Boolean is passed on boxed, as with the
            // clear-icon value.
            if ((dirtyFlags & 0x1c000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSearchEditTextClickable
                    viewModelIsSearchEditTextClickable = viewModel.isSearchEditTextClickable();
                }
                updateLiveDataRegistration(14, viewModelIsSearchEditTextClickable);


                if (viewModelIsSearchEditTextClickable != null) {
                    // read viewModel.isSearchEditTextClickable.getValue()
                    viewModelIsSearchEditTextClickableGetValue = viewModelIsSearchEditTextClickable.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

            // Listeners are attached only on a full rebind. They are not reattached when the model
            // changes, because each click reads mViewModel at click time.
            this.btnBack.setOnClickListener(mCallback1);
            this.btnLeftHeroImage.setOnClickListener(mCallback2);
            this.btnRequestPizzeria.setOnClickListener(mCallback5);
            this.btnRightHeroImage.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        // Each write uses the same mask as the block that read its value. A view is touched only
        // when its source was actually re-read, so an unchanged view is never overwritten with a
        // local's default value.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.btnLeftHeroImage.setVisibility(viewModelShowButtonsForHeroImagesViewVISIBLEViewGONE);
            this.btnRightHeroImage.setVisibility(viewModelShowButtonsForHeroImagesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // When the LiveData is null or holds no value, null is handed to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRequestPizzeria, viewModelRequestThisPizzeriaButtonTextGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // The button's enabled state comes from the unboxed value, so it is false whenever the
            // value is absent.
            this.btnRequestPizzeria.setEnabled(viewModelIsRequestingThisPizzeriaAllowedGetValue1);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Visibility and text both come from the same read, so they always reflect one value
            // of appliedCartDeal.
            this.cartDeals.setVisibility(viewModelAppliedCartDealLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartDeals, viewModelAppliedCartDealGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.categoriesFilter.setVisibility(viewModelCategoryScrollerVisibileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealsAvailable, viewModelDealsTitleGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // This is the root-level card kept privately in mboundView10.
            this.mboundView10.setVisibility(viewModelShowRequestPizzeriaViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.mboundView6.setVisibility(viewModelDealsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // contentBottomPadding is passed on as a float; 0f when the flow or its value is null.
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginBottom(this.menuItems, contentBottomPadding);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The three search box setters below are each guarded by their own source's mask, so
            // changing one source leaves the other two settings alone.
            this.menuSearch.setEditTextHint(viewModelSearchEditTextHintGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.menuSearch.setIsEditTextClickable(viewModelIsSearchEditTextClickableGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.menuSearch.setXIconVisibility(viewModelClearSearchTextIndicatorVisibleGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // noResultsCard receives the inverted visibility computed from resultsVisible.
            this.noResultsCard.setVisibility(viewModelResultsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The center position is passed as an int, 0 when absent, to the constraint adapter
            // for shopDetailsCard.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setConstraints(this.shopDetailsCard, viewModelCenterPositionToGetValueInt);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Sets visibility before text. Both come from the same read, so a null message gives
            // GONE together with null text.
            this.warningLayoutExtraPaddingView.setVisibility(viewModelWarningMessageJavaLangObjectNullViewVISIBLEViewGONE);
            this.warningLayoutExtraPaddingView.setWarningText(viewModelWarningMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback wrapper was built with in the constructor. Sources
        // 1 to 5 map to the back button, the left hero button, the right hero button, mboundView7
        // and the request button, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // callback lambda
                com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel viewModel = mViewModel;
                // callback VM null check
                boolean viewModelJavaLangObjectNull = false;


                // Each case re-reads mViewModel and calls it only when it is non-null, so a click
                // that arrives before a model is set is dropped silently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // callback lambda
                com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel viewModel = mViewModel;
                // callback VM null check
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The left hero image button sends its click to the view model's left swipe
                    // handler.
                    viewModel.onSwipeLeftHeroImage();
                }
                break;
            }
            case 3: {
                // callback lambda
                com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel viewModel = mViewModel;
                // callback VM null check
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The right hero image button sends its click to the view model's right swipe
                    // handler.
                    viewModel.onSwipeRightHeroImage();
                }
                break;
            }
            case 4: {
                // callback lambda
                com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel viewModel = mViewModel;
                // callback VM null check
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The mboundView7 container sends its click here, to the coupon details
                    // handler.
                    viewModel.viewCouponDetailsClick();
                }
                break;
            }
            case 5: {
                // callback lambda
                com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel viewModel = mViewModel;
                // callback VM null check
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The request button sends its click here. Whether that button can be clicked
                    // at all depends on isRequestingThisPizzeriaAllowed, through setEnabled.
                    viewModel.requestThisPizzeriaClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRequestPizzeriaView
        flag 1 (0x2L): viewModel.requestThisPizzeriaButtonText
        flag 2 (0x4L): viewModel.resultsVisible
        flag 3 (0x8L): viewModel.isRequestingThisPizzeriaAllowed
        flag 4 (0x10L): viewModel.appliedCartDeal
        flag 5 (0x20L): viewModel.contentBottomPaddingFlow
        flag 6 (0x40L): viewModel.categoryScrollerVisibile
        flag 7 (0x80L): viewModel.dealsTitle
        flag 8 (0x100L): viewModel.dealsVisible
        flag 9 (0x200L): viewModel.centerPositionTo
        flag 10 (0x400L): viewModel.showButtonsForHeroImages
        flag 11 (0x800L): viewModel.clearSearchTextIndicatorVisible
        flag 12 (0x1000L): viewModel.searchEditTextHint
        flag 13 (0x2000L): viewModel.warningMessage
        flag 14 (0x4000L): viewModel.isSearchEditTextClickable
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.warningMessage != null ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.warningMessage != null ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.appliedCartDeal.length > 0 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.appliedCartDeal.length > 0 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.categoryScrollerVisibile ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.categoryScrollerVisibile ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.showButtonsForHeroImages ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.showButtonsForHeroImages ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.resultsVisible ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): viewModel.resultsVisible ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): viewModel.dealsVisible ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewModel.dealsVisible ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.showRequestPizzeriaView ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.showRequestPizzeriaView ? View.VISIBLE : View.GONE
    flag mapping end*/
}
