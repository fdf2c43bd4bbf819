/*
 * Declares the typed binding base for the shops-on-map layout, which exposes no named views and
 * carries only a ShopsOnMapViewModel. The static inflate and bind methods load or attach
 * R.layout.activity_shops_on_map through ViewDataBinding and cast the result to this type. A
 * subclass implements setViewModel and all view updates.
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
import com.torrovik.storefront.viewmodels.ShopsOnMapViewModel;

/**
 * Abstract so the concrete subclass owns dirty tracking, listener setup and visibility changes.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityShopsOnMapBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected ShopsOnMapViewModel mViewModel;

    /**
     * No view references are passed up; the subclass keeps its own private handles to the bound
     * views.
     */
    protected ActivityShopsOnMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShopsOnMapViewModel viewModel);

    @Nullable
    public ShopsOnMapViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument form with a null component. attachToRoot keeps its
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityShopsOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityShopsOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityShopsOnMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shops_on_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopsOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityShopsOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (ActivityShopsOnMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shops_on_map, null, false, component);
    }

    /**
     * Wraps an already inflated view, which is expected to be the root of
     * R.layout.activity_shops_on_map.
     */
    public static ActivityShopsOnMapBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityShopsOnMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShopsOnMapBinding)bind(component, view, R.layout.activity_shops_on_map);
    }
}
