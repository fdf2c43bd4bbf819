/*
 * Dagger factory for RefreshAchievementsCollectionUseCaseImpl, taking providers for the
 * achievements repository, dispatchers and auth repository. create keeps them unresolved. Each
 * get() resolves all three and passes them to newInstance, which constructs a new use case.
 */
package com.torrovik.storefront.usecases.loyalty;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshAchievementsCollectionUseCaseImpl_Factory implements Factory<RefreshAchievementsCollectionUseCaseImpl> {
  private final Provider<AchievementsRepository> achievementsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Private; only create calls it, storing each provider unchanged.
  private RefreshAchievementsCollectionUseCaseImpl_Factory(
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.achievementsRepositoryProvider = achievementsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RefreshAchievementsCollectionUseCaseImpl get() {
    // Argument order here is achievements, dispatchers, auth, which differs from the order the
    // address use cases use, so it must follow this constructor rather than a shared pattern.
    return newInstance(achievementsRepositoryProvider.get(), dispatchersProvider.get(), authRepositoryProvider.get());
  }

  public static RefreshAchievementsCollectionUseCaseImpl_Factory create(
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new RefreshAchievementsCollectionUseCaseImpl_Factory(achievementsRepositoryProvider, dispatchersProvider, authRepositoryProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without providers.
  public static RefreshAchievementsCollectionUseCaseImpl newInstance(
      AchievementsRepository achievementsRepository, DispatchersProvider dispatchersProvider,
      AuthRepository authRepository) {
    return new RefreshAchievementsCollectionUseCaseImpl(achievementsRepository, dispatchersProvider, authRepository);
  }
}
