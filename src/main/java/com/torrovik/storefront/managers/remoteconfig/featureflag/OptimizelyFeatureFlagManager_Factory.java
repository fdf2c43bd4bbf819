/*
 * Builds OptimizelyFeatureFlagManager objects for dependency injection by holding one javax.inject
 * Provider per constructor argument and resolving them only when asked. get() pulls a value from
 * each of the three providers, in the order remote config cache, Optimizely manager, analytics,
 * and passes them to newInstance, which calls the constructor. create() wraps a set of providers
 * into a factory, while newInstance lets a caller that already holds the three values build a
 * manager without providers.
 */
package com.torrovik.storefront.managers.remoteconfig.featureflag;

import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.torrovik.storefront.managers.remoteconfig.RemoteConfigCache;
import com.torrovik.storefront.util.StorefrontAnalytics;

import javax.inject.Provider;

public final class OptimizelyFeatureFlagManager_Factory implements Provider<OptimizelyFeatureFlagManager> {
    private final Provider<RemoteConfigCache> remoteConfigCacheProvider;

    private final Provider<OptimizelyManager> optimizelyManagerProvider;

    private final Provider<StorefrontAnalytics> analyticsProvider;

    public OptimizelyFeatureFlagManager_Factory(Provider<RemoteConfigCache> remoteConfigCacheProvider, Provider<OptimizelyManager> optimizelyManagerProvider, Provider<StorefrontAnalytics> analyticsProvider) {
        this.remoteConfigCacheProvider = remoteConfigCacheProvider;
        this.optimizelyManagerProvider = optimizelyManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OptimizelyFeatureFlagManager get() {
        // Every call resolves all three providers again and constructs a new manager, so whether
        // instances are shared depends only on what each provider returns.
        return newInstance(this.remoteConfigCacheProvider.get(), this.optimizelyManagerProvider.get(), this.analyticsProvider.get());
    }

    public static OptimizelyFeatureFlagManager_Factory create(Provider<RemoteConfigCache> remoteConfigCacheProvider, Provider<OptimizelyManager> optimizelyManagerProvider, Provider<StorefrontAnalytics> analyticsProvider) {
        return new OptimizelyFeatureFlagManager_Factory(remoteConfigCacheProvider, optimizelyManagerProvider, analyticsProvider);
    }

    /**
     * Argument order matches the manager's constructor: cache, Optimizely manager, analytics.
     */
    public static OptimizelyFeatureFlagManager newInstance(RemoteConfigCache remoteConfigCache, OptimizelyManager optimizelyManager, StorefrontAnalytics analytics) {
        return new OptimizelyFeatureFlagManager(remoteConfigCache, optimizelyManager, analytics);
    }
}
