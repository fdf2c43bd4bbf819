/*
 * Gives typed access to the redeemable-rewards layout's reward list and shipping-method fragment
 * container, along with the view model variable. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Because the class is abstract,
 * each returns a concrete subclass instance, and that subclass decides what setViewModel does.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.fragment.RedeemableRewardsViewModel;

public abstract class FragmentRedeemableRewardsBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor from views the subclass has already
     * located, so they stay non-null afterwards.
     */
    @NonNull
    public final RecyclerView redeemShopList;
    @NonNull
    public final FragmentContainerView shippingMethodSelector;
    /**
     * Holds whatever view model the subclass stored in setViewModel. It is null until then, and
     * getViewModel returns it as-is.
     */
    protected RedeemableRewardsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values it must track for this
     * binding.
     */
    protected FragmentRedeemableRewardsBinding(final Object _bindingComponent, final View _root,
                                               final int _localFieldCount, final RecyclerView redeemShopList,
                                               final FragmentContainerView shippingMethodSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redeemShopList = redeemShopList;
        this.shippingMethodSelector = shippingMethodSelector;
    }

    public abstract void setViewModel(@Nullable final RedeemableRewardsViewModel viewModel);

    @Nullable
    public RedeemableRewardsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRedeemableRewardsBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup root,
                                                           final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentRedeemableRewardsBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup root, final boolean attachToRoot,
                                                           @Nullable final Object component) {
        // When attachToRoot is true, the layout is added to root. When it is false, root only
        // provides layout parameters.
        return ViewDataBinding.<FragmentRedeemableRewardsBinding>inflateInternal(inflater, R.layout.fragment_redeemable_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRedeemableRewardsBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentRedeemableRewardsBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final Object component) {
        // With no parent, the view is inflated detached and has no layout parameters from a
        // parent.
        return ViewDataBinding.<FragmentRedeemableRewardsBinding>inflateInternal(inflater, R.layout.fragment_redeemable_rewards, null, false, component);
    }

    public static FragmentRedeemableRewardsBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentRedeemableRewardsBinding bind(@NonNull final View view,
                                                        @Nullable final Object component) {
        // The view must be the root of an inflated instance of this layout, since the result is
        // cast to this type.
        return (FragmentRedeemableRewardsBinding)bind(component, view, R.layout.fragment_redeemable_rewards);
    }
}
