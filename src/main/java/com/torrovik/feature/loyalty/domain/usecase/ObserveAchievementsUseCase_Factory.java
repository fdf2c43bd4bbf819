/*
 * Supplies ObserveAchievementsUseCase objects by resolving one AchievementsRepository provider on
 * each get call and passing the result to newInstance, which constructs the use case.
 */
package com.torrovik.feature.loyalty.domain.usecase;

import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveAchievementsUseCase_Factory implements Factory<ObserveAchievementsUseCase> {
  private final Provider<AchievementsRepository> repositoryProvider;

  private ObserveAchievementsUseCase_Factory(Provider<AchievementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAchievementsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveAchievementsUseCase_Factory create(
      Provider<AchievementsRepository> repositoryProvider) {
    return new ObserveAchievementsUseCase_Factory(repositoryProvider);
  }

  /**
   * Entry point for callers that already hold a repository; get delegates here so that
   * construction lives in one place.
   */
  public static ObserveAchievementsUseCase newInstance(AchievementsRepository repository) {
    return new ObserveAchievementsUseCase(repository);
  }
}
