/*
 * Fills a rewards card from a SliceRewardsItem. mapBindings finds sixteen views; setting a model
 * through setModel or setVariable marks a dirty bit and schedules a pass. executeBindings copies
 * and clears the bits under the lock, then pushes the model's text, counts and three container
 * visibilities into the views. The action button's single listener is built in the constructor,
 * attached on the first pass, and calls the model's action function at tap time. mModel and the
 * two-bit mDirtyFlags are the state these methods share; with no model every value falls back to
 * its default.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.viewmodels.util.Converters;

public class SliceRewardsCardBindingImpl extends SliceRewardsCardBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 15 hold views that have ids but no binding expression; slots 0 to 8 hold the
        // bound views, and the constructor reads both ranges by these indices.
        sViewsWithIds.put(R.id.title_horizontal_divider, 9);
        sViewsWithIds.put(R.id.info_rewards_container, 10);
        sViewsWithIds.put(R.id.points_divider, 11);
        sViewsWithIds.put(R.id.full_reward_points_title, 12);
        sViewsWithIds.put(R.id.full_reward_points_message, 13);
        sViewsWithIds.put(R.id.almost_ready_title, 14);
        sViewsWithIds.put(R.id.almost_ready_message, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private OnClickListener mCallback13;

    public SliceRewardsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count mapBindings fills; the highest index used is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SliceRewardsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, e.g.
        // afterRewardContainer is slot 6 and almostReadyMessage slot 15; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torrovik.storefront.widget.PointsView) bindings[2]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.torrovik.storefront.widget.SliceButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Tags are cleared only on the views bound by expressions, after mapBindings has used them
        // to find those views.
        this.afterRewardContainer.setTag(null);
        this.almostReadyContainer.setTag(null);
        this.earnedRewardsMessage.setTag(null);
        // Slot 0 is the root card, kept privately because the base class has no field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsCounter.setTag(null);
        this.pointsUntilReward.setTag(null);
        this.rewardsBtn.setTag(null);
        this.rewardsMessage.setTag(null);
        this.untilRewardContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Sets the flags to the first-bind bit, so the first pass attaches the button listener and
        // sets the points size; since 0x2 is inside the 0x3 mask, it also loads the model values
        // or their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted; any other id changes nothing and returns false.
        if (7 == variableId) {
            setModel((com.torrovik.storefront.models.order.SliceRewardsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torrovik.storefront.models.order.SliceRewardsItem Model) {
        // A null model is stored like any other; the next pass then shows empty texts, zero counts
        // and "0" for the points still needed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable 7, then schedules executeBindings instead of running it
        // here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock lets a model set during this pass raise new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelActionBtnText = null;
        java.lang.String modelRewardsMessage = null;
        // The field is read once; every value below comes from this single reference.
        com.torrovik.storefront.models.order.SliceRewardsItem model = mModel;
        int modelIsEarningLayoutToVisibility = 0;
        java.lang.String pointsUntilRewardJavaLangIntegerToString = null;
        int modelPointsRequiredForReward = 0;
        java.lang.String modelPointsUntilRewardMessage = null;
        // This local int shares its name with the pointsUntilReward view field, so the view is
        // reached through this.pointsUntilReward below.
        int pointsUntilReward = 0;
        boolean modelRewardRedeemable = false;
        int modelRewardsCount = 0;
        boolean modelIsEarningLayout = false;
        int modelRewardRedeemableToVisibility = 0;
        boolean modelRewardPending = false;
        int modelRewardPendingToVisibility = 0;

        // Runs for a new model (0x1) or for the first or a forced pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.actionBtnText
                    modelActionBtnText = model.getActionBtnText();
                    // read model.rewardRedeemable
                    modelRewardRedeemable = model.isRewardRedeemable();
                    // read model.pointsUntilRewardMessage
                    modelPointsUntilRewardMessage = model.getPointsUntilRewardMessage();
                    // read model.pointsUntilReward
                    pointsUntilReward = model.getPointsUntilReward();
                    // read model.rewardPending
                    modelRewardPending = model.isRewardPending();
                    // read model.rewardsCount
                    modelRewardsCount = model.getRewardsCount();
                    // read model.pointsRequiredForReward
                    modelPointsRequiredForReward = model.getPointsRequiredForReward();
                    // read model.rewardsMessage
                    modelRewardsMessage = model.getRewardsMessage();
                    // read model.isEarningLayout()
                    modelIsEarningLayout = model.isEarningLayout();
                }


                // read Converters.toVisibility(model.isEarningLayout())
                modelIsEarningLayoutToVisibility = Converters.toVisibility(modelIsEarningLayout);
                // read Converters.toVisibility(model.rewardRedeemable)
                modelRewardRedeemableToVisibility = Converters.toVisibility(modelRewardRedeemable);
                // read java.lang.Integer.toString(pointsUntilReward)
                pointsUntilRewardJavaLangIntegerToString = java.lang.Integer.toString(pointsUntilReward);
                // read Converters.toVisibility(model.rewardPending)
                modelRewardPendingToVisibility = Converters.toVisibility(modelRewardPending);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the first or a forced pass attaches the listener and sets the points size; e.g.
            // setModel after the first pass leaves flags at 0x1, 0x1 & 0x2 = 0, so this block is
            // skipped while the one below runs.
            this.rewardsBtn.setOnClickListener(mCallback13);
            // The size comes from the points_view_size_88 dimension, read as a float from the
            // counter's own resources.
            com.torrovik.storefront.widget.PointsView.setPointsSummarySize(this.pointsCounter, this.pointsCounter.getResources().getDimension(R.dimen.points_view_size_88));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each container's visibility is derived from its own model flag: the redeemable flag
            // for the after-reward container, the pending flag for almost-ready, and the
            // earning-layout flag for until-reward.
            this.afterRewardContainer.setVisibility(modelRewardRedeemableToVisibility);
            this.almostReadyContainer.setVisibility(modelRewardPendingToVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedRewardsMessage, modelRewardsMessage);
            // Raw ints from the model go straight to the counter; with no model both are 0.
            this.pointsCounter.setPoints(modelRewardsCount);
            this.pointsCounter.setPointsRequiredForReward(modelPointsRequiredForReward);
            // The text is the decimal string of the int, e.g. 12 becomes "12" and a missing model
            // gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsUntilReward, pointsUntilRewardJavaLangIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsBtn, modelActionBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardsMessage, modelPointsUntilRewardMessage);
            this.untilRewardContainer.setVisibility(modelIsEarningLayoutToVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with; only 1 is handled.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.torrovik.storefront.models.order.SliceRewardsItem model = mModel;



                // The model and then its action function are each read into locals and
                // null-checked, so a tap with no model or no action set does nothing; otherwise
                // the function runs synchronously inside this click.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // model.getOnActionBtnClick()
                    kotlin.jvm.functions.Function0<kotlin.Unit> modelGetOnActionBtnClick = model.getOnActionBtnClick();
                    // model.getOnActionBtnClick() != null
                    boolean modelGetOnActionBtnClickJavaLangObjectNull = false;


                    modelGetOnActionBtnClickJavaLangObjectNull = (modelGetOnActionBtnClick) != (null);
                    if (modelGetOnActionBtnClickJavaLangObjectNull) {


                        // invoke model.getOnActionBtnClick().invoke()
                        modelGetOnActionBtnClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listeners and first bind
    flag mapping end*/
}
