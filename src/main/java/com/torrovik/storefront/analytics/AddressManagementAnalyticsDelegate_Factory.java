/*
 * Supplies AddressManagementAnalyticsDelegate instances to the Dagger graph. create stores a
 * provider for analytics and one for the shipping type repository, and each get call resolves both
 * and passes them to newInstance, which calls the constructor.
 */
package com.torrovik.storefront.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressManagementAnalyticsDelegate_Factory implements Factory<AddressManagementAnalyticsDelegate> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private AddressManagementAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public AddressManagementAnalyticsDelegate get() {
    // Both providers are resolved on every call and nothing is cached here, so whether the
    // analytics and repository are shared or new depends on how those providers are scoped.
    return newInstance(analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static AddressManagementAnalyticsDelegate_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new AddressManagementAnalyticsDelegate_Factory(
        analyticsProvider, shippingTypeRepositoryProvider);
  }

  public static AddressManagementAnalyticsDelegate newInstance(Analytics analytics,
      ShippingTypeRepository shippingTypeRepository) {
    return new AddressManagementAnalyticsDelegate(analytics, shippingTypeRepository);
  }
}
