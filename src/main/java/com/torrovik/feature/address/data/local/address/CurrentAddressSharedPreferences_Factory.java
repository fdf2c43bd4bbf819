/*
 * Builds CurrentAddressSharedPreferences objects around a SharedPreferences instance. The create
 * method stores the preferences provider, and each get call reads it and passes the value to
 * newInstance, which calls the constructor.
 */
package com.torrovik.feature.address.data.local.address;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentAddressSharedPreferences_Factory implements Factory<CurrentAddressSharedPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private CurrentAddressSharedPreferences_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CurrentAddressSharedPreferences get() {
    // The preferences come from the provider on each call, so every wrapper uses whatever instance
    // that provider returns.
    return newInstance(preferencesProvider.get());
  }

  public static CurrentAddressSharedPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new CurrentAddressSharedPreferences_Factory(preferencesProvider);
  }

  /**
   * Static, so a caller who already holds a SharedPreferences object can build the wrapper without
   * going through a provider.
   */
  public static CurrentAddressSharedPreferences newInstance(SharedPreferences preferences) {
    return new CurrentAddressSharedPreferences(preferences);
  }
}
