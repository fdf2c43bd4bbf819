/*
 * Declares the views and the view-model slot of the combo card module binding. It also offers
 * static factories that either inflate the view_feed_vertical_combo_card_module layout or bind to
 * a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id and casts the result to this type. setViewModel is abstract, so the subclass
 * decides which views to refresh.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFeedVerticalComboCardModuleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView feedVerticalComboCardShopsModuleItems;
    @NonNull
    public final com.torrovik.storefront.widget.feed.FeedModuleHeaderView headerComboCard;
    // variables
    @Nullable
    protected com.torrovik.storefront.viewmodels.feed.FeedShopVerticalComboCardViewModel mViewModel;

    /**
     * The subclass passes in the RecyclerView and header it found in the layout, together with its
     * local field count; they are kept in final fields so callers can reach them directly.
     */
    protected ViewFeedVerticalComboCardModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView feedVerticalComboCardShopsModuleItems
        , com.torrovik.storefront.widget.feed.FeedModuleHeaderView headerComboCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedVerticalComboCardShopsModuleItems = feedVerticalComboCardShopsModuleItems;
        this.headerComboCard = headerComboCard;
    }
    //getters
    @Nullable
    public com.torrovik.storefront.viewmodels.feed.FeedShopVerticalComboCardViewModel getViewModel() {
        // Returns whatever setViewModel last stored; this is null before the first call.
        return mViewModel;
    }
    //Getters End



    @NonNull
    public static ViewFeedVerticalComboCardModuleBinding inflate(@NonNull LayoutInflater inflater)  {
        DataBindingUtil.getDefaultComponent();
        // Passing null selects the Object-component overload, so no parent is given and the
        // inflated view is not attached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ViewFeedVerticalComboCardModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)  {
        return (ViewFeedVerticalComboCardModuleBinding) ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.view_feed_vertical_combo_card_module, null, false, component);
    }


    @NonNull
    public static ViewFeedVerticalComboCardModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)  {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ViewFeedVerticalComboCardModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)  {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return (ViewFeedVerticalComboCardModuleBinding) ViewDataBinding.inflateInternal(inflater, com.torrovik.storefront.R.layout.view_feed_vertical_combo_card_module, root, attachToRoot, component);
    }




    public static ViewFeedVerticalComboCardModuleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload that casts the result of binding the
        // view against this layout id.
        return bind(view, null);
    }
    @Deprecated
    public static ViewFeedVerticalComboCardModuleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFeedVerticalComboCardModuleBinding)bind(component, view, com.torrovik.storefront.R.layout.view_feed_vertical_combo_card_module);
    }



    /**
     * Implementations store the model and schedule a rebind so that the views pick up its values.
     */
    public abstract void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.FeedShopVerticalComboCardViewModel ViewModel);
}
