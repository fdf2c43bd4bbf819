/*
 * Supplies a MagicCartResultLocalDataStore by passing a SharedPreferences to DataModule.INSTANCE.
 * The preferences are resolved again on each get(), and a null module result is rejected. create()
 * is the only way to build the factory.
 */
package com.torrovik.storefront.di;

import android.content.SharedPreferences;

import com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideMagicCartResultLocalDataStoreFactory implements Factory<MagicCartResultLocalDataStore> {
  /**
   * The one dependency. It is resolved only when get() runs.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private DataModule_ProvideMagicCartResultLocalDataStoreFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MagicCartResultLocalDataStore get() {
    return provideMagicCartResultLocalDataStore(preferencesProvider.get());
  }

  public static DataModule_ProvideMagicCartResultLocalDataStoreFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideMagicCartResultLocalDataStoreFactory(preferencesProvider);
  }

  public static MagicCartResultLocalDataStore provideMagicCartResultLocalDataStore(
      SharedPreferences preferences) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMagicCartResultLocalDataStore(preferences));
  }
}
