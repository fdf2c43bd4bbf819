package com.torrovik.feature.loyalty.data.repository;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.data.api.MetaDataApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces a MetaDataRepositoryImpl from a MetaDataApiService and a DispatchersProvider. get takes
 * one object from each provider and passes them, API first, to newInstance, which calls the
 * constructor. The private constructor leaves create as the only way to build the factory.
 * newInstance can be used without any providers.
 */
public final class MetaDataRepositoryImpl_Factory implements Factory<MetaDataRepositoryImpl> {
  private final Provider<MetaDataApiService> apiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private MetaDataRepositoryImpl_Factory(Provider<MetaDataApiService> apiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MetaDataRepositoryImpl get() {
    // Nothing is stored between calls, so both providers are queried and a new repository is built
    // every time.
    return newInstance(apiProvider.get(), dispatchersProvider.get());
  }

  public static MetaDataRepositoryImpl_Factory create(Provider<MetaDataApiService> apiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MetaDataRepositoryImpl_Factory(apiProvider, dispatchersProvider);
  }

  public static MetaDataRepositoryImpl newInstance(MetaDataApiService api,
      DispatchersProvider dispatchersProvider) {
    return new MetaDataRepositoryImpl(api, dispatchersProvider);
  }
}
