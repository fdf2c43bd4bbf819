/*
 * Builds IdentifyMarketMetricsRxUseCase objects from a UserRepository provider and an Analytics
 * provider. create() captures both. Each get() reads the repository first, then analytics, and
 * forwards them to newInstance, which runs the constructor. Every get() call produces a new use
 * case because the factory keeps no instance.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdentifyMarketMetricsRxUseCase_Factory implements Factory<IdentifyMarketMetricsRxUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private IdentifyMarketMetricsRxUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IdentifyMarketMetricsRxUseCase get() {
    return newInstance(userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static IdentifyMarketMetricsRxUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new IdentifyMarketMetricsRxUseCase_Factory(userRepositoryProvider, analyticsProvider);
  }

  /**
   * Same construction as get(), but the caller supplies the dependencies and the providers are
   * skipped.
   */
  public static IdentifyMarketMetricsRxUseCase newInstance(UserRepository userRepository,
      Analytics analytics) {
    return new IdentifyMarketMetricsRxUseCase(userRepository, analytics);
  }
}
