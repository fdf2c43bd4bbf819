/*
 * Constructs ReorderingRepositoryImpl from two providers. create() only stores the providers, so
 * no dependency is resolved until get() runs. get() asks for the API service first, then the
 * cache, and passes both to newInstance. Each call builds a new repository.
 */
package com.torrovik.feature.reorderingv2.data.repository;

import com.torrovik.feature.reorderingv2.data.api.ReorderingApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReorderingRepositoryImpl_Factory implements Factory<ReorderingRepositoryImpl> {
  private final Provider<ReorderingApiService> apiServiceProvider;

  private final Provider<RecentOrderedItemsCache> cacheProvider;

  private ReorderingRepositoryImpl_Factory(Provider<ReorderingApiService> apiServiceProvider,
      Provider<RecentOrderedItemsCache> cacheProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ReorderingRepositoryImpl get() {
    // Whether repositories share one cache depends on what cacheProvider returns, not on this
    // factory.
    return newInstance(apiServiceProvider.get(), cacheProvider.get());
  }

  public static ReorderingRepositoryImpl_Factory create(
      Provider<ReorderingApiService> apiServiceProvider,
      Provider<RecentOrderedItemsCache> cacheProvider) {
    return new ReorderingRepositoryImpl_Factory(apiServiceProvider, cacheProvider);
  }

  public static ReorderingRepositoryImpl newInstance(ReorderingApiService apiService,
      RecentOrderedItemsCache cache) {
    return new ReorderingRepositoryImpl(apiService, cache);
  }
}
