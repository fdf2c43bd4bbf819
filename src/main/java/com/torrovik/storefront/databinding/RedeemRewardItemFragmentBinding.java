/*
 * Holds typed references to the views of the redeem_reward_item_fragment layout and the
 * RedeemRewardItemViewModel bound to them, and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.redeem_reward_item_fragment, so callers get the concrete binding for the layout through
 * the data binding library. The view fields are final and set once in the constructor. Only the
 * view model changes afterwards, through the abstract setViewModel that a subclass implements.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class RedeemRewardItemFragmentBinding extends ViewDataBinding {

    /**
     * View references are filled from the views mapped at construction and are never reassigned
     * afterwards.
     */
    @NonNull
    public final android.view.View dividerLine;

    @NonNull
    public final android.widget.LinearLayout llSliceRewardText;

    @NonNull
    public final android.widget.ImageView pizzaTrophyIv;

    @NonNull
    public final com.torrovik.storefront.widget.SliceButton redeemNowBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView redeemRewardBy;

    @NonNull
    public final com.torrovik.storefront.widget.SliceButton removeBtn;

    @NonNull
    public final android.view.View rewardEarnedDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardItemDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardItemTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardItemTotalCost;

    @NonNull
    public final android.widget.ImageView rewardsPizzaTrophyIv;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier sliceRewardTitleBarrier;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sliceRewardsTitle;

    /**
     * Bound view model; null until a subclass's setViewModel stores one, then read back by
     * getViewModel and by the subclass on each rebind.
     */
    @Bindable
    protected com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * watches; the view arguments come from the subclass's mapped view array and are stored
     * unchanged.
     */
    protected RedeemRewardItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View dividerLine, android.widget.LinearLayout llSliceRewardText,
        android.widget.ImageView pizzaTrophyIv, com.torrovik.storefront.widget.SliceButton redeemNowBtn,
        androidx.appcompat.widget.AppCompatTextView redeemRewardBy,
        com.torrovik.storefront.widget.SliceButton removeBtn, android.view.View rewardEarnedDivider,
        androidx.appcompat.widget.AppCompatTextView rewardItemDescription,
        androidx.appcompat.widget.AppCompatTextView rewardItemTitle,
        androidx.appcompat.widget.AppCompatTextView rewardItemTotalCost, android.widget.ImageView rewardsPizzaTrophyIv,
        androidx.constraintlayout.widget.Barrier sliceRewardTitleBarrier,
        androidx.appcompat.widget.AppCompatTextView sliceRewardsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.llSliceRewardText = llSliceRewardText;
        this.pizzaTrophyIv = pizzaTrophyIv;
        this.redeemNowBtn = redeemNowBtn;
        this.redeemRewardBy = redeemRewardBy;
        this.removeBtn = removeBtn;
        this.rewardEarnedDivider = rewardEarnedDivider;
        this.rewardItemDescription = rewardItemDescription;
        this.rewardItemTitle = rewardItemTitle;
        this.rewardItemTotalCost = rewardItemTotalCost;
        this.rewardsPizzaTrophyIv = rewardsPizzaTrophyIv;
        this.sliceRewardTitleBarrier = sliceRewardTitleBarrier;
        this.sliceRewardsTitle = sliceRewardsTitle;
    }

    /**
     * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel viewModel);

    @Nullable
    public com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static RedeemRewardItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Overload taking an explicit binding component, which is passed through unchanged to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static RedeemRewardItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the result to redeem_reward_item_fragment, so the returned binding
        // matches that layout's views.
        return ViewDataBinding.<RedeemRewardItemFragmentBinding>inflateInternal(inflater, R.layout.redeem_reward_item_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static RedeemRewardItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static RedeemRewardItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RedeemRewardItemFragmentBinding>inflateInternal(inflater, R.layout.redeem_reward_item_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from redeem_reward_item_fragment instead of inflating a new
     * one, passing a null component.
     */
    public static RedeemRewardItemFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RedeemRewardItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id; the cast assumes the view was
        // inflated from that layout.
        return (RedeemRewardItemFragmentBinding)bind(component, view, R.layout.redeem_reward_item_fragment);
    }
}
