/*
 * Produces AuthPreferences by passing the SharedPreferences from its provider to
 * ProvidersDIModule. The module wraps them in a DebugAuthPreferences with its default domain,
 * client id and audience.
 */
package com.torrovik.feature.authentication.implementation.di;

import android.content.SharedPreferences;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvidersDIModule_ProvideAuthPreferences$implementation_prodReleaseFactory implements Factory<AuthPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private ProvidersDIModule_ProvideAuthPreferences$implementation_prodReleaseFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthPreferences get() {
    // Nothing is cached here. Each call builds another DebugAuthPreferences over whatever
    // SharedPreferences the provider returns at that moment.
    return provideAuthPreferences$implementation_prodRelease(preferencesProvider.get());
  }

  public static ProvidersDIModule_ProvideAuthPreferences$implementation_prodReleaseFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new ProvidersDIModule_ProvideAuthPreferences$implementation_prodReleaseFactory(preferencesProvider);
  }

  /**
   * checkNotNullFromProvides enforces a non-null value before it is returned.
   */
  public static AuthPreferences provideAuthPreferences$implementation_prodRelease(SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(ProvidersDIModule.INSTANCE.provideAuthPreferences$implementation_prodRelease(preferences));
  }
}
