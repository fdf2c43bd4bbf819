/*
 * Builds PersonalInfoViewModel objects for Dagger from three dependencies: analytics, a user
 * repository and the personal-info update use case. The create method stores one Provider for each
 * dependency. Each get call reads all three providers and passes the values to newInstance, which
 * calls the constructor. Nothing is cached here, so whether those dependencies are shared between
 * view models depends only on how each provider is scoped.
 */
package com.torrovik.feature.account.presentation.personalinfo;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.account.domain.usecase.UpdatePersonalInfoUseCase;
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepositoryWithLimitedResponsibilities> userRepoProvider;

  private final Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider;

  /**
   * Private, so instances are built only through create.
   */
  private PersonalInfoViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserRepositoryWithLimitedResponsibilities> userRepoProvider,
      Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepoProvider = userRepoProvider;
    this.updatePersonalInfoUseCaseProvider = updatePersonalInfoUseCaseProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // The providers are read on every call, so two get calls build two separate view models.
    return newInstance(analyticsProvider.get(), userRepoProvider.get(), updatePersonalInfoUseCaseProvider.get());
  }

  public static PersonalInfoViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<UserRepositoryWithLimitedResponsibilities> userRepoProvider,
      Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider) {
    return new PersonalInfoViewModel_Factory(analyticsProvider, userRepoProvider, updatePersonalInfoUseCaseProvider);
  }

  /**
   * Static so that a caller who already holds the three dependencies can build the view model
   * without any providers.
   */
  public static PersonalInfoViewModel newInstance(Analytics analytics,
      UserRepositoryWithLimitedResponsibilities userRepo,
      UpdatePersonalInfoUseCase updatePersonalInfoUseCase) {
    return new PersonalInfoViewModel(analytics, userRepo, updatePersonalInfoUseCase);
  }
}
