/*
 * Declares one method through which an OrderDetailsActivity receives its injected members.
 */
package com.torrovik.feature.orders.presentation.ui.details;

public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
