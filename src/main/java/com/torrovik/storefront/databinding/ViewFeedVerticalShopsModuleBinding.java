/*
 * Declares the views and the view-model slot of the vertical shops module binding: a RecyclerView,
 * a header view and a FeedShopVerticalCollectionViewModel. Its static factories inflate the
 * view_feed_vertical_shops_module layout or bind to an existing view, and each casts the result of
 * ViewDataBinding.inflateInternal or bind to this type. setViewModel is abstract and is left to a
 * subclass that knows which views depend on the model.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFeedVerticalShopsModuleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView feedVerticalShopsModuleItems;
    @NonNull
    public final com.torrovik.storefront.widget.feed.FeedModuleHeaderView headerVertical;
    // variables
    @Nullable
    protected com.torrovik.storefront.viewmodels.feed.FeedShopVerticalCollectionViewModel mViewModel;

    protected ViewFeedVerticalShopsModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView feedVerticalShopsModuleItems
        , com.torrovik.storefront.widget.feed.FeedModuleHeaderView headerVertical
    ) {
        // The subclass supplies its local field count and the two views it mapped from the layout,
        // which are kept in public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedVerticalShopsModuleItems = feedVerticalShopsModuleItems;
        this.headerVertical = headerVertical;
    }
    //getters
    @Nullable
    public com.torrovik.storefront.viewmodels.feed.FeedShopVerticalCollectionViewModel getViewModel() {
        // Returns the model most recently passed to setViewModel, or null if none has been set.
        return mViewModel;
    }
    //Getters End



    @NonNull
    public static ViewFeedVerticalShopsModuleBinding inflate(@NonNull LayoutInflater inflater)  {
        DataBindingUtil.getDefaultComponent();
        // A null component selects the Object overload, which inflates without a parent and
        // without attaching.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ViewFeedVerticalShopsModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)  {
        // Fixing the parent to null and attach to false means the caller must add the returned
        // root view to a container itself.
        return (ViewFeedVerticalShopsModuleBinding) ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.view_feed_vertical_shops_module, null, false, component);
    }


    @NonNull
    public static ViewFeedVerticalShopsModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)  {
        DataBindingUtil.getDefaultComponent();
        // Forwards the caller's parent and attach flag with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ViewFeedVerticalShopsModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)  {
        return (ViewFeedVerticalShopsModuleBinding) ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.view_feed_vertical_shops_module, root, attachToRoot, component);
    }




    public static ViewFeedVerticalShopsModuleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the overload that binds the view against this layout
        // id and casts the result.
        return bind(view, null);
    }
    @Deprecated
    public static ViewFeedVerticalShopsModuleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFeedVerticalShopsModuleBinding)bind(component, view, com.torrovik.storefront.R.layout.view_feed_vertical_shops_module);
    }



    /**
     * Implementations are expected to store the model and request a rebind so that the views
     * reflect its values.
     */
    public abstract void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.FeedShopVerticalCollectionViewModel ViewModel);
}
