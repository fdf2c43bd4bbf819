/*
 * Wires remote configuration and experiments for the app graph. A single OptimizelyManager is
 * built once and shared by ABTestManager, RemoteConfig and RemoteConfigManager.
 * RemoteConfigManager also depends on FeatureFlagManager and ABTestManager, so Dagger builds those
 * before it. FeatureFlagManager gets the defaults resource R.xml.remote_config_defaults and the
 * fetch limit constant. Every provider is @Singleton, so each manager exists once per
 * SingletonComponent.
 */
package com.torrovik.storefront.di

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.InMemoryRemoteConfigCache
import com.torrovik.managers.remoteconfig.RemoteConfig
import com.torrovik.managers.remoteconfig.RemoteConfigCache
import com.torrovik.managers.remoteconfig.RemoteConfigManager
import com.torrovik.managers.remoteconfig.abtest.ABTestManager
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.storefront.BuildConfig
import com.torrovik.storefront.R

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RemoteConfigModule {

    /**
     * Takes no injected dependencies; its inputs are the XML defaults resource and
     * CONFIG_FETCH_LIMIT_IN_SECONDS.
     */
    @Singleton
    @Provides
    fun provideFeatureFlagManager(): FeatureFlagManager {
        return FeatureFlagManager.getInstance(
            R.xml.remote_config_defaults,
            CONFIG_FETCH_LIMIT_IN_SECONDS
        )
    }

    /**
     * The SDK key comes from the build settings; with no datafile fetched the client answers the
     * defaults.
     */
    @Singleton
    @Provides
    fun provideOptimizelyManager(@ApplicationContext context: Context): OptimizelyManager {
        return OptimizelyManager.builder()
            .withSDKKey(BuildConfig.OPTIMIZELY_SDK_KEY)
            .build(context)
    }

    /**
     * One cache instance, shared with ABTestManager through this binding.
     */
    @Singleton
    @Provides
    fun provideRemoteConfigCache(): RemoteConfigCache = InMemoryRemoteConfigCache()

    /**
     * Gets the same OptimizelyManager as RemoteConfig and RemoteConfigManager because that
     * provider is scoped.
     */
    @Singleton
    @Provides
    fun provideABTestManager(
        remoteConfigCache: RemoteConfigCache,
        optimizelyManager: OptimizelyManager,
        analytics: Analytics,
    ): ABTestManager = ABTestManager.getInstance(remoteConfigCache, optimizelyManager, analytics)

    @Singleton
    @Provides
    fun provideRemoteConfig(analytic: Analytics, optimizelyManager: OptimizelyManager): RemoteConfig =
        RemoteConfig.getInstance(analytic, optimizelyManager)

    /**
     * The six arguments come from the graph, and the three built in this module
     * (OptimizelyManager, FeatureFlagManager, ABTestManager) are the same singletons the other
     * providers receive.
     */
    @Singleton
    @Provides
    fun provideRemoteConfigManager(
        @ApplicationContext context: Context,
        analytics: Analytics,
        optimizelyManager: OptimizelyManager,
        remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
        featureFlagManager: FeatureFlagManager,
        abTestManager: ABTestManager,
    ): RemoteConfigManager = RemoteConfigManager.getInstance(
        context,
        analytics,
        optimizelyManager,
        remoteExperimentsAndVariables,
        featureFlagManager,
        abTestManager,
    )

    /**
     * 3600 seconds is one hour; the value is passed only to FeatureFlagManager.getInstance.
     */
    private const val CONFIG_FETCH_LIMIT_IN_SECONDS = 3600
}
