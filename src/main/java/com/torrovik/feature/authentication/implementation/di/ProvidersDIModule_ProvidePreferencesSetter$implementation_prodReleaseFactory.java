/*
 * Supplies an AuthPreferencesDevSetting to Dagger by pulling SharedPreferences from its provider
 * on each get() and handing them to the ProvidersDIModule singleton's
 * providePreferencesSetter$implementation_prodRelease method. The constructor is private, so
 * create is the only way to build the factory. The static provide method lets a caller that
 * already holds SharedPreferences skip the provider.
 */
package com.torrovik.feature.authentication.implementation.di;

import android.content.SharedPreferences;

import com.torrovik.feature.authentication.domain.repository.AuthPreferencesDevSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvidersDIModule_ProvidePreferencesSetter$implementation_prodReleaseFactory implements Factory<AuthPreferencesDevSetting> {
  private final Provider<SharedPreferences> preferencesProvider;

  private ProvidersDIModule_ProvidePreferencesSetter$implementation_prodReleaseFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthPreferencesDevSetting get() {
    // Nothing is cached here, so every call reads the preferences provider and runs the module
    // method again.
    return providePreferencesSetter$implementation_prodRelease(preferencesProvider.get());
  }

  public static ProvidersDIModule_ProvidePreferencesSetter$implementation_prodReleaseFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ProvidersDIModule_ProvidePreferencesSetter$implementation_prodReleaseFactory(preferencesProvider);
  }

  public static AuthPreferencesDevSetting providePreferencesSetter$implementation_prodRelease(
      SharedPreferences preferences) {
    // Dagger's null check throws if the module method returns null, so no caller ever receives a
    // null setting.
    return Preconditions.checkNotNullFromProvides(ProvidersDIModule.INSTANCE.providePreferencesSetter$implementation_prodRelease(preferences));
  }
}
