/*
 * Builds OrderTrackingProgressDelegate objects for Dagger, giving each one the Android Context
 * supplied by the stored provider.
 */
package com.torrovik.storefront.delegates.tracking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingProgressDelegate_Factory implements Factory<OrderTrackingProgressDelegate> {
  private final Provider<Context> contextProvider;

  public OrderTrackingProgressDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderTrackingProgressDelegate get() {
    // Context is requested fresh for each delegate.
    return newInstance(contextProvider.get());
  }

  public static OrderTrackingProgressDelegate_Factory create(Provider<Context> contextProvider) {
    // Returns a new factory each time because the factory keeps the given provider.
    return new OrderTrackingProgressDelegate_Factory(contextProvider);
  }

  public static OrderTrackingProgressDelegate newInstance(Context context) {
    return new OrderTrackingProgressDelegate(context);
  }
}
