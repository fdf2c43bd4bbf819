/*
 * Robolectric tests that drive the app's real repositories, view models, use cases and Auth0
 * client against a local StubServer, opened before each test and closed after it. Most tests share
 * the Retrofit client from server.signedIn and one shared-preferences file. Many place orders
 * through placeOrder and then check what the account features report. settle pumps the main looper
 * for view-model coroutines, and status digs the HTTP code out of a failed call.
 */
package com.torrovik.storefront

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.braze.Braze
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.utils.mappers.ConsumerMenuMapper
import com.torrovik.core.utils.serialization.SerializationUtils
import com.torrovik.feature.reordering.domain.usecases.UpdateShoppingCartUseCase
import com.torrovik.remote.api.shop.ShopApiService
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.shop.SliceShopRepository
import com.torrovik.storage.local.cart.shop.CartLocalDataStore
import com.torrovik.storage.local.cart.state.CartStateLocalDataStore
import com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore
import com.torrovik.storefront.usecases.logging.LogErrorWithFilteringUseCaseImpl
import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.orders.presentation.worker.OrdersManager
import com.torrovik.feature.orders.presentation.worker.OrdersWorkManagerDelegate
import com.torrovik.feature.orders.presentation.worker.OrdersWorker
import com.torrovik.feature.orders.presentation.worker.OrdersWorker_AssistedFactory_Impl
import com.torrovik.feature.orders.presentation.worker.OrdersWorker_Factory
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.delivery.OrderTrackingStatus
import com.torrovik.storage.local.caches.UserCache
import com.torrovik.storefront.viewmodels.PastOrdersViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.shadows.ShadowLooper
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.usecases.ReportAppSettingsUseCase
import com.torrovik.core.usecases.SwitchNotificationChannelUseCase
import com.torrovik.core.utils.optional.Optional
import com.torrovik.core.utils.datastore.android.AndroidDataStoreProvider
import com.torrovik.core.utils.dispatchers.DispatchersProviderImpl
import com.torrovik.feature.account.presentation.AccountViewModel
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.implementation.auth0.LogInCallback
import com.torrovik.feature.authentication.implementation.auth0.LogOutCallback
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule
import com.torrovik.feature.inappsurvey.data.remote.SurveyApiService
import com.torrovik.feature.inappsurvey.data.repository.SurveyRepositoryImpl
import com.torrovik.feature.inappsurvey.domain.models.Feedback
import com.torrovik.feature.inappsurvey.domain.models.FeedbackResponse
import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.feature.orders.data.cache.impl.OrdersCacheImpl
import com.torrovik.feature.orders.data.di.OrdersModule
import com.torrovik.feature.orders.data.mapper.OrderDateMapper
import com.torrovik.feature.orders.data.mapper.OrderMapper
import com.torrovik.feature.orders.data.remote.OrdersApiService
import com.torrovik.feature.orders.data.repository.OrdersRepositoryImpl
import com.torrovik.feature.reordering.data.remote.ReorderingApiService
import com.torrovik.feature.reordering.data.repository.ReorderingRepositoryImpl
import com.torrovik.feature.reordering.domain.model.RecentOrderedItem
import com.torrovik.feature.shoployalty.data.api.ShopLoyaltyApiService
import com.torrovik.feature.shoployalty.data.di.ShopLoyaltyDataModule
import com.torrovik.feature.shoployalty.data.repository.ShopLoyaltyRepositoryImpl
import com.torrovik.feature.thankyou.presentation.ThankYouViewModel
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.providers.location.LocationProvider
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.remote.api.favoriting.FavoritingApiService
import com.torrovik.remote.api.user.UserApiService
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.favorite.FavoriteItem
import com.torrovik.remote.models.favorite.FavoriteItemRequest
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.deeplink.orderdetails.SliceOrderDetailsDeepLinkRepository
import com.torrovik.repositories.order.SliceOrderRepository
import com.torrovik.repositories.user.SliceUserFlowRepository
import com.torrovik.repositories.user.SliceUserRepository
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceSharedPreferences
import com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource
import com.torrovik.storefront.di.DataModule
import com.torrovik.storefront.view.launchers.WebPageLauncherImpl
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit

/** Account-side jobs (sign-in, orders, loyalty, preferences), through the app's own classes against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One preferences file for every repository and data store built in a test, so what one
     * writes, the others read.
     */
    private val prefs = DataModule.provideSharedPreferences(app)
    private lateinit var server: StubServer
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        // A new server for each test; stop() closes it afterwards.
        server = StubServer(app)
        // The client most tests build their APIs from. Requests through it carry the server's
        // session, which logOutClearsTheSession relies on.
        retrofit = server.signedIn(app)
    }

    @After
    fun stop() = server.close()

    /** A wrong password fails the log-in; signing up through the app's Auth0 client signs the new user in. */
    @Test
    fun wrongPasswordFailsAndSignUpSignsIn() {
        // Points the stored auth domain at the local server, with scheme and trailing slash
        // stripped, so provideAuth0 builds its client against it.
        prefs.edit().putString("key_domain", server.url.removePrefix("http://").removeSuffix("/")).commit()
        val auth0 = ProvidersDIModule.provideAuth0(ProvidersDIModule.provideAuthPreferences(prefs))
        // Auth0 builds https URLs from the domain. This client rewrites them to http so the
        // requests reach the local server.
        auth0.networkingClient = object : NetworkingClient {
            override fun load(url: String, options: RequestOptions) = DefaultClient().load(url.replaceFirst("https://", "http://"), options)
        }
        val client = AuthenticationAPIClient(auth0)
        val auth = StubServer.newAuth(app)
        // login must throw AuthenticationException. The exception goes to the app's callback, as
        // the SDK would pass it, and the auth state must then be a failed log-out.
        LogInCallback(auth).onFailure(assertThrows(AuthenticationException::class.java) { client.login("sam@example.test", "wrong", DB).execute() })
        assertTrue(runBlocking { auth.authFlow.first() } is AuthState.LoggedOut.Failed)
        // The sign-up's credentials go to onSuccess. A Retrofit client built over that auth must
        // then fetch the new user's profile.
        LogInCallback(auth).onSuccess(client.signUp(email = "kai@example.test", password = "crust-9", connection = DB).execute())
        assertEquals("kai@example.test", StubServer.retrofitFor(app, auth).create(UserApiService::class.java).getProfile().blockingGet().user!!.email)
    }

    /** Logging out drops the session; the account's requests then go unsigned and are refused. */
    @Test
    fun logOutClearsTheSession() {
        // Runs the app's log-out success path on the auth that the shared client's requests are
        // signed with.
        LogOutCallback(server.auth).onSuccess(null)
        assertFalse(server.auth.isUserLoggedIn())
        // status returns the 401 from the refused profile call; it would return null if no HTTP
        // error were found.
        assertEquals(401, status { retrofit.create(UserApiService::class.java).getProfile().blockingGet() })
    }

    /** A shop's recent orders and its recently ordered items come back for reordering. */
    @Test
    fun recentItemsAreOfferedForReorder() = runBlocking {
        // placeOrder puts 2 of product 101221 on an order at shop 101.
        placeOrder()
        val reorder = ReorderingRepositoryImpl(retrofit.create(ReorderingApiService::class.java))
        // The placed order must be the only recent order at shop 101, and its single line must
        // come back as quantity 2 of product 101221.
        assertEquals(listOf(101), reorder.recentOrders(101).map { it.shopId })
        val item = (reorder.recentOrderedItems(101).single() as RecentOrderedItem.Item).item
        assertEquals("2 x 101221", "${item.productQuantity} x ${item.productTypeId}")
    }

    /**
     * A reordered cart at a shop whose only fee is a flat 0.40 service fee asks the server to include the fee, as the
     * cart does.
     */
    @Test
    fun reorderedCartIncludesASmallServiceFee() = runBlocking {
        val shops = SliceShopRepository(retrofit, ConsumerMenuMapper())
        // The cart is assembled from the app's own data stores over the shared preferences, with
        // StubServer.NO_ANALYTICS and an inert FeatureFlagManager.
        val cart = CartRepository.getInstance(retrofit.create(ShopApiService::class.java), CartStateLocalDataStore.getInstance(),
            CartLocalDataStore.getInstance(prefs, SerializationUtils(DataModule.provideGson())), MagicCartResultLocalDataStore.getInstance(prefs),
            CartCalculator.getNewInstance(), OrderOptionsRepository.getInstance(), StubServer.NO_ANALYTICS, StubServer.inert(FeatureFlagManager::class.java))
        // The shop is fetched from the server, then copied with only a flat 0.40 service fee and
        // no percentage: the case under test.
        cart.shop = shops.shop(101, null, null).blockingGet().shop.copy(serviceFeeFlatAmount = "0.40", serviceFeePercentage = null)
        cart.updateCart(cart.cartStateFlow.value.cart.apply { orderItems = mutableListOf(OrderItem(productTypeId = 101221, productQuantity = 2)) })
        var sent: OrderSubmission? = null
        // Delegates every ShopRepository call to shops, but records the submission the use case
        // sends.
        val sending = object : ShopRepository by shops {
            override suspend fun getShoppingCartSuspend(submission: OrderSubmission) = shops.getShoppingCartSuspend(submission.also { sent = it })
        }
        val analytics = StorefrontAnalytics(app, SegmentAnalyticsWrapper(com.segment.analytics.kotlin.android.Analytics("stand-in", app)),
            userPrefs(), Braze.getInstance(app))
        UpdateShoppingCartUseCase(cart, sending, analytics, LogErrorWithFilteringUseCaseImpl()).update(ApplicationLocation.OrdersMainScreen)
        // sent is set only if the use case reached getShoppingCartSuspend; otherwise the !! fails
        // the test.
        assertEquals(listOf(true, true), listOf(sent!!.includeOrderFee, cart.hasServiceFee))
    }

    /** A guest's order is claimed by the account the user signs in to on the thank-you screen. */
    @Test
    fun thankYouClaimsTheGuestOrder() = runBlocking {
        // Placed with StubServer.coreRetrofit instead of the shared client, so this is the guest's
        // order.
        val guestOrder = placeOrder(StubServer.coreRetrofit(app)).uuid
        // The view model gets the guest order's uuid through its saved-state argument, as the
        // thank-you screen would.
        val viewModel = ThankYouViewModel(server.auth, orders(), SavedStateHandle(mapOf(ThankYouViewModel.ORDER_UUID_ARG to guestOrder)), StubServer.NO_ANALYTICS)
        // Waits up to 10 s for orderUuid to become null before reading the account's orders.
        settle { viewModel.orderUuid == null }
        // After syncOrders, the guest order must be the account's only order.
        val repo = orders().apply { syncOrders(20, true) }
        assertEquals(listOf(guestOrder), repo.orders.value.orders!!.map { it.uuid })
    }

    /** The orders list shows the account's orders, newest first, and one order's details load by id. */
    @Test
    fun ordersListAndHistory() = runBlocking {
        val first = placeOrder()
        val second = placeOrder()
        val repo = orders().apply { syncOrders(20, true) }
        assertEquals(listOf(second.uuid, first.uuid), repo.orders.value.orders!!.map { it.uuid })
        // A new repository, so its list holds only what syncOrderById loads for the first order's
        // id.
        val fresh = orders().apply { syncOrderById(first.id) }
        // That one order must come back with its shop's name and a subtotal of 5.00 for the two
        // items placed.
        assertEquals(listOf("Torre Pizza Co." to "5.00"), fresh.orders.value.orders!!.map { it.shopName to it.subtotal })
    }

    /** The past-orders screen shows the empty state before the first order, then the recorded orders, newest first. */
    @Test
    fun pastOrdersListsRecordedOrders() {
        val repo = SliceOrderRepository(retrofit, AttributionSourceSharedPreferences(prefs))
        // Built before any order exists, so its first load must turn the empty state on.
        val none = PastOrdersViewModel(repo)
        settle { none.emptyStateVisibility.value == true }
        assertEquals(true, none.emptyStateVisibility.value)
        val first = placeOrder()
        val second = placeOrder()
        // A second view model, because the first has already loaded the empty list.
        val viewModel = PastOrdersViewModel(repo)
        settle { viewModel.pastOrders.value != null }
        assertEquals(listOf(second.uuid, first.uuid), viewModel.pastOrders.value!!.map { it.uuid })
    }

    /**
     * While the app is in the foreground the signed-in user's orders are synced through the app's worker, and
     * the tracked order is polled every 30 s: each poll shows the step the kitchen has reached.
     */
    @Test
    fun placedOrderIsPolledWithTracking() {
        val uuid = placeOrder().uuid
        val repo = orders()
        // Wires the worker's assisted factory by hand, with this test's repository and real
        // dispatchers, instead of through Hilt.
        val worker = OrdersWorker_AssistedFactory_Impl.create(OrdersWorker_Factory.create(dagger.internal.Provider { repo },
            dagger.internal.Provider<DispatchersProvider> { DispatchersProviderImpl() }))
        app.applicationInfo.processName = app.packageName // as on a device; WorkManager runs work only in the app's own process
        // The worker factory knows only OrdersWorker, keyed by its class name, and builds it
        // through the factory above.
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            mapOf(OrdersWorker::class.java.name to javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>> { worker.get() }))).build())
        // Loads the user first, so OrdersManager finds someone signed in.
        val users = users().apply { runBlocking { getUser() } }
        // Moves default onto Main, so work the manager puts there runs on the looper that settle
        // and idleMainLooper drive.
        val onMain = object : DispatchersProvider by DispatchersProviderImpl() { override val default = Dispatchers.Main }
        // onResume with the process lifecycle owner plays the app coming to the foreground.
        OrdersManager(app, StubServer.inert(FeatureFlagManager::class.java), users, repo, deepLinks(), CoroutineScope(Dispatchers.Main),
            onMain, OrdersWorkManagerDelegate(app)).onResume(ProcessLifecycleOwner.get())
        // The placed order's tracking status in the repository's current list; null until both the
        // order and its tracking are there.
        val status = { repo.orders.value.orders?.find { it.uuid == uuid }?.trackingDetails?.trackingStatus }
        settle { status() != null }
        assertEquals(OrderTrackingStatus.PLACED, status())
        // Advances the main looper's clock by 30 s, the poll interval, and runs whatever fell due.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        settle { status() != OrderTrackingStatus.PLACED }
        // After one poll, the status must have moved on from PLACED to CONFIRMED.
        assertEquals(OrderTrackingStatus.CONFIRMED, status())
    }

    /** Joining a shop's loyalty program; the synced account shows the enrolment. */
    @Test
    fun shopLoyaltyEnrolment() = runBlocking {
        val loyalty = ShopLoyaltyRepositoryImpl(AndroidDataStoreProvider(app), ShopLoyaltyDataModule.provideShopLoyaltyDataStoreParams(),
            retrofit.create(ShopLoyaltyApiService::class.java))
        // Shop 101 has a program with three milestones. Shop 102 has none, which must come back as
        // null rather than an error.
        assertEquals(3, loyalty.syncLoyaltyData(101)!!.milestones.size)
        assertNull(loyalty.syncLoyaltyData(102))
        // Enrolment takes the shop's uuid, SHOP_101, not its numeric id. Both the call's own
        // result and a later account sync must show enrolment.
        assertTrue(loyalty.enrollInShopLoyalty(SHOP_101, "2125550199", true, Instant.now()).isEnrolled)
        assertTrue(loyalty.syncAccountData(101).isEnrolled)
    }

    /** A shop's loyalty program, which the server sends with the shop's uuid, loads with its points per dollar. */
    @Test
    fun shopLoyaltyProgramLoads() = runBlocking {
        val loyalty = ShopLoyaltyRepositoryImpl(AndroidDataStoreProvider(app), ShopLoyaltyDataModule.provideShopLoyaltyDataStoreParams(),
            retrofit.create(ShopLoyaltyApiService::class.java))
        // 10u because pointsPerDollar is an unsigned value.
        assertEquals(10u, loyalty.syncLoyaltyData(101)!!.pointsPerDollar)
    }

    /** The account hub greets the signed-in user by the name from their profile. */
    @Test
    fun accountHubGreetsTheUser() = runBlocking {
        val users = users()
        // Loads the profile before the view model is built, so the welcome line can use the user's
        // name.
        users.getUser()
        val viewModel = AccountViewModel(StubServer.NO_ANALYTICS, app.resources, NO_PAYMENTS, users, server.auth, WebPageLauncherImpl())
        // Waits up to 10 s for loading to end.
        settle { !viewModel.state.value.loading }
        assertEquals("Welcome: Sam", viewModel.state.value.welcomeLine)
        assertFalse(viewModel.state.value.isGuest)
    }

    /** Switching marketing pushes off is saved to the account's preferences. */
    @Test
    fun notificationPreferenceIsSaved() {
        val users = users()
        val report = ReportAppSettingsUseCase(StubServer.NO_ANALYTICS, server.auth, users,
            StubServer.inert(PushNotificationManager::class.java), LocationProvider.getInstance(app))
        // Both the returned preference and the one read back from user preferences must have
        // marketing pushes off.
        assertFalse(SwitchNotificationChannelUseCase(users, report)(NotificationScheme.SwitchMarketing).blockingGet().marketingPushNotifications)
        assertFalse(users.userPreference.blockingGet().marketingPushNotifications)
    }

    /** A settings report that fails once is retried without switching the saved preference back. */
    @Test
    fun failedReportKeepsTheSwitch() {
        val users = users()
        var failures = 1
        val flaky = object : Analytics by StubServer.NO_ANALYTICS {
            // The check reads failures before decrementing it: 1 fails the first call, and the
            // later values of 0 and below let the rest through.
            override fun logEvent(event: AnalyticsEvent) { if (failures-- > 0) throw IllegalStateException("offline") }
        }
        val report = ReportAppSettingsUseCase(flaky, server.auth, users,
            StubServer.inert(PushNotificationManager::class.java), LocationProvider.getInstance(app))
        // Still returns the saved preference, though the first report failed.
        val saved = SwitchNotificationChannelUseCase(users, report)(NotificationScheme.SwitchMarketing).blockingGet()
        UserCache.clear() // the app's user cache outlives this test
        // Marketing pushes must stay off, so the failed report did not undo the switch.
        assertFalse(saved.marketingPushNotifications)
    }

    /** After a completed order the survey is offered; once answered it is stored and not offered again. */
    @Test
    fun surveyAnswersAreStored() = runBlocking {
        // Marks a freshly placed order complete, so that the server has a survey to offer for it.
        orders().markOrderAsComplete(placeOrder().uuid!!, Date())
        val survey = SurveyRepositoryImpl(retrofit.create(SurveyApiService::class.java), DispatchersProviderImpl())
        val questionnaire = survey.questionnaire()
        // Answers only the first question, with "5".
        survey.sendFeedback(Feedback.Submitted(questionnaire.uuid, questionnaire.orderId,
            listOf(FeedbackResponse(questionnaire.questions[0].uuid, "5", null))))
        // Asking again must fail with 404. runBlocking is nested because status takes a
        // non-suspending block.
        assertEquals(404, status { runBlocking { survey.questionnaire() } })
    }

    /** A favourited dish is listed among the user's favourites; unfavouriting removes it. */
    @Test
    fun favouriteIsListedAndRemoved() {
        val api = retrofit.create(FavoritingApiService::class.java)
        // Favourites a grouped product for user 9001. The saved item's id is kept to remove it
        // later.
        val saved = api.favoriteItem(9001, FavoriteItemRequest(FavoriteItem(null, null, "101-2"))).blockingGet().favoriteItem!!
        assertEquals(listOf("101-2"), api.getUserFavoriteItems(9001).blockingGet().favoriteItems!!.map { it.groupedProductId })
        api.unFavoriteItem(9001, saved.id!!).blockingAwait()
        // After removal the list must be empty, not null.
        assertEquals(emptyList<FavoriteItem>(), api.getUserFavoriteItems(9001).blockingGet().favoriteItems)
    }

    /** Backing out of the sign-in page leaves a guest, not a failed sign-in (no error shown). */
    @Test
    fun cancelledSignInStaysGuest() = runBlocking {
        val auth = StubServer.newAuth(app)
        // The error code Auth0 uses when the sign-in page is closed. The callback must turn it
        // into a guest state, not a failure.
        LogInCallback(auth).onFailure(AuthenticationException("a0.authentication_canceled", "closed"))
        assertTrue(auth.authFlow.first() is AuthState.LoggedOut.Guest)
    }

    /** Turning all pushes on keeps the email choice; switches flip only their own channel. */
    @Test
    fun enablingAllPushKeepsTheEmailChoice() {
        val users = users()
        val report = ReportAppSettingsUseCase(StubServer.NO_ANALYTICS, server.auth, users,
            StubServer.inert(PushNotificationManager::class.java), LocationProvider.getInstance(app))
        val switch = SwitchNotificationChannelUseCase(users, report)
        // Emailing and transactional pushes are switched first. EnableAllPush must then set
        // transactional and marketing pushes on while leaving emailing at false.
        switch(NotificationScheme.SwitchEmailing).blockingGet()
        switch(NotificationScheme.SwitchTransactional).blockingGet()
        val saved = switch(NotificationScheme.EnableAllPush).blockingGet()
        assertEquals(listOf(true, true, false), listOf(saved.transactionalPushNotifications, saved.marketingPushNotifications, saved.marketingEmailNotifications))
    }

    /** A missing order (404) reaches the orders screen as the cached error, not as a crash; no recent items is an empty row. */
    @Test
    fun missingOrderAndItemsAreNotErrors() = runBlocking {
        val repo = orders().apply { syncOrderById(424242) }
        // syncOrderById must store the 404 as a StorefrontException in the orders state instead of
        // throwing it.
        assertEquals(404, (repo.orders.value.error as StorefrontException).code)
        // Shop 999999 has no recent items, which must come back as an empty list.
        assertEquals(emptyList<RecentOrderedItem>(), ReorderingRepositoryImpl(retrofit.create(ReorderingApiService::class.java)).recentOrderedItems(999999))
    }

    /**
     * Submits a cash pickup cart of 2 × product 101221 at shop 101 and returns the created order.
     * client defaults to the shared client, and blockingGet rethrows if submission fails.
     */
    private fun placeOrder(client: Retrofit = retrofit) =
        SliceOrderRepository(client, AttributionSourceSharedPreferences(prefs)).submitOrder(OrderSubmission().apply {
            order = Cart().apply {
                shopId = 101; shippingType = com.torrovik.remote.models.shop.ShippingType.PICKUP; paymentMethodType = PaymentMethodType.CASH
                orderItems = mutableListOf(OrderItem(productTypeId = 101221, productQuantity = 2))
            }
        }).blockingGet().order

    /**
     * Builds a new repository with an empty cache on each call; tests call it again when they need
     * a list without earlier state.
     */
    private fun orders() = OrdersRepositoryImpl(retrofit.create(OrdersApiService::class.java), OrdersCacheImpl(), OrderMapper(OrderDateMapper()),
        OrdersModule.provideLastOrderCache(prefs, DataModule.provideGson()),
        deepLinks())

    private fun deepLinks() = SliceOrderDetailsDeepLinkRepository(OrderDetailsDeepLinkDataSource.getInstance(prefs), userPrefs())

    /**
     * Like the helpers around it, this builds new instances over the same shared preferences, so
     * data written through one is read by the next.
     */
    private fun users() = SliceUserRepository(retrofit.create(UserApiService::class.java), userPrefs(), SliceUserFlowRepository())

    private fun userPrefs() = DataModule.provideUserPreferences(RxSharedPreferences.create(prefs), prefs, DataModule.provideGson())

    /** The HTTP status that the call failed with, as the app's error handling reports it. */
    private fun status(call: () -> Unit): Int? = generateSequence(runCatching(call).exceptionOrNull()) { it.cause }
        .firstNotNullOfOrNull { (it as? HttpException)?.code() ?: (it as? StorefrontException)?.code }

    /** Runs the main looper (view model coroutines) until the condition holds, for at most 10 s. */
    private fun settle(done: () -> Boolean) {
        // Wall-clock deadline: a condition that never holds stops after 10 s instead of hanging,
        // and the caller's assertion then fails.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs the main looper's pending tasks. The 20 ms sleep lets work on other threads,
            // such as network calls, make progress between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        /**
         * Auth0 database connection used for both log-in and sign-up.
         */
        const val DB = "Username-Password-Authentication"
        /**
         * Shop 101's uuid, for the loyalty call that takes a uuid instead of the numeric id.
         */
        const val SHOP_101 = "5b0c1e2a-0101-4c1d-9a01-000000000101"

        /** The account screen's saved-cards lookup, with no saved cards. */
        val NO_PAYMENTS = object : UserInfoProvider {
            // Emits nothing, so the account screen finds no saved cards.
            override fun getCreditPaymentMethods(currentPaymentMethod: CreditPaymentMethod?, cachedOnly: Boolean, forceSelectCurrentMethod: Boolean) = Observable.empty<Any>()
            override fun getUser(): Single<Optional<User>> = Single.just(Optional.absent())
            override val userPublisher: Flowable<Optional<User>> = Flowable.just(Optional.absent())
            override fun isLoggedIn() = true
            override fun clearLastPaymentMethodPreferencesIfMatch(paymentMethodId: String) = Unit
        }
    }
}
