/*
 * Creates OptimizelyABTestManager objects from a RemoteConfigCache, an OptimizelyManager and
 * StorefrontAnalytics. The constructor and create only keep the three providers. get() resolves
 * them and hands the results to newInstance, which calls the manager's constructor.
 */
package com.torrovik.storefront.managers.remoteconfig.abtest;

import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.torrovik.storefront.managers.remoteconfig.RemoteConfigCache;
import com.torrovik.storefront.util.StorefrontAnalytics;

import javax.inject.Provider;

public final class OptimizelyABTestManager_Factory implements Provider<OptimizelyABTestManager> {
  /**
   * Typed as the RemoteConfigCache abstraction, so whichever binding the graph supplies for that
   * type is what reaches the manager.
   */
  private final Provider<RemoteConfigCache> remoteConfigCacheProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  private final Provider<StorefrontAnalytics> analyticsProvider;

  public OptimizelyABTestManager_Factory(Provider<RemoteConfigCache> remoteConfigCacheProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<StorefrontAnalytics> analyticsProvider) {
    this.remoteConfigCacheProvider = remoteConfigCacheProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OptimizelyABTestManager get() {
    // Arguments are evaluated left to right: cache, then Optimizely manager, then analytics; a
    // failure in an earlier provider skips the later ones.
    return newInstance(remoteConfigCacheProvider.get(), optimizelyManagerProvider.get(), analyticsProvider.get());
  }

  public static OptimizelyABTestManager_Factory create(
      Provider<RemoteConfigCache> remoteConfigCacheProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<StorefrontAnalytics> analyticsProvider) {
    return new OptimizelyABTestManager_Factory(remoteConfigCacheProvider, optimizelyManagerProvider, analyticsProvider);
  }

  public static OptimizelyABTestManager newInstance(RemoteConfigCache remoteConfigCache,
      OptimizelyManager optimizelyManager, StorefrontAnalytics analytics) {
    // Each call yields a separate manager; nothing is cached here.
    return new OptimizelyABTestManager(remoteConfigCache, optimizelyManager, analytics);
  }
}
