/*
 * Binds the listitem_post_order_item layout to an ItemOrderItemViewModel and exposes four of its
 * TextViews as public fields. The static inflate overloads inflate that layout, and the bind
 * overloads wrap a view that is already inflated. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which cast the result of
 * inflateInternal or bind. The view model is kept in mViewModel, written by the abstract
 * setViewModel and read back by getViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel;

public abstract class ListitemPostOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textSpecialInstructions;
    @NonNull
    public final TextView textToppings;
    @NonNull
    public final TextView textType;
    /**
     * Stays null until setViewModel is called, and getViewModel returns null until then.
     */
    @Bindable
    protected ItemOrderItemViewModel mViewModel;

    /**
     * ListitemPostOrderItemBindingImpl passes the views it found in the inflated layout. It passes
     * 1 for _localFieldCount, the one observed slot it keeps for the view model.
     */
    protected ListitemPostOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textName, TextView textSpecialInstructions, TextView textToppings, TextView textType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textSpecialInstructions = textSpecialInstructions;
        this.textToppings = textToppings;
        this.textType = textType;
    }

    /**
     * When attachToRoot is false the returned root view is not added to root, and root may be
     * null.
     */
    public static ListitemPostOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemPostOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemPostOrderItemBinding)inflateInternal(inflater, R.layout.listitem_post_order_item, root, attachToRoot, component);    }

    public static ListitemPostOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemPostOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListitemPostOrderItemBinding)inflateInternal(inflater, R.layout.listitem_post_order_item, null, false, component);    }

    /**
     * Wraps a view already inflated from listitem_post_order_item instead of inflating a new one.
     */
    public static ListitemPostOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemPostOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemPostOrderItemBinding)bind(component, view, R.layout.listitem_post_order_item);    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind. A null model
     * makes the next bind write null texts and hide the optional rows.
     */
    public abstract void setViewModel(@Nullable ItemOrderItemViewModel viewModel);

    @Nullable
    public ItemOrderItemViewModel getViewModel() {
        return this.mViewModel;
    }
}
