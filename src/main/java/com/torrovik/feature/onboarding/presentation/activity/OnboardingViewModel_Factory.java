/*
 * Builds OnboardingViewModel objects from twelve dependencies: a location-permission use case,
 * navigation manager, dispatchers provider, analytics, nav-args-to-URI converter, full-address
 * interactor, error-event tracking use case, auth repository, current-address use case,
 * shop-choice use case, feature flag manager and snackbar delegate. create captures one provider
 * per dependency; get resolves all twelve in constructor order and passes them to newInstance,
 * which calls the constructor. The factory keeps no instance, so each get produces a new view
 * model and makes twelve provider lookups.
 */
package com.torrovik.feature.onboarding.presentation.activity;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.ui.snackbar.SnackbarDelegate;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase;
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCase;
import com.torrovik.feature.onboarding.domain.usecase.ShouldChooseCurrentShopUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.navigation.NavigationManager;
import com.torrovik.navigation.utils.NavArgsToUriConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * First of twelve provider fields; their order matches the constructor parameter order, which
   * create, get and newInstance all follow.
   */
  private final Provider<CheckLocationPermissionRequestedUseCase> checkLocationPermissionRequestedUseCaseProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Holds a provider of DispatchersProvider; the name drops the second Provider suffix the other
   * field names carry.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NavArgsToUriConverter> navArgsToUriConverterProvider;

  private final Provider<FullAddressInteractor> fullAddressInteractorProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RequestCurrentAddressUseCase> requestCurrentAddressUseCaseProvider;

  private final Provider<ShouldChooseCurrentShopUseCase> shouldChooseCurrentShopUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<SnackbarDelegate> snackbarDelegateProvider;

  /**
   * Private; create forwards its twelve arguments here in the same order.
   */
  private OnboardingViewModel_Factory(
      Provider<CheckLocationPermissionRequestedUseCase> checkLocationPermissionRequestedUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<NavArgsToUriConverter> navArgsToUriConverterProvider,
      Provider<FullAddressInteractor> fullAddressInteractorProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RequestCurrentAddressUseCase> requestCurrentAddressUseCaseProvider,
      Provider<ShouldChooseCurrentShopUseCase> shouldChooseCurrentShopUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider) {
    this.checkLocationPermissionRequestedUseCaseProvider = checkLocationPermissionRequestedUseCaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.navArgsToUriConverterProvider = navArgsToUriConverterProvider;
    this.fullAddressInteractorProvider = fullAddressInteractorProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.requestCurrentAddressUseCaseProvider = requestCurrentAddressUseCaseProvider;
    this.shouldChooseCurrentShopUseCaseProvider = shouldChooseCurrentShopUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Resolution follows the argument list, with the permission use case fetched first and the
    // snackbar delegate last. A provider that throws ends the call before any later provider runs
    // and before a view model exists.
    return newInstance(checkLocationPermissionRequestedUseCaseProvider.get(), navigationManagerProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), navArgsToUriConverterProvider.get(), fullAddressInteractorProvider.get(), trackTriggeredErrorEventUseCaseProvider.get(), authRepositoryProvider.get(), requestCurrentAddressUseCaseProvider.get(), shouldChooseCurrentShopUseCaseProvider.get(), featureFlagManagerProvider.get(), snackbarDelegateProvider.get());
  }

  /**
   * Every argument is kept as a provider, so no dependency is resolved until get is called.
   */
  public static OnboardingViewModel_Factory create(
      Provider<CheckLocationPermissionRequestedUseCase> checkLocationPermissionRequestedUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<NavArgsToUriConverter> navArgsToUriConverterProvider,
      Provider<FullAddressInteractor> fullAddressInteractorProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RequestCurrentAddressUseCase> requestCurrentAddressUseCaseProvider,
      Provider<ShouldChooseCurrentShopUseCase> shouldChooseCurrentShopUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider) {
    return new OnboardingViewModel_Factory(checkLocationPermissionRequestedUseCaseProvider, navigationManagerProvider, dispatchersProvider, analyticsProvider, navArgsToUriConverterProvider, fullAddressInteractorProvider, trackTriggeredErrorEventUseCaseProvider, authRepositoryProvider, requestCurrentAddressUseCaseProvider, shouldChooseCurrentShopUseCaseProvider, featureFlagManagerProvider, snackbarDelegateProvider);
  }

  /**
   * Forwards twelve already-resolved values unchanged to the constructor, in the same order get
   * resolves them; no argument is checked here.
   */
  public static OnboardingViewModel newInstance(
      CheckLocationPermissionRequestedUseCase checkLocationPermissionRequestedUseCase,
      NavigationManager navigationManager, DispatchersProvider dispatchersProvider,
      Analytics analytics, NavArgsToUriConverter navArgsToUriConverter,
      FullAddressInteractor fullAddressInteractor,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase,
      AuthRepository authRepository, RequestCurrentAddressUseCase requestCurrentAddressUseCase,
      ShouldChooseCurrentShopUseCase shouldChooseCurrentShopUseCase,
      FeatureFlagManager featureFlagManager, SnackbarDelegate snackbarDelegate) {
    return new OnboardingViewModel(checkLocationPermissionRequestedUseCase, navigationManager, dispatchersProvider, analytics, navArgsToUriConverter, fullAddressInteractor, trackTriggeredErrorEventUseCase, authRepository, requestCurrentAddressUseCase, shouldChooseCurrentShopUseCase, featureFlagManager, snackbarDelegate);
  }
}
