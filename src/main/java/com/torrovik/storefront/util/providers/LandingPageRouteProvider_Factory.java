/*
 * Builds LandingPageRouteProvider objects for Dagger from a UserManager and a RemoteConfigManager.
 * The factory keeps the two providers, and each get call asks both for a current value and passes
 * them to newInstance, so this class caches no result.
 */
package com.torrovik.storefront.util.providers;

import com.torrovik.managers.remoteconfig.RemoteConfigManager;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageRouteProvider_Factory implements Factory<LandingPageRouteProvider> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public LandingPageRouteProvider_Factory(Provider<UserManager> userManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public LandingPageRouteProvider get() {
    // The user manager is fetched before the remote config manager, in the same order as the
    // constructor's arguments.
    return newInstance(userManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * create only stores the providers, and nothing is fetched until get runs.
   */
  public static LandingPageRouteProvider_Factory create(Provider<UserManager> userManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new LandingPageRouteProvider_Factory(userManagerProvider, remoteConfigManagerProvider);
  }

  public static LandingPageRouteProvider newInstance(UserManager userManager,
      RemoteConfigManager remoteConfigManager) {
    return new LandingPageRouteProvider(userManager, remoteConfigManager);
  }
}
