/*
 * Lets a Dagger component fill the injected fields of an OrderTrackingDetailsActivity.
 */
package com.torrovik.storefront.view;

public interface OrderTrackingDetailsActivity_GeneratedInjector {
  void injectOrderTrackingDetailsActivity(OrderTrackingDetailsActivity orderTrackingDetailsActivity);
}
