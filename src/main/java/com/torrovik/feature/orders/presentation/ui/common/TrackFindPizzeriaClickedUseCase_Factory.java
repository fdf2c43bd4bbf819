/*
 * Supplies TrackFindPizzeriaClickedUseCase to Dagger. The factory holds one provider for the user
 * repository and one for analytics. Each get() call reads both providers and passes their values
 * to the use case constructor, so every call produces a new object.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackFindPizzeriaClickedUseCase_Factory implements Factory<TrackFindPizzeriaClickedUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public TrackFindPizzeriaClickedUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackFindPizzeriaClickedUseCase get() {
    // The providers are read here rather than in the constructor, so dependencies are resolved
    // only when an instance is actually requested.
    return newInstance(userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static TrackFindPizzeriaClickedUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new TrackFindPizzeriaClickedUseCase_Factory(userRepositoryProvider, analyticsProvider);
  }

  public static TrackFindPizzeriaClickedUseCase newInstance(UserRepository userRepository,
      Analytics analytics) {
    return new TrackFindPizzeriaClickedUseCase(userRepository, analytics);
  }
}
