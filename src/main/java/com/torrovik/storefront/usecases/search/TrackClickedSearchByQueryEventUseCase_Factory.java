/*
 * Provides TrackClickedSearchByQueryEventUseCase built from Analytics and the shared domain
 * ShippingTypeRepository. create stores the two Providers and every get() resolves them, so each
 * call produces a new use case holding whatever the providers return at that moment. newInstance
 * is the single place that invokes the constructor; both get() and callers that already hold the
 * values go through it.
 */
package com.torrovik.storefront.usecases.search;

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
public final class TrackClickedSearchByQueryEventUseCase_Factory implements Factory<TrackClickedSearchByQueryEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private TrackClickedSearchByQueryEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public TrackClickedSearchByQueryEventUseCase get() {
    // Analytics is resolved before the repository, following Java's left-to-right argument
    // evaluation.
    return newInstance(analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static TrackClickedSearchByQueryEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new TrackClickedSearchByQueryEventUseCase_Factory(analyticsProvider, shippingTypeRepositoryProvider);
  }

  public static TrackClickedSearchByQueryEventUseCase newInstance(Analytics analytics,
      ShippingTypeRepository shippingTypeRepository) {
    return new TrackClickedSearchByQueryEventUseCase(analytics, shippingTypeRepository);
  }
}
