/*
 * Builds an ExternalServicesKeyManager from a LocalStorage and a ConfigRepository through
 * ConfigModule.INSTANCE. LocalStorage is the type built by DataModule_ProvideLocalStorageFactory,
 * and the result is the type StripeProvider's factory consumes. Both inputs are resolved on every
 * get(), and nothing is kept between calls.
 */
package com.torrovik.storefront.di;

import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager;
import com.torrovik.repositories.config.ConfigRepository;
import com.torrovik.storage.local.preferences.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigModule_ProvideExternalServicesKeyManagerFactory implements Factory<ExternalServicesKeyManager> {
  /**
   * Resolved before the repository on each get(), because arguments are evaluated left to right.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private ConfigModule_ProvideExternalServicesKeyManagerFactory(
      Provider<LocalStorage> localStorageProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.localStorageProvider = localStorageProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ExternalServicesKeyManager get() {
    // Both providers must succeed before the module runs. A failure in either one propagates out
    // of get().
    return provideExternalServicesKeyManager(localStorageProvider.get(), configRepositoryProvider.get());
  }

  public static ConfigModule_ProvideExternalServicesKeyManagerFactory create(
      Provider<LocalStorage> localStorageProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ConfigModule_ProvideExternalServicesKeyManagerFactory(localStorageProvider, configRepositoryProvider);
  }

  /**
   * Forwards both values in module order. checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static ExternalServicesKeyManager provideExternalServicesKeyManager(
      LocalStorage localStorage, ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideExternalServicesKeyManager(localStorage, configRepository));
  }
}
