/*
 * Abstract binding for the shop add-on list item: it holds typed references to the item's icon,
 * container, image, name, price, quantity and spacer views, plus one bindable RecommendedItemUi.
 * Static factories either inflate the listitem_shop_addon_v2 layout or attach to a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper keyed by that layout id, and
 * the result is cast to this type. The subclass fills the view fields in the constructor and
 * implements setItem, which stores the item and schedules a view refresh.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.feature.cartv2.presentation.cart.RecommendedItemUi;
import com.torrovik.storefront.R;

public abstract class ListitemShopAddonV2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView shopAddonAddIcon;
    @NonNull
    public final ConstraintLayout shopAddonContainer;
    @NonNull
    public final AppCompatImageView shopAddonImage;
    @NonNull
    public final AppCompatTextView shopAddonName;
    @NonNull
    public final AppCompatTextView shopAddonPrice;
    @NonNull
    public final AppCompatTextView shopAddonQuantity;
    @NonNull
    public final Space space;
    /**
     * Written only through the subclass's setItem, so getItem returns null until an item is set,
     * and again after setItem(null).
     */
    @Bindable
    protected RecommendedItemUi mItem;

    /**
     * The subclass resolves the views from the inflated hierarchy and passes them in already cast;
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ListitemShopAddonV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView shopAddonAddIcon, ConstraintLayout shopAddonContainer, AppCompatImageView shopAddonImage, AppCompatTextView shopAddonName, AppCompatTextView shopAddonPrice, AppCompatTextView shopAddonQuantity, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopAddonAddIcon = shopAddonAddIcon;
        this.shopAddonContainer = shopAddonContainer;
        this.shopAddonImage = shopAddonImage;
        this.shopAddonName = shopAddonName;
        this.shopAddonPrice = shopAddonPrice;
        this.shopAddonQuantity = shopAddonQuantity;
        this.space = space;
    }

    public abstract void setItem(@Nullable RecommendedItemUi item);

    @Nullable
    public RecommendedItemUi getItem() {
        return mItem;
    }

    @NonNull
    public static ListitemShopAddonV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component returned here is discarded, and the call then delegates with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ListitemShopAddonV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects which binding the helper builds, so this cast holds only while
        // listitem_shop_addon_v2 maps to this class.
        return ViewDataBinding.<ListitemShopAddonV2Binding>inflateInternal(inflater, R.layout.listitem_shop_addon_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemShopAddonV2Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ListitemShopAddonV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root is inflated detached and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ListitemShopAddonV2Binding>inflateInternal(inflater, R.layout.listitem_shop_addon_v2, null, false, bindingComponent);
    }
    public static ListitemShopAddonV2Binding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ListitemShopAddonV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated listitem_shop_addon_v2 layout, so that the
        // lookup by layout id yields this binding type.
        return (ListitemShopAddonV2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.listitem_shop_addon_v2);
    }
}
