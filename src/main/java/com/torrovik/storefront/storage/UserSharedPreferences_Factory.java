/*
 * Provider that assembles a UserSharedPreferences from two sources: a reactive preferences wrapper
 * and a plain SharedPreferences. The constructor and create only store the providers; nothing is
 * resolved until get, which asks both providers and builds a new instance each call.
 */
package com.torrovik.storefront.storage;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class UserSharedPreferences_Factory implements Provider<UserSharedPreferences> {
  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public UserSharedPreferences_Factory(
      Provider<RxSharedPreferences> rxPreferencesProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.rxPreferencesProvider = rxPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserSharedPreferences get() {
    // Both providers are queried on every call, rx preferences first, so results depend on whether
    // those providers return shared or fresh objects.
    return newInstance(rxPreferencesProvider.get(), preferencesProvider.get());
  }

  public static UserSharedPreferences_Factory create(
      Provider<RxSharedPreferences> rxPreferencesProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new UserSharedPreferences_Factory(rxPreferencesProvider, preferencesProvider);
  }

  public static UserSharedPreferences newInstance(RxSharedPreferences rxPreferences,
      SharedPreferences preferences) {
    return new UserSharedPreferences(rxPreferences, preferences);
  }
}
