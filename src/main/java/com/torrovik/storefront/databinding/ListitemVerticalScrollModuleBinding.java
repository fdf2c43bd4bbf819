/*
 * Holds typed references to the views of the listitem_vertical_scroll_module layout and a slot for
 * a BaseItemFeedViewModel. It also offers static factories that either inflate that layout or
 * attach to an already inflated view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.listitem_vertical_scroll_module, so the data binding library picks the concrete
 * subclass that is built. Storing the view model is left to subclasses through the abstract
 * setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel;
import com.torrovik.storefront.widget.CustomImageView;
import com.torrovik.storefront.widget.FeedShopRatingView;

public abstract class ListitemVerticalScrollModuleBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView discountAndDeals;
    @NonNull
    public final ImageView imageEta;
    @NonNull
    public final CustomImageView imageShop;
    @NonNull
    public final ImageView imageShopLogo;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final MaterialTextView nextOpening;
    @NonNull
    public final MaterialTextView orderEta;
    @NonNull
    public final MaterialTextView shippingTypeText;
    @NonNull
    public final CardView shopDetailsCard;
    @NonNull
    public final MaterialTextView shopDistance;
    @NonNull
    public final View shopGradient;
    @NonNull
    public final MaterialTextView shopName;
    @NonNull
    public final FeedShopRatingView shopRatingCard;
    /**
     * Never assigned in this class; getViewModel hands back whatever a subclass has stored here.
     */
    protected BaseItemFeedViewModel mViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding. The views are then stored in the
     * order they are passed, so a subclass must keep this exact order: several are
     * MaterialTextView, and a swap would compile but point fields at the wrong widgets.
     */
    protected ListitemVerticalScrollModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView discountAndDeals, ImageView imageEta, CustomImageView imageShop,
            ImageView imageShopLogo, ImageView imageView2, MaterialTextView nextOpening,
            MaterialTextView orderEta, MaterialTextView shippingTypeText, CardView shopDetailsCard,
            MaterialTextView shopDistance, View shopGradient, MaterialTextView shopName,
            FeedShopRatingView shopRatingCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountAndDeals = discountAndDeals;
        this.imageEta = imageEta;
        this.imageShop = imageShop;
        this.imageShopLogo = imageShopLogo;
        this.imageView2 = imageView2;
        this.nextOpening = nextOpening;
        this.orderEta = orderEta;
        this.shippingTypeText = shippingTypeText;
        this.shopDetailsCard = shopDetailsCard;
        this.shopDistance = shopDistance;
        this.shopGradient = shopGradient;
        this.shopName = shopName;
        this.shopRatingCard = shopRatingCard;
    }

    /**
     * Implemented by subclasses; getViewModel can only return what an implementation keeps in
     * mViewModel.
     */
    public abstract void setViewModel(BaseItemFeedViewModel viewModel);

    public BaseItemFeedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemVerticalScrollModuleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ListitemVerticalScrollModuleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot is
        // true, and returns the binding typed as this class.
        return ViewDataBinding.<ListitemVerticalScrollModuleBinding>inflateInternal(inflater, R.layout.listitem_vertical_scroll_module, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemVerticalScrollModuleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (inflater, component) overload with a null component, which inflates
        // with no parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ListitemVerticalScrollModuleBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // A null parent and a false attach flag mean the returned root view has no parent until
        // the caller adds it.
        return ViewDataBinding.<ListitemVerticalScrollModuleBinding>inflateInternal(inflater, R.layout.listitem_vertical_scroll_module, null, false, component);
    }

    public static ListitemVerticalScrollModuleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Used when the view already exists; delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ListitemVerticalScrollModuleBinding bind(@NonNull View view,
            Object component) {
        // The static ViewDataBinding.bind returns the base type, so the cast narrows it to this
        // class for the caller.
        return (ListitemVerticalScrollModuleBinding)bind(component, view, R.layout.listitem_vertical_scroll_module);
    }
}
