package com.torrovik.storefront;

import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.torrovik.core.application.CartManagerDependencyProvider;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.usecases.GetProductDescriptionUseCaseImpl;
import com.torrovik.core.usecases.SwitchNotificationChannelUseCase;
import com.torrovik.core.usecases.cart.IsCartReadyForShopUseCaseImpl;
import com.torrovik.feature.address.data.di.AddressDataModule;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCaseImpl;
import com.torrovik.feature.address.domain.usecases.saveAddressRemote.SaveNewAddressRemotelyUseCaseImpl;
import com.torrovik.feature.autocompleteaddress.remote.AutoCompleteAddressRepositoryImpl;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule_ProvideOnboardingSharedPreferences$data_releaseFactory;
import com.torrovik.feature.map.data.di.ApiServiceModule_ProvideSearchMapApiService$dataFactory;
import com.torrovik.feature.map.data.remote.MapShopsRemoteDataSource;
import com.torrovik.feature.map.data.remote.SearchMapApiService;
import com.torrovik.feature.map.domain.repository.MapShopsRepository;
import com.torrovik.feature.map.domain.usecases.GetMapShopsUseCaseImpl;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule_ProvideOnboardingSharedPreferences$data_releaseFactory;
import com.torrovik.feature.notifications.data.preferences.NotificationPermissionsPreferences;
import com.torrovik.feature.notifications.domain.repository.NotificationsRepositoryImpl;
import com.torrovik.feature.notifications.presentation.utils.NotificationsPromptDelegateImpl;
import com.torrovik.managers.videomanager.VideoManager;
import com.torrovik.managers.videomanager.di.VideoManagerModule_ProvideMediaSourceFactoryFactory;
import com.torrovik.managers.videomanager.di.VideoManagerModule_ProvideVideoManagerFactory;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerBuilder;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerVideoManager;
import com.torrovik.providers.userinfo.UserInfoProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.accessibility.di.AccessibilityDIObject_ProvideAccessibilityManagerFactory;
import com.torrovik.shared.accessibility.di.AccessibilityDataDIModule;
import com.torrovik.shared.accessibility.di.AccessibilityDataDIModule_ProvideAccessibilityProvider$data_releaseFactory;
import com.torrovik.shared.accessibility.domain.provider.AccessibilityProvider;
import com.torrovik.storefront.delegates.dialog.ClearCartDialogDelegateImpl;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.ApplicationModule_ProvideCartManagerFromInterfaceFactory;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.DispatchersModule;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.UseCasesModule;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.usecases.address.SaveOrderAddressUseCaseImpl;
import com.torrovik.storefront.usecases.address.SetCartAddressUseCaseImpl;
import com.torrovik.storefront.usecases.orders.GetAnyOrderTimeSelectorDataUseCaseImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Root object graph for the application. Scoped bindings are cached in DoubleCheck fields, so they
 * live exactly as long as this instance; the plain methods below build a new object on every call.
 */
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {

  /**
   * Holds one Provider field per scoped binding. The fields use the raw Provider type, so every
   * get() returns Object and needs the cast seen at each use site.
   */
  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {
    Provider addressRemoteDataSourceImplProvider;

    Provider addressRepositoryImplProvider;

    Provider authRepositoryImplProvider;

    Provider bindAddressRemoteDataSource$data_releaseProvider;

    Provider bindCurrentAddressDataSource$data_releaseProvider;

    Provider bindEligibleShopsRepository$dataProvider;

    Provider bindEnrollmentRepository$dataProvider;

    Provider bindLocationRemoteDataSource$data_releaseProvider;

    Provider bindMapShopsRepository$dataProvider;

    Provider bindMetaDataRepository$dataProvider;

    Provider bindSummaryRepository$dataProvider;

    Provider bindUserFlowRepository$repositories_releaseProvider;

    Provider bindUserRepository$repositories_releaseProvider;

    Provider cartManagerProvider;

    Provider currentAddressSharedPreferencesProvider;

    Provider eligibleShopsRepositoryImplProvider;

    Provider enrollmentRepositoryImplProvider;

    Provider exoPlayerVideoManagerProvider;

    Provider locationRemoteDataSourceImplProvider;

    Provider metaDataRepositoryImplProvider;

    Provider provideAddressRepositoryProvider;

    Provider provideAnalyticsProvider;

    Provider provideApiConfigProvider;

    Provider provideAuth0$implementation_releaseProvider;

    Provider provideAuthPreferences$implementation_releaseProvider;

    Provider provideAuthenticationApiClient$implementation_releaseProvider;

    Provider provideBrazeProvider;

    Provider provideCartLocalDataStoreProvider;

    Provider provideCartRepositoryProvider;

    Provider provideCartStateLocalDataStoreProvider;

    Provider provideCoreRetrofitProvider;

    Provider provideCredentialsManager$implementation_releaseProvider;

    Provider provideDispatchersProvider;

    Provider provideEligibleShopsApiService$dataProvider;

    Provider provideEnrollmentApiService$dataProvider;

    Provider provideEventListenerFactoryProvider;

    Provider provideGsonProvider;

    Provider provideLocationProvider;

    Provider provideLoggingInterceptorProvider;

    Provider provideLoggingParentSpanInterceptorProvider;

    Provider provideMagicCartResultLocalDataStoreProvider;

    Provider provideMetaDataApiService$dataProvider;

    Provider provideOrderOptionsRepositoryProvider;

    Provider provideRxPreferencesProvider;

    Provider provideSegmentProvider;

    Provider provideSegmentWrapperProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideSharedPreferencesStorage$implementation_releaseProvider;

    Provider provideShippingTypeDataSourceProvider;

    Provider provideSummaryApiService$dataProvider;

    Provider provideUserPreferencesProvider;

    Provider serializationUtilsProvider;

    Provider sliceUserFlowRepositoryProvider;

    Provider sliceUserRepositoryProvider;

    Provider storefrontAnalyticsProvider;

    Provider summaryRepositoryImplProvider;

    Provider systemNotificationsPermissionProvider;

    Provider userManagerProvider;

    /**
     * Passed to each SwitchingProvider so it can reach back into this component's fields and
     * factory methods when it is first asked for a value.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    /**
     * Two modules share the simple name ApiServiceModule; this one is the map feature's, and the
     * suffix keeps it apart from com.torrovik.storefront.di.ApiServiceModule, which is only an
     * initialize parameter.
     */
    private final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private final NotificationsDataModule notificationsDataModule;

    private final AccessibilityDataDIModule accessibilityDataDIModule;

    /**
     * Not cached. Each call looks up the AccessibilityManager again from the application context.
     */
    AccessibilityManager accessibilityManager() {
      return AccessibilityDIObject_ProvideAccessibilityManagerFactory.provideAccessibilityManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    CartManagerDependencyProvider cartManagerDependencyProvider() {
      // CartManager is cast here because the provider is raw. The returned dependency provider
      // wraps whatever instance cartManagerProvider hands out.
      return ApplicationModule_ProvideCartManagerFromInterfaceFactory.provideCartManagerFromInterface((CartManager) cartManagerProvider.get());
    }

    GetAnyOrderTimeSelectorDataUseCaseImpl getAnyOrderTimeSelectorDataUseCaseImpl() {
      return new GetAnyOrderTimeSelectorDataUseCaseImpl(resources(), (CartManager) cartManagerProvider.get());
    }

    AutoCompleteAddressRepositoryImpl autoCompleteAddressRepositoryImpl() {
      return new AutoCompleteAddressRepositoryImpl(locationApiService());
    }

    SaveNewAddressRemotelyUseCaseImpl saveNewAddressRemotelyUseCaseImpl() {
      // Shares one AddressRepository with saveAddressLocallyUseCaseImpl, because
      // addressRepositoryImplProvider is wrapped in DoubleCheck in initialize2.
      return new SaveNewAddressRemotelyUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get());
    }

    SaveAddressLocallyUseCaseImpl saveAddressLocallyUseCaseImpl() {
      return new SaveAddressLocallyUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get());
    }

    SetCartAddressUseCaseImpl setCartAddressUseCaseImpl() {
      return new SetCartAddressUseCaseImpl((CartManager) cartManagerProvider.get());
    }

    MediaSource.Factory mediaSourceFactory() {
      return VideoManagerModule_ProvideMediaSourceFactoryFactory.provideMediaSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    ExoPlayerBuilder exoPlayerBuilder() {
      // Each builder gets its own MediaSource.Factory, since mediaSourceFactory() builds a fresh
      // one per call.
      return new ExoPlayerBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), mediaSourceFactory());
    }

    VideoManager<ExoPlayerState> videoManagerOfExoPlayerState() {
      return VideoManagerModule_ProvideVideoManagerFactory.provideVideoManager((ExoPlayerVideoManager) exoPlayerVideoManagerProvider.get());
    }

    /**
     * Both this method and notificationsSharedPreferencesSharedPreferences call a factory method
     * named provideOnboardingSharedPreferences, but from different modules. Keep each paired with
     * its own module instance.
     */
    SharedPreferences locationPermissionSharedPreferencesSharedPreferences() {
      return LocationPermissionPreferencesModule_ProvideOnboardingSharedPreferences$data_releaseFactory.provideOnboardingSharedPreferences$data_release(locationPermissionPreferencesModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    SearchMapApiService searchMapApiService() {
      // A new SearchMapApiService is made on each call, but all of them are built from the same
      // Retrofit, because provideCoreRetrofitProvider is DoubleCheck-wrapped.
      return ApiServiceModule_ProvideSearchMapApiService$dataFactory.provideSearchMapApiService$data(apiServiceModule2, (Retrofit) provideCoreRetrofitProvider.get());
    }

    MapShopsRemoteDataSource mapShopsRemoteDataSource() {
      return new MapShopsRemoteDataSource(searchMapApiService());
    }

    GetMapShopsUseCaseImpl getMapShopsUseCaseImpl() {
      // The shops repository comes from a cached provider, while the shipping type repository is
      // built fresh for this call.
      return new GetMapShopsUseCaseImpl((MapShopsRepository) bindMapShopsRepository$dataProvider.get(), shippingTypeRepositoryImpl());
    }

    SharedPreferences notificationsSharedPreferencesSharedPreferences() {
      return NotificationsDataModule_ProvideOnboardingSharedPreferences$data_releaseFactory.provideOnboardingSharedPreferences$data_release(notificationsDataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    // The permission provider itself is passed, not a resolved instance.
    NotificationPermissionsPreferences notificationPermissionsPreferences() {
      // The NotificationPermissionsPreferences object can then ask the provider for a value each
      // time it needs one, rather than holding a single value captured here.
      return new NotificationPermissionsPreferences(systemNotificationsPermissionProvider, notificationsSharedPreferencesSharedPreferences());
    }

    NotificationsRepositoryImpl notificationsRepositoryImpl() {
      return new NotificationsRepositoryImpl(notificationPermissionsPreferences());
    }

    SwitchNotificationChannelUseCase switchNotificationChannelUseCase() {
      return new SwitchNotificationChannelUseCase((UserRepository) bindUserRepository$repositories_releaseProvider.get(), reportAppSettingsUseCase());
    }

    GetProductDescriptionUseCaseImpl getProductDescriptionUseCaseImpl() {
      return new GetProductDescriptionUseCaseImpl(resources());
    }

    IsCartReadyForShopUseCaseImpl isCartReadyForShopUseCaseImpl() {
      return new IsCartReadyForShopUseCaseImpl((CartRepository) provideCartRepositoryProvider.get());
    }

    ClearCartDialogDelegateImpl clearCartDialogDelegateImpl() {
      // Both the readiness use case and this delegate read provideCartRepositoryProvider, which is
      // DoubleCheck-wrapped, so they see the same CartRepository instance.
      return new ClearCartDialogDelegateImpl(isCartReadyForShopUseCaseImpl(), clearCartUseCaseImpl(), (CartRepository) provideCartRepositoryProvider.get());
    }

    NotificationsPromptDelegateImpl notificationsPromptDelegateImpl() {
      return new NotificationsPromptDelegateImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (UserInfoProvider) userManagerProvider.get());
    }

    AccessibilityProvider accessibilityProvider() {
      return AccessibilityDataDIModule_ProvideAccessibilityProvider$data_releaseFactory.provideAccessibilityProvider$data_release(accessibilityDataDIModule, accessibilityManager());
    }

    SaveOrderAddressUseCaseImpl saveOrderAddressUseCaseImpl() {
      // Two AddressRepository types exist. The imported one belongs to the address feature, and
      // the one from com.torrovik.repositories.address is spelled out in full to avoid the name
      // clash.
      return new SaveOrderAddressUseCaseImpl((UserRepository) bindUserRepository$repositories_releaseProvider.get(), (com.torrovik.repositories.address.AddressRepository) provideAddressRepositoryProvider.get(), saveAddressLocallyUseCaseImpl(), (CartManager) cartManagerProvider.get(), changeShippingTypeUseCaseImpl(), (StorefrontAnalytics) storefrontAnalyticsProvider.get());
    }

    /**
     * Assigns the first group of scoped providers. Wrapping in DoubleCheck builds nothing here:
     * each binding is created on its first get() and reused after that, with the check done under
     * a lock.
     */
    private void initialize(final AccessibilityDataDIModule accessibilityDataDIModuleParam,
        final AddressDataModule addressDataModuleParam,
        final ApiServiceModule apiServiceModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutineScopesModule coroutineScopesModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final ImageLoaderModule imageLoaderModuleParam,
        final LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam,
        final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam2,
        final NotificationsDataModule notificationsDataModuleParam,
        final RepositoriesProvidersModule repositoriesProvidersModuleParam,
        final UseCasesModule useCasesModuleParam) {
      // The number passed to SwitchingProvider selects the binding and is unrelated to assignment
      // order. For example, id 1 is assigned before id 0 here. Because nothing is built until
      // get(), reordering these lines does not change construction order.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.provideShippingTypeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.provideAuthPreferences$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.provideAuth0$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      this.provideAuthenticationApiClient$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      this.provideSharedPreferencesStorage$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.provideCredentialsManager$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      this.provideSegmentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.provideSegmentWrapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
      this.provideRxPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      this.provideLocationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      this.provideBrazeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.authRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.provideApiConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.provideLoggingParentSpanInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      this.provideEventListenerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      // The core Retrofit (id 3) is cached here. Every API service built from it, such as
      // searchMapApiService(), shares this single instance.
      this.provideCoreRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      this.provideCartStateLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      this.serializationUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      this.provideCartLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
      this.provideMagicCartResultLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
    }

    /**
     * Continues the provider assignments. No provider should be asked for a value before both
     * initialize and initialize2 have finished, or a field it reads may still be null.
     */
    private void initialize2(final AccessibilityDataDIModule accessibilityDataDIModuleParam,
        final AddressDataModule addressDataModuleParam,
        final ApiServiceModule apiServiceModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutineScopesModule coroutineScopesModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final ImageLoaderModule imageLoaderModuleParam,
        final LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam,
        final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam2,
        final NotificationsDataModule notificationsDataModuleParam,
        final RepositoriesProvidersModule repositoriesProvidersModuleParam,
        final UseCasesModule useCasesModuleParam) {
      this.provideOrderOptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      // The cart repository (id 2) is assigned here, even though its id is lower than most of
      // those set in initialize. Only its first get() decides when it is built.
      this.provideCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      // Deliberately left unwrapped: a get() on this field creates a new instance every time. The
      // next line wraps the same provider in DoubleCheck, so anyone who depends on the bound data
      // source gets one shared instance.
      this.currentAddressSharedPreferencesProvider = new SwitchingProvider(singletonCImpl, 32);
      this.bindCurrentAddressDataSource$data_releaseProvider = DoubleCheck.provider(currentAddressSharedPreferencesProvider);
      // Same pattern as above. The raw field creates a new instance per call, and the bind field
      // caches one.
      this.addressRemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl, 33);
      this.bindAddressRemoteDataSource$data_releaseProvider = DoubleCheck.provider(addressRemoteDataSourceImplProvider);
      this.locationRemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl, 34);
      this.bindLocationRemoteDataSource$data_releaseProvider = DoubleCheck.provider(locationRemoteDataSourceImplProvider);
      // The address repository is cached directly. It has no separate raw field, unlike the data
      // sources above it.
      this.addressRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.provideEligibleShopsApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      // The raw implementation provider is kept alongside its cached binding. Code that reads this
      // field instead of bindEligibleShopsRepository$dataProvider gets an uncached instance each
      // time.
      this.eligibleShopsRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 35);
      this.bindEligibleShopsRepository$dataProvider = DoubleCheck.provider(eligibleShopsRepositoryImplProvider);
      this.provideMetaDataApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      this.metaDataRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 37);
      this.bindMetaDataRepository$dataProvider = DoubleCheck.provider(metaDataRepositoryImplProvider);
      this.provideSummaryApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.summaryRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 39);
      this.bindSummaryRepository$dataProvider = DoubleCheck.provider(summaryRepositoryImplProvider);
      this.provideEnrollmentApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.enrollmentRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 41);
      this.bindEnrollmentRepository$dataProvider = DoubleCheck.provider(enrollmentRepositoryImplProvider);
      // The user flow repository follows the raw-plus-cached pairing. Only
      // bindUserFlowRepository$repositories_releaseProvider returns a shared instance.
      this.sliceUserFlowRepositoryProvider = new SwitchingProvider(singletonCImpl, 44);
      this.bindUserFlowRepository$repositories_releaseProvider = DoubleCheck.provider(sliceUserFlowRepositoryProvider);
      // Stored without a DoubleCheck wrapper, so every get() on this field builds a new instance.
      this.sliceUserRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 43);
    }
  }

}
