/*
 * Creates DiscoveryFeedRepositoryImpl objects for Dagger, each built from the
 * DiscoveryFeedApiService that its provider returns at the moment get() runs.
 */
package com.torrovik.feature.discoverfeed.data.repository;

import com.torrovik.feature.discoverfeed.data.remote.DiscoveryFeedApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryFeedRepositoryImpl_Factory implements Factory<DiscoveryFeedRepositoryImpl> {
  private final Provider<DiscoveryFeedApiService> apiServiceProvider;

  public DiscoveryFeedRepositoryImpl_Factory(Provider<DiscoveryFeedApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DiscoveryFeedRepositoryImpl get() {
    // A new repository is constructed on each call; whether successive repositories share one api
    // service depends on how that provider is bound.
    return newInstance(apiServiceProvider.get());
  }

  public static DiscoveryFeedRepositoryImpl_Factory create(
      Provider<DiscoveryFeedApiService> apiServiceProvider) {
    return new DiscoveryFeedRepositoryImpl_Factory(apiServiceProvider);
  }

  public static DiscoveryFeedRepositoryImpl newInstance(DiscoveryFeedApiService apiService) {
    return new DiscoveryFeedRepositoryImpl(apiService);
  }
}
