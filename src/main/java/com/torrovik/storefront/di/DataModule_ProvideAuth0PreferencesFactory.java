/*
 * Supplies Auth0SharedPreferences by passing the injected RxSharedPreferences to
 * DataModule.INSTANCE.provideAuth0Preferences. The result is null-checked before it is returned.
 * The factory keeps no instance of its own, so repeated get() calls each ask the provider and the
 * module again.
 */
package com.torrovik.storefront.di;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuth0PreferencesFactory implements Factory<Auth0SharedPreferences> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_ProvideAuth0PreferencesFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Auth0SharedPreferences get() {
    return provideAuth0Preferences(preferencesProvider.get());
  }

  public static DataModule_ProvideAuth0PreferencesFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_ProvideAuth0PreferencesFactory(preferencesProvider);
  }

  public static Auth0SharedPreferences provideAuth0Preferences(RxSharedPreferences preferences) {
    // A null result raises NullPointerException here, so no null Auth0SharedPreferences reaches a
    // caller.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAuth0Preferences(preferences));
  }
}
