/*
 * Assembles a RemoteConfigManager for Dagger from six inputs: Context, Analytics,
 * OptimizelyManager, RemoteExperimentsAndVariables, FeatureFlagManager and ABTestManager. The
 * constructor and create() only store the providers, so nothing is built until get(). Each get()
 * resolves all six in that fixed order. It then passes them to the static
 * provideRemoteConfigManager, which delegates to the RemoteConfigModule singleton and throws if it
 * returns null. No manager is cached in this class.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.managers.remoteconfig.RemoteConfigManager;
import com.torrovik.managers.remoteconfig.abtest.ABTestManager;
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Each provider is kept as given. Resolving them here instead would build the dependencies at
   * wiring time rather than when a manager is first needed.
   */
  public RemoteConfigModule_ProvideRemoteConfigManagerFactory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<OptimizelyManager> optimizelyManagerProvider,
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
  public RemoteConfigManager get() {
    // Java evaluates these arguments left to right. If one provider throws, the later ones are
    // never asked and no manager is made.
    return provideRemoteConfigManager(contextProvider.get(), analyticsProvider.get(), optimizelyManagerProvider.get(), remoteExperimentsAndVariablesProvider.get(), featureFlagManagerProvider.get(), abTestManagerProvider.get());
  }

  /**
   * Creates a fresh factory each time, forwarding the six providers to the constructor in
   * unchanged order.
   */
  public static RemoteConfigModule_ProvideRemoteConfigManagerFactory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigManagerFactory(contextProvider, analyticsProvider, optimizelyManagerProvider, remoteExperimentsAndVariablesProvider, featureFlagManagerProvider, abTestManagerProvider);
  }

  /**
   * Static, so a caller with all six instances ready can build the manager without providers. The
   * arguments go to the module in the same order they arrive.
   */
  public static RemoteConfigManager provideRemoteConfigManager(Context context, Analytics analytics,
      OptimizelyManager optimizelyManager,
      RemoteExperimentsAndVariables remoteExperimentsAndVariables,
      FeatureFlagManager featureFlagManager, ABTestManager abTestManager) {
    // Preconditions turns a null result from the module into an exception, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideRemoteConfigManager(context, analytics, optimizelyManager, remoteExperimentsAndVariables, featureFlagManager, abTestManager));
  }
}
