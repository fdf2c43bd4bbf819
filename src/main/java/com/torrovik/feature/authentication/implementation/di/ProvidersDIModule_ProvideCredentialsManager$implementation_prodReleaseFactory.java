/*
 * Produces the CredentialsManager by combining an AuthenticationAPIClient and a
 * SharedPreferencesStorage from two providers and handing them to ProvidersDIModule. The API
 * client brings the Auth0 configuration and the storage sits on the application context, so the
 * manager joins network access and persistence in one object.
 */
package com.torrovik.feature.authentication.implementation.di;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvidersDIModule_ProvideCredentialsManager$implementation_prodReleaseFactory implements Factory<CredentialsManager> {
  private final Provider<AuthenticationAPIClient> apiClientProvider;

  private final Provider<SharedPreferencesStorage> storageProvider;

  private ProvidersDIModule_ProvideCredentialsManager$implementation_prodReleaseFactory(Provider<AuthenticationAPIClient> apiClientProvider, Provider<SharedPreferencesStorage> storageProvider) {
    this.apiClientProvider = apiClientProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CredentialsManager get() {
    // Both providers are asked on every call. The storage binding is unscoped, so each get() also
    // constructs a new SharedPreferencesStorage before the module builds the manager.
    return provideCredentialsManager$implementation_prodRelease(apiClientProvider.get(), storageProvider.get());
  }

  public static ProvidersDIModule_ProvideCredentialsManager$implementation_prodReleaseFactory create(Provider<AuthenticationAPIClient> apiClientProvider, Provider<SharedPreferencesStorage> storageProvider) {
    return new ProvidersDIModule_ProvideCredentialsManager$implementation_prodReleaseFactory(apiClientProvider, storageProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw.
   */
  public static CredentialsManager provideCredentialsManager$implementation_prodRelease(AuthenticationAPIClient apiClient, SharedPreferencesStorage storage) {
    return Preconditions.checkNotNullFromProvides(ProvidersDIModule.INSTANCE.provideCredentialsManager$implementation_prodRelease(apiClient, storage));
  }
}
