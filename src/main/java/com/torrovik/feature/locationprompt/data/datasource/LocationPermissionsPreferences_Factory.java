/*
 * Supplies LocationPermissionsPreferences to Dagger. The factory keeps a SharedPreferences
 * provider, and each get call takes one SharedPreferences from it and passes it to newInstance,
 * which constructs a new preferences object.
 */
package com.torrovik.feature.locationprompt.data.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPermissionsPreferences_Factory implements Factory<LocationPermissionsPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private LocationPermissionsPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocationPermissionsPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LocationPermissionsPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocationPermissionsPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Because this method is static, a caller that already holds a SharedPreferences can build the
   * object without any provider.
   */
  public static LocationPermissionsPreferences newInstance(SharedPreferences sharedPreferences) {
    return new LocationPermissionsPreferences(sharedPreferences);
  }
}
