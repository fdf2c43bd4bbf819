/*
 * Abstract data-binding class for the listitem_saved_address_old layout: it exposes the title and
 * subtitle text views and holds the ItemSavedAddressViewModel that drives the row. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in the base bind method,
 * all with that layout id; the overloads without a component pass null. The concrete subclass
 * supplies setViewModel and the actual view updates.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel;

public abstract class ListitemSavedAddressOldBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView title;
    /**
     * Written by setViewModel in the subclass; null until a view model is assigned, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected ItemSavedAddressViewModel mViewModel;

    protected ListitemSavedAddressOldBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView subtitle, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(ItemSavedAddressViewModel viewModel);

    public ItemSavedAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListitemSavedAddressOldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return value is unused; the delegated call passes an explicit null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ListitemSavedAddressOldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ListitemSavedAddressOldBinding>inflateInternal(inflater, R.layout.listitem_saved_address_old, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemSavedAddressOldBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With one extra argument this resolves to the (inflater, Object component) overload, so
        // null lands as the component, not as a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ListitemSavedAddressOldBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Parent is null and attachToRoot is false, so the inflated row comes back detached from
        // any container.
        return ViewDataBinding.<ListitemSavedAddressOldBinding>inflateInternal(inflater, R.layout.listitem_saved_address_old, null, false, component);
    }

    public static ListitemSavedAddressOldBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListitemSavedAddressOldBinding bind(@NonNull View view, Object component) {
        return (ListitemSavedAddressOldBinding)bind(component, view, R.layout.listitem_saved_address_old);
    }
}
