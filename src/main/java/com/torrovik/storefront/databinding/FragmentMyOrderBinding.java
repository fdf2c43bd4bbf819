/*
 * Declares the typed binding for the fragment_my_order layout: it holds three included
 * sub-bindings and two views as final fields, keeps the bindable view model and mV, and provides
 * static inflate and bind factories. Each factory ends in ViewDataBinding with
 * R.layout.fragment_my_order, so the layout chooses the concrete binding class. The setters are
 * abstract, and FragmentMyOrderBindingImpl supplies them; only its setViewModel marks state dirty
 * and requests a rebind.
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
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {

    /**
     * Bindings of included layouts; the subclass links them as contained bindings and passes the
     * view model down to them.
     */
    @NonNull
    public final MyOrderDetailsBinding myOderDetails;
    @NonNull
    public final MyOrderProgressBinding myOderProgress;
    @NonNull
    public final MyOrderSummaryBinding myOrderSummary;
    @NonNull
    public final com.torrovik.storefront.widget.BannerView pointsSummaryVisual;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView rewardsPostOrderFragment;
    /**
     * Protected so that the subclass setters can write it directly; the getter returns null until
     * a view model has been set.
     */
    @Bindable
    protected BottomNavMyOrderViewModel mViewModel;
    @Bindable
    protected View mV;

    /**
     * _localFieldCount sizes the base class's table of observed slots; the subclass passes 6.
     */
    protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MyOrderDetailsBinding myOderDetails,
                                     MyOrderProgressBinding myOderProgress,
                                     MyOrderSummaryBinding myOrderSummary,
                                     com.torrovik.storefront.widget.BannerView pointsSummaryVisual,
                                     androidx.fragment.app.FragmentContainerView rewardsPostOrderFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myOderDetails = myOderDetails;
        this.myOderProgress = myOderProgress;
        this.myOrderSummary = myOrderSummary;
        this.pointsSummaryVisual = pointsSummaryVisual;
        this.rewardsPostOrderFragment = rewardsPostOrderFragment;
    }


    public abstract void setViewModel(@Nullable BottomNavMyOrderViewModel viewModel);

    @Nullable
    public BottomNavMyOrderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setV(@Nullable View v);

    @Nullable
    public View getV() {
        return mV;
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below takes it as an Object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater,
                R.layout.fragment_my_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // No parent is given, so the inflated view is left detached and the caller must add it.
        return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater,
                R.layout.fragment_my_order, null, false, component);
    }

    /**
     * Binds a view hierarchy that was already inflated from fragment_my_order, instead of
     * inflating a new one.
     */
    public static FragmentMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyOrderBinding) bind(component, view, R.layout.fragment_my_order);
    }
}
