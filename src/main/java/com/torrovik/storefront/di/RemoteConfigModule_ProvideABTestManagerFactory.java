/*
 * Builds an ABTestManager for Dagger from a RemoteConfigCache, an OptimizelyManager and Analytics.
 * The constructor only stores their providers, so none of the three is created until get(). get()
 * resolves them in that order and passes them to the static provideABTestManager. That method
 * calls the RemoteConfigModule singleton and throws if it returns null.
 */
package com.torrovik.storefront.di;

import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.managers.remoteconfig.RemoteConfigCache;
import com.torrovik.managers.remoteconfig.abtest.ABTestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideABTestManagerFactory implements Factory<ABTestManager> {
  private final Provider<RemoteConfigCache> remoteConfigCacheProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public RemoteConfigModule_ProvideABTestManagerFactory(
      Provider<RemoteConfigCache> remoteConfigCacheProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider, Provider<Analytics> analyticsProvider) {
    this.remoteConfigCacheProvider = remoteConfigCacheProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ABTestManager get() {
    // Nothing is cached here, so each get() asks the module again; any reuse depends on how the
    // providers and the module are scoped.
    return provideABTestManager(remoteConfigCacheProvider.get(), optimizelyManagerProvider.get(), analyticsProvider.get());
  }

  public static RemoteConfigModule_ProvideABTestManagerFactory create(
      Provider<RemoteConfigCache> remoteConfigCacheProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider, Provider<Analytics> analyticsProvider) {
    return new RemoteConfigModule_ProvideABTestManagerFactory(remoteConfigCacheProvider, optimizelyManagerProvider, analyticsProvider);
  }

  /**
   * Can be called directly with ready instances, skipping the providers; the arguments reach the
   * module in the same order.
   */
  public static ABTestManager provideABTestManager(RemoteConfigCache remoteConfigCache,
      OptimizelyManager optimizelyManager, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideABTestManager(remoteConfigCache, optimizelyManager, analytics));
  }
}
