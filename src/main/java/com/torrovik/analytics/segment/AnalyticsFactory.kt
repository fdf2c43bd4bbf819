/*
 * Builds the app's Analytics implementation by passing every supplied dependency through to
 * SegmentAnalytics unchanged, so callers see only the Analytics interface.
 */
package com.torrovik.analytics.segment

import android.content.Context

import com.braze.Braze
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper
import com.torrovik.providers.location.LocationProvider
import com.torrovik.providers.version.VersionProvider
import com.torrovik.storage.preferences.user.UserSharedPreferences

object AnalyticsFactory {

    fun getInstance(
        context: Context,
        analytics: SegmentAnalyticsWrapper,
        userSharedPreferences: UserSharedPreferences,
        locationProvider: LocationProvider,
        versionProvider: VersionProvider,
        braze: Braze,
    ): Analytics {

        // Each call constructs a new SegmentAnalytics, and its constructor registers crash
        // handling and starts a location subscription, so calling this again repeats that setup.
        return SegmentAnalytics(
            context = context,
            analytics = analytics,
            userSharedPreferences = userSharedPreferences,
            locationProvider = locationProvider,
            versionProvider = versionProvider,
            braze = braze
        )
    }
}
