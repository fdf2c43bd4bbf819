package com.torrovik.storefront;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Geocoder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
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
import com.torrovik.feature.address.data.usecases.GetAddressWithCompleteDetailsUseCaseImpl;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.authentication.implementation.data.TokenPreferenceImpl;
import com.torrovik.feature.authentication.implementation.data.TokenProvider;
import com.torrovik.feature.authentication.implementation.network.AuthInterceptor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule;
import com.torrovik.feature.loyalty.data.mapper.EligibleShopsResponseMapper;
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository;
import com.torrovik.feature.loyalty.domain.repository.EnrollmentRepository;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;
import com.torrovik.feature.loyalty.domain.usecase.EnrollUserUseCase;
import com.torrovik.feature.loyalty.domain.usecase.KeepEligibleShopsRefreshedUseCase;
import com.torrovik.feature.loyalty.presentation.usecases.ObserveLoyaltyChangesDelegate;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule;
import com.torrovik.feature.orders.data.mapper.OrderDateMapper;
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager;
import com.torrovik.managers.deeplinking.handler.DeepLinkHandlerImpl;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserImpl;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserLegacyImpl;
import com.torrovik.managers.deeplinking.usecase.SaveAttributionSourceUseCase;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.remote.api.address.AddressApiService;
import com.torrovik.remote.api.location.LocationApiService;
import com.torrovik.remote.api.user.UserApiService;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.repositories.smsoptin.SmsOptInRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.accessibility.di.AccessibilityDataDIModule;
import com.torrovik.shared.shipping.data.repository.ShippingTypeRepositoryImpl;
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource;
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore;
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource;
import com.torrovik.storefront.broadcastReceiver.StorefrontAlertReceiver;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.ApiServiceModule_AddressApiServiceFactory;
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
import com.torrovik.utils.logger.core.LogInfoSetter;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger singleton component for the storefront application. The singleton implementation's
 * constructor runs the eight initialization steps; its factory methods build the app's
 * repositories, use cases, data sources and receivers.
 */
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  /**
   * Collaborators read through a Provider field come from that provider's get(). Every factory
   * method here returns a new object on each call, so state kept inside such an object is never
   * shared between two callers.
   */
  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {
    private final AccessibilityDataDIModule accessibilityDataDIModule;

    private final ApplicationContextModule applicationContextModule;

    private final RepositoriesProvidersModule repositoriesProvidersModule;

    private final AddressDataModule addressDataModule;

    private final LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    private final NotificationsDataModule notificationsDataModule;

    private final ApiServiceModule apiServiceModule;

    private final UseCasesModule useCasesModule;

    private final ImageLoaderModule imageLoaderModule;

    /**
     * This module shares its simple name with com.torrovik.storefront.di.ApiServiceModule, so it
     * is named in full and stored with a numeric suffix. The two types differ, so mixing them up
     * fails to compile.
     */
    private final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private final CoroutineScopesModule coroutineScopesModule;

    private final DispatchersModule dispatchersModule;

    Provider provideDispatchersProvider;

    Provider provideCoreRetrofitProvider;

    Provider provideSmsOptInLocalDataSourceProvider;

    Provider provideCartRepositoryProvider;

    Provider provideOrderRepositoryProvider;

    Provider provideLogInfoSetterProvider;

    Provider storefrontAnalyticsProvider;

    Provider providePushNotificationManagerProvider;

    Provider provideFeatureFlagManagerProvider;

    Provider storefrontAlertDialogDelegateProvider;

    Provider provideAnalyticsProvider;

    Provider bindUserRepository$repositories_releaseProvider;

    Provider provideLocationProvider;

    Provider bindMetaDataRepository$dataProvider;

    Provider bindSummaryRepository$dataProvider;

    Provider bindEnrollmentRepository$dataProvider;

    Provider bindAchievementsRepository$dataProvider;

    Provider bindEligibleShopsRepository$dataProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideShippingTypeDataSourceProvider;

    Provider authRepositoryImplProvider;

    Provider addressRepositoryImplProvider;

    /**
     * Parameters are ordered by simple module class name, not by the order of the fields assigned
     * below. All twelve are forwarded unchanged to every initialize step.
     */
    SingletonCImpl(AccessibilityDataDIModule accessibilityDataDIModuleParam,
        AddressDataModule addressDataModuleParam,
        ApiServiceModule apiServiceModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        CoroutineScopesModule coroutineScopesModuleParam,
        DispatchersModule dispatchersModuleParam,
        ImageLoaderModule imageLoaderModuleParam,
        LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam,
        com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2Param,
        NotificationsDataModule notificationsDataModuleParam,
        RepositoriesProvidersModule repositoriesProvidersModuleParam,
        UseCasesModule useCasesModuleParam) {
      // Only some module references are read again after construction. addressDataModule,
      // apiServiceModule, applicationContextModule, repositoriesProvidersModule and useCasesModule
      // are passed to module factory functions below.
      this.accessibilityDataDIModule = accessibilityDataDIModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoriesProvidersModule = repositoriesProvidersModuleParam;
      this.addressDataModule = addressDataModuleParam;
      this.locationPermissionPreferencesModule = locationPermissionPreferencesModuleParam;
      this.notificationsDataModule = notificationsDataModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.useCasesModule = useCasesModuleParam;
      this.imageLoaderModule = imageLoaderModuleParam;
      this.apiServiceModule2 = apiServiceModule2Param;
      this.coroutineScopesModule = coroutineScopesModuleParam;
      this.dispatchersModule = dispatchersModuleParam;

      // The factory methods below call get() on the Provider fields, and this constructor body
      // never assigns them. Nothing may call a factory method until initialize through initialize8
      // have run. The steps run in this order, so keep it unless you know which providers each
      // step reads.
      initialize(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize2(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize3(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize4(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize5(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize6(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize7(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize8(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
    }

    /**
     * Each call builds a separate repository around the shared data source. For example,
     * eligibleShopsResponseMapper and keepEligibleShopsRefreshedUseCase each hold their own
     * instance.
     */
    ShippingTypeRepositoryImpl shippingTypeRepositoryImpl() {
      return new ShippingTypeRepositoryImpl((ShippingTypeDataSource) provideShippingTypeDataSourceProvider.get());
    }

    /**
     * The token preference, the attribution source store and the deep-link analytics manager all
     * read the same SharedPreferences provider. Keys written by one are visible to the others.
     */
    TokenPreferenceImpl tokenPreferenceImpl() {
      return new TokenPreferenceImpl((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    /**
     * The same provider is read twice and cast to two interfaces. Whatever it yields must
     * implement both AuthRepository and TokenProvider, or the second cast throws
     * ClassCastException. Whether both calls return one object depends on how the provider is
     * built, not on this method.
     */
    AuthInterceptor authInterceptor() {
      return new AuthInterceptor(
          (AuthRepository) authRepositoryImplProvider.get(),
          (TokenProvider) authRepositoryImplProvider.get()
          );
    }

    AddressApiService addressApiService() {
      // The address, location and user API services and the SMS opt-in repository are all built
      // from the same core Retrofit provider. Each call goes through the module method again.
      return ApiServiceModule_AddressApiServiceFactory.addressApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    LocationApiService locationApiService() {
      return ApiServiceModule_ProvideLocationApiServiceFactory.provideLocationApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    /**
     * The Application is routed through AddressDataModule rather than used directly. This is the
     * Context the address and location objects receive.
     */
    Context context() {
      return AddressDataModule_ProvideContextFactory.provideContext(addressDataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    FusedLocationProviderClient fusedLocationProviderClient() {
      return AddressDataModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(addressDataModule, context());
    }

    SettingsClient settingsClient() {
      return AddressDataModule_ProvideSettingsClientFactory.provideSettingsClient(addressDataModule, context());
    }

    /**
     * One data source triggers four context() calls: one here, and one each inside
     * fusedLocationProviderClient(), settingsClient() and this constructor argument. Both clients
     * are also rebuilt on every call.
     */
    FusedLocationDataSource fusedLocationDataSource() {
      return new FusedLocationDataSource(context(), fusedLocationProviderClient(), settingsClient(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    Geocoder geocoder() {
      return AddressDataModule_ProvideGeocoderFactory.provideGeocoder(addressDataModule, context());
    }

    AddressByLocationProvider addressByLocationProvider() {
      return new AddressByLocationProvider(geocoder());
    }

    EligibleShopsResponseMapper eligibleShopsResponseMapper() {
      return new EligibleShopsResponseMapper(shippingTypeRepositoryImpl());
    }

    GetAddressWithCompleteDetailsUseCaseImpl getAddressWithCompleteDetailsUseCaseImpl() {
      return new GetAddressWithCompleteDetailsUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get());
    }

    KeepEligibleShopsRefreshedUseCase keepEligibleShopsRefreshedUseCase() {
      return new KeepEligibleShopsRefreshedUseCase((AddressRepository) addressRepositoryImplProvider.get(), shippingTypeRepositoryImpl(), (EligibleShopsRepository) bindEligibleShopsRepository$dataProvider.get(), getAddressWithCompleteDetailsUseCaseImpl());
    }

    EnrollUserUseCase enrollUserUseCase() {
      return new EnrollUserUseCase((EnrollmentRepository) bindEnrollmentRepository$dataProvider.get(), (SummaryRepository) bindSummaryRepository$dataProvider.get());
    }

    UserApiService userApiService() {
      return ApiServiceModule_ProvideUserApiServiceFactory.provideUserApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ObserveLoyaltyChangesDelegate observeLoyaltyChangesDelegate() {
      // The summary repository reaches this delegate twice, once directly and once inside the
      // EnrollUserUseCase built for it. Both come from bindSummaryRepository$dataProvider.
      return new ObserveLoyaltyChangesDelegate((MetaDataRepository) bindMetaDataRepository$dataProvider.get(), (SummaryRepository) bindSummaryRepository$dataProvider.get(), enrollUserUseCase(), (AuthRepository) authRepositoryImplProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get());
    }

    Resources resources() {
      // Resources come from ApplicationContextModule's Context directly, not from the
      // AddressDataModule route that context() takes.
      return ApplicationModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    com.torrovik.feature.orders.data.mapper.OrderMapper orderMapper() {
      // The mapper is named in full here. Each call also creates a new OrderDateMapper.
      return new com.torrovik.feature.orders.data.mapper.OrderMapper(new OrderDateMapper());
    }

    ApplyNewUserDataUseCase applyNewUserDataUseCase() {
      return new ApplyNewUserDataUseCase((LogInfoSetter) provideLogInfoSetterProvider.get(), (StorefrontAnalytics) storefrontAnalyticsProvider.get(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    SaveAddressUseCase saveAddressUseCase() {
      return new SaveAddressUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    ReportAppSettingsUseCase reportAppSettingsUseCase() {
      return new ReportAppSettingsUseCase((Analytics) provideAnalyticsProvider.get(), (AuthRepository) authRepositoryImplProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (LocationProvider) provideLocationProvider.get());
    }

    RefreshAchievementsCollectionUseCaseImpl refreshAchievementsCollectionUseCaseImpl() {
      return new RefreshAchievementsCollectionUseCaseImpl((AchievementsRepository) bindAchievementsRepository$dataProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (AuthRepository) authRepositoryImplProvider.get());
    }

    ClearCartUseCaseImpl clearCartUseCaseImpl() {
      return new ClearCartUseCaseImpl((CartRepository) provideCartRepositoryProvider.get());
    }

    AnalyticSessionController analyticSessionController() {
      // A new ReportAppSettingsUseCase is built for each controller. Its repositories and managers
      // still come from the shared providers.
      return new AnalyticSessionController(reportAppSettingsUseCase());
    }

    SmsOptInRepository smsOptInRepository() {
      return RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory.provideSmsOptInRepository(repositoriesProvidersModule, (Retrofit) provideCoreRetrofitProvider.get(), (SmsOptInLocalDataSource) provideSmsOptInLocalDataSourceProvider.get());
    }

    GetSmsOptInStatusUseCase getSmsOptInStatusUseCase() {
      return new GetSmsOptInStatusUseCase(smsOptInRepository(), (Analytics) provideAnalyticsProvider.get());
    }

    AnalyticsExtractor analyticsExtractor() {
      return new AnalyticsExtractor(new Base64Utf8Decoder());
    }

    AttributionSourceLocalDataStore attributionSourceLocalDataStore() {
      return DataModule_ProvideAttributionSourceLocalDataStoreFactory.provideAttributionSourceLocalDataStore((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    SaveAttributionSourceUseCase saveAttributionSourceUseCase() {
      return UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory.provideSaveAttributionSourceUseCase(useCasesModule, (OrderRepository) provideOrderRepositoryProvider.get());
    }

    DeepLinkHandlerImpl deepLinkHandlerImpl() {
      // Both the current and the legacy parser are constructed on every call, and both go to the
      // handler.
      return new DeepLinkHandlerImpl(new DeepLinkParserImpl(), new DeepLinkParserLegacyImpl(), saveAttributionSourceUseCase(), (Analytics) provideAnalyticsProvider.get());
    }

    DeepLinkingAnalyticsManager deepLinkingAnalyticsManager() {
      // Each manager gets two Base64Utf8Decoder instances, one inside analyticsExtractor() and one
      // passed directly. It also gets a fresh DeepLinkHandlerImpl with its own parsers.
      return new DeepLinkingAnalyticsManager((Analytics) provideAnalyticsProvider.get(), analyticsExtractor(), deepLinkHandlerImpl(), (SharedPreferences) provideSharedPreferencesProvider.get(), new Base64Utf8Decoder());
    }

    StorefrontAlertReceiver storefrontAlertReceiver() {
      // The receiver takes only the alert dialog delegate, read from its provider at construction
      // time.
      return new StorefrontAlertReceiver((StorefrontAlertDialogDelegate) storefrontAlertDialogDelegateProvider.get());
    }
  }
}
