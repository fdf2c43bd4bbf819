package com.torrovik.storefront;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.braze.Braze;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination;
import com.welsavik.data.FullShopInMemoryDataStore;
import com.welsavik.data.ShopApi;
import com.welsavik.data.ShopRepositoryImpl;
import com.welsavik.data.di.ShopDataDIObject_ProvideShopApiService$dataFactory;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.managers.supportedtypes.SupportedTypes;
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.datastore.android.di.DataStoreProviderModule_ProvideDataStoreProviderFactory;
import com.torrovik.core.utils.datastore.core.DataStoreParams;
import com.torrovik.core.utils.datastore.core.DataStoreProvider;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.core.utils.mappers.ConsumerMenuMapper;
import com.torrovik.core.utils.serialization.SerializationUtils;
import com.torrovik.feature.address.data.local.address.CurrentAddressDataSource;
import com.torrovik.feature.address.data.local.address.CurrentAddressSharedPreferences;
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSource;
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSourceImpl;
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSource;
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSourceImpl;
import com.torrovik.feature.address.data.repository.AddressRepositoryImpl;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.authentication.implementation.data.AuthRepositoryImpl;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuth0$implementation_prodReleaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuthPreferences$implementation_prodReleaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuthenticationApiClient$implementation_prodReleaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideCredentialsManager$implementation_prodReleaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_prodReleaseFactory;
import com.torrovik.feature.loyalty.data.api.AchievementsApiService;
import com.torrovik.feature.loyalty.data.api.EligibleShopsAPIService;
import com.torrovik.feature.loyalty.data.api.EnrollmentApiService;
import com.torrovik.feature.loyalty.data.api.MetaDataApiService;
import com.torrovik.feature.loyalty.data.api.SummaryApiService;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideAchievementsApiService$dataFactory;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideEnrollmentApiService$dataFactory;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideMetaDataApiService$dataFactory;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideSummaryApiService$dataFactory;
import com.torrovik.feature.loyalty.data.repository.AchievementsRepositoryImpl;
import com.torrovik.feature.loyalty.data.repository.EligibleShopsRepositoryImpl;
import com.torrovik.feature.loyalty.data.repository.EnrollmentRepositoryImpl;
import com.torrovik.feature.loyalty.data.repository.MetaDataRepositoryImpl;
import com.torrovik.feature.loyalty.data.repository.SummaryRepositoryImpl;
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;
import com.torrovik.feature.loyalty.presentation.LoyaltyImpl;
import com.torrovik.feature.orders.data.cache.OrdersCache;
import com.torrovik.feature.orders.data.cache.impl.OrdersCacheImpl;
import com.torrovik.feature.orders.data.di.OrdersModule_ProvideLastOrderCache$data_releaseFactory;
import com.torrovik.feature.orders.data.di.OrdersModule_ProvideOrdersApiService$data_releaseFactory;
import com.torrovik.feature.orders.data.remote.OrdersApiService;
import com.torrovik.feature.orders.data.repository.OrdersRepositoryImpl;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.orders.presentation.worker.OrdersWorkManagerDelegate;
import com.torrovik.feature.orders.presentation.worker.OrdersWorker;
import com.torrovik.feature.orders.presentation.worker.OrdersWorker_AssistedFactory;
import com.torrovik.feature.reordering.data.repository.LastOrdersRepositoryImpl;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shophome.data.di.ShopHomeModule_ProvideShopsDataStoreParamsFactory;
import com.torrovik.feature.shophome.data.repository.ConsumerShopRepositoryImpl;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.feature.shophome.presentation.manager.ConsumerShopManager;
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository;
import com.torrovik.feature.shoployalty.manager.ShopLoyaltyManager;
import com.torrovik.feature.shopmenu.data.di.ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory;
import com.torrovik.logging.writers.di.LoggingModule_ProvideEventListenerFactoryFactory;
import com.torrovik.logging.writers.di.LoggingModule_ProvideLogInfoSetterFactory;
import com.torrovik.logging.writers.di.LoggingModule_ProvideLoggingInterceptorFactory;
import com.torrovik.logging.writers.di.LoggingModule_ProvideLoggingParentSpanInterceptorFactory;
import com.torrovik.managers.deeplinking.AppsFlyerDeepLinkingManager;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.deeplinking.DeepLinksMediator;
import com.torrovik.managers.deeplinking.DeepLinksStarter;
import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager;
import com.torrovik.managers.honestpricing.di.ServiceFeeDisclosureProvidersModule;
import com.torrovik.managers.honestpricing.di.ServiceFeeDisclosureProvidersModule_ProvideFeeDisclosureDataStoreParamsFactory;
import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepositoryImpl;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.config.ConfigRepository;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.location.LocationRepository;
import com.torrovik.repositories.order.OrderOptionsRepository;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.repositories.user.SliceUserFlowRepository;
import com.torrovik.repositories.user.SliceUserRepository;
import com.torrovik.repositories.user.UserFlowRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.repository.CartShopRepository;
import com.torrovik.shared.orders.domain.repository.OrderedShopRepository;
import com.torrovik.shared.paymentprovider.api.PaymentGatewayServiceApi;
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository;
import com.torrovik.shared.paymentprovider.repository.SlicePaymentGatewayRepository;
import com.torrovik.storage.local.caches.Cache;
import com.torrovik.storage.local.cart.shop.CartLocalDataStore;
import com.torrovik.storage.local.cart.state.CartStateLocalDataStore;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storage.preferences.api.ApiConfig;
import com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore;
import com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource;
import com.torrovik.storage.preferences.user.UserSharedPreferences;
import com.torrovik.storefront.di.AnalyticsModule_ProvideAnalyticsFactory;
import com.torrovik.storefront.di.AnalyticsModule_ProvideAppsFlyerDestinationFactory;
import com.torrovik.storefront.di.AnalyticsModule_ProvideSegmentFactory;
import com.torrovik.storefront.di.AnalyticsModule_ProvideSegmentWrapperFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideAppStateFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideBrazeFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideLocationProviderFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvidePushNotificationManagerFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideSalesforceInAppSupportChatFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideStripeProviderFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideSupportedTypesManagerFactory;
import com.torrovik.storefront.di.ConfigModule_ProvideApiConfigFactory;
import com.torrovik.storefront.di.ConfigModule_ProvideExternalServicesKeyManagerFactory;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory;
import com.torrovik.storefront.di.DataModule_ProvideCartLocalDataStoreFactory;
import com.torrovik.storefront.di.DataModule_ProvideCartStateLocalDataStoreFactory;
import com.torrovik.storefront.di.DataModule_ProvideGsonFactory;
import com.torrovik.storefront.di.DataModule_ProvideLocalStorageFactory;
import com.torrovik.storefront.di.DataModule_ProvideMagicCartResultLocalDataStoreFactory;
import com.torrovik.storefront.di.DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory;
import com.torrovik.storefront.di.DataModule_ProvideRxPreferencesFactory;
import com.torrovik.storefront.di.DataModule_ProvideSharedPreferencesFactory;
import com.torrovik.storefront.di.DataModule_ProvideShippingTypeDataSourceFactory;
import com.torrovik.storefront.di.DataModule_ProvideSmsOptInLocalDataSourceFactory;
import com.torrovik.storefront.di.DataModule_ProvideUserPreferencesFactory;
import com.torrovik.storefront.di.DispatchersModule;
import com.torrovik.storefront.di.DispatchersModule_ProvideDispatchersProviderFactory;
import com.torrovik.storefront.di.RemoteConfigModule_ProvideFeatureFlagManagerFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideAddressRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideCartRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideConfigRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideFeedRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideLocationRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideOrderRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvidePaymentRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideShopRepositoryFactory;
import com.torrovik.storefront.di.RetrofitModule_ProvideCoreRetrofitFactory;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.PaymentConfigProvider;
import com.torrovik.storefront.managers.StorefrontAlertDialogDelegate;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.usecases.address.RequestCurrentAddressUseCaseImpl;
import com.torrovik.storefront.usecases.onboarding.AddViewedShopUseCaseImpl;
import com.torrovik.storefront.usecases.smsoptin.SmsOptInController;
import com.torrovik.storefront.util.preferences.AlertReceiverLifecycleHandler;
import com.torrovik.storefront.util.preferences.ApplicationLifecycleHandler;
import com.torrovik.storefront.util.providers.BuildConfigVersionProvider;
import com.torrovik.storefront.view.launchers.CartLauncherImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.EventListener;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * The warnings silenced here come from the raw Provider fields and from the unchecked (T) casts in
 * SwitchingProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerConsumerApp_HiltComponents_SingletonC {

  // Holds the application-level bindings as raw Provider fields. Every user casts get() to the
  // type it expects, so a field that yields the wrong kind of object shows up only at that cast.
  private static final class SingletonCImpl extends ConsumerApp_HiltComponents.SingletonC {
    Provider addressRepositoryImplProvider;

    Provider appsFlyerDeepLinkingManagerProvider;

    Provider authRepositoryImplProvider;

    Provider bindAddViewedShopUseCaseProvider;

    Provider bindAddressRemoteDataSource$data_releaseProvider;

    Provider bindConsumerShopRepositoryProvider;

    Provider bindCurrentAddressDataSource$data_releaseProvider;

    Provider bindEligibleShopsRepository$dataProvider;

    Provider bindLocationRemoteDataSource$data_releaseProvider;

    Provider bindMetaDataRepository$dataProvider;

    Provider bindOrdersCache$data_releaseProvider;

    Provider bindOrdersRepository$data_releaseProvider;

    Provider bindShopLoyaltyRepositoryProvider;

    Provider bindSummaryRepository$dataProvider;

    Provider bindUserFlowRepository$repositories_releaseProvider;

    Provider bindUserRepository$repositories_releaseProvider;

    Provider cartManagerProvider;

    Provider consumerMenuMapperProvider;

    Provider deepLinksMediatorProvider;

    Provider provideAchievementsApiService$dataProvider;

    Provider provideAddressRepositoryProvider;

    Provider provideAnalyticsProvider;

    Provider provideApiConfigProvider;

    Provider provideAppsFlyerDestinationProvider;

    Provider provideAuth0$implementation_prodReleaseProvider;

    Provider provideAuthPreferences$implementation_prodReleaseProvider;

    Provider provideAuthenticationApiClient$implementation_prodReleaseProvider;

    Provider provideBrazeProvider;

    Provider provideCartLocalDataStoreProvider;

    Provider provideCartRepositoryProvider;

    Provider provideCartStateLocalDataStoreProvider;

    Provider provideConfigRepositoryProvider;

    Provider provideCoreRetrofitProvider;

    Provider provideCredentialsManager$implementation_prodReleaseProvider;

    Provider provideDataStoreProvider;

    Provider provideDispatchersProvider;

    Provider provideEligibleShopsApiService$dataProvider;

    Provider provideEnrollmentApiService$dataProvider;

    Provider provideEventListenerFactoryProvider;

    Provider provideExternalServicesKeyManagerProvider;

    Provider provideFeatureFlagManagerProvider;

    Provider provideFeeDisclosureDataStoreParamsProvider;

    Provider provideGsonProvider;

    Provider provideLastOrderCache$data_releaseProvider;

    Provider provideLocalStorageProvider;

    Provider provideLocationProvider;

    Provider provideLocationRepositoryProvider;

    Provider provideLoggingInterceptorProvider;

    Provider provideLoggingParentSpanInterceptorProvider;

    Provider provideMagicCartResultLocalDataStoreProvider;

    Provider provideMetaDataApiService$dataProvider;

    Provider provideOrderDetailsDeepLinkDataSourceProvider;

    Provider provideOrderDetailsDeepLinkRepositoryProvider;

    Provider provideOrderOptionsRepositoryProvider;

    Provider provideOrdersApiService$data_releaseProvider;

    Provider providePaymentGatewayRepository$repositories_releaseProvider;

    Provider providePaymentRepositoryProvider;

    Provider providePaymentServiceApi$dataProvider;

    Provider provideRxPreferencesProvider;

    Provider provideSegmentProvider;

    Provider provideSegmentWrapperProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideSharedPreferencesStorage$implementation_prodReleaseProvider;

    Provider provideShopApiService$dataProvider;

    Provider provideShopRepository$dataProvider;

    Provider provideShopRepositoryProvider;

    Provider provideShopsDataStoreParamsProvider;

    Provider provideStripeProvider;

    Provider provideSummaryApiService$dataProvider;

    Provider provideSupportedTypesManagerProvider;

    Provider provideUserPreferencesProvider;

    Provider providesApplicationCoroutineScopeProvider;

    Provider serializationUtilsProvider;

    Provider smsOptInControllerProvider;

    Provider storefrontAnalyticsProvider;

    Provider trackTriggeredErrorEventUseCaseProvider;

    Provider userManagerProvider;

    /**
     * A self-reference, so the binding code refers to singletonCImpl the same way here as inside
     * SwitchingProvider, which keeps its own copy of the field.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These modules are kept as instances because their provide methods take the module as the
     * first argument. Cases 3, 27, 32, 37, 43, 44, 50 to 52, 58, 66, 67 and 75 do this. All other
     * modules are reached only through static factory calls.
     */
    private final RepositoriesProvidersModule repositoriesProvidersModule;

    /**
     * This is the source of the Context passed to every case that needs one. Hilt's
     * ApplicationContextModule supplies the application context, so bindings that hold it are tied
     * to the application rather than to a single Activity.
     */
    private final ApplicationContextModule applicationContextModule;

    private final DispatchersModule dispatchersModule;

    private final CoroutineScopesModule coroutineScopesModule;

    private final ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModule;

    /**
     * A single class stands in for every binding, and the int id picks which construction get0
     * runs. Most dependencies are read through provider fields on singletonCImpl. The rest come
     * from helper methods on it or are created inline with new.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      /**
       * This id is fixed per instance. The case it selects must return the type that the holding
       * field's users cast get() to.
       */
      private final int id;

      // Builds the singleton binding that belongs to provider ids 0 to 99.
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          case 0:
          return (T) ApplicationModule_ProvideAppStateFactory.provideAppState();

          case 1:
          return (T) RemoteConfigModule_ProvideFeatureFlagManagerFactory.provideFeatureFlagManager();

          case 2:
          // The ShopRepository here is the com.torrovik.repositories.shop type from case 3. It is
          // written in full because the imported ShopRepository names the feature.shop.domain type
          // used in case 80. The AddressRepository here is the feature.address.domain type from
          // case 39. CartLauncherImpl is created inline on each run of this case and is not shared
          // through any provider.
          return (T) new CartManager((com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(),
              (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(),
              (Analytics) singletonCImpl.provideAnalyticsProvider.get(),
              (SupportedTypes) singletonCImpl.provideSupportedTypesManagerProvider.get(),
              (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(),
              (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
              (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              new CartLauncherImpl(),
              (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(),
              singletonCImpl.shippingTypeRepositoryImpl(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 3:
          return (T) RepositoriesProvidersModule_ProvideShopRepositoryFactory.provideShopRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(),
              (ConsumerMenuMapper) singletonCImpl.consumerMenuMapperProvider.get());

          case 4:
          // Both interceptors have the type Interceptor, so only argument order tells them apart:
          // the parent-span interceptor goes before the logging interceptor. Swapping them still
          // compiles. Every Retrofit-backed binding below goes through this one client: cases 3,
          // 27, 34, 50 to 52, 58, 60, 66, 67, 82, 84, 87, 89, 91 and 93.
          return (T) RetrofitModule_ProvideCoreRetrofitFactory.provideCoreRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.authInterceptor(),
              (ApiConfig) singletonCImpl.provideApiConfigProvider.get(),
              (Gson) singletonCImpl.provideGsonProvider.get(),
              (Interceptor) singletonCImpl.provideLoggingParentSpanInterceptorProvider.get(),
              (Interceptor) singletonCImpl.provideLoggingInterceptorProvider.get(),
              (EventListener.Factory) singletonCImpl.provideEventListenerFactoryProvider.get());

          case 5:
          // Building this repository runs a chain of other bindings. CredentialsManager (case 6)
          // needs AuthenticationAPIClient (case 7) and SharedPreferencesStorage (case 11). The
          // client needs Auth0 (case 8), which needs AuthPreferences (case 9), which is read from
          // the shared SharedPreferences (case 10). The first use of the auth repository builds
          // that whole chain.
          return (T) new AuthRepositoryImpl((CredentialsManager) singletonCImpl.provideCredentialsManager$implementation_prodReleaseProvider.get(),
              singletonCImpl.tokenPreferenceImpl(),
              (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 6:
          return (T) ProvidersDIModule_ProvideCredentialsManager$implementation_prodReleaseFactory.provideCredentialsManager$implementation_prodRelease((AuthenticationAPIClient) singletonCImpl.provideAuthenticationApiClient$implementation_prodReleaseProvider.get(),
              (SharedPreferencesStorage) singletonCImpl.provideSharedPreferencesStorage$implementation_prodReleaseProvider.get());

          case 7:
          return (T) ProvidersDIModule_ProvideAuthenticationApiClient$implementation_prodReleaseFactory.provideAuthenticationApiClient$implementation_prodRelease((Auth0) singletonCImpl.provideAuth0$implementation_prodReleaseProvider.get());

          case 8:
          return (T) ProvidersDIModule_ProvideAuth0$implementation_prodReleaseFactory.provideAuth0$implementation_prodRelease((AuthPreferences) singletonCImpl.provideAuthPreferences$implementation_prodReleaseProvider.get());

          case 9:
          return (T) ProvidersDIModule_ProvideAuthPreferences$implementation_prodReleaseFactory.provideAuthPreferences$implementation_prodRelease((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 10:
          // This is the one SharedPreferences binding. The auth and user preferences,
          // RxSharedPreferences, the cart and magic-cart stores, the last-order cache, order deep
          // links, the current address, shipping type, the lifecycle handler and support chat all
          // take it. Changing what it returns moves all of them together.
          return (T) DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_prodReleaseFactory.provideSharedPreferencesStorage$implementation_prodRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12:
          // App analytics pulls in Segment (cases 13 and 14), user preferences (case 15 and
          // through it cases 16 and 10), location (case 18) and Braze (case 19).
          // BuildConfigVersionProvider is created inline, so each run of this case gets its own
          // instance.
          return (T) AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (SegmentAnalyticsWrapper) singletonCImpl.provideSegmentWrapperProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              (LocationProvider) singletonCImpl.provideLocationProvider.get(),
              new BuildConfigVersionProvider(), (Braze) singletonCImpl.provideBrazeProvider.get());

          case 13:
          // The cast names com.segment.analytics.kotlin.core.Analytics in full because the
          // imported Analytics is the app's own type built in case 12. Case 12 reaches this
          // Segment client only through the wrapper made here.
          return (T) AnalyticsModule_ProvideSegmentWrapperFactory.provideSegmentWrapper((com.segment.analytics.kotlin.core.Analytics) singletonCImpl.provideSegmentProvider.get());

          case 14:
          return (T) AnalyticsModule_ProvideSegmentFactory.provideSegment(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15:
          return (T) DataModule_ProvideUserPreferencesFactory.provideUserPreferences((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get(),
              (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(),
              (Gson) singletonCImpl.provideGsonProvider.get());

          case 16:
          // RxSharedPreferences is built from the same SharedPreferences binding as case 10.
          // ApiConfig (case 20), user preferences (case 15) and LocalStorage (case 65) read
          // through it, so they share one preferences file with the plain users of case 10.
          return (T) DataModule_ProvideRxPreferencesFactory.provideRxPreferences((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 17:
          // This is the one Gson binding. Retrofit (case 4), user preferences (case 15),
          // SerializationUtils (case 30), the last-order cache (case 36) and LocalStorage (case
          // 65) all take it. A change to its configuration changes how every one of them reads and
          // writes JSON.
          return (T) DataModule_ProvideGsonFactory.provideGson();

          case 18:
          return (T) ApplicationModule_ProvideLocationProviderFactory.provideLocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          return (T) ApplicationModule_ProvideBrazeFactory.provideBraze(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20:
          return (T) ConfigModule_ProvideApiConfigFactory.provideApiConfig((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get());

          case 21:
          return (T) LoggingModule_ProvideLoggingParentSpanInterceptorFactory.provideLoggingParentSpanInterceptor();

          case 22:
          return (T) LoggingModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 23:
          return (T) LoggingModule_ProvideEventListenerFactoryFactory.provideEventListenerFactory();

          case 24:
          return (T) new ConsumerMenuMapper();

          case 25:
          return (T) new StorefrontAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (SegmentAnalyticsWrapper) singletonCImpl.provideSegmentWrapperProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              (Braze) singletonCImpl.provideBrazeProvider.get());

          case 26:
          return (T) ApplicationModule_ProvideSupportedTypesManagerFactory.provideSupportedTypesManager();

          case 27:
          return (T) RepositoriesProvidersModule_ProvideCartRepositoryFactory.provideCartRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(),
              (CartStateLocalDataStore) singletonCImpl.provideCartStateLocalDataStoreProvider.get(),
              (CartLocalDataStore) singletonCImpl.provideCartLocalDataStoreProvider.get(),
              (MagicCartResultLocalDataStore) singletonCImpl.provideMagicCartResultLocalDataStoreProvider.get(),
              (OrderOptionsRepository) singletonCImpl.provideOrderOptionsRepositoryProvider.get(),
              (Analytics) singletonCImpl.provideAnalyticsProvider.get(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 28:
          return (T) DataModule_ProvideCartStateLocalDataStoreFactory.provideCartStateLocalDataStore();

          case 29:
          return (T) DataModule_ProvideCartLocalDataStoreFactory.provideCartLocalDataStore((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(),
              (SerializationUtils) singletonCImpl.serializationUtilsProvider.get());

          case 30:
          return (T) new SerializationUtils((Gson) singletonCImpl.provideGsonProvider.get());

          case 31:
          return (T) DataModule_ProvideMagicCartResultLocalDataStoreFactory.provideMagicCartResultLocalDataStore((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 32:
          return (T) RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory.provideOrderOptionsRepository(singletonCImpl.repositoriesProvidersModule);

          case 33:
          return (T) new OrdersRepositoryImpl((OrdersApiService) singletonCImpl.provideOrdersApiService$data_releaseProvider.get(),
              (OrdersCache) singletonCImpl.bindOrdersCache$data_releaseProvider.get(),
              singletonCImpl.orderMapper(),
              (Cache) singletonCImpl.provideLastOrderCache$data_releaseProvider.get(),
              (OrderDetailsDeepLinkRepository) singletonCImpl.provideOrderDetailsDeepLinkRepositoryProvider.get());

          case 34:
          return (T) OrdersModule_ProvideOrdersApiService$data_releaseFactory.provideOrdersApiService$data_release((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 35:
          return (T) new OrdersCacheImpl();

          case 36:
          return (T) OrdersModule_ProvideLastOrderCache$data_releaseFactory.provideLastOrderCache$data_release((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(),
              (Gson) singletonCImpl.provideGsonProvider.get());

          case 37:
          return (T) RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory.provideOrderDetailsDeepLinkRepository(singletonCImpl.repositoriesProvidersModule,
              (OrderDetailsDeepLinkDataSource) singletonCImpl.provideOrderDetailsDeepLinkDataSourceProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get());

          case 38:
          return (T) DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory.provideOrderDetailsDeepLinkDataSource((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 39:
          return (T) new AddressRepositoryImpl((CurrentAddressDataSource) singletonCImpl.bindCurrentAddressDataSource$data_releaseProvider.get(),
              (AddressRemoteDataSource) singletonCImpl.bindAddressRemoteDataSource$data_releaseProvider.get(),
              (LocationRemoteDataSource) singletonCImpl.bindLocationRemoteDataSource$data_releaseProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              singletonCImpl.fusedLocationDataSource(), singletonCImpl.addressByLocationProvider(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 40:
          return (T) new CurrentAddressSharedPreferences((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 41:
          return (T) new AddressRemoteDataSourceImpl(singletonCImpl.addressApiService());

          case 42:
          return (T) new LocationRemoteDataSourceImpl(singletonCImpl.locationApiService());

          case 43:
          return (T) DispatchersModule_ProvideDispatchersProviderFactory.provideDispatchersProvider(singletonCImpl.dispatchersModule);

          case 44:
          // The application scope is built from the dispatchers of case 43. Cases 2, 54, 56, 74,
          // 79, 80, 94 and 99 all take this scope, so coroutines they launch share its dispatcher
          // and its lifetime.
          return (T) CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory.providesApplicationCoroutineScope(singletonCImpl.coroutineScopesModule,
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 45:
          return (T) new TrackTriggeredErrorEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 46:
          return (T) DataModule_ProvideShippingTypeDataSourceFactory.provideShippingTypeDataSource((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 47:
          // Two unrelated AddressRepository types are passed. The fully qualified
          // com.torrovik.repositories.address one comes from case 50 and is Retrofit-backed. The
          // imported feature.address.domain one comes from case 39. UserManager also takes
          // CartManager, so building it first builds everything case 2 needs.
          return (T) new UserManager((CartManager) singletonCImpl.cartManagerProvider.get(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(),
              (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
              (com.torrovik.repositories.address.AddressRepository) singletonCImpl.provideAddressRepositoryProvider.get(),
              (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get(),
              (LocationRepository) singletonCImpl.provideLocationRepositoryProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(),
              singletonCImpl.applyNewUserDataUseCase(), singletonCImpl.saveAddressUseCase());

          case 48:
          return (T) new SliceUserRepository(singletonCImpl.userApiService(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              (UserFlowRepository) singletonCImpl.bindUserFlowRepository$repositories_releaseProvider.get());

          case 49:
          return (T) new SliceUserFlowRepository();

          case 50:
          return (T) RepositoriesProvidersModule_ProvideAddressRepositoryFactory.provideAddressRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 51:
          return (T) RepositoriesProvidersModule_ProvidePaymentRepositoryFactory.providePaymentRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 52:
          return (T) RepositoriesProvidersModule_ProvideLocationRepositoryFactory.provideLocationRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 53:
          return (T) LoggingModule_ProvideLogInfoSetterFactory.provideLogInfoSetter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 54:
          return (T) ApplicationModule_ProvidePushNotificationManagerFactory.providePushNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 55:
          return (T) new ApplicationLifecycleHandler((StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(),
              (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(),
              singletonCImpl.reportAppSettingsUseCase(), singletonCImpl.analyticSessionController(),
              (Analytics) singletonCImpl.provideAnalyticsProvider.get(),
              (SmsOptInController) singletonCImpl.smsOptInControllerProvider.get(),
              singletonCImpl.deepLinkingAnalyticsManager(),
              singletonCImpl.refreshAchievementsCollectionUseCaseImpl());

          case 56:
          return (T) new SmsOptInController((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(),
              singletonCImpl.getSmsOptInStatusUseCase(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 57:
          return (T) DataModule_ProvideSmsOptInLocalDataSourceFactory.provideSmsOptInLocalDataSource();

          case 58:
          return (T) RepositoriesProvidersModule_ProvideOrderRepositoryFactory.provideOrderRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(),
              singletonCImpl.attributionSourceLocalDataStore());

          case 59:
          return (T) new AchievementsRepositoryImpl((AchievementsApiService) singletonCImpl.provideAchievementsApiService$dataProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 60:
          return (T) DataDIModuleObject_ProvideAchievementsApiService$dataFactory.provideAchievementsApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 61:
          // The alert receiver comes from a helper method rather than a provider field. It is
          // evaluated each time this case runs and belongs to the handler built here.
          return (T) new AlertReceiverLifecycleHandler(singletonCImpl.storefrontAlertReceiver());

          case 62:
          return (T) new StorefrontAlertDialogDelegate();

          case 63:
          return (T) ApplicationModule_ProvideStripeProviderFactory.provideStripeProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (ExternalServicesKeyManager) singletonCImpl.provideExternalServicesKeyManagerProvider.get());

          case 64:
          return (T) ConfigModule_ProvideExternalServicesKeyManagerFactory.provideExternalServicesKeyManager((LocalStorage) singletonCImpl.provideLocalStorageProvider.get(),
              (ConfigRepository) singletonCImpl.provideConfigRepositoryProvider.get());

          case 65:
          return (T) DataModule_ProvideLocalStorageFactory.provideLocalStorage((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get(),
              (Gson) singletonCImpl.provideGsonProvider.get());

          case 66:
          return (T) RepositoriesProvidersModule_ProvideConfigRepositoryFactory.provideConfigRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 67:
          return (T) RepositoriesProvidersModule_ProvideFeedRepositoryFactory.provideFeedRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 68:
          return (T) new AddViewedShopUseCaseImpl((ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get());

          case 69:
          // The repository and its DataStoreParams (case 71) both come from the one
          // DataStoreProvider binding of case 70.
          return (T) new ConsumerShopRepositoryImpl((DataStoreProvider) singletonCImpl.provideDataStoreProvider.get(),
              (DataStoreParams) singletonCImpl.provideShopsDataStoreParamsProvider.get());

          case 70:
          return (T) DataStoreProviderModule_ProvideDataStoreProviderFactory.provideDataStoreProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 71:
          return (T) ShopHomeModule_ProvideShopsDataStoreParamsFactory.provideShopsDataStoreParams((DataStoreProvider) singletonCImpl.provideDataStoreProvider.get());

          case 72:
          // Only the factory is built here. OrdersRepository and DispatchersProvider are fetched
          // on each create() call, not when the factory is made. Context and WorkerParameters are
          // supplied by whoever calls create(), once per worker.
          return (T) new OrdersWorker_AssistedFactory() {
            @Override
            public OrdersWorker create(Context context, WorkerParameters parameters) {
              return new OrdersWorker(context, parameters,
                  (OrdersRepository) SwitchingProvider.this.singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
                  (DispatchersProvider) SwitchingProvider.this.singletonCImpl.provideDispatchersProvider.get());
            }
          };

          case 73:
          return (T) new CartCTAButtonPaddingUseCase(singletonCImpl.resources(),
              singletonCImpl.cartButtonUseCase());

          case 74:
          // This repository shares the DataStoreProvider of case 70 with the shop repository of
          // case 69. It is kept apart by its own DataStoreParams from case 75.
          return (T) new FeeDisclosureRepositoryImpl(singletonCImpl.feeDisclosureApiService(),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              (DataStoreProvider) singletonCImpl.provideDataStoreProvider.get(),
              (DataStoreParams) singletonCImpl.provideFeeDisclosureDataStoreParamsProvider.get());

          case 75:
          return (T) ServiceFeeDisclosureProvidersModule_ProvideFeeDisclosureDataStoreParamsFactory.provideFeeDisclosureDataStoreParams(singletonCImpl.serviceFeeDisclosureProvidersModule);

          case 76:
          // This binding depends on a chain: DeepLinksStarter needs the AppsFlyer destination
          // (case 77), which needs the mediator (case 78), which needs the AppsFlyer deep-linking
          // manager (case 79). That manager also takes the shop repository of case 3, so building
          // this also builds the core Retrofit client. The Segment client passed here is the same
          // binding that case 13 wraps.
          return (T) new DeepLinksStarter((AppsFlyerDestination) singletonCImpl.provideAppsFlyerDestinationProvider.get(),
              (com.segment.analytics.kotlin.core.Analytics) singletonCImpl.provideSegmentProvider.get());

          case 77:
          return (T) AnalyticsModule_ProvideAppsFlyerDestinationFactory.provideAppsFlyerDestination(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (DeepLinksMediator) singletonCImpl.deepLinksMediatorProvider.get());

          case 78:
          return (T) new DeepLinksMediator((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get());

          case 79:
          return (T) new AppsFlyerDeepLinkingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.deepLinkingAnalyticsManager(),
              (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(),
              (Braze) singletonCImpl.provideBrazeProvider.get(), singletonCImpl.deepLinkHandlerImpl(),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 80:
          // The orders provider is cast to OrderedShopRepository here but to OrdersRepository in
          // cases 2, 47 and 96. The cart provider is cast to CartShopRepository here but to
          // CartRepository in cases 2 and 97. The objects those providers return must implement
          // both interfaces, or this case throws ClassCastException at run time. The
          // ShopRepository here is the feature.shop.domain type from case 81, not the
          // repositories.shop type from case 3.
          return (T) new ConsumerShopManager((CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (OrderedShopRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
              (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(),
              (CartShopRepository) singletonCImpl.provideCartRepositoryProvider.get(),
              (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(),
              singletonCImpl.clearCartUseCaseImpl(),
              (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get(),
              (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());

          case 81:
          // FullShopInMemoryDataStore is created inline, so its in-memory shop data belongs to
          // this ShopRepositoryImpl alone. Others reach that data only through this repository.
          return (T) new ShopRepositoryImpl((ShopApi) singletonCImpl.provideShopApiService$dataProvider.get(),
              (PaymentGatewayRepository) singletonCImpl.providePaymentGatewayRepository$repositories_releaseProvider.get(),
              new FullShopInMemoryDataStore(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 82:
          return (T) ShopDataDIObject_ProvideShopApiService$dataFactory.provideShopApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 83:
          return (T) new SlicePaymentGatewayRepository((PaymentGatewayServiceApi) singletonCImpl.providePaymentServiceApi$dataProvider.get());

          case 84:
          return (T) ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory.providePaymentServiceApi$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 85:
          // The loyalty entry point takes the eligible-shops (case 86), metadata (case 88) and
          // summary (case 90) repositories, each backed by its own Retrofit service. The
          // achievements (case 59) and enrollment (case 92) repositories are not passed here.
          return (T) new LoyaltyImpl(singletonCImpl.keepEligibleShopsRefreshedUseCase(),
              singletonCImpl.observeLoyaltyChangesDelegate(),
              (EligibleShopsRepository) singletonCImpl.bindEligibleShopsRepository$dataProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(),
              (MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());

          case 86:
          return (T) new EligibleShopsRepositoryImpl((EligibleShopsAPIService) singletonCImpl.provideEligibleShopsApiService$dataProvider.get(),
              singletonCImpl.eligibleShopsResponseMapper());

          case 87:
          return (T) DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory.provideEligibleShopsApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 88:
          return (T) new MetaDataRepositoryImpl((MetaDataApiService) singletonCImpl.provideMetaDataApiService$dataProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 89:
          return (T) DataDIModuleObject_ProvideMetaDataApiService$dataFactory.provideMetaDataApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 90:
          return (T) new SummaryRepositoryImpl((SummaryApiService) singletonCImpl.provideSummaryApiService$dataProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 91:
          return (T) DataDIModuleObject_ProvideSummaryApiService$dataFactory.provideSummaryApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 92:
          return (T) new EnrollmentRepositoryImpl((EnrollmentApiService) singletonCImpl.provideEnrollmentApiService$dataProvider.get());

          case 93:
          return (T) DataDIModuleObject_ProvideEnrollmentApiService$dataFactory.provideEnrollmentApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 94:
          return (T) ApplicationModule_ProvideSalesforceInAppSupportChatFactory.provideSalesforceInAppSupportChat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 95:
          return (T) new LastOrdersRepositoryImpl();

          case 96:
          // This use case depends on UserManager (case 47), which in turn builds CartManager (case
          // 2). Requesting it early therefore builds most of the app's repositories and the core
          // Retrofit client.
          return (T) new RequestCurrentAddressUseCaseImpl((UserManager) singletonCImpl.userManagerProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
              (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 97:
          return (T) new PaymentConfigProvider((PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get(),
              (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(),
              (ExternalServicesKeyManager) singletonCImpl.provideExternalServicesKeyManagerProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 98:
          return (T) new OrdersWorkManagerDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 99:
          return (T) new ShopLoyaltyManager((CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(),
              (ShopLoyaltyRepository) singletonCImpl.bindShopLoyaltyRepositoryProvider.get(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          // Any id outside 0 to 99 ends here, and the AssertionError carries that id. Because get0
          // casts to the erased T without checking, a provider given an id whose case returns a
          // different type does not fail here. It fails with a ClassCastException where the caller
          // casts the result of get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
