package com.torrovik.storefront

import android.app.Application
import android.location.Geocoder
import androidx.test.core.app.ApplicationProvider
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.gms.location.LocationServices
import com.torrovik.addressmanagement.domain.usecase.SaveAddressUseCase
import com.torrovik.core.domain.models.Address
import com.torrovik.core.utils.mappers.ConsumerMenuMapper
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.utils.dispatchers.DispatchersProviderImpl
import com.torrovik.feature.address.data.local.address.AddressByLocationProvider
import com.torrovik.feature.address.data.local.address.CurrentAddressSharedPreferences
import com.torrovik.feature.address.data.local.location.FusedLocationDataSource
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSourceImpl
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSourceImpl
import com.torrovik.feature.address.data.repository.AddressRepositoryImpl
import com.torrovik.feature.loyalty.data.api.EnrollmentApiService
import com.torrovik.feature.loyalty.data.api.SummaryApiService
import com.torrovik.feature.loyalty.data.mapper.SummaryResponseMapper
import com.torrovik.feature.loyalty.data.model.summary.SummaryResponse
import com.torrovik.feature.loyalty.data.repository.EnrollmentRepositoryImpl
import com.torrovik.feature.loyalty.data.repository.SummaryRepositoryImpl
import com.torrovik.feature.loyalty.domain.usecase.EnrollUserUseCase
import com.torrovik.remote.api.ActivitiesApi
import com.torrovik.remote.api.address.AddressApiService
import com.torrovik.remote.api.location.LocationApiService
import com.torrovik.remote.api.user.UserApiService
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.CreatePaymentMethodRequest
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.Selection
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.CartItemsMissingException
import com.torrovik.repositories.order.SliceOrderRepository
import com.torrovik.remote.api.smsoptin.SmsOptInApiService
import com.torrovik.remote.models.smsoptin.SmsSubscriptionsRequest
import com.torrovik.repositories.shop.SliceShopRepository
import com.torrovik.repositories.smsoptin.SliceSmsOptInRepository
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceSharedPreferences
import com.torrovik.repositories.activities.SliceActivitiesRepository
import com.torrovik.repositories.payment.SlicePaymentRepository
import com.torrovik.repositories.user.SliceUserFlowRepository
import com.torrovik.repositories.user.SliceUserRepository
import com.torrovik.storefront.di.DataModule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** Jobs of a signed-in user, through the app's repositories and use cases against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignedInJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: StubServer
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        server = StubServer(app)
        retrofit = server.signedIn(app)
    }

    @After
    fun stop() = server.close()

    /** Joining the rewards program; the refreshed summary shows the enrolment. */
    @Test
    fun enrollingInLoyaltyShowsInTheSummary() = runBlocking {
        val summary = SummaryRepositoryImpl(retrofit.create(SummaryApiService::class.java), DispatchersProviderImpl())
        assertTrue(EnrollUserUseCase(EnrollmentRepositoryImpl(retrofit.create(EnrollmentApiService::class.java)), summary)())
        assertNotNull(summary.getCurrentSummary()!!.enrolledAt)
    }

    /** Enrolling while signed out fails (401) and is reported as not enrolled; no summary is loaded. */
    @Test
    fun enrollingSignedOutFails() = runBlocking {
        val signedOut = StubServer.coreRetrofit(app)
        val summary = SummaryRepositoryImpl(signedOut.create(SummaryApiService::class.java), DispatchersProviderImpl())
        assertFalse(EnrollUserUseCase(EnrollmentRepositoryImpl(signedOut.create(EnrollmentApiService::class.java)), summary)())
        assertNull(summary.getCurrentSummary())
    }

    /** The summary's credits split into valid (pending) and voided; redeemed ones are neither; an unknown state fails it. */
    @Test
    fun summaryMapperSplitsCreditsByState() {
        fun summary(states: String) = DataModule.provideGson().fromJson("""{"summary":{"uuid":"u","credits":[$states]}}""", SummaryResponse::class.java)
        val mapped = SummaryResponseMapper.prepareSummary(summary("""{"id":1,"state":"pending"},{"id":2,"state":"voided"},{"id":3,"state":"redeemed"}"""))
        assertEquals(listOf(listOf(1), listOf(2)), listOf(mapped.validCredits.map { it.id }, mapped.voidedCredits.map { it.id }))
        assertThrows(IllegalArgumentException::class.java) { SummaryResponseMapper.prepareSummary(summary("""{"id":4,"state":"bogus"}""")) }
    }

    /** Edited personal info is saved to the profile. */
    @Test
    fun personalInfoIsSaved() = runBlocking {
        val users = SliceUserRepository(retrofit.create(UserApiService::class.java), userPrefs(), SliceUserFlowRepository())
        users.setUserData("Sam", "Okafor", "2125550123")
        val saved = retrofit.create(UserApiService::class.java).getUserSuspend().user!!
        assertEquals(listOf("Okafor", "2125550123"), listOf(saved.lastName, saved.phone))
    }

    /** A new address is located by the server and listed among the saved ones; deleting removes it. */
    @Test
    fun addressIsSavedListedAndDeleted() = runBlocking {
        val prefs = DataModule.provideSharedPreferences(app)
        val dispatchers = DispatchersProviderImpl()
        val repo = AddressRepositoryImpl(CurrentAddressSharedPreferences(prefs),
            AddressRemoteDataSourceImpl(retrofit.create(AddressApiService::class.java)),
            LocationRemoteDataSourceImpl(retrofit.create(LocationApiService::class.java)), userPrefs(),
            FusedLocationDataSource(app, LocationServices.getFusedLocationProviderClient(app), LocationServices.getSettingsClient(app), dispatchers),
            AddressByLocationProvider(Geocoder(app)), dispatchers)
        val saved = SaveAddressUseCase(repo)(Address(name = "Home", address = "20 Mill Street", city = "Eastbrook", state = "NY", zipcode = "10001"))!!
        assertEquals(40.7445, saved.latitude!!, 1e-6)
        assertEquals(listOf(saved.id), repo.savedAddressesFlow.value!!.map { it.id })
        repo.deleteAddress(saved.id!!)
        assertEquals(emptyList<Address>(), repo.getSavedAddresses())
    }

    /** A card added to the account is listed among its payment methods. */
    @Test
    fun addedCardIsListed() {
        val payments = SlicePaymentRepository(retrofit)
        payments.createPaymentMethod(CreatePaymentMethodRequest("tok_visa", "stripe", data = mapOf("brand" to "visa", "last_four" to "4242"))).blockingGet()
        assertEquals(listOf("visa 4242"), payments.getPaymentMethods().blockingGet().map { "${it.brand} ${it.lastFour}" })
    }

    /** A magic cart link's activity gives the shop's priced cart, its promo code and the email. */
    @Test
    fun magicCartActivityFillsTheCart() = runBlocking {
        val activity = SliceActivitiesRepository(retrofit.create(ActivitiesApi::class.java)).getMagicCartActivityByIdV1("mc-torre-2ppl")
        assertEquals(listOf(101, 2, "37.98", "SLICE10", "guest@example.test"), listOf(activity.order.shopId,
            activity.order.orderItems[0].productQuantity, activity.order.subtotal.toPlainString(), activity.promoCode, activity.userEmail))
    }

    /** A cash pickup order is placed, priced from the menu, and its details fetched by id. */
    @Test
    fun orderIsPlacedAndFetched() = runBlocking {
        val placed = orders().submitOrder(order(PaymentMethodType.CASH)).blockingGet().order
        assertEquals("5.00", orders().getOrderSuspend(placed.id).subtotal.toPlainString())
    }

    /** A declined card at checkout reaches the app as a card verification error with the server's message. */
    @Test
    fun declinedCardOrderFails() {
        val error = assertThrows(RuntimeException::class.java) { orders().submitOrder(order(PaymentMethodType.CREDIT)).blockingGet() }
        assertEquals("Your payment was declined.", (error.cause as CardVerificationException).localizedMessage)
    }

    /** A saved attribution source rides on orders for 24 hours; an expired one is cleared, not sent. */
    @Test
    fun attributionSourceExpires() {
        val store = AttributionSourceSharedPreferences(DataModule.provideSharedPreferences(app))
        val orders = SliceOrderRepository(retrofit, store)
        orders.saveAttributionSource("spring-mailer")
        assertEquals("spring-mailer", orders.submitOrder(order(PaymentMethodType.CASH)).blockingGet().order.attributionSource)
        store.saveAttributionSource("spring-mailer", System.currentTimeMillis() - 1)
        assertNull(orders.submitOrder(order(PaymentMethodType.CASH)).blockingGet().order.attributionSource)
    }

    /** The cart is priced by the server from the menu, with the shop's fees and tax on top. */
    @Test
    fun cartIsPricedFromTheMenu() = runBlocking {
        val receipt = shops().getShoppingCartSuspend(order(PaymentMethodType.CASH)).shoppingCart!!.receipt!!
        assertEquals("5.00", receipt.subtotal.toPlainString())
        assertTrue(receipt.total!! > receipt.subtotal)
    }

    /** A cart item gone from the menu fails as CartItemsMissingException naming the item's index and type. */
    @Test
    fun cartWithItemOffTheMenuFails() = runBlocking {
        val error = runCatching { shops().getShoppingCartSuspend(order(PaymentMethodType.CASH, 999)) }.exceptionOrNull()
        assertEquals(listOf(mapOf("item_index" to "0", "product_type_id" to "999")), (error as CartItemsMissingException).properties)
    }

    /** Opting in to order texts at checkout subscribes the number; its status reads back. */
    @Test
    fun smsOptInSubscribesTheNumber() = runBlocking {
        val sms = SliceSmsOptInRepository(retrofit.create(SmsOptInApiService::class.java), SmsOptInLocalDataSource.getInstance())
        assertEquals("subscribed", sms.subscribeToSms(SmsSubscriptionsRequest("(212) 555-0199", null, true, false)).status)
        assertEquals(listOf(true, false), sms.getSmsSubscriptions("2125550199").let { listOf(it.transactional, it.marketing) })
    }

    /** A cart whose saved address is cleared and then typed anew sends no saved-address id with the new address. */
    @Test
    fun clearedAddressKeepsNoSavedId() {
        val cart = Cart().apply { address = com.torrovik.remote.models.address.Address(id = 42, address = "20 Mill Street", city = "Eastbrook") }
        cart.address = null
        cart.deliveryAddress = "5 Pier Road"
        assertEquals(0L, cart.address!!.id)
    }

    /** Cart items that are equal (toppings in another order, one without its product) are one item in a set. */
    @Test
    fun equalCartItemsAreOneInASet() {
        fun topping(id: Long) = Selection().apply { this.id = id; name = "Topping $id" }
        val item = OrderItem(listOf(topping(1), topping(2)), 101221, 2, product = Product().apply { productId = 1012 }, productName = "Margherita")
        val same = OrderItem(listOf(topping(2), topping(1)), 101221, 2, productName = "Margherita pizza")
        assertEquals(item, same)
        assertEquals(1, setOf(item, same).size)
    }

    /** A token call waiting on another call's credentials fetch ends cancelled when that call is cancelled, not with an empty token. */
    @Test
    fun tokenCallSharingACancelledFetchIsCancelled() = runBlocking {
        val first = launch { server.auth.getToken() }
        val second = async { server.auth.getToken() }
        yield()
        first.cancel()
        assertTrue(runCatching { second.await() }.exceptionOrNull() is CancellationException)
    }

    private fun shops() = SliceShopRepository(retrofit, ConsumerMenuMapper())

    private fun orders() = SliceOrderRepository(retrofit, AttributionSourceSharedPreferences(DataModule.provideSharedPreferences(app)))

    private fun order(payment: PaymentMethodType, typeId: Long = 101221) = OrderSubmission().apply {
        order = Cart().apply {
            shopId = 101; shippingType = ShippingType.PICKUP; paymentMethodType = payment
            orderItems = mutableListOf(OrderItem(productTypeId = typeId, productQuantity = 2))
        }
    }

    private fun userPrefs() = DataModule.provideUserPreferences(
        RxSharedPreferences.create(DataModule.provideSharedPreferences(app)), DataModule.provideSharedPreferences(app), DataModule.provideGson())
}
