/*
 * Abstract binding for the fragment_rewards_popup_modal layout: it exposes the animation view and
 * content container as public fields and holds two bindable variables, a View and a
 * RewardsPopupDialogViewModel, which subclasses set through the abstract setters. The static
 * inflate overloads inflate that layout and return its binding, using the default component when
 * none is given, while bind attaches to a view that is already inflated.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovik.storefront.viewmodels.dialog.RewardsPopupDialogViewModel;

public abstract class FragmentRewardsPopupModalBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView rewardsPopupAnimationContainer;
    @NonNull
    public final LinearLayout rewardsPopupContent;

    /**
     * A View held as a layout variable, separate from the root view of the binding.
     */
    @Bindable
    protected View mView;
    @Bindable
    protected RewardsPopupDialogViewModel mViewModel;


    /**
     * _localFieldCount is the count of observed slots the subclass tracks; both views come from
     * its mapped bindings array.
     */
    protected FragmentRewardsPopupModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView rewardsPopupAnimationContainer, LinearLayout rewardsPopupContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsPopupAnimationContainer = rewardsPopupAnimationContainer;
        this.rewardsPopupContent = rewardsPopupContent;
    }



    /**
     * Subclasses store the value in mView and schedule a rebind.
     */
    public abstract void setView(@Nullable View view);
    @Nullable
    public View getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable RewardsPopupDialogViewModel viewModel);
    @Nullable
    public RewardsPopupDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRewardsPopupModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardsPopupModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // With attachToRoot true the result is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentRewardsPopupModalBinding>inflateInternal(inflater, com.torrovik.storefront.R.layout.fragment_rewards_popup_modal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRewardsPopupModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardsPopupModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentRewardsPopupModalBinding>inflateInternal(inflater, com.torrovik.storefront.R.layout.fragment_rewards_popup_modal, null, false, component);
    }

    public static FragmentRewardsPopupModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardsPopupModalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, whose id is used for the
        // lookup.
        return (FragmentRewardsPopupModalBinding)bind(component, view, com.torrovik.storefront.R.layout.fragment_rewards_popup_modal);
    }
}
