/*
 * Supplies an AttributionSourceLocalDataStore by passing a SharedPreferences from its provider to
 * DataModule.INSTANCE. Each get() resolves the preferences again and calls the module again. The
 * static method also accepts a ready SharedPreferences and rejects a null result.
 */
package com.torrovik.storefront.di;

import android.content.SharedPreferences;

import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideAttributionSourceLocalDataStoreFactory implements Factory<AttributionSourceLocalDataStore> {
  /**
   * The sole input. Which preferences file it is gets decided by whatever binds SharedPreferences,
   * not by this class.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private DataModule_ProvideAttributionSourceLocalDataStoreFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AttributionSourceLocalDataStore get() {
    return provideAttributionSourceLocalDataStore(preferencesProvider.get());
  }

  public static DataModule_ProvideAttributionSourceLocalDataStoreFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideAttributionSourceLocalDataStoreFactory(preferencesProvider);
  }

  public static AttributionSourceLocalDataStore provideAttributionSourceLocalDataStore(
      SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAttributionSourceLocalDataStore(preferences));
  }
}
