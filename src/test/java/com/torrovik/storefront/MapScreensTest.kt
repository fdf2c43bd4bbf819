package com.torrovik.storefront

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.SupportMapFragment
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncherImpl
import com.torrovik.feature.onboarding.shared.theme.MapPreview
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.view.AboutUsActivity
import com.torrovik.storefront.view.ShopsOnMapActivity
import com.torrovik.storefront.view.launchers.ShopsOnMapLauncherImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The screens that draw a Google map, opened as the app opens them on ConsumerApp booted from the manifest, with
 * Play services' maps side there as the host's stand-in and the stand-in server's shops.
 */
@RunWith(ManifestProvidersTestRunner::class)
class MapScreensTest {

    private val app: StorefrontApplication = ApplicationProvider.getApplicationContext()
    /** The screens a case started, each destroyed after the case. */
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().also { screens += it }.get() }

    /**
     * Robolectric drops the main looper's messages and Choreographer's callbacks after each case, but Compose's UI
     * dispatcher lives on in this JVM: a frame it had asked for then (a loader still spinning, a result just come in) is
     * never run, and it asks for none again, so no later case's screen is ever recomposed. The case's screens are
     * destroyed (their compositions, animations and view models stop) and the looper runs until that work is done.
     */
    @After
    fun closeScreens() {
        screens.asReversed().forEach { it.destroy() }
        settle(null)
    }

    /** A guest's first address, picked from onboarding's address search and confirmed, becomes the current address. */
    @Test
    fun onboardingConfirmsTheFirstAddress() {
        OnboardingLauncherImpl().openSearchAddressScreen(host, false)
        val onboarding = start(awaitStarted(host))
        await(onboarding, "Street address")
        nodes(onboarding.window.decorView).last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("20 mill"))
        tap(onboarding, "20 Mill Street")
        // Once the address is located, the confirmation draws its map preview above the address.
        val mapHeight = MapPreview().height.value * onboarding.resources.displayMetrics.density
        assertNotNull(until(onboarding) { nodes(onboarding.window.decorView).first { "20 MILL STREET" in it.texts() }.boundsInRoot.top.takeIf { it > mapHeight } })
        tap(onboarding, "GET PIZZA")
        val next = awaitStarted(onboarding)
        assertEquals("20 Mill Street", app.userManager.currentAddress?.address)
        assertTrue(next.component!!.className, onboarding.isFinishing)
    }

    /** The map of shops opens on the first of the stand-in's shops near the current address; its card opens that shop. */
    @Test
    fun mapShowsNearbyShopsAndOpensOne() {
        app.userManager.currentAddress = Address(address = "20 Mill Street", city = "Eastbrook", state = "NY", zipcode = "10001",
            latitude = 40.7445, longitude = -73.9921)
        ShopsOnMapLauncherImpl().launch(host)
        val map = start(awaitStarted(host))
        tap(map, "Torre Pizza Co.")
        val shop = start(awaitStarted(map))
        assertTrue(shown(shop).toString(), "TORRE PIZZA CO." in await(shop, "TORRE PIZZA CO."))
    }

    /** The shop's About page shows its name and phone as the stand-in holds them. */
    @Test
    fun aboutPageShowsTheShop() {
        val about = start(AboutUsActivity.newIntent(app, 101))
        val shown = await(about, "(212) 555-0101")
        assertTrue(shown.toString(), shown.containsAll(listOf("TORRE PIZZA CO.", "(212) 555-0101")))
    }

    /**
     * The older map of shops, recreated by a rotation, asks its new map fragment for the map it shows and drives. Play
     * services' stand-in draws no map, so the fragment keeps each such request (in its lifecycle helper's list).
     */
    @Test
    fun shopsMapDrivesTheMapOfItsRecreatedScreen() {
        val screen = Robolectric.buildActivity(ShopsOnMapActivity::class.java, ShopsOnMapActivity.newIntent(app, emptyList())).setup()
            .also { screens += it }
        screen.recreate()
        val map = screen.get().supportFragmentManager.findFragmentById(R.id.shops_on_map_fragment) as SupportMapFragment
        val helper = SupportMapFragment::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(map)
        val requests = helper.javaClass.getDeclaredField("zzd").apply { isAccessible = true }.get(helper) as List<*>
        assertEquals(1, requests.size)
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
            .also { screens += it }.get().also { settle(it) }

    /** Waits for the text, then taps the clickable composable that shows it. */
    private fun tap(screen: Activity, text: String) {
        await(screen, text)
        (nodes(screen.window.decorView).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && nodes(it).any { n -> text in n.texts() } }
            ?: throw AssertionError("$text not in ${shown(screen)}")).config[SemanticsActions.OnClick].action!!.invoke()
        settle(screen)
    }
}
