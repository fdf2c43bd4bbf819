/*
 * Builds data-layer OrderMapper instances for Dagger, each wired with an OrderDateMapper taken
 * from the stored provider at get time. newInstance allows construction with a date mapper already
 * at hand.
 */
package com.torrovik.feature.orders.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderMapper_Factory implements Factory<OrderMapper> {
  private final Provider<OrderDateMapper> orderDateMapperProvider;

  private OrderMapper_Factory(Provider<OrderDateMapper> orderDateMapperProvider) {
    this.orderDateMapperProvider = orderDateMapperProvider;
  }

  @Override
  public OrderMapper get() {
    // A new OrderMapper is made on each call, with no caching in this class.
    return newInstance(orderDateMapperProvider.get());
  }

  public static OrderMapper_Factory create(Provider<OrderDateMapper> orderDateMapperProvider) {
    return new OrderMapper_Factory(orderDateMapperProvider);
  }

  public static OrderMapper newInstance(OrderDateMapper orderDateMapper) {
    return new OrderMapper(orderDateMapper);
  }
}
