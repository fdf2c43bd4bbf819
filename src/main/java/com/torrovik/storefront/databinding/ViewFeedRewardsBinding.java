/*
 * Holds final references to every view in the rewards feed layout and a bindable
 * RewardsFeedViewModel. It also offers the static inflate and bind entry points that create a
 * binding for R.layout.view_feed_rewards through ViewDataBinding. The concrete subclass passes the
 * mapped views to the protected constructor and implements setViewModel, which writes mViewModel.
 * Callers reach the views through these public fields instead of looking them up by id.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.RewardsFeedViewModel;
import com.torrovik.storefront.widget.PointsView;

public abstract class ViewFeedRewardsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView earnPizzaTitle;

  /**
   * A LottieAnimationView, so playback is controlled through that library's API on this reference.
   */
  @NonNull
  public final LottieAnimationView feedRewardsAnimation;

  /**
   * The FrameLayout container for the rewards content, kept so callers can reach it directly.
   */
  @NonNull
  public final FrameLayout feedRewardsContent;

  /**
   * The eligible group has a header, a learn-more text and a title, but unlike the pending and
   * redeemable groups it has no points visual, divider or right section.
   */
  @NonNull
  public final LinearLayout feedRewardsEligibleLayoutHeader;

  @NonNull
  public final AppCompatTextView feedRewardsEligibleLayoutLearnMore;

  @NonNull
  public final AppCompatTextView feedRewardsEligibleLayoutTitle;

  /**
   * The pending group: header, learn-more text, points visual, title, vertical divider, and a
   * right section with a header and body.
   */
  @NonNull
  public final LinearLayout feedRewardsPendingLayoutHeader;

  @NonNull
  public final AppCompatTextView feedRewardsPendingLayoutLearnMore;

  /**
   * PointsView is an app widget, so its API is defined in the app's widget package rather than by
   * the platform.
   */
  @NonNull
  public final PointsView feedRewardsPendingLayoutPointsVisual;

  @NonNull
  public final AppCompatTextView feedRewardsPendingLayoutTitle;

  @NonNull
  public final View feedRewardsPendingLayoutVerticalDivider;

  @NonNull
  public final AppCompatTextView feedRewardsPendingRightSectionBody;

  @NonNull
  public final AppCompatTextView feedRewardsPendingRightSectionHeader;

  /**
   * The redeemable group has the same set of seven views as the pending group, one for one.
   */
  @NonNull
  public final LinearLayout feedRewardsRedeemableLayoutHeader;

  @NonNull
  public final AppCompatTextView feedRewardsRedeemableLayoutLearnMore;

  @NonNull
  public final PointsView feedRewardsRedeemableLayoutPointsVisual;

  @NonNull
  public final AppCompatTextView feedRewardsRedeemableLayoutTitle;

  @NonNull
  public final View feedRewardsRedeemableLayoutVerticalDivider;

  @NonNull
  public final AppCompatTextView feedRewardsRedeemableRightSectionBody;

  @NonNull
  public final AppCompatTextView feedRewardsRedeemableRightSectionHeader;

  /**
   * A MaterialTextView, like earnPizzaTitle, rather than the AppCompatTextView used by the section
   * texts.
   */
  @NonNull
  public final MaterialTextView makeRequiredNumberOfOrders;

  @NonNull
  public final ImageView sliceRewards;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected RewardsFeedViewModel mViewModel;

  /**
   * Each parameter is stored in the field of the same name, so the subclass must pass the views in
   * this exact order. Two parameters of the same type swapped by mistake would still compile.
   */
  protected ViewFeedRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialTextView earnPizzaTitle, LottieAnimationView feedRewardsAnimation,
      FrameLayout feedRewardsContent, LinearLayout feedRewardsEligibleLayoutHeader,
      AppCompatTextView feedRewardsEligibleLayoutLearnMore,
      AppCompatTextView feedRewardsEligibleLayoutTitle,
      LinearLayout feedRewardsPendingLayoutHeader,
      AppCompatTextView feedRewardsPendingLayoutLearnMore,
      PointsView feedRewardsPendingLayoutPointsVisual, AppCompatTextView feedRewardsPendingLayoutTitle,
      View feedRewardsPendingLayoutVerticalDivider,
      AppCompatTextView feedRewardsPendingRightSectionBody,
      AppCompatTextView feedRewardsPendingRightSectionHeader,
      LinearLayout feedRewardsRedeemableLayoutHeader,
      AppCompatTextView feedRewardsRedeemableLayoutLearnMore,
      PointsView feedRewardsRedeemableLayoutPointsVisual,
      AppCompatTextView feedRewardsRedeemableLayoutTitle,
      View feedRewardsRedeemableLayoutVerticalDivider,
      AppCompatTextView feedRewardsRedeemableRightSectionBody,
      AppCompatTextView feedRewardsRedeemableRightSectionHeader,
      MaterialTextView makeRequiredNumberOfOrders, ImageView sliceRewards) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.earnPizzaTitle = earnPizzaTitle;
    this.feedRewardsAnimation = feedRewardsAnimation;
    this.feedRewardsContent = feedRewardsContent;
    this.feedRewardsEligibleLayoutHeader = feedRewardsEligibleLayoutHeader;
    this.feedRewardsEligibleLayoutLearnMore = feedRewardsEligibleLayoutLearnMore;
    this.feedRewardsEligibleLayoutTitle = feedRewardsEligibleLayoutTitle;
    this.feedRewardsPendingLayoutHeader = feedRewardsPendingLayoutHeader;
    this.feedRewardsPendingLayoutLearnMore = feedRewardsPendingLayoutLearnMore;
    this.feedRewardsPendingLayoutPointsVisual = feedRewardsPendingLayoutPointsVisual;
    this.feedRewardsPendingLayoutTitle = feedRewardsPendingLayoutTitle;
    this.feedRewardsPendingLayoutVerticalDivider = feedRewardsPendingLayoutVerticalDivider;
    this.feedRewardsPendingRightSectionBody = feedRewardsPendingRightSectionBody;
    this.feedRewardsPendingRightSectionHeader = feedRewardsPendingRightSectionHeader;
    this.feedRewardsRedeemableLayoutHeader = feedRewardsRedeemableLayoutHeader;
    this.feedRewardsRedeemableLayoutLearnMore = feedRewardsRedeemableLayoutLearnMore;
    this.feedRewardsRedeemableLayoutPointsVisual = feedRewardsRedeemableLayoutPointsVisual;
    this.feedRewardsRedeemableLayoutTitle = feedRewardsRedeemableLayoutTitle;
    this.feedRewardsRedeemableLayoutVerticalDivider = feedRewardsRedeemableLayoutVerticalDivider;
    this.feedRewardsRedeemableRightSectionBody = feedRewardsRedeemableRightSectionBody;
    this.feedRewardsRedeemableRightSectionHeader = feedRewardsRedeemableRightSectionHeader;
    this.makeRequiredNumberOfOrders = makeRequiredNumberOfOrders;
    this.sliceRewards = sliceRewards;
  }

  public abstract void setViewModel(@Nullable RewardsFeedViewModel viewModel);

  @Nullable
  public RewardsFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFeedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an Object and is handed straight to inflateInternal.
    return ViewDataBinding.<ViewFeedRewardsBinding>inflateInternal(inflater, R.layout.view_feed_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a view with no parent and no parent layout parameters.
    return ViewDataBinding.<ViewFeedRewardsBinding>inflateInternal(inflater, R.layout.view_feed_rewards, null, false, component);
  }

  public static ViewFeedRewardsBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the rewards layout.
    return (ViewFeedRewardsBinding)bind(component, view, R.layout.view_feed_rewards);
  }
}
