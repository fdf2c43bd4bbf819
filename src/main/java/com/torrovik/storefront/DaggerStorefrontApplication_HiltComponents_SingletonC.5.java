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
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.DispatchersModule;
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
 * Holds the component implementations as private static nested classes. Each child component gets
 * its parents as constructor arguments instead of capturing an outer instance, so a view component
 * reaches singleton bindings only through the singletonCImpl it was given.
 */
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  /**
   * Collects the two inputs a view-model component needs. Both are mandatory: build() throws if
   * either setter was never called, so callers must supply the SavedStateHandle and the
   * ViewModelLifecycle before building.
   */
  private static final class ViewModelCBuilder implements StorefrontApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at the call rather than later in build(), so the failure points at the
      // caller that passed it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public StorefrontApplication_HiltComponents.ViewModelC build() {
      // The checks run in this order, so with both inputs missing the error names SavedStateHandle
      // first. Calling build() twice gives two separate components that share the same handle and
      // lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Sets the fields of the custom views that have an inject method below. Each view type has its
   * own method, and a view type not listed here receives nothing from this component.
   */
  private static final class ViewCImpl extends StorefrontApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    private PrivacyPolicyLinkView injectPrivacyPolicyLinkView2(PrivacyPolicyLinkView instance) {
      // A new WebPageLauncherImpl is created for every view injected, so launchers are never
      // shared between views. The cast is needed because the Provider fields are raw and get()
      // returns Object. A field bound to a different type fails here with ClassCastException.
      PrivacyPolicyLinkView_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      PrivacyPolicyLinkView_MembersInjector.injectStorefrontAnalytics(instance, (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
      return instance;
    }

    private SearchBoxView injectSearchBoxView2(SearchBoxView instance) {
      // Each setter is independent of the others, so the order of these calls carries no meaning.
      SearchBoxView_MembersInjector.injectStorefrontAnalytics(instance, (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
      SearchBoxView_MembersInjector.injectTrackClickedSearchByQueryEventUseCase(instance, trackClickedSearchByQueryEventUseCase());
      SearchBoxView_MembersInjector.injectTrackClickedMapIconEventUseCase(instance, trackClickedMapIconEventUseCase());
      // Both launchers are created fresh for each SearchBoxView, like the launcher in the privacy
      // policy view.
      SearchBoxView_MembersInjector.injectSearchScreenLauncher(instance, new SearchScreenLauncherImpl());
      SearchBoxView_MembersInjector.injectShopsOnMapLauncher(instance, new ShopsOnMapLauncherImpl());
      return instance;
    }

    private ShopHorizontalCollectionView injectShopHorizontalCollectionView2(
        ShopHorizontalCollectionView instance) {
      // Same three dependencies, in the same order, as injectShopVerticalCollectionView2 below.
      // Keep the two lists in step when adding a field to either view.
      ShopHorizontalCollectionView_MembersInjector.injectTrackClickedViewAllEventUseCase(instance, trackClickedViewAllEventUseCase());
      ShopHorizontalCollectionView_MembersInjector.injectTrackShopCardEventUseCase(instance, singletonCImpl.trackShopCardEventUseCase());
      ShopHorizontalCollectionView_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, (TrackShopSearchOnboardingEventUseCase) singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    private ShopVerticalCollectionView injectShopVerticalCollectionView2(
        ShopVerticalCollectionView instance) {
      ShopVerticalCollectionView_MembersInjector.injectTrackClickedViewAllEventUseCase(instance, trackClickedViewAllEventUseCase());
      ShopVerticalCollectionView_MembersInjector.injectTrackShopCardEventUseCase(instance, singletonCImpl.trackShopCardEventUseCase());
      ShopVerticalCollectionView_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, (TrackShopSearchOnboardingEventUseCase) singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    private ShopSearchVerticalCollectionView injectShopSearchVerticalCollectionView2(
        ShopSearchVerticalCollectionView instance) {
      // This view receives only the onboarding tracker, unlike the other two collection views.
      ShopSearchVerticalCollectionView_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, (TrackShopSearchOnboardingEventUseCase) singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    /**
     * Builds a new use case on every call, so each injected view holds its own instance. All three
     * tracking use cases take the same pair of arguments: the analytics binding and a shipping
     * type repository from the singleton component.
     */
    TrackClickedSearchByQueryEventUseCase trackClickedSearchByQueryEventUseCase() {
      return new TrackClickedSearchByQueryEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackClickedMapIconEventUseCase trackClickedMapIconEventUseCase() {
      return new TrackClickedMapIconEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackClickedViewAllEventUseCase trackClickedViewAllEventUseCase() {
      return new TrackClickedViewAllEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    /**
     * The public entry points delegate to the private helpers and discard the returned instance.
     * The view passed in is changed in place.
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
    public void injectShopVerticalCollectionView(ShopVerticalCollectionView shopVerticalCollectionView) {
      injectShopVerticalCollectionView2(shopVerticalCollectionView);
    }

    @Override
    public void injectShopSearchVerticalCollectionView(
        ShopSearchVerticalCollectionView shopSearchVerticalCollectionView) {
      injectShopSearchVerticalCollectionView2(shopSearchVerticalCollectionView);
    }
  }

  /**
   * Builds a ViewCImpl for one View. The view is mandatory: view() rejects null, and build()
   * throws if view() was never called.
   */
  private static final class ViewCBuilder implements StorefrontApplication_HiltComponents.ViewC.Builder {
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StorefrontApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() makes a new ViewCImpl. Nothing is cached per view.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root component. The module instances are fixed at construction. The Provider fields are
   * package-private and raw so the nested components can read them directly, which is why every
   * get() result is cast where it is used.
   */
  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {
    private final RepositoriesProvidersModule repositoriesProvidersModule;

    private final DispatchersModule dispatchersModule;

    private final ApiServiceModule apiServiceModule;

    private final AddressDataModule addressDataModule;

    private final CoroutineScopesModule coroutineScopesModule;

    private final UseCasesModule useCasesModule;

    private final ApplicationContextModule applicationContextModule;

    private final LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    /**
     * Held under a fully qualified type because its simple name, ApiServiceModule, is already
     * taken by the storefront module imported above.
     */
    private final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private final NotificationsDataModule notificationsDataModule;

    /**
     * Self reference, so code in this class can name singletonCImpl the same way the child
     * components do.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Other components read these fields by name, so renaming or removing one breaks every such
     * reader. The names with a $ suffix must be used exactly as they stand.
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
    Provider authCallbacksHandlerProvider;
    Provider authRepositoryImplProvider;
    Provider autoCompleteAddressManagerImplProvider;
    Provider bindAccessibilityStateProvider$app_releaseProvider;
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
    Provider bindLocationPermissionsDataSource$data_releaseProvider;
    Provider bindLocationPermissionsRepository$data_releaseProvider;
    Provider bindLocationRemoteDataSource$data_releaseProvider;
    Provider bindLoyalty$presentation_releaseProvider;
    Provider bindLoyaltyToasts$presentation_releaseProvider;
    Provider bindMapShopsRepository$dataProvider;
    Provider bindMetaDataRepository$dataProvider;
    Provider bindOrdersCache$data_releaseProvider;
    Provider bindOrdersRepository$data_releaseProvider;
    Provider bindRefreshStateFeesUseCase$honestpricing_releaseProvider;
    Provider bindSetLocationPermissionRequestedUseCase$domainProvider;
    Provider bindShouldChooseCurrentShopUseCaseProvider;
    Provider bindSummaryRepository$dataProvider;
    Provider bindSurveyRepository$dataProvider;
    Provider bindTrackShopSearchOnboardingEventUseCaseProvider;
    Provider bindUserFlowRepository$repositories_releaseProvider;
    Provider bindUserRepository$repositories_releaseProvider;
    Provider bindWorkManagerDelegate$data_releaseProvider;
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
    Provider disclosureFeesRepositoryProvider;
    Provider eligibleShopsRepositoryImplProvider;
    Provider enrollmentRepositoryImplProvider;
    Provider exoPlayerVideoManagerProvider;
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
    Provider provideAuth0$implementation_releaseProvider;
    Provider provideAuthCallbackListener$app_releaseProvider;
    Provider provideAuthPreferences$implementation_releaseProvider;
    Provider provideAuthenticationApiClient$implementation_releaseProvider;
    Provider provideBrazeInAppMessageSetterProvider;
    Provider provideBrazeProvider;
    Provider provideBuildersProvider$implementation_releaseProvider;
    Provider provideCartLocalDataStoreProvider;
    Provider provideCartRepositoryProvider;
    Provider provideCartStateLocalDataStoreProvider;
    Provider provideConfigRepositoryProvider;
    Provider provideConnectivityStateProvider;
    Provider provideCoreRetrofitProvider;
    Provider provideCredentialsManager$implementation_releaseProvider;
    Provider provideDataStoreProvider;
    Provider provideDispatchersProvider;
    Provider provideEligibleShopsApiService$dataProvider;
    Provider provideEnrollmentApiService$dataProvider;
    Provider provideEventListenerFactoryProvider;
    Provider provideExternalImageLoaderProvider;
    Provider provideExternalServicesKeyManagerProvider;
    Provider provideFeatureFlagManagerProvider;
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
    Provider providePreferencesSetter$implementation_releaseProvider;
    Provider providePromoRepositoryProvider;
    Provider providePushNotificationManagerProvider;
    Provider provideReorderingApiService$data_releaseProvider;
    Provider provideReorderingRepository$data_releaseProvider;
    Provider provideRxPreferencesProvider;
    Provider provideSalesforceInAppSupportChatProvider;
    Provider provideSegmentProvider;
    Provider provideSegmentWrapperProvider;
    Provider provideSharedPreferencesProvider;
    Provider provideSharedPreferencesStorage$implementation_releaseProvider;
    Provider provideShippingTypeDataSourceProvider;
    Provider provideShippingTypeRepositoryProvider;
    Provider provideShopApiService$dataProvider;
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
    Provider provideUserPreferencesProvider;
    Provider providesApplicationCoroutineScopeProvider;
    Provider refreshDisclosureFeeStatesUseCaseImplProvider;
    Provider reorderingRepositoryImplProvider;
    Provider requestCurrentAddressUseCaseImplProvider;
    Provider serializationUtilsProvider;
    Provider setLocationPermissionRequestedUseCaseImplProvider;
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
    Provider tooltipHandlerImplProvider;
    Provider trackShopSearchOnboardingEventUseCaseImplProvider;
    Provider trackTriggeredErrorEventUseCaseProvider;
    Provider userManagerProvider;
    Provider webToAppTransitionDelegateProvider;
  }
}
