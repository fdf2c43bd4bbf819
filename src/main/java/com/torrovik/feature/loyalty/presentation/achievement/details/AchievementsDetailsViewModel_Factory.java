/*
 * Builds AchievementsDetailsViewModel instances for Dagger. The factory holds one provider for
 * each constructor dependency. On each get call it pulls a value from every provider and passes
 * them to newInstance in constructor order. create wraps the three providers. newInstance lets a
 * caller that already holds the dependencies build the view model directly.
 */
package com.torrovik.feature.loyalty.presentation.achievement.details;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.usecase.GetAchievementUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AchievementsDetailsViewModel_Factory implements Factory<AchievementsDetailsViewModel> {
  private final Provider<GetAchievementUseCase> getAchievementUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider;

  private AchievementsDetailsViewModel_Factory(
      Provider<GetAchievementUseCase> getAchievementUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider) {
    this.getAchievementUseCaseProvider = getAchievementUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public AchievementsDetailsViewModel get() {
    // Every provider is asked again on each call, so whether the use case, dispatchers and
    // analytics delegate are shared or new depends on how those providers are scoped. The
    // arguments must stay in constructor order.
    return newInstance(getAchievementUseCaseProvider.get(), dispatchersProvider.get(), analyticsDelegateProvider.get());
  }

  public static AchievementsDetailsViewModel_Factory create(
      Provider<GetAchievementUseCase> getAchievementUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider) {
    return new AchievementsDetailsViewModel_Factory(getAchievementUseCaseProvider, dispatchersProvider, analyticsDelegateProvider);
  }

  /**
   * Plain constructor call with no caching, so each call returns a new view model.
   */
  public static AchievementsDetailsViewModel newInstance(GetAchievementUseCase getAchievementUseCase,
      DispatchersProvider dispatchers, LoyaltyAnalyticsDelegate analyticsDelegate) {
    return new AchievementsDetailsViewModel(getAchievementUseCase, dispatchers, analyticsDelegate);
  }
}
