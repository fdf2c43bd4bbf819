package com.torrovik.storefront

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.api.address.AddressApiService
import com.torrovik.remote.api.user.UserApiService
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.remote.models.payment.CreatePaymentMethodRequest
import com.torrovik.repositories.payment.SlicePaymentRepository
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.view.CartActivity
import com.torrovik.storefront.view.DeveloperSettingsActivity
import com.torrovik.storefront.view.EditAddressActivity
import com.torrovik.storefront.view.EditInfoActivity
import com.torrovik.storefront.view.NotificationPreferencesActivity
import com.torrovik.storefront.view.PaymentMethodsActivity
import com.torrovik.storefront.view.RestartAppActivity
import com.torrovik.storefront.view.ShopsListActivity
import com.torrovik.storefront.view.launchers.AddressEntryIntentProviderImpl
import com.torrovik.storefront.view.launchers.NotificationPreferencesLauncherImpl
import com.torrovik.storefront.view.launchers.PaymentMethodsLauncherImpl
import com.torrovik.storefront.view.launchers.PersonalInfoLauncherImpl
import com.torrovik.storefront.view.launchers.SupportLauncherImpl
import com.torrovik.storefront.widget.CTAProgressButton
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportActivity
import dagger.hilt.EntryPoints
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

/**
 * The account and support screens that the app's launchers pick by its feature flags (the legacy screens while a refactor
 * flag is off, as the app ships), opened from the launcher's intent on ConsumerApp with the stand-in's user signed in.
 */
@RunWith(ManifestProvidersTestRunner::class)
class LauncherScreensTest {

    private val app: StorefrontApplication = ApplicationProvider.getApplicationContext()
    private val graph = EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint::class.java)
    private val flags = graph.featureFlagManager()
    private lateinit var retrofit: Retrofit
    private lateinit var host: Activity

    @Before
    fun signIn() {
        retrofit = StubServer.booted.signedIn(app)
        (graph.authRepository() as AuthRepositorySetter).setState(AuthState.LoggedIn)
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Flag off: the address form the app opens saves a new labelled address to the account and hands it back. */
    @Test
    fun legacyAddressFormSavesTheAddress() {
        val screen = start(AddressEntryIntentProviderImpl(flags).getIntent(host, null), EditAddressActivity::class.java)
        text(screen, R.id.edit_address, "20 Mill Street")
        text(screen, R.id.edit_city, "Eastbrook")
        text(screen, R.id.edit_state, "NY")
        text(screen, R.id.edit_zip_code, "10001")
        text(screen, R.id.edit_label, "Home")
        screen.findViewById<View>(R.id.submit_button)!!.performClick()
        val addresses = retrofit.create(AddressApiService::class.java)
        assertEquals("Home", until(screen) { addresses.getSavedAddresses().blockingGet().addresses?.singleOrNull()?.name })
        assertEquals("20 Mill Street", until(screen) { shadowOf(screen).resultIntent?.getParcelableExtra<com.torrovik.remote.models.address.Address>("extra_address_parcel")?.address })
    }

    /** Flag off: an address the lookup cannot place shows an error; corrected, it is saved as a new address. */
    @Test
    fun legacyAddressFormReportsAnUnknownAddress() {
        val screen = start(AddressEntryIntentProviderImpl(flags).getIntent(host, null), EditAddressActivity::class.java)
        text(screen, R.id.edit_address, "7 Quarry Road")
        text(screen, R.id.edit_city, "Fairhaven")
        text(screen, R.id.edit_state, "VT")
        text(screen, R.id.edit_zip_code, "05401")
        text(screen, R.id.edit_label, "Work")
        screen.findViewById<View>(R.id.submit_button)!!.performClick()
        assertEquals(app.getString(R.string.error_save_address_failed), until(screen) { shadowOf(app).broadcastIntents
            .lastOrNull { it.action == AlertReceiverActions.ACTION_DISPLAY_ERROR }?.getStringExtra(Intent.EXTRA_TEXT) })
        text(screen, R.id.edit_address, "20 Mill Street")
        text(screen, R.id.edit_city, "Eastbrook")
        text(screen, R.id.edit_state, "NY")
        text(screen, R.id.edit_zip_code, "10001")
        screen.findViewById<View>(R.id.submit_button)!!.performClick()
        val addresses = retrofit.create(AddressApiService::class.java)
        assertEquals("Work", until(screen) { addresses.getSavedAddresses().blockingGet().addresses?.singleOrNull()?.name })
    }

    /**
     * Flag off: the personal-info screen the app opens shows the profile; with the first name cleared it says
     * "Required" and saves nothing, and an edited last name is saved to the profile and the screen finishes with RESULT_OK.
     */
    @Test
    fun legacyPersonalInfoSavesTheProfile() {
        val screen = start(PersonalInfoLauncherImpl(flags).let { launched(it::launch) }, EditInfoActivity::class.java)
        assertEquals("Rivera", until(screen) { screen.findViewById<TextView>(R.id.personal_info_last_name)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("(212) 555-0199", screen.findViewById<TextView>(R.id.personal_info_phone_number)!!.text.toString())
        val first = screen.findViewById<TextView>(R.id.personal_info_first_name)!!
        val name = first.text.toString()
        val submit = screen.findViewById<CTAProgressButton>(R.id.personal_info_submit_button)!!
        val users = retrofit.create(UserApiService::class.java)
        text(screen, R.id.personal_info_first_name, "")
        submit.binding.root.performClick()
        settle(screen)
        assertEquals(false, submit.isEnabled)
        assertEquals(app.getString(R.string.required), first.error?.toString())
        assertEquals(name to "Rivera", users.getProfile().blockingGet().user!!.let { it.firstName to it.lastName })
        text(screen, R.id.personal_info_first_name, name)
        text(screen, R.id.personal_info_last_name, "Okafor")
        submit.binding.root.performClick()
        assertEquals("Okafor", until(screen) { users.getProfile().blockingGet().user!!.lastName.takeIf { it == "Okafor" } })
        assertEquals(true, until(screen) { screen.isFinishing.takeIf { it } })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** Flag off: the payment-methods screen the app opens lists the account's saved card. */
    @Test
    fun legacyPaymentMethodsListTheCard() {
        SlicePaymentRepository(retrofit).createPaymentMethod(CreatePaymentMethodRequest("tok_visa", "stripe",
            data = mapOf("brand" to "visa", "last_four" to "4242"))).blockingGet()
        val screen = start(PaymentMethodsLauncherImpl(flags).let { launched(it::launch) }, PaymentMethodsActivity::class.java)
        val card = until(screen) { shown(screen).firstOrNull { "4242" in it } }
        assertTrue(shown(screen).toString(), card != null)
    }

    /** Flag off: switching deals pushes off on the notification screen the app opens is saved to the preferences. */
    @Test
    fun legacyNotificationPreferenceIsSaved() {
        val screen = start(NotificationPreferencesLauncherImpl(flags).let { launched(it::launch) }, NotificationPreferencesActivity::class.java)
        val deals = screen.findViewById<CompoundButton>(R.id.switch_discounts_and_tips)!!
        until(screen) { deals.isChecked.takeIf { it } }
        deals.performClick()
        val users = retrofit.create(UserApiService::class.java)
        assertEquals(false, until(screen) { users.getUserPreferences().blockingGet().userPreference!!.marketingPushNotifications.takeIf { !it } })
    }

    /** Refactor flag on: support opens the customer-support screen, which shows its header. */
    @Test
    fun customerSupportOpensWithTheRefactorFlag() {
        val on = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlagManager::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) true else null } as FeatureFlagManager
        val screen = start(SupportLauncherImpl(on).let { launched(it::launch) }, CustomerSupportActivity::class.java)
        val header = app.getString(R.string.support_screen_header)
        assertEquals(header, until(screen) { shown(screen).firstOrNull { it == header } })
    }

    /** Leaving the developer settings restarts the app through the restart screen (which ends the process, so it is not run here). */
    @Test
    fun leavingDeveloperSettingsRestartsTheApp() {
        val screen = start(DeveloperSettingsActivity.getIntent(app), DeveloperSettingsActivity::class.java)
        screen.onBackPressed()
        assertEquals(RestartAppActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    /** A shop module's full list (ShopsListActivity, with the view-all Args a feed module hands it) lists the module's shops. */
    @Test
    fun shopsListShowsTheModuleShops() {
        val feed = graph.feedRepository().getSearchFeedHome(-73.9897, 40.7431, true).blockingGet()
        val shops = feed.feedContent!!.flatMap { (it.feedData as FeedShopCollectionData).shops.orEmpty() }
        val args = ShopsListActivity.Companion.Args("my-slice", "Delivering to you", "my-slice-shops", 0, null,
            "shop-collection-vertical", shops, ApplicationLocation.HomeMainScreen)
        val screen = start(ShopsListActivity.newIntent(app, args), ShopsListActivity::class.java)
        val names = setOf("Torre Pizza Co.", "Bramble Slice")
        assertEquals(names, until(screen) { shown(screen).filter { it in names }.toSet().takeIf { it == names } })
    }

    /** The shop launcher opens the shop home with the intent flags its caller asks for, as the cart's way up to the menu asks for SINGLE_TOP. */
    @Test
    fun shopLauncherHandsOnTheIntentFlags() {
        graph.shopMenuLauncher().launch(app, 101, CartActivity::class.java.simpleName, Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val started = awaitStarted(app)
        assertEquals(ShopHomeActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    /** The intent the launcher started from the host screen. */
    private fun launched(launch: (Activity) -> Unit): Intent {
        launch(host)
        return shadowOf(app).nextStartedActivity ?: shadowOf(host).nextStartedActivity
    }

    /** Starts the screen that the intent names, which must be the expected one, and runs its first frames. */
    private fun start(intent: Intent, expected: Class<out Activity>): Activity {
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get().also { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    private fun text(screen: Activity, id: Int, value: String) {
        screen.findViewById<TextView>(id)!!.text = value
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
