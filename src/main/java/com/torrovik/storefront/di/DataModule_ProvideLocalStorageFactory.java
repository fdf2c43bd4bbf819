/*
 * Builds LocalStorage from an RxSharedPreferences and a Gson, both resolved per call and handed to
 * DataModule.INSTANCE. The two inputs are the types made by DataModule_ProvideRxPreferencesFactory
 * and DataModule_ProvideGsonFactory. The result feeds
 * ConfigModule_ProvideExternalServicesKeyManagerFactory.
 */
package com.torrovik.storefront.di;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.torrovik.storage.local.preferences.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * A Gson is resolved for each LocalStorage built. Whether it is shared depends on the provider
   * behind it.
   */
  private final Provider<Gson> gsonProvider;

  private DataModule_ProvideLocalStorageFactory(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalStorage get() {
    // The reactive preferences are resolved before Gson.
    return provideLocalStorage(rxSharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvideLocalStorageFactory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvideLocalStorageFactory(rxSharedPreferencesProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static LocalStorage provideLocalStorage(RxSharedPreferences rxSharedPreferences,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideLocalStorage(rxSharedPreferences, gson));
  }
}
