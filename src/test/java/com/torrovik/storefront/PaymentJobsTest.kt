package com.torrovik.storefront

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torrovik.core.domain.models.order.PaymentMethodType
import com.torrovik.core.domain.models.order.ShippingType as CoreShippingType
import com.torrovik.feature.orders.data.di.OrdersModule
import com.torrovik.feature.orders.domain.models.LastOrder
import com.torrovik.feature.orders.domain.models.TrackingDetails
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.repositories.shop.shopWithSchedule
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentSelectorBinding
import com.torrovik.storefront.databinding.FragmentUserInfoPaymentStripeBinding
import com.torrovik.storefront.databinding.ListitemPaymentMethodRadioBinding
import com.torrovik.storefront.di.DataModule
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.userinfo.CheckoutActivity
import com.torrovik.storefront.view.userinfo.UserInfoAddCardFragment
import com.torrovik.storefront.view.userinfo.UserInfoPaymentSelectorFragment
import com.torrovik.storefront.viewmodels.ItemPaymentMethodRadioViewModel
import dagger.hilt.EntryPoints
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import com.torrovik.storefront.models.threedsecure.Web3DSecureLauncherInfo
import com.torrovik.storefront.util.launchers.Web3DSecureLauncher
import com.torrovik.storefront.view.PayPalAuthorizeActivity
import com.torrovik.storefront.view.RequestAPizzeriaActivity
import com.torrovik.storefront.view.Web3DSecureActivity
import com.torrovik.storefront.view.WebPageActivity
import com.torrovik.storefront.view.launchers.WebPageLauncherImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The payment job's screens, on ConsumerApp booted from the manifest: checkout's card entry and the authorisation web pages. */
@RunWith(ManifestProvidersTestRunner::class)
class PaymentJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The 3-D Secure screen, started through its launcher, loads the challenge page; a page on the web stays in the
     * WebView, and the provider's redirect to the app scheme finishes it with OK and the order, which the launcher
     * reads back as not cancelled.
     */
    @Test
    fun threeDSecurePageReturnsTheOrderOnTheAppRedirect() {
        val launcher = Web3DSecureLauncher()
        val screen = Robolectric.buildActivity(
            Web3DSecureActivity::class.java,
            launcher.createIntent(app, Web3DSecureLauncherInfo("https://pay.example/3ds/challenge", "order-7"))
        ).setup().get()
        val view = screen.findViewById<WebView>(R.id.webView)!!
        val web = shadowOf(view)
        assertEquals("https://pay.example/3ds/challenge", web.lastLoadedUrl)

        val client = web.webViewClient
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://pay.example/3ds/step2")))
        assertFalse(screen.isFinishing)
        assertTrue(client.shouldOverrideUrlLoading(view, request("torrovik://3ds?payment_intent=pi_1&payment_intent_client_secret=s")))
        assertTrue(screen.isFinishing)
        val result = launcher.parseResult(shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals("order-7", result.orderUuid)
        assertFalse(result.isCanceled)
    }

    /**
     * The PayPal screen, started through its own intent, loads the authorisation page; the return URL finishes it with
     * OK and the payment's ids from the query, the cancel URL with CANCELED.
     */
    @Test
    fun payPalAuthorisationReturnsTheIdsOrCancels() {
        val screen = Robolectric.buildActivity(PayPalAuthorizeActivity::class.java,
            PayPalAuthorizeActivity.newIntent(app, "https://paypal.example/authorize?token=T1")).setup().get()
        val view = screen.findViewById<WebView>(R.id.webview)!!
        val web = shadowOf(view)
        assertEquals("https://paypal.example/authorize?token=T1", web.lastLoadedUrl)
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view,
            request("torrovik://success/?paymentId=PAY-1&token=T1&PayerID=U9&ba_token=BA-3")))
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val data = shadowOf(screen).resultIntent
        assertEquals("PAY-1|T1|U9|BA-3", listOf(PayPalAuthorizeActivity.KEY_PAYMENT_ID, PayPalAuthorizeActivity.KEY_TOKEN,
            PayPalAuthorizeActivity.KEY_PAYER_ID, PayPalAuthorizeActivity.KEY_BILLING_AGREEMENT_TOKEN)
            .joinToString("|") { data.getStringExtra(it).toString() })

        val cancelled = Robolectric.buildActivity(PayPalAuthorizeActivity::class.java,
            PayPalAuthorizeActivity.newIntent(app, "https://paypal.example/authorize?token=T2")).setup().get()
        val cancelView = cancelled.findViewById<WebView>(R.id.webview)!!
        val cancelWeb = shadowOf(cancelView)
        assertTrue(cancelWeb.webViewClient.shouldOverrideUrlLoading(cancelView, request("torrovik://cancel/?token=T2")))
        assertTrue(cancelled.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
    }

    /** A web page opened from a screen through the app's web-page launcher loads its URL under its title. */
    @Test
    fun webPageLauncherOpensThePageUnderItsTitle() {
        val host = Robolectric.buildActivity(RequestAPizzeriaActivity::class.java).setup().get()
        WebPageLauncherImpl().launch(host, "https://shop.example/terms", "Terms of payment")
        val screen = Robolectric.buildActivity(WebPageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("Terms of payment", screen.supportActionBar?.title)
        assertEquals("https://shop.example/terms", shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /**
     * Checkout's payment step, for a cart whose personal and pickup details are complete: the stand-in's shop lists
     * its methods, a tapped one is kept as the cart's payment, and adding a card opens the form of the shop's gateway.
     * Entering the card itself stops here: the card is tokenised by Stripe's or Adyen's own service, which no stand-in
     * provides.
     */
    @Test
    fun checkoutPaymentStepKeepsTheChosenMethodAndOpensTheShopsCardForm() {
        val graph = EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint::class.java)
        val cart = graph.cartManager()
        cart.shop = graph.shopRepository().shopWithSchedule(101, null, null).blockingGet().shop
        cart.cart.apply {
            firstName = "Kai"; lastName = "Moss"; email = "kai@example.com"; deliveryTelephone = "2125550199"
            shippingType = ShippingType.PICKUP
        }
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.newIntent(app, false)).setup().get()
        val rows = checkout.findViewById<LinearLayout>(R.id.paymentmethods_container)!!
        for (i in 0 until 50) {
            if (rows.childCount > 0) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        val methods = (0 until rows.childCount).map { (DataBindingUtil.getBinding<ListitemPaymentMethodRadioBinding>(rows.getChildAt(it))!!.viewModel as ItemPaymentMethodRadioViewModel).id }
        // The step selects a method itself on opening; cleared, so that only the tap below can set it.
        cart.cart.paymentMethod = null
        val chosen = rows.childCount - 1
        rows.getChildAt(chosen).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(methods[chosen], cart.cart.paymentMethod?.id)

        checkout.findViewById<View>(R.id.scroll_container)!!.let { scroll ->
            (checkout.supportFragmentManager.fragments.filterIsInstance<UserInfoPaymentSelectorFragment>().single()
                .view!!.let { DataBindingUtil.getBinding<FragmentUserInfoPaymentSelectorBinding>(it)!! }).selectorViewModel!!.onClickAddPayment(scroll)
        }
        ShadowLooper.idleMainLooper()
        val dialog = checkout.supportFragmentManager.findFragmentByTag("AddCard") as AddPaymentDialogFragment
        val form = dialog.childFragmentManager.fragments.filterIsInstance<UserInfoAddCardFragment>().single()
        // Shop 101 takes cards through Stripe.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(form.requireView()) is FragmentUserInfoPaymentStripeBinding)
    }

    /** A user who last paid cash gets no cash payment from the last order at a shop that refuses cash. */
    @Test
    fun cashFromTheLastOrderIsNotChosenAtAShopThatRefusesCash() {
        val graph = EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint::class.java)
        val cart = graph.cartManager()
        cart.shop = graph.shopRepository().shopWithSchedule(101, null, null).blockingGet().shop.copy(isAcceptsCash = false)
        OrdersModule.provideLastOrderCache(DataModule.provideSharedPreferences(app), DataModule.provideGson()).put(LastOrder(1, "u-1", 101, null, null,
            0, null, null, null, null, null, null, CoreShippingType.PICKUP, PaymentMethodType.CASH, null, TrackingDetails(shopTimeZone = "UTC"), null))
        graph.userManager().setLastPaymentMethodId("0")
        cart.populatePaymentDetails(graph.userManager(), false)
        assertFalse(cart.cart.paymentMethod is CashPaymentMethod)
    }

    private fun request(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
