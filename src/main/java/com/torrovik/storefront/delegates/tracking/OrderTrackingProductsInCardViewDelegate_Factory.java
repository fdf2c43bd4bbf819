/*
 * Builds OrderTrackingProductsInCardViewDelegate objects for Dagger, handing each one the Android
 * Resources obtained from the stored provider.
 */
package com.torrovik.storefront.delegates.tracking;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingProductsInCardViewDelegate_Factory implements Factory<OrderTrackingProductsInCardViewDelegate> {
  private final Provider<Resources> resourcesProvider;

  public OrderTrackingProductsInCardViewDelegate_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrderTrackingProductsInCardViewDelegate get() {
    // The provider is read on each get call rather than in the constructor, so no Resources is
    // pulled until a delegate is actually requested.
    return newInstance(resourcesProvider.get());
  }

  public static OrderTrackingProductsInCardViewDelegate_Factory create(
      Provider<Resources> resourcesProvider) {
    return new OrderTrackingProductsInCardViewDelegate_Factory(resourcesProvider);
  }

  public static OrderTrackingProductsInCardViewDelegate newInstance(Resources resources) {
    return new OrderTrackingProductsInCardViewDelegate(resources);
  }
}
