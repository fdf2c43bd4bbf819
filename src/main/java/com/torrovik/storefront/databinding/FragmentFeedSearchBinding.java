/*
 * Declares the typed binding for the fragment_feed_search layout, with public references to the
 * address-required ComposeView, the feed RecyclerView, the network error view and the loading
 * spinner, plus the current BottomNavFeedSearchViewModel. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_feed_search and casts the result
 * to this type. setViewModel is left abstract, and the concrete subclass also writes mViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.RotatingMessagesLoadingSpinner;

public abstract class FragmentFeedSearchBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView addressRequiredContainer;
    @NonNull
    public final RecyclerView feedList;
    @NonNull
    public final ReloadableNetworkErrorView fragmentFeedSearchErrorView;
    @NonNull
    public final RotatingMessagesLoadingSpinner fragmentFeedSearchLoadingLayout;
    /**
     * Protected so the subclass can assign it in setViewModel and read it while binding; it stays
     * null until a view model is supplied.
     */
    protected BottomNavFeedSearchViewModel mViewModel;

    /**
     * The four views arrive already located in the inflated layout; _localFieldCount is the number
     * of observable slots the subclass watches.
     */
    protected FragmentFeedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView addressRequiredContainer, RecyclerView feedList,
            ReloadableNetworkErrorView fragmentFeedSearchErrorView,
            RotatingMessagesLoadingSpinner fragmentFeedSearchLoadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRequiredContainer = addressRequiredContainer;
        this.feedList = feedList;
        this.fragmentFeedSearchErrorView = fragmentFeedSearchErrorView;
        this.fragmentFeedSearchLoadingLayout = fragmentFeedSearchLoadingLayout;
    }

    /**
     * Passes a null component to the deprecated overload below.
     */
    public static FragmentFeedSearchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentFeedSearchBinding bind(@NonNull View view, Object component) {
        // Looks up the binding for an existing view by the fragment_feed_search layout id and
        // casts it to this type.
        return (FragmentFeedSearchBinding) bind(component, view, R.layout.fragment_feed_search);
    }

    @NonNull
    public static FragmentFeedSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentFeedSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the new root view is added to root; root may be null.
        return (FragmentFeedSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentFeedSearchBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the new view is never attached, so the caller
        // must add it to a hierarchy itself.
        return (FragmentFeedSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_search, null, false, component);
    }

    public abstract void setViewModel(BottomNavFeedSearchViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public BottomNavFeedSearchViewModel getViewModel() {
        return this.mViewModel;
    }
}
