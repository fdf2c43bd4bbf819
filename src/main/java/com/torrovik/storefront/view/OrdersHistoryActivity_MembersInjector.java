/*
 * Holds providers for an order-details launcher and a cart launcher. On each injectMembers call it
 * takes one value from each and writes it into the matching field of an OrdersHistoryActivity.
 * Instances come only from the static create method, because the constructor is private.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.launchers.CartLauncher;
import com.torrovik.feature.launchers.OrderDetailsLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrdersHistoryActivity_MembersInjector implements MembersInjector<OrdersHistoryActivity> {
  private final Provider<OrderDetailsLauncher> orderDetailsLauncherProvider;

  private final Provider<CartLauncher> cartLauncherProvider;

  private OrdersHistoryActivity_MembersInjector(
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<CartLauncher> cartLauncherProvider) {
    this.orderDetailsLauncherProvider = orderDetailsLauncherProvider;
    this.cartLauncherProvider = cartLauncherProvider;
  }

  public static MembersInjector<OrdersHistoryActivity> create(
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<CartLauncher> cartLauncherProvider) {
    return new OrdersHistoryActivity_MembersInjector(orderDetailsLauncherProvider, cartLauncherProvider);
  }

  @Override
  public void injectMembers(OrdersHistoryActivity instance) {
    // The order-details launcher is set before the cart launcher; if the first get() throws,
    // neither field changes.
    injectOrderDetailsLauncher(instance, orderDetailsLauncherProvider.get());
    injectCartLauncher(instance, cartLauncherProvider.get());
  }

  public static void injectOrderDetailsLauncher(OrdersHistoryActivity instance,
      OrderDetailsLauncher orderDetailsLauncher) {
    instance.orderDetailsLauncher = orderDetailsLauncher;
  }

  public static void injectCartLauncher(OrdersHistoryActivity instance, CartLauncher cartLauncher) {
    // Stores the argument as given, null included, and can be called without any provider.
    instance.cartLauncher = cartLauncher;
  }
}
