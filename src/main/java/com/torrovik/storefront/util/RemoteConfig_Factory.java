/*
 * Provider that creates a RemoteConfig from an analytics object and an OptimizelyManager. It only
 * stores the two providers at construction; get resolves both and builds a fresh RemoteConfig
 * every call. The static newInstance constructs directly when the caller already holds both
 * dependencies.
 */
package com.torrovik.storefront.util;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import javax.inject.Provider;

public final class RemoteConfig_Factory implements Provider<RemoteConfig> {
  private final Provider<StorefrontAnalytics> analyticsProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  public RemoteConfig_Factory(
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
  }

  @Override
  public RemoteConfig get() {
    // Analytics is resolved before the manager, matching the RemoteConfig constructor argument
    // order.
    return newInstance(analyticsProvider.get(), optimizelyManagerProvider.get());
  }

  public static RemoteConfig_Factory create(
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider) {
    return new RemoteConfig_Factory(analyticsProvider, optimizelyManagerProvider);
  }

  public static RemoteConfig newInstance(StorefrontAnalytics analytics,
      OptimizelyManager optimizelyManager) {
    return new RemoteConfig(analytics, optimizelyManager);
  }
}
