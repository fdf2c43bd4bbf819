/*
 * Declares the shop deals screen binding, which exposes five views from
 * R.layout.activity_shop_deals and a ShopDealsViewModel. Subclasses supply setViewModel. The
 * static inflate and bind methods create or attach instances through ViewDataBinding. The
 * overloads without a component fetch the default component and then pass null on.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.view.DividerRecyclerView;
import com.torrovik.storefront.viewmodels.ShopDealsViewModel;
import com.torrovik.storefront.widget.NetworkErrorCardView;

public abstract class ActivityShopDealsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final DividerRecyclerView dealsAndCoupons;
    @NonNull
    public final NetworkErrorCardView missingContent;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MaterialTextView toolbarTitle;
    /**
     * Backing field for getViewModel. Only a subclass's setViewModel can write it, since the base
     * class has no setter body.
     */
    protected ShopDealsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views are assigned exactly as they are passed in.
     */
    protected ActivityShopDealsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, DividerRecyclerView dealsAndCoupons, NetworkErrorCardView missingContent, Toolbar toolbar, MaterialTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.dealsAndCoupons = dealsAndCoupons;
        this.missingContent = missingContent;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable ShopDealsViewModel viewModel);

    @Nullable
    public ShopDealsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShopDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not used, and the null passed next means no binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityShopDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates the layout, and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityShopDealsBinding>inflateInternal(inflater, R.layout.activity_shop_deals, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityShopDealsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityShopDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Always inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityShopDealsBinding>inflateInternal(inflater, R.layout.activity_shop_deals, null, false, _bindingComponent);
    }

    public static ActivityShopDealsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityShopDealsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches to an already inflated view. The cast holds only if that view was inflated from
        // activity_shop_deals.
        return (ActivityShopDealsBinding)bind(_bindingComponent, view, R.layout.activity_shop_deals);
    }
}
