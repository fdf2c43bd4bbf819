/*
 * Declares the view fields and model slot for the rewards card layout's binding, plus static
 * factories that inflate or bind that layout and return it typed as this class. A subclass
 * supplies the concrete views to the constructor and implements setModel, while getModel returns
 * the stored mModel. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones with it, so every factory path ends in inflateInternal or the base bind
 * for R.layout.slice_rewards_card.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.models.order.SliceRewardsItem;
import com.torrovik.storefront.widget.PointsView;
import com.torrovik.storefront.widget.SliceButton;

/**
 * Each view field is final and set once in the constructor, so its reference never changes for the
 * life of a binding.
 */
public abstract class SliceRewardsCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout afterRewardContainer;
    @NonNull
    public final ConstraintLayout almostReadyContainer;
    @NonNull
    public final MaterialTextView almostReadyMessage;
    @NonNull
    public final MaterialTextView almostReadyTitle;
    @NonNull
    public final MaterialTextView earnedRewardsMessage;
    @NonNull
    public final MaterialTextView fullRewardPointsMessage;
    @NonNull
    public final MaterialTextView fullRewardPointsTitle;
    @NonNull
    public final LinearLayout infoRewardsContainer;
    @NonNull
    public final PointsView pointsCounter;
    @NonNull
    public final View pointsDivider;
    @NonNull
    public final MaterialTextView pointsUntilReward;
    @NonNull
    public final SliceButton rewardsBtn;
    @NonNull
    public final MaterialTextView rewardsMessage;
    @NonNull
    public final View titleHorizontalDivider;
    @NonNull
    public final ConstraintLayout untilRewardContainer;
    /**
     * Written by the subclass's setModel; null until a model is set.
     */
    @Nullable
    protected SliceRewardsItem mModel;

    protected SliceRewardsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout afterRewardContainer, ConstraintLayout almostReadyContainer,
            MaterialTextView almostReadyMessage, MaterialTextView almostReadyTitle,
            MaterialTextView earnedRewardsMessage, MaterialTextView fullRewardPointsMessage,
            MaterialTextView fullRewardPointsTitle, LinearLayout infoRewardsContainer,
            PointsView pointsCounter, View pointsDivider, MaterialTextView pointsUntilReward,
            SliceButton rewardsBtn, MaterialTextView rewardsMessage, View titleHorizontalDivider,
            ConstraintLayout untilRewardContainer) {
        // _localFieldCount goes to the base class as the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterRewardContainer = afterRewardContainer;
        this.almostReadyContainer = almostReadyContainer;
        this.almostReadyMessage = almostReadyMessage;
        this.almostReadyTitle = almostReadyTitle;
        this.earnedRewardsMessage = earnedRewardsMessage;
        this.fullRewardPointsMessage = fullRewardPointsMessage;
        this.fullRewardPointsTitle = fullRewardPointsTitle;
        this.infoRewardsContainer = infoRewardsContainer;
        this.pointsCounter = pointsCounter;
        this.pointsDivider = pointsDivider;
        this.pointsUntilReward = pointsUntilReward;
        this.rewardsBtn = rewardsBtn;
        this.rewardsMessage = rewardsMessage;
        this.titleHorizontalDivider = titleHorizontalDivider;
        this.untilRewardContainer = untilRewardContainer;
    }

    /**
     * SliceRewardsCardBindingImpl stores the model, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setModel(@Nullable SliceRewardsItem model);

    @Nullable
    public SliceRewardsItem getModel() {
        return mModel;
    }

    @NonNull
    public static SliceRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SliceRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<SliceRewardsCardBinding>inflateInternal(inflater, R.layout.slice_rewards_card, root, attachToRoot, component);
    }

    @NonNull
    public static SliceRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SliceRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<SliceRewardsCardBinding>inflateInternal(inflater, R.layout.slice_rewards_card, null, false, component);
    }

    public static SliceRewardsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SliceRewardsCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a slice_rewards_card layout; the result is cast to this
        // type.
        return (SliceRewardsCardBinding)bind(component, view, R.layout.slice_rewards_card);
    }
}
