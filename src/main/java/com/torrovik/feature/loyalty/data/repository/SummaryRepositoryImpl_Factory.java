package com.torrovik.feature.loyalty.data.repository;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.data.api.SummaryApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a SummaryRepositoryImpl built from a SummaryApiService and a DispatchersProvider. get
 * pulls one value from each provider and passes them to newInstance, API first, which calls the
 * repository constructor. The factory exists only through create. Callers that already hold both
 * dependencies can call newInstance directly.
 */
public final class SummaryRepositoryImpl_Factory implements Factory<SummaryRepositoryImpl> {
  private final Provider<SummaryApiService> apiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private SummaryRepositoryImpl_Factory(Provider<SummaryApiService> apiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SummaryRepositoryImpl get() {
    // Both dependencies are fetched on every call, and each call returns a separate repository
    // instance.
    return newInstance(apiProvider.get(), dispatchersProvider.get());
  }

  public static SummaryRepositoryImpl_Factory create(Provider<SummaryApiService> apiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new SummaryRepositoryImpl_Factory(apiProvider, dispatchersProvider);
  }

  public static SummaryRepositoryImpl newInstance(SummaryApiService api,
      DispatchersProvider dispatchersProvider) {
    return new SummaryRepositoryImpl(api, dispatchersProvider);
  }
}
