package com.torrovik.storefront;

import android.content.SharedPreferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.managers.supportedtypes.SupportedTypes;
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.core.utils.decoder.Base64Utf8Decoder;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.core.utils.serialization.SerializationUtils;
import com.torrovik.feature.address.data.usecases.IsShopOutOfPickupZoneUseCaseImpl;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase;
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase;
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor;
import com.torrovik.feature.address.domain.usecases.locationname.GetLocationNameByLatLngUseCase;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.home.HomeWithPromoFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu.MenuFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu.MenuWithPromoCodeFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.orderconfirmation.OrderConfirmationFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomePromoCodeExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeWithPromoParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.MenuParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.MenuWithPromoCodeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.orderconfirmation.OrderConfirmationParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderDetailsDataMapper;
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderDetailsJsonFactory;
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderTrackingParamsExtractor;
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncherImpl;
import com.torrovik.feature.mssfeed.analytics.TrackShopCardEventUseCase;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.reordering.domain.usecases.GetDeliveryAddressUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetScheduleHoursUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopWithScheduleAndDeliveryAddressUseCase;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCaseImpl;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.navigation.utils.NavigationArgsConverter;
import com.torrovik.remote.api.ActivitiesApi;
import com.torrovik.repositories.activities.ActivitiesRepository;
import com.torrovik.repositories.cart.CartButtonUseCase;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.shippingtype.ShippingTypeRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository;
import com.torrovik.storage.local.servicefees.ServiceFeesDataSource;
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.orderconfirmation.OrderConfirmationDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.ordertracking.OrderTrackingDataProcessor;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.ApiServiceModule_ProvideActivitiesApiFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.usecases.orders.GetOrderTimeSelectorDataUseCaseImpl;
import com.torrovik.storefront.usecases.payment.PaymentDetailsCompletionUseCaseImpl;
import com.torrovik.storefront.usecases.shipping.ChangeShippingTypeUseCaseImpl;
import com.torrovik.storefront.util.schedule.ShopWorkingHours;
import com.torrovik.storefront.view.launchers.AddressEntryIntentProviderImpl;
import com.torrovik.storefront.view.launchers.ContactSupportLauncherImpl;
import com.torrovik.storefront.view.launchers.PaymentMethodsLauncherImpl;
import com.torrovik.storefront.view.launchers.PersonalInfoLauncherImpl;
import com.torrovik.storefront.view.launchers.ReviewOrderLauncherImpl;
import com.torrovik.storefront.view.launchers.RewardDetailsLauncherImpl;
import com.torrovik.storefront.view.launchers.SalesforceChatLauncherImpl;
import com.torrovik.storefront.view.launchers.SearchScreenLauncherImpl;
import com.torrovik.storefront.view.launchers.ShopMenuLauncherImpl;
import com.torrovik.storefront.view.launchers.SupportLauncherImpl;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Hilt singleton component for the storefront application. Its factory methods build each
 * dependency by hand in constructor argument order, so a new constructor parameter must also be
 * added at the matching call below.
 */
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  /**
   * Each factory method builds a new outer object on every call. Only the values read through the
   * Provider fields can be shared between calls, and that depends on how those providers were
   * created.
   */
  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {
    /**
     * These Provider fields are raw, so get() returns Object and every read below is cast. A wrong
     * type fails with ClassCastException at the call, not at build time. The fields must be
     * assigned before any factory method runs, or the first get() throws NullPointerException.
     */
    Provider addressRepositoryImplProvider;
    Provider bindAddViewedShopUseCaseProvider;
    Provider bindOrdersRepository$data_releaseProvider;
    Provider cartManagerProvider;
    Provider disclosureFeesRepositoryProvider;
    Provider fillOrderFromMagicCartUseCaseV1Provider;
    Provider ordersWorker_AssistedFactoryProvider;
    Provider provideAnalyticsProvider;
    Provider provideCartRepositoryProvider;
    Provider provideCoreRetrofitProvider;
    Provider provideDispatchersProvider;
    Provider provideFeatureFlagManagerProvider;
    Provider provideGsonProvider;
    Provider provideOrderDetailsDeepLinkRepositoryProvider;
    Provider providePaymentGatewayRepository$repositories_releaseProvider;
    Provider providePushNotificationManagerProvider;
    Provider provideSalesforceInAppSupportChatProvider;
    Provider provideSharedPreferencesProvider;
    Provider provideShippingTypeRepositoryProvider;
    Provider provideShopRepositoryProvider;
    Provider provideSupportedTypesManagerProvider;
    Provider providesApplicationCoroutineScopeProvider;
    Provider serializationUtilsProvider;
    Provider userManagerProvider;
    /**
     * Module instances are passed to the static provide methods, which call into the module's own
     * methods.
     */
    private final RepositoriesProvidersModule repositoriesProvidersModule;
    private final ApiServiceModule apiServiceModule;

    GetCurrentLocationUseCase getCurrentLocationUseCase() {
      return new GetCurrentLocationUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    GetAddressByLocationNameUseCase getAddressByLocationNameUseCase() {
      return new GetAddressByLocationNameUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    GetLocationNameByLatLngUseCase getLocationNameByLatLngUseCase() {
      return new GetLocationNameByLatLngUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    /**
     * All three use cases read the same addressRepositoryImplProvider, so they share whatever
     * repository that provider returns.
     */
    FullAddressInteractor fullAddressInteractor() {
      return new FullAddressInteractor(getCurrentLocationUseCase(), getAddressByLocationNameUseCase(), getLocationNameByLatLngUseCase());
    }

    ShopMenuLauncherImpl shopMenuLauncherImpl() {
      return new ShopMenuLauncherImpl((AddViewedShopUseCase) bindAddViewedShopUseCaseProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get());
    }

    /**
     * The key must be the fully qualified class name of the worker. HiltWorkerFactory looks up its
     * assisted factory by that name, so renaming or moving OrdersWorker without changing this
     * string leaves the worker without a factory. ImmutableMap.of throws IllegalArgumentException
     * if the same key is given twice.
     */
    Map<String, javax.inject.Provider> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return ImmutableMap.of("com.torrovik.feature.orders.presentation.worker.OrdersWorker", ordersWorker_AssistedFactoryProvider);
    }

    /**
     * Each call builds a new factory around a new map that holds the same assisted factory
     * provider.
     */
    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    TrackProductClickedEventUseCase trackProductClickedEventUseCase() {
      return new TrackProductClickedEventUseCase((Analytics) provideAnalyticsProvider.get());
    }

    CartButtonUseCase cartButtonUseCase() {
      return new CartButtonUseCase((CartRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    CheckShopStatusUseCase checkShopStatusUseCase() {
      return new CheckShopStatusUseCase(shippingTypeRepositoryImpl(), new IsShopOutOfPickupZoneUseCaseImpl(), (DeliveryTimeRepository) provideCartRepositoryProvider.get());
    }

    ServiceFeesDataSource serviceFeesDataSource() {
      return new ServiceFeesDataSource((SharedPreferences) provideSharedPreferencesProvider.get(), (SerializationUtils) serializationUtilsProvider.get());
    }

    ShouldShowServiceFeesUseCaseImpl shouldShowServiceFeesUseCaseImpl() {
      return new ShouldShowServiceFeesUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get(), (DisclosureFeesRepository) disclosureFeesRepositoryProvider.get(), shippingTypeRepositoryImpl());
    }

    TrackShopCardEventUseCase trackShopCardEventUseCase() {
      // One call builds a new CheckShopStatusUseCase, GetCurrentLocationUseCase and
      // ShouldShowServiceFeesUseCaseImpl, and calls shippingTypeRepositoryImpl() three times: once
      // directly and once inside each of the first and third use cases.
      return new TrackShopCardEventUseCase((FeatureFlagManager) provideFeatureFlagManagerProvider.get(), checkShopStatusUseCase(), getCurrentLocationUseCase(), shouldShowServiceFeesUseCaseImpl(), shippingTypeRepositoryImpl(), (Analytics) provideAnalyticsProvider.get());
    }

    TrackClickedViewMenuEventUseCase trackClickedViewMenuEventUseCase() {
      return new TrackClickedViewMenuEventUseCase((Analytics) provideAnalyticsProvider.get());
    }

    AddressEntryIntentProviderImpl addressEntryIntentProviderImpl() {
      return new AddressEntryIntentProviderImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    NavigationArgsConverter navigationArgsConverter() {
      return new NavigationArgsConverter((Gson) provideGsonProvider.get());
    }

    SalesforceChatLauncherImpl salesforceChatLauncherImpl() {
      return new SalesforceChatLauncherImpl((SupportChat) provideSalesforceInAppSupportChatProvider.get());
    }

    RewardDetailsLauncherImpl rewardDetailsLauncherImpl() {
      return new RewardDetailsLauncherImpl((CartManager) cartManagerProvider.get());
    }

    RedeemableRewardsSheetLauncherImpl redeemableRewardsSheetLauncherImpl() {
      // The search and contact support launchers take no dependencies and are created directly.
      // The other two launchers go through their own factory methods so they get their providers.
      return new RedeemableRewardsSheetLauncherImpl(shopMenuLauncherImpl(), new SearchScreenLauncherImpl(), new ContactSupportLauncherImpl(), rewardDetailsLauncherImpl());
    }

    OrderDetailsJsonFactory orderDetailsJsonFactory() {
      return new OrderDetailsJsonFactory((Gson) provideGsonProvider.get());
    }

    OrderDetailsDataMapper orderDetailsDataMapper() {
      return new OrderDetailsDataMapper(resources());
    }

    OrderTrackingParamsExtractor orderTrackingParamsExtractor() {
      // Each extractor below gets its own Base64Utf8Decoder instance rather than a shared one.
      return new OrderTrackingParamsExtractor(new Base64Utf8Decoder(), orderDetailsJsonFactory(), orderDetailsDataMapper());
    }

    HomeParamsExtractor homeParamsExtractor() {
      return new HomeParamsExtractor(analyticsExtractor());
    }

    HomePromoCodeExtractor homePromoCodeExtractor() {
      return new HomePromoCodeExtractor(new Base64Utf8Decoder());
    }

    HomeWithPromoParamsExtractor homeWithPromoParamsExtractor() {
      return new HomeWithPromoParamsExtractor(homePromoCodeExtractor(), analyticsExtractor());
    }

    HomeWithPromoFallbackParamsExtractor homeWithPromoFallbackParamsExtractor() {
      // Argument order follows the constructor. The promo-code extractor comes first and the plain
      // home extractor second. Swapping them compiles, because the types differ only if the
      // constructor says so, but it changes which extractor fills which role.
      return new HomeWithPromoFallbackParamsExtractor(homeWithPromoParamsExtractor(), homeParamsExtractor());
    }

    MenuParamsExtractor menuParamsExtractor() {
      return new MenuParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor());
    }

    MenuFallbackParamsExtractor menuFallbackParamsExtractor() {
      // The plain home extractor is passed as the second argument here as well.
      return new MenuFallbackParamsExtractor(menuParamsExtractor(), homeParamsExtractor());
    }

    MenuWithPromoCodeParamsExtractor menuWithPromoCodeParamsExtractor() {
      return new MenuWithPromoCodeParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor());
    }

    MenuWithPromoCodeFallbackParamsExtractor menuWithPromoCodeFallbackParamsExtractor() {
      // This nests two levels: the promo-code menu extractor, then the menu fallback, which itself
      // wraps the menu and home extractors. One call builds four extractors, plus the extractors
      // each of those creates.
      return new MenuWithPromoCodeFallbackParamsExtractor(menuWithPromoCodeParamsExtractor(), menuFallbackParamsExtractor());
    }

    OrderConfirmationParamsExtractor orderConfirmationParamsExtractor() {
      return new OrderConfirmationParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor(), orderDetailsDataMapper());
    }

    OrderConfirmationFallbackParamsExtractor orderConfirmationFallbackParamsExtractor() {
      return new OrderConfirmationFallbackParamsExtractor(orderConfirmationParamsExtractor(), homeParamsExtractor());
    }

    OrderTrackingDataProcessor orderTrackingDataProcessor() {
      return new OrderTrackingDataProcessor((PushNotificationManager) providePushNotificationManagerProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get());
    }

    ActivitiesApi activitiesApi() {
      return ApiServiceModule_ProvideActivitiesApiFactory.provideActivitiesApi(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ActivitiesRepository activitiesRepository() {
      // Every call asks Retrofit for a new ActivitiesApi and wraps it in a new repository.
      return RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory.provideActivitiesRepository(repositoriesProvidersModule, activitiesApi());
    }

    GetShopUseCase getShopUseCase() {
      return new GetShopUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (SupportedTypes) provideSupportedTypesManagerProvider.get());
    }

    GetScheduleHoursUseCase getScheduleHoursUseCase() {
      return new GetScheduleHoursUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get());
    }

    GetDeliveryAddressUseCase getDeliveryAddressUseCase() {
      return new GetDeliveryAddressUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (AddressRepository) addressRepositoryImplProvider.get(), shippingTypeRepositoryImpl());
    }

    GetShopWithScheduleAndDeliveryAddressUseCase getShopWithScheduleAndDeliveryAddressUseCase() {
      // One call reads provideShopRepositoryProvider three times and addressRepositoryImplProvider
      // once, through the three use cases, before reading the payment gateway provider.
      return new GetShopWithScheduleAndDeliveryAddressUseCase(getShopUseCase(), getScheduleHoursUseCase(), getDeliveryAddressUseCase(), (PaymentGatewayRepository) providePaymentGatewayRepository$repositories_releaseProvider.get());
    }

    MagicCartDataProcessor magicCartDataProcessor() {
      // The Provider itself is handed over, not its value. This defers creating the magic-cart use
      // case until the processor calls get(), and lets the processor obtain it more than once.
      return new MagicCartDataProcessor(fillOrderFromMagicCartUseCaseV1Provider, (CartRepository) provideCartRepositoryProvider.get());
    }

    OrderConfirmationDataProcessor orderConfirmationDataProcessor() {
      return new OrderConfirmationDataProcessor((PushNotificationManager) providePushNotificationManagerProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get());
    }

    PaymentDetailsCompletionUseCaseImpl paymentDetailsCompletionUseCaseImpl() {
      return new PaymentDetailsCompletionUseCaseImpl((UserManager) userManagerProvider.get(), (CartRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (OrdersRepository) bindOrdersRepository$data_releaseProvider.get());
    }

    ShopWorkingHours.Factory shopWorkingHoursFactory() {
      return new ShopWorkingHours.Factory((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (CartManager) cartManagerProvider.get());
    }

    GetOrderTimeSelectorDataUseCaseImpl getOrderTimeSelectorDataUseCaseImpl() {
      // The working-hours factory and this use case each read the shop repository and cart manager
      // providers separately.
      return new GetOrderTimeSelectorDataUseCaseImpl(shopWorkingHoursFactory(), resources(), (com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (CartManager) cartManagerProvider.get());
    }

    ChangeShippingTypeUseCaseImpl changeShippingTypeUseCaseImpl() {
      // The provider-backed ShippingTypeRepository and the value from shippingTypeRepositoryImpl()
      // are passed as separate arguments in this order. Swapping them changes which one fills each
      // constructor parameter.
      return new ChangeShippingTypeUseCaseImpl((CartManager) cartManagerProvider.get(), (ShippingTypeRepository) provideShippingTypeRepositoryProvider.get(), shippingTypeRepositoryImpl());
    }

    ReviewOrderLauncherImpl reviewOrderLauncherImpl() {
      return new ReviewOrderLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get(), (CartManager) cartManagerProvider.get());
    }

    PersonalInfoLauncherImpl personalInfoLauncherImpl() {
      return new PersonalInfoLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    PaymentMethodsLauncherImpl paymentMethodsLauncherImpl() {
      return new PaymentMethodsLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    SupportLauncherImpl supportLauncherImpl() {
      return new SupportLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }
  }
}
