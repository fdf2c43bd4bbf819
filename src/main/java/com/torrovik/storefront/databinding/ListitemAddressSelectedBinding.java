/*
 * Describes the row for the chosen address: an address icon, an edit icon, main and secondary text
 * views, and the bound SelectedAddressItem. The inflate and bind factories all use
 * R.layout.listitem_address_selected. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated versions. After getting an instance, a caller
 * supplies data through setModel, which is abstract here and defined by a subclass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.models.address.SelectedAddressItem;

public abstract class ListitemAddressSelectedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addressIcon;

    @NonNull
    public final ImageView editAddressIcon;

    @NonNull
    public final MaterialTextView mainAddress;

    @NonNull
    public final MaterialTextView secondaryAddress;

    /**
     * Holds what setModel last stored and is null before that; getModel returns the field
     * directly.
     */
    @Bindable
    protected SelectedAddressItem mModel;

    /**
     * Stores the views the subclass looked up; the argument order must match the subclass's casts,
     * which take the two icons from slots 3 and 4.
     */
    @SuppressWarnings("WeakerAccess")
    protected
    ListitemAddressSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView addressIcon, ImageView editAddressIcon, MaterialTextView mainAddress,
                                   MaterialTextView secondaryAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressIcon = addressIcon;
        this.editAddressIcon = editAddressIcon;
        this.mainAddress = mainAddress;
        this.secondaryAddress = secondaryAddress;
    }

    public abstract void setModel(@Nullable SelectedAddressItem model);

    @Nullable
    public SelectedAddressItem getModel() {
        return mModel;
    }

    /**
     * Root only supplies layout parameters unless attachToRoot is true, in which case the view is
     * also added to it.
     */
    @NonNull
    public static ListitemAddressSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemAddressSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemAddressSelectedBinding>inflateInternal(inflater,
                R.layout.listitem_address_selected, root, attachToRoot, component);
    }

    /**
     * With no parent, the root view's layout parameters are dropped until it is placed in a
     * container.
     */
    @NonNull
    public static ListitemAddressSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemAddressSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ListitemAddressSelectedBinding>inflateInternal(inflater,
                R.layout.listitem_address_selected, null, false, component);
    }

    /**
     * Wraps a view already inflated from listitem_address_selected, using the default component.
     */
    public static ListitemAddressSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemAddressSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemAddressSelectedBinding)bind(component, view, R.layout.listitem_address_selected);
    }
}
