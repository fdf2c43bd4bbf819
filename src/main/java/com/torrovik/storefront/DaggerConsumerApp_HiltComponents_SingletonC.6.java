package com.torrovik.storefront;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.usecases.TrackClickedViewAllEventUseCase;
import com.torrovik.feature.address.data.di.AddressDataModule;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule;
import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase;
import com.torrovik.managers.honestpricing.di.ServiceFeeDisclosureProvidersModule;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.DispatchersModule;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.UseCasesModule;
import com.torrovik.storefront.usecases.search.TrackClickedMapIconEventUseCase;
import com.torrovik.storefront.usecases.search.TrackClickedSearchByQueryEventUseCase;
import com.torrovik.storefront.view.launchers.SearchScreenLauncherImpl;
import com.torrovik.storefront.view.launchers.ShopsOnMapLauncherImpl;
import com.torrovik.storefront.view.launchers.WebPageLauncherImpl;
import com.torrovik.storefront.widget.PrivacyPolicyLinkView;
import com.torrovik.storefront.widget.PrivacyPolicyLinkView_MembersInjector;
import com.torrovik.storefront.widget.SearchBoxView;
import com.torrovik.storefront.widget.SearchBoxView_MembersInjector;
import com.torrovik.storefront.widget.feed.ShopHorizontalCollectionView;
import com.torrovik.storefront.widget.feed.ShopHorizontalCollectionView_MembersInjector;
import com.torrovik.storefront.widget.feed.ShopVerticalCollectionView;
import com.torrovik.storefront.widget.feed.ShopVerticalCollectionView_MembersInjector;
import com.torrovik.storefront.widget.feed.searchverticalcollection.ShopSearchVerticalCollectionView;
import com.torrovik.storefront.widget.feed.searchverticalcollection.ShopSearchVerticalCollectionView_MembersInjector;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root of the component tree: it nests the builder and implementation for each Hilt level
 * (singleton, view model, view). The nested classes are static, so every child gets its parent
 * components passed in explicitly instead of reaching an outer instance.
 */
public final class DaggerConsumerApp_HiltComponents_SingletonC {

  /**
   * Collects the per-ViewModel inputs for a ViewModelC. The parent components are fixed when the
   * builder is created. The private constructor means only the enclosing class can create one.
   */
  private static final class ViewModelCBuilder implements ConsumerApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final and has no initializer, so it stays null until its setter runs. build() checks for
     * that.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Both setters return this so calls can be chained before build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here, at the setter call, instead of surfacing later inside
      // build() or the ViewModel.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both setters must have been called first. checkBuilderRequirement fails and names the
     * missing type otherwise. Each call creates a new ViewModelCImpl, so calling build twice gives
     * two components that share the same handle and lifecycle.
     */
    @Override
    public ConsumerApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-view component. It injects members into custom widgets and hands them dependencies taken
   * from the singleton component.
   */
  private static final class ViewCImpl extends ConsumerApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, so code here can use the same viewCImpl qualifier as code in other
     * components.
     */
    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each view gets a new WebPageLauncherImpl. The analytics object comes through the singleton's
     * provider. The cast is needed because the provider fields are raw, so get() returns Object.
     * The instance is returned only so callers can chain; the public inject method discards it.
     */
    private PrivacyPolicyLinkView injectPrivacyPolicyLinkView2(PrivacyPolicyLinkView instance) {
      PrivacyPolicyLinkView_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      PrivacyPolicyLinkView_MembersInjector.injectStorefrontAnalytics(instance, (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
      return instance;
    }

    /**
     * Both launchers are new per view. The two tracking use cases are also built fresh on every
     * call (see the factory methods below), so two search boxes never share use case instances.
     */
    private SearchBoxView injectSearchBoxView2(SearchBoxView instance) {
      SearchBoxView_MembersInjector.injectStorefrontAnalytics(instance, (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
      SearchBoxView_MembersInjector.injectTrackClickedSearchByQueryEventUseCase(instance, trackClickedSearchByQueryEventUseCase());
      SearchBoxView_MembersInjector.injectTrackClickedMapIconEventUseCase(instance, trackClickedMapIconEventUseCase());
      SearchBoxView_MembersInjector.injectSearchScreenLauncher(instance, new SearchScreenLauncherImpl());
      SearchBoxView_MembersInjector.injectShopsOnMapLauncher(instance, new ShopsOnMapLauncherImpl());
      return instance;
    }

    /**
     * Takes the same three dependencies as the vertical collection view. Keep the two methods in
     * step when a dependency is added to one widget.
     */
    private ShopHorizontalCollectionView injectShopHorizontalCollectionView2(
        ShopHorizontalCollectionView instance) {
      ShopHorizontalCollectionView_MembersInjector.injectTrackClickedViewAllEventUseCase(instance, trackClickedViewAllEventUseCase());
      ShopHorizontalCollectionView_MembersInjector.injectTrackShopCardEventUseCase(instance, singletonCImpl.trackShopCardEventUseCase());
      ShopHorizontalCollectionView_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, (TrackShopSearchOnboardingEventUseCase) singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    /**
     * Mirrors the horizontal variant: view-all tracking, shop card tracking and onboarding
     * tracking, in the same order.
     */
    private ShopVerticalCollectionView injectShopVerticalCollectionView2(
        ShopVerticalCollectionView instance) {
      ShopVerticalCollectionView_MembersInjector.injectTrackClickedViewAllEventUseCase(instance, trackClickedViewAllEventUseCase());
      ShopVerticalCollectionView_MembersInjector.injectTrackShopCardEventUseCase(instance, singletonCImpl.trackShopCardEventUseCase());
      ShopVerticalCollectionView_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, (TrackShopSearchOnboardingEventUseCase) singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    /**
     * Only the onboarding tracking dependency is injected into this widget.
     */
    private ShopSearchVerticalCollectionView injectShopSearchVerticalCollectionView2(
        ShopSearchVerticalCollectionView instance) {
      ShopSearchVerticalCollectionView_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, (TrackShopSearchOnboardingEventUseCase) singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    /**
     * The public entry points required by ViewC only delegate to the private methods that do the
     * work.
     */
    @Override
    public void injectPrivacyPolicyLinkView(PrivacyPolicyLinkView privacyPolicyLinkView) {
      injectPrivacyPolicyLinkView2(privacyPolicyLinkView);
    }

    @Override
    public void injectSearchBoxView(SearchBoxView searchBoxView) {
      injectSearchBoxView2(searchBoxView);
    }

    @Override
    public void injectShopHorizontalCollectionView(
        ShopHorizontalCollectionView shopHorizontalCollectionView) {
      injectShopHorizontalCollectionView2(shopHorizontalCollectionView);
    }

    @Override
    public void injectShopVerticalCollectionView(
        ShopVerticalCollectionView shopVerticalCollectionView) {
      injectShopVerticalCollectionView2(shopVerticalCollectionView);
    }

    @Override
    public void injectShopSearchVerticalCollectionView(
        ShopSearchVerticalCollectionView shopSearchVerticalCollectionView) {
      injectShopSearchVerticalCollectionView2(shopSearchVerticalCollectionView);
    }

    /**
     * No caching: every call creates a new use case. Its Analytics comes from the singleton
     * provider and its shipping type repository from the singleton's factory method. The three
     * factory methods below share this shape.
     */
    TrackClickedMapIconEventUseCase trackClickedMapIconEventUseCase() {
      return new TrackClickedMapIconEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackClickedSearchByQueryEventUseCase trackClickedSearchByQueryEventUseCase() {
      return new TrackClickedSearchByQueryEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackClickedViewAllEventUseCase trackClickedViewAllEventUseCase() {
      return new TrackClickedViewAllEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }
  }

  /**
   * Builds a ViewC for a single View. The parent components are fixed at construction, so a view
   * component always sits under the activity it was created for.
   */
  private static final class ViewCBuilder implements ConsumerApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected immediately, so a missing view shows up at the call site.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConsumerApp_HiltComponents.ViewC build() {
      // Fails if view(...) was never called. Each build creates a new ViewCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. The child builders and components above read its provider fields
   * and factory methods directly through their singletonCImpl reference.
   */
  private static final class SingletonCImpl extends ConsumerApp_HiltComponents.SingletonC {
    /**
     * Provider fields are raw, not final, and have no initializer, so each one is null until it is
     * assigned. Because get() returns Object, every reader has to cast to the expected type.
     */
    Provider accessibilityStateProviderImplProvider;

    Provider achievementsRepositoryImplProvider;

    Provider actionDataProcessorProvider;

    Provider addViewedShopUseCaseImplProvider;

    Provider addressRemoteDataSourceImplProvider;

    Provider addressRepositoryImplProvider;

    Provider alertDialogDisplayHandlerImplProvider;

    Provider alertReceiverLifecycleHandlerProvider;

    Provider applicationLifecycleHandlerProvider;

    Provider appsFlyerDeepLinkingManagerProvider;

    Provider authRepositoryImplProvider;

    Provider autoCompleteAddressManagerImplProvider;

    /**
     * The dollar sign and the suffix after it are part of the identifier, since dollar is a legal
     * Java name character. Renaming one of these fields means changing every reference to it as
     * well.
     */
    Provider bindAccessibilityStateProvider$app_prodReleaseProvider;

    Provider bindAchievementsRepository$dataProvider;

    Provider bindAddViewedShopUseCaseProvider;

    Provider bindAddressRemoteDataSource$data_releaseProvider;

    Provider bindAlertDialogHandlerProvider;

    Provider bindAutoCompleteAddressManager$domainProvider;

    Provider bindCheckLocationPermissionUseCase$domainProvider;

    Provider bindConsumerShopRepositoryProvider;

    Provider bindCurrentAddressDataSource$data_releaseProvider;

    Provider bindEligibleShopsRepository$dataProvider;

    Provider bindEnrollmentRepository$dataProvider;

    Provider bindFeeDisclosureRepositoryProvider;

    Provider bindLocationPermissionsDataSource$data_releaseProvider;

    Provider bindLocationPermissionsRepository$data_releaseProvider;

    Provider bindLocationRemoteDataSource$data_releaseProvider;

    Provider bindLoyalty$presentation_releaseProvider;

    Provider bindLoyaltyToasts$presentation_releaseProvider;

    Provider bindMapShopsRepository$dataProvider;

    Provider bindMetaDataRepository$dataProvider;

    Provider bindOrdersCache$data_releaseProvider;

    Provider bindOrdersRepository$data_releaseProvider;

    Provider bindSetLocationPermissionRequestedUseCase$domainProvider;

    Provider bindShopLoyaltyRepositoryProvider;

    Provider bindShouldChooseCurrentShopUseCaseProvider;

    Provider bindSummaryRepository$dataProvider;

    Provider bindSurveyRepository$dataProvider;

    Provider bindThirdPartyDeliveryRepository$dataProvider;

    Provider bindTrackShopSearchOnboardingEventUseCaseProvider;

    Provider bindUserFlowRepository$repositories_releaseProvider;

    Provider bindUserRepository$repositories_releaseProvider;

    Provider bindWorkManagerDelegate$presentation_releaseProvider;

    Provider bindsShowReviewFlowUseCase$inappreview_releaseProvider;

    Provider brazeAssistantProvider;

    Provider cartButtonDelegateImplProvider;

    Provider cartCTAButtonPaddingUseCaseProvider;

    Provider cartManagerProvider;

    Provider checkLocationPermissionRequestedUseCaseImplProvider;

    Provider consumerMenuMapperProvider;

    Provider consumerShopManagerProvider;

    Provider consumerShopRepositoryImplProvider;

    Provider currentAddressSharedPreferencesProvider;

    Provider deepLinkActionHandlerImplProvider;

    Provider deepLinksMediatorProvider;

    Provider deepLinksParametersExtractorProvider;

    Provider deepLinksStarterProvider;

    Provider eligibleShopsRepositoryImplProvider;

    Provider enrollmentRepositoryImplProvider;

    Provider exoPlayerVideoManagerProvider;

    Provider feeDisclosureRepositoryImplProvider;

    Provider fillOrderFromMagicCartUseCaseV1Provider;

    Provider lastOrdersRepositoryImplProvider;

    Provider locationPermissionsPreferencesProvider;

    Provider locationPermissionsRepositoryImplProvider;

    Provider locationRemoteDataSourceImplProvider;

    Provider loyaltyImplProvider;

    Provider loyaltyToastsImplProvider;

    Provider mapShopsRepositoryImplProvider;

    Provider metaDataRepositoryImplProvider;

    Provider onboardingLauncherImplProvider;

    Provider orderInterruptionObserverProvider;

    Provider ordersCacheImplProvider;

    Provider ordersRepositoryImplProvider;

    Provider ordersWorkManagerDelegateProvider;

    Provider ordersWorker_AssistedFactoryProvider;

    Provider paymentConfigProvider;

    Provider provideAchievementsApiService$dataProvider;

    Provider provideAddressRepositoryProvider;

    Provider provideAnalyticsProvider;

    Provider provideApiConfigProvider;

    Provider provideAppProvider;

    Provider provideAppStateProvider;

    Provider provideAppsFlyerDestinationProvider;

    Provider provideAuth0$implementation_prodReleaseProvider;

    Provider provideAuthPreferences$implementation_prodReleaseProvider;

    Provider provideAuthenticationApiClient$implementation_prodReleaseProvider;

    Provider provideBrazeInAppMessageSetterProvider;

    Provider provideBrazeProvider;

    Provider provideBuildersProvider$implementation_prodReleaseProvider;

    Provider provideCartLocalDataStoreProvider;

    Provider provideCartRepositoryProvider;

    Provider provideCartStateLocalDataStoreProvider;

    Provider provideConfigRepositoryProvider;

    Provider provideConnectivityStateProvider;

    Provider provideCoreRetrofitProvider;

    Provider provideCredentialsManager$implementation_prodReleaseProvider;

    Provider provideDataStoreProvider;

    Provider provideDispatchersProvider;

    Provider provideEligibleShopsApiService$dataProvider;

    Provider provideEnrollmentApiService$dataProvider;

    Provider provideEventListenerFactoryProvider;

    Provider provideExternalImageLoaderProvider;

    Provider provideExternalServicesKeyManagerProvider;

    Provider provideFeatureFlagManagerProvider;

    Provider provideFeeDisclosureDataStoreParamsProvider;

    Provider provideFeedRepositoryProvider;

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

    Provider provideNotificationFactoryProvider;

    Provider provideOrderDetailsDeepLinkDataSourceProvider;

    Provider provideOrderDetailsDeepLinkRepositoryProvider;

    Provider provideOrderOptionsRepositoryProvider;

    Provider provideOrderRepositoryProvider;

    Provider provideOrdersApiService$data_releaseProvider;

    Provider providePackageNameProvider;

    Provider providePaymentGatewayRepository$repositories_releaseProvider;

    Provider providePaymentRepositoryProvider;

    Provider providePaymentServiceApi$dataProvider;

    Provider providePreferencesSetter$implementation_prodReleaseProvider;

    Provider providePromoRepositoryProvider;

    Provider providePushNotificationManagerProvider;

    Provider provideReorderingApiService$data_releaseProvider;

    Provider provideReorderingRepository$data_releaseProvider;

    Provider provideRxPreferencesProvider;

    Provider provideSalesforceInAppSupportChatProvider;

    Provider provideSegmentProvider;

    Provider provideSegmentWrapperProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideSharedPreferencesStorage$implementation_prodReleaseProvider;

    Provider provideShippingTypeDataSourceProvider;

    Provider provideShippingTypeRepositoryProvider;

    Provider provideShopApiService$dataProvider;

    Provider provideShopLoyaltyApiServiceProvider;

    Provider provideShopLoyaltyDataStoreParamsProvider;

    Provider provideShopMenuApiService$dataProvider;

    Provider provideShopMenuRepository$dataProvider;

    Provider provideShopRepository$dataProvider;

    Provider provideShopRepositoryProvider;

    Provider provideShopsDataStoreParamsProvider;

    Provider provideSmsOptInLocalDataSourceProvider;

    Provider provideStripeProvider;

    Provider provideSummaryApiService$dataProvider;

    Provider provideSupportedTypesManagerProvider;

    Provider provideSurveyApiService$dataProvider;

    Provider provideThirdPartyDeliveryApiService$dataProvider;

    Provider provideUserPreferencesProvider;

    Provider providesApplicationCoroutineScopeProvider;

    Provider reorderingRepositoryImplProvider;

    Provider requestCurrentAddressUseCaseImplProvider;

    Provider serializationUtilsProvider;

    Provider setLocationPermissionRequestedUseCaseImplProvider;

    Provider shopLoyaltyManagerProvider;

    Provider shopLoyaltyRepositoryImplProvider;

    Provider shopMenuRepositoryImplProvider;

    Provider shopRepositoryImplProvider;

    Provider shouldChooseCurrentShopUseCaseImplProvider;

    Provider showReviewFlowUseCaseImplProvider;

    Provider sliceNavigationManagerProvider;

    Provider slicePaymentGatewayRepositoryProvider;

    Provider sliceUserFlowRepositoryProvider;

    Provider sliceUserRepositoryProvider;

    Provider smsOptInControllerProvider;

    Provider storefrontAlertDialogDelegateProvider;

    Provider storefrontAnalyticsProvider;

    Provider summaryRepositoryImplProvider;

    Provider surveyRepositoryImplProvider;

    Provider systemNotificationsPermissionProvider;

    Provider thirdPartyDeliveryRepositoryImplProvider;

    Provider tooltipHandlerImplProvider;

    Provider trackShopSearchOnboardingEventUseCaseImplProvider;

    Provider trackTriggeredErrorEventUseCaseProvider;

    Provider userManagerProvider;

    Provider webToAppTransitionDelegateProvider;

    /**
     * Self-reference, matching the singletonCImpl qualifier that the child components use when
     * they read these fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Module instances are final with no initializer, so Java requires every constructor to assign
     * them exactly once.
     */
    private final RepositoriesProvidersModule repositoriesProvidersModule;

    private final ApplicationContextModule applicationContextModule;

    private final ApiServiceModule apiServiceModule;

    private final AddressDataModule addressDataModule;

    private final DispatchersModule dispatchersModule;

    private final CoroutineScopesModule coroutineScopesModule;

    private final UseCasesModule useCasesModule;

    private final ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModule;

    private final LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    /**
     * Fully qualified because the simple name ApiServiceModule is already imported from the
     * storefront di package. These are two distinct modules, and the suffix 2 keeps the field
     * names apart.
     */
    private final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private final NotificationsDataModule notificationsDataModule;

    private final ImageLoaderModule imageLoaderModule;
  }
}
