/*
 * Builds a CartLocalDataStore from a SharedPreferences and a SerializationUtils through
 * DataModule.INSTANCE. get() resolves the preferences first and the serializer second, then
 * delegates. Nothing is stored between calls, so every get() yields whatever the module returns
 * for fresh inputs.
 */
package com.torrovik.storefront.di;

import android.content.SharedPreferences;

import com.torrovik.core.utils.serialization.SerializationUtils;
import com.torrovik.storage.local.cart.shop.CartLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideCartLocalDataStoreFactory implements Factory<CartLocalDataStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Passed to the module together with the preferences. Its role inside the store is defined by
   * the module, not here.
   */
  private final Provider<SerializationUtils> serializationUtilsProvider;

  private DataModule_ProvideCartLocalDataStoreFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<SerializationUtils> serializationUtilsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.serializationUtilsProvider = serializationUtilsProvider;
  }

  @Override
  public CartLocalDataStore get() {
    // If either provider throws, the module is never called.
    return provideCartLocalDataStore(preferencesProvider.get(), serializationUtilsProvider.get());
  }

  public static DataModule_ProvideCartLocalDataStoreFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SerializationUtils> serializationUtilsProvider) {
    return new DataModule_ProvideCartLocalDataStoreFactory(preferencesProvider, serializationUtilsProvider);
  }

  /**
   * Direct entry point that takes both values ready-made. A null from the module becomes a
   * NullPointerException.
   */
  public static CartLocalDataStore provideCartLocalDataStore(SharedPreferences preferences,
      SerializationUtils serializationUtils) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCartLocalDataStore(preferences, serializationUtils));
  }
}
