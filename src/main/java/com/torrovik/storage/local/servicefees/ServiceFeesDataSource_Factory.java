/*
 * Builds ServiceFeesDataSource for Dagger from providers of SharedPreferences and
 * SerializationUtils. create stores the pair once; get resolves both and passes them to
 * newInstance, which constructs the data source.
 */
package com.torrovik.storage.local.servicefees;

import android.content.SharedPreferences;

import com.torrovik.core.utils.serialization.SerializationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFeesDataSource_Factory implements Factory<ServiceFeesDataSource> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SerializationUtils> serializationUtilsProvider;

  private ServiceFeesDataSource_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<SerializationUtils> serializationUtilsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.serializationUtilsProvider = serializationUtilsProvider;
  }

  @Override
  public ServiceFeesDataSource get() {
    // Preferences are read before serialization utilities, in constructor order; a new data source
    // is built per call, while whether the SharedPreferences object is shared depends on its
    // binding.
    return newInstance(preferencesProvider.get(), serializationUtilsProvider.get());
  }

  public static ServiceFeesDataSource_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SerializationUtils> serializationUtilsProvider) {
    return new ServiceFeesDataSource_Factory(preferencesProvider, serializationUtilsProvider);
  }

  /**
   * Direct construction path with no provider indirection, for callers that already hold both
   * values.
   */
  public static ServiceFeesDataSource newInstance(SharedPreferences preferences,
      SerializationUtils serializationUtils) {
    return new ServiceFeesDataSource(preferences, serializationUtils);
  }
}
