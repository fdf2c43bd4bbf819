package com.torrovik.storefront

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.providers.version.VersionProvider
import com.torrovik.storefront.di.RemoteConfigModule
import org.junit.Assert.assertSame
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
}
