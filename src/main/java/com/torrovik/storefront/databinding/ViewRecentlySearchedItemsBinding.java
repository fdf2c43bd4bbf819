/*
 * Declares the holder for the recently searched items layout. It exposes the title text view and
 * the results list as final fields, keeps a bindable view-model slot and offers static factories.
 * Each inflate overload without a component passes the default component to the overload that
 * takes one, and that overload inflates R.layout.view_recently_searched_items. bind wraps a view
 * that is already inflated. Subclasses must implement setViewModel, and getViewModel returns what
 * that setter last stored, or null before any call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.RecentlySearchedItemsViewModel;

public abstract class ViewRecentlySearchedItemsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recentlySearchedItems;
    @NonNull
    public final MaterialTextView titleRecentSearches;
    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel reads it directly.
     */
    @Bindable
    protected RecentlySearchedItemsViewModel mViewModel;
    protected ViewRecentlySearchedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recentlySearchedItems, MaterialTextView titleRecentSearches) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentlySearchedItems = recentlySearchedItems;
        this.titleRecentSearches = titleRecentSearches;
    }
    public abstract void setViewModel(@Nullable RecentlySearchedItemsViewModel viewModel);
    @Nullable
    public RecentlySearchedItemsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewRecentlySearchedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRecentlySearchedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attach flag through unchanged, so with attachToRoot true
        // the inflated tree is added to root.
        return ViewDataBinding.<ViewRecentlySearchedItemsBinding>inflateInternal(inflater, R.layout.view_recently_searched_items, root, attachToRoot, component);
    }
    @NonNull
    public static ViewRecentlySearchedItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRecentlySearchedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ViewRecentlySearchedItemsBinding>inflateInternal(inflater, R.layout.view_recently_searched_items, null, false, component);
    }
    public static ViewRecentlySearchedItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRecentlySearchedItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from this layout resource; the one-argument bind
        // reaches here with the default component.
        return (ViewRecentlySearchedItemsBinding)bind(component, view, R.layout.view_recently_searched_items);
    }
}
