/*
 * Declares the typed binding for the include_address_details layout. It holds final references to
 * eleven views and two bindable view model slots, a ReviewOrderViewModel and an
 * OrderOptionsViewModel, and offers static inflate and bind entry points. Subclasses implement the
 * two abstract setters, and the getters only return the protected fields. Each non-deprecated
 * factory delegates to a deprecated overload with DataBindingUtil's default component, which calls
 * into ViewDataBinding to inflate or bind R.layout.include_address_details.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderOptionsViewModel;
import com.torrovik.storefront.viewmodels.ReviewOrderViewModel;
import com.torrovik.storefront.widget.PizzaSpinnerView;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

public abstract class IncludeAddressDetailsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ReviewOrderViewModel mViewModel;
    /**
     * This class never assigns either view model field, so each stays null here until a subclass
     * setter stores a value, and the getters can return null.
     */
    @Bindable
    protected OrderOptionsViewModel mOrderOptionsViewModel;

    /**
     * Each view field is final and assigned exactly once in the constructor, so the references
     * cannot be swapped after construction.
     */
    @NonNull
    public final LinearLayout contactFreeDoorDeliveryLayout;

    @NonNull
    public final SwitchCompat contactFreeDoorDeliverySwitch;

    @NonNull
    public final SwitchCompat napkinUtensilsSwitch;

    @NonNull
    public final ComposeView orderDetailsComposeView;

    @NonNull
    public final LinearLayout savedAddressesContainer;

    @NonNull
    public final LottieAnimationView shippingInfoCheck;

    @NonNull
    public final ExpandableLinearLayout shippingInfoContent;

    @NonNull
    public final ImageView shippingInfoExpandIcon;

    @NonNull
    public final MaterialTextView shippingMethodSummary;

    @NonNull
    public final LinearLayout skipTheStuffLayout;

    @NonNull
    public final PizzaSpinnerView spinner;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
     * The views must be passed in this exact order: two SwitchCompat and three LinearLayout
     * parameters share types, so swapping them would compile but point fields at the wrong views.
     */
    protected IncludeAddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contactFreeDoorDeliveryLayout
            , SwitchCompat contactFreeDoorDeliverySwitch
            , SwitchCompat napkinUtensilsSwitch
            , ComposeView orderDetailsComposeView
            , LinearLayout savedAddressesContainer
            , LottieAnimationView shippingInfoCheck
            , ExpandableLinearLayout shippingInfoContent
            , ImageView shippingInfoExpandIcon
            , MaterialTextView shippingMethodSummary
            , LinearLayout skipTheStuffLayout
            , PizzaSpinnerView spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactFreeDoorDeliveryLayout = contactFreeDoorDeliveryLayout;
        this.contactFreeDoorDeliverySwitch = contactFreeDoorDeliverySwitch;
        this.napkinUtensilsSwitch = napkinUtensilsSwitch;
        this.orderDetailsComposeView = orderDetailsComposeView;
        this.savedAddressesContainer = savedAddressesContainer;
        this.shippingInfoCheck = shippingInfoCheck;
        this.shippingInfoContent = shippingInfoContent;
        this.shippingInfoExpandIcon = shippingInfoExpandIcon;
        this.shippingMethodSummary = shippingMethodSummary;
        this.skipTheStuffLayout = skipTheStuffLayout;
        this.spinner = spinner;
    }

    /**
     * Implementations store the value in mViewModel. The getter below returns whatever was last
     * stored, or null.
     */
    public abstract void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel);

    public com.torrovik.storefront.viewmodels.ReviewOrderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel);

    public com.torrovik.storefront.viewmodels.OrderOptionsViewModel getOrderOptionsViewModel() {
        return mOrderOptionsViewModel;
    }

    /**
     * Inflates with no parent and no attachment by going through the deprecated two-argument
     * overload with the default component.
     */
    @NonNull
    public static IncludeAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is used only as the parent passed to inflateInternal. When attachToRoot is false
     * the new view is not added to it.
     */
    @NonNull
    public static IncludeAddressDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAddressDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeAddressDetailsBinding>inflateInternal(
                inflater, R.layout.include_address_details, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeAddressDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeAddressDetailsBinding>inflateInternal(
                inflater, R.layout.include_address_details, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated from include_address_details, using the default
     * component.
     */
    public static IncludeAddressDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeAddressDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast down, so the view must come from this layout for the cast
        // to hold.
        return (IncludeAddressDetailsBinding)bind(component, view, R.layout.include_address_details);
    }
}
