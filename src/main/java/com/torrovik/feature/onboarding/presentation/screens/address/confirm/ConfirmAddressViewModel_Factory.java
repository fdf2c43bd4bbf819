/*
 * Builds ConfirmAddressViewModel instances from eleven dependency providers. create wraps the
 * providers in a factory without calling them. Each later get asks every provider for a value, in
 * constructor order, and passes the results to newInstance, which calls the view model's
 * constructor. The static newInstance also lets a caller that already holds the eleven
 * dependencies build the view model directly. The stored providers are the only state kept between
 * calls, so each get returns a new view model.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.onboarding.domain.interactor.SaveNewAddressAndSetForCart;
import com.torrovik.feature.onboarding.domain.usecase.ShouldChooseCurrentShopUseCase;
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate;
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingObservable;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.navigation.NavigationManager;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory so a container can ask for the view model by type; all fields are final, so
 * the provider set is fixed once create has run.
 */
public final class ConfirmAddressViewModel_Factory implements Factory<ConfirmAddressViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs, and
   * each get receives whatever the provider returns at that moment.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SaveNewAddressAndSetForCart> saveNewAddressAndSetForCartProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShouldChooseCurrentShopUseCase> shouldChooseCurrentShopUseCaseProvider;

  private final Provider<GetAddressByLocationNameUseCase> getAddressByLocationNameUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AlertDialogDisplayHandler> alertDialogDisplayHandlerProvider;

  private final Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider;

  /**
   * Provides a ConnectionStateDelegate.Factory, not a delegate; get passes that factory object
   * straight to the view model.
   */
  private final Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider;

  /**
   * Private, so instances come only from create; references are stored without null checks, so a
   * null provider surfaces as a NullPointerException only when get calls it.
   */
  private ConfirmAddressViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SaveNewAddressAndSetForCart> saveNewAddressAndSetForCartProvider,
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ShouldChooseCurrentShopUseCase> shouldChooseCurrentShopUseCaseProvider,
      Provider<GetAddressByLocationNameUseCase> getAddressByLocationNameUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AlertDialogDisplayHandler> alertDialogDisplayHandlerProvider,
      Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.saveNewAddressAndSetForCartProvider = saveNewAddressAndSetForCartProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shouldChooseCurrentShopUseCaseProvider = shouldChooseCurrentShopUseCaseProvider;
    this.getAddressByLocationNameUseCaseProvider = getAddressByLocationNameUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.alertDialogDisplayHandlerProvider = alertDialogDisplayHandlerProvider;
    this.openSystemSettingObservableProvider = openSystemSettingObservableProvider;
    this.connectionStateDelegateFactoryProvider = connectionStateDelegateFactoryProvider;
  }

  /**
   * Calls get on all eleven providers in a single expression, evaluated left to right, then
   * delegates construction; if any provider throws, no view model is built and the exception
   * propagates.
   */
  @Override
  public ConfirmAddressViewModel get() {
    return newInstance(dispatchersProvider.get(), navigationManagerProvider.get(), saveNewAddressAndSetForCartProvider.get(), analyticsProvider.get(), userRepositoryProvider.get(), shouldChooseCurrentShopUseCaseProvider.get(), getAddressByLocationNameUseCaseProvider.get(), featureFlagManagerProvider.get(), alertDialogDisplayHandlerProvider.get(), openSystemSettingObservableProvider.get(), connectionStateDelegateFactoryProvider.get());
  }

  /**
   * Static entry point for the container; the parameter order matches the constructor and get, and
   * since all eleven types differ, a misplaced argument is rejected at compile time.
   */
  public static ConfirmAddressViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SaveNewAddressAndSetForCart> saveNewAddressAndSetForCartProvider,
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ShouldChooseCurrentShopUseCase> shouldChooseCurrentShopUseCaseProvider,
      Provider<GetAddressByLocationNameUseCase> getAddressByLocationNameUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AlertDialogDisplayHandler> alertDialogDisplayHandlerProvider,
      Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider) {
    return new ConfirmAddressViewModel_Factory(dispatchersProvider, navigationManagerProvider, saveNewAddressAndSetForCartProvider, analyticsProvider, userRepositoryProvider, shouldChooseCurrentShopUseCaseProvider, getAddressByLocationNameUseCaseProvider, featureFlagManagerProvider, alertDialogDisplayHandlerProvider, openSystemSettingObservableProvider, connectionStateDelegateFactoryProvider);
  }

  /**
   * Builds the view model from already resolved values with no provider involved, so a caller
   * holding the eleven dependencies, or substitutes for them, can construct it directly.
   */
  public static ConfirmAddressViewModel newInstance(DispatchersProvider dispatchersProvider,
      NavigationManager navigationManager,
      SaveNewAddressAndSetForCart saveNewAddressAndSetForCart, Analytics analytics,
      UserRepository userRepository,
      ShouldChooseCurrentShopUseCase shouldChooseCurrentShopUseCase,
      GetAddressByLocationNameUseCase getAddressByLocationNameUseCase,
      FeatureFlagManager featureFlagManager, AlertDialogDisplayHandler alertDialogDisplayHandler,
      OpenSystemSettingObservable openSystemSettingObservable,
      ConnectionStateDelegate.Factory connectionStateDelegateFactory) {
    // Arguments reach the constructor positionally in the same order as the parameters above;
    // reordering the constructor's parameters requires changing this call to match.
    return new ConfirmAddressViewModel(dispatchersProvider, navigationManager, saveNewAddressAndSetForCart, analytics, userRepository, shouldChooseCurrentShopUseCase, getAddressByLocationNameUseCase, featureFlagManager, alertDialogDisplayHandler, openSystemSettingObservable, connectionStateDelegateFactory);
  }
}
