package com.torrovik.storefront

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.feature.account.presentation.notificationpreferences.NotificationActivity
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodActivity
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoActivity
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity
import com.torrovik.remote.api.user.UserApiService
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.CreatePaymentMethodRequest
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.repositories.order.SliceOrderRepository
import com.torrovik.repositories.payment.SlicePaymentRepository
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceSharedPreferences
import com.torrovik.storefront.di.DataModule
import com.torrovik.storefront.view.AccountActivity
import com.torrovik.storefront.view.DeveloperSettingsActivity
import com.torrovik.storefront.view.SupportActivity
import com.torrovik.storefront.databinding.ActivitySupportBinding
import com.torrovik.storefront.databinding.FragmentAccountBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torrovik.remote.api.address.AddressApiService
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.CreateSavedAddressRequest
import com.torrovik.editaddress.EditAddressActivity
import com.torrovik.storefront.view.OrdersHistoryActivity
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import android.content.Context
import dagger.hilt.EntryPoints
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

/** The account and order screens, started as the app starts them, on ConsumerApp booted from the manifest with a signed-in user. */
@RunWith(ManifestProvidersTestRunner::class)
class AccountScreensTest {

    private val app: StorefrontApplication = ApplicationProvider.getApplicationContext()
    private val graph = EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint::class.java)
    private lateinit var retrofit: Retrofit

    /**
     * Signs the stand-in's user in (tokens in the app's credentials store, the app's auth state logged in). The screens'
     * endless animations (loaders, tracking progress) run a frame only as the test moves the clock on. The statics that
     * outlive an earlier test's app in this JVM are set as a new process would have them.
     */
    @Before
    fun signIn() {
        ShadowChoreographer.setPaused(true)
        unblockComposeDispatcher()
        app.applicationInfo.processName = app.packageName // as on a device; WorkManager runs work only in the app's own process
        // WorkManager keeps its instance in a static, made for an earlier test's app (whose order sync may still be polling):
        // it is made again at once for this app.
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.getInstance(app)
        retrofit = StubServer.booted.signedIn(app)
        (graph.authRepository() as AuthRepositorySetter).setState(AuthState.LoggedIn)
    }

    /** A placed order's details show its number and the status the kitchen reports once the app has polled its tracking. */
    @Test
    fun orderDetailsTrackThePlacedOrder() {
        val order = placeOrder()
        val screen = start(OrderDetailsActivity.createIntentWithId(app, order.id, false))
        // The stand-in kitchen moves the order on a step each time the app polls its tracking.
        val shown = await(screen) { it.any { text -> text in PICKUP_STEPS } }
        assertTrue(shown.toString(), shown.any { it.startsWith("Order details sub") && "${order.id}" in it })
    }

    /** The order history lists the placed order with its shop's name and the status the kitchen reports. */
    @Test
    fun orderHistoryListsThePlacedOrder() {
        placeOrder() // before the app comes to the foreground, where the signed-in app syncs its orders
        val screen = start(OrdersHistoryActivity.defaultIntent(app))
        val shown = await(screen) { "Torre Pizza Co." in it && it.any { text -> text in PICKUP_STEPS } }
        assertTrue(shown.toString(), "Torre Pizza Co." in shown && shown.any { it in PICKUP_STEPS })
    }

    /** The account hub greets the user by the profile's name; its order-history row opens the order history. */
    @Test
    fun accountHubGreetsAndOpensOrderHistory() {
        val screen = start(AccountActivity.defaultIntent(app))
        assertTrue("Account Storefront welcome line: Sam" in await(screen, "Account Storefront welcome line: Sam"))
        views(screen.window.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<FragmentAccountBinding>().single().allOrders.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(OrdersHistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The log-out the app broadcasts (as its credentials manager does when the session can't be renewed) logs the user out of a started screen. */
    @Test
    fun logoutBroadcastLogsTheUserOut() {
        start(AccountActivity.defaultIntent(app))
        AlertReceiverActions.logoutUser(app)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertFalse(graph.authRepository().isUserLoggedIn())
    }

    /** The hub's saved-addresses row opens the saved addresses, which list the account's address. */
    @Test
    fun savedAddressesListTheAddress() {
        retrofit.create(AddressApiService::class.java).saveAddress(CreateSavedAddressRequest(Address(name = "Home",
            address = "20 Mill Street", city = "Eastbrook", state = "NY", zipcode = "10001"))).blockingGet()
        val hub = start(AccountActivity.defaultIntent(app))
        await(hub, "Account Storefront welcome line: Sam")
        views(hub.window.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<FragmentAccountBinding>().single().savedAddresses.performClick()
        val screen = start(awaitStarted(hub))
        assertTrue("Eastbrook, NY 10001" in await(screen, "Eastbrook, NY 10001"))
    }

    /** A last name edited on the personal-info screen is saved to the profile. */
    @Test
    fun personalInfoIsSaved() {
        val screen = start(PersonalInfoActivity.newIntent(app))
        await(screen, "Rivera")
        type(screen, "last_name_input", "Okafor")
        tap(screen, "submit_button")
        val users = retrofit.create(UserApiService::class.java)
        assertEquals("Okafor", until(screen) { users.getProfile().blockingGet().user!!.lastName.takeIf { it == "Okafor" } })
    }

    /** The payment-methods screen lists the account's saved card. */
    @Test
    fun paymentMethodsListTheCard() {
        SlicePaymentRepository(retrofit).createPaymentMethod(CreatePaymentMethodRequest("tok_visa", "stripe",
            data = mapOf("brand" to "visa", "last_four" to "4242"))).blockingGet()
        val screen = start(PaymentMethodActivity.newIntent(app))
        assertTrue("visa ending in 4242" in await(screen, "visa ending in 4242"))
    }

    /** Switching deals pushes off on the notification screen is saved to the account's preferences. */
    @Test
    fun notificationPreferenceIsSaved() {
        val screen = start(NotificationActivity.newIntent(app))
        await(screen, "Notifications deals")
        tap(screen, "Notifications deals")
        val users = retrofit.create(UserApiService::class.java)
        assertEquals(false, until(screen) { users.getUserPreferences().blockingGet().userPreference!!.marketingPushNotifications.takeIf { !it } })
    }

    /** A new address filled in on the address form is saved to the account, and handed back to the screen that asked. */
    @Test
    fun addressFormSavesTheAddress() {
        val screen = start(EditAddressActivity.newIntent(app, null))
        await(screen, "Hint address")
        type(screen, "address_input", "20 Mill Street")
        type(screen, "Hint city", "Eastbrook")
        type(screen, "Hint state", "NY")
        type(screen, "Hint ZIP", "10001")
        type(screen, "Hint address name", "Home")
        tap(screen, "submit_button")
        val addresses = retrofit.create(AddressApiService::class.java)
        assertEquals("Home", until(screen) { addresses.getSavedAddresses().blockingGet().addresses?.singleOrNull()?.name })
        assertEquals("20 Mill Street", until(screen) { shadowOf(screen).resultIntent?.getParcelableExtra<Address>("extra_address_parcel")?.address })
    }

    /** The hub's privacy-policy link opens the policy in the app's web page screen, titled, with the page loading. */
    @Test
    fun privacyPolicyOpensInTheWebPage() {
        val hub = start(AccountActivity.defaultIntent(app))
        await(hub, "Account Storefront welcome line: Sam")
        hub.findViewById<View>(R.id.privacy_policy_link_view_signed_in)!!.findViewById<View>(R.id.button_privacy_policy)!!.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val page = start(shadowOf(app).nextStartedActivity)
        assertTrue(shown(page).toString(), "Privacy policy" in shown(page))
        assertEquals(app.getString(R.string.privacy_policy_link), shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** The support screen's call button opens the dialer (the chat is off in the app's flags). */
    @Test
    fun supportCallsTheSupportLine() {
        val screen = start(SupportActivity.newIntent(app))
        views(screen.window.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
            .filterIsInstance<ActivitySupportBinding>().single().callCustomerSupport.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val dial = until(screen) { shadowOf(app).nextStartedActivity }!!
        assertEquals(Intent.ACTION_DIAL to "tel", dial.action to dial.data!!.scheme)
    }

    /** A new API URL set on the developer settings (completed to https) is kept in the app's settings. */
    @Test
    fun developerSettingsKeepTheApiUrl() {
        val screen = start(DeveloperSettingsActivity.getIntent(app))
        screen.findViewById<TextView>(R.id.api_url_text)!!.text = "staging.invalid"
        screen.findViewById<View>(R.id.api_url_set_button)!!.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("https://staging.invalid/", app.getSharedPreferences("app", Context.MODE_PRIVATE).getString("core_api_url", null))
    }

    /**
     * Compose's main-thread dispatcher is a static made once per JVM. It posts to the main looper only when it has nothing
     * posted yet; Robolectric empties the looper after each test, so a post left by an earlier test would leave it waiting
     * for ever (and with it Compose's global snapshot observer). Letting it post again lets this test's screens recompose.
     */
    private fun unblockComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(main)) {
            field("scheduledTrampolineDispatch").setBoolean(main, false)
            field("scheduledFrameDispatch").setBoolean(main, false)
        }
    }

    private fun placeOrder(): Order =
        SliceOrderRepository(retrofit, AttributionSourceSharedPreferences(DataModule.provideSharedPreferences(app))).submitOrder(OrderSubmission().apply {
            order = Cart().apply {
                shopId = 101; shippingType = ShippingType.PICKUP; paymentMethodType = PaymentMethodType.CASH
                orderItems = mutableListOf(OrderItem(productTypeId = 101221, productQuantity = 2))
            }
        }).blockingGet().order

    /** Starts the screen the intent names and runs its first frames (data bindings are executed on a frame). */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            .also { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Types into the text field that carries the test tag or shows the label. */
    private fun type(screen: Activity, tagOrLabel: String, value: String) {
        nodes(screen.window.decorView).last { it.config.getOrNull(SemanticsActions.SetText) != null && it.shows(tagOrLabel) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Taps the composable that shows the text or carries the test tag (or the clickable one around it). */
    private fun tap(screen: Activity, textOrTag: String) {
        val target = nodes(screen.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(textOrTag) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Whether the node or one inside it shows the text or carries the test tag. */
    private fun SemanticsNode.shows(textOrTag: String): Boolean =
        nodes(this).any { textOrTag in it.texts() || it.config.getOrNull(SemanticsProperties.TestTag) == textOrTag }

    private companion object {
        /** The order-details titles of a pickup order's steps before it is collected. */
        val PICKUP_STEPS = setOf("CONFIRMING ORDER", "PREPARING ORDER", "ALMOST READY")
    }
}
