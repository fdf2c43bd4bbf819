/*
 * Adapts OrderDetailsViewModel_Factory to the OrderDetailsViewModel.Factory interface. Its create
 * method passes orderId and showCompletedOrderBanner unchanged to the delegate's get, which
 * returns a new view model on each call.
 */
package com.torrovik.feature.orders.presentation.ui.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory_Impl implements OrderDetailsViewModel.Factory {
  private final OrderDetailsViewModel_Factory delegateFactory;

  OrderDetailsViewModel_Factory_Impl(OrderDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderDetailsViewModel create(OrderDetailsID orderId, boolean showCompletedOrderBanner) {
    return delegateFactory.get(orderId, showCompletedOrderBanner);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory and differ only in which
   * Provider type they return.
   */
  public static Provider<OrderDetailsViewModel.Factory> create(
      OrderDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderDetailsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderDetailsViewModel.Factory> createFactoryProvider(
      OrderDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
