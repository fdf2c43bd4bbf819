/*
 * Describes the row for a saved address: an icon, a main and a secondary text view, a selection
 * radio button, and the SavedAddressItem bound to them. Every inflate and bind factory uses
 * R.layout.listitem_address. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated versions. Once a caller has an instance, it supplies the item
 * through setModel, which is abstract here and filled in by a subclass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.models.address.SavedAddressItem;

public abstract class ListitemAddressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addressIcon;

    @NonNull
    public final MaterialTextView mainAddress;

    @NonNull
    public final MaterialTextView secondaryAddress;

    @NonNull
    public final RadioButton selectedAddressRadioButton;

    /**
     * Null until setModel runs; getModel returns exactly the reference that was stored.
     */
    @Bindable
    protected SavedAddressItem mModel;

    /**
     * Stores the views found by the subclass; the argument order (icon, main, secondary, radio)
     * must match the subclass's casts, since a swapped pair of text views would still compile.
     */
    @SuppressWarnings("WeakerAccess")
    protected
    ListitemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView addressIcon, MaterialTextView mainAddress, MaterialTextView secondaryAddress,
                           RadioButton selectedAddressRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressIcon = addressIcon;
        this.mainAddress = mainAddress;
        this.secondaryAddress = secondaryAddress;
        this.selectedAddressRadioButton = selectedAddressRadioButton;
    }

    public abstract void setModel(@Nullable SavedAddressItem model);

    @Nullable
    public SavedAddressItem getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false the view is returned without being added, and root only supplies
     * layout parameters.
     */
    @NonNull
    public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemAddressBinding>inflateInternal(inflater,
                R.layout.listitem_address, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so container layout parameters apply only once the view is added to
     * one.
     */
    @NonNull
    public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ListitemAddressBinding>inflateInternal(inflater,
                R.layout.listitem_address, null, false, component);
    }

    /**
     * Wraps a view already inflated from listitem_address; the cast assumes the base bind returned
     * this layout's binding.
     */
    public static ListitemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemAddressBinding)bind(component, view, R.layout.listitem_address);
    }
}
