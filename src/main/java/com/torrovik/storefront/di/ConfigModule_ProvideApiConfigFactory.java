/*
 * Supplies ApiConfig by handing an RxSharedPreferences to ConfigModule.INSTANCE. That input is the
 * type produced by DataModule_ProvideRxPreferencesFactory. The provider is resolved anew on each
 * get().
 */
package com.torrovik.storefront.di;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.torrovik.storage.preferences.api.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigModule_ProvideApiConfigFactory implements Factory<ApiConfig> {
  /**
   * This is the only dependency. Each get() asks it for a value before calling the module.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private ConfigModule_ProvideApiConfigFactory(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public ApiConfig get() {
    return provideApiConfig(rxSharedPreferencesProvider.get());
  }

  public static ConfigModule_ProvideApiConfigFactory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new ConfigModule_ProvideApiConfigFactory(rxSharedPreferencesProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException. The value can also be passed in
   * directly, without a provider.
   */
  public static ApiConfig provideApiConfig(RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideApiConfig(rxSharedPreferences));
  }
}
