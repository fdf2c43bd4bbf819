/*
 * Supplies OrderDetailsDataMapper instances that need Android Resources: create stores a Resources
 * provider, and each get reads that provider and hands the result to newInstance, which constructs
 * a new mapper.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderDetailsDataMapper_Factory implements Factory<OrderDetailsDataMapper> {
  private final Provider<Resources> resourcesProvider;

  private OrderDetailsDataMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Builds a new mapper on each call and keeps no instance.
   */
  @Override
  public OrderDetailsDataMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static OrderDetailsDataMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new OrderDetailsDataMapper_Factory(resourcesProvider);
  }

  public static OrderDetailsDataMapper newInstance(Resources resources) {
    return new OrderDetailsDataMapper(resources);
  }
}
