/*
 * Binds the in-progress-rewards layout to an InProgressRewardsViewModel. Three LiveData values
 * from the view model drive three things: the visibility of the voided-points message, the choice
 * between the pending-reward layout and the points summary, and the number shown in PointsView.
 * The start-order button forwards clicks to onClickStartYourOrder. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and recomputes just the outputs whose inputs are marked. Every
 * access to mDirtyFlags is synchronized on this, so bits raised during a bind are kept for the
 * next pass.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.BR;
import com.torrovik.storefront.R;

public class FragmentInProgressRewardsBindingImpl extends FragmentInProgressRewardsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get fixed slots 6 to 9 in the bindings array.
        // Slots 0 to 5 are the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pending_layout_vertical_divider, 6);
        sViewsWithIds.put(R.id.pending_right_section_header, 7);
        sViewsWithIds.put(R.id.pending_right_section_body, 8);
        sViewsWithIds.put(R.id.rewards_cards_info, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback133;

    public FragmentInProgressRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-entry array, one entry per slot 0 to 9, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInProgressRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange. The bindings indexes must follow the superclass parameter order; for
        // example, bindings[5] is the start-order button and bindings[1] is the voided-points
        // container.
        super(bindingComponent, root, 3
            , (com.torrovik.storefront.widget.SliceButton) bindings[5]
            , (com.torrovik.storefront.widget.PointsView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they do not stay
        // on the views.
        this.btnStartOrder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pendingLayoutPointsVisual.setTag(null);
        this.pendingRewardLayout.setTag(null);
        this.pointsSummary.setTag(null);
        this.voidedPointMessage.setTag(null);
        // Marks the root view with this binding so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback133 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings with only the initial-bind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse to 0x20. That is enough
                // because 0x20 is inside the 0x31, 0x32, 0x34 and 0x37 masks, so every output is
                // recomputed and the view model is read again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial-bind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 routes to setView and id 18 to setViewModel. Any other id returns false
        // so the caller knows this layout has no such variable; a value of the wrong type throws
        // ClassCastException at the cast.
        if (17 == variableId) {
            setView((android.view.View) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.fragment.InProgressRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.fragment.InProgressRewardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced. It is in all three recompute
            // masks, so every LiveData is fetched again from the new object.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 18 changed; the rebind itself runs later,
        // not inside this call.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case casts
        // to the LiveData type registered in that slot. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVoidedCreditsMessageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPendingRewardLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPointsRequiredForReward((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVoidedCreditsMessageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVoidedCreditsMessageVisible, int fieldId) {
        // LiveData changes arrive with BR._all, so every value change takes this branch. Returning
        // true lets the base class schedule a rebind that recomputes the outputs masked with 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPendingRewardLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPendingRewardLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointsRequiredForReward(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPointsRequiredForReward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsVoidedCreditsMessageVisibleVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int viewModelPointsRequiredForRewardInt = 0;
        com.torrovik.storefront.viewmodels.fragment.InProgressRewardsViewModel viewModel = mViewModel;
        boolean viewModelIsPendingRewardLayoutVisibleGetValueBoolean = false;
        int viewModelIsPendingRewardLayoutVisibleVisibilityAndroidViewViewGONEPendingRewardLayoutAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPendingRewardLayoutVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVoidedCreditsMessageVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPointsRequiredForReward = null;
        java.lang.Boolean viewModelIsPendingRewardLayoutVisibleGetValue = null;
        int viewModelIsPendingRewardLayoutVisibleVisibilityAndroidViewViewGONE = 0;
        java.lang.Boolean viewModelIsVoidedCreditsMessageVisibleGetValue = null;
        boolean viewModelIsVoidedCreditsMessageVisibleGetValueBoolean = false;
        java.lang.Integer viewModelPointsRequiredForRewardGetValue = null;

        // 0x37 is the union of the voided (0x1), pending (0x2), points (0x4), view model (0x10)
        // and initial-bind (0x20) bits, so the view model is read only when something that depends
        // on it is dirty.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs when the voided-message LiveData fired, when the view model was replaced, or on
            // the first bind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVoidedCreditsMessageVisible()
                        viewModelIsVoidedCreditsMessageVisible = viewModel.isVoidedCreditsMessageVisible();
                    }
                    // Keeps slot 0 observing whichever LiveData the current view model returns,
                    // null included, so later value changes come back through onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, viewModelIsVoidedCreditsMessageVisible);


                    if (viewModelIsVoidedCreditsMessageVisible != null) {
                        // read viewModel.isVoidedCreditsMessageVisible().getValue()
                        viewModelIsVoidedCreditsMessageVisibleGetValue = viewModelIsVoidedCreditsMessageVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset LiveData leaves the voided-points message GONE.
                    viewModelIsVoidedCreditsMessageVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVoidedCreditsMessageVisibleGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsVoidedCreditsMessageVisibleGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelIsVoidedCreditsMessageVisibleGetValue ? View.VISIBLE : View.GONE
                    viewModelIsVoidedCreditsMessageVisibleVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelIsVoidedCreditsMessageVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: if isPendingRewardLayoutVisible holds true, pendingRewardLayout gets
            // VISIBLE and pointsSummary gets GONE. With false or null the two are swapped, so
            // exactly one of them shows.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPendingRewardLayoutVisible()
                        viewModelIsPendingRewardLayoutVisible = viewModel.isPendingRewardLayoutVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsPendingRewardLayoutVisible);


                    if (viewModelIsPendingRewardLayoutVisible != null) {
                        // read viewModel.isPendingRewardLayoutVisible().getValue()
                        viewModelIsPendingRewardLayoutVisibleGetValue = viewModelIsPendingRewardLayoutVisible.getValue();
                    }


                    viewModelIsPendingRewardLayoutVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPendingRewardLayoutVisibleGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsPendingRewardLayoutVisibleGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelIsPendingRewardLayoutVisibleGetValue ? View.GONE : View.VISIBLE
                    viewModelIsPendingRewardLayoutVisibleVisibilityAndroidViewViewGONEPendingRewardLayoutAndroidViewViewVISIBLE = ((viewModelIsPendingRewardLayoutVisibleGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModelIsPendingRewardLayoutVisibleGetValue ? View.VISIBLE : View.GONE
                    viewModelIsPendingRewardLayoutVisibleVisibilityAndroidViewViewGONE = ((viewModelIsPendingRewardLayoutVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPointsRequiredForReward()
                        viewModelPointsRequiredForReward = viewModel.getPointsRequiredForReward();
                    }
                    // Same slot scheme as slot 0: slot 2 follows the points LiveData of the
                    // current view model.
                    updateLiveDataRegistration(2, viewModelPointsRequiredForReward);


                    if (viewModelPointsRequiredForReward != null) {
                        // read viewModel.getPointsRequiredForReward().getValue()
                        viewModelPointsRequiredForRewardGetValue = viewModelPointsRequiredForReward.getValue();
                    }


                    // A null Integer unboxes to 0, so PointsView receives 0 until the LiveData
                    // holds a value.
                    viewModelPointsRequiredForRewardInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointsRequiredForRewardGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on the initial bind. The listener reads mViewModel at click time, so
            // replacing the view model later needs no new listener.
            this.btnStartOrder.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // PointsView receives the same number for both its points and its required points; for
            // example, a LiveData value of 5 sets both to 5.
            this.pendingLayoutPointsVisual.setPoints(viewModelPointsRequiredForRewardInt);
            this.pendingLayoutPointsVisual.setPointsRequiredForReward(viewModelPointsRequiredForRewardInt);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.pendingRewardLayout.setVisibility(viewModelIsPendingRewardLayoutVisibleVisibilityAndroidViewViewGONE);
            this.pointsSummary.setVisibility(viewModelIsPendingRewardLayoutVisibleVisibilityAndroidViewViewGONEPendingRewardLayoutAndroidViewViewVISIBLE);
        }
        // Each view is written only when its own input bits are set, so a change in the points
        // LiveData alone leaves both visibilities untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.voidedPointMessage.setVisibility(viewModelIsVoidedCreditsMessageVisibleVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.fragment.InProgressRewardsViewModel viewModel = mViewModel;



        // A click before any view model is set, or after it is cleared, does nothing. sourceId is
        // not checked because this binding creates a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickStartYourOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVoidedCreditsMessageVisible()
        flag 1 (0x2L): viewModel.isPendingRewardLayoutVisible()
        flag 2 (0x4L): viewModel.pointsRequiredForReward
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial bind
        flag 6 (0x40L): viewModel.isPendingRewardLayoutVisible() is false
        flag 7 (0x80L): viewModel.isPendingRewardLayoutVisible() is true
        flag 8 (0x100L): viewModel.isVoidedCreditsMessageVisible() is false
        flag 9 (0x200L): viewModel.isVoidedCreditsMessageVisible() is true
        flag 10 (0x400L): viewModel.isPendingRewardLayoutVisible() is false
        flag 11 (0x800L): viewModel.isPendingRewardLayoutVisible() is true
    flag mapping end*/
}
