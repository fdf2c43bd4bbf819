/*
 * Holds typed references to the views of the in-progress-rewards layout, plus two bindable
 * variables that the layout's expressions read: a View and an InProgressRewardsViewModel. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_in_progress_rewards. Because the class is abstract, the object returned
 * is always a concrete subclass, which supplies setView and setViewModel. Callers inflate or bind
 * first and then set the variables; the getters here only return what those setters last stored.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.fragment.InProgressRewardsViewModel;
import com.torrovik.storefront.widget.PointsView;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentInProgressRewardsBinding extends ViewDataBinding {

    @NonNull
    public final SliceButton btnStartOrder;

    @NonNull
    public final PointsView pendingLayoutPointsVisual;

    @NonNull
    public final View pendingLayoutVerticalDivider;

    @NonNull
    public final ConstraintLayout pendingRewardLayout;

    @NonNull
    public final AppCompatTextView pendingRightSectionBody;

    @NonNull
    public final AppCompatTextView pendingRightSectionHeader;

    @NonNull
    public final FragmentContainerView pointsSummary;

    @NonNull
    public final RecyclerView rewardsCardsInfo;

    @NonNull
    public final FragmentContainerView voidedPointMessage;

    /**
     * Backing field for the bindable view variable. It is written by setView in the subclass and
     * returned unchanged by getView.
     */
    @Bindable
    protected View mView;

    /**
     * Backing field for the view model variable, read by the subclass when it rebinds and returned
     * as-is by getViewModel.
     */
    @Bindable
    protected InProgressRewardsViewModel mViewModel;

    /**
     * Each view reference arrives already resolved from the inflated layout and is kept as a final
     * public field. _localFieldCount tells the base class how many observable slots the subclass
     * will register.
     */
    protected FragmentInProgressRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliceButton btnStartOrder, PointsView pendingLayoutPointsVisual,
      View pendingLayoutVerticalDivider, ConstraintLayout pendingRewardLayout,
      AppCompatTextView pendingRightSectionBody, AppCompatTextView pendingRightSectionHeader,
      FragmentContainerView pointsSummary, RecyclerView rewardsCardsInfo,
      FragmentContainerView voidedPointMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartOrder = btnStartOrder;
        this.pendingLayoutPointsVisual = pendingLayoutPointsVisual;
        this.pendingLayoutVerticalDivider = pendingLayoutVerticalDivider;
        this.pendingRewardLayout = pendingRewardLayout;
        this.pendingRightSectionBody = pendingRightSectionBody;
        this.pendingRightSectionHeader = pendingRightSectionHeader;
        this.pointsSummary = pointsSummary;
        this.rewardsCardsInfo = rewardsCardsInfo;
        this.voidedPointMessage = voidedPointMessage;
    }

    /**
     * Declared abstract so the concrete binding decides whether storing a new view also schedules
     * a rebind.
     */
    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable InProgressRewardsViewModel viewModel);

    @Nullable
    public InProgressRewardsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
     * default component currently held by DataBindingUtil.
     */
    @NonNull
    public static FragmentInProgressRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and handed straight to inflateInternal together with this
     * layout's resource id.
     */
    @NonNull
    @Deprecated
    public static FragmentInProgressRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInProgressRewardsBinding>inflateInternal(inflater, R.layout.fragment_in_progress_rewards, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is returned detached and its layout params are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentInProgressRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInProgressRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<FragmentInProgressRewardsBinding>inflateInternal(inflater, R.layout.fragment_in_progress_rewards, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentInProgressRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInProgressRewardsBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
        // binding type.
        return (FragmentInProgressRewardsBinding)bind(component, view, R.layout.fragment_in_progress_rewards);
    }
}
