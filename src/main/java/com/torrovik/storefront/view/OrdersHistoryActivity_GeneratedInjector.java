/*
 * A single-method hook that a component implements to inject an OrdersHistoryActivity.
 */
package com.torrovik.storefront.view;

public interface OrdersHistoryActivity_GeneratedInjector {
  void injectOrdersHistoryActivity(OrdersHistoryActivity ordersHistoryActivity);
}
