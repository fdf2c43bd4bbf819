/*
 * Builds OrderTrackingDetailsInfoDelegate objects for Dagger from two dependencies, Android
 * Resources and a TextColorSpanner, each held as a Provider and resolved only when get is called.
 */
package com.torrovik.storefront.delegates.tracking;

import android.content.res.Resources;

import com.torrovik.storefront.util.TextColorSpanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingDetailsInfoDelegate_Factory implements Factory<OrderTrackingDetailsInfoDelegate> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TextColorSpanner> textColorSpannerProvider;

  public OrderTrackingDetailsInfoDelegate_Factory(Provider<Resources> resourcesProvider,
      Provider<TextColorSpanner> textColorSpannerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.textColorSpannerProvider = textColorSpannerProvider;
  }

  @Override
  public OrderTrackingDetailsInfoDelegate get() {
    // Arguments follow the constructor's order, resources first and then the spanner; both
    // providers are queried on every call.
    return newInstance(resourcesProvider.get(), textColorSpannerProvider.get());
  }

  public static OrderTrackingDetailsInfoDelegate_Factory create(
      Provider<Resources> resourcesProvider, Provider<TextColorSpanner> textColorSpannerProvider) {
    return new OrderTrackingDetailsInfoDelegate_Factory(resourcesProvider, textColorSpannerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both values.
   */
  public static OrderTrackingDetailsInfoDelegate newInstance(Resources resources,
      TextColorSpanner textColorSpanner) {
    return new OrderTrackingDetailsInfoDelegate(resources, textColorSpanner);
  }
}
