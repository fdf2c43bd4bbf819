/*
 * Supplies GetAchievementUseCase objects: create wraps an AchievementsRepository provider, and
 * each get call resolves it and passes the repository to newInstance, the one place the use case
 * is constructed.
 */
package com.torrovik.feature.loyalty.domain.usecase;

import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAchievementUseCase_Factory implements Factory<GetAchievementUseCase> {
  private final Provider<AchievementsRepository> repositoryProvider;

  private GetAchievementUseCase_Factory(Provider<AchievementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAchievementUseCase get() {
    // The provider is asked again on every call, so whether repositories are shared depends on how
    // that provider is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetAchievementUseCase_Factory create(
      Provider<AchievementsRepository> repositoryProvider) {
    return new GetAchievementUseCase_Factory(repositoryProvider);
  }

  public static GetAchievementUseCase newInstance(AchievementsRepository repository) {
    return new GetAchievementUseCase(repository);
  }
}
