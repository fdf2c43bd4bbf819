/*
 * Builds the analytics stack in the app-wide Hilt component. One Segment client is created with
 * Braze and Amplitude destinations and is wrapped in SegmentAnalyticsWrapper. That wrapper goes to
 * AnalyticsFactory together with the user preferences, location, version and Braze dependencies,
 * and the factory returns the app's own analytics interface. An AppsFlyer destination wired to the
 * deep link mediator is provided as well.
 */
package com.torrovik.storefront.di

import android.content.Context
import com.braze.Braze
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.destinations.amplitude.AmplitudeSession
import com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination
import com.segment.analytics.kotlin.destinations.braze.BrazeDestination
import com.torrovik.analytics.core.Analytics as CoreAnalytics
import com.torrovik.analytics.segment.AnalyticsFactory
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper
import com.torrovik.managers.deeplinking.DeepLinksMediator
import com.torrovik.providers.location.LocationProvider
import com.torrovik.providers.version.VersionProvider
import com.torrovik.storage.preferences.user.UserSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    fun provideAppsFlyerDestination(
        @ApplicationContext context: Context,
        deepLinkMediator: DeepLinksMediator
    ): AppsFlyerDestination {
        // This binding is unscoped, so each injection builds a new destination; the mediator
        // receives both conversion callbacks and deep link callbacks.
        return AppsFlyerDestination(context, false).apply {
            setConversionListener(deepLinkMediator)
            setDeepLinkListener(deepLinkMediator)
        }
    }

    @Provides
    @Singleton
    fun provideSegment(@ApplicationContext context: Context): Analytics {
        return Analytics("YOUR_SEGMENT_WRITE_KEY", context) {
            collectDeviceId = true
            // Queued events are sent in batches, once 20 events build up or every 30 seconds,
            // whichever comes first.
            flushAt = 20
            flushInterval = 30
        }.apply {
            add(BrazeDestination(context))
            add(AmplitudeSession())
            // This sets a global flag on the Segment Analytics companion, not a setting of this
            // instance only.
            Analytics.debugLogsEnabled = false
        }
    }

    @Provides
    fun provideSegmentWrapper(analytics: Analytics): SegmentAnalyticsWrapper =
        SegmentAnalyticsWrapper(analytics)

    @Provides
    @Singleton
    fun provideAnalytics(
        @ApplicationContext context: Context,
        analytics: SegmentAnalyticsWrapper,
        userSharedPreferences: UserSharedPreferences,
        locationProvider: LocationProvider,
        versionProvider: VersionProvider,
        braze: Braze
    ): CoreAnalytics = AnalyticsFactory.getInstance(
        context,
        analytics,
        userSharedPreferences,
        locationProvider,
        versionProvider,
        braze
    )
}
