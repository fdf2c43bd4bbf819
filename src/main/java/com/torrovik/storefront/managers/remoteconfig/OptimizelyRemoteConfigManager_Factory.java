package com.torrovik.storefront.managers.remoteconfig;

import android.content.Context;

import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.torrovik.storefront.managers.remoteconfig.abtest.ABTestManager;
import com.torrovik.storefront.managers.remoteconfig.featureflag.FeatureFlagManager;
import com.torrovik.storefront.util.RemoteExperimentsAndVariables;
import com.torrovik.storefront.util.StorefrontAnalytics;

import javax.inject.Provider;

/**
 * Assembles an OptimizelyRemoteConfigManager from six dependencies: context, analytics, Optimizely
 * manager, experiments and variables, feature flag manager and A/B test manager. Each is held as a
 * provider and resolved only when get() runs. create and the constructor just store the providers.
 * newInstance takes values that are already resolved and calls the manager's constructor with them
 * in that same order.
 */
public final class OptimizelyRemoteConfigManager_Factory implements Provider<OptimizelyRemoteConfigManager> {
  private final Provider<Context> contextProvider;

  private final Provider<StorefrontAnalytics> analyticsProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Providers are stored without being called, so no dependency is created while the graph is
   * being wired.
   */
  public OptimizelyRemoteConfigManager_Factory(Provider<Context> contextProvider,
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public OptimizelyRemoteConfigManager get() {
    // Java evaluates these arguments left to right, so the providers run in declaration order; if
    // one throws, the providers after it are never called and no manager is built.
    return newInstance(contextProvider.get(), analyticsProvider.get(), optimizelyManagerProvider.get(), remoteExperimentsAndVariablesProvider.get(), featureFlagManagerProvider.get(), abTestManagerProvider.get());
  }

  public static OptimizelyRemoteConfigManager_Factory create(Provider<Context> contextProvider,
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    // Same as calling the constructor; it exists so callers can obtain a factory without naming
    // the constructor.
    return new OptimizelyRemoteConfigManager_Factory(contextProvider, analyticsProvider, optimizelyManagerProvider, remoteExperimentsAndVariablesProvider, featureFlagManagerProvider, abTestManagerProvider);
  }

  public static OptimizelyRemoteConfigManager newInstance(Context context,
      StorefrontAnalytics analytics, OptimizelyManager optimizelyManager,
      RemoteExperimentsAndVariables remoteExperimentsAndVariables,
      FeatureFlagManager featureFlagManager, ABTestManager abTestManager) {
    // A new manager is built on every call, and this factory keeps no reference to it.
    return new OptimizelyRemoteConfigManager(context, analytics, optimizelyManager, remoteExperimentsAndVariables, featureFlagManager, abTestManager);
  }
}
