/*
 * Supplies OrderDetailsJsonFactory instances for Dagger, each built around a Gson obtained from
 * the stored Provider; create wraps the Provider and newInstance builds directly from a Gson.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.ordertracking;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsJsonFactory_Factory implements Factory<OrderDetailsJsonFactory> {
  private final Provider<Gson> gsonProvider;

  public OrderDetailsJsonFactory_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderDetailsJsonFactory get() {
    // The Provider is called on every get(), so each new OrderDetailsJsonFactory gets whatever
    // Gson that Provider returns at that moment.
    return newInstance(gsonProvider.get());
  }

  public static OrderDetailsJsonFactory_Factory create(Provider<Gson> gsonProvider) {
    return new OrderDetailsJsonFactory_Factory(gsonProvider);
  }

  public static OrderDetailsJsonFactory newInstance(Gson gson) {
    return new OrderDetailsJsonFactory(gson);
  }
}
