/*
 * Provides RemoteConfig to Dagger from an Analytics and an OptimizelyManager. Both providers stay
 * unresolved until get(), which fetches Analytics first and then OptimizelyManager. It passes both
 * through the static provideRemoteConfig to the RemoteConfigModule singleton. A null return fails
 * fast through Preconditions.
 */
package com.torrovik.storefront.di;

import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.managers.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  /**
   * Kept as a provider, so each get() asks it again for the Analytics passed as the first
   * argument.
   */
  private final Provider<Analytics> analyticProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  public RemoteConfigModule_ProvideRemoteConfigFactory(Provider<Analytics> analyticProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider) {
    this.analyticProvider = analyticProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideRemoteConfig(analyticProvider.get(), optimizelyManagerProvider.get());
  }

  /**
   * Returns a new factory bound to the given providers on every call.
   */
  public static RemoteConfigModule_ProvideRemoteConfigFactory create(
      Provider<Analytics> analyticProvider, Provider<OptimizelyManager> optimizelyManagerProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigFactory(analyticProvider, optimizelyManagerProvider);
  }

  public static RemoteConfig provideRemoteConfig(Analytics analytic,
      OptimizelyManager optimizelyManager) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideRemoteConfig(analytic, optimizelyManager));
  }
}
