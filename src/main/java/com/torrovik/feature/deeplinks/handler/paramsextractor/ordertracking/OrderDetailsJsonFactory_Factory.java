/*
 * Supplies OrderDetailsJsonFactory instances built around a Gson: create keeps the Gson provider,
 * and each get reads it and constructs a new object through newInstance.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderDetailsJsonFactory_Factory implements Factory<OrderDetailsJsonFactory> {
  private final Provider<Gson> gsonProvider;

  private OrderDetailsJsonFactory_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * The Gson provider is read on every call, and the result is never stored.
   */
  @Override
  public OrderDetailsJsonFactory get() {
    return newInstance(gsonProvider.get());
  }

  public static OrderDetailsJsonFactory_Factory create(Provider<Gson> gsonProvider) {
    return new OrderDetailsJsonFactory_Factory(gsonProvider);
  }

  public static OrderDetailsJsonFactory newInstance(Gson gson) {
    return new OrderDetailsJsonFactory(gson);
  }
}
