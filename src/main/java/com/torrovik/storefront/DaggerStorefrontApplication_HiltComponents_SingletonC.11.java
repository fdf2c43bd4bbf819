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
import com.torrovik.core.managers.salesforce.SupportChat;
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
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.authentication.implementation.data.AuthRepositoryImpl;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuth0$implementation_releaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuthPreferences$implementation_releaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuthenticationApiClient$implementation_releaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideCredentialsManager$implementation_releaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_releaseFactory;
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
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.LoyaltyToasts;
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;
import com.torrovik.feature.loyalty.presentation.LoyaltyImpl;
import com.torrovik.feature.loyalty.presentation.LoyaltyToastsImpl;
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
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shophome.data.di.ShopHomeModule_ProvideShopsDataStoreParamsFactory;
import com.torrovik.feature.shophome.data.repository.ConsumerShopRepositoryImpl;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.feature.shophome.presentation.manager.ConsumerShopManager;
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
import com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.config.ConfigRepository;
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
import com.torrovik.storefront.managers.AuthCallbacksHandler;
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
import com.torrovik.utils.logger.core.LogInfoSetter;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.EventListener;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * This class holds the Hilt singleton component, and everything in it lives in the nested
 * SingletonCImpl.
 */
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {

  /**
   * This is the application-wide component. Each raw Provider field serves one binding, and
   * callers cast what get() returns to that binding's type. SwitchingProvider reaches other
   * bindings through these fields rather than building them inline.
   */
  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {
    Provider addressRepositoryImplProvider;
    Provider appsFlyerDeepLinkingManagerProvider;
    Provider authRepositoryImplProvider;
    Provider bindAchievementsRepository$dataProvider;
    Provider bindAddViewedShopUseCaseProvider;
    Provider bindAddressRemoteDataSource$data_releaseProvider;
    Provider bindConsumerShopRepositoryProvider;
    Provider bindCurrentAddressDataSource$data_releaseProvider;
    Provider bindEligibleShopsRepository$dataProvider;
    Provider bindLocationRemoteDataSource$data_releaseProvider;
    Provider bindLoyalty$presentation_releaseProvider;
    Provider bindLoyaltyToasts$presentation_releaseProvider;
    Provider bindMetaDataRepository$dataProvider;
    Provider bindOrdersCache$data_releaseProvider;
    Provider bindOrdersRepository$data_releaseProvider;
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
    Provider provideAuth0$implementation_releaseProvider;
    Provider provideAuthPreferences$implementation_releaseProvider;
    Provider provideAuthenticationApiClient$implementation_releaseProvider;
    Provider provideBrazeProvider;
    Provider provideCartLocalDataStoreProvider;
    Provider provideCartRepositoryProvider;
    Provider provideCartStateLocalDataStoreProvider;
    Provider provideConfigRepositoryProvider;
    Provider provideCoreRetrofitProvider;
    Provider provideCredentialsManager$implementation_releaseProvider;
    Provider provideDataStoreProvider;
    Provider provideDispatchersProvider;
    Provider provideEligibleShopsApiService$dataProvider;
    Provider provideEnrollmentApiService$dataProvider;
    Provider provideEventListenerFactoryProvider;
    Provider provideExternalServicesKeyManagerProvider;
    Provider provideFeatureFlagManagerProvider;
    Provider provideGsonProvider;
    Provider provideLastOrderCache$data_releaseProvider;
    Provider provideLastOrdersRepository$data_releaseProvider;
    Provider provideLocalStorageProvider;
    Provider provideLocationProvider;
    Provider provideLocationRepositoryProvider;
    Provider provideLogInfoSetterProvider;
    Provider provideLoggingInterceptorProvider;
    Provider provideLoggingParentSpanInterceptorProvider;
    Provider provideMagicCartResultLocalDataStoreProvider;
    Provider provideMetaDataApiService$dataProvider;
    Provider provideOrderDetailsDeepLinkDataSourceProvider;
    Provider provideOrderOptionsRepositoryProvider;
    Provider provideOrdersApiService$data_releaseProvider;
    Provider providePaymentGatewayRepository$repositories_releaseProvider;
    Provider providePaymentRepositoryProvider;
    Provider providePaymentServiceApi$dataProvider;
    Provider providePushNotificationManagerProvider;
    Provider provideRxPreferencesProvider;
    Provider provideSalesforceInAppSupportChatProvider;
    Provider provideSegmentProvider;
    Provider provideSegmentWrapperProvider;
    Provider provideSharedPreferencesProvider;
    Provider provideSharedPreferencesStorage$implementation_releaseProvider;
    Provider provideShopApiService$dataProvider;
    Provider provideShopRepository$dataProvider;
    Provider provideShopRepositoryProvider;
    Provider provideShopsDataStoreParamsProvider;
    Provider provideStripeProvider;
    Provider provideSummaryApiService$dataProvider;
    Provider provideSupportedTypesManagerProvider;
    Provider provideUserPreferencesProvider;
    Provider providesApplicationCoroutineScopeProvider;
    Provider requestCurrentAddressUseCaseImplProvider;
    Provider serializationUtilsProvider;
    Provider smsOptInControllerProvider;
    Provider storefrontAnalyticsProvider;
    Provider trackTriggeredErrorEventUseCaseProvider;
    Provider userManagerProvider;
    /**
     * This self reference has the same name SwitchingProvider uses. Code here and code in the
     * switch can therefore both read fields as singletonCImpl.x.
     */
    private final SingletonCImpl singletonCImpl = this;
    /**
     * These module instances are kept because their provide methods take the module as an
     * argument. That covers the context factory and the repositories, dispatchers and coroutine
     * scope factories in the switch.
     */
    private final ApplicationContextModule applicationContextModule;
    private final RepositoriesProvidersModule repositoriesProvidersModule;
    private final DispatchersModule dispatchersModule;
    private final CoroutineScopesModule coroutineScopesModule;

    /**
     * One Provider class serves every binding in this component, and the id picks which object
     * get0 builds. get0 runs the constructor or provide method again on every call and keeps
     * nothing itself. Any reuse of an instance has to come from how the field holding this
     * provider is set up.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      /**
       * The (T) casts are unchecked, and nothing here ties an id to the field its provider is
       * stored in. If the two disagree, the ClassCastException appears where the caller casts the
       * result, not in this switch. Every case reads its dependencies through singletonCImpl
       * fields, so those fields must be assigned before the first get() on any provider, or the
       * read finds null.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          case 0:
          return (T) DataModule_ProvideShippingTypeDataSourceFactory.provideShippingTypeDataSource((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          // SharedPreferences is built from the application context. Cases 0, 8, 13, 14, 23, 25,
          // 32, 45, 60, 73 and 81 all read it through this provider's field.
          case 1: // android.content.SharedPreferences
          return (T) DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.torrovik.repositories.cart.CartRepository
          return (T) RepositoriesProvidersModule_ProvideCartRepositoryFactory.provideCartRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(), (CartStateLocalDataStore) singletonCImpl.provideCartStateLocalDataStoreProvider.get(), (CartLocalDataStore) singletonCImpl.provideCartLocalDataStoreProvider.get(), (MagicCartResultLocalDataStore) singletonCImpl.provideMagicCartResultLocalDataStoreProvider.get(), (OrderOptionsRepository) singletonCImpl.provideOrderOptionsRepositoryProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          // This is the one core Retrofit. Cases 2, 36, 38, 40, 42, 48, 50, 53, 58, 63, 64, 65,
          // 70, 84, 90 and 91 are all built from it, so a change to its arguments reaches every
          // one of them. authInterceptor() is a direct method call, so it runs each time this case
          // runs.
          case 3: // retrofit2.Retrofit
          return (T) RetrofitModule_ProvideCoreRetrofitFactory.provideCoreRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authInterceptor(), (ApiConfig) singletonCImpl.provideApiConfigProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get(), (Interceptor) singletonCImpl.provideLoggingParentSpanInterceptorProvider.get(), (Interceptor) singletonCImpl.provideLoggingInterceptorProvider.get(), (EventListener.Factory) singletonCImpl.provideEventListenerFactoryProvider.get());

          // This case starts the auth chain. AuthRepositoryImpl needs CredentialsManager (5),
          // which needs AuthenticationAPIClient (6) and SharedPreferencesStorage (9). The client
          // needs Auth0 (7), and Auth0 needs AuthPreferences (8), which are read from the
          // SharedPreferences of case 1.
          case 4: // com.torrovik.feature.authentication.domain.repository.AuthRepository
          return (T) new AuthRepositoryImpl((CredentialsManager) singletonCImpl.provideCredentialsManager$implementation_releaseProvider.get(), singletonCImpl.tokenPreferenceImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 5: // com.auth0.android.authentication.storage.CredentialsManager
          return (T) ProvidersDIModule_ProvideCredentialsManager$implementation_releaseFactory.provideCredentialsManager$implementation_release((AuthenticationAPIClient) singletonCImpl.provideAuthenticationApiClient$implementation_releaseProvider.get(), (SharedPreferencesStorage) singletonCImpl.provideSharedPreferencesStorage$implementation_releaseProvider.get());

          case 6: // com.auth0.android.authentication.AuthenticationAPIClient
          return (T) ProvidersDIModule_ProvideAuthenticationApiClient$implementation_releaseFactory.provideAuthenticationApiClient$implementation_release((Auth0) singletonCImpl.provideAuth0$implementation_releaseProvider.get());

          case 7: // com.auth0.android.Auth0
          return (T) ProvidersDIModule_ProvideAuth0$implementation_releaseFactory.provideAuth0$implementation_release((AuthPreferences) singletonCImpl.provideAuthPreferences$implementation_releaseProvider.get());

          case 8: // com.torrovik.feature.authentication.domain.repository.AuthPreferences
          return (T) ProvidersDIModule_ProvideAuthPreferences$implementation_releaseFactory.provideAuthPreferences$implementation_release((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          // SharedPreferencesStorage is built straight from the application context, not from the
          // SharedPreferences of case 1.
          case 9: // com.auth0.android.authentication.storage.SharedPreferencesStorage
          return (T) ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_releaseFactory.provideSharedPreferencesStorage$implementation_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // This is the app-level Analytics. BuildConfigVersionProvider is created new each time
          // this case runs rather than read from a field.
          case 10: // com.torrovik.analytics.core.Analytics
          return (T) AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (SegmentAnalyticsWrapper) singletonCImpl.provideSegmentWrapperProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get(), new BuildConfigVersionProvider(), (Braze) singletonCImpl.provideBrazeProvider.get());

          case 11: // com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper
          return (T) AnalyticsModule_ProvideSegmentWrapperFactory.provideSegmentWrapper((com.segment.analytics.kotlin.core.Analytics) singletonCImpl.provideSegmentProvider.get());

          // This is the Segment client itself. It is named in full because the short name
          // Analytics is the imported app-level type from case 10. Case 11 wraps it, and case 95
          // uses it directly.
          case 12: // com.segment.analytics.kotlin.core.Analytics
          return (T) AnalyticsModule_ProvideSegmentFactory.provideSegment(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.torrovik.storage.preferences.user.UserSharedPreferences
          return (T) DataModule_ProvideUserPreferencesFactory.provideUserPreferences((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());

          // RxSharedPreferences wraps the SharedPreferences of case 1. ApiConfig (18) and
          // LocalStorage (89) read through it, and ApiConfig in turn feeds the Retrofit of case 3.
          case 14: // com.f2prateek.rx.preferences2.RxSharedPreferences
          return (T) DataModule_ProvideRxPreferencesFactory.provideRxPreferences((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 15: // com.google.gson.Gson
          // Retrofit (3), user preferences (13), SerializationUtils (24), the last-order cache
          // (60) and LocalStorage (89) all read Gson through this one provider field.
          return (T) DataModule_ProvideGsonFactory.provideGson();

          case 16: // com.torrovik.providers.location.LocationProvider
          return (T) ApplicationModule_ProvideLocationProviderFactory.provideLocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.braze.Braze
          return (T) ApplicationModule_ProvideBrazeFactory.provideBraze(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.torrovik.storage.preferences.api.ApiConfig
          return (T) ConfigModule_ProvideApiConfigFactory.provideApiConfig((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get());

          // Cases 19 and 20 both yield okhttp3.Interceptor, and only the field each is stored in
          // keeps them apart. Case 3 passes the parent-span one before the logging one. Swapping
          // those fields or that argument order puts each interceptor in the other's parameter,
          // and no type check catches it.
          case 19: // okhttp3.Interceptor
          return (T) LoggingModule_ProvideLoggingParentSpanInterceptorFactory.provideLoggingParentSpanInterceptor();

          case 20: // okhttp3.Interceptor
          return (T) LoggingModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 21: // okhttp3.EventListener.Factory
          return (T) LoggingModule_ProvideEventListenerFactoryFactory.provideEventListenerFactory();

          case 22: // com.torrovik.storage.local.cart.state.CartStateLocalDataStore
          return (T) DataModule_ProvideCartStateLocalDataStoreFactory.provideCartStateLocalDataStore();

          case 23: // com.torrovik.storage.local.cart.shop.CartLocalDataStore
          return (T) DataModule_ProvideCartLocalDataStoreFactory.provideCartLocalDataStore((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), (SerializationUtils) singletonCImpl.serializationUtilsProvider.get());

          case 24: // com.torrovik.core.utils.serialization.SerializationUtils
          return (T) new SerializationUtils((Gson) singletonCImpl.provideGsonProvider.get());

          case 25: // com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore
          return (T) DataModule_ProvideMagicCartResultLocalDataStoreFactory.provideMagicCartResultLocalDataStore((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 26: // com.torrovik.repositories.order.OrderOptionsRepository
          return (T) RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory.provideOrderOptionsRepository(singletonCImpl.repositoriesProvidersModule);

          case 27: // com.torrovik.core.utils.dispatchers.DispatchersProvider
          return (T) DispatchersModule_ProvideDispatchersProviderFactory.provideDispatchersProvider(singletonCImpl.dispatchersModule);

          // AuthCallbacksHandler reaches most of the graph. It reads UserManager (51), which reads
          // CartManager (52), and it reads RequestCurrentAddressUseCase (71), which reads
          // UserManager again. Calls such as applyNewUserDataUseCase() and
          // reportAppSettingsUseCase() go to singletonCImpl methods rather than provider fields,
          // so they run each time this case runs.
          case 28: // com.torrovik.storefront.managers.AuthCallbacksHandler
          return (T) new AuthCallbacksHandler((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (LoyaltyToasts) singletonCImpl.bindLoyaltyToasts$presentation_releaseProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (UserManager) singletonCImpl.userManagerProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (LogInfoSetter) singletonCImpl.provideLogInfoSetterProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (LastOrdersRepository) singletonCImpl.provideLastOrdersRepository$data_releaseProvider.get(), (AchievementsRepository) singletonCImpl.bindAchievementsRepository$dataProvider.get(), singletonCImpl.applyNewUserDataUseCase(), singletonCImpl.reportAppSettingsUseCase(), (RequestCurrentAddressUseCase) singletonCImpl.requestCurrentAddressUseCaseImplProvider.get(), singletonCImpl.refreshAchievementsCollectionUseCaseImpl(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 29: // com.torrovik.feature.loyalty.domain.LoyaltyToasts
          return (T) new LoyaltyToastsImpl((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), singletonCImpl.resources(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          // LoyaltyImpl takes AuthRepository from the same field that case 28 reads.
          // keepEligibleShopsRefreshedUseCase() and observeLoyaltyChangesDelegate() are direct
          // method calls, run on each build.
          case 30: // com.torrovik.feature.loyalty.domain.Loyalty
          return (T) new LoyaltyImpl(singletonCImpl.keepEligibleShopsRefreshedUseCase(), singletonCImpl.observeLoyaltyChangesDelegate(), (EligibleShopsRepository) singletonCImpl.bindEligibleShopsRepository$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());

          // The data sources from cases 32, 33 and 34 are passed in as this feature's interfaces.
          // fusedLocationDataSource() and addressByLocationProvider() are direct method calls, run
          // on each build.
          case 31: // com.torrovik.feature.address.domain.repository.AddressRepository
          return (T) new AddressRepositoryImpl((CurrentAddressDataSource) singletonCImpl.bindCurrentAddressDataSource$data_releaseProvider.get(), (AddressRemoteDataSource) singletonCImpl.bindAddressRemoteDataSource$data_releaseProvider.get(), (LocationRemoteDataSource) singletonCImpl.bindLocationRemoteDataSource$data_releaseProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.fusedLocationDataSource(), singletonCImpl.addressByLocationProvider(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 32: // com.torrovik.feature.address.data.local.address.CurrentAddressDataSource
          return (T) new CurrentAddressSharedPreferences((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 33: // com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSource
          return (T) new AddressRemoteDataSourceImpl(singletonCImpl.addressApiService());

          case 34: // com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSource
          return (T) new LocationRemoteDataSourceImpl(singletonCImpl.locationApiService());

          case 35: // com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository
          return (T) new EligibleShopsRepositoryImpl((EligibleShopsAPIService) singletonCImpl.provideEligibleShopsApiService$dataProvider.get(), singletonCImpl.eligibleShopsResponseMapper());

          case 36: // com.torrovik.feature.loyalty.data.api.EligibleShopsAPIService
          return (T) DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory.provideEligibleShopsApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 37: // com.torrovik.feature.loyalty.domain.repository.MetaDataRepository
          return (T) new MetaDataRepositoryImpl((MetaDataApiService) singletonCImpl.provideMetaDataApiService$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 38: // com.torrovik.feature.loyalty.data.api.MetaDataApiService
          return (T) DataDIModuleObject_ProvideMetaDataApiService$dataFactory.provideMetaDataApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 39: // com.torrovik.feature.loyalty.domain.repository.SummaryRepository
          return (T) new SummaryRepositoryImpl((SummaryApiService) singletonCImpl.provideSummaryApiService$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 40: // com.torrovik.feature.loyalty.data.api.SummaryApiService
          return (T) DataDIModuleObject_ProvideSummaryApiService$dataFactory.provideSummaryApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          // This binding is keyed by the concrete EnrollmentRepositoryImpl. The other loyalty
          // repositories in this switch are keyed by their domain interfaces.
          case 41: // com.torrovik.feature.loyalty.data.repository.EnrollmentRepositoryImpl
          return (T) new EnrollmentRepositoryImpl((EnrollmentApiService) singletonCImpl.provideEnrollmentApiService$dataProvider.get());

          case 42: // com.torrovik.feature.loyalty.data.api.EnrollmentApiService
          return (T) DataDIModuleObject_ProvideEnrollmentApiService$dataFactory.provideEnrollmentApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 43: // com.torrovik.repositories.user.UserRepository
          return (T) new SliceUserRepository(singletonCImpl.userApiService(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (UserFlowRepository) singletonCImpl.bindUserFlowRepository$repositories_releaseProvider.get());

          case 44: // com.torrovik.repositories.user.UserFlowRepository
          return (T) new SliceUserFlowRepository();

          case 45: // com.torrovik.core.managers.salesforce.SupportChat
          return (T) ApplicationModule_ProvideSalesforceInAppSupportChatFactory.provideSalesforceInAppSupportChat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          // The application scope is built using the DispatchersProvider of case 27. Cases 28, 45,
          // 52, 67, 75, 82 and 98 receive this scope.
          case 46: // kotlinx.coroutines.CoroutineScope
          return (T) CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory.providesApplicationCoroutineScope(singletonCImpl.coroutineScopesModule, (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          // A new FullShopInMemoryDataStore is created with each ShopRepositoryImpl this case
          // builds. The store is therefore shared only as far as the repository instance itself
          // is.
          case 47: // com.torrovik.feature.shop.domain.ShopRepository
          return (T) new ShopRepositoryImpl((ShopApi) singletonCImpl.provideShopApiService$dataProvider.get(), (PaymentGatewayRepository) singletonCImpl.providePaymentGatewayRepository$repositories_releaseProvider.get(), new FullShopInMemoryDataStore(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 48: // com.welsavik.data.ShopApi
          return (T) ShopDataDIObject_ProvideShopApiService$dataFactory.provideShopApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 49: // com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository
          return (T) new SlicePaymentGatewayRepository((PaymentGatewayServiceApi) singletonCImpl.providePaymentServiceApi$dataProvider.get());

          case 50: // com.torrovik.shared.paymentprovider.api.PaymentGatewayServiceApi
          return (T) ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory.providePaymentServiceApi$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          // UserManager takes two different AddressRepository types. One is
          // com.torrovik.repositories.address.AddressRepository from case 63, and the other is
          // the imported feature.address.domain one from case 31. Only the fully qualified name
          // keeps them apart, because the short name belongs to the import.
          case 51: // com.torrovik.storefront.managers.UserManager
          return (T) new UserManager((CartManager) singletonCImpl.cartManagerProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (com.torrovik.repositories.address.AddressRepository) singletonCImpl.provideAddressRepositoryProvider.get(), (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get(), (LocationRepository) singletonCImpl.provideLocationRepositoryProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), singletonCImpl.applyNewUserDataUseCase(), singletonCImpl.saveAddressUseCase());

          // CartManager takes com.torrovik.repositories.shop.ShopRepository from case 53, which
          // is a different type from the imported ShopRepository of case 47. CartLauncherImpl is
          // created new here and is not shared through any field.
          case 52: // com.torrovik.storefront.managers.CartManager
          return (T) new CartManager((com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (SupportedTypes) singletonCImpl.provideSupportedTypesManagerProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), new CartLauncherImpl(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());

          case 53: // com.torrovik.repositories.shop.ShopRepository
          return (T) RepositoriesProvidersModule_ProvideShopRepositoryFactory.provideShopRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(), (ConsumerMenuMapper) singletonCImpl.consumerMenuMapperProvider.get());

          case 54: // com.torrovik.core.utils.mappers.ConsumerMenuMapper
          return (T) new ConsumerMenuMapper();

          case 55: // com.torrovik.core.data.analytics.StorefrontAnalytics
          return (T) new StorefrontAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (SegmentAnalyticsWrapper) singletonCImpl.provideSegmentWrapperProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (Braze) singletonCImpl.provideBrazeProvider.get());

          case 56: // com.torrovik.core.managers.supportedtypes.SupportedTypes
          return (T) ApplicationModule_ProvideSupportedTypesManagerFactory.provideSupportedTypesManager();

          case 57: // com.torrovik.feature.orders.domain.repository.OrdersRepository
          return (T) new OrdersRepositoryImpl((OrdersApiService) singletonCImpl.provideOrdersApiService$data_releaseProvider.get(), (OrdersCache) singletonCImpl.bindOrdersCache$data_releaseProvider.get(), singletonCImpl.orderMapper(), (Cache) singletonCImpl.provideLastOrderCache$data_releaseProvider.get());

          case 58: // com.torrovik.feature.orders.data.remote.OrdersApiService
          return (T) OrdersModule_ProvideOrdersApiService$data_releaseFactory.provideOrdersApiService$data_release((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 59: // com.torrovik.feature.orders.data.cache.OrdersCache
          return (T) new OrdersCacheImpl();

          case 60: // com.torrovik.storage.local.caches.Cache
          return (T) OrdersModule_ProvideLastOrderCache$data_releaseFactory.provideLastOrderCache$data_release((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());

          case 61: // com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
          return (T) new TrackTriggeredErrorEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 62: // com.torrovik.managers.remoteconfig.FeatureFlagManager
          return (T) RemoteConfigModule_ProvideFeatureFlagManagerFactory.provideFeatureFlagManager();

          case 63: // com.torrovik.repositories.address.AddressRepository
          return (T) RepositoriesProvidersModule_ProvideAddressRepositoryFactory.provideAddressRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 64: // com.torrovik.repositories.payment.PaymentRepository
          return (T) RepositoriesProvidersModule_ProvidePaymentRepositoryFactory.providePaymentRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 65: // com.torrovik.repositories.location.LocationRepository
          return (T) RepositoriesProvidersModule_ProvideLocationRepositoryFactory.provideLocationRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 66: // com.torrovik.utils.logger.core.LogInfoSetter
          return (T) LoggingModule_ProvideLogInfoSetterFactory.provideLogInfoSetter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 67: // com.torrovik.managers.pushnotification.PushNotificationManager
          return (T) ApplicationModule_ProvidePushNotificationManagerFactory.providePushNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 68: // com.torrovik.feature.reordering.domain.repository.LastOrdersRepository
          return (T) new LastOrdersRepositoryImpl();

          case 69: // com.torrovik.feature.loyalty.domain.repository.AchievementsRepository
          return (T) new AchievementsRepositoryImpl((AchievementsApiService) singletonCImpl.provideAchievementsApiService$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 70: // com.torrovik.feature.loyalty.data.api.AchievementsApiService
          return (T) DataDIModuleObject_ProvideAchievementsApiService$dataFactory.provideAchievementsApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 71: // com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase
          return (T) new RequestCurrentAddressUseCaseImpl((UserManager) singletonCImpl.userManagerProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 72:
          return (T) RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory.provideOrderDetailsDeepLinkRepository(singletonCImpl.repositoriesProvidersModule, (OrderDetailsDeepLinkDataSource) singletonCImpl.provideOrderDetailsDeepLinkDataSourceProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get());

          case 73: // com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource
          return (T) DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory.provideOrderDetailsDeepLinkDataSource((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 74: // com.torrovik.feature.orders.presentation.worker.OrdersWorkManagerDelegate
          return (T) new OrdersWorkManagerDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // OrderedShopRepository is read from the OrdersRepository field and CartShopRepository
          // from the CartRepository field. The objects held by those providers must also implement
          // these types, or the cast fails at runtime. ShopRepository here is the
          // feature.shop.domain one from case 47, not the repositories.shop one.
          case 75: // com.torrovik.feature.shophome.presentation.manager.ConsumerShopManager
          return (T) new ConsumerShopManager((CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (OrderedShopRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (CartShopRepository) singletonCImpl.provideCartRepositoryProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), singletonCImpl.clearCartUseCaseImpl(), (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());

          case 76: // com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
          return (T) new ConsumerShopRepositoryImpl((DataStoreProvider) singletonCImpl.provideDataStoreProvider.get(), (DataStoreParams) singletonCImpl.provideShopsDataStoreParamsProvider.get());

          case 77: // com.torrovik.core.utils.datastore.core.DataStoreProvider
          return (T) DataStoreProviderModule_ProvideDataStoreProviderFactory.provideDataStoreProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The params come from the same DataStoreProvider field that case 76 reads.
          // ConsumerShopRepositoryImpl therefore gets both of its arguments from one provider.
          case 78: // com.torrovik.core.utils.datastore.core.DataStoreParams
          return (T) ShopHomeModule_ProvideShopsDataStoreParamsFactory.provideShopsDataStoreParams((DataStoreProvider) singletonCImpl.provideDataStoreProvider.get());

          case 79: // com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
          return (T) new AddViewedShopUseCaseImpl((ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get());

          case 80:
          return (T) ApplicationModule_ProvideAppStateFactory.provideAppState();

          case 81: // com.torrovik.storefront.util.preferences.ApplicationLifecycleHandler
          return (T) new ApplicationLifecycleHandler((StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.reportAppSettingsUseCase(), singletonCImpl.analyticSessionController(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (SmsOptInController) singletonCImpl.smsOptInControllerProvider.get(), singletonCImpl.deepLinkingAnalyticsManager(), singletonCImpl.refreshAchievementsCollectionUseCaseImpl());

          case 82: // com.torrovik.storefront.usecases.smsoptin.SmsOptInController
          return (T) new SmsOptInController((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), singletonCImpl.getSmsOptInStatusUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 83:
          return (T) DataModule_ProvideSmsOptInLocalDataSourceFactory.provideSmsOptInLocalDataSource();

          case 84:
          return (T) RepositoriesProvidersModule_ProvideOrderRepositoryFactory.provideOrderRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(), singletonCImpl.attributionSourceLocalDataStore());

          case 85: // com.torrovik.storefront.util.preferences.AlertReceiverLifecycleHandler
          return (T) new AlertReceiverLifecycleHandler(singletonCImpl.storefrontAlertReceiver());

          case 86: // com.torrovik.storefront.managers.StorefrontAlertDialogDelegate
          return (T) new StorefrontAlertDialogDelegate();

          case 87:
          return (T) ApplicationModule_ProvideStripeProviderFactory.provideStripeProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (ExternalServicesKeyManager) singletonCImpl.provideExternalServicesKeyManagerProvider.get());

          // ExternalServicesKeyManager is read by case 87 and by PaymentConfigProvider in case 99.
          // It needs LocalStorage (89) and ConfigRepository (90), and the latter is built on the
          // core Retrofit.
          case 88: // com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager
          return (T) ConfigModule_ProvideExternalServicesKeyManagerFactory.provideExternalServicesKeyManager((LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (ConfigRepository) singletonCImpl.provideConfigRepositoryProvider.get());

          case 89: // com.torrovik.storage.local.preferences.LocalStorage
          return (T) DataModule_ProvideLocalStorageFactory.provideLocalStorage((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());

          case 90: // com.torrovik.repositories.config.ConfigRepository
          return (T) RepositoriesProvidersModule_ProvideConfigRepositoryFactory.provideConfigRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 91:
          return (T) RepositoriesProvidersModule_ProvideFeedRepositoryFactory.provideFeedRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          // Context and WorkerParameters arrive with each create call. The repository and
          // dispatchers are fetched from their providers inside create, when each OrdersWorker is
          // made, not when this factory is built.
          case 92: // com.torrovik.feature.orders.presentation.worker.OrdersWorker_AssistedFactory
          return (T) new OrdersWorker_AssistedFactory() {
            @Override
            public OrdersWorker create(Context context, WorkerParameters params) {
              return new OrdersWorker(context, params, (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());}
          };

          case 93: // com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
          return (T) new CartCTAButtonPaddingUseCase(singletonCImpl.resources(), singletonCImpl.cartButtonUseCase());

          case 94: // com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository
          return (T) new DisclosureFeesRepository((ConfigRepository) singletonCImpl.provideConfigRepositoryProvider.get(), singletonCImpl.serviceFeesDataSource());

          // The deep link chain runs from AppsFlyerDestination (96) through DeepLinksMediator (97)
          // to AppsFlyerDeepLinkingManager (98). DeepLinksStarter receives that destination
          // together with the Segment client of case 12.
          case 95: // com.torrovik.managers.deeplinking.DeepLinksStarter
          return (T) new DeepLinksStarter((AppsFlyerDestination) singletonCImpl.provideAppsFlyerDestinationProvider.get(), (com.segment.analytics.kotlin.core.Analytics) singletonCImpl.provideSegmentProvider.get());

          case 96: // com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination
          return (T) AnalyticsModule_ProvideAppsFlyerDestinationFactory.provideAppsFlyerDestination(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (DeepLinksMediator) singletonCImpl.deepLinksMediatorProvider.get());

          case 97: // com.torrovik.managers.deeplinking.DeepLinksMediator
          return (T) new DeepLinksMediator((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get());

          case 98: // com.torrovik.managers.deeplinking.AppsFlyerDeepLinkingManager
          return (T) new AppsFlyerDeepLinkingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.deepLinkingAnalyticsManager(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (Braze) singletonCImpl.provideBrazeProvider.get(), singletonCImpl.deepLinkHandlerImpl(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 99: // com.torrovik.storefront.managers.PaymentConfigProvider
          return (T) new PaymentConfigProvider((PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (ExternalServicesKeyManager) singletonCImpl.provideExternalServicesKeyManagerProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          // Ids outside 0 to 99 match no binding. Reaching this means a provider was created with
          // an id that has no case, and the id is passed to the error so it can be found.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
