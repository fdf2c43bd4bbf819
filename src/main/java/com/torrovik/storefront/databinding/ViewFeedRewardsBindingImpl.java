/*
 * Binds a RewardsFeedViewModel to the rewards feed layout. Each LiveData the view model exposes
 * drives the visibility, text, points or animation of one part of the screen, and taps on cards, a
 * button and learn-more links go back into the view model. Setters and LiveData observers only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes the whole bit set under
 * the lock, recomputes only the values whose bits are set and pushes them to the views. An
 * included points summary layout has its own binding, which gets the view model's
 * pointsSummaryViewModel, the lifecycle owner and invalidation from this one, and is executed at
 * the end of each pass.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implements the click Listener so that each per-view OnClickListener built with this binding and
 * a source id can call back into _internalCallbackOnClick.
 */
public class ViewFeedRewardsBindingImpl extends ViewFeedRewardsBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total number of mapped slots, and every index from 0 to 31 is read in the
        // private constructor. Slots 0 to 15 hold bound views and the include, and 16 to 31 hold
        // the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // the points summary fragment layout is included into view 5 as view 15
        sIncludes.setIncludes(5,
            new String[] {"fragment_points_summary"},
            new int[] {15},
            new int[] {R.layout.fragment_points_summary});
        // Maps view ids that carry no binding expression to slots 16 to 31, so mapBindings can
        // place them in the array. For example, R.id.divider lands in slot 19, the first view
        // handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_rewards_content, 16);
        sViewsWithIds.put(R.id.slice_rewards, 17);
        sViewsWithIds.put(R.id.earn_pizza_title, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.feed_rewards_eligible_layout_header, 20);
        sViewsWithIds.put(R.id.feed_rewards_eligible_layout_title, 21);
        sViewsWithIds.put(R.id.feed_rewards_redeemable_layout_header, 22);
        sViewsWithIds.put(R.id.feed_rewards_redeemable_layout_title, 23);
        sViewsWithIds.put(R.id.feed_rewards_redeemable_layout_vertical_divider, 24);
        sViewsWithIds.put(R.id.feed_rewards_redeemable_right_section_header, 25);
        sViewsWithIds.put(R.id.feed_rewards_redeemable_right_section_body, 26);
        sViewsWithIds.put(R.id.feed_rewards_pending_layout_header, 27);
        sViewsWithIds.put(R.id.feed_rewards_pending_layout_title, 28);
        sViewsWithIds.put(R.id.feed_rewards_pending_layout_vertical_divider, 29);
        sViewsWithIds.put(R.id.feed_rewards_pending_right_section_header, 30);
        sViewsWithIds.put(R.id.feed_rewards_pending_right_section_body, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card whose visibility follows eligibleLayoutVisible and whose tap uses callback id 1, which
     * calls onGetStartedClick.
     */
    @Nullable
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Button wired to callback id 6, which calls onRedeemNowClick.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView10;
    /**
     * Section shown or hidden by pendingLayoutVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Section shown or hidden by earningLayoutVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Card that hosts the included points summary layout and calls onEligibleContentClick when
     * tapped (callback id 3).
     */
    @Nullable
    private final androidx.cardview.widget.CardView mboundView5;
    /**
     * Binding of the included points summary layout. Its view model, lifecycle owner,
     * invalidation, pending state and execution are all driven from this binding.
     */
    @Nullable
    private final com.torrovik.storefront.databinding.FragmentPointsSummaryBinding mboundView51;
    /**
     * Section shown or hidden by redeemableLayoutVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Card wired to callback id 5, which also calls onEligibleContentClick.
     */
    @Nullable
    private final androidx.cardview.widget.CardView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks the root's view tree and fills a 32-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public ViewFeedRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ViewFeedRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots this binding observes, matching slots 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. The views follow in the order the
        // superclass constructor expects, each taken from the mapped array by index.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.torrovik.storefront.widget.PointsView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.torrovik.storefront.widget.PointsView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            );
        // Tags on bound views are reset once the views have been taken from the mapped array, so
        // the markers mapBindings used to find them do not stay on the views.
        this.feedRewardsAnimation.setTag(null);
        this.feedRewardsEligibleLayoutLearnMore.setTag(null);
        this.feedRewardsPendingLayoutLearnMore.setTag(null);
        this.feedRewardsPendingLayoutPointsVisual.setTag(null);
        this.feedRewardsRedeemableLayoutLearnMore.setTag(null);
        this.feedRewardsRedeemableLayoutPointsVisual.setTag(null);
        this.makeRequiredNumberOfOrders.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.torrovik.storefront.widget.SliceButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 15 holds the included layout's binding rather than a view, as declared in
        // sIncludes.
        this.mboundView51 = (com.torrovik.storefront.databinding.FragmentPointsSummaryBinding) bindings[15];
        // Registering it as a contained binding routes the child's rebind requests through this
        // binding.
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback124 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 6);
        // Source ids map to actions in _internalCallbackOnClick. Id 1 is get started
        // (mboundView1); 2, 4 and 7 are learn more (the eligible, redeemable and pending links); 3
        // and 5 are eligible content (mboundView5, mboundView8); 6 is redeem now (mboundView10).
        mCallback120 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 7);
        mCallback121 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback122 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        mCallback123 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets every view and registers every LiveData.
        // It must follow the listener setup because that pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone refreshes everything, because every mask tested in executeBindings
                // includes it; for example, 0x301 is 0x200 | 0x100 | 0x1. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, since its state is tracked apart from
        // mDirtyFlags.
        mboundView51.invalidateAll();
        // Schedules a pass of executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, matching how
        // executeBindings flushes it at the end of each pass.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. An object of another type under that id fails the cast with a
        // ClassCastException.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel) variable);
        }
        else {
            // A false result tells the caller this binding has no such variable, and nothing is
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then reads every value as null: flags unbox to
     * false so the sections become GONE, points become 0, the animation falls back to confetti and
     * every LiveData registration is dropped.
     */
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so swapping the view model
            // recomputes every bound value and points each LiveData registration at the new
            // model's objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData are observed under the same lifecycle as
        // this layout's.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each slot from 0 to 7 matches
     * the updateLiveDataRegistration call for the same LiveData in executeBindings, and each cast
     * relies on that pairing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEarningLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPointsRequiredForReward((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLottieFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMakeRequiredOrdersText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnimationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEligibleLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPendingLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRedeemableLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    /**
     * Each handler sets only the bit for its own LiveData, from 0x1 for slot 0 up to 0x80 for slot
     * 7, so the next pass touches only the views depending on it. A true result makes the base
     * class request a rebind.
     */
    private boolean onChangeViewModelEarningLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEarningLayoutVisible, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointsRequiredForReward(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPointsRequiredForReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLottieFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLottieFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMakeRequiredOrdersText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMakeRequiredOrdersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnimationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEligibleLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEligibleLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPendingLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedeemableLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRedeemableLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, using the snapshot of dirty bits, it reads each needed value
     * from the view model. Then it pushes values to the views, each guarded by the same mask used
     * to compute it, so a local left at its default never reaches a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step. A change arriving during this
            // pass then sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPointsRequiredForReward = null;
        int viewModelPointsRequiredForRewardGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEarningLayoutVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEarningLayoutVisibleGetValue = false;
        int viewModelEarningLayoutVisibleInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAnimationVisibleGetValue = false;
        // The view model is read once, so every value in this pass comes from the same model even
        // if setViewModel runs in between.
        com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEligibleLayoutVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAnimationVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLottieFileName = null;
        java.lang.String viewModelLottieFileNameGetValue = null;
        boolean viewModelLottieFileNameJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMakeRequiredOrdersText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEligibleLayoutVisibleGetValue = false;
        int viewModelEligibleLayoutVisibleInt = 0;
        com.torrovik.storefront.viewmodels.fragment.PointsSummaryViewModel viewModelPointsSummaryViewModel = null;
        java.lang.String viewModelMakeRequiredOrdersTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPendingLayoutVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPendingLayoutVisibleGetValue = false;
        int viewModelPendingLayoutVisibleInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAnimationVisibleInt4 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRedeemableLayoutVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRedeemableLayoutVisibleGetValue = false;
        int viewModelRedeemableLayoutVisibleInt = 0;

        // 0x3ff covers bits 0x1 through 0x200: any LiveData change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the earningLayoutVisible bit plus the new-view-model and
            // invalidate-all bits. The blocks below follow the same pattern with 0x302, 0x304,
            // 0x308, 0x310, 0x320, 0x340 and 0x380.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.earningLayoutVisible
                        viewModelEarningLayoutVisible = viewModel.getEarningLayoutVisible();
                    }
                    // Re-registers slot 0 on the LiveData the view model now holds, or drops the
                    // observer when it is null, so a replaced LiveData or view model stops driving
                    // this view.
                    updateLiveDataRegistration(0, viewModelEarningLayoutVisible);


                    // safeUnbox maps a null Boolean to false, so a LiveData with no value yet
                    // hides the section. For example, null gives false and View.GONE, while true
                    // gives View.VISIBLE.
                    if (viewModelEarningLayoutVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.earningLayoutVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEarningLayoutVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEarningLayoutVisible.getValue());
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEarningLayoutVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.earningLayoutVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEarningLayoutVisibleInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEarningLayoutVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointsRequiredForReward
                        viewModelPointsRequiredForReward = viewModel.getPointsRequiredForReward();
                    }
                    updateLiveDataRegistration(1, viewModelPointsRequiredForReward);


                    // A null Integer or a missing LiveData leaves 0. For example,
                    // pointsRequiredForReward holding 500 gives 500, and holding null gives 0.
                    if (viewModelPointsRequiredForReward != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pointsRequiredForReward.getValue())
                        viewModelPointsRequiredForRewardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointsRequiredForReward.getValue());
                    }
            }


            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lottieFileName
                        viewModelLottieFileName = viewModel.getLottieFileName();
                    }
                    updateLiveDataRegistration(2, viewModelLottieFileName);


                    // The null test below covers both a missing LiveData and a LiveData holding
                    // null, since the value then stays null either way.
                    if (viewModelLottieFileName != null) {
                        // read viewModel.lottieFileName.getValue()
                        viewModelLottieFileNameGetValue = viewModelLottieFileName.getValue();
                    }

                // read viewModel.lottieFileName.getValue() == null
                viewModelLottieFileNameJavaLangObjectNull = (viewModelLottieFileNameGetValue) == (null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelLottieFileNameJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }


            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.makeRequiredOrdersText
                        viewModelMakeRequiredOrdersText = viewModel.getMakeRequiredOrdersText();
                    }
                    updateLiveDataRegistration(3, viewModelMakeRequiredOrdersText);


                    // The text may stay null, and it is passed to TextViewBindingAdapter.setText
                    // as is.
                    if (viewModelMakeRequiredOrdersText != null) {
                        // read viewModel.makeRequiredOrdersText.getValue()
                        viewModelMakeRequiredOrdersTextGetValue = viewModelMakeRequiredOrdersText.getValue();
                    }
            }


            // pointsSummaryViewModel is a plain value, not a LiveData. It is re-read only when the
            // view model is set or everything is invalidated (0x300), so a later change behind the
            // same view model is not picked up.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointsSummaryViewModel
                        viewModelPointsSummaryViewModel = viewModel.getPointsSummaryViewModel();
                    }
            }


            // Mask 0x310 covers animationVisible. A null value unboxes to false, so the animation
            // view stays hidden until a true value arrives.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.animationVisible
                        viewModelAnimationVisible = viewModel.getAnimationVisible();
                    }
                    updateLiveDataRegistration(4, viewModelAnimationVisible);


                    if (viewModelAnimationVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.animationVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAnimationVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnimationVisible.getValue());
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAnimationVisibleGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.animationVisible.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelAnimationVisibleInt4 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAnimationVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // eligibleLayoutVisible drives mboundView1, the card wired to the get-started click.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eligibleLayoutVisible
                        viewModelEligibleLayoutVisible = viewModel.getEligibleLayoutVisible();
                    }
                    updateLiveDataRegistration(5, viewModelEligibleLayoutVisible);


                    if (viewModelEligibleLayoutVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.eligibleLayoutVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEligibleLayoutVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEligibleLayoutVisible.getValue());
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEligibleLayoutVisibleGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.eligibleLayoutVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEligibleLayoutVisibleInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEligibleLayoutVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // pendingLayoutVisible drives mboundView11.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingLayoutVisible
                        viewModelPendingLayoutVisible = viewModel.getPendingLayoutVisible();
                    }
                    updateLiveDataRegistration(6, viewModelPendingLayoutVisible);


                    if (viewModelPendingLayoutVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pendingLayoutVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPendingLayoutVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPendingLayoutVisible.getValue());
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPendingLayoutVisibleGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pendingLayoutVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPendingLayoutVisibleInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPendingLayoutVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // redeemableLayoutVisible drives mboundView6.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redeemableLayoutVisible
                        viewModelRedeemableLayoutVisible = viewModel.getRedeemableLayoutVisible();
                    }
                    updateLiveDataRegistration(7, viewModelRedeemableLayoutVisible);


                    if (viewModelRedeemableLayoutVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.redeemableLayoutVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRedeemableLayoutVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedeemableLayoutVisible.getValue());
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRedeemableLayoutVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.redeemableLayoutVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRedeemableLayoutVisibleInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRedeemableLayoutVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        java.lang.String viewModelLottieFileNameOrConfetti = null;
        // For example, lottieFileName holding null, or a null view model, yields the confetti
        // path, while a stored name passes through unchanged.
        if ((dirtyFlags & 0x304L) != 0) {
            // fall back to the confetti animation when no file name is set
            viewModelLottieFileNameOrConfetti = ((viewModelLottieFileNameJavaLangObjectNull) ? ("animations/confetti.json") : (viewModelLottieFileNameGetValue));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.feedRewardsAnimation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAnimationVisibleInt4);
        }
        // Runs only when the file name bit, a new view model or a full invalidation is set, so a
        // visibility change alone does not reload the animation.
        if ((dirtyFlags & 0x304L) != 0) {
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.loadLottieAnimation(this.feedRewardsAnimation, viewModelLottieFileNameOrConfetti);
        }
        // Click listeners are attached only on full invalidation (0x200), not when the view model
        // changes, because each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x200L) != 0) {
            this.feedRewardsEligibleLayoutLearnMore.setOnClickListener(mCallback120);
            this.feedRewardsPendingLayoutLearnMore.setOnClickListener(mCallback125);
            this.feedRewardsRedeemableLayoutLearnMore.setOnClickListener(mCallback122);
            this.mboundView1.setOnClickListener(mCallback119);
            this.mboundView10.setOnClickListener(mCallback124);
            this.mboundView5.setOnClickListener(mCallback121);
            this.mboundView8.setOnClickListener(mCallback123);
        }
        // Both PointsView widgets get the same number for points and points required. For example,
        // 500 sets 500 and 500 on each.
        if ((dirtyFlags & 0x302L) != 0) {
            this.feedRewardsPendingLayoutPointsVisual.setPoints(viewModelPointsRequiredForRewardGetValue);
            this.feedRewardsPendingLayoutPointsVisual.setPointsRequiredForReward(viewModelPointsRequiredForRewardGetValue);
            this.feedRewardsRedeemableLayoutPointsVisual.setPoints(viewModelPointsRequiredForRewardGetValue);
            this.feedRewardsRedeemableLayoutPointsVisual.setPointsRequiredForReward(viewModelPointsRequiredForRewardGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeRequiredNumberOfOrders, viewModelMakeRequiredOrdersTextGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView1.setVisibility(viewModelEligibleLayoutVisibleInt);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView11.setVisibility(viewModelPendingLayoutVisibleInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView3.setVisibility(viewModelEarningLayoutVisibleInt);
        }
        // This may pass null, when the view model is null or returns no points summary view model.
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView51.setViewModel(viewModelPointsSummaryViewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView6.setVisibility(viewModelRedeemableLayoutVisibleInt);
        }
        // The included binding is flushed last, after it has received its view model, so it
        // renders in the same pass.
        executeBindingsOn(mboundView51);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 6: {
                // localize viewModel for thread safety
                com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel viewModel = mViewModel;
                // A tap arriving while no view model is set is dropped.
                if (viewModel != null) {
                    viewModel.onRedeemNowClick();
                }
                break;
            }
            // Ids 2, 4 and 7 all lead to onLearnMoreClick, and ids 3 and 5 to
            // onEligibleContentClick, so several views share one action.
            case 2: {
                com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLearnMoreClick();
                }
                break;
            }
            case 7: {
                com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLearnMoreClick();
                }
                break;
            }
            case 3: {
                com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEligibleContentClick();
                }
                break;
            }
            case 4: {
                com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLearnMoreClick();
                }
                break;
            }
            case 5: {
                com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEligibleContentClick();
                }
                break;
            }
            case 1: {
                com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGetStartedClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
