/*
 * Fills the dependency fields of a StorefrontApplication instance from a fixed set of 26 Dagger
 * providers, one provider per field. Callers first obtain an injector through the static create
 * factory, which stores the providers without calling them. Later, a call to injectMembers pulls
 * one value from each provider with get() and writes it into the matching field through a public
 * static per-field helper. The helpers assign fields directly, so they depend on
 * StorefrontApplication exposing those fields to this package. The injector keeps no state besides
 * the final provider references, so one injector can be used for any number of injections.
 */
package com.torrovik.storefront;

import androidx.hilt.work.HiltWorkerFactory;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.data.repositories.feed.FeedRepository;
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase;
import com.torrovik.managers.appstate.AppState;
import com.torrovik.managers.deeplinking.DeepLinksStarter;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.location.LocationRepository;
import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.util.preferences.AlertReceiverLifecycleHandler;
import com.torrovik.storefront.util.preferences.ApplicationLifecycleHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger's MembersInjector contract for StorefrontApplication; the providers are resolved only
 * inside injectMembers, never during construction.
 */
public final class StorefrontApplication_MembersInjector implements MembersInjector<StorefrontApplication> {
  /**
   * Each field holds a provider whose generic type matches exactly one field of
   * StorefrontApplication; all are final and set once in the constructor.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<AlertReceiverLifecycleHandler> alertReceiverLifecycleHandlerProvider;

  /**
   * Holds a provider of a LocationProvider, not a LocationProvider itself; get() is needed to
   * reach the actual object.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Also holds a provider; the StripeProvider object only appears after calling get().
   */
  private final Provider<StripeProvider> stripeProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<FullAddressInteractor> fullAddressInteractorProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  /**
   * A provider of DispatchersProvider; injectMembers calls get() on it like on every other field.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ShopMenuLauncher> shopMenuLauncherProvider;

  /**
   * Supplies the HiltWorkerFactory that ends up in the application's workerFactory field.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  private final Provider<CartCTAButtonPaddingUseCase> cartCTAButtonPaddingUseCaseProvider;

  private final Provider<TrackShopCardEventUseCase> trackShopCardEventUseCaseProvider;

  private final Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  /**
   * Last provider; its position here matches the last argument of the constructor and create.
   */
  private final Provider<DeepLinksStarter> deepLinksStarterProvider;

  /**
   * Private, so create is the only way in from outside. The arguments are positional, but every
   * parameter has a distinct Provider type, so passing them in the wrong order fails to compile
   * instead of wiring the wrong field.
   */
  private StorefrontApplication_MembersInjector(Provider<AppState> appStateProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<AlertReceiverLifecycleHandler> alertReceiverLifecycleHandlerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<StripeProvider> stripeProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FullAddressInteractor> fullAddressInteractorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<CartCTAButtonPaddingUseCase> cartCTAButtonPaddingUseCaseProvider,
      Provider<TrackShopCardEventUseCase> trackShopCardEventUseCaseProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<DeepLinksStarter> deepLinksStarterProvider) {
    // Assignments do no null checks. A null provider is stored as is, and the NullPointerException
    // surfaces only when injectMembers calls get() on it.
    this.appStateProvider = appStateProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.alertReceiverLifecycleHandlerProvider = alertReceiverLifecycleHandlerProvider;
    this.locationProvider = locationProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.stripeProvider = stripeProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.fullAddressInteractorProvider = fullAddressInteractorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.shopMenuLauncherProvider = shopMenuLauncherProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.trackProductClickedEventUseCaseProvider = trackProductClickedEventUseCaseProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
    this.cartCTAButtonPaddingUseCaseProvider = cartCTAButtonPaddingUseCaseProvider;
    this.trackShopCardEventUseCaseProvider = trackShopCardEventUseCaseProvider;
    this.deliveryTimeRepositoryProvider = deliveryTimeRepositoryProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    // After this line every provider field is set. None of them has been asked for a value yet.
    this.deepLinksStarterProvider = deepLinksStarterProvider;
  }

  /**
   * Static factory that forwards its 26 arguments unchanged to the private constructor. Its
   * parameter list must stay in the same order and types as the constructor's.
   */
  public static MembersInjector<StorefrontApplication> create(Provider<AppState> appStateProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<AlertReceiverLifecycleHandler> alertReceiverLifecycleHandlerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<StripeProvider> stripeProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FullAddressInteractor> fullAddressInteractorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<CartCTAButtonPaddingUseCase> cartCTAButtonPaddingUseCaseProvider,
      Provider<TrackShopCardEventUseCase> trackShopCardEventUseCaseProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<DeepLinksStarter> deepLinksStarterProvider) {
    // Builds a fresh injector on every call. Nothing here caches or shares injectors between
    // callers.
    return new StorefrontApplication_MembersInjector(appStateProvider, featureFlagManagerProvider, cartManagerProvider, userManagerProvider, applicationLifecycleHandlerProvider, alertReceiverLifecycleHandlerProvider, locationProvider, storefrontAnalyticsProvider, analyticsProvider, stripeProvider, locationRepositoryProvider, userRepositoryProvider, shopRepositoryProvider, fullAddressInteractorProvider, feedRepositoryProvider, dispatchersProvider, pushNotificationManagerProvider, shopMenuLauncherProvider, workerFactoryProvider, trackProductClickedEventUseCaseProvider, trackTriggeredErrorEventUseCaseProvider, cartCTAButtonPaddingUseCaseProvider, trackShopCardEventUseCaseProvider, deliveryTimeRepositoryProvider, shouldShowServiceFeesUseCaseProvider, deepLinksStarterProvider);
  }

  /**
   * Each call invokes get() on every provider at injection time. Whether two injections receive
   * the same objects therefore depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(StorefrontApplication instance) {
    // Fields are filled strictly in this order, one get() per field. If any get() throws, the
    // fields before it are already written and the ones after it keep their previous values.
    injectAppState(instance, appStateProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectAlertReceiverLifecycleHandler(instance, alertReceiverLifecycleHandlerProvider.get());
    // The field here is the provider itself, so get() yields the LocationProvider that is stored
    // on the instance.
    injectLocationProvider(instance, locationProvider.get());
    injectStorefrontAnalytics(instance, storefrontAnalyticsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // Same shape as the location line: get() on the stored provider returns the StripeProvider
    // object that the helper writes.
    injectStripeProvider(instance, stripeProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectFullAddressInteractor(instance, fullAddressInteractorProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    // The dispatchers object is fetched and assigned like any other dependency. No ordering ties
    // it to the fields around it in this method.
    injectDispatchersProvider(instance, dispatchersProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectShopMenuLauncher(instance, shopMenuLauncherProvider.get());
    // The worker factory is written in the same pass as the other dependencies.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectTrackProductClickedEventUseCase(instance, trackProductClickedEventUseCaseProvider.get());
    injectTrackTriggeredErrorEventUseCase(instance, trackTriggeredErrorEventUseCaseProvider.get());
    injectCartCTAButtonPaddingUseCase(instance, cartCTAButtonPaddingUseCaseProvider.get());
    injectTrackShopCardEventUseCase(instance, trackShopCardEventUseCaseProvider.get());
    injectDeliveryTimeRepository(instance, deliveryTimeRepositoryProvider.get());
    injectShouldShowServiceFeesUseCase(instance, shouldShowServiceFeesUseCaseProvider.get());
    // Last write. Once this returns, every field listed in this class holds whatever its provider
    // returned, including null if a provider returned null.
    injectDeepLinksStarter(instance, deepLinksStarterProvider.get());
  }

  /**
   * Public static helper that writes a single field directly. It lets callers set one dependency
   * without building the full injector. It accepts null and stores it without a check.
   */
  public static void injectAppState(StorefrontApplication instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Same pattern: a plain field write with no validation or side effects.
   */
  public static void injectFeatureFlagManager(StorefrontApplication instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Writes the cart manager field. A later call overwrites the earlier value.
   */
  public static void injectCartManager(StorefrontApplication instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectUserManager(StorefrontApplication instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes the lifecycle handler field. The assignment alone registers nothing.
   */
  public static void injectApplicationLifecycleHandler(StorefrontApplication instance,
      ApplicationLifecycleHandler applicationLifecycleHandler) {
    instance.applicationLifecycleHandler = applicationLifecycleHandler;
  }

  /**
   * Writes the alert receiver lifecycle handler field directly, with no extra work.
   */
  public static void injectAlertReceiverLifecycleHandler(StorefrontApplication instance,
      AlertReceiverLifecycleHandler alertReceiverLifecycleHandler) {
    instance.alertReceiverLifecycleHandler = alertReceiverLifecycleHandler;
  }

  /**
   * The parameter here is the LocationProvider object, not the Dagger provider the injector holds
   * under the same name.
   */
  public static void injectLocationProvider(StorefrontApplication instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * Writes the StorefrontAnalytics field. It is a separate field from the Analytics one set by
   * injectAnalytics.
   */
  public static void injectStorefrontAnalytics(StorefrontApplication instance,
      StorefrontAnalytics storefrontAnalytics) {
    instance.storefrontAnalytics = storefrontAnalytics;
  }

  /**
   * Writes the Analytics field, independent of the StorefrontAnalytics field set just above.
   */
  public static void injectAnalytics(StorefrontApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Receives the StripeProvider object already obtained from its Dagger provider and stores it.
   */
  public static void injectStripeProvider(StorefrontApplication instance,
      StripeProvider stripeProvider) {
    instance.stripeProvider = stripeProvider;
  }

  /**
   * Plain assignment of the location repository into its field.
   */
  public static void injectLocationRepository(StorefrontApplication instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  /**
   * Plain assignment of the user repository into its field.
   */
  public static void injectUserRepository(StorefrontApplication instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Plain assignment of the shop repository into its field.
   */
  public static void injectShopRepository(StorefrontApplication instance,
      ShopRepository shopRepository) {
    instance.shopRepository = shopRepository;
  }

  /**
   * Stores the full address interactor with no checks.
   */
  public static void injectFullAddressInteractor(StorefrontApplication instance,
      FullAddressInteractor fullAddressInteractor) {
    instance.fullAddressInteractor = fullAddressInteractor;
  }

  /**
   * Stores the feed repository with no checks.
   */
  public static void injectFeedRepository(StorefrontApplication instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  /**
   * Stores the dispatchers object. Its parameter name is the same as the injector's provider
   * field, but here it is the resolved value.
   */
  public static void injectDispatchersProvider(StorefrontApplication instance,
      DispatchersProvider dispatchersProvider) {
    instance.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Stores the push notification manager. Storing it triggers no registration.
   */
  public static void injectPushNotificationManager(StorefrontApplication instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Stores the shop menu launcher into its field.
   */
  public static void injectShopMenuLauncher(StorefrontApplication instance,
      ShopMenuLauncher shopMenuLauncher) {
    instance.shopMenuLauncher = shopMenuLauncher;
  }

  /**
   * Writes the workerFactory field with the HiltWorkerFactory passed in.
   */
  public static void injectWorkerFactory(StorefrontApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * Stores the product click tracking use case.
   */
  public static void injectTrackProductClickedEventUseCase(StorefrontApplication instance,
      TrackProductClickedEventUseCase trackProductClickedEventUseCase) {
    instance.trackProductClickedEventUseCase = trackProductClickedEventUseCase;
  }

  /**
   * Stores the triggered error tracking use case.
   */
  public static void injectTrackTriggeredErrorEventUseCase(StorefrontApplication instance,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase) {
    instance.trackTriggeredErrorEventUseCase = trackTriggeredErrorEventUseCase;
  }

  /**
   * Stores the cart button padding use case.
   */
  public static void injectCartCTAButtonPaddingUseCase(StorefrontApplication instance,
      CartCTAButtonPaddingUseCase cartCTAButtonPaddingUseCase) {
    instance.cartCTAButtonPaddingUseCase = cartCTAButtonPaddingUseCase;
  }

  /**
   * Stores the shop card tracking use case. Its type comes from the storefront analytics package
   * rather than the core use case package.
   */
  public static void injectTrackShopCardEventUseCase(StorefrontApplication instance,
      TrackShopCardEventUseCase trackShopCardEventUseCase) {
    instance.trackShopCardEventUseCase = trackShopCardEventUseCase;
  }

  /**
   * Stores the delivery time repository.
   */
  public static void injectDeliveryTimeRepository(StorefrontApplication instance,
      DeliveryTimeRepository deliveryTimeRepository) {
    instance.deliveryTimeRepository = deliveryTimeRepository;
  }

  /**
   * Stores the service fees visibility use case.
   */
  public static void injectShouldShowServiceFeesUseCase(StorefrontApplication instance,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase) {
    instance.shouldShowServiceFeesUseCase = shouldShowServiceFeesUseCase;
  }

  /**
   * Final helper; it is called last by injectMembers, so this field is written after all the
   * others.
   */
  public static void injectDeepLinksStarter(StorefrontApplication instance,
      DeepLinksStarter deepLinksStarter) {
    instance.deepLinksStarter = deepLinksStarter;
  }
}
