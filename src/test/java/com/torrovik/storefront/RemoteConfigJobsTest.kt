package com.torrovik.storefront

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.providers.version.VersionProvider
import com.torrovik.storefront.di.RemoteConfigModule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Remote configuration as the app applies it, from the app's Optimizely manager and its bundled datafile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** A subscriber told of a new client finds it in every remote variable holder, the announcement card's too. */
    @Test
    fun subscribersFindTheNewClientInEveryHolder() {
        val manager = RemoteConfigModule.provideOptimizelyManager(app)
        val remote = RemoteExperimentsAndVariables(StubServer.NO_ANALYTICS, manager, object : VersionProvider { override val versionName = "1.0" })
        val seen = mutableListOf<OptimizelyClient?>()
        remote.getRemoteConfigPublisher().subscribe { seen += remote.announcementCard.optimizelyClient }
        val client = manager.initialize(app, R.raw.optimizely_data_file)
        remote.refresh()
        assertSame(client, seen.single())
    }

    /**
     * The instant points decision is made again for the manager's new client, as an updated datafile that turns the
     * flag on for everyone brings it.
     */
    @Test
    fun instantPointsFollowTheNewClient() {
        val manager = RemoteConfigModule.provideOptimizelyManager(app)
        val guest = object : Analytics by StubServer.NO_ANALYTICS {
            override val traits = emptyMap<String, Any>()
            override fun getAnonymousId() = "guest"
        }
        val remote = RemoteExperimentsAndVariables(guest, manager, object : VersionProvider { override val versionName = "1.0" })
        assertFalse(remote.rewardInstantPointsVariables.rewardInstantPoints.isFeatureEnabled)
        manager.initialize(app, INSTANT_POINTS_FOR_EVERYONE)
        remote.refresh()
        assertTrue(remote.rewardInstantPointsVariables.rewardInstantPoints.isFeatureEnabled)
    }

    private companion object {
        /** A datafile whose one rollout turns the instant points flag on for every user. */
        const val INSTANT_POINTS_FOR_EVERYONE = """{"version": "4", "projectId": "0", "accountId": "0", "revision": "2",
            "anonymizeIP": true, "botFiltering": false, "attributes": [], "audiences": [], "typedAudiences": [], "events": [],
            "experiments": [], "groups": [], "integrations": [],
            "featureFlags": [{"id": "1", "key": "android_rewards_instant_points", "rolloutId": "10", "experimentIds": [], "variables": []}],
            "rollouts": [{"id": "10", "experiments": [{"id": "100", "key": "100", "status": "Running", "layerId": "10",
                "audienceIds": [], "forcedVariations": {}, "variations": [{"id": "1000", "key": "on", "featureEnabled": true, "variables": []}],
                "trafficAllocation": [{"entityId": "1000", "endOfRange": 10000}]}]}]}"""
    }
}
