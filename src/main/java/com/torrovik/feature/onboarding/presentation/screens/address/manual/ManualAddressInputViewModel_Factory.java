/*
 * Builds ManualAddressInputViewModel instances from five dependency providers. create only stores
 * the providers. Each get asks every provider for a value, left to right in constructor order, and
 * hands the results to newInstance, which constructs a new view model. newInstance can also be
 * called directly with resolved dependencies, bypassing the providers. The stored providers are
 * the only state, and they are fixed once create returns.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.navigation.NavigationManager;
import com.torrovik.navigation.utils.NavArgsToUriConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManualAddressInputViewModel_Factory implements Factory<ManualAddressInputViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<NavArgsToUriConverter> navArgsToUriConverterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetAddressByLocationNameUseCase> addressByLocationNameUseCaseProvider;

  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  /**
   * Private, so instances come only from create; references are stored unchecked, so a null
   * provider fails with a NullPointerException only once get calls it.
   */
  private ManualAddressInputViewModel_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<NavArgsToUriConverter> navArgsToUriConverterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetAddressByLocationNameUseCase> addressByLocationNameUseCaseProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.navArgsToUriConverterProvider = navArgsToUriConverterProvider;
    this.analyticsProvider = analyticsProvider;
    this.addressByLocationNameUseCaseProvider = addressByLocationNameUseCaseProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
  }

  /**
   * Resolves all five providers on each call, so every call yields a new view model; an exception
   * from any provider stops construction and propagates to the caller.
   */
  @Override
  public ManualAddressInputViewModel get() {
    return newInstance(navigationManagerProvider.get(), navArgsToUriConverterProvider.get(), analyticsProvider.get(), addressByLocationNameUseCaseProvider.get(), alertDialogHandlerProvider.get());
  }

  public static ManualAddressInputViewModel_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NavArgsToUriConverter> navArgsToUriConverterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetAddressByLocationNameUseCase> addressByLocationNameUseCaseProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider) {
    return new ManualAddressInputViewModel_Factory(navigationManagerProvider, navArgsToUriConverterProvider, analyticsProvider, addressByLocationNameUseCaseProvider, alertDialogHandlerProvider);
  }

  /**
   * Constructs the view model from resolved values; argument order matches the constructor, and
   * the five distinct parameter types make a swapped argument a compile error.
   */
  public static ManualAddressInputViewModel newInstance(NavigationManager navigationManager,
      NavArgsToUriConverter navArgsToUriConverter, Analytics analytics,
      GetAddressByLocationNameUseCase addressByLocationNameUseCase,
      AlertDialogDisplayHandler alertDialogHandler) {
    return new ManualAddressInputViewModel(navigationManager, navArgsToUriConverter, analytics, addressByLocationNameUseCase, alertDialogHandler);
  }
}
