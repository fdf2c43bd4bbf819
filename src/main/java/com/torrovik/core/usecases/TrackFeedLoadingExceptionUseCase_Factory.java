/*
 * Builds TrackFeedLoadingExceptionUseCase objects from three providers: Android Resources,
 * Analytics and an AddressRepository. create() stores them. Each get() reads the providers in that
 * order and forwards the values to newInstance, which calls the constructor. The factory caches
 * nothing, so each get() constructs a new use case with whatever the providers return at that
 * moment.
 */
package com.torrovik.core.usecases;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.address.domain.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackFeedLoadingExceptionUseCase_Factory implements Factory<TrackFeedLoadingExceptionUseCase> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private TrackFeedLoadingExceptionUseCase_Factory(Provider<Resources> resourcesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public TrackFeedLoadingExceptionUseCase get() {
    return newInstance(resourcesProvider.get(), analyticsProvider.get(), addressRepositoryProvider.get());
  }

  public static TrackFeedLoadingExceptionUseCase_Factory create(
      Provider<Resources> resourcesProvider, Provider<Analytics> analyticsProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new TrackFeedLoadingExceptionUseCase_Factory(resourcesProvider, analyticsProvider, addressRepositoryProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved; the parameter order matches the
   * reads in get().
   */
  public static TrackFeedLoadingExceptionUseCase newInstance(Resources resources,
      Analytics analytics, AddressRepository addressRepository) {
    return new TrackFeedLoadingExceptionUseCase(resources, analytics, addressRepository);
  }
}
