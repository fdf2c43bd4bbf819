/*
 * Builds OrderTrackingDeliveryInfoDelegate objects for Dagger, passing each one the Android
 * Resources taken from the provider held in this factory.
 */
package com.torrovik.storefront.delegates.tracking;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingDeliveryInfoDelegate_Factory implements Factory<OrderTrackingDeliveryInfoDelegate> {
  private final Provider<Resources> resourcesProvider;

  public OrderTrackingDeliveryInfoDelegate_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrderTrackingDeliveryInfoDelegate get() {
    // Resources is fetched from the provider on every get call, so the provider, not this factory,
    // decides whether instances are shared.
    return newInstance(resourcesProvider.get());
  }

  public static OrderTrackingDeliveryInfoDelegate_Factory create(
      Provider<Resources> resourcesProvider) {
    return new OrderTrackingDeliveryInfoDelegate_Factory(resourcesProvider);
  }

  public static OrderTrackingDeliveryInfoDelegate newInstance(Resources resources) {
    return new OrderTrackingDeliveryInfoDelegate(resources);
  }
}
