/*
 * Serves as the process-wide Application: it pulls shared managers, repositories and use cases out
 * of the Hilt singleton graph through one entry point and hands them to callers as properties,
 * most of which query the entry point again on every read. The init method wires startup: module
 * initializers, a process lifecycle observer, the RxJava error handler, two activity callback
 * handlers, the Magnes SDK and the Maps renderer. Once the observer is registered, process start
 * and stop events flip the foreground flag in AppState, and each stop also calls clearUp on the
 * Stripe provider. WorkManager and deep link callers reach Hilt-built objects through the two
 * provider interfaces.
 */
package com.torrovik.storefront

import android.app.Application
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.android.gms.maps.MapsInitializer
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.application.DependencyProvider
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.core.exceptions.RxJavaExceptionHandler
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.core.usecases.TrackOnViewedMSSWithLoyaltySummaryRxUseCase
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.usecases.TrackDismissedMapScreenEventUseCase
import com.torrovik.core.usecases.TrackViewedMapScreenEventUseCase
import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor
import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.managers.appstate.AppState
import com.torrovik.managers.deeplinking.DeepLinksStarter
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.providers.location.LocationProvider
import com.torrovik.repositories.authentication.AuthenticationRepository
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.location.LocationRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.support.SupportRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase
import com.torrovik.storefront.managers.Auth0Provider
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.preferences.AlertReceiverLifecycleHandler
import com.torrovik.storefront.util.preferences.ApplicationLifecycleHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import lib.android.paypal.com.magnessdk.MagnesSDK
import lib.android.paypal.com.magnessdk.MagnesSettings

/**
 * The process lifecycle hooks below fire only once init has registered this object as an observer;
 * until then AppState's foreground flag is not updated from here.
 */
open class StorefrontApplication : Application(), LifecycleObserver, Configuration.Provider, DependencyProvider,
    DeepLinksStarter.Provider {

    /**
     * Hilt builds an implementation of this interface against the singleton component, so each
     * method returns what that component binds for its type: a scoped binding gives one shared
     * instance, an unscoped one a fresh instance per call.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApplicationEntryPoint {
        fun appState(): AppState
        fun featureFlagManager(): FeatureFlagManager
        fun cartManager(): CartManager
        fun userManager(): UserManager
        fun applicationLifecycleHandler(): ApplicationLifecycleHandler
        fun alertReceiverLifecycleHandler(): AlertReceiverLifecycleHandler
        fun locationProvider(): LocationProvider
        fun storefrontAnalytics(): StorefrontAnalytics
        fun analytics(): Analytics
        fun stripeProvider(): StripeProvider
        fun locationRepository(): LocationRepository
        fun userRepository(): UserRepository
        fun shopRepository(): ShopRepository
        fun fullAddressInteractor(): FullAddressInteractor
        fun feedRepository(): FeedRepository
        fun dispatchersProvider(): DispatchersProvider
        fun shopMenuLauncher(): ShopMenuLauncher
        fun workerFactory(): HiltWorkerFactory
        fun trackProductClickedEventUseCase(): TrackProductClickedEventUseCase
        fun trackTriggeredErrorEventUseCase(): TrackTriggeredErrorEventUseCase
        fun cartCTAButtonPaddingUseCase(): CartCTAButtonPaddingUseCase
        fun trackShopCardEventUseCase(): TrackShopCardEventUseCase
        fun deliveryTimeRepository(): DeliveryTimeRepository
        fun shouldShowServiceFeesUseCase(): ShouldShowServiceFeesUseCase
        fun deepLinksStarter(): DeepLinksStarter
        /**
         * Without JvmSuppressWildcards Kotlin would expose this as Set<? extends
         * ModuleInitializer> to Java, which does not match the Set<ModuleInitializer> multibinding
         * Dagger provides, and the graph would fail to resolve it.
         */
        fun initializers(): Set<@JvmSuppressWildcards ModuleInitializer>
        fun cartRepository(): CartRepository
        fun cartLauncher(): CartLauncher
        fun localStorage(): LocalStorage
        fun trackViewedMapScreenEventUseCase(): TrackViewedMapScreenEventUseCase
        fun trackDismissedMapScreenEventUseCase(): TrackDismissedMapScreenEventUseCase
        fun trackOnViewedMSSWithLoyaltySummaryUseCase(): TrackOnViewedMSSWithLoyaltySummaryRxUseCase
        fun remoteExperimentsAndVariables(): RemoteExperimentsAndVariables
        fun loyaltyService(): LoyaltyService
        /**
         * Fully qualified to keep it apart from the imported repositories.ShopRepository type,
         * which shopRepository returns.
         */
        fun featureShopRepository(): com.torrovik.feature.shop.domain.ShopRepository
        fun auth0Provider(): Auth0Provider
        fun promoRepository(): PromoRepository
        fun authenticationRepository(): AuthenticationRepository
        fun orderRepository(): OrderRepository
        fun orderDetailsDeepLinkRepository(): com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
        fun pushNotificationManager(): com.torrovik.managers.pushnotification.PushNotificationManager
        fun authRepository(): com.torrovik.feature.authentication.domain.repository.AuthRepository
        fun discountToasts(): com.torrovik.storefront.service.feature.DiscountToasts
        fun menuAnalyticsDelegate(): com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate
        fun supportedTypes(): com.torrovik.core.managers.supportedtypes.SupportedTypes
        fun remoteConfig(): com.torrovik.managers.remoteconfig.RemoteConfig
        fun accessibilityStateProvider(): com.torrovik.storefront.util.accessibility.AccessibilityStateProvider
        fun foodFavoritingRepository(): com.torrovik.repositories.favoriting.FoodFavoritingRepository
        /**
         * Callers see this one under the property name supportRepository.
         */
        fun feedbackSupportRepository(): SupportRepository
        fun remoteConfigManager(): com.torrovik.managers.remoteconfig.RemoteConfigManager
        fun configRepository(): com.torrovik.repositories.config.ConfigRepository
        fun appsFlyerDeepLinkingManager(): com.torrovik.managers.deeplinking.DeepLinkingManager
    }

    /**
     * The accessor is looked up on first read, so no property of this class may be read before the
     * Hilt singleton component exists; lazy is synchronized by default, so concurrent first reads
     * still resolve a single accessor.
     */
    private val entryPoint by lazy {
        EntryPointAccessors.fromApplication(this, ApplicationEntryPoint::class.java)
    }

    /**
     * This and every other property written with a getter call the entry point on each read
     * instead of caching, so repeated reads share one object only when the binding is scoped in
     * the singleton component.
     */
    private val appState: AppState
        get() = entryPoint.appState()

    val featureFlagManager: FeatureFlagManager
        get() = entryPoint.featureFlagManager()

    val cartManager: CartManager
        get() = entryPoint.cartManager()

    /**
     * Overrides an interface member, so code typed only against that interface gets the same entry
     * point lookup.
     */
    override val userManager: UserManager
        get() = entryPoint.userManager()

    private val applicationLifecycleHandler: ApplicationLifecycleHandler
        get() = entryPoint.applicationLifecycleHandler()

    private val alertReceiverLifecycleHandler: AlertReceiverLifecycleHandler
        get() = entryPoint.alertReceiverLifecycleHandler()

    override val locationProvider: LocationProvider
        get() = entryPoint.locationProvider()

    val storefrontAnalytics: StorefrontAnalytics
        get() = entryPoint.storefrontAnalytics()

    override val analytics: Analytics
        get() = entryPoint.analytics()

    val stripeProvider: StripeProvider
        get() = entryPoint.stripeProvider()

    val locationRepository: LocationRepository
        get() = entryPoint.locationRepository()

    override val userRepository: UserRepository
        get() = entryPoint.userRepository()

    val shopRepository: ShopRepository
        get() = entryPoint.shopRepository()

    val fullAddressInteractor: FullAddressInteractor
        get() = entryPoint.fullAddressInteractor()

    val feedRepository: FeedRepository
        get() = entryPoint.feedRepository()

    val dispatchersProvider: DispatchersProvider
        get() = entryPoint.dispatchersProvider()

    val shopMenuLauncher: ShopMenuLauncher
        get() = entryPoint.shopMenuLauncher()

    /**
     * Read only by workManagerConfiguration.
     */
    private val workerFactory: HiltWorkerFactory
        get() = entryPoint.workerFactory()

    val trackProductClickedEventUseCase: TrackProductClickedEventUseCase
        get() = entryPoint.trackProductClickedEventUseCase()

    val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
        get() = entryPoint.trackTriggeredErrorEventUseCase()

    val cartCTAButtonPaddingUseCase: CartCTAButtonPaddingUseCase
        get() = entryPoint.cartCTAButtonPaddingUseCase()

    val trackShopCardEventUseCase: TrackShopCardEventUseCase
        get() = entryPoint.trackShopCardEventUseCase()

    val deliveryTimeRepository: DeliveryTimeRepository
        get() = entryPoint.deliveryTimeRepository()

    val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase
        get() = entryPoint.shouldShowServiceFeesUseCase()

    /**
     * Private, so outside code reaches it only through the deepLinksStarter function below.
     */
    private val deepLinksStarter: DeepLinksStarter
        get() = entryPoint.deepLinksStarter()

    /**
     * The Set is a Dagger multibinding, so its members are whatever modules contribute; init is
     * its only reader here.
     */
    private val initializers: Set<ModuleInitializer>
        get() = entryPoint.initializers()

    val cartRepository: CartRepository
        get() = entryPoint.cartRepository()

    val cartLauncher: CartLauncher
        get() = entryPoint.cartLauncher()

    val localStorage: LocalStorage
        get() = entryPoint.localStorage()

    val trackViewedMapScreenEventUseCase: TrackViewedMapScreenEventUseCase
        get() = entryPoint.trackViewedMapScreenEventUseCase()

    val trackDismissedMapScreenEventUseCase: TrackDismissedMapScreenEventUseCase
        get() = entryPoint.trackDismissedMapScreenEventUseCase()

    val trackOnViewedMSSWithLoyaltySummaryUseCase: TrackOnViewedMSSWithLoyaltySummaryRxUseCase
        get() = entryPoint.trackOnViewedMSSWithLoyaltySummaryUseCase()

    val remoteExperimentsAndVariables: RemoteExperimentsAndVariables
        get() = entryPoint.remoteExperimentsAndVariables()

    /**
     * The binding is unscoped, and the screens read this property again and again expecting the
     * same service (its status and publishers), so the app keeps the first one.
     */
    val loyaltyService: LoyaltyService by lazy { entryPoint.loyaltyService() }

    val featureShopRepository: com.torrovik.feature.shop.domain.ShopRepository
        get() = entryPoint.featureShopRepository()

    val auth0Provider: Auth0Provider
        get() = entryPoint.auth0Provider()

    val promoRepository: PromoRepository
        get() = entryPoint.promoRepository()

    val authenticationRepository: AuthenticationRepository
        get() = entryPoint.authenticationRepository()

    val orderRepository: OrderRepository
        get() = entryPoint.orderRepository()

    val orderDetailsDeepLinkRepository: com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
        get() = entryPoint.orderDetailsDeepLinkRepository()

    val pushNotificationManager: com.torrovik.managers.pushnotification.PushNotificationManager
        get() = entryPoint.pushNotificationManager()

    val authRepository: com.torrovik.feature.authentication.domain.repository.AuthRepository
        get() = entryPoint.authRepository()

    /**
     * Backed by the entry point method feedbackSupportRepository, so the property and method names
     * differ.
     */
    val supportRepository: SupportRepository
        get() = entryPoint.feedbackSupportRepository()

    /**
     * Steps run in source order on the calling thread: all module initializers finish before any
     * lifecycle observer or activity callback is registered, so no callback set up here can run
     * ahead of them.
     */
    fun init() {

        // The iteration order of the multibound Set is not chosen here, so no initializer can rely
        // on another having run first.
        initializers.forEach(ModuleInitializer::init)

        // Adding an observer while the process is already started replays ON_START to it at once,
        // so onAppForegrounded still marks the app as foreground even if the real start came
        // earlier.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        RxJavaExceptionHandler.configureRxJavaErrorHandler()
        // Each getter read asks the entry point again, so the handler is read once into a local
        // and that same object is the one registered.
        val applicationLifecycleHandler = applicationLifecycleHandler
        registerActivityLifecycleCallbacks(applicationLifecycleHandler)
        val alertReceiverLifecycleHandler = alertReceiverLifecycleHandler
        registerActivityLifecycleCallbacks(alertReceiverLifecycleHandler)
        // Built from this Application with only the builder defaults, before the SDK instance is
        // set up with it.
        val magnesSettings = MagnesSettings.Builder(this).build()
        MagnesSDK.getInstance().setUp(magnesSettings)
        // Requests the latest Maps renderer; the null callback means the app is not told which
        // renderer was actually chosen.
        MapsInitializer.initialize(this.applicationContext, MapsInitializer.Renderer.LATEST, null)
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP only after the last activity stops and a short delay
     * passes, so a rotation or a switch between activities does not count as going to the
     * background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        appState.isAppInForeground = false
        // Runs on every background transition, so the Stripe provider sees one clearUp per stop
        // event.
        stripeProvider.clearUp()
    }

    /**
     * Fires on the first activity start of the process and again on each return from the
     * background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        appState.isAppInForeground = true
    }

    /**
     * Built anew on every read; WorkManager creates its workers through the Hilt factory given
     * here, so workers whose constructors take injected dependencies can be built.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Satisfies DeepLinksStarter.Provider by handing out the entry point's DeepLinksStarter on
     * each call.
     */
    override fun deepLinksStarter(): DeepLinksStarter = deepLinksStarter

    companion object {

        /**
         * Casts the application context, so it throws ClassCastException when the running
         * Application is neither this class nor a subclass of it.
         */
        fun getApplication(context: Context) = context.applicationContext as StorefrontApplication
    }

    val discountToasts: com.torrovik.storefront.service.feature.DiscountToasts
        get() = entryPoint.discountToasts()

    val menuAnalyticsDelegate: com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate
        get() = entryPoint.menuAnalyticsDelegate()

    val supportedTypes: com.torrovik.core.managers.supportedtypes.SupportedTypes
        get() = entryPoint.supportedTypes()

    val remoteConfig: com.torrovik.managers.remoteconfig.RemoteConfig
        get() = entryPoint.remoteConfig()

    val accessibilityStateProvider: com.torrovik.storefront.util.accessibility.AccessibilityStateProvider
        get() = entryPoint.accessibilityStateProvider()

    val foodFavoritingRepository: com.torrovik.repositories.favoriting.FoodFavoritingRepository
        get() = entryPoint.foodFavoritingRepository()

    val remoteConfigManager: com.torrovik.managers.remoteconfig.RemoteConfigManager
        get() = entryPoint.remoteConfigManager()

    val configRepository: com.torrovik.repositories.config.ConfigRepository
        get() = entryPoint.configRepository()

    val appsFlyerDeepLinkingManager: com.torrovik.managers.deeplinking.DeepLinkingManager
        get() = entryPoint.appsFlyerDeepLinkingManager()
}
