/*
 * Declares the binding type for a modifier group list item. It holds the modifiersContainer list
 * view and the current ModifierGroupBindingModel, and subclasses implement setModel. Static
 * factories either inflate the listitem_v2_modifier_group layout or bind a view that was already
 * inflated from it, and each overload without a component passes null to the overload that takes
 * one.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class ListitemV2ModifierGroupBinding extends ViewDataBinding {

    protected ListitemV2ModifierGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrovik.storefront.view.DividerRecyclerView modifiersContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The container is set once from the subclass's mapped views and stays final.
        this.modifiersContainer = modifiersContainer;
    }
    /**
     * Implementations store the model and request a rebind, so getModel returns whatever was set
     * last, null included.
     */
    public abstract void setModel(@Nullable com.torrovik.storefront.view.itemdetailsv2.ModifierGroupBindingModel model);

    @Nullable
    public com.torrovik.storefront.view.itemdetailsv2.ModifierGroupBindingModel getModel() {
        return mModel;
    }

    protected com.torrovik.storefront.view.itemdetailsv2.ModifierGroupBindingModel mModel;

    @NonNull
    public final com.torrovik.storefront.view.DividerRecyclerView modifiersContainer;

    @NonNull
    public static ListitemV2ModifierGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not used, and null is passed as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ListitemV2ModifierGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<ListitemV2ModifierGroupBinding>inflateInternal(inflater, R.layout.listitem_v2_modifier_group, root, attachToRoot, component);
    }
    @NonNull
    public static ListitemV2ModifierGroupBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ListitemV2ModifierGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached.
        return ViewDataBinding.<ListitemV2ModifierGroupBinding>inflateInternal(inflater, R.layout.listitem_v2_modifier_group, null, false, component);
    }
    public static ListitemV2ModifierGroupBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ListitemV2ModifierGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from listitem_v2_modifier_group.
        return (ListitemV2ModifierGroupBinding)bind(component, view, R.layout.listitem_v2_modifier_group);
    }
}
