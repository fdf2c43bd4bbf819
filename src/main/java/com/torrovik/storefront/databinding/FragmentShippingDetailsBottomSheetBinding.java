/*
 * Declares the public view fields and the view-model slot for the shipping details bottom sheet
 * layout, plus static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads hand the layout id fragment_shipping_details_bottom_sheet to ViewDataBinding, which
 * returns the concrete binding. Subclasses supply the located views through the constructor and
 * implement setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.address.ShippingDetailsViewModel;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.address.ShippingTypeSelector;

public abstract class FragmentShippingDetailsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final MaterialTextView findNewAddress;

    @NonNull
    public final ImageView grabber;

    @NonNull
    public final RecyclerView savedAddress;

    @NonNull
    public final ShippingTypeSelector shippingSelectorGroup;

    @NonNull
    public final SliceButton updateButton;

    @Bindable
    protected ShippingDetailsViewModel mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the base class how
     * many observable fields the subclass will register.
     */
    protected FragmentShippingDetailsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, MaterialTextView findNewAddress, ImageView grabber, RecyclerView savedAddress, ShippingTypeSelector shippingSelectorGroup, SliceButton updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.findNewAddress = findNewAddress;
        this.grabber = grabber;
        this.savedAddress = savedAddress;
        this.shippingSelectorGroup = shippingSelectorGroup;
        this.updateButton = updateButton;
    }

    public abstract void setViewModel(@Nullable ShippingDetailsViewModel viewModel);

    @Nullable
    public ShippingDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static FragmentShippingDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShippingDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding registered for this layout id, so the object
        // returned is the generated subclass.
        return ViewDataBinding.<FragmentShippingDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_shipping_details_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShippingDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShippingDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShippingDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_shipping_details_bottom_sheet, null, false, component);
    }

    @NonNull
    public static FragmentShippingDetailsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShippingDetailsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the base call looks up the binding by
        // layout id, and the result is cast to this type.
        return (FragmentShippingDetailsBottomSheetBinding)bind(component, view, R.layout.fragment_shipping_details_bottom_sheet);
    }
}
