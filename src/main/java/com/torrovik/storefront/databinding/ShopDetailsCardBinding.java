/*
 * Gives typed access to every view in the shop_details_card layout and stores the
 * ShopDetailsCardViewModel that drives them. Callers obtain an instance in one of two ways: the
 * static inflate methods build a new hierarchy from R.layout.shop_details_card, while bind
 * attaches to a view that already holds it. The non-deprecated overloads fetch the default
 * component, discard it, and forward null to the deprecated overloads that actually call into
 * ViewDataBinding. Once created, the view model is assigned through the abstract setViewModel and
 * read back with getViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.shopMenuV2.ShopDetailsCardViewModel;
import com.torrovik.storefront.widget.CallShopView;
import com.torrovik.storefront.widget.ShopRatingView;

public abstract class ShopDetailsCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView deliveryFee;

    /**
     * Flow is a ConstraintLayout virtual helper that positions the views it references; keeping it
     * here lets callers reach it like any other child.
     */
    @NonNull
    public final Flow deliveryFeeFlow;

    @NonNull
    public final ImageView deliveryFeeSeparator;

    @NonNull
    public final MaterialTextView discountText;

    /**
     * Declared as plain View, so only View members are reachable through this field without a
     * cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView estimationTime;

    @NonNull
    public final ImageView estimationTimeSeparator;

    @NonNull
    public final MaterialTextView orderMin;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ConstraintLayout shopInfo;

    @NonNull
    public final MaterialTextView shopName;

    @NonNull
    public final MaterialTextView shopOpeningHint;

    @NonNull
    public final MaterialTextView shopOpeningInfo;

    @NonNull
    public final ImageView shopOpeningSeparator;

    @NonNull
    public final ShopRatingView shopRatingView;

    @NonNull
    public final MaterialTextView textShopAddress;

    @NonNull
    public final CallShopView unacquiredCallForShopView;

    @NonNull
    public final MaterialTextView viewDetails;

    /**
     * Null until a model is stored; getViewModel returns this field directly, so a caller reading
     * before setViewModel gets null.
     */
    @Bindable
    protected ShopDetailsCardViewModel mViewModel;

    /**
     * Every view reference is final and assigned once here from the inflated hierarchy;
     * _bindingComponent, _root and _localFieldCount are passed straight to ViewDataBinding, which
     * owns them.
     */
    protected ShopDetailsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView deliveryFee, Flow deliveryFeeFlow, ImageView deliveryFeeSeparator,
        MaterialTextView discountText, View divider, MaterialTextView estimationTime,
        ImageView estimationTimeSeparator, MaterialTextView orderMin, ImageView shareButton,
        ConstraintLayout shopInfo, MaterialTextView shopName, MaterialTextView shopOpeningHint,
        MaterialTextView shopOpeningInfo, ImageView shopOpeningSeparator,
        ShopRatingView shopRatingView, MaterialTextView textShopAddress,
        CallShopView unacquiredCallForShopView, MaterialTextView viewDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryFee = deliveryFee;
        this.deliveryFeeFlow = deliveryFeeFlow;
        this.deliveryFeeSeparator = deliveryFeeSeparator;
        this.discountText = discountText;
        this.divider = divider;
        this.estimationTime = estimationTime;
        this.estimationTimeSeparator = estimationTimeSeparator;
        this.orderMin = orderMin;
        this.shareButton = shareButton;
        this.shopInfo = shopInfo;
        this.shopName = shopName;
        this.shopOpeningHint = shopOpeningHint;
        this.shopOpeningInfo = shopOpeningInfo;
        this.shopOpeningSeparator = shopOpeningSeparator;
        this.shopRatingView = shopRatingView;
        this.textShopAddress = textShopAddress;
        this.unacquiredCallForShopView = unacquiredCallForShopView;
        this.viewDetails = viewDetails;
    }

    public abstract void setViewModel(@Nullable ShopDetailsCardViewModel viewModel);

    @Nullable
    public ShopDetailsCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShopDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is not used; null is forwarded as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ShopDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.shop_details_card into root, attaching only when
        // attachToRoot is true, and returns this binding for the new hierarchy.
        return ViewDataBinding.<ShopDetailsCardBinding>inflateInternal(inflater, R.layout.shop_details_card, root, attachToRoot, component);
    }

    @NonNull
    public static ShopDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwarding null as the component leads to inflation with no parent and attachToRoot
        // false, so the card is built detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ShopDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Because root is null and attachToRoot false, the caller must add the returned root view
        // to a parent itself.
        return ViewDataBinding.<ShopDetailsCardBinding>inflateInternal(inflater, R.layout.shop_details_card, null, false, component);
    }

    /**
     * Used when the shop_details_card hierarchy already exists, for example inside another layout,
     * so nothing new is inflated.
     */
    public static ShopDetailsCardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ShopDetailsCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind looks up the binding for R.layout.shop_details_card on the given
        // view, and the result is cast to this type.
        return (ShopDetailsCardBinding)bind(component, view, R.layout.shop_details_card);
    }
}
