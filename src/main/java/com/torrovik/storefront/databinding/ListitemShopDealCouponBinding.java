/*
 * Declares the typed binding for the coupon list item: it holds the description and name text
 * views and the current ItemShopDealCouponViewModel, and leaves setViewModel to a subclass. The
 * static inflate and bind methods all reach ViewDataBinding with
 * R.layout.listitem_shop_deal_coupon; the forms without a component argument pass null.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.deals.ItemShopDealCouponViewModel;

public abstract class ListitemShopDealCouponBinding extends ViewDataBinding {

    // bindings
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textName;

    // variables
    protected ItemShopDealCouponViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields a
     * subclass may register; the two views are stored as given.
     */
    protected ListitemShopDealCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textDescription, androidx.appcompat.widget.AppCompatTextView textName) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.textDescription = textDescription;
        this.textName = textName;
    }

    /**
     * An implementation stores the view model in mViewModel and schedules a rebind; getViewModel
     * returns that field, which is null until a view model is set.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.torrovik.storefront.viewmodels.deals.ItemShopDealCouponViewModel viewModel);
    @androidx.annotation.Nullable
    public com.torrovik.storefront.viewmodels.deals.ItemShopDealCouponViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static ListitemShopDealCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ListitemShopDealCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the inflated view is returned unattached, though root may still
        // supply its layout parameters.
        return androidx.databinding.ViewDataBinding.<ListitemShopDealCouponBinding>inflateInternal(inflater, R.layout.listitem_shop_deal_coupon, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ListitemShopDealCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ListitemShopDealCouponBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<ListitemShopDealCouponBinding>inflateInternal(inflater, R.layout.listitem_shop_deal_coupon, null, false, component);
    }
    public static ListitemShopDealCouponBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ListitemShopDealCouponBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view should be the root of a listitem_shop_deal_coupon layout; the result of
        // ViewDataBinding.bind is cast to this type.
        return (ListitemShopDealCouponBinding)bind(component, view, R.layout.listitem_shop_deal_coupon);
    }

}
