/*
 * Binds a shop-deals screen layout to a ShopDealsViewModel. Each LiveData or StateFlow the view
 * model exposes is registered in a numbered slot, and a change in slot n sets bit 1<<n in
 * mDirtyFlags; bit 0x80 means a new view model and bit 0x100 means a full rebind. requestRebind
 * schedules executeBindings, which snapshots and clears the flags. It then recomputes only the
 * values whose mask overlaps the snapshot and pushes them into visibility, text, padding and
 * listener setters. Clicks go through two holder classes bound to the current view model, plus one
 * fixed callback that calls back into _internalCallbackOnClick.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the binding itself can be passed as the listener of
 * mCallback70.
 */
public class ActivityShopDealsBindingImpl extends ActivityShopDealsBinding  implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views located by id to their slots 11 to 14 in the bindings array;
     * the constructor hands those slots to the base class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.deals_and_coupons, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Fixed click callback for mboundView10 with source id 1. It does not depend on the view
     * model, so executeBindings attaches it only on a full rebind (bit 0x100).
     */
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Reused holder for the change-deal listener. It is created lazily in executeBindings for the
     * first non-null view model and retargeted with setValue for each later one.
     */
    private OnClickListenerImpl mViewModelOnClickChangeDealAndroidViewViewOnClickListener;
    /**
     * Reused holder for the retry listener, created and retargeted the same way as the change-deal
     * holder.
     */
    private OnRetryListenerImpl mViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array with mapBindings over 15 slots, indices 0 to 14, before the
     * private constructor casts each slot to its view type.
     */
    public ActivityShopDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShopDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the count of observable slots, matching localFieldId 0 to 6 in
        // onFieldChange. It also passes the id-located views and the error card found at slot 7.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.torrovik.storefront.view.DividerRecyclerView) bindings[14]
            , (com.torrovik.storefront.widget.NetworkErrorCardView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it has been placed in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.torrovik.storefront.widget.SliceButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.missingContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with the full-rebind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 appears in every mask executeBindings tests,
                // so this alone refreshes all values, registrations and listeners, including
                // mCallback70, which only this bit attaches.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a bind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id changes nothing and returns false, and a value of
        // the wrong type for id 10 fails the cast.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ShopDealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ShopDealsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every value mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0,
            // 0x1c0 and 0x180). A new view model therefore re-reads every field, re-registers each
            // slot and retargets both click holders, while mCallback70, under 0x100 only, is left
            // alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings, and slot n goes to the handler that sets
        // bit 1<<n. For example, slot 5 (contentBottomPaddingFlow) sets 0x20. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDisclosureFees((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkErrorCardVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasDealApplied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelectedCouponABundle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedCouponTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContentBottomPaddingFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelDisclosureFeesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDisclosureFees(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDisclosureFees, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit, and returning true reports
        // that a rebind is needed. Any other fieldId returns false with the flags untouched, and
        // the handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkErrorCardVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNetworkErrorCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDealApplied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasDealApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedCouponABundle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectedCouponABundle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCouponTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCouponTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentBottomPaddingFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ViewModelContentBottomPaddingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisclosureFeesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisclosureFeesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: false booleans, 0 padding and null text.
        int viewModelShowDisclosureFeesViewVISIBLEViewVISIBLEGone = 0;
        java.lang.String viewModelSelectedCouponTitleGetValue = null;
        int viewModelNetworkErrorCardVisibleViewGoneViewVisible = 0;
        android.view.View.OnClickListener viewModelOnClickChangeDealAndroidViewViewOnClickListener = null;
        OnRetryListenerImpl viewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener = null;
        int viewModelNetworkErrorCardVisibleViewVisibleViewGone = 0;
        boolean viewModelNetworkErrorCardVisibleBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDisclosureFees = null;
        boolean viewModelShowDisclosureFeesBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNetworkErrorCardVisible = null;
        boolean viewModelHasDealAppliedBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasDealApplied = null;
        int viewModelHasDealAppliedViewGoneViewVisible = 0;
        boolean viewModelIsSelectedCouponABundleBoolean = false;
        java.lang.String isSelectedCouponABundleViewModelMboundView4ResourcesGetStringR_string_deal_added_description_couponR_string_deal_added_description_bundle = null;
        com.torrovik.storefront.viewmodels.ShopDealsViewModel viewModel = mViewModel;
        float viewModelContentBottomPaddingFlowFloat = 0f;
        java.lang.String viewModelDisclosureFeesTextGetValue = null;
        int viewModelHasDealAppliedViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectedCouponABundle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> viewModelContentBottomPaddingFlow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCouponTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisclosureFeesText = null;

        // Mask 0x1ff covers all nine bits used in mDirtyFlags; when none is set, every value block
        // is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is slot 0 plus new view model plus full rebind. For example, a
            // showDisclosureFees change leaves the snapshot at 0x1, so only this block and the
            // mboundView9 update match, since 0x1 shares no bit with 0x182, 0x184 or the other
            // masks.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDisclosureFees
                    viewModelShowDisclosureFees = viewModel.getShowDisclosureFees();
                }
                // Called even when the LiveData is null, so the slot always tracks the current
                // view model's object; changes of a registered LiveData come back through
                // onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelShowDisclosureFees);


                // safeUnbox turns a null value into false, so an unset LiveData leaves mboundView9
                // GONE.
                if (viewModelShowDisclosureFees != null) {
                    // read viewModel.showDisclosureFees.getValue()
                    viewModelShowDisclosureFeesBoolean = ViewDataBinding.safeUnbox(viewModelShowDisclosureFees.getValue());
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelShowDisclosureFeesBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewModel.showDisclosureFees.getValue() ? View.VISIBLE : View.GONE
                viewModelShowDisclosureFeesViewVISIBLEViewVISIBLEGone = ((viewModelShowDisclosureFeesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 1 drives two opposite visibilities. True shows missingContent and hides
            // mboundView8, while false, including a null view model, does the reverse.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.networkErrorCardVisible
                    viewModelNetworkErrorCardVisible = viewModel.getNetworkErrorCardVisible();
                }
                updateLiveDataRegistration(1, viewModelNetworkErrorCardVisible);


                if (viewModelNetworkErrorCardVisible != null) {
                    // read viewModel.networkErrorCardVisible.getValue()
                    viewModelNetworkErrorCardVisibleBoolean = ViewDataBinding.safeUnbox(viewModelNetworkErrorCardVisible.getValue());
                }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelNetworkErrorCardVisibleBoolean) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelNetworkErrorCardVisibleBoolean) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.networkErrorCardVisible.getValue() ? View.GONE : View.VISIBLE
                viewModelNetworkErrorCardVisibleViewGoneViewVisible = ((viewModelNetworkErrorCardVisibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.networkErrorCardVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelNetworkErrorCardVisibleViewVisibleViewGone = ((viewModelNetworkErrorCardVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 2 also drives a pair of views. True shows mboundView2 and hides mboundView6,
            // while false or null shows mboundView6 instead.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasDealApplied
                    viewModelHasDealApplied = viewModel.getHasDealApplied();
                }
                updateLiveDataRegistration(2, viewModelHasDealApplied);


                if (viewModelHasDealApplied != null) {
                    // read viewModel.hasDealApplied.getValue()
                    viewModelHasDealAppliedBoolean = ViewDataBinding.safeUnbox(viewModelHasDealApplied.getValue());
                }
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelHasDealAppliedBoolean) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelHasDealAppliedBoolean) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.hasDealApplied.getValue() ? View.GONE : View.VISIBLE
                viewModelHasDealAppliedViewGoneViewVisible = ((viewModelHasDealAppliedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasDealApplied.getValue() ? View.VISIBLE : View.GONE
                viewModelHasDealAppliedViewVisibleViewGone = ((viewModelHasDealAppliedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 3 picks the mboundView4 text from two string resources read through
            // mboundView4's resources. True gives deal_added_description_coupon, and false or an
            // unset value gives deal_added_description_bundle.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectedCouponABundle
                    viewModelIsSelectedCouponABundle = viewModel.isSelectedCouponABundle();
                }
                updateLiveDataRegistration(3, viewModelIsSelectedCouponABundle);


                if (viewModelIsSelectedCouponABundle != null) {
                    // read viewModel.isSelectedCouponABundle.getValue()
                    viewModelIsSelectedCouponABundleBoolean = ViewDataBinding.safeUnbox(viewModelIsSelectedCouponABundle.getValue());
                }
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelIsSelectedCouponABundleBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.isSelectedCouponABundle.getValue() ? @string/deal_added_description_coupon : @string/deal_added_description_bundle
                isSelectedCouponABundleViewModelMboundView4ResourcesGetStringR_string_deal_added_description_couponR_string_deal_added_description_bundle = ((viewModelIsSelectedCouponABundleBoolean) ? (mboundView4.getResources().getString(R.string.deal_added_description_coupon)) : (mboundView4.getResources().getString(R.string.deal_added_description_bundle)));
            }

            // Slot 4 text is passed on unchanged; a null view model or value sends null to setText
            // for mboundView3.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCouponTitle
                    viewModelSelectedCouponTitle = viewModel.getSelectedCouponTitle();
                }
                updateLiveDataRegistration(4, viewModelSelectedCouponTitle);


                if (viewModelSelectedCouponTitle != null) {
                    // read viewModel.selectedCouponTitle.getValue()
                    viewModelSelectedCouponTitleGetValue = viewModelSelectedCouponTitle.getValue();
                }
            }
            // Listeners depend only on the view model, so they are rebuilt just for bits 0x80 and
            // 0x100. With a null view model both locals stay null, which removes the change-deal
            // listener from mboundView5 and passes null to onRetryClick.
            if((dirtyFlags & 0x180L) != 0) {
                    // read viewModel::onClickChangeDeal

                if (viewModel != null) {
                    if (mViewModelOnClickChangeDealAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickChangeDealAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the holder itself for a non-null view model, so the same
                    // instance is reused and only its target changes.
                    viewModelOnClickChangeDealAndroidViewViewOnClickListener = mViewModelOnClickChangeDealAndroidViewViewOnClickListener.setValue(viewModel);
                }

                // read viewModel::reload
                if (viewModel != null) {
                    if (mViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener == null) {
                        mViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener = new OnRetryListenerImpl();
                    }
                    viewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener = mViewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener.setValue(viewModel);
                }
            }

            // Slot 5 is a StateFlow, registered through ViewDataBindingKtx rather than as
            // LiveData; a null flow or value gives 0 bottom padding.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentBottomPaddingFlow
                    viewModelContentBottomPaddingFlow = viewModel.getContentBottomPaddingFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelContentBottomPaddingFlow);

                if (viewModelContentBottomPaddingFlow != null) {
                    // read viewModel.contentBottomPaddingFlow.getValue()
                    viewModelContentBottomPaddingFlowFloat = ViewDataBinding.safeUnbox(viewModelContentBottomPaddingFlow.getValue());
                }
            }

            // Slot 6 supplies the text of mboundView10, the same view that carries mCallback70.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.disclosureFeesText
                    viewModelDisclosureFeesText = viewModel.getDisclosureFeesText();
                }
                updateLiveDataRegistration(6, viewModelDisclosureFeesText);


                if (viewModelDisclosureFeesText != null) {
                    // read viewModel.disclosureFeesText.getValue()
                    viewModelDisclosureFeesTextGetValue = viewModelDisclosureFeesText.getValue();
                }
            }
        }
        // Views are set in a separate pass using the same masks, so each setter runs only when its
        // value was recomputed above.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, viewModelContentBottomPaddingFlowFloat);
        }
        // Attached only on a full rebind, because the callback object never changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView10.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDisclosureFeesTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView2.setVisibility(viewModelHasDealAppliedViewVisibleViewGone);
            this.mboundView6.setVisibility(viewModelHasDealAppliedViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedCouponTitleGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, isSelectedCouponABundleViewModelMboundView4ResourcesGetStringR_string_deal_added_description_couponR_string_deal_added_description_bundle);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView5.setOnClickListener(viewModelOnClickChangeDealAndroidViewViewOnClickListener);
            // onRetryClick receives the retry holder, or null when there is no view model.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.onRetryClick(this.missingContent, viewModelReloadComTorrovikStorefrontWidgetNetworkErrorCardViewOnRetryListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView8.setVisibility(viewModelNetworkErrorCardVisibleViewGoneViewVisible);
            this.missingContent.setVisibility(viewModelNetworkErrorCardVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView9.setVisibility(viewModelShowDisclosureFeesViewVISIBLEViewVISIBLEGone);
        }
    }
    /**
     * sourceId is not checked because mCallback70, with id 1, is the only callback created in this
     * class. mViewModel is read once into a local, so the null check and the call use the same
     * instance.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.ShopDealsViewModel contentViewModel = mViewModel;

        // Without a view model the click is ignored.
        if (contentViewModel != null) {
            contentViewModel.openDiscountDialog();
        }
    }
    /**
     * Adapts onClickChangeDeal of the current view model to View.OnClickListener. setValue returns
     * null for a null view model, so its result can be handed straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ShopDealsViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ShopDealsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here; executeBindings only attaches the holder after calling
            // setValue with a non-null view model.
            this.value.onClickChangeDeal(arg0);
        }
    }
    /**
     * Same holder pattern for NetworkErrorCardView.OnRetryListener, forwarding onRetry to the view
     * model's reload.
     */
    public static class OnRetryListenerImpl implements com.torrovik.storefront.widget.NetworkErrorCardView.OnRetryListener{
        private com.torrovik.storefront.viewmodels.ShopDealsViewModel value;
        public OnRetryListenerImpl setValue(com.torrovik.storefront.viewmodels.ShopDealsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            this.value.reload();
        }
    }
}
