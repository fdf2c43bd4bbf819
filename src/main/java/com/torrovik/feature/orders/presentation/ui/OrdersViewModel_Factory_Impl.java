/*
 * Adapts OrdersViewModel_Factory to the OrdersViewModel.Factory interface. create(screenType)
 * forwards to the delegate's get, and both static methods wrap a new adapter in an
 * InstanceFactory, so the caller receives one fixed instance.
 */
package com.torrovik.feature.orders.presentation.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory_Impl implements OrdersViewModel.Factory {
  private final OrdersViewModel_Factory delegateFactory;

  OrdersViewModel_Factory_Impl(OrdersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrdersViewModel create(OrdersScreenType screenType) {
    return delegateFactory.get(screenType);
  }

  public static Provider<OrdersViewModel.Factory> create(OrdersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrdersViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<OrdersViewModel.Factory> createFactoryProvider(
      OrdersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrdersViewModel_Factory_Impl(delegateFactory));
  }
}
