/*
 * Creates OrderMapper objects from a Provider of Android Resources. create() stores the provider,
 * and each get() resolves it and hands the Resources to newInstance, which calls the OrderMapper
 * constructor.
 */
package com.torrovik.storefront.mappers.order;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderMapper_Factory implements Factory<OrderMapper> {
  private final Provider<Resources> resourcesProvider;

  private OrderMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrderMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static OrderMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new OrderMapper_Factory(resourcesProvider);
  }

  /**
   * Reaches the same constructor for callers that already hold a Resources value and have no
   * provider.
   */
  public static OrderMapper newInstance(Resources resources) {
    return new OrderMapper(resources);
  }
}
