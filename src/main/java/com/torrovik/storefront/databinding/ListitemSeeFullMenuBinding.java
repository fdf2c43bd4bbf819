/*
 * Base binding for the see-full-menu list item layout. It holds the bound view model and the one
 * view exposed by field. Its static factories inflate listitem_see_full_menu or attach to a view
 * already inflated from it, and each one ends in the library's inflateInternal or bind with this
 * layout's resource id. The object returned is the concrete subclass, which implements
 * setViewModel and the view updates.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.ItemSeeFullMenuViewModel;

public abstract class ListitemSeeFullMenuBinding extends ViewDataBinding {
    /**
     * Last view model handed to setViewModel, possibly null. It is bindable so observers can be
     * notified when it is replaced.
     */
    @Bindable
    protected ItemSeeFullMenuViewModel mViewModel;
    @NonNull
    public final ImageView productImageFallback;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The image view
     * arrives already located by the subclass.
     */
    protected ListitemSeeFullMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productImageFallback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImageFallback = productImageFallback;
    }

    public abstract void setViewModel(@Nullable ItemSeeFullMenuViewModel viewModel);

    @Nullable
    public ItemSeeFullMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemSeeFullMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ListitemSeeFullMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemSeeFullMenuBinding>inflateInternal(inflater, R.layout.listitem_see_full_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemSeeFullMenuBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ListitemSeeFullMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemSeeFullMenuBinding>inflateInternal(inflater, R.layout.listitem_see_full_menu, null, false, component);
    }

    /**
     * The view must have been inflated from listitem_see_full_menu, because the overload below
     * casts the library's result to this type.
     */
    public static ListitemSeeFullMenuBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListitemSeeFullMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemSeeFullMenuBinding)bind(component, view, R.layout.listitem_see_full_menu);
    }
}
