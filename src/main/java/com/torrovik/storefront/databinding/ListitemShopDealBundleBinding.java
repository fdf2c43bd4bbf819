/*
 * Base binding for the shop deal bundle list item layout. It exposes the name and description text
 * views, holds the bound ItemShopDealBundleViewModel, and offers static factories that inflate
 * listitem_shop_deal_bundle or bind a view already inflated from it. Each factory ends in the
 * library's inflateInternal or bind with this layout's resource id. setViewModel is left to a
 * subclass, which carries out the view updates.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.deals.ItemShopDealBundleViewModel;

public abstract class ListitemShopDealBundleBinding extends ViewDataBinding {
    /**
     * Current view model or null, returned directly by getViewModel. It is bindable so observers
     * can be notified when it is replaced.
     */
    @Bindable
    protected ItemShopDealBundleViewModel mViewModel;
    @NonNull
    public final AppCompatTextView textDescription;
    @NonNull
    public final AppCompatTextView textName;

    /**
     * The two text views arrive already located by the subclass and are stored once, staying fixed
     * for the life of the binding.
     */
    protected ListitemShopDealBundleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textDescription,
            AppCompatTextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDescription = textDescription;
        this.textName = textName;
    }

    public abstract void setViewModel(@Nullable ItemShopDealBundleViewModel viewModel);

    @Nullable
    public ItemShopDealBundleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemShopDealBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ListitemShopDealBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemShopDealBundleBinding>inflateInternal(inflater, R.layout.listitem_shop_deal_bundle, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemShopDealBundleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ListitemShopDealBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemShopDealBundleBinding>inflateInternal(inflater, R.layout.listitem_shop_deal_bundle, null, false, component);
    }

    /**
     * The view must come from listitem_shop_deal_bundle, since the overload below casts the
     * library's result to this type.
     */
    public static ListitemShopDealBundleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListitemShopDealBundleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemShopDealBundleBinding)bind(component, view, R.layout.listitem_shop_deal_bundle);
    }
}
