/*
 * Builds OrderInterruptionAnalyticsDelegate objects for the Dagger graph: create() stores two
 * providers, and each get() pulls an Analytics and a ShippingTypeRepository from them and passes
 * both to newInstance, which calls the constructor.
 */
package com.torrovik.feature.shop.presentation.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderInterruptionAnalyticsDelegate_Factory implements Factory<OrderInterruptionAnalyticsDelegate> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private OrderInterruptionAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public OrderInterruptionAnalyticsDelegate get() {
    // The providers are read on every call rather than in the constructor, so each get() yields a
    // new delegate and resolves its dependencies only when asked.
    return newInstance(analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static OrderInterruptionAnalyticsDelegate_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new OrderInterruptionAnalyticsDelegate_Factory(analyticsProvider, shippingTypeRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a delegate without a factory;
   * the argument order matches the constructor.
   */
  public static OrderInterruptionAnalyticsDelegate newInstance(Analytics analytics,
      ShippingTypeRepository shippingTypeRepository) {
    return new OrderInterruptionAnalyticsDelegate(analytics, shippingTypeRepository);
  }
}
