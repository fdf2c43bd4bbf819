/*
 * The single injection method the activity component must provide for CheckoutActivity.
 * Hilt_CheckoutActivity casts its component to this type.
 */
package com.torrovik.storefront.view.userinfo;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
