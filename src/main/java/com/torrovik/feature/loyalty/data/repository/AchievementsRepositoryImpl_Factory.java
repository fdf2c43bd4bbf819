package com.torrovik.feature.loyalty.data.repository;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.data.api.AchievementsApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates an AchievementsRepositoryImpl from two dependencies: an AchievementsApiService and a
 * DispatchersProvider. get reads each dependency from its provider and passes both to newInstance.
 * newInstance then calls the repository constructor with the arguments in that same order. create
 * is the only way to get a factory. Calling newInstance directly skips the providers entirely.
 */
public final class AchievementsRepositoryImpl_Factory implements Factory<AchievementsRepositoryImpl> {
  private final Provider<AchievementsApiService> apiServiceProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private AchievementsRepositoryImpl_Factory(
      Provider<AchievementsApiService> apiServiceProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AchievementsRepositoryImpl get() {
    // Both providers are read again on each call, and each call builds a separate repository
    // object.
    return newInstance(apiServiceProvider.get(), dispatchersProvider.get());
  }

  public static AchievementsRepositoryImpl_Factory create(
      Provider<AchievementsApiService> apiServiceProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AchievementsRepositoryImpl_Factory(apiServiceProvider, dispatchersProvider);
  }

  public static AchievementsRepositoryImpl newInstance(AchievementsApiService apiService,
      DispatchersProvider dispatchersProvider) {
    return new AchievementsRepositoryImpl(apiService, dispatchersProvider);
  }
}
