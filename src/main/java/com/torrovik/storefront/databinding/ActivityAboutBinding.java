/*
 * Holds typed references to the views of the activity_about layout and the AboutUsViewModel bound
 * to it, so callers reach each view through a field instead of a lookup by id. A binding comes
 * either from inflating the layout through a static inflate method or from wrapping an already
 * inflated root with bind. Each short overload passes a null component to its deprecated twin,
 * which hands the layout id to ViewDataBinding. After creation the caller supplies the model
 * through the abstract setter, which a concrete subclass implements, and the getter reads it back.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.AboutUsViewModel;
import com.torrovik.storefront.widget.CallShopView;
import com.torrovik.storefront.widget.ShopDetailsCardView;
import com.torrovik.storefront.widget.WarningLayoutExtraPaddingView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final CallShopView aboutUsCallShopView;

    @NonNull
    public final NestedScrollView aboutUsContainer;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CardView cardHowFeesWork;

    @NonNull
    public final RecyclerView deliveryHoursList;

    @NonNull
    public final CardView hoursCard;

    @NonNull
    public final ImageView ourStoryImage;

    @NonNull
    public final RecyclerView pickupHoursList;

    @NonNull
    public final ShopDetailsCardView shopDetailsCard;

    @NonNull
    public final CardView testimonialsCard;

    @NonNull
    public final RecyclerView testimonialsPager;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WarningLayoutExtraPaddingView warningLayoutView;

    /**
     * Starts as null, and getAboutUsViewModel returns whatever is held here, so it reads null
     * until a model is stored.
     */
    @Bindable
    protected AboutUsViewModel mAboutUsViewModel;

    /**
     * The views arrive already resolved from the inflated hierarchy and are kept in final fields,
     * so each reference stays fixed for the life of the binding; the first three arguments go
     * unchanged to ViewDataBinding.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CallShopView aboutUsCallShopView, NestedScrollView aboutUsContainer, AppBarLayout appBar,
        CardView cardHowFeesWork, RecyclerView deliveryHoursList, CardView hoursCard,
        ImageView ourStoryImage, RecyclerView pickupHoursList, ShopDetailsCardView shopDetailsCard,
        CardView testimonialsCard, RecyclerView testimonialsPager, Toolbar toolbar,
        WarningLayoutExtraPaddingView warningLayoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsCallShopView = aboutUsCallShopView;
        this.aboutUsContainer = aboutUsContainer;
        this.appBar = appBar;
        this.cardHowFeesWork = cardHowFeesWork;
        this.deliveryHoursList = deliveryHoursList;
        this.hoursCard = hoursCard;
        this.ourStoryImage = ourStoryImage;
        this.pickupHoursList = pickupHoursList;
        this.shopDetailsCard = shopDetailsCard;
        this.testimonialsCard = testimonialsCard;
        this.testimonialsPager = testimonialsPager;
        this.toolbar = toolbar;
        this.warningLayoutView = warningLayoutView;
    }

    public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel);

    @Nullable
    public AboutUsViewModel getAboutUsViewModel() {
        return mAboutUsViewModel;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // The returned default component is not used; the four-argument overload receives null
        // instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_about, attaching it to root only when
        // attachToRoot is true, and returns the binding for the inflated hierarchy.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With a null component, the two-argument overload inflates with no parent and
        // attachToRoot false, so no parent layout params are applied.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    /**
     * Wraps a view that already contains the activity_about hierarchy rather than inflating a new
     * copy.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind resolves the binding for the given layout id, and the result is cast
        // to this type.
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }
}
