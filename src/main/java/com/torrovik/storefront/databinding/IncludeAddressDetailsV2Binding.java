/*
 * Abstract data-binding class for the include_address_details_v2 layout. It holds final references
 * to eleven views of that layout and two view-model variables, an OrderOptionsViewModel and a
 * ReviewOrderViewModel, whose setters are left to a concrete subclass. All the static inflate and
 * bind factories reach either ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_address_details_v2, so the library builds each returned instance for that
 * layout id. The overloads without a component argument pass null as the binding component.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel;
import com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel;
import com.torrovik.storefront.widget.PizzaSpinnerView;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

public abstract class IncludeAddressDetailsV2Binding extends ViewDataBinding {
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
   * Read by getOrderOptionsViewModel and protected so a subclass can assign it; it stays null
   * until a subclass does.
   */
  protected OrderOptionsViewModel mOrderOptionsViewModel;

  /**
   * Read by getViewModel; like the field above, it is null until a subclass assigns it.
   */
  protected ReviewOrderViewModel mViewModel;

  /**
   * Stores views that the subclass has already resolved in their final fields; _localFieldCount
   * goes to ViewDataBinding, which sizes its observer slots by it.
   */
  protected IncludeAddressDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactFreeDoorDeliveryLayout, SwitchCompat contactFreeDoorDeliverySwitch,
      SwitchCompat napkinUtensilsSwitch, ComposeView orderDetailsComposeView,
      LinearLayout savedAddressesContainer, LottieAnimationView shippingInfoCheck,
      ExpandableLinearLayout shippingInfoContent, ImageView shippingInfoExpandIcon,
      MaterialTextView shippingMethodSummary, LinearLayout skipTheStuffLayout,
      PizzaSpinnerView spinner) {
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
   * Left abstract so the concrete binding decides how a new value is stored and rebound;
   * getOrderOptionsViewModel returns whatever that setter last stored.
   */
  public abstract void setOrderOptionsViewModel(OrderOptionsViewModel orderOptionsViewModel);

  public OrderOptionsViewModel getOrderOptionsViewModel() {
    return mOrderOptionsViewModel;
  }

  public abstract void setViewModel(ReviewOrderViewModel viewModel);

  public ReviewOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeAddressDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated two-argument overload with a null binding component, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static IncludeAddressDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the binding component; root supplies layout params, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static IncludeAddressDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The library inflates R.layout.include_address_details_v2 and returns the binding class it
    // maps to that layout, cast to this type.
    return ViewDataBinding.<IncludeAddressDetailsV2Binding>inflateInternal(inflater, R.layout.include_address_details_v2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IncludeAddressDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With root null and attachToRoot false, the returned root view has no parent, and the caller
    // must add it to the hierarchy.
    return ViewDataBinding.<IncludeAddressDetailsV2Binding>inflateInternal(inflater, R.layout.include_address_details_v2, null, false, bindingComponent);
  }

  public static IncludeAddressDetailsV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view that was already inflated from this layout, with null as the binding component.
    return bind(view, null);
  }

  @Deprecated
  public static IncludeAddressDetailsV2Binding bind(@NonNull View view, Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for R.layout.include_address_details_v2; the cast
    // assumes the view came from that layout.
    return (IncludeAddressDetailsV2Binding)bind(bindingComponent, view, R.layout.include_address_details_v2);
  }
}
