/*
 * Describes the row for the current-location entry: an icon, title and subtitle text views, a
 * selection radio button, and the bound CurrentLocationItem. Every inflate and bind factory uses
 * R.layout.listitem_current_location. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. A caller gets an instance from a factory and then
 * calls setModel, which is abstract here, so a subclass decides how the item fills the views and
 * whether any clicks are handled.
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
import com.torrovik.storefront.models.address.CurrentLocationItem;

public abstract class ListitemCurrentLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView currentLocationIcon;

    @NonNull
    public final MaterialTextView currentLocationSubtitle;

    @NonNull
    public final MaterialTextView currentLocationTitle;

    @NonNull
    public final RadioButton selectedAddressRadioButton;

    /**
     * Null until setModel stores an item; getModel returns that same reference.
     */
    @Bindable
    protected CurrentLocationItem mModel;

    /**
     * Views arrive in the order icon, subtitle, title, radio button; the subtitle comes before the
     * title, so swapped arguments would still compile but cross the two text views.
     */
    @SuppressWarnings("WeakerAccess")
    protected
    ListitemCurrentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView currentLocationIcon, MaterialTextView currentLocationSubtitle,
                                   MaterialTextView currentLocationTitle, RadioButton selectedAddressRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocationIcon = currentLocationIcon;
        this.currentLocationSubtitle = currentLocationSubtitle;
        this.currentLocationTitle = currentLocationTitle;
        this.selectedAddressRadioButton = selectedAddressRadioButton;
    }

    public abstract void setModel(@Nullable CurrentLocationItem model);

    @Nullable
    public CurrentLocationItem getModel() {
        return mModel;
    }

    /**
     * Root supplies layout parameters, and attachToRoot decides whether the view is also added to
     * it.
     */
    @NonNull
    public static ListitemCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; each non-deprecated inflate ends here or in the parentless
     * variant below.
     */
    @NonNull
    @Deprecated
    public static ListitemCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemCurrentLocationBinding>inflateInternal(inflater,
                R.layout.listitem_current_location, root, attachToRoot, component);
    }

    /**
     * With no parent and no attachment, layout parameters apply only once the view joins a
     * container.
     */
    @NonNull
    public static ListitemCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ListitemCurrentLocationBinding>inflateInternal(inflater,
                R.layout.listitem_current_location, null, false, component);
    }

    /**
     * Binds an existing view inflated from listitem_current_location, using the default component.
     */
    public static ListitemCurrentLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from listitem_current_location, so that the base bind returns
     * this binding type.
     */
    @Deprecated
    public static ListitemCurrentLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemCurrentLocationBinding)bind(component, view, R.layout.listitem_current_location);
    }
}
