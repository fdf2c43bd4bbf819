package com.torrovik.feature.loyalty.data.repository;

import com.torrovik.feature.loyalty.data.api.EligibleShopsAPIService;
import com.torrovik.feature.loyalty.data.mapper.EligibleShopsResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Assembles an EligibleShopsRepositoryImpl from an EligibleShopsAPIService and an
 * EligibleShopsResponseMapper. get fetches both from their providers and passes them to
 * newInstance, which calls the repository constructor with the API first and the mapper second.
 * The factory is made only through create. newInstance works with objects the caller already has.
 */
public final class EligibleShopsRepositoryImpl_Factory implements Factory<EligibleShopsRepositoryImpl> {
  private final Provider<EligibleShopsAPIService> apiProvider;

  private final Provider<EligibleShopsResponseMapper> mapperProvider;

  private EligibleShopsRepositoryImpl_Factory(Provider<EligibleShopsAPIService> apiProvider,
      Provider<EligibleShopsResponseMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EligibleShopsRepositoryImpl get() {
    // The API and mapper are fetched again on every call, and nothing is cached, so each call
    // returns a new repository.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static EligibleShopsRepositoryImpl_Factory create(
      Provider<EligibleShopsAPIService> apiProvider,
      Provider<EligibleShopsResponseMapper> mapperProvider) {
    return new EligibleShopsRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static EligibleShopsRepositoryImpl newInstance(EligibleShopsAPIService api,
      EligibleShopsResponseMapper mapper) {
    return new EligibleShopsRepositoryImpl(api, mapper);
  }
}
