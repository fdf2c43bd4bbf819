/*
 * Creates ReorderingRepositoryImpl objects, each wired to a ReorderingApiService fetched from a
 * provider when get() is called. create() builds the factory, and newInstance() allows direct
 * construction without a provider.
 */
package com.torrovik.feature.reordering.data.repository;

import com.torrovik.feature.reordering.data.remote.ReorderingApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReorderingRepositoryImpl_Factory implements Factory<ReorderingRepositoryImpl> {
  private final Provider<ReorderingApiService> reorderingApiServiceProvider;

  private ReorderingRepositoryImpl_Factory(
      Provider<ReorderingApiService> reorderingApiServiceProvider) {
    this.reorderingApiServiceProvider = reorderingApiServiceProvider;
  }

  @Override
  public ReorderingRepositoryImpl get() {
    // Each call asks the provider again and returns a fresh repository; whether the service is
    // shared depends on the provider given to create().
    return newInstance(reorderingApiServiceProvider.get());
  }

  public static ReorderingRepositoryImpl_Factory create(
      Provider<ReorderingApiService> reorderingApiServiceProvider) {
    return new ReorderingRepositoryImpl_Factory(reorderingApiServiceProvider);
  }

  public static ReorderingRepositoryImpl newInstance(ReorderingApiService reorderingApiService) {
    return new ReorderingRepositoryImpl(reorderingApiService);
  }
}
