package com.torrovik.storefront;
import android.content.SharedPreferences;

import com.auth0.android.Auth0;
import com.welsavik.feature.inappreview.usecase.ShowReviewFlowUseCaseImpl;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.ui.cart.CartButtonDelegateImpl;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideBuildersProvider$implementation_releaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvidePreferencesSetter$implementation_releaseFactory;
import com.torrovik.feature.autocompleteaddress.domain.manager.AutoCompleteAddressManagerImpl;
import com.torrovik.feature.deeplinks.handler.paramsextractor.DeepLinksParametersExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.account.AccountParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.magiccart.MagicCartParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.promocode.PromoCodeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenu.ShopMenuParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenupromocode.ShopMenuPromoCodeParamsExtractor;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandlerImpl;
import com.torrovik.feature.inappsurvey.data.di.SurveyModule_ProvideSurveyApiService$dataFactory;
import com.torrovik.feature.inappsurvey.data.remote.SurveyApiService;
import com.torrovik.feature.inappsurvey.data.repository.SurveyRepositoryImpl;
import com.torrovik.feature.locationprompt.data.datasource.LocationPermissionsDataSource;
import com.torrovik.feature.locationprompt.data.datasource.LocationPermissionsPreferences;
import com.torrovik.feature.locationprompt.data.repository.LocationPermissionsRepositoryImpl;
import com.torrovik.feature.locationprompt.domain.repository.LocationPermissionRepository;
import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCaseImpl;
import com.torrovik.feature.locationprompt.domain.usecases.setpermission.SetLocationPermissionRequestedUseCaseImpl;
import com.torrovik.feature.map.data.repository.MapShopsRepositoryImpl;
import com.torrovik.feature.notifications.data.provider.SystemNotificationsPermissionProvider;
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncherImpl;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.reordering.data.di.ReorderingModule_ProvideReorderingApiService$data_releaseFactory;
import com.torrovik.feature.reordering.data.remote.ReorderingApiService;
import com.torrovik.feature.reordering.data.repository.ReorderingRepositoryImpl;
import com.torrovik.feature.shop.presentation.OrderInterruptionObserver;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.feature.shopmenu.data.api.ShopMenuApiService;
import com.torrovik.feature.shopmenu.data.di.ShopMenuDataDIObject_ProvideShopMenuApiService$dataFactory;
import com.torrovik.feature.shopmenu.data.repository.MenuDataInMemoryDataSource;
import com.torrovik.feature.shopmenu.data.repository.ShopMenuRepositoryImpl;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository;
import com.torrovik.managers.honestpricing.usecases.RefreshDisclosureFeeStatesUseCaseImpl;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerVideoManager;
import com.torrovik.navigation.SliceNavigationManager;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource;
import com.torrovik.storage.preferences.user.UserSharedPreferences;
import com.torrovik.storefront.deeplinks.WebToAppTransitionDelegate;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandlerImpl;
import com.torrovik.storefront.deeplinks.dataprocessor.ActionDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.account.AccountDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.home.HomeDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.home.HomeWithPromoDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartShopMenuDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.menu.MenuDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.menu.MenuWithPromoDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.promocode.PromoCodeDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenu.ShopMenuDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenupromocode.ShopMenuPromoCodeDataProcessor;
import com.torrovik.storefront.di.ApplicationModule_ProvideAppFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideBrazeInAppMessageSetterFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideConnectivityStateProviderFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideNotificationFactoryFactory;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.ImageLoaderModule_ProvideExternalImageLoaderFactory;
import com.torrovik.storefront.di.PackageNameModule_ProvidePackageNameFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvidePromoRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideShippingTypeRepositoryFactory;
import com.torrovik.storefront.service.notification.BrazeAssistant;
import com.torrovik.storefront.usecases.magiccart.FillOrderFromMagicCartUseCaseV1;
import com.torrovik.storefront.usecases.onboarding.ShouldChooseCurrentShopUseCaseImpl;
import com.torrovik.storefront.usecases.onboarding.TrackShopSearchOnboardingEventUseCaseImpl;
import com.torrovik.storefront.util.accessibility.AccessibilityStateProviderImpl;
import com.torrovik.storefront.view.launchers.CartLauncherImpl;
import com.torrovik.storefront.viewmodels.util.TooltipHandlerImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

public final class DaggerStorefrontApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {
    /**
     * These Provider fields are not final and are raw. They can be assigned after this object
     * exists, because SwitchingProvider reads them only when get() is called. A field still null
     * at that point throws NullPointerException. Every get() result is an Object and must be cast
     * at the use site.
     */
    Provider actionDataProcessorProvider;

    Provider addressRepositoryImplProvider;

    Provider appsFlyerDeepLinkingManagerProvider;

    Provider bindAddViewedShopUseCaseProvider;

    Provider bindConsumerShopRepositoryProvider;

    Provider bindLocationPermissionsDataSource$data_releaseProvider;

    Provider bindLocationPermissionsRepository$data_releaseProvider;

    Provider bindOrdersRepository$data_releaseProvider;

    Provider brazeAssistantProvider;

    Provider deepLinkActionHandlerImplProvider;

    Provider deepLinksParametersExtractorProvider;

    Provider disclosureFeesRepositoryProvider;

    Provider provideAnalyticsProvider;

    Provider provideAuth0$implementation_releaseProvider;

    Provider provideAuthPreferences$implementation_releaseProvider;

    Provider provideCartRepositoryProvider;

    Provider provideConnectivityStateProvider;

    Provider provideCoreRetrofitProvider;

    Provider provideDispatchersProvider;

    Provider providePromoRepositoryProvider;

    Provider provideReorderingApiService$data_releaseProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideShippingTypeDataSourceProvider;

    Provider provideShopMenuApiService$dataProvider;

    Provider provideShopRepositoryProvider;

    Provider provideSurveyApiService$dataProvider;

    Provider provideUserPreferencesProvider;

    Provider providesApplicationCoroutineScopeProvider;

    /**
     * Self-reference, so nested code can reach the component through a field with the same name as
     * in SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Module instances are final and passed to factory methods that take the module as an
     * argument, such as cases 110, 113 and 139.
     */
    private final ApplicationContextModule applicationContextModule;

    private final RepositoriesProvidersModule repositoriesProvidersModule;

    private final ImageLoaderModule imageLoaderModule;

    /**
     * Provides each binding by switching on a numeric id, so one class serves many bindings. Each
     * get() builds the value again. Whether a single instance is reused depends on how the field
     * holding this provider is wrapped, not on this class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects which case get1 runs. It is fixed when the provider is created.
       */
      private final int id;

      // Creates the bindings with ids 100 to 140.
      private T get1() {
        // Each case casts its result to T without a check. If an id is attached to the wrong
        // field, the mistake shows up as a ClassCastException where the value is used, not here.
        switch (id) {
          case 100:
          // Receives the application context from ApplicationContextModule, not an Activity
          // context, so it can be held for the app's lifetime.
          return (T) new BrazeAssistant(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), singletonCImpl.shopMenuLauncherImpl(), singletonCImpl.trackClickedViewMenuEventUseCase());

          case 101:
          // Creates a new SliceNavigationManager on every get(). Any sharing comes from the
          // caching around this provider.
          return (T) new SliceNavigationManager();

          case 102:
          return (T) ProvidersDIModule_ProvideBuildersProvider$implementation_releaseFactory.provideBuildersProvider$implementation_release((Auth0) singletonCImpl.provideAuth0$implementation_releaseProvider.get(), (AuthPreferences) singletonCImpl.provideAuthPreferences$implementation_releaseProvider.get());

          case 103:
          // A new CartLauncherImpl is created on every call, while the cart repository and
          // analytics come from their shared providers.
          return (T) new CartButtonDelegateImpl(new CartLauncherImpl(), singletonCImpl.cartButtonUseCase(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 104:
          // Depends on brazeAssistantProvider, so building this value may construct BrazeAssistant
          // and its own dependencies first.
          return (T) ApplicationModule_ProvideBrazeInAppMessageSetterFactory.provideBrazeInAppMessageSetter((BrazeAssistant) singletonCImpl.brazeAssistantProvider.get());

          case 105:
          return (T) new AlertDialogDisplayHandlerImpl();

          case 106:
          // The extractor and processor are passed as Provider objects rather than values. They
          // are built only when the handler calls get(), not when the handler is created.
          return (T) new DeepLinkActionHandlerImpl(singletonCImpl.deepLinksParametersExtractorProvider, singletonCImpl.actionDataProcessorProvider, (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get());

          case 107:
          // The extractors created with new are fresh on each call, while the helper methods
          // decide for themselves what they return. The argument order must match the
          // DeepLinksParametersExtractor constructor.
          return (T) new DeepLinksParametersExtractor(singletonCImpl.orderTrackingParamsExtractor(), new ShopMenuParamsExtractor(), new PromoCodeParamsExtractor(), new MagicCartParamsExtractor(), new ShopMenuPromoCodeParamsExtractor(), new AccountParamsExtractor(), singletonCImpl.homeParamsExtractor(), singletonCImpl.homeWithPromoFallbackParamsExtractor(), singletonCImpl.menuFallbackParamsExtractor(), singletonCImpl.menuWithPromoCodeFallbackParamsExtractor(), singletonCImpl.orderConfirmationFallbackParamsExtractor());

          case 108:
          // The processors are passed in the order of the ActionDataProcessor constructor. Those
          // created with new are fresh on each call.
          return (T) new ActionDataProcessor(singletonCImpl.orderTrackingDataProcessor(), singletonCImpl.magicCartDataProcessor(), new MagicCartShopMenuDataProcessor(), new ShopMenuDataProcessor(), new PromoCodeDataProcessor(), new ShopMenuPromoCodeDataProcessor(), new AccountDataProcessor(), new HomeDataProcessor(), new HomeWithPromoDataProcessor(), new MenuDataProcessor(), new MenuWithPromoDataProcessor(), singletonCImpl.orderConfirmationDataProcessor());

          case 109:
          return (T) new FillOrderFromMagicCartUseCaseV1(singletonCImpl.activitiesRepository(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), singletonCImpl.getShopWithScheduleAndDeliveryAddressUseCase(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());

          case 110:
          // The promo, reordering, shop menu and survey services are all built from the object
          // returned by provideCoreRetrofitProvider. Changing that Retrofit setup changes every
          // one of them.
          return (T) RepositoriesProvidersModule_ProvidePromoRepositoryFactory.providePromoRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 111:
          return (T) new ShowReviewFlowUseCaseImpl((UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());

          case 112:
          return (T) new OrderInterruptionObserver((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), singletonCImpl.checkShopStatusUseCase(), singletonCImpl.getAddressWithCompleteDetailsUseCaseImpl(), singletonCImpl.getOrderTimeSelectorDataUseCaseImpl());

          case 113:
          return (T) RepositoriesProvidersModule_ProvideShippingTypeRepositoryFactory.provideShippingTypeRepository(singletonCImpl.repositoriesProvidersModule, (ShippingTypeDataSource) singletonCImpl.provideShippingTypeDataSourceProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get());

          case 114:
          return (T) new TrackShopSearchOnboardingEventUseCaseImpl((Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 115:
          return (T) new OnboardingLauncherImpl();

          case 116:
          return (T) new AccessibilityStateProviderImpl(singletonCImpl.accessibilityManager());

          case 117:
          // Derives the value only from the application context, so it has no other bindings to
          // build first.
          return (T) ApplicationModule_ProvideAppFactory.provideApp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 118:
          return (T) new AutoCompleteAddressManagerImpl(singletonCImpl.autoCompleteAddressRepositoryImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 119:
          return (T) new ShouldChooseCurrentShopUseCaseImpl((ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get());

          case 120:
          return (T) ApplicationModule_ProvideConnectivityStateProviderFactory.provideConnectivityStateProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 121:
          return (T) ProvidersDIModule_ProvidePreferencesSetter$implementation_releaseFactory.providePreferencesSetter$implementation_release((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 122:
          return (T) new ExoPlayerVideoManager(singletonCImpl.exoPlayerBuilder());

          case 123:
          // The set and check use cases (123 and 127) read the same repository provider. Whether
          // they see one instance depends on how that field is wrapped.
          return (T) new SetLocationPermissionRequestedUseCaseImpl((LocationPermissionRepository) singletonCImpl.bindLocationPermissionsRepository$data_releaseProvider.get());

          case 124:
          // Goes through bindLocationPermissionsDataSource rather than building
          // LocationPermissionsPreferences directly, so the data source can be rebound without
          // touching this case.
          return (T) new LocationPermissionsRepositoryImpl((LocationPermissionsDataSource) singletonCImpl.bindLocationPermissionsDataSource$data_releaseProvider.get());

          case 125:
          return (T) new LocationPermissionsPreferences(singletonCImpl.locationPermissionSharedPreferencesSharedPreferences());

          case 126:
          return (T) new MapShopsRepositoryImpl(singletonCImpl.mapShopsRemoteDataSource());

          case 127:
          return (T) new CheckLocationPermissionRequestedUseCaseImpl((LocationPermissionRepository) singletonCImpl.bindLocationPermissionsRepository$data_releaseProvider.get());

          case 128:
          // Takes Resources from the component, which come from the application context, not a
          // themed Activity context.
          return (T) new TooltipHandlerImpl((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.resources());

          case 129:
          return (T) new SystemNotificationsPermissionProvider(singletonCImpl.context());

          case 130:
          return (T) new ReorderingRepositoryImpl((ReorderingApiService) singletonCImpl.provideReorderingApiService$data_releaseProvider.get());

          case 131:
          return (T) ReorderingModule_ProvideReorderingApiService$data_releaseFactory.provideReorderingApiService$data_release((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 132:
          // A new MenuDataInMemoryDataSource is made for each ShopMenuRepositoryImpl built here.
          // Its cached menu data is tied to that repository instance and is not shared with other
          // instances.
          return (T) new ShopMenuRepositoryImpl((ShopMenuApiService) singletonCImpl.provideShopMenuApiService$dataProvider.get(), new MenuDataInMemoryDataSource(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 133:
          return (T) ShopMenuDataDIObject_ProvideShopMenuApiService$dataFactory.provideShopMenuApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 134:
          return (T) new SurveyRepositoryImpl((SurveyApiService) singletonCImpl.provideSurveyApiService$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 135:
          return (T) SurveyModule_ProvideSurveyApiService$dataFactory.provideSurveyApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 136:
          return (T) new RefreshDisclosureFeeStatesUseCaseImpl((DisclosureFeesRepository) singletonCImpl.disclosureFeesRepositoryProvider.get());

          case 137:
          return (T) PackageNameModule_ProvidePackageNameFactory.providePackageName(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 138:
          // Receives the coroutine scope from providesApplicationCoroutineScopeProvider, not a
          // scope created here.
          return (T) new WebToAppTransitionDelegate((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 139:
          return (T) ImageLoaderModule_ProvideExternalImageLoaderFactory.provideExternalImageLoader(singletonCImpl.imageLoaderModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 140:
          return (T) ApplicationModule_ProvideNotificationFactoryFactory.provideNotificationFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An id outside 100 to 140 that reaches this method fails at once with an AssertionError
          // carrying the id. Every new case must keep its id inside the range this method handles.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
