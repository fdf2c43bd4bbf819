/*
 * Produces, for Dagger, the SharedPreferences that LocationPermissionPreferencesModule builds from
 * an Application. The factory keeps the module instance and an Application provider. get takes the
 * current Application from the provider and passes it to the static helper, which calls the
 * module's method and checks the result.
 */
package com.torrovik.feature.locationprompt.data.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationPermissionPreferencesModule_ProvideOnboardingSharedPreferences$data_releaseFactory implements Factory<SharedPreferences> {
  private final LocationPermissionPreferencesModule module;

  private final Provider<Application> applicationProvider;

  private LocationPermissionPreferencesModule_ProvideOnboardingSharedPreferences$data_releaseFactory(
      LocationPermissionPreferencesModule module, Provider<Application> applicationProvider) {
    // The module is held directly rather than through a provider, so every get call uses this same
    // module instance.
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideOnboardingSharedPreferences$data_release(module, applicationProvider.get());
  }

  public static LocationPermissionPreferencesModule_ProvideOnboardingSharedPreferences$data_releaseFactory create(
      LocationPermissionPreferencesModule module, Provider<Application> applicationProvider) {
    return new LocationPermissionPreferencesModule_ProvideOnboardingSharedPreferences$data_releaseFactory(module, applicationProvider);
  }

  public static SharedPreferences provideOnboardingSharedPreferences$data_release(
      LocationPermissionPreferencesModule instance, Application application) {
    // checkNotNullFromProvides throws when the module method returns null, so injected code never
    // receives null preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingSharedPreferences$data_release(application));
  }
}
