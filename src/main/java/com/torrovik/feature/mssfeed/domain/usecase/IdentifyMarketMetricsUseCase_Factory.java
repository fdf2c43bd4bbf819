/*
 * Produces IdentifyMarketMetricsUseCase objects for Dagger from user repository, auth repository
 * and analytics providers. get() resolves all three in that order and forwards them to
 * newInstance, the only call to the use case's constructor. create and the constructor take the
 * same providers in the same order.
 */
package com.torrovik.feature.mssfeed.domain.usecase;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyMarketMetricsUseCase_Factory implements Factory<IdentifyMarketMetricsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public IdentifyMarketMetricsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IdentifyMarketMetricsUseCase get() {
    // Each call yields a new use case and asks the providers again, so whether the repositories or
    // the analytics instance are shared is decided by the providers.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), analyticsProvider.get());
  }

  public static IdentifyMarketMetricsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new IdentifyMarketMetricsUseCase_Factory(userRepositoryProvider, authRepositoryProvider, analyticsProvider);
  }

  public static IdentifyMarketMetricsUseCase newInstance(UserRepository userRepository,
      AuthRepository authRepository, Analytics analytics) {
    return new IdentifyMarketMetricsUseCase(userRepository, authRepository, analytics);
  }
}
