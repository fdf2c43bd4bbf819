package com.torrovik.storefront;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Geocoder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.common.collect.ImmutableMap;
import com.torrovik.addressmanagement.domain.usecase.SaveAddressUseCase;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.usecases.ReportAppSettingsUseCase;
import com.torrovik.core.usecases.cart.ClearCartUseCaseImpl;
import com.torrovik.core.utils.decoder.Base64Utf8Decoder;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.data.di.AddressDataModule;
import com.torrovik.feature.address.data.di.AddressDataModule_ProvideContextFactory;
import com.torrovik.feature.address.data.di.AddressDataModule_ProvideFusedLocationProviderClientFactory;
import com.torrovik.feature.address.data.di.AddressDataModule_ProvideGeocoderFactory;
import com.torrovik.feature.address.data.di.AddressDataModule_ProvideSettingsClientFactory;
import com.torrovik.feature.address.data.local.address.AddressByLocationProvider;
import com.torrovik.feature.address.data.local.location.FusedLocationDataSource;
import com.torrovik.feature.address.data.usecases.IsShopOutOfPickupZoneUseCaseImpl;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase;
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase;
import com.torrovik.feature.address.domain.usecases.locationname.GetLocationNameByLatLngUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.authentication.implementation.data.TokenPreferenceImpl;
import com.torrovik.feature.authentication.implementation.data.TokenProvider;
import com.torrovik.feature.authentication.implementation.network.AuthInterceptor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule;
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule;
import com.torrovik.feature.orders.data.mapper.OrderDateMapper;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager;
import com.torrovik.managers.deeplinking.handler.DeepLinkHandlerImpl;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserImpl;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserLegacyImpl;
import com.torrovik.managers.deeplinking.usecase.SaveAttributionSourceUseCase;
import com.torrovik.managers.honestpricing.di.ServiceFeeDisclosureProvidersModule;
import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepository;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCaseImpl;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.remote.api.address.AddressApiService;
import com.torrovik.remote.api.fees.FeeDisclosureApiService;
import com.torrovik.remote.api.location.LocationApiService;
import com.torrovik.remote.api.user.UserApiService;
import com.torrovik.repositories.cart.CartButtonUseCase;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.repositories.smsoptin.SmsOptInRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.shipping.data.repository.ShippingTypeRepositoryImpl;
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource;
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore;
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource;
import com.torrovik.storefront.broadcastReceiver.StorefrontAlertReceiver;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.ApiServiceModule_AddressApiServiceFactory;
import com.torrovik.storefront.di.ApiServiceModule_ProvideFeeDisclosureApiServiceFactory;
import com.torrovik.storefront.di.ApiServiceModule_ProvideLocationApiServiceFactory;
import com.torrovik.storefront.di.ApiServiceModule_ProvideUserApiServiceFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideResourcesFactory;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.DataModule_ProvideAttributionSourceLocalDataStoreFactory;
import com.torrovik.storefront.di.DispatchersModule;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory;
import com.torrovik.storefront.di.UseCasesModule;
import com.torrovik.storefront.di.UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory;
import com.torrovik.storefront.managers.StorefrontAlertDialogDelegate;
import com.torrovik.storefront.usecases.loyalty.RefreshAchievementsCollectionUseCaseImpl;
import com.torrovik.storefront.usecases.smsoptin.GetSmsOptInStatusUseCase;
import com.torrovik.storefront.usecases.user.ApplyNewUserDataUseCase;
import com.torrovik.storefront.util.preferences.AnalyticSessionController;
import com.torrovik.storefront.view.launchers.ShopMenuLauncherImpl;
import com.torrovik.utils.logger.core.LogInfoSetter;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Entry point for the application-wide dependency graph; all wiring lives in the nested
 * SingletonCImpl.
 */
public final class DaggerConsumerApp_HiltComponents_SingletonC {

  /**
   * Holds the module instances and shared Provider fields for the whole app. Each accessor below
   * either reads a Provider field or builds a new object on every call, so only Provider-backed
   * values are shared between callers.
   */
  private static final class SingletonCImpl extends ConsumerApp_HiltComponents.SingletonC {
    private final RepositoriesProvidersModule repositoriesProvidersModule;

    private final ApplicationContextModule applicationContextModule;

    private final ApiServiceModule apiServiceModule;

    private final AddressDataModule addressDataModule;

    private final DispatchersModule dispatchersModule;

    private final CoroutineScopesModule coroutineScopesModule;

    private final UseCasesModule useCasesModule;

    private final ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModule;

    private final LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    private final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private final NotificationsDataModule notificationsDataModule;

    private final ImageLoaderModule imageLoaderModule;

    /**
     * These Provider fields are assigned in the initialize steps, never in field initializers.
     * Every accessor below calls get() on them, so none of the accessors may run before the
     * constructor finishes.
     */
    Provider provideDispatchersProvider;

    Provider providesApplicationCoroutineScopeProvider;

    Provider provideFeatureFlagManagerProvider;

    Provider addressRepositoryImplProvider;

    Provider bindAddViewedShopUseCaseProvider;

    Provider provideAnalyticsProvider;

    Provider bindAchievementsRepository$dataProvider;

    Provider authRepositoryImplProvider;

    Provider ordersWorker_AssistedFactoryProvider;

    Provider providePushNotificationManagerProvider;

    Provider provideCoreRetrofitProvider;

    Provider bindUserRepository$repositories_releaseProvider;

    Provider provideCartRepositoryProvider;

    Provider provideLocationProvider;

    Provider provideSmsOptInLocalDataSourceProvider;

    Provider provideOrderRepositoryProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideShippingTypeDataSourceProvider;

    Provider provideLogInfoSetterProvider;

    Provider storefrontAnalyticsProvider;

    Provider bindFeeDisclosureRepositoryProvider;

    Provider storefrontAlertDialogDelegateProvider;

    SingletonCImpl(AddressDataModule addressDataModuleParam,
        com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2Param,
        ApiServiceModule apiServiceModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam,
        ImageLoaderModule imageLoaderModuleParam,
        LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam,
        NotificationsDataModule notificationsDataModuleParam,
        RepositoriesProvidersModule repositoriesProvidersModuleParam,
        ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam,
        UseCasesModule useCasesModuleParam) {
      // Module fields are set before any initialize step runs. Anything reached during setup that
      // reads a module field through an accessor then sees it non-null.
      this.repositoriesProvidersModule = repositoriesProvidersModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.addressDataModule = addressDataModuleParam;
      this.dispatchersModule = dispatchersModuleParam;
      this.coroutineScopesModule = coroutineScopesModuleParam;
      this.useCasesModule = useCasesModuleParam;
      this.serviceFeeDisclosureProvidersModule = serviceFeeDisclosureProvidersModuleParam;
      this.locationPermissionPreferencesModule = locationPermissionPreferencesModuleParam;
      this.apiServiceModule2 = apiServiceModule2Param;
      this.notificationsDataModule = notificationsDataModuleParam;
      this.imageLoaderModule = imageLoaderModuleParam;
      // The initialize steps run in a fixed order, one after another, on the same module
      // arguments. A Provider built in a later step may refer to one assigned in an earlier step,
      // so keep the order when adding bindings.
      initialize(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize2(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize3(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize4(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize5(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize6(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize7(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize8(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
    }

    TokenPreferenceImpl tokenPreferenceImpl() {
      // Builds a new TokenPreferenceImpl on each call. Stored token state is shared only through
      // the SharedPreferences from provideSharedPreferencesProvider.
      return new TokenPreferenceImpl((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    // The auth repository binding serves as both the repository and the token provider.
    AuthInterceptor authInterceptor() {
      return new AuthInterceptor((AuthRepository) authRepositoryImplProvider.get(), (TokenProvider) authRepositoryImplProvider.get());
    }

    com.torrovik.feature.orders.data.mapper.OrderMapper orderMapper() {
      // The mapper and its date mapper are built fresh on each call and are never shared.
      return new com.torrovik.feature.orders.data.mapper.OrderMapper(new OrderDateMapper());
    }

    AddressApiService addressApiService() {
      return ApiServiceModule_AddressApiServiceFactory.addressApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    LocationApiService locationApiService() {
      return ApiServiceModule_ProvideLocationApiServiceFactory.provideLocationApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    Context context() {
      // The Application is routed through AddressDataModule to get a Context. resources() instead
      // takes ApplicationContextModule's context directly, so the two paths can differ if the
      // module changes it.
      return AddressDataModule_ProvideContextFactory.provideContext(addressDataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    FusedLocationProviderClient fusedLocationProviderClient() {
      // Calls context() again rather than reusing a cached value, because nothing here caches it.
      return AddressDataModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(addressDataModule, context());
    }

    SettingsClient settingsClient() {
      return AddressDataModule_ProvideSettingsClientFactory.provideSettingsClient(addressDataModule, context());
    }

    FusedLocationDataSource fusedLocationDataSource() {
      // A single call reaches context() three times: once directly, once through
      // fusedLocationProviderClient() and once through settingsClient().
      return new FusedLocationDataSource(context(), fusedLocationProviderClient(), settingsClient(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    Geocoder geocoder() {
      return AddressDataModule_ProvideGeocoderFactory.provideGeocoder(addressDataModule, context());
    }

    AddressByLocationProvider addressByLocationProvider() {
      // Each call gets a newly built Geocoder, so no Geocoder is shared between callers.
      return new AddressByLocationProvider(geocoder());
    }

    ShippingTypeRepositoryImpl shippingTypeRepositoryImpl() {
      // Not cached. checkShopStatusUseCase() and shouldShowServiceFeesUseCaseImpl() each get their
      // own instance. Anything they share comes only from the ShippingTypeDataSource provider.
      return new ShippingTypeRepositoryImpl((ShippingTypeDataSource) provideShippingTypeDataSourceProvider.get());
    }

    UserApiService userApiService() {
      return ApiServiceModule_ProvideUserApiServiceFactory.provideUserApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ApplyNewUserDataUseCase applyNewUserDataUseCase() {
      return new ApplyNewUserDataUseCase((LogInfoSetter) provideLogInfoSetterProvider.get(), (StorefrontAnalytics) storefrontAnalyticsProvider.get(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    SaveAddressUseCase saveAddressUseCase() {
      return new SaveAddressUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    ReportAppSettingsUseCase reportAppSettingsUseCase() {
      // Auth and user state come from the shared repository providers. The use case object itself
      // is new on each call.
      return new ReportAppSettingsUseCase((Analytics) provideAnalyticsProvider.get(), (AuthRepository) authRepositoryImplProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (LocationProvider) provideLocationProvider.get());
    }

    AnalyticSessionController analyticSessionController() {
      // Each controller wraps its own freshly built ReportAppSettingsUseCase.
      return new AnalyticSessionController(reportAppSettingsUseCase());
    }

    SmsOptInRepository smsOptInRepository() {
      // The repository is rebuilt through the module on every call. Retrofit and the local data
      // source are the shared parts.
      return RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory.provideSmsOptInRepository(repositoriesProvidersModule, (Retrofit) provideCoreRetrofitProvider.get(), (SmsOptInLocalDataSource) provideSmsOptInLocalDataSourceProvider.get());
    }

    GetSmsOptInStatusUseCase getSmsOptInStatusUseCase() {
      return new GetSmsOptInStatusUseCase(smsOptInRepository(), (Analytics) provideAnalyticsProvider.get());
    }

    AnalyticsExtractor analyticsExtractor() {
      // Each extractor gets its own decoder instance.
      return new AnalyticsExtractor(new Base64Utf8Decoder());
    }

    AttributionSourceLocalDataStore attributionSourceLocalDataStore() {
      // Reads the same SharedPreferences provider as tokenPreferenceImpl() and
      // deepLinkingAnalyticsManager().
      return DataModule_ProvideAttributionSourceLocalDataStoreFactory.provideAttributionSourceLocalDataStore((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    SaveAttributionSourceUseCase saveAttributionSourceUseCase() {
      return UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory.provideSaveAttributionSourceUseCase(useCasesModule, (OrderRepository) provideOrderRepositoryProvider.get());
    }

    DeepLinkHandlerImpl deepLinkHandlerImpl() {
      // Both the current and the legacy parser are passed in, new on each call.
      return new DeepLinkHandlerImpl(new DeepLinkParserImpl(), new DeepLinkParserLegacyImpl(), saveAttributionSourceUseCase(), (Analytics) provideAnalyticsProvider.get());
    }

    DeepLinkingAnalyticsManager deepLinkingAnalyticsManager() {
      // One call builds two Base64Utf8Decoder instances, one inside analyticsExtractor() and one
      // here. It also builds a fresh DeepLinkHandlerImpl with its own parsers.
      return new DeepLinkingAnalyticsManager((Analytics) provideAnalyticsProvider.get(), analyticsExtractor(), deepLinkHandlerImpl(), (SharedPreferences) provideSharedPreferencesProvider.get(), new Base64Utf8Decoder());
    }

    RefreshAchievementsCollectionUseCaseImpl refreshAchievementsCollectionUseCaseImpl(
        ) {
      // Takes the auth repository as a third dependency alongside achievements and dispatchers.
      return new RefreshAchievementsCollectionUseCaseImpl((AchievementsRepository) bindAchievementsRepository$dataProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (AuthRepository) authRepositoryImplProvider.get());
    }

    StorefrontAlertReceiver storefrontAlertReceiver() {
      // The receiver gets the dialog delegate from a Provider, so every receiver built here reads
      // the same binding.
      return new StorefrontAlertReceiver((StorefrontAlertDialogDelegate) storefrontAlertDialogDelegateProvider.get());
    }

    GetCurrentLocationUseCase getCurrentLocationUseCase() {
      // This and the next two use cases wrap the same addressRepositoryImplProvider binding. Only
      // the use case objects differ.
      return new GetCurrentLocationUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    GetAddressByLocationNameUseCase getAddressByLocationNameUseCase() {
      return new GetAddressByLocationNameUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    GetLocationNameByLatLngUseCase getLocationNameByLatLngUseCase() {
      return new GetLocationNameByLatLngUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    ShopMenuLauncherImpl shopMenuLauncherImpl() {
      // The scope comes from the application coroutine scope provider, not from the caller.
      return new ShopMenuLauncherImpl((AddViewedShopUseCase) bindAddViewedShopUseCaseProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get());
    }

    // Worker factories keyed by the worker's class name.
    Map<String, javax.inject.Provider> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The key must be the worker class's fully qualified name exactly as written. If
      // OrdersWorker is renamed or moved without updating this string, the lookup finds no
      // factory. ImmutableMap.of throws IllegalArgumentException on duplicate keys, so each worker
      // needs a distinct name. The value is the Provider itself, resolved only when a worker is
      // created.
      return ImmutableMap.of("com.torrovik.feature.orders.presentation.worker.OrdersWorker", ordersWorker_AssistedFactoryProvider);
    }

    Resources resources() {
      // Uses the context from ApplicationContextModule directly, not the AddressDataModule route
      // used by context().
      return ApplicationModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    CartButtonUseCase cartButtonUseCase() {
      // New use case per call; the cart repository and dispatchers come from shared providers.
      return new CartButtonUseCase((CartRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    CheckShopStatusUseCase checkShopStatusUseCase() {
      // provideCartRepositoryProvider is read here as a DeliveryTimeRepository, the same provider
      // that cartButtonUseCase() and clearCartUseCaseImpl() read as a CartRepository. Replacing
      // that binding must keep both types. The pickup-zone check is built fresh on each call.
      return new CheckShopStatusUseCase(shippingTypeRepositoryImpl(), new IsShopOutOfPickupZoneUseCaseImpl(), (DeliveryTimeRepository) provideCartRepositoryProvider.get());
    }

    FeeDisclosureApiService feeDisclosureApiService() {
      // Built from the same core Retrofit as the address, location and user services.
      return ApiServiceModule_ProvideFeeDisclosureApiServiceFactory.provideFeeDisclosureApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ShouldShowServiceFeesUseCaseImpl shouldShowServiceFeesUseCaseImpl() {
      // Combines the address repository, feature flags, a fresh shipping type repository and the
      // fee disclosure binding. Only the last three come from shared providers, apart from the
      // fresh repository.
      return new ShouldShowServiceFeesUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get(), (FeatureFlagManager) provideFeatureFlagManagerProvider.get(), shippingTypeRepositoryImpl(), (FeeDisclosureRepository) bindFeeDisclosureRepositoryProvider.get());
    }

    ClearCartUseCaseImpl clearCartUseCaseImpl() {
      // New use case per call over the shared cart repository provider.
      return new ClearCartUseCaseImpl((CartRepository) provideCartRepositoryProvider.get());
    }
  }
}
