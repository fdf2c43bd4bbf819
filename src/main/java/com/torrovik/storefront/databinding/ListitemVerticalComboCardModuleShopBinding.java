/*
 * Defines the typed binding for the vertical combo card shop layout: eleven views, among them
 * images, text views, a product collection, a rating view and a Flow helper, are set once in the
 * constructor as final fields, next to the ItemVerticalComboCardViewModel a subclass binds. The
 * static inflate and bind methods all reach ViewDataBinding with
 * R.layout.listitem_vertical_combo_card_module_shop; the forms without a component argument pass
 * null.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.ItemVerticalComboCardViewModel;

public abstract class ListitemVerticalComboCardModuleShopBinding extends ViewDataBinding {

    /**
     * Written by an implementation of setViewModel and returned by getViewModel; it is null until
     * a view model is set.
     */
    protected ItemVerticalComboCardViewModel mViewModel;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageShippingType;
    @androidx.annotation.NonNull
    public final com.torrovik.storefront.widget.CustomImageView imageShop;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageShopLogo;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView nextOpening;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView orderEta;
    @androidx.annotation.NonNull
    public final com.torrovik.storefront.widget.feed.FeedProductsCollectionView rlProducts;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView shippingTypeText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView shopDistance;
    /**
     * Flow is a ConstraintLayout helper that positions the views it references instead of drawing
     * content of its own.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.helper.widget.Flow shopInfoFlow;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView shopNameComboCard;
    @androidx.annotation.NonNull
    public final com.torrovik.storefront.widget.FeedShopRatingView shopRatingComboCard;

    /**
     * The views arrive in alphabetical order of their names and are stored unchanged. Several
     * share a type, so swapping two arguments would still compile but wire the wrong view to a
     * field.
     */
    protected ListitemVerticalComboCardModuleShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageShippingType, com.torrovik.storefront.widget.CustomImageView imageShop,
        android.widget.ImageView imageShopLogo,
        com.google.android.material.textview.MaterialTextView nextOpening,
        com.google.android.material.textview.MaterialTextView orderEta,
        com.torrovik.storefront.widget.feed.FeedProductsCollectionView rlProducts,
        com.google.android.material.textview.MaterialTextView shippingTypeText,
        com.google.android.material.textview.MaterialTextView shopDistance,
        androidx.constraintlayout.helper.widget.Flow shopInfoFlow,
        com.google.android.material.textview.MaterialTextView shopNameComboCard,
        com.torrovik.storefront.widget.FeedShopRatingView shopRatingComboCard) {
        // _localFieldCount goes straight to ViewDataBinding and sets how many observed fields a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.imageShippingType = imageShippingType;
        this.imageShop = imageShop;
        this.imageShopLogo = imageShopLogo;
        this.nextOpening = nextOpening;
        this.orderEta = orderEta;
        this.rlProducts = rlProducts;
        this.shippingTypeText = shippingTypeText;
        this.shopDistance = shopDistance;
        this.shopInfoFlow = shopInfoFlow;
        this.shopNameComboCard = shopNameComboCard;
        this.shopRatingComboCard = shopRatingComboCard;
    }

    /**
     * Left to a subclass, which stores the value in mViewModel and updates the views from it.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.torrovik.storefront.viewmodels.feed.ItemVerticalComboCardViewModel viewModel);
    @androidx.annotation.Nullable
    public com.torrovik.storefront.viewmodels.feed.ItemVerticalComboCardViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static ListitemVerticalComboCardModuleShopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ListitemVerticalComboCardModuleShopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the view is returned unattached, though root may still supply
        // its layout parameters.
        return androidx.databinding.ViewDataBinding.<ListitemVerticalComboCardModuleShopBinding>inflateInternal(inflater, R.layout.listitem_vertical_combo_card_module_shop, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ListitemVerticalComboCardModuleShopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ListitemVerticalComboCardModuleShopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<ListitemVerticalComboCardModuleShopBinding>inflateInternal(inflater, R.layout.listitem_vertical_combo_card_module_shop, null, false, component);
    }
    public static ListitemVerticalComboCardModuleShopBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ListitemVerticalComboCardModuleShopBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view should be the root of this layout; the result of ViewDataBinding.bind is cast
        // to this binding type.
        return (ListitemVerticalComboCardModuleShopBinding)bind(component, view, R.layout.listitem_vertical_combo_card_module_shop);
    }

}
