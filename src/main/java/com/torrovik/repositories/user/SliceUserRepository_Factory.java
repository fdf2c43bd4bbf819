/*
 * Builds SliceUserRepository objects for Dagger from three providers: a UserApiService, a
 * UserSharedPreferences and a UserFlowRepository. Each get() reads one value from each provider
 * and passes them to newInstance, which calls the repository constructor. The create method wraps
 * given providers in a new factory, and newInstance lets callers build the repository from ready
 * values.
 */
package com.torrovik.repositories.user;

import com.torrovik.remote.api.user.UserApiService;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SliceUserRepository_Factory implements Factory<SliceUserRepository> {
  private final Provider<UserApiService> apiProvider;

  private final Provider<UserSharedPreferences> sharedPreferencesProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private SliceUserRepository_Factory(Provider<UserApiService> apiProvider,
      Provider<UserSharedPreferences> sharedPreferencesProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
  }

  @Override
  public SliceUserRepository get() {
    // The three values are fetched in constructor order, and each is fetched again on every get.
    // This makes a new repository per call unless the caller caches it.
    return newInstance(apiProvider.get(), sharedPreferencesProvider.get(), userFlowRepositoryProvider.get());
  }

  public static SliceUserRepository_Factory create(Provider<UserApiService> apiProvider,
      Provider<UserSharedPreferences> sharedPreferencesProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider) {
    return new SliceUserRepository_Factory(apiProvider, sharedPreferencesProvider, userFlowRepositoryProvider);
  }

  public static SliceUserRepository newInstance(UserApiService api,
      UserSharedPreferences sharedPreferences, UserFlowRepository userFlowRepository) {
    // The arguments go to the constructor in the order api, preferences, flow repository, so this
    // call must change if that constructor signature changes.
    return new SliceUserRepository(api, sharedPreferences, userFlowRepository);
  }
}
