/*
 * Builds RemoteExperimentsAndVariables for Dagger from three dependencies: analytics, the
 * Optimizely SDK's OptimizelyManager, and a version provider. Construction and create() only
 * record the providers. get() reads all three and passes them to newInstance, so every call
 * produces a new instance.
 */
package com.torrovik.managers.remoteconfig.remotevariables;

import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.providers.version.VersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteExperimentsAndVariables_Factory implements Factory<RemoteExperimentsAndVariables> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  /**
   * This field is a Provider of VersionProvider, not a VersionProvider itself, despite sharing the
   * dependency's name; get() must call .get() on it before use.
   */
  private final Provider<VersionProvider> versionProvider;

  public RemoteExperimentsAndVariables_Factory(Provider<Analytics> analyticsProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<VersionProvider> versionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public RemoteExperimentsAndVariables get() {
    return newInstance(analyticsProvider.get(), optimizelyManagerProvider.get(), versionProvider.get());
  }

  public static RemoteExperimentsAndVariables_Factory create(
      Provider<Analytics> analyticsProvider, Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<VersionProvider> versionProvider) {
    return new RemoteExperimentsAndVariables_Factory(analyticsProvider, optimizelyManagerProvider, versionProvider);
  }

  public static RemoteExperimentsAndVariables newInstance(Analytics analytics,
      OptimizelyManager optimizelyManager, VersionProvider versionProvider) {
    // The argument order matches the constructor: analytics, then manager, then version provider.
    return new RemoteExperimentsAndVariables(analytics, optimizelyManager, versionProvider);
  }
}
