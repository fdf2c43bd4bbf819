/*
 * Base binding for the shop add-on list item layout. It exposes six views by field, holds the
 * bound AddonViewModel, and provides static factories that inflate listitem_shop_addon or attach
 * to a view already inflated from it. The factories without a component argument pass a null
 * component to the deprecated overloads. The object returned is the concrete subclass that
 * implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.AddonViewModel;

public abstract class ListitemShopAddonBinding extends ViewDataBinding {
    /**
     * Last view model handed to setViewModel, possibly null, and returned as is by getViewModel.
     */
    @Bindable
    protected AddonViewModel mViewModel;
    @NonNull
    public final AppCompatImageView shopAddonAddIcon;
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
     * Views arrive in parameter order, already looked up by the subclass, which passes the
     * bindings slot matching each name. Reordering these parameters needs the same change in the
     * subclass's super call.
     */
    protected ListitemShopAddonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView shopAddonAddIcon,
            AppCompatImageView shopAddonImage, AppCompatTextView shopAddonName, AppCompatTextView shopAddonPrice,
            AppCompatTextView shopAddonQuantity, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopAddonAddIcon = shopAddonAddIcon;
        this.shopAddonImage = shopAddonImage;
        this.shopAddonName = shopAddonName;
        this.shopAddonPrice = shopAddonPrice;
        this.shopAddonQuantity = shopAddonQuantity;
        this.space = space;
    }

    public abstract void setViewModel(@Nullable AddonViewModel viewModel);

    @Nullable
    public AddonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemShopAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ListitemShopAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemShopAddonBinding>inflateInternal(inflater, R.layout.listitem_shop_addon, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemShopAddonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ListitemShopAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemShopAddonBinding>inflateInternal(inflater, R.layout.listitem_shop_addon, null, false, component);
    }

    /**
     * The view must come from listitem_shop_addon, because the overload below casts the library's
     * result to this type.
     */
    public static ListitemShopAddonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListitemShopAddonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemShopAddonBinding)bind(component, view, R.layout.listitem_shop_addon);
    }
}
