package com.torrovik.storefront;
import com.google.common.collect.ImmutableSet;
import com.torrovik.addressmanagement.util.ScheduledTimeRestarter;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.data.repositories.feed.FeedRepository;
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.data.di.AddressDataModule;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.authentication.domain.worker.AuthCallbackListener;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.orders.presentation.worker.OrdersManager;
import com.torrovik.feature.orders.presentation.worker.WorkManagerDelegate;
import com.torrovik.feature.shophome.presentation.manager.ConsumerShopManager;
import com.torrovik.managers.appstate.AppState;
import com.torrovik.managers.deeplinking.DeepLinksStarter;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.location.LocationRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.accessibility.di.AccessibilityDataDIModule;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.DispatchersModule;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.UseCasesModule;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.PaymentConfigProvider;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.service.notification.BrazeAssistant;
import com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver;
import com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver_MembersInjector;
import com.torrovik.storefront.util.preferences.AlertReceiverLifecycleHandler;
import com.torrovik.storefront.util.preferences.ApplicationLifecycleHandler;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {
    Provider alertReceiverLifecycleHandlerProvider;
    Provider applicationLifecycleHandlerProvider;
    Provider authRepositoryImplProvider;
    Provider bindCheckLocationPermissionUseCase$domainProvider;
    Provider bindLocationPermissionsDataSource$data_releaseProvider;
    Provider bindLocationPermissionsRepository$data_releaseProvider;
    Provider bindMapShopsRepository$dataProvider;
    Provider bindOrdersRepository$data_releaseProvider;
    Provider bindRefreshStateFeesUseCase$honestpricing_releaseProvider;
    Provider bindSetLocationPermissionRequestedUseCase$domainProvider;
    Provider bindSurveyRepository$dataProvider;
    Provider bindUserRepository$repositories_releaseProvider;
    Provider bindWorkManagerDelegate$data_releaseProvider;
    Provider brazeAssistantProvider;
    Provider cartCTAButtonPaddingUseCaseProvider;
    Provider cartManagerProvider;
    Provider checkLocationPermissionRequestedUseCaseImplProvider;
    Provider consumerShopManagerProvider;
    Provider deepLinksStarterProvider;
    Provider locationPermissionsPreferencesProvider;
    Provider locationPermissionsRepositoryImplProvider;
    Provider mapShopsRepositoryImplProvider;
    Provider paymentConfigProvider;
    Provider provideAnalyticsProvider;
    Provider provideAppStateProvider;
    Provider provideAuthCallbackListener$app_releaseProvider;
    Provider provideCartRepositoryProvider;
    Provider provideDispatchersProvider;
    Provider provideExternalImageLoaderProvider;
    Provider provideFeatureFlagManagerProvider;
    Provider provideFeedRepositoryProvider;
    Provider provideLocationProvider;
    Provider provideLocationRepositoryProvider;
    Provider provideNotificationFactoryProvider;
    Provider provideOrderDetailsDeepLinkRepositoryProvider;
    Provider providePackageNameProvider;
    Provider providePushNotificationManagerProvider;
    Provider provideReorderingApiService$data_releaseProvider;
    Provider provideReorderingRepository$data_releaseProvider;
    Provider provideShopMenuApiService$dataProvider;
    Provider provideShopMenuRepository$dataProvider;
    Provider provideShopRepositoryProvider;
    Provider provideStripeProvider;
    Provider provideSurveyApiService$dataProvider;
    Provider providesApplicationCoroutineScopeProvider;
    Provider refreshDisclosureFeeStatesUseCaseImplProvider;
    Provider reorderingRepositoryImplProvider;
    Provider setLocationPermissionRequestedUseCaseImplProvider;
    Provider shopMenuRepositoryImplProvider;
    Provider storefrontAnalyticsProvider;
    Provider surveyRepositoryImplProvider;
    Provider systemNotificationsPermissionProvider;
    Provider tooltipHandlerImplProvider;
    Provider trackTriggeredErrorEventUseCaseProvider;
    Provider userManagerProvider;
    Provider webToAppTransitionDelegateProvider;
    /**
     * This holds the component's own reference so the initializers and builders can pass it on to
     * providers and child builders.
     */
    private final SingletonCImpl singletonCImpl = this;
    private final ApplicationContextModule applicationContextModule;

    private void initialize7(AccessibilityDataDIModule module, AddressDataModule module1, ApiServiceModule module2,
        ApplicationContextModule module3, CoroutineScopesModule module4, DispatchersModule module5,
        ImageLoaderModule module6, LocationPermissionPreferencesModule module7,
        com.torrovik.feature.map.data.di.ApiServiceModule module8, NotificationsDataModule module9,
        RepositoriesProvidersModule module10, UseCasesModule module11) {
      // Each DoubleCheck wrapper caches the first object its inner provider returns and hands back
      // that same instance on every later get(). The inner SwitchingProvider is also kept in its
      // own field, so the Impl field and the bind field share one underlying provider, but only
      // the bind field caches. Reading through the Impl field skips the cache.
      bindLocationPermissionsDataSource$data_releaseProvider = DoubleCheck.provider(locationPermissionsPreferencesProvider = new SwitchingProvider(singletonCImpl, 125));
      bindLocationPermissionsRepository$data_releaseProvider = DoubleCheck.provider(locationPermissionsRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 124));
      bindSetLocationPermissionRequestedUseCase$domainProvider = DoubleCheck.provider(setLocationPermissionRequestedUseCaseImplProvider = new SwitchingProvider(singletonCImpl, 123));
      bindMapShopsRepository$dataProvider = DoubleCheck.provider(mapShopsRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 126));
      bindCheckLocationPermissionUseCase$domainProvider = DoubleCheck.provider(checkLocationPermissionRequestedUseCaseImplProvider = new SwitchingProvider(singletonCImpl, 127));
      tooltipHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 128));
      // This is the one binding here not wrapped in DoubleCheck, so nothing in this component
      // caches its result. Wrapping it would change how many instances callers see.
      systemNotificationsPermissionProvider = new SwitchingProvider<>(singletonCImpl, 129);
      provideReorderingApiService$data_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 131));
      provideReorderingRepository$data_releaseProvider = DoubleCheck.provider(reorderingRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 130));
      provideShopMenuApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 133));
      provideShopMenuRepository$dataProvider = DoubleCheck.provider(shopMenuRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 132));
      provideSurveyApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 135));
      bindSurveyRepository$dataProvider = DoubleCheck.provider(surveyRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 134));
      bindRefreshStateFeesUseCase$honestpricing_releaseProvider = DoubleCheck.provider(refreshDisclosureFeeStatesUseCaseImplProvider = new SwitchingProvider(singletonCImpl, 136));
      providePackageNameProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 137));
      webToAppTransitionDelegateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 138));
    }

    private void initialize8(AccessibilityDataDIModule module, AddressDataModule module1, ApiServiceModule module2,
        ApplicationContextModule module3, CoroutineScopesModule module4, DispatchersModule module5,
        ImageLoaderModule module6, LocationPermissionPreferencesModule module7,
        com.torrovik.feature.map.data.di.ApiServiceModule module8, NotificationsDataModule module9,
        RepositoriesProvidersModule module10, UseCasesModule module11) {
      provideExternalImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 139));
      provideNotificationFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 140));
    }

    @Override
    public void injectStorefrontApplication(StorefrontApplication storefrontApplication) {
      injectStorefrontApplication2(storefrontApplication);
    }

    @Override
    public void injectSliceBrazeBroadcastReceiver(SliceBrazeBroadcastReceiver receiver) {
      injectSliceBrazeBroadcastReceiver2(receiver);
    }

    /**
     * Members are set in the order listed. The scoped ones return the same instances the other
     * accessors of this component return. The values from local method calls such as
     * fullAddressInteractor() are not read from any cached field here.
     */
    private StorefrontApplication injectStorefrontApplication2(
        StorefrontApplication instance) {
      // The providers are raw, so get() returns Object and every call needs a cast. A provider
      // wired to the wrong key fails here with a ClassCastException when the object is injected,
      // not when the component is built.
      StorefrontApplication_MembersInjector.injectAppState(instance, (AppState) provideAppStateProvider.get());
      StorefrontApplication_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) provideFeatureFlagManagerProvider.get());
      StorefrontApplication_MembersInjector.injectCartManager(instance, (CartManager) cartManagerProvider.get());
      StorefrontApplication_MembersInjector.injectUserManager(instance, (UserManager) userManagerProvider.get());
      StorefrontApplication_MembersInjector.injectApplicationLifecycleHandler(instance, (ApplicationLifecycleHandler) applicationLifecycleHandlerProvider.get());
      StorefrontApplication_MembersInjector.injectAlertReceiverLifecycleHandler(instance, (AlertReceiverLifecycleHandler) alertReceiverLifecycleHandlerProvider.get());
      StorefrontApplication_MembersInjector.injectLocationProvider(instance, (LocationProvider) provideLocationProvider.get());
      StorefrontApplication_MembersInjector.injectStorefrontAnalytics(instance, (StorefrontAnalytics) storefrontAnalyticsProvider.get());
      StorefrontApplication_MembersInjector.injectAnalytics(instance, (Analytics) provideAnalyticsProvider.get());
      StorefrontApplication_MembersInjector.injectStripeProvider(instance, (StripeProvider) provideStripeProvider.get());
      StorefrontApplication_MembersInjector.injectLocationRepository(instance, (LocationRepository) provideLocationRepositoryProvider.get());
      StorefrontApplication_MembersInjector.injectUserRepository(instance, (UserRepository) bindUserRepository$repositories_releaseProvider.get());
      StorefrontApplication_MembersInjector.injectShopRepository(instance, (com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get());
      StorefrontApplication_MembersInjector.injectFullAddressInteractor(instance, fullAddressInteractor());
      StorefrontApplication_MembersInjector.injectFeedRepository(instance, (FeedRepository) provideFeedRepositoryProvider.get());
      StorefrontApplication_MembersInjector.injectDispatchersProvider(instance, (DispatchersProvider) provideDispatchersProvider.get());
      StorefrontApplication_MembersInjector.injectPushNotificationManager(instance, (PushNotificationManager) providePushNotificationManagerProvider.get());
      StorefrontApplication_MembersInjector.injectShopMenuLauncher(instance, shopMenuLauncherImpl());
      StorefrontApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      StorefrontApplication_MembersInjector.injectTrackProductClickedEventUseCase(instance, trackProductClickedEventUseCase());
      StorefrontApplication_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) trackTriggeredErrorEventUseCaseProvider.get());
      StorefrontApplication_MembersInjector.injectCartCTAButtonPaddingUseCase(instance, (CartCTAButtonPaddingUseCase) cartCTAButtonPaddingUseCaseProvider.get());
      StorefrontApplication_MembersInjector.injectTrackShopCardEventUseCase(instance, trackShopCardEventUseCase());
      // The DeliveryTimeRepository comes from the cart repository provider. The same cached
      // instance also feeds scheduledTimeRestarter(), so both see one shared state.
      StorefrontApplication_MembersInjector.injectDeliveryTimeRepository(instance, (DeliveryTimeRepository) provideCartRepositoryProvider.get());
      StorefrontApplication_MembersInjector.injectShouldShowServiceFeesUseCase(instance, shouldShowServiceFeesUseCaseImpl());
      StorefrontApplication_MembersInjector.injectDeepLinksStarter(instance, (DeepLinksStarter) deepLinksStarterProvider.get());
      return instance;
    }

    /**
     * The receiver gets the same cached StorefrontAnalytics and AppState instances that the
     * application receives.
     */
    private SliceBrazeBroadcastReceiver injectSliceBrazeBroadcastReceiver2(
        SliceBrazeBroadcastReceiver instance) {
      SliceBrazeBroadcastReceiver_MembersInjector.injectAssistant(instance, (BrazeAssistant) brazeAssistantProvider.get());
      SliceBrazeBroadcastReceiver_MembersInjector.injectAnalytics(instance, (StorefrontAnalytics) storefrontAnalyticsProvider.get());
      SliceBrazeBroadcastReceiver_MembersInjector.injectAppState(instance, (AppState) provideAppStateProvider.get());
      return instance;
    }

    /**
     * The returned set is always empty and immutable, so this component contributes no value to
     * it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder. Every builder receives this same component, so children
     * built from it share its cached instances.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * As with retainedComponentBuilder(), every service builder receives this same component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * A new ScheduledTimeRestarter is built on every call. Only its two provider-backed arguments
     * are shared between calls.
     */
    @Override
    public ScheduledTimeRestarter scheduledTimeRestarter() {
      return new ScheduledTimeRestarter(shippingTypeRepositoryImpl(), (DeliveryTimeRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    @Override
    public AuthCallbackListener authCallbackListener() {
      return (AuthCallbackListener) provideAuthCallbackListener$app_releaseProvider.get();
    }

    /**
     * A new OrdersManager is built on every call. The context comes from the application context
     * module, and the other arguments are the cached provider instances.
     */
    @Override
    public OrdersManager ordersManager() {
      return new OrdersManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (FeatureFlagManager) provideFeatureFlagManagerProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get(), (OrdersRepository) bindOrdersRepository$data_releaseProvider.get(), (AuthRepository) authRepositoryImplProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (WorkManagerDelegate) bindWorkManagerDelegate$data_releaseProvider.get());
    }

    /**
     * The method name and the returned type differ; the object comes from
     * consumerShopManagerProvider.
     */
    @Override
    public ConsumerShopManager customerShopManager() {
      return (ConsumerShopManager) consumerShopManagerProvider.get();
    }

    @Override
    public PaymentConfigProvider paymentConfigProvider() {
      return (PaymentConfigProvider) paymentConfigProvider.get();
    }

    /**
     * One provider class serves every binding in this component. The component reference lets it
     * reach the other providers its binding depends on.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;
      /**
       * The key selects which binding get() builds. It is fixed when the provider is constructed.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
