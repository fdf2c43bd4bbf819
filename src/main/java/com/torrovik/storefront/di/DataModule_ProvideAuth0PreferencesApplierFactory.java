/*
 * Supplies an Auth0CredentialsApplier backed by RxSharedPreferences. get() resolves the
 * preferences and passes them to DataModule.INSTANCE.provideAuth0PreferencesApplier, then
 * null-checks the result. Nothing is stored between calls, so each get() returns whatever the
 * module builds at that moment.
 */
package com.torrovik.storefront.di;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.torrovik.storage.preferences.auth.Auth0CredentialsApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuth0PreferencesApplierFactory implements Factory<Auth0CredentialsApplier> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_ProvideAuth0PreferencesApplierFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Auth0CredentialsApplier get() {
    // The preferences are resolved on every call, so a provider that returns a new
    // RxSharedPreferences each time gives each applier its own preferences object.
    return provideAuth0PreferencesApplier(preferencesProvider.get());
  }

  public static DataModule_ProvideAuth0PreferencesApplierFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_ProvideAuth0PreferencesApplierFactory(preferencesProvider);
  }

  public static Auth0CredentialsApplier provideAuth0PreferencesApplier(
      RxSharedPreferences preferences) {
    // Throws NullPointerException when DataModule returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAuth0PreferencesApplier(preferences));
  }
}
