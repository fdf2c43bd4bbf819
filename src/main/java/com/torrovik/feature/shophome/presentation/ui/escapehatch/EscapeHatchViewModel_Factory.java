/*
 * Builds EscapeHatchViewModel objects for a Dagger graph. create wraps six providers in a factory
 * whose fields never change after construction. Each get call asks every provider for its value,
 * in the order newInstance expects, and passes the values on. newInstance can also be called
 * directly with dependencies already in hand, which skips the providers.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.storage.local.preferences.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EscapeHatchViewModel_Factory implements Factory<EscapeHatchViewModel> {
  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Private, so instances come only from create; the six providers are stored as given and never
   * reassigned.
   */
  private EscapeHatchViewModel_Factory(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.addViewedShopUseCaseProvider = addViewedShopUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.addressAndOrderFulfillmentLauncherProvider = addressAndOrderFulfillmentLauncherProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public EscapeHatchViewModel get() {
    // Provider.get runs on every call, so whether two view models share a repository or launcher
    // depends on how each provider is scoped, not on this factory; the argument order must stay
    // aligned with newInstance's parameters.
    return newInstance(consumerShopRepositoryProvider.get(), addressRepositoryProvider.get(), addViewedShopUseCaseProvider.get(), analyticsProvider.get(), addressAndOrderFulfillmentLauncherProvider.get(), localStorageProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the parameterless factories in the other files,
   * which reuse one held instance.
   */
  public static EscapeHatchViewModel_Factory create(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new EscapeHatchViewModel_Factory(consumerShopRepositoryProvider, addressRepositoryProvider, addViewedShopUseCaseProvider, analyticsProvider, addressAndOrderFulfillmentLauncherProvider, localStorageProvider);
  }

  /**
   * Calls the view model constructor directly with resolved values, so any change to that
   * constructor's parameters must be mirrored here and in get.
   */
  public static EscapeHatchViewModel newInstance(ConsumerShopRepository consumerShopRepository,
      AddressRepository addressRepository, AddViewedShopUseCase addViewedShopUseCase,
      Analytics analytics, AddressAndOrderFulfillmentLauncher addressAndOrderFulfillmentLauncher,
      LocalStorage localStorage) {
    return new EscapeHatchViewModel(consumerShopRepository, addressRepository, addViewedShopUseCase, analytics, addressAndOrderFulfillmentLauncher, localStorage);
  }
}
