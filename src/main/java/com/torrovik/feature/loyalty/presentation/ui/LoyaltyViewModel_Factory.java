/*
 * Supplies LoyaltyViewModel objects to Dagger. Twelve Provider fields, set once through create(),
 * cover every constructor dependency. Each get() reads all twelve and passes the values, in
 * constructor order, to newInstance, which calls the view model constructor. No other state is
 * kept, so whether a dependency is shared across view models or made fresh is decided by the
 * provider passed in, not here. Any change to the LoyaltyViewModel constructor has to be mirrored
 * in the parameter lists of the constructor, create() and newInstance, and in the argument list of
 * get().
 */
package com.torrovik.feature.loyalty.presentation.ui;

import android.content.res.Resources;

import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.usecase.ObserveAchievementsUseCase;
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase;
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase;
import com.torrovik.feature.loyalty.presentation.delegates.ObserveLoyaltyDelegate;
import com.torrovik.feature.loyalty.presentation.usecases.HandleLoyaltyErrorTrackingUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ObserveAchievementsUseCase> observeAchievementsUseCaseProvider;

  /**
   * Holds the CartCTAButtonPaddingUseCase provider; it is fifth in every parameter list here and
   * goes to the constructor's contentBottomPaddingUseCase slot.
   */
  private final Provider<CartCTAButtonPaddingUseCase> contentBottomPaddingUseCaseProvider;

  private final Provider<ObserveLoyaltyDelegate> observeLoyaltyDelegateProvider;

  private final Provider<HandleLoyaltyErrorTrackingUseCase> handleLoyaltyErrorTrackingUseCaseProvider;

  private final Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider;

  private final Provider<RefreshLoyaltyUseCase> refreshLoyaltyUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Private so create() is the only way in; each provider is stored as given, and the final fields
   * never change afterwards.
   */
  private LoyaltyViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ObserveAchievementsUseCase> observeAchievementsUseCaseProvider,
      Provider<CartCTAButtonPaddingUseCase> contentBottomPaddingUseCaseProvider,
      Provider<ObserveLoyaltyDelegate> observeLoyaltyDelegateProvider,
      Provider<HandleLoyaltyErrorTrackingUseCase> handleLoyaltyErrorTrackingUseCaseProvider,
      Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider,
      Provider<RefreshLoyaltyUseCase> refreshLoyaltyUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.observeAchievementsUseCaseProvider = observeAchievementsUseCaseProvider;
    this.contentBottomPaddingUseCaseProvider = contentBottomPaddingUseCaseProvider;
    this.observeLoyaltyDelegateProvider = observeLoyaltyDelegateProvider;
    this.handleLoyaltyErrorTrackingUseCaseProvider = handleLoyaltyErrorTrackingUseCaseProvider;
    this.refreshAchievementsCollectionUseCaseProvider = refreshAchievementsCollectionUseCaseProvider;
    this.refreshLoyaltyUseCaseProvider = refreshLoyaltyUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // Every call yields a new LoyaltyViewModel. The twelve providers are read left to right in
    // constructor order, so resources comes first and featureFlagManager last. If a provider
    // throws, no view model is built and the providers after it are not read.
    return newInstance(resourcesProvider.get(), analyticsDelegateProvider.get(), dispatchersProvider.get(), observeAchievementsUseCaseProvider.get(), contentBottomPaddingUseCaseProvider.get(), observeLoyaltyDelegateProvider.get(), handleLoyaltyErrorTrackingUseCaseProvider.get(), refreshAchievementsCollectionUseCaseProvider.get(), refreshLoyaltyUseCaseProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Static entry point for the dependency graph; it only wraps the twelve providers and reads none
   * of them until get() runs.
   */
  public static LoyaltyViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ObserveAchievementsUseCase> observeAchievementsUseCaseProvider,
      Provider<CartCTAButtonPaddingUseCase> contentBottomPaddingUseCaseProvider,
      Provider<ObserveLoyaltyDelegate> observeLoyaltyDelegateProvider,
      Provider<HandleLoyaltyErrorTrackingUseCase> handleLoyaltyErrorTrackingUseCaseProvider,
      Provider<RefreshAchievementsCollectionUseCase> refreshAchievementsCollectionUseCaseProvider,
      Provider<RefreshLoyaltyUseCase> refreshLoyaltyUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new LoyaltyViewModel_Factory(resourcesProvider, analyticsDelegateProvider, dispatchersProvider, observeAchievementsUseCaseProvider, contentBottomPaddingUseCaseProvider, observeLoyaltyDelegateProvider, handleLoyaltyErrorTrackingUseCaseProvider, refreshAchievementsCollectionUseCaseProvider, refreshLoyaltyUseCaseProvider, authRepositoryProvider, userRepositoryProvider, featureFlagManagerProvider);
  }

  /**
   * Builds the view model from ready objects without going through providers. get() also routes
   * through here, so this parameter list is the one place where argument order meets the
   * constructor.
   */
  public static LoyaltyViewModel newInstance(Resources resources,
      LoyaltyAnalyticsDelegate analyticsDelegate, DispatchersProvider dispatchersProvider,
      ObserveAchievementsUseCase observeAchievementsUseCase,
      CartCTAButtonPaddingUseCase contentBottomPaddingUseCase,
      ObserveLoyaltyDelegate observeLoyaltyDelegate,
      HandleLoyaltyErrorTrackingUseCase handleLoyaltyErrorTrackingUseCase,
      RefreshAchievementsCollectionUseCase refreshAchievementsCollectionUseCase,
      RefreshLoyaltyUseCase refreshLoyaltyUseCase, AuthRepository authRepository,
      UserRepository userRepository, FeatureFlagManager featureFlagManager) {
    // Arguments pass straight through. Each parameter has a distinct type, so a mismatched order
    // fails to compile rather than silently swapping dependencies.
    return new LoyaltyViewModel(resources, analyticsDelegate, dispatchersProvider, observeAchievementsUseCase, contentBottomPaddingUseCase, observeLoyaltyDelegate, handleLoyaltyErrorTrackingUseCase, refreshAchievementsCollectionUseCase, refreshLoyaltyUseCase, authRepository, userRepository, featureFlagManager);
  }
}
