/*
 * Declares the binding for the categories filter layout: one RecyclerView field, a slot for a
 * CategoriesFilterViewModel, and static factories that inflate or bind R.layout.view_categories
 * and return this type. A subclass passes the list view to the constructor and implements
 * setViewModel, and getViewModel returns whatever that subclass last stored.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.CategoriesFilterViewModel;

public abstract class ViewCategoriesBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never replaced.
     */
    @NonNull
    public final RecyclerView categoriesFilterItems;
    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Nullable
    protected CategoriesFilterViewModel mViewModel;

    protected ViewCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView categoriesFilterItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesFilterItems = categoriesFilterItems;
    }

    public abstract void setViewModel(@Nullable CategoriesFilterViewModel viewModel);

    @Nullable
    public CategoriesFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root supplies only layout parameters.
        return ViewDataBinding.<ViewCategoriesBinding>inflateInternal(inflater, R.layout.view_categories, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller adds the returned root view where it belongs.
        return ViewDataBinding.<ViewCategoriesBinding>inflateInternal(inflater, R.layout.view_categories, null, false, component);
    }

    public static ViewCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from a view_categories layout; the result is cast to this type.
        return (ViewCategoriesBinding)bind(component, view, R.layout.view_categories);
    }
}
