/*
 * Exposes the views and variables of the activity_home layout: three non-null view fields filled
 * at construction, and two view model slots with getters. The setters are abstract, so the
 * implementation decides what a change re-binds. Static inflate and bind methods create instances,
 * either by inflating R.layout.activity_home or by wrapping a view that is already inflated. The
 * forms without a component pass null to the deprecated overloads, which do the actual work.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.HomeViewModel;
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel;
import com.torrovik.storefront.widget.OrderFulfillmentToolbarView;
import com.torrovik.storefront.widget.StorefrontNavigationViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView homeBottomNavigationView;

    @NonNull
    public final StorefrontNavigationViewPager homeViewPager;

    @NonNull
    public final OrderFulfillmentToolbarView orderFulfillmentToolbar;

    /**
     * Set by the implementing setter. Both getters return the last stored value, or null before
     * any set.
     */
    protected OrderFulfillmentToolbarViewModel mOrderFulfillmentToolbarViewModel;

    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The three views arrive from the
     * caller already resolved and are stored without checks.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView homeBottomNavigationView, StorefrontNavigationViewPager homeViewPager,
        OrderFulfillmentToolbarView orderFulfillmentToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBottomNavigationView = homeBottomNavigationView;
        this.homeViewPager = homeViewPager;
        this.orderFulfillmentToolbar = orderFulfillmentToolbar;
    }

    public abstract void setOrderFulfillmentToolbarViewModel(
            OrderFulfillmentToolbarViewModel OrderFulfillmentToolbarViewModel);

    public OrderFulfillmentToolbarViewModel getOrderFulfillmentToolbarViewModel() {
        return mOrderFulfillmentToolbarViewModel;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated tree is added to root. With root null, no parent
        // layout parameters are applied.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // Root is null and attachToRoot is false, so the returned binding's root view is detached
        // and the caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view was inflated from activity_home, since the lookup goes by that
        // layout id.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
