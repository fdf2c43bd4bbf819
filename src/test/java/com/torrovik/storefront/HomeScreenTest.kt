package com.torrovik.storefront

import android.provider.Settings
import android.view.View
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedFragment
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.ui.home.nav.BottomBarScreen
import com.torrovik.storefront.ui.home.nav.OrdersScreen
import com.torrovik.storefront.ui.home.nav.ShopHomeScreen
import com.torrovik.storefront.ui.home.nav.isSameDestination
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.widget.StorefrontNavigationViewPager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The home screen as the older launch paths open it (HomeActivity.createIntent): with a delivery address saved as the
 * current one, its home tab's feed lists the stand-in's shops that deliver there, and a tap on the bottom bar turns the
 * pager to that tab.
 */
@RunWith(ManifestProvidersTestRunner::class)
@Config(qualifiers = "h1200dp") // tall enough for the feed to show every card
class HomeScreenTest {

    @Test
    fun feedListsShopsDeliveringToTheAddressAndTabsSwitch() {
        val app: StorefrontApplication = ApplicationProvider.getApplicationContext()
        app.userManager.currentAddress = Address(name = "Home", address = "20 Mill Street", city = "Eastbrook",
            state = "NY", zipcode = "10001", latitude = 40.7445, longitude = -73.9921)
        // Animations off, as the system setting turns them off (Compose reads it), and frames run only as the looper's
        // clock moves on: the feed's endless loader would otherwise keep the main looper drawing frames.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()

        val allShops = listOf("Torre Pizza Co.", "Bramble Slice", "Harbor Oven", "Juniper Pie House")
        val shown = until(home) {
            // The pager makes the home tab's fragment when the window first lays it out.
            home.supportFragmentManager.fragments.filterIsInstance<BottomNavMSSFeedFragment>().firstOrNull()?.view
                ?.let { feed -> shown(feed).filter { it in allShops }.distinct() }?.takeIf { it.size >= 2 }
        }
        // Harbor Oven does pickup only; Juniper Pie House, 3.9 miles off, delivers within 3.
        assertEquals(listOf("Torre Pizza Co.", "Bramble Slice"), shown)

        val bar = home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation_view)!!
        val pager = home.findViewById<StorefrontNavigationViewPager>(R.id.home_view_pager)!!
        val orders = (0 until bar.menu.size()).single { bar.menu.getItem(it).title == home.getString(R.string.bottom_navigation_orders_title) }
        assertEquals(0, pager.currentItem)
        assertTrue(bar.findViewById<View>(bar.menu.getItem(orders).itemId)!!.performClick())
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(orders, pager.currentItem)
    }

    /**
     * The shop home's bottom bar tabs stand flat in its graph, as HomeNavGraph registers them: the tab on screen is the
     * same destination as its bar item, so tapping it again does not navigate, and another tab is not.
     */
    @Test
    fun tabOnScreenIsTheSameDestination() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = ShopHomeScreen) {
            composable<ShopHomeScreen> {}
            composable<OrdersScreen> {}
        }
        assertTrue(isSameDestination(nav.currentDestination, BottomBarScreen.ShopHome))
        assertFalse(isSameDestination(nav.currentDestination, BottomBarScreen.Orders))
    }
}
