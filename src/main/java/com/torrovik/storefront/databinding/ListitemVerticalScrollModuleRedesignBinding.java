/*
 * Exposes the views of the listitem_vertical_scroll_module_redesign layout as public final fields
 * and holds a BaseItemFeedViewModel for that layout's expressions. Callers get an instance only
 * through the static inflate or bind methods. These hand the fixed layout id to ViewDataBinding
 * and return a concrete subclass, whose constructor call passes in each view already found. A
 * subclass supplies setViewModel, and getViewModel reads back the stored field.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel;
import com.torrovik.storefront.widget.CustomImageView;
import com.torrovik.storefront.widget.FeedShopRatingView;

public abstract class ListitemVerticalScrollModuleRedesignBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so callers can keep these
     * references for the life of the binding.
     */
    @NonNull
    public final RelativeLayout clWrapper;

    @NonNull
    public final ImageView closedShopLogo;

    @NonNull
    public final ImageView imageEta;

    @NonNull
    public final CustomImageView imageShop;

    @NonNull
    public final ImageView imageShopLogo;

    @NonNull
    public final RelativeLayout imageShopLogoBackground;

    @NonNull
    public final TextView orderEta;

    @NonNull
    public final RelativeLayout ratingClosedShopInfoHolder;

    @NonNull
    public final RelativeLayout rlShopWrapper;

    @NonNull
    public final TextView shippingTypeText;

    @NonNull
    public final LinearLayout shopDetailsCard;

    @NonNull
    public final TextView shopDistance;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final FeedShopRatingView shopRatingCard;

    @NonNull
    public final LottieAnimationView star4;

    @NonNull
    public final TextView textClosedShop;

    /**
     * Protected so the subclass that implements setViewModel can store into it; it is null until
     * something assigns it, so getViewModel returns null before then.
     */
    @Bindable
    protected BaseItemFeedViewModel mViewModel;

    /**
     * The views are passed in rather than looked up here, so the caller's argument order must
     * match this parameter list; _localFieldCount tells ViewDataBinding how many observer slots to
     * reserve.
     */
    protected ListitemVerticalScrollModuleRedesignBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RelativeLayout clWrapper,
        ImageView closedShopLogo,
        ImageView imageEta,
        CustomImageView imageShop,
        ImageView imageShopLogo,
        RelativeLayout imageShopLogoBackground,
        TextView orderEta,
        RelativeLayout ratingClosedShopInfoHolder,
        RelativeLayout rlShopWrapper,
        TextView shippingTypeText,
        LinearLayout shopDetailsCard,
        TextView shopDistance,
        TextView shopName,
        FeedShopRatingView shopRatingCard,
        LottieAnimationView star4,
        TextView textClosedShop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWrapper = clWrapper;
        this.closedShopLogo = closedShopLogo;
        this.imageEta = imageEta;
        this.imageShop = imageShop;
        this.imageShopLogo = imageShopLogo;
        this.imageShopLogoBackground = imageShopLogoBackground;
        this.orderEta = orderEta;
        this.ratingClosedShopInfoHolder = ratingClosedShopInfoHolder;
        this.rlShopWrapper = rlShopWrapper;
        this.shippingTypeText = shippingTypeText;
        this.shopDetailsCard = shopDetailsCard;
        this.shopDistance = shopDistance;
        this.shopName = shopName;
        this.shopRatingCard = shopRatingCard;
        this.star4 = star4;
        this.textClosedShop = textClosedShop;
    }

    /**
     * Abstract, so the concrete subclass decides how a new model is stored and when the views are
     * rebound; null is accepted.
     */
    public abstract void setViewModel(@Nullable BaseItemFeedViewModel viewModel);

    @Nullable
    public BaseItemFeedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default DataBindingComponent; with attachToRoot false, root only
     * supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static ListitemVerticalScrollModuleRedesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to inflateInternal, which inflates the layout and returns the binding
     * typed as this class; component may be null.
     */
    @Deprecated
    @NonNull
    public static ListitemVerticalScrollModuleRedesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemVerticalScrollModuleRedesignBinding>inflateInternal(inflater, R.layout.listitem_vertical_scroll_module_redesign, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent LayoutParams until it is added to a
     * container.
     */
    @NonNull
    public static ListitemVerticalScrollModuleRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemVerticalScrollModuleRedesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListitemVerticalScrollModuleRedesignBinding>inflateInternal(inflater, R.layout.listitem_vertical_scroll_module_redesign, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ListitemVerticalScrollModuleRedesignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemVerticalScrollModuleRedesignBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on bind returning the binding class registered for this layout id.
        return (ListitemVerticalScrollModuleRedesignBinding)bind(component, view, R.layout.listitem_vertical_scroll_module_redesign);
    }
}
