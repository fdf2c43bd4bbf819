/*
 * Supplies OrdersCacheImpl objects, which need no dependencies. create returns a single shared
 * factory held lazily in InstanceHolder, while get and newInstance each construct a new cache.
 */
package com.torrovik.feature.orders.data.cache.impl;

import dagger.internal.Factory;

public final class OrdersCacheImpl_Factory implements Factory<OrdersCacheImpl> {
  @Override
  public OrdersCacheImpl get() {
    return newInstance();
  }

  public static OrdersCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersCacheImpl newInstance() {
    return new OrdersCacheImpl();
  }

  private static final class InstanceHolder {
    static final OrdersCacheImpl_Factory INSTANCE = new OrdersCacheImpl_Factory();
  }
}
