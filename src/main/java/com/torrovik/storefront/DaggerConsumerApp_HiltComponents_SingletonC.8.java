package com.torrovik.storefront;

import com.google.gson.Gson;
import com.torrovik.addressmanagement.util.ScheduledTimeRestarter;
import com.torrovik.addressmanagement.util.ScheduledTimeRestarterModule_ProvideScheduledTimeRestarterFactory;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.managers.supportedtypes.SupportedTypes;
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.core.utils.decoder.Base64Utf8Decoder;
import com.torrovik.core.utils.di.ModuleInitializer;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.data.usecases.GetAddressWithCompleteDetailsUseCaseImpl;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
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
import com.torrovik.feature.loyalty.data.mapper.EligibleShopsResponseMapper;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository;
import com.torrovik.feature.loyalty.domain.repository.EnrollmentRepository;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;
import com.torrovik.feature.loyalty.domain.usecase.EnrollUserUseCase;
import com.torrovik.feature.loyalty.domain.usecase.KeepEligibleShopsRefreshedUseCase;
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncherImpl;
import com.torrovik.feature.loyalty.presentation.usecases.ObserveLoyaltyChangesDelegate;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.orders.presentation.worker.OrdersManager;
import com.torrovik.feature.orders.presentation.worker.OrdersManagerModule_ProvideOrdersManagerModuleFactory;
import com.torrovik.feature.orders.presentation.worker.WorkManagerDelegate;
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository;
import com.torrovik.feature.reordering.domain.usecases.GetDeliveryAddressUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetScheduleHoursUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopWithScheduleAndDeliveryAddressUseCase;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shophome.presentation.manager.ConsumerShopManager;
import com.torrovik.feature.shophome.presentation.manager.ConsumerShopManagerModule_ProvideConsumerShopManagerFactory;
import com.torrovik.feature.shoployalty.manager.ShopLoyaltyManager;
import com.torrovik.feature.shoployalty.manager.ShopLoyaltyManagerModule_ProvideShopLoyaltyManagerFactory;
import com.torrovik.managers.deeplinking.DeepLinksStarter;
import com.torrovik.managers.deeplinking.di.DeepLinkModule_ProvideDeepLinksStarterFactory;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.navigation.utils.NavigationArgsConverter;
import com.torrovik.remote.api.ActivitiesApi;
import com.torrovik.repositories.activities.ActivitiesRepository;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository;
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.orderconfirmation.OrderConfirmationDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.ordertracking.OrderTrackingDataProcessor;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.ApiServiceModule_ProvideActivitiesApiFactory;
import com.torrovik.storefront.di.InitializerModule_ProvideAuthCallbacksHandlerFactory;
import com.torrovik.storefront.di.InitializerModule_ProvidePaymentConfigProviderFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory;
import com.torrovik.storefront.managers.AuthCallbacksHandler;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.PaymentConfigProvider;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.view.launchers.AddressEntryIntentProviderImpl;
import com.torrovik.storefront.view.launchers.ContactSupportLauncherImpl;
import com.torrovik.storefront.view.launchers.RewardDetailsLauncherImpl;
import com.torrovik.storefront.view.launchers.SalesforceChatLauncherImpl;
import com.torrovik.storefront.view.launchers.SearchScreenLauncherImpl;
import com.torrovik.utils.logger.core.LogInfoSetter;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Holder for the application-wide component. All bindings live in the nested SingletonCImpl.
 */
public final class DaggerConsumerApp_HiltComponents_SingletonC {
  /**
   * Each no-argument factory method below builds a new object on every call. Only values read
   * through a Provider field can be shared, and whether they are depends on how that provider was
   * set up. A caller that needs one instance must keep the result.
   */
  private static final class SingletonCImpl extends ConsumerApp_HiltComponents.SingletonC {

    /**
     * Module instances kept for factories that take the module as an argument: the context,
     * ActivitiesApi and ActivitiesRepository.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApiServiceModule apiServiceModule;

    private final RepositoriesProvidersModule repositoriesProvidersModule;

    /**
     * The Provider fields are raw, so get() returns Object and every use casts it. A cast to the
     * wrong type still compiles and only fails with ClassCastException when that binding is first
     * requested. The methods below read these fields directly, so none of them may run while a
     * field is still null.
     */
    Provider provideFeatureFlagManagerProvider;

    Provider bindUserRepository$repositories_releaseProvider;

    Provider bindMetaDataRepository$dataProvider;

    Provider bindSummaryRepository$dataProvider;

    Provider bindEnrollmentRepository$dataProvider;

    Provider bindEligibleShopsRepository$dataProvider;

    Provider shopLoyaltyManagerProvider;

    Provider bindLoyalty$presentation_releaseProvider;

    Provider provideDispatchersProvider;

    Provider provideLastOrdersRepository$data_releaseProvider;

    Provider providePaymentGatewayRepository$repositories_releaseProvider;

    Provider providesApplicationCoroutineScopeProvider;

    Provider bindOrdersRepository$data_releaseProvider;

    Provider provideOrderDetailsDeepLinkRepositoryProvider;

    Provider bindWorkManagerDelegate$presentation_releaseProvider;

    Provider paymentConfigProvider;

    Provider cartManagerProvider;

    Provider deepLinksStarterProvider;

    Provider bindAchievementsRepository$dataProvider;

    Provider provideCartRepositoryProvider;

    Provider consumerShopManagerProvider;

    Provider providePushNotificationManagerProvider;

    Provider provideAnalyticsProvider;

    Provider fillOrderFromMagicCartUseCaseV1Provider;

    Provider addressRepositoryImplProvider;

    Provider requestCurrentAddressUseCaseImplProvider;

    Provider userManagerProvider;

    Provider authRepositoryImplProvider;

    Provider provideLogInfoSetterProvider;

    Provider provideSupportedTypesManagerProvider;

    Provider provideShopRepository$dataProvider;

    Provider provideGsonProvider;

    Provider provideShopRepositoryProvider;

    Provider provideCoreRetrofitProvider;

    Provider provideSalesforceInAppSupportChatProvider;

    /**
     * Exposes whatever ConsumerShopManager the provider returns as a ModuleInitializer. No new
     * manager is built here.
     */
    ModuleInitializer provideConsumerShopManager() {
      return ConsumerShopManagerModule_ProvideConsumerShopManagerFactory.provideConsumerShopManager((ConsumerShopManager) consumerShopManagerProvider.get());
    }

    ModuleInitializer provideDeepLinksStarter() {
      return DeepLinkModule_ProvideDeepLinksStarterFactory.provideDeepLinksStarter((DeepLinksStarter) deepLinksStarterProvider.get());
    }

    EligibleShopsResponseMapper eligibleShopsResponseMapper() {
      return new EligibleShopsResponseMapper(shippingTypeRepositoryImpl());
    }

    GetAddressWithCompleteDetailsUseCaseImpl getAddressWithCompleteDetailsUseCaseImpl() {
      return new GetAddressWithCompleteDetailsUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get());
    }

    /**
     * The use case gets a freshly built GetAddressWithCompleteDetailsUseCaseImpl. Both of them
     * read AddressRepository from the same provider, so they see the same instance exactly when
     * that provider returns one.
     */
    KeepEligibleShopsRefreshedUseCase keepEligibleShopsRefreshedUseCase() {
      return new KeepEligibleShopsRefreshedUseCase((AddressRepository) addressRepositoryImplProvider.get(), shippingTypeRepositoryImpl(), (EligibleShopsRepository) bindEligibleShopsRepository$dataProvider.get(), getAddressWithCompleteDetailsUseCaseImpl());
    }

    EnrollUserUseCase enrollUserUseCase() {
      return new EnrollUserUseCase((EnrollmentRepository) bindEnrollmentRepository$dataProvider.get(), (SummaryRepository) bindSummaryRepository$dataProvider.get());
    }

    /**
     * A new EnrollUserUseCase is built for each delegate. SummaryRepository reaches the delegate
     * twice, once directly and once inside that use case.
     */
    ObserveLoyaltyChangesDelegate observeLoyaltyChangesDelegate() {
      return new ObserveLoyaltyChangesDelegate((MetaDataRepository) bindMetaDataRepository$dataProvider.get(), (SummaryRepository) bindSummaryRepository$dataProvider.get(), enrollUserUseCase(), (AuthRepository) authRepositoryImplProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get());
    }

    /**
     * Arguments are positional and must stay in the constructor's order. Use cases such as
     * applyNewUserDataUseCase() and refreshAchievementsCollectionUseCaseImpl() are built fresh for
     * this handler, while the rest come from providers.
     */
    AuthCallbacksHandler authCallbacksHandler() {
      return new AuthCallbacksHandler((AuthRepository) authRepositoryImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (Loyalty) bindLoyalty$presentation_releaseProvider.get(), (Analytics) provideAnalyticsProvider.get(), (SupportChat) provideSalesforceInAppSupportChatProvider.get(), (ShopRepository) provideShopRepository$dataProvider.get(), (UserManager) userManagerProvider.get(), (CartManager) cartManagerProvider.get(), (LogInfoSetter) provideLogInfoSetterProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get(), (OrdersRepository) bindOrdersRepository$data_releaseProvider.get(), (AddressRepository) addressRepositoryImplProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (LastOrdersRepository) provideLastOrdersRepository$data_releaseProvider.get(), (AchievementsRepository) bindAchievementsRepository$dataProvider.get(), applyNewUserDataUseCase(), reportAppSettingsUseCase(), (RequestCurrentAddressUseCase) requestCurrentAddressUseCaseImplProvider.get(), refreshAchievementsCollectionUseCaseImpl(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    /**
     * Each call builds a new AuthCallbacksHandler with its own freshly built use cases. Calling
     * this twice yields two independent initializers.
     */
    ModuleInitializer provideAuthCallbacksHandler() {
      return InitializerModule_ProvideAuthCallbacksHandlerFactory.provideAuthCallbacksHandler(authCallbacksHandler());
    }

    ModuleInitializer providePaymentConfigProvider() {
      return InitializerModule_ProvidePaymentConfigProviderFactory.providePaymentConfigProvider((PaymentConfigProvider) paymentConfigProvider.get());
    }

    /**
     * Built on every call. Unlike ConsumerShopManager or ShopLoyaltyManager, OrdersManager is not
     * read from a Provider field.
     */
    OrdersManager ordersManager() {
      return new OrdersManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (FeatureFlagManager) provideFeatureFlagManagerProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get(), (OrdersRepository) bindOrdersRepository$data_releaseProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (WorkManagerDelegate) bindWorkManagerDelegate$presentation_releaseProvider.get());
    }

    /**
     * Each call wraps a brand-new OrdersManager, so repeated calls do not share state.
     */
    ModuleInitializer provideOrdersManagerModule() {
      return OrdersManagerModule_ProvideOrdersManagerModuleFactory.provideOrdersManagerModule(ordersManager());
    }

    ScheduledTimeRestarter scheduledTimeRestarter() {
      return new ScheduledTimeRestarter(shippingTypeRepositoryImpl(), (DeliveryTimeRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    /**
     * Same pattern: a new ScheduledTimeRestarter per call, with the cart repository supplied in
     * its DeliveryTimeRepository role.
     */
    ModuleInitializer provideScheduledTimeRestarter() {
      return ScheduledTimeRestarterModule_ProvideScheduledTimeRestarterFactory.provideScheduledTimeRestarter(scheduledTimeRestarter());
    }

    ModuleInitializer provideShopLoyaltyManager() {
      return ShopLoyaltyManagerModule_ProvideShopLoyaltyManagerFactory.provideShopLoyaltyManager((ShopLoyaltyManager) shopLoyaltyManagerProvider.get());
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
      // The search and contact-support launchers take no dependencies and are constructed inline,
      // so each sheet launcher gets its own instances.
      return new RedeemableRewardsSheetLauncherImpl(shopMenuLauncherImpl(), new SearchScreenLauncherImpl(), new ContactSupportLauncherImpl(), rewardDetailsLauncherImpl());
    }

    OrderDetailsJsonFactory orderDetailsJsonFactory() {
      return new OrderDetailsJsonFactory((Gson) provideGsonProvider.get());
    }

    OrderDetailsDataMapper orderDetailsDataMapper() {
      return new OrderDetailsDataMapper(resources());
    }

    OrderTrackingParamsExtractor orderTrackingParamsExtractor() {
      // Each extractor gets its own Base64Utf8Decoder, since the decoder takes no constructor
      // arguments.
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
      // Wraps the promo extractor as the first argument and the plain home extractor as the
      // second. Each is built fresh, so they do not share an analyticsExtractor() instance.
      return new HomeWithPromoFallbackParamsExtractor(homeWithPromoParamsExtractor(), homeParamsExtractor());
    }

    MenuParamsExtractor menuParamsExtractor() {
      return new MenuParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor());
    }

    MenuFallbackParamsExtractor menuFallbackParamsExtractor() {
      return new MenuFallbackParamsExtractor(menuParamsExtractor(), homeParamsExtractor());
    }

    MenuWithPromoCodeParamsExtractor menuWithPromoCodeParamsExtractor() {
      return new MenuWithPromoCodeParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor());
    }

    MenuWithPromoCodeFallbackParamsExtractor menuWithPromoCodeFallbackParamsExtractor() {
      // Nested composition: this wraps menuWithPromoCodeParamsExtractor and
      // menuFallbackParamsExtractor. The latter in turn wraps menuParamsExtractor and
      // homeParamsExtractor, so one call here builds three extractors plus their decoders.
      return new MenuWithPromoCodeFallbackParamsExtractor(menuWithPromoCodeParamsExtractor(), menuFallbackParamsExtractor());
    }

    OrderConfirmationParamsExtractor orderConfirmationParamsExtractor() {
      // Order confirmation and order tracking both use OrderDetailsDataMapper, but each call
      // builds its own mapper from resources().
      return new OrderConfirmationParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor(), orderDetailsDataMapper());
    }

    OrderConfirmationFallbackParamsExtractor orderConfirmationFallbackParamsExtractor() {
      // Like the other fallback extractors, the second argument is always a fresh
      // HomeParamsExtractor.
      return new OrderConfirmationFallbackParamsExtractor(orderConfirmationParamsExtractor(), homeParamsExtractor());
    }

    OrderTrackingDataProcessor orderTrackingDataProcessor() {
      // Takes the same two provider-held dependencies as OrderConfirmationDataProcessor.
      return new OrderTrackingDataProcessor((PushNotificationManager) providePushNotificationManagerProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get());
    }

    ActivitiesApi activitiesApi() {
      // Retrofit comes from provideCoreRetrofitProvider. The ActivitiesApi itself is created again
      // on every call.
      return ApiServiceModule_ProvideActivitiesApiFactory.provideActivitiesApi(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ActivitiesRepository activitiesRepository() {
      // Every call builds a new ActivitiesApi and a new repository around it. Callers that expect
      // shared repository state must cache the result.
      return RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory.provideActivitiesRepository(repositoriesProvidersModule, activitiesApi());
    }

    GetShopUseCase getShopUseCase() {
      // This ShopRepository is com.torrovik.repositories.shop.ShopRepository, which is not the
      // imported com.torrovik.feature.shop.domain.ShopRepository. provideShopRepositoryProvider
      // supplies this one, and provideShopRepository$dataProvider supplies the other to
      // AuthCallbacksHandler. Swapping the two providers compiles and only fails at the cast.
      return new GetShopUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (SupportedTypes) provideSupportedTypesManagerProvider.get());
    }

    GetScheduleHoursUseCase getScheduleHoursUseCase() {
      return new GetScheduleHoursUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get());
    }

    GetDeliveryAddressUseCase getDeliveryAddressUseCase() {
      // Reads both the shop repository and AddressRepository, plus a freshly built shipping-type
      // repository.
      return new GetDeliveryAddressUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (AddressRepository) addressRepositoryImplProvider.get(), shippingTypeRepositoryImpl());
    }

    GetShopWithScheduleAndDeliveryAddressUseCase getShopWithScheduleAndDeliveryAddressUseCase() {
      // Three of the four arguments are built fresh per call. Only the payment gateway repository
      // comes from a provider.
      return new GetShopWithScheduleAndDeliveryAddressUseCase(getShopUseCase(), getScheduleHoursUseCase(), getDeliveryAddressUseCase(), (PaymentGatewayRepository) providePaymentGatewayRepository$repositories_releaseProvider.get());
    }

    MagicCartDataProcessor magicCartDataProcessor() {
      // Passes the Provider itself rather than calling get(). The processor therefore decides
      // when, and how often, the use case is obtained. Calling get() here would instead fix one
      // instance when the processor is constructed.
      return new MagicCartDataProcessor(fillOrderFromMagicCartUseCaseV1Provider, (CartRepository) provideCartRepositoryProvider.get());
    }

    OrderConfirmationDataProcessor orderConfirmationDataProcessor() {
      return new OrderConfirmationDataProcessor((PushNotificationManager) providePushNotificationManagerProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get());
    }

  }
}
