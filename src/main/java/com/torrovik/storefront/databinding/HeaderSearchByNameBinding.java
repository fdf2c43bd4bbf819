/*
 * Gives typed access to the search-by-name header layout, which exposes a single SearchBoxView and
 * a bindable view model reference. Static factories inflate header_search_by_name or attach to a
 * view already inflated from it. The view field is fixed at construction. The view model is stored
 * by the subclass through the abstract setViewModel and read back as is through getViewModel.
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
import com.torrovik.storefront.viewmodels.HeaderForSearchByNameViewModel;
import com.torrovik.storefront.widget.SearchBoxView;

public abstract class HeaderSearchByNameBinding extends ViewDataBinding {
    @NonNull
    public final SearchBoxView searchByNameButton;
    @Bindable
    protected HeaderForSearchByNameViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected HeaderSearchByNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SearchBoxView searchByNameButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchByNameButton = searchByNameButton;
    }

    /**
     * The subclass stores the model and marks the binding dirty so the layout is rebound.
     */
    public abstract void setViewModel(
            @Nullable HeaderForSearchByNameViewModel viewModel);

    @Nullable
    public HeaderForSearchByNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeaderSearchByNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, giving the same result as the four-argument form
        // called with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderSearchByNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, receives the inflated layout
        // as a child.
        return ViewDataBinding.<HeaderSearchByNameBinding>inflateInternal(inflater, R.layout.header_search_by_name, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderSearchByNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderSearchByNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy.
        return ViewDataBinding.<HeaderSearchByNameBinding>inflateInternal(inflater, R.layout.header_search_by_name, null, false, component);
    }

    @NonNull
    public static HeaderSearchByNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderSearchByNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so view must have been inflated from header_search_by_name.
        return (HeaderSearchByNameBinding) bind(component, view, R.layout.header_search_by_name);
    }
}
