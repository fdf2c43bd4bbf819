/*
 * Typed view holder for the fragment_rewards_post_order layout. Public fields expose a description
 * text, an icon image and a divider view, and a bindable field carries the rewards view model that
 * a concrete subclass stores. Inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, while bind overloads wrap an existing view; both use
 * DataBindingUtil's default component when none is given.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.RewardsPostOrderViewModel;

public abstract class FragmentRewardsPostOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionTv;
    @NonNull
    public final ImageView pizzaIconImgView;
    @NonNull
    public final View postOrderProgressDivider;
    /**
     * Returned by getViewModel; null until a concrete subclass stores a model through
     * setViewModel.
     */
    @Bindable
    protected RewardsPostOrderViewModel mViewModel;

    /**
     * Views arrive already resolved from the inflated tree; the field count sizes the base class's
     * listener slots.
     */
    protected FragmentRewardsPostOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionTv, ImageView pizzaIconImgView, View postOrderProgressDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTv = descriptionTv;
        this.pizzaIconImgView = pizzaIconImgView;
        this.postOrderProgressDivider = postOrderProgressDivider;
    }

    /**
     * Abstract so the concrete binding can record the model and schedule its own rebind.
     */
    public abstract void setViewModel(@Nullable RewardsPostOrderViewModel viewModel);

    @Nullable
    public RewardsPostOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRewardsPostOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardsPostOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards_post_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRewardsPostOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRewardsPostOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentRewardsPostOrderBinding>inflateInternal(inflater, R.layout.fragment_rewards_post_order, null, false, component);
    }

    public static FragmentRewardsPostOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRewardsPostOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_rewards_post_order, since the
        // lookup is keyed by that layout id.
        return (FragmentRewardsPostOrderBinding)bind(component, view, R.layout.fragment_rewards_post_order);
    }
}
