/*
 * Base binding for the listitem_product layout. It holds final references to six views and the
 * bindable ItemProductViewModel. Its static inflate and bind methods build instances through
 * ViewDataBinding with the default DataBindingUtil component. Subclasses implement setViewModel,
 * which must store the view model and schedule a refresh of the views.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class ListitemProductBinding extends ViewDataBinding {

    @NonNull
    public final com.torrovik.storefront.widget.FavoriteView favoriteView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView productDescription;

    @NonNull
    public final com.torrovik.storefront.widget.CustomImageView productImage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView productName;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView productPrice;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier textBarrier;

    /**
     * This field is written only by a subclass's setViewModel, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel mViewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding to size its tracking of observable fields.
     * The subclass finds each view and passes it in here, already cast to its field type.
     */
    protected ListitemProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrovik.storefront.widget.FavoriteView favoriteView
        , com.google.android.material.textview.MaterialTextView productDescription
        , com.torrovik.storefront.widget.CustomImageView productImage
        , com.google.android.material.textview.MaterialTextView productName
        , com.google.android.material.textview.MaterialTextView productPrice
        , androidx.constraintlayout.widget.Barrier textBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteView = favoriteView;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.textBarrier = textBarrier;
    }

    /**
     * Implementations are expected to store the view model in mViewModel and request a rebind, so
     * the views update on the next binding pass.
     */
    public abstract void setViewModel(@Nullable com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel viewModel);

    @Nullable
    public com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel getViewModel() {
        // Returns the last value given to setViewModel, which is null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ListitemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates listitem_product and returns the binding attached to it. The
        // cast holds because that layout's binding is of this type.
        return (ListitemProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout-params are not resolved against a
        // container, and nothing is attached.
        return (ListitemProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_product, null, false, component);
    }

    public static ListitemProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view hierarchy that is already inflated, instead of inflating a new one. The
        // view passed in is expected to be the root of a listitem_product layout.
        return (ListitemProductBinding)bind(component, view, R.layout.listitem_product);
    }
}
