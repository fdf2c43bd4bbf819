package com.torrovik.storefront;

import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.torrovik.core.application.CartManagerDependencyProvider;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.usecases.GetProductDescriptionUseCaseImpl;
import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseImpl;
import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseRx;
import com.torrovik.core.usecases.cart.IsCartReadyForShopUseCaseImpl;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.account.presentation.usecase.UpdatePersonalInfoUseCaseImpl;
import com.torrovik.feature.address.data.di.AddressDataModule;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCaseImpl;
import com.torrovik.feature.address.domain.usecases.saveAddressRemote.SaveNewAddressRemotelyUseCaseImpl;
import com.torrovik.feature.authentication.implementation.auth0.AuthBuildersProvider;
import com.torrovik.feature.authentication.implementation.auth0.AuthLauncherImpl;
import com.torrovik.feature.authentication.implementation.auth0.LogInCallback;
import com.torrovik.feature.authentication.implementation.auth0.LogOutCallback;
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter;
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
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository;
import com.torrovik.feature.shoployalty.usecase.ShopLoyaltyEligibilityUseCaseImpl;
import com.torrovik.managers.honestpricing.di.ServiceFeeDisclosureProvidersModule;
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCaseImpl;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.managers.videomanager.VideoManager;
import com.torrovik.managers.videomanager.di.VideoManagerModule_ProvideMediaSourceFactoryFactory;
import com.torrovik.managers.videomanager.di.VideoManagerModule_ProvideVideoManagerFactory;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerBuilder;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerVideoManager;
import com.torrovik.providers.userinfo.UserInfoProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.shippingtype.ShippingTypeRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.accessibility.di.AccessibilityDIObject_ProvideAccessibilityManagerFactory;
import com.torrovik.storefront.delegates.dialog.ClearCartDialogDelegateImpl;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.ApplicationModule_ProvideCartManagerFromInterfaceFactory;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.DispatchersModule;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.UseCasesModule;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.usecases.address.SaveOrderAddressUseCaseImpl;
import com.torrovik.storefront.usecases.address.SetCartAddressUseCaseImpl;
import com.torrovik.storefront.usecases.orders.GetOrderTimeSelectorDataUseCaseImpl;
import com.torrovik.storefront.usecases.payment.PaymentDetailsCompletionUseCaseImpl;
import com.torrovik.storefront.usecases.shipping.ChangeShippingTypeUseCaseImpl;
import com.torrovik.storefront.util.schedule.ShopWorkingHours;
import com.torrovik.storefront.view.launchers.NotificationPreferencesLauncherImpl;
import com.torrovik.storefront.view.launchers.PaymentMethodsLauncherImpl;
import com.torrovik.storefront.view.launchers.PersonalInfoLauncherImpl;
import com.torrovik.storefront.view.launchers.ReviewOrderLauncherImpl;
import com.torrovik.storefront.view.launchers.SupportLauncherImpl;
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DaggerConsumerApp_HiltComponents_SingletonC {

  /**
   * Holds the singleton-scoped bindings. The Provider fields use the raw type, so each get()
   * returns Object and every use casts it to the expected interface.
   */
  private static final class SingletonCImpl extends ConsumerApp_HiltComponents.SingletonC {
    /**
     * Raw Provider. A wrong cast at a use site fails at runtime, not at compile time.
     */
    Provider addressRepositoryImplProvider;

    Provider authRepositoryImplProvider;

    Provider bindMapShopsRepository$dataProvider;

    Provider bindOrdersRepository$data_releaseProvider;

    Provider bindShopLoyaltyRepositoryProvider;

    Provider bindUserRepository$repositories_releaseProvider;

    Provider cartManagerProvider;

    Provider consumerMenuMapperProvider;

    Provider exoPlayerVideoManagerProvider;

    Provider provideAddressRepositoryProvider;

    Provider provideAnalyticsProvider;

    Provider provideApiConfigProvider;

    Provider provideAppStateProvider;

    Provider provideAuth0$implementation_prodReleaseProvider;

    Provider provideAuthPreferences$implementation_prodReleaseProvider;

    Provider provideAuthenticationApiClient$implementation_prodReleaseProvider;

    Provider provideBrazeProvider;

    Provider provideBuildersProvider$implementation_prodReleaseProvider;

    Provider provideCartRepositoryProvider;

    Provider provideCoreRetrofitProvider;

    Provider provideCredentialsManager$implementation_prodReleaseProvider;

    Provider provideDispatchersProvider;

    Provider provideEventListenerFactoryProvider;

    Provider provideFeatureFlagManagerProvider;

    Provider provideGsonProvider;

    Provider provideLocationProvider;

    Provider provideLoggingInterceptorProvider;

    Provider provideLoggingParentSpanInterceptorProvider;

    Provider provideRxPreferencesProvider;

    Provider provideSegmentProvider;

    Provider provideSegmentWrapperProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideSharedPreferencesStorage$implementation_prodReleaseProvider;

    Provider provideShippingTypeRepositoryProvider;

    Provider provideShopRepositoryProvider;

    Provider provideUserPreferencesProvider;

    Provider storefrontAnalyticsProvider;

    Provider systemNotificationsPermissionProvider;

    Provider userManagerProvider;

    /**
     * Handed to each SwitchingProvider so it can reach this component's fields and methods when
     * get() runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Kept because the context and application lookups take the module instance as an argument.
     * Many methods below read the context through it.
     */
    private final ApplicationContextModule applicationContextModule;

    private final LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    /**
     * The map feature's ApiServiceModule has the same simple name as the storefront one imported
     * above. It is held under this name and typed with its full package.
     */
    private final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private final NotificationsDataModule notificationsDataModule;

    /**
     * Methods without a DoubleCheck provider return a new object on each call. Only values taken
     * from the provider fields are shared across callers.
     */
    GetFeeDisclosureDataUseCaseImpl getFeeDisclosureDataUseCaseImpl() {
      return new GetFeeDisclosureDataUseCaseImpl(shouldShowServiceFeesUseCaseImpl(), shippingTypeRepositoryImpl());
    }

    PaymentDetailsCompletionUseCaseImpl paymentDetailsCompletionUseCaseImpl() {
      return new PaymentDetailsCompletionUseCaseImpl((UserManager) userManagerProvider.get(),
          (CartRepository) provideCartRepositoryProvider.get(),
          (DispatchersProvider) provideDispatchersProvider.get(),
          (OrdersRepository) bindOrdersRepository$data_releaseProvider.get());
    }

    /**
     * The shop repository is written with its fully qualified name because the feature layer has
     * its own repository types. Importing it could clash with those.
     */
    ShopWorkingHours.Factory shopWorkingHoursFactory() {
      return new ShopWorkingHours.Factory((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(),
          (CartManager) cartManagerProvider.get());
    }

    GetOrderTimeSelectorDataUseCaseImpl getOrderTimeSelectorDataUseCaseImpl() {
      // A new ShopWorkingHours.Factory is made for each call. The shop repository and cart manager
      // inside it are the shared singletons.
      return new GetOrderTimeSelectorDataUseCaseImpl(shopWorkingHoursFactory(), resources(),
          (com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(),
          (CartManager) cartManagerProvider.get());
    }

    ReviewOrderLauncherImpl reviewOrderLauncherImpl() {
      return new ReviewOrderLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get(),
          (CartManager) cartManagerProvider.get());
    }

    ChangeShippingTypeUseCaseImpl changeShippingTypeUseCaseImpl() {
      return new ChangeShippingTypeUseCaseImpl((CartManager) cartManagerProvider.get(),
          (ShippingTypeRepository) provideShippingTypeRepositoryProvider.get(), shippingTypeRepositoryImpl());
    }

    PersonalInfoLauncherImpl personalInfoLauncherImpl() {
      return new PersonalInfoLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    PaymentMethodsLauncherImpl paymentMethodsLauncherImpl() {
      return new PaymentMethodsLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    NotificationPreferencesLauncherImpl notificationPreferencesLauncherImpl() {
      return new NotificationPreferencesLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    SupportLauncherImpl supportLauncherImpl() {
      return new SupportLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    AccessibilityManager accessibilityManager() {
      return AccessibilityDIObject_ProvideAccessibilityManagerFactory.provideAccessibilityManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    CartManagerDependencyProvider cartManagerDependencyProvider() {
      // Exposes the same CartManager singleton through the CartManagerDependencyProvider
      // interface. Code using either type sees one shared cart.
      return ApplicationModule_ProvideCartManagerFromInterfaceFactory.provideCartManagerFromInterface((CartManager) cartManagerProvider.get());
    }

    AutoCompleteAddressRepositoryImpl autoCompleteAddressRepositoryImpl() {
      return new AutoCompleteAddressRepositoryImpl(locationApiService());
    }

    SaveNewAddressRemotelyUseCaseImpl saveNewAddressRemotelyUseCaseImpl() {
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
      // Each builder gets its own MediaSource.Factory from mediaSourceFactory(), while the
      // application context is the one held by applicationContextModule.
      return new ExoPlayerBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          mediaSourceFactory());
    }

    VideoManager<ExoPlayerState> videoManagerOfExoPlayerState() {
      // Wraps the single ExoPlayerVideoManager as a VideoManager<ExoPlayerState>. Callers that ask
      // for the generic type reach the same player manager.
      return VideoManagerModule_ProvideVideoManagerFactory.provideVideoManager((ExoPlayerVideoManager) exoPlayerVideoManagerProvider.get());
    }

    SharedPreferences locationPermissionSharedPreferencesSharedPreferences() {
      return LocationPermissionPreferencesModule_ProvideOnboardingSharedPreferences$data_releaseFactory.provideOnboardingSharedPreferences$data_release(locationPermissionPreferencesModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    SearchMapApiService searchMapApiService() {
      // A new call is made on each request, but it always uses the one shared Retrofit.
      return ApiServiceModule_ProvideSearchMapApiService$dataFactory.provideSearchMapApiService$data(apiServiceModule2,
          (Retrofit) provideCoreRetrofitProvider.get());
    }

    MapShopsRemoteDataSource mapShopsRemoteDataSource() {
      return new MapShopsRemoteDataSource(searchMapApiService());
    }

    GetMapShopsUseCaseImpl getMapShopsUseCaseImpl() {
      return new GetMapShopsUseCaseImpl((MapShopsRepository) bindMapShopsRepository$dataProvider.get(),
          shippingTypeRepositoryImpl());
    }

    SwitchNotificationChannelUseCaseImpl switchNotificationChannelUseCaseImpl() {
      return new SwitchNotificationChannelUseCaseImpl((UserRepository) bindUserRepository$repositories_releaseProvider.get(),
          reportAppSettingsUseCase());
    }

    UpdatePersonalInfoUseCaseImpl updatePersonalInfoUseCaseImpl() {
      // The same singleton from bindUserRepository$repositories_releaseProvider is cast here to
      // UserRepositoryWithLimitedResponsibilities and elsewhere to UserRepository. The bound
      // object must implement both types, or one of the casts throws ClassCastException.
      return new UpdatePersonalInfoUseCaseImpl((UserRepositoryWithLimitedResponsibilities) bindUserRepository$repositories_releaseProvider.get(),
          (CartRepository) provideCartRepositoryProvider.get());
    }

    SharedPreferences notificationsSharedPreferencesSharedPreferences() {
      // This and locationPermissionSharedPreferencesSharedPreferences() both return
      // SharedPreferences, but through different modules. They are not interchangeable even though
      // the type matches.
      return NotificationsDataModule_ProvideOnboardingSharedPreferences$data_releaseFactory.provideOnboardingSharedPreferences$data_release(notificationsDataModule,
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    NotificationPermissionsPreferences notificationPermissionsPreferences() {
      // The provider itself is passed, not its value, so the lookup happens when the preferences
      // read it rather than when this object is built.
      return new NotificationPermissionsPreferences(systemNotificationsPermissionProvider,
          notificationsSharedPreferencesSharedPreferences());
    }

    NotificationsRepositoryImpl notificationsRepositoryImpl() {
      return new NotificationsRepositoryImpl(notificationPermissionsPreferences());
    }

    SwitchNotificationChannelUseCaseRx switchNotificationChannelUseCaseRx() {
      return new SwitchNotificationChannelUseCaseRx((UserRepository) bindUserRepository$repositories_releaseProvider.get(),
          reportAppSettingsUseCase());
    }

    GetProductDescriptionUseCaseImpl getProductDescriptionUseCaseImpl() {
      return new GetProductDescriptionUseCaseImpl(resources());
    }

    IsCartReadyForShopUseCaseImpl isCartReadyForShopUseCaseImpl() {
      return new IsCartReadyForShopUseCaseImpl((CartRepository) provideCartRepositoryProvider.get());
    }

    ClearCartDialogDelegateImpl clearCartDialogDelegateImpl() {
      // The ready-check and clear use cases are new for each delegate, while the CartRepository
      // passed alongside them is the shared singleton.
      return new ClearCartDialogDelegateImpl(isCartReadyForShopUseCaseImpl(), clearCartUseCaseImpl(),
          (CartRepository) provideCartRepositoryProvider.get());
    }

    ShopLoyaltyEligibilityUseCaseImpl shopLoyaltyEligibilityUseCaseImpl() {
      return new ShopLoyaltyEligibilityUseCaseImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get(),
          (ShopLoyaltyRepository) bindShopLoyaltyRepositoryProvider.get());
    }

    NotificationsPromptDelegateImpl notificationsPromptDelegateImpl() {
      return new NotificationsPromptDelegateImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (UserInfoProvider) userManagerProvider.get());
    }

    LogInCallback logInCallback() {
      // Cast to AuthRepositorySetter. The object behind authRepositoryImplProvider must implement
      // that type, since every auth-related method here casts it the same way.
      return new LogInCallback((AuthRepositorySetter) authRepositoryImplProvider.get());
    }

    LogOutCallback logOutCallback() {
      return new LogOutCallback((AuthRepositorySetter) authRepositoryImplProvider.get());
    }

    AuthLauncherImpl authLauncherImpl() {
      // Both callbacks and the launcher get the same auth repository singleton. The callbacks
      // themselves are new for each launcher.
      return new AuthLauncherImpl(logInCallback(), logOutCallback(),
          (AuthBuildersProvider) provideBuildersProvider$implementation_prodReleaseProvider.get(),
          (AuthRepositorySetter) authRepositoryImplProvider.get());
    }

    SaveOrderAddressUseCaseImpl saveOrderAddressUseCaseImpl() {
      // This AddressRepository is the com.torrovik.repositories.address type. It is a different
      // type from the feature AddressRepository behind addressRepositoryImplProvider, which
      // saveAddressLocallyUseCaseImpl() uses.
      return new SaveOrderAddressUseCaseImpl((UserRepository) bindUserRepository$repositories_releaseProvider.get(),
          (com.torrovik.repositories.address.AddressRepository) provideAddressRepositoryProvider.get(),
          saveAddressLocallyUseCaseImpl(), (CartManager) cartManagerProvider.get(),
          changeShippingTypeUseCaseImpl(), (StorefrontAnalytics) storefrontAnalyticsProvider.get());
    }

    // Singleton-scoped providers; each id selects the binding that SwitchingProvider builds.
    private void initialize(AddressDataModule addressDataModuleParam,
        com.torrovik.feature.map.data.di.ApiServiceModule mapApiServiceModuleParam,
        ApiServiceModule apiServiceModuleParam, ApplicationContextModule applicationContextModuleParam,
        CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam,
        ImageLoaderModule imageLoaderModuleParam,
        LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam,
        NotificationsDataModule notificationsDataModuleParam,
        RepositoriesProvidersModule repositoriesProvidersModuleParam,
        ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam,
        UseCasesModule useCasesModuleParam) {
      // DoubleCheck caches the first get() result, so each of these bindings is built at most once
      // per component, even under concurrent calls. The ids do not follow assignment order (10
      // comes before 9, 4 after 23), so an id must never be renumbered to match its line position.
      // Assigning a field here calls no get(), so nothing is built during this method.
      provideAppStateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      provideFeatureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      provideAuthPreferences$implementation_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      provideAuth0$implementation_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      provideAuthenticationApiClient$implementation_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      provideSharedPreferencesStorage$implementation_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
      provideCredentialsManager$implementation_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      provideSegmentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      provideSegmentWrapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      provideRxPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      provideGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      provideLocationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      provideBrazeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      authRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      provideApiConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      provideLoggingParentSpanInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      provideEventListenerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
      // The core Retrofit is shared by every service built from it, including
      // searchMapApiService(), so all of them see the same instance.
      provideCoreRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      consumerMenuMapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      provideShopRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      storefrontAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
    }
  }
}
