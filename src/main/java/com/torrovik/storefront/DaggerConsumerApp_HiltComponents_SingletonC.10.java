package com.torrovik.storefront;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableSet;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.data.repositories.feed.FeedRepository;
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.di.ModuleInitializer;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.data.di.AddressDataModule;
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule;
import com.torrovik.managers.appstate.AppState;
import com.torrovik.managers.deeplinking.DeepLinksStarter;
import com.torrovik.managers.honestpricing.di.ServiceFeeDisclosureProvidersModule;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.location.LocationRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.DispatchersModule;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.UseCasesModule;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.service.notification.BrazeAssistant;
import com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver;
import com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver_MembersInjector;
import com.torrovik.storefront.util.preferences.AlertReceiverLifecycleHandler;
import com.torrovik.storefront.util.preferences.ApplicationLifecycleHandler;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Holds the application-wide dependency graph. Providers wrapped in DoubleCheck.provider hand out
 * one shared instance each; unwrapped providers build a new object on every get().
 */
public final class DaggerConsumerApp_HiltComponents_SingletonC {

    /**
     * Each Provider field is assigned once, in the initialize methods, before any accessor below
     * reads it. A field still null at that point would throw on get().
     */
    private static final class SingletonCImpl extends ConsumerApp_HiltComponents.SingletonC {

        /**
         * Passed to every SwitchingProvider and component builder so they resolve dependencies
         * against this same graph instance.
         */
        private final SingletonCImpl singletonCImpl = this;

        Provider provideAppStateProvider;

        Provider provideStripeProvider;

        Provider provideLocationProvider;

        Provider provideAnalyticsProvider;

        Provider storefrontAnalyticsProvider;

        Provider bindMapShopsRepository$dataProvider;

        Provider provideDispatchersProvider;

        Provider provideShopRepositoryProvider;

        Provider shopMenuRepositoryImplProvider;

        Provider provideShopMenuRepository$dataProvider;

        Provider bindSurveyRepository$dataProvider;

        Provider providePackageNameProvider;

        Provider webToAppTransitionDelegateProvider;

        Provider provideExternalImageLoaderProvider;

        Provider provideNotificationFactoryProvider;

        Provider provideConnectivityStateProvider;

        Provider providePreferencesSetter$implementation_prodReleaseProvider;

        Provider exoPlayerVideoManagerProvider;

        Provider bindLocationPermissionsRepository$data_releaseProvider;

        Provider bindSetLocationPermissionRequestedUseCase$domainProvider;

        Provider bindCheckLocationPermissionUseCase$domainProvider;

        Provider tooltipHandlerImplProvider;

        Provider systemNotificationsPermissionProvider;

        Provider bindShouldChooseCurrentShopUseCaseProvider;

        Provider bindAutoCompleteAddressManager$domainProvider;

        Provider bindUserRepository$repositories_releaseProvider;

        Provider provideAppProvider;

        Provider provideFeatureFlagManagerProvider;

        Provider provideCartRepositoryProvider;

        Provider cartCTAButtonPaddingUseCaseProvider;

        Provider provideReorderingApiService$data_releaseProvider;

        Provider provideReorderingRepository$data_releaseProvider;

        Provider provideShopMenuApiService$dataProvider;

        Provider provideSurveyApiService$dataProvider;

        Provider cartManagerProvider;

        Provider provideLocationRepositoryProvider;

        Provider trackTriggeredErrorEventUseCaseProvider;

        Provider userManagerProvider;

        Provider reorderingRepositoryImplProvider;

        Provider bindLocationPermissionsDataSource$data_releaseProvider;

        Provider setLocationPermissionRequestedUseCaseImplProvider;

        Provider locationPermissionsPreferencesProvider;

        Provider mapShopsRepositoryImplProvider;

        Provider checkLocationPermissionRequestedUseCaseImplProvider;

        Provider locationPermissionsRepositoryImplProvider;

        Provider shouldChooseCurrentShopUseCaseImplProvider;

        Provider surveyRepositoryImplProvider;

        Provider alertReceiverLifecycleHandlerProvider;

        Provider autoCompleteAddressManagerImplProvider;

        Provider deepLinksStarterProvider;

        Provider provideFeedRepositoryProvider;

        Provider applicationLifecycleHandlerProvider;

        Provider brazeAssistantProvider;

        /**
         * Runs before initialize8. initialize8 wraps shopMenuRepositoryImplProvider, which is only
         * assigned at the end of this method.
         */
        private void initialize7(AddressDataModule addressDataModuleParam, com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam, ApiServiceModule apiServiceModuleParam0, ApplicationContextModule applicationContextModuleParam, CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam, ImageLoaderModule imageLoaderModuleParam, LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam, NotificationsDataModule notificationsDataModuleParam, RepositoriesProvidersModule repositoriesProvidersModuleParam, ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam, UseCasesModule useCasesModuleParam) {
            // DoubleCheck memoizes the first get() result, so every consumer shares one instance.
            // The id only selects which binding the SwitchingProvider builds.
            this.provideAppProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 123));
            // This raw provider builds a new instance on each get(). Consumers should go through
            // the DoubleCheck wrapper on the next line to share one instance.
            this.autoCompleteAddressManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 124);
            this.bindAutoCompleteAddressManager$domainProvider = DoubleCheck.provider(autoCompleteAddressManagerImplProvider);
            this.shouldChooseCurrentShopUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 125);
            this.bindShouldChooseCurrentShopUseCaseProvider = DoubleCheck.provider(shouldChooseCurrentShopUseCaseImplProvider);
            this.provideConnectivityStateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 126));
            this.providePreferencesSetter$implementation_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 127));
            this.exoPlayerVideoManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 128));
            // Each impl provider is assigned before the DoubleCheck wrapper that takes it, because
            // the wrapper captures the field's current value. Swapping the two lines would wrap
            // null.
            this.locationPermissionsPreferencesProvider = new SwitchingProvider<>(singletonCImpl, 131);
            this.bindLocationPermissionsDataSource$data_releaseProvider = DoubleCheck.provider(locationPermissionsPreferencesProvider);
            this.locationPermissionsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 130);
            this.bindLocationPermissionsRepository$data_releaseProvider = DoubleCheck.provider(locationPermissionsRepositoryImplProvider);
            this.setLocationPermissionRequestedUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 129);
            this.bindSetLocationPermissionRequestedUseCase$domainProvider = DoubleCheck.provider(setLocationPermissionRequestedUseCaseImplProvider);
            this.mapShopsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 132);
            this.bindMapShopsRepository$dataProvider = DoubleCheck.provider(mapShopsRepositoryImplProvider);
            this.checkLocationPermissionRequestedUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 133);
            this.bindCheckLocationPermissionUseCase$domainProvider = DoubleCheck.provider(checkLocationPermissionRequestedUseCaseImplProvider);
            this.tooltipHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 134));
            // Not wrapped in DoubleCheck, so each get() yields a fresh instance.
            this.systemNotificationsPermissionProvider = new SwitchingProvider<>(singletonCImpl, 135);
            this.provideReorderingApiService$data_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 137));
            this.reorderingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 136);
            this.provideReorderingRepository$data_releaseProvider = DoubleCheck.provider(reorderingRepositoryImplProvider);
            this.provideShopMenuApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 139));
            this.shopMenuRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 138);
        }

        private void initialize8(AddressDataModule addressDataModuleParam, com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam, ApiServiceModule apiServiceModuleParam0, ApplicationContextModule applicationContextModuleParam, CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam, ImageLoaderModule imageLoaderModuleParam, LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam, NotificationsDataModule notificationsDataModuleParam, RepositoriesProvidersModule repositoriesProvidersModuleParam, ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam, UseCasesModule useCasesModuleParam) {
            // Depends on shopMenuRepositoryImplProvider assigned in initialize7, so it cannot move
            // ahead of that call.
            this.provideShopMenuRepository$dataProvider = DoubleCheck.provider(shopMenuRepositoryImplProvider);
            this.provideSurveyApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 141));
            this.surveyRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 140);
            this.bindSurveyRepository$dataProvider = DoubleCheck.provider(surveyRepositoryImplProvider);
            this.providePackageNameProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 142));
            this.webToAppTransitionDelegateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 143));
            this.provideExternalImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 144));
            this.provideNotificationFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 145));
        }

        /**
         * Accessors that read a DoubleCheck-wrapped field return the same instance on every call.
         */
        @Override
        public AppState appState() {
            return (AppState) this.provideAppStateProvider.get();
        }

        @Override
        public FeatureFlagManager featureFlagManager() {
            return (FeatureFlagManager) this.provideFeatureFlagManagerProvider.get();
        }

        @Override
        public CartManager cartManager() {
            return (CartManager) this.cartManagerProvider.get();
        }

        @Override
        public UserManager userManager() {
            return (UserManager) this.userManagerProvider.get();
        }

        @Override
        public ApplicationLifecycleHandler applicationLifecycleHandler() {
            return (ApplicationLifecycleHandler) this.applicationLifecycleHandlerProvider.get();
        }

        @Override
        public AlertReceiverLifecycleHandler alertReceiverLifecycleHandler() {
            return (AlertReceiverLifecycleHandler) this.alertReceiverLifecycleHandlerProvider.get();
        }

        @Override
        public LocationProvider locationProvider() {
            return (LocationProvider) this.provideLocationProvider.get();
        }

        @Override
        public StorefrontAnalytics storefrontAnalytics() {
            return (StorefrontAnalytics) this.storefrontAnalyticsProvider.get();
        }

        @Override
        public Analytics analytics() {
            return (Analytics) this.provideAnalyticsProvider.get();
        }

        @Override
        public StripeProvider stripeProvider() {
            return (StripeProvider) this.provideStripeProvider.get();
        }

        @Override
        public LocationRepository locationRepository() {
            return (LocationRepository) this.provideLocationRepositoryProvider.get();
        }

        /**
         * The interface is fully qualified so the return type is tied to
         * com.torrovik.repositories.user.UserRepository.
         */
        @Override
        public com.torrovik.repositories.user.UserRepository userRepository() {
            return (UserRepository) this.bindUserRepository$repositories_releaseProvider.get();
        }

        @Override
        public com.torrovik.repositories.shop.ShopRepository shopRepository() {
            return (com.torrovik.repositories.shop.ShopRepository) this.provideShopRepositoryProvider.get();
        }

        /**
         * Not cached. Each call builds a new FullAddressInteractor and new use-case instances for
         * it.
         */
        @Override
        public FullAddressInteractor fullAddressInteractor() {
            return new FullAddressInteractor(getCurrentLocationUseCase(), getAddressByLocationNameUseCase(), getLocationNameByLatLngUseCase());
        }

        @Override
        public FeedRepository feedRepository() {
            return (FeedRepository) this.provideFeedRepositoryProvider.get();
        }

        @Override
        public DispatchersProvider dispatchersProvider() {
            return (DispatchersProvider) this.provideDispatchersProvider.get();
        }

        @Override
        public ShopMenuLauncher shopMenuLauncher() {
            return shopMenuLauncherImpl();
        }

        /**
         * Always empty, so no component contributes a value to this set.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Each call returns a new builder bound to this graph. Instances scoped to the built child
         * component are not shared across builders.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Intentionally has no body. Nothing is member-injected into ConsumerApp through this
         * component.
         */
        @Override
        public void injectConsumerApp(ConsumerApp consumerApp) {
        }

        /**
         * Delegates to the private helper, which fills the receiver's injected fields in place.
         */
        @Override
        public void injectSliceBrazeBroadcastReceiver(SliceBrazeBroadcastReceiver sliceBrazeBroadcastReceiver) {
            injectSliceBrazeBroadcastReceiver2(sliceBrazeBroadcastReceiver);
        }

        /**
         * Builds a new HiltWorkerFactory on every call from the current map of worker assisted
         * factories.
         */
        @Override
        public HiltWorkerFactory workerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

        /**
         * Not cached. Only the Analytics dependency is shared; the use case itself is new each
         * call.
         */
        @Override
        public TrackProductClickedEventUseCase trackProductClickedEventUseCase() {
            return new TrackProductClickedEventUseCase((Analytics) this.provideAnalyticsProvider.get());
        }

        @Override
        public TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase() {
            return (TrackTriggeredErrorEventUseCase) this.trackTriggeredErrorEventUseCaseProvider.get();
        }

        @Override
        public CartCTAButtonPaddingUseCase cartCTAButtonPaddingUseCase() {
            return (CartCTAButtonPaddingUseCase) this.cartCTAButtonPaddingUseCaseProvider.get();
        }

        /**
         * A new instance per call. Its FeatureFlagManager and Analytics are shared, while the
         * remaining use cases and repositories come from factory methods.
         */
        @Override
        public TrackShopCardEventUseCase trackShopCardEventUseCase() {
            return new TrackShopCardEventUseCase((FeatureFlagManager) this.provideFeatureFlagManagerProvider.get(), checkShopStatusUseCase(), getCurrentLocationUseCase(), shouldShowServiceFeesUseCaseImpl(), shippingTypeRepositoryImpl(), (Analytics) this.provideAnalyticsProvider.get());
        }

        /**
         * Returns the object held by the cart repository provider, cast to DeliveryTimeRepository.
         * Delivery-time callers therefore share the cart repository instance.
         */
        @Override
        public DeliveryTimeRepository deliveryTimeRepository() {
            return (DeliveryTimeRepository) this.provideCartRepositoryProvider.get();
        }

        @Override
        public ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase() {
            return shouldShowServiceFeesUseCaseImpl();
        }

        @Override
        public DeepLinksStarter deepLinksStarter() {
            return (DeepLinksStarter) this.deepLinksStarterProvider.get();
        }

        /**
         * Builds a fresh set of seven initializers on each call. ImmutableSet keeps the listed
         * order and drops an entry that equals an earlier one, so iteration order is the order
         * written here.
         */
        @Override
        public Set<ModuleInitializer> initializers() {
            return ImmutableSet.<ModuleInitializer>of(provideConsumerShopManager(), provideDeepLinksStarter(), provideAuthCallbacksHandler(), providePaymentConfigProvider(), provideOrdersManagerModule(), provideScheduledTimeRestarter(), provideShopLoyaltyManager());
        }

        /**
         * Injects the assistant, analytics and app state in that order, then returns the same
         * instance it was given. All three come from shared providers.
         */
        private SliceBrazeBroadcastReceiver injectSliceBrazeBroadcastReceiver2(SliceBrazeBroadcastReceiver instance) {
            SliceBrazeBroadcastReceiver_MembersInjector.injectAssistant(instance, (BrazeAssistant) this.brazeAssistantProvider.get());
            SliceBrazeBroadcastReceiver_MembersInjector.injectAnalytics(instance, (StorefrontAnalytics) this.storefrontAnalyticsProvider.get());
            SliceBrazeBroadcastReceiver_MembersInjector.injectAppState(instance, (AppState) this.provideAppStateProvider.get());
            return instance;
        }

        /**
         * Lazily builds the binding selected by id when get() is called. Holding the graph
         * reference lets it read other providers at that time rather than at construction.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            /**
             * Fixed per instance. Two providers with the same id build the same binding.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImplParam, int idParam) {
                this.singletonCImpl = singletonCImplParam;
                this.id = idParam;
            }

        }

    }
}
