/*
 * Declares the typed binding base for the past-orders screen layout. It holds that layout's app
 * bar, checkout button, network-error card, orders list and toolbar, plus the bound
 * PastOrdersViewModel. The static inflate and bind methods load or attach
 * R.layout.activity_past_orders through ViewDataBinding and cast the result to this type. A
 * subclass supplies setViewModel and the code that pushes view model state into the views.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.PastOrdersViewModel;
import com.torrovik.storefront.widget.NetworkErrorCardView;
import com.torrovik.storefront.widget.SliceButton;

/**
 * Abstract so that the concrete subclass owns dirty tracking and view updates. The view fields are
 * final and are set once, by the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPastOrdersBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SliceButton btnCheckout;
    @NonNull
    public final NetworkErrorCardView missingContent;
    @NonNull
    public final RecyclerView pastOrdersContainer;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Read by getViewModel and written by the subclass's setViewModel. It stays null until a view
     * model is set, so callers of getViewModel must handle null.
     */
    @Bindable
    protected PastOrdersViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The five views arrive already resolved from the inflated layout.
     */
    protected ActivityPastOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, SliceButton btnCheckout, NetworkErrorCardView missingContent, RecyclerView pastOrdersContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCheckout = btnCheckout;
        this.missingContent = missingContent;
        this.pastOrdersContainer = pastOrdersContainer;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable PastOrdersViewModel viewModel);

    @Nullable
    public PastOrdersViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component by delegating to the four-argument form with a null
     * component. attachToRoot has its usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivityPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every inflate overload produces the same view tree.
        return (ActivityPastOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_past_orders, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent.
     */
    @NonNull
    public static ActivityPastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityPastOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_past_orders, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view is expected to be the root of
     * R.layout.activity_past_orders.
     */
    public static ActivityPastOrdersBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPastOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPastOrdersBinding)bind(component, view, R.layout.activity_past_orders);
    }
}
