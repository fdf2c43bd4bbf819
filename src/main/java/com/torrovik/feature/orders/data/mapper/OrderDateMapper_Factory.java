/*
 * Supplies OrderDateMapper objects, which take no dependencies. create returns one lazily held
 * shared factory, and each get or newInstance call constructs a new mapper.
 */
package com.torrovik.feature.orders.data.mapper;

import dagger.internal.Factory;

public final class OrderDateMapper_Factory implements Factory<OrderDateMapper> {
  @Override
  public OrderDateMapper get() {
    return newInstance();
  }

  public static OrderDateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDateMapper newInstance() {
    return new OrderDateMapper();
  }

  private static final class InstanceHolder {
    static final OrderDateMapper_Factory INSTANCE = new OrderDateMapper_Factory();
  }
}
