/*
 * Holds the location-permission header layout's single exposed view, an InfoLayoutView, together
 * with a bindable view model reference. It supplies static factories that inflate
 * header_location_permission_off or attach to an already inflated view. The subclass implements
 * setViewModel and decides how the model's values reach the view. getViewModel returns whatever
 * was last stored.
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
import com.torrovik.storefront.viewmodels.HeaderForLocationPermissionOffViewModel;
import com.torrovik.storefront.widget.InfoLayoutView;

public abstract class HeaderLocationPermissionOffBinding extends ViewDataBinding {
    @NonNull
    public final InfoLayoutView infoLayoutView;
    @Bindable
    protected HeaderForLocationPermissionOffViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's observable slots; the subclass passes 3 because it
     * registers observables in slots 0, 1 and 2.
     */
    protected HeaderLocationPermissionOffBinding(Object _bindingComponent, View _root,
            int _localFieldCount, InfoLayoutView infoLayoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayoutView = infoLayoutView;
    }

    /**
     * The implementation also registers the model for change notifications and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HeaderForLocationPermissionOffViewModel viewModel);

    @Nullable
    public HeaderForLocationPermissionOffViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeaderLocationPermissionOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, giving the same result as the four-argument form
        // called with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLocationPermissionOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout params and, when attachToRoot is true, receives the
        // inflated layout.
        return ViewDataBinding.<HeaderLocationPermissionOffBinding>inflateInternal(inflater, R.layout.header_location_permission_off, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderLocationPermissionOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLocationPermissionOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // hierarchy.
        return ViewDataBinding.<HeaderLocationPermissionOffBinding>inflateInternal(inflater, R.layout.header_location_permission_off, null, false, component);
    }

    @NonNull
    public static HeaderLocationPermissionOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderLocationPermissionOffBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast, so view must come from header_location_permission_off.
        return (HeaderLocationPermissionOffBinding) bind(component, view, R.layout.header_location_permission_off);
    }
}
