/*
 * Creates TrackClickedMapIconEventUseCase from an Analytics and a ShippingTypeRepository taken
 * from the shared shipping domain package. create captures both Providers. Each get() resolves
 * them, Analytics first, and passes the pair to newInstance. The same two dependencies, in the
 * same order, feed TrackClickedSearchByQueryEventUseCase.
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
public final class TrackClickedMapIconEventUseCase_Factory implements Factory<TrackClickedMapIconEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  // This is the shared shipping domain repository, not the com.torrovik.repositories.shippingtype
  // type with the same simple name.
  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private TrackClickedMapIconEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public TrackClickedMapIconEventUseCase get() {
    return newInstance(analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static TrackClickedMapIconEventUseCase_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new TrackClickedMapIconEventUseCase_Factory(analyticsProvider, shippingTypeRepositoryProvider);
  }

  // Arguments go Analytics first, then the repository, matching the use case constructor.
  public static TrackClickedMapIconEventUseCase newInstance(Analytics analytics,
      ShippingTypeRepository shippingTypeRepository) {
    return new TrackClickedMapIconEventUseCase(analytics, shippingTypeRepository);
  }
}
