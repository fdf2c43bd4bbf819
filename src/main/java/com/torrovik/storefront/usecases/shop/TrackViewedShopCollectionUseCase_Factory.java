/*
 * Makes TrackViewedShopCollectionUseCase from a shared domain ShippingTypeRepository and
 * Analytics. create stores both Providers, and get() resolves them and calls newInstance, so each
 * call returns a new use case instance. Unlike the search tracking factories, this one puts the
 * repository first and Analytics second, both here and in the constructor call.
 */
package com.torrovik.storefront.usecases.shop;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackViewedShopCollectionUseCase_Factory implements Factory<TrackViewedShopCollectionUseCase> {
  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private TrackViewedShopCollectionUseCase_Factory(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackViewedShopCollectionUseCase get() {
    // The repository provider is queried before the Analytics provider.
    return newInstance(shippingTypeRepositoryProvider.get(), analyticsProvider.get());
  }

  public static TrackViewedShopCollectionUseCase_Factory create(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new TrackViewedShopCollectionUseCase_Factory(shippingTypeRepositoryProvider, analyticsProvider);
  }

  // Keep this parameter order in step with the use case constructor; the types differ, so a
  // mismatch fails to compile.
  public static TrackViewedShopCollectionUseCase newInstance(
      ShippingTypeRepository shippingTypeRepository, Analytics analytics) {
    return new TrackViewedShopCollectionUseCase(shippingTypeRepository, analytics);
  }
}
