/*
 * Provider that builds a new Auth0SharedPreferences on every get call, pulling an
 * RxSharedPreferences from the supplied provider each time. The static create wraps a provider in
 * a factory, while newInstance skips providers entirely and constructs directly from a preferences
 * object the caller already has.
 */
package com.torrovik.storefront.storage;

import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class Auth0SharedPreferences_Factory implements Provider<Auth0SharedPreferences> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public Auth0SharedPreferences_Factory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Auth0SharedPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static Auth0SharedPreferences_Factory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new Auth0SharedPreferences_Factory(preferencesProvider);
  }

  public static Auth0SharedPreferences newInstance(RxSharedPreferences preferences) {
    return new Auth0SharedPreferences(preferences);
  }
}
