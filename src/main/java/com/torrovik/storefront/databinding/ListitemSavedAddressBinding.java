/*
 * Declares the saved-address row binding. It keeps the title and subtitle text views and the bound
 * ItemSavedAddressViewModel. Its static inflate and bind helpers create or attach a binding for
 * the listitem_saved_address layout through ViewDataBinding. Setting the view model is left to the
 * concrete subclass, which also schedules the rebind.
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

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel;

public abstract class ListitemSavedAddressBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    /**
     * Written by the subclass setter. getViewModel returns it as is, so it is null until a model
     * is set.
     */
    @Bindable
    protected ItemSavedAddressViewModel mViewModel;

    protected ListitemSavedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView subtitle, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ItemSavedAddressViewModel viewModel);

    @Nullable
    public ItemSavedAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemSavedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, taking the same path as the overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ListitemSavedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the new
        // row's parent.
        return ViewDataBinding.<ListitemSavedAddressBinding>inflateInternal(inflater, R.layout.listitem_saved_address, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ListitemSavedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemSavedAddressBinding>inflateInternal(inflater, R.layout.listitem_saved_address, null, false, component);
    }

    public static ListitemSavedAddressBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListitemSavedAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a listitem_saved_address layout; the cast assumes the
        // binding made for it is of this type.
        return (ListitemSavedAddressBinding)bind(component, view, R.layout.listitem_saved_address);
    }
}
