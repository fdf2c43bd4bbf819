/*
 * Describes one address autocomplete row: a text view and an icon, plus the
 * AutoCompleteAddressItem shown in it. Callers get an instance from an inflate or bind factory,
 * and all of these use the listitem_address_autocomplete_result layout. They then pass the item to
 * setModel, which is abstract here, so a subclass decides how the item fills the views. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which end in inflateInternal or the base bind.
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
import com.torrovik.storefront.models.address.AutoCompleteAddressItem;

public abstract class ListitemAddressAutocompleteResultBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView address;

    @NonNull
    public final ImageView addressIcon;

    /**
     * Holds the item last passed to setModel and stays null until one is set; getModel returns
     * this reference as it is.
     */
    @Bindable
    protected AutoCompleteAddressItem mModel;

    /**
     * Stores the views the subclass has already looked up in the public final fields and passes
     * the local field count to ViewDataBinding.
     */
    @SuppressWarnings("WeakerAccess")
    protected
    ListitemAddressAutocompleteResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MaterialTextView address, ImageView addressIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressIcon = addressIcon;
    }

    public abstract void setModel(@Nullable AutoCompleteAddressItem model);

    @Nullable
    public AutoCompleteAddressItem getModel() {
        return mModel;
    }

    /**
     * Root only supplies layout parameters unless attachToRoot is true, in which case the new view
     * is also added to root.
     */
    @NonNull
    public static ListitemAddressAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemAddressAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemAddressAutocompleteResultBinding>inflateInternal(inflater,
                R.layout.listitem_address_autocomplete_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no container layout
     * parameters until it is added to one.
     */
    @NonNull
    public static ListitemAddressAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemAddressAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<ListitemAddressAutocompleteResultBinding>inflateInternal(inflater,
                R.layout.listitem_address_autocomplete_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes the base bind returned this
     * layout's binding.
     */
    public static ListitemAddressAutocompleteResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemAddressAutocompleteResultBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        return (ListitemAddressAutocompleteResultBinding)bind(component, view, R.layout.listitem_address_autocomplete_result);
    }
}
