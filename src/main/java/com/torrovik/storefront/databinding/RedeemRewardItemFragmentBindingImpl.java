/*
 * Binds a RedeemRewardItemViewModel to the views of the redeem_reward_item_fragment layout. It
 * maps the inflated views into an 18-slot array, wires four click listeners that call back into
 * the view model, and observes six LiveData values exposed by the model. A bitmask in mDirtyFlags
 * records what changed: LiveData observers, setViewModel and invalidateAll set bits under the
 * object lock and request a rebind. executeBindings later takes and clears the mask, re-reads only
 * the affected LiveData, re-registers their observers and pushes text and visibility onto the
 * views. Bit meanings are listed in the flag mapping at the end.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implements the callback Listener so each click listener built in the constructor can hand its
 * source id back to _internalCallbackOnClick.
 */
public class RedeemRewardItemFragmentBindingImpl extends RedeemRewardItemFragmentBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 10–17 of the bindings array for views that have an id but are never
     * written by executeBindings; slots 0–9 hold the views this class updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pizza_trophy_iv, 10);
        sViewsWithIds.put(R.id.ll_slice_reward_text, 11);
        sViewsWithIds.put(R.id.reward_earned_divider, 12);
        sViewsWithIds.put(R.id.rewards_pizza_trophy_iv, 13);
        sViewsWithIds.put(R.id.slice_rewards_title, 14);
        sViewsWithIds.put(R.id.slice_reward_title_barrier, 15);
        sViewsWithIds.put(R.id.reward_item_title, 16);
        sViewsWithIds.put(R.id.divider_line, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Containers and texts kept only here, not as public fields of the parent binding; mboundView1
     * and mboundView4 are shown alternately depending on isRewardAddedAtCart.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
     * mboundView1, 2 for redeemNowBtn, 3 for mboundView4 and 4 for removeBtn.
     */
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * 18 is the size of the bindings array, covering slots 0–17 that mapBindings fills from the
     * layout and from sViewsWithIds.
     */
    public RedeemRewardItemFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RedeemRewardItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching registration ids 0–5 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.torrovik.storefront.widget.SliceButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.torrovik.storefront.widget.SliceButton) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate bound views during mapping are cleared once the views are
        // cached.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.redeemNowBtn.setTag(null);
        this.redeemRewardBy.setTag(null);
        this.removeBtn.setTag(null);
        this.rewardItemDescription.setTag(null);
        this.rewardItemTotalCost.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find the existing
        // instance.
        setRootTag(root);
        // listeners
        mCallback47 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the initial -1L in mDirtyFlags is replaced by
        // invalidateAll with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 (flag 7) lies inside every mask tested in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80 itself), so the
                // next pass re-reads every value and re-attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, that is between a change and the next executeBindings,
        // which zeroes the mask.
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
        // 10 is the viewModel variable id, the same id setViewModel passes to
        // notifyPropertyChanged; the cast throws ClassCastException for an object of another type,
        // and any other id returns false to report that this layout has no such variable.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask, so a new model makes the next pass re-read and
            // re-register all six LiveData; it is outside 0x80, so the click listeners are not set
            // again.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each cast matches the LiveData registered in that slot; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRewardAddedAtCart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardItemDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRedeemByDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardItemSpecialInstructions((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHideAllViews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRewardItemTotalCost((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers sets its own bit, 0x1 through 0x20 for slots 0–5, only when fieldId
     * is 0, meaning the LiveData value itself changed; returning true tells the base class a
     * rebind is needed, while any other fieldId changes nothing.
     */
    private boolean onChangeViewModelIsRewardAddedAtCart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRewardAddedAtCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardItemDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRewardItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedeemByDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedeemByDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardItemSpecialInstructions(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRewardItemSpecialInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideAllViews(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideAllViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardItemTotalCost(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRewardItemTotalCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change arriving while views are
            // being updated sets a fresh bit and is picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single model; a null model
        // leaves every LiveData local null.
        com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel viewModel = mViewModel;
        // Defaults used when the model or a LiveData is null: null texts and false flags.
        java.lang.Boolean ViewModelHideAllViewsGet = null;
        java.lang.String ViewModelRewardItemDescriptionGet = null;
        int viewModelHideAllViewscomTorroVikStorefrontBooleanViewGONEViewVISIBLE = 0;
        int viewModelIsRewardAddedAtCartcomTorroVikStorefrontBooleanViewVISIBLEViewGONE = 0;
        int viewModelIsRewardAddedAtCartViewGONEViewVISIBLE = 0;
        java.lang.String ViewModelRedeemByDateGet = null;
        java.lang.String ViewModelRewardItemSpecialInstructionsGet = null;
        int viewModelRewardItemSpecialInstructionsGetIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String ViewModelRewardItemTotalCostGet = null;
        java.lang.Boolean ViewModelIsRewardAddedAtCartGet = null;
        boolean viewModelIsRewardAddedAtCartGetSafeUnbox = false;
        boolean viewModelHideAllViewsGetSafeUnbox = false;
        boolean viewModelRewardItemSpecialInstructionsGetIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRewardAddedAtCart = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideAllViews = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardItemTotalCost = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardItemDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedeemByDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardItemSpecialInstructions = null;

        // 0xff covers bits 0–7, the change bits set by observers, setViewModel and invalidateAll;
        // the condition bits above 0x80 are set only further down, on the local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: recompute on a full invalidate, a new model, or a change
            // to isRewardAddedAtCart.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRewardAddedAtCart
                        viewModelIsRewardAddedAtCart = viewModel.isRewardAddedAtCart();
                    }
                    // Observer slot 0 is re-registered on every pass so it follows whichever
                    // LiveData the current model returns.
                    updateLiveDataRegistration(0, viewModelIsRewardAddedAtCart);


                    if (viewModelIsRewardAddedAtCart != null) {
                        // read viewModel.isRewardAddedAtCart.getValue()
                        ViewModelIsRewardAddedAtCartGet = viewModelIsRewardAddedAtCart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRewardAddedAtCart.getValue())
                    viewModelIsRewardAddedAtCartGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsRewardAddedAtCartGet);
                // The branch bits 0x400/0x4000 or 0x800/0x8000 are recorded in the local copy
                // only. Worked example: a null LiveData or null value unboxes to false, so
                // mboundView1 becomes VISIBLE and mboundView4 GONE; true swaps them, so exactly
                // one of the two is shown.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsRewardAddedAtCartGetSafeUnbox) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRewardAddedAtCart.getValue())? View.VISIBLE: View.GONE
                viewModelIsRewardAddedAtCartcomTorroVikStorefrontBooleanViewVISIBLEViewGONE = ((viewModelIsRewardAddedAtCartGetSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRewardAddedAtCart.getValue())? View.GONE: View.VISIBLE
                viewModelIsRewardAddedAtCartViewGONEViewVISIBLE = ((viewModelIsRewardAddedAtCartGetSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc2 is 0x80 | 0x40 | 0x2: the description is re-read on a full invalidate, a new
            // model, or a description change.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardItemDescription
                        viewModelRewardItemDescription = viewModel.getRewardItemDescription();
                    }
                    updateLiveDataRegistration(1, viewModelRewardItemDescription);


                    if (viewModelRewardItemDescription != null) {
                        // read viewModel.rewardItemDescription.getValue()
                        ViewModelRewardItemDescriptionGet = viewModelRewardItemDescription.getValue();
                    }
            }
            // 0xc4 adds bit 0x4; the single date string read here feeds both mboundView2 and
            // redeemRewardBy.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redeemByDate
                        viewModelRedeemByDate = viewModel.getRedeemByDate();
                    }
                    updateLiveDataRegistration(2, viewModelRedeemByDate);


                    if (viewModelRedeemByDate != null) {
                        // read viewModel.redeemByDate.getValue()
                        ViewModelRedeemByDateGet = viewModelRedeemByDate.getValue();
                    }
            }
            // 0xc8 adds bit 0x8; the text and the visibility of mboundView9 come from the same
            // special-instructions value.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardItemSpecialInstructions
                        viewModelRewardItemSpecialInstructions = viewModel.getRewardItemSpecialInstructions();
                    }
                    updateLiveDataRegistration(3, viewModelRewardItemSpecialInstructions);


                    if (viewModelRewardItemSpecialInstructions != null) {
                        // read viewModel.rewardItemSpecialInstructions.getValue()
                        ViewModelRewardItemSpecialInstructionsGet = viewModelRewardItemSpecialInstructions.getValue();
                    }


                    // isEmpty is computed only for a non-null string. Worked example: an empty
                    // string gives true and mboundView9 GONE; a non-empty string or a null value
                    // leaves it false and the view VISIBLE, with null text in the null case.
                    if (ViewModelRewardItemSpecialInstructionsGet != null) {
                        // read viewModel.rewardItemSpecialInstructions.getValue().isEmpty()
                        viewModelRewardItemSpecialInstructionsGetIsEmpty = ViewModelRewardItemSpecialInstructionsGet.isEmpty();
                    }

                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelRewardItemSpecialInstructionsGetIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.rewardItemSpecialInstructions.getValue().isEmpty()? View.GONE: View.VISIBLE
                    viewModelRewardItemSpecialInstructionsGetIsEmptyViewGONEViewVISIBLE = ((viewModelRewardItemSpecialInstructionsGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd0 is 0x80 | 0x40 | 0x10: hideAllViews drives the root's visibility, where null
            // unboxes to false and keeps the root VISIBLE, and true hides it with GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideAllViews
                        viewModelHideAllViews = viewModel.getHideAllViews();
                    }
                    updateLiveDataRegistration(4, viewModelHideAllViews);


                    if (viewModelHideAllViews != null) {
                        // read viewModel.hideAllViews.getValue()
                        ViewModelHideAllViewsGet = viewModelHideAllViews.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideAllViews.getValue())
                    viewModelHideAllViewsGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHideAllViewsGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelHideAllViewsGetSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideAllViews.getValue())? View.GONE: View.VISIBLE
                    viewModelHideAllViewscomTorroVikStorefrontBooleanViewGONEViewVISIBLE = ((viewModelHideAllViewsGetSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe0 is 0x80 | 0x40 | 0x20: the total cost text is re-read on a full invalidate, a
            // new model, or a cost change.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardItemTotalCost
                        viewModelRewardItemTotalCost = viewModel.getRewardItemTotalCost();
                    }
                    updateLiveDataRegistration(5, viewModelRewardItemTotalCost);


                    if (viewModelRewardItemTotalCost != null) {
                        // read viewModel.rewardItemTotalCost.getValue()
                        ViewModelRewardItemTotalCostGet = viewModelRewardItemTotalCost.getValue();
                    }
            }
        }
        // View updates test the same masks as the reads above, so a view is written only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView0.setVisibility(viewModelHideAllViewscomTorroVikStorefrontBooleanViewGONEViewVISIBLE);
        }
        // Only the full-invalidate bit sets the listeners, so they are attached on the first pass
        // and after invalidateAll, not on each model change; they read mViewModel at click time,
        // so a new model needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback44);
            this.mboundView4.setOnClickListener(mCallback46);
            this.redeemNowBtn.setOnClickListener(mCallback45);
            this.removeBtn.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView1.setVisibility(viewModelIsRewardAddedAtCartViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsRewardAddedAtCartcomTorroVikStorefrontBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both views receive the same redeem-by date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelRedeemByDateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemRewardBy, ViewModelRedeemByDateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelRewardItemSpecialInstructionsGet);
            this.mboundView9.setVisibility(viewModelRewardItemSpecialInstructionsGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardItemDescription, ViewModelRewardItemDescriptionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardItemTotalCost, ViewModelRewardItemTotalCostGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles clicks from the four listeners; the model is read at click time, and a click
        // while no model is set does nothing. Ids 1 and 2 both call onClickAdd, so mboundView1 and
        // redeemNowBtn act alike, id 3 calls openItemDetailsScreenForExistingRewardItem and id 4
        // calls onClickRemove.
        switch(sourceId) {
            case 1: {
				com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel viewModel = mViewModel;
				if (viewModel != null) {
					// viewModel method -> onClickAdd
					viewModel.onClickAdd();
				}
				break;
			}
            case 2: {
				com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel viewModel = mViewModel;
				if (viewModel != null) {
					// viewModel method -> onClickAdd
					viewModel.onClickAdd();
				}
				break;
			}
            case 3: {
				com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel viewModel = mViewModel;
				if (viewModel != null) {
					// viewModel method -> openItemDetailsScreenForExistingRewardItem
					viewModel.openItemDetailsScreenForExistingRewardItem();
				}
				break;
			}
            case 4: {
				com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel viewModel = mViewModel;
				if (viewModel != null) {
					// viewModel method -> onClickRemove
					viewModel.onClickRemove();
				}
				break;
			}
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isRewardAddedAtCart
        flag 1 (0x2L): viewModel.rewardItemDescription
        flag 2 (0x4L): viewModel.redeemByDate
        flag 3 (0x8L): viewModel.rewardItemSpecialInstructions
        flag 4 (0x10L): viewModel.hideAllViews
        flag 5 (0x20L): viewModel.rewardItemTotalCost
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideAllViews.getValue()) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideAllViews.getValue()) is true
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRewardAddedAtCart.getValue()) is false
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRewardAddedAtCart.getValue()) is true
        flag 12 (0x1000L): viewModel.rewardItemSpecialInstructions.getValue().isEmpty() is false
        flag 13 (0x2000L): viewModel.rewardItemSpecialInstructions.getValue().isEmpty() is true
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRewardAddedAtCart.getValue()) is false
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRewardAddedAtCart.getValue()) is true
    flag mapping end*/
}
