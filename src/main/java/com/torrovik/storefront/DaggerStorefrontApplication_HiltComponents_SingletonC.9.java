package com.torrovik.storefront;

import com.torrovik.feature.address.data.di.AddressDataModule;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule;
import com.torrovik.shared.accessibility.di.AccessibilityDataDIModule;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.DispatchersModule;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.UseCasesModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the application-wide object graph: one Provider field per binding, filled in by the
 * initializeN steps below.
 */
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  /**
   * The lookup ids passed to SwitchingProvider are not in field order (30 comes before 29, and 52
   * after 53). Each number must keep pairing with its own binding; renumbering one entry points
   * its field at a different object.
   */
  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {
    Provider accessibilityStateProviderImplProvider;

    Provider achievementsRepositoryImplProvider;

    Provider actionDataProcessorProvider;

    Provider addViewedShopUseCaseImplProvider;

    Provider alertDialogDisplayHandlerImplProvider;

    Provider alertReceiverLifecycleHandlerProvider;

    Provider applicationLifecycleHandlerProvider;

    Provider appsFlyerDeepLinkingManagerProvider;

    Provider authCallbacksHandlerProvider;

    Provider autoCompleteAddressManagerImplProvider;

    Provider bindAccessibilityStateProvider$app_releaseProvider;

    Provider bindAchievementsRepository$dataProvider;

    Provider bindAddViewedShopUseCaseProvider;

    Provider bindAlertDialogHandlerProvider;

    Provider bindAutoCompleteAddressManager$domainProvider;

    Provider bindConsumerShopRepositoryProvider;

    Provider bindLoyalty$presentation_releaseProvider;

    Provider bindLoyaltyToasts$presentation_releaseProvider;

    Provider bindOrdersCache$data_releaseProvider;

    Provider bindOrdersRepository$data_releaseProvider;

    Provider bindShouldChooseCurrentShopUseCaseProvider;

    Provider bindTrackShopSearchOnboardingEventUseCaseProvider;

    Provider bindUserRepository$repositories_releaseProvider;

    Provider bindWorkManagerDelegate$data_releaseProvider;

    Provider bindsShowReviewFlowUseCase$inappreview_releaseProvider;

    Provider brazeAssistantProvider;

    Provider cartButtonDelegateImplProvider;

    Provider cartCTAButtonPaddingUseCaseProvider;

    Provider cartManagerProvider;

    Provider consumerMenuMapperProvider;

    Provider consumerShopManagerProvider;

    Provider consumerShopRepositoryImplProvider;

    Provider deepLinkActionHandlerImplProvider;

    Provider deepLinksMediatorProvider;

    Provider deepLinksParametersExtractorProvider;

    Provider deepLinksStarterProvider;

    Provider disclosureFeesRepositoryProvider;

    Provider exoPlayerVideoManagerProvider;

    Provider fillOrderFromMagicCartUseCaseV1Provider;

    Provider lastOrdersRepositoryImplProvider;

    Provider loyaltyImplProvider;

    Provider loyaltyToastsImplProvider;

    Provider onboardingLauncherImplProvider;

    Provider ordersCacheImplProvider;

    Provider ordersRepositoryImplProvider;

    Provider ordersWorkManagerDelegateProvider;

    Provider ordersWorker_AssistedFactoryProvider;

    Provider paymentConfigProvider;

    Provider provideAchievementsApiService$dataProvider;

    Provider provideAddressRepositoryProvider;

    Provider provideAppStateProvider;

    Provider provideAppsFlyerDestinationProvider;

    Provider provideAuthCallbackListener$app_releaseProvider;

    Provider provideBuildersProvider$implementation_releaseProvider;

    Provider provideConfigRepositoryProvider;

    Provider provideDataStoreProvider;

    Provider provideExternalServicesKeyManagerProvider;

    Provider provideFeatureFlagManagerProvider;

    Provider provideFeedRepositoryProvider;

    Provider provideLastOrderCache$data_releaseProvider;

    Provider provideLastOrdersRepository$data_releaseProvider;

    Provider provideLocalStorageProvider;

    Provider provideLocationRepositoryProvider;

    Provider provideLogInfoSetterProvider;

    Provider provideOrderDetailsDeepLinkDataSourceProvider;

    Provider provideOrderDetailsDeepLinkRepositoryProvider;

    Provider provideOrderRepositoryProvider;

    Provider provideOrdersApiService$data_releaseProvider;

    Provider providePaymentGatewayRepository$repositories_releaseProvider;

    Provider providePaymentRepositoryProvider;

    Provider providePaymentServiceApi$dataProvider;

    Provider providePushNotificationManagerProvider;

    Provider provideSalesforceInAppSupportChatProvider;

    Provider provideShopApiService$dataProvider;

    Provider provideShopRepository$dataProvider;

    Provider provideShopRepositoryProvider;

    Provider provideShopsDataStoreParamsProvider;

    Provider provideSmsOptInLocalDataSourceProvider;

    Provider provideStripeProvider;

    Provider provideSupportedTypesManagerProvider;

    Provider providesApplicationCoroutineScopeProvider;

    Provider requestCurrentAddressUseCaseImplProvider;

    Provider shopRepositoryImplProvider;

    Provider sliceNavigationManagerProvider;

    Provider slicePaymentGatewayRepositoryProvider;

    Provider sliceUserRepositoryProvider;

    Provider smsOptInControllerProvider;

    Provider storefrontAlertDialogDelegateProvider;

    Provider storefrontAnalyticsProvider;

    Provider trackTriggeredErrorEventUseCaseProvider;

    Provider userManagerProvider;

    /**
     * Every SwitchingProvider gets this reference so it can read sibling Provider fields when
     * get() is first called, not while these fields are being assigned.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Wrapping a provider only records it. Nothing is built until get() is called, so the order of
     * statements here does not set construction order. The rule is that any field a binding reads
     * must be assigned before the first get() that needs it.
     */
    private void initialize3(final AccessibilityDataDIModule accessibilityDataDIModule,
        final AddressDataModule addressDataModule, final ApiServiceModule apiServiceModule,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutineScopesModule coroutineScopesModule,
        final DispatchersModule dispatchersModule, final ImageLoaderModule imageLoaderModule,
        final LocationPermissionPreferencesModule locationPermissionPreferencesModule,
        final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule0,
        final NotificationsDataModule notificationsDataModule,
        final RepositoriesProvidersModule repositoriesProvidersModule,
        final UseCasesModule useCasesModule) {
      // This wraps a field instead of a new SwitchingProvider, so sliceUserRepositoryProvider must
      // already be assigned when this line runs. DoubleCheck.provider rejects a null delegate. An
      // earlier initialize step has to set it before this one runs.
      this.bindUserRepository$repositories_releaseProvider = DoubleCheck.provider(sliceUserRepositoryProvider);
      // The raw field and the DoubleCheck field share id 30. Only the wrapped field caches its
      // instance, so a read through loyaltyImplProvider does not get the DoubleCheck cache.
      this.bindLoyalty$presentation_releaseProvider = DoubleCheck.provider(loyaltyImplProvider = new SwitchingProvider(singletonCImpl, 30));
      this.bindLoyaltyToasts$presentation_releaseProvider = DoubleCheck.provider(loyaltyToastsImplProvider = new SwitchingProvider(singletonCImpl, 29));
      // DoubleCheck makes each binding a lazy singleton. The first get() builds it under a lock,
      // and every later call, from any thread, returns that same instance.
      this.providesApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      this.provideSalesforceInAppSupportChatProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
      this.provideShopApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      this.providePaymentServiceApi$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      // Same pattern as the Loyalty binding: the field that actually builds the payment gateway
      // repository (id 49) and its cached, interface-typed view are kept separately.
      this.providePaymentGatewayRepository$repositories_releaseProvider = DoubleCheck.provider(slicePaymentGatewayRepositoryProvider = new SwitchingProvider(singletonCImpl, 49));
      this.provideShopRepository$dataProvider = DoubleCheck.provider(shopRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 47));
      this.consumerMenuMapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.provideShopRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      this.storefrontAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.provideSupportedTypesManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.provideOrdersApiService$data_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.bindOrdersCache$data_releaseProvider = DoubleCheck.provider(ordersCacheImplProvider = new SwitchingProvider(singletonCImpl, 59));
      this.provideLastOrderCache$data_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      // Id 57 backs both ordersRepositoryImplProvider and
      // bindOrdersRepository$data_releaseProvider. Only the second one caches its instance.
      this.bindOrdersRepository$data_releaseProvider = DoubleCheck.provider(ordersRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 57));
      this.trackTriggeredErrorEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      // Cart manager uses id 52, which is lower than the ids assigned just above it. Because every
      // wrapper is lazy, its dependencies only need their fields set before the first get(), not
      // before this line.
      this.cartManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
    }

    /**
     * Continues the assignments from initialize3. The work is split across several methods, and
     * the split points carry no meaning of their own. What matters is that every field is set
     * before the component hands out any object.
     */
    private void initialize4(final AccessibilityDataDIModule accessibilityDataDIModule,
        final AddressDataModule addressDataModule, final ApiServiceModule apiServiceModule,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutineScopesModule coroutineScopesModule,
        final DispatchersModule dispatchersModule, final ImageLoaderModule imageLoaderModule,
        final LocationPermissionPreferencesModule locationPermissionPreferencesModule,
        final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule0,
        final NotificationsDataModule notificationsDataModule,
        final RepositoriesProvidersModule repositoriesProvidersModule,
        final UseCasesModule useCasesModule) {
      this.provideFeatureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.provideAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      this.providePaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      this.provideLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.provideLogInfoSetterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      this.providePushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      // User manager (id 51) is wrapped here, after the providers with ids 62 to 67. A field that
      // is read before this method runs would still be null.
      this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      this.provideLastOrdersRepository$data_releaseProvider = DoubleCheck.provider(lastOrdersRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 68));
      this.provideAchievementsApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
      this.bindAchievementsRepository$dataProvider = DoubleCheck.provider(achievementsRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 69));
      this.requestCurrentAddressUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      // The auth callbacks handler keeps its unwrapped provider in authCallbacksHandlerProvider.
      // The cached listener is exposed through provideAuthCallbackListener$app_releaseProvider.
      this.provideAuthCallbackListener$app_releaseProvider = DoubleCheck.provider(authCallbacksHandlerProvider = new SwitchingProvider(singletonCImpl, 28));
      this.provideOrderDetailsDeepLinkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      this.provideOrderDetailsDeepLinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      this.bindWorkManagerDelegate$data_releaseProvider = DoubleCheck.provider(ordersWorkManagerDelegateProvider = new SwitchingProvider(singletonCImpl, 74));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      this.provideShopsDataStoreParamsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
      // Id 76 backs both the implementation field and the bound consumer shop repository. Only the
      // bound field caches its instance.
      this.bindConsumerShopRepositoryProvider = DoubleCheck.provider(consumerShopRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 76));
      this.bindAddViewedShopUseCaseProvider = DoubleCheck.provider(addViewedShopUseCaseImplProvider = new SwitchingProvider(singletonCImpl, 79));
    }

    /**
     * Continues the assignments from initialize4, under the same rule: every field must be set
     * before the first get() that reads it.
     */
    private void initialize5(final AccessibilityDataDIModule accessibilityDataDIModule,
        final AddressDataModule addressDataModule, final ApiServiceModule apiServiceModule,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutineScopesModule coroutineScopesModule,
        final DispatchersModule dispatchersModule, final ImageLoaderModule imageLoaderModule,
        final LocationPermissionPreferencesModule locationPermissionPreferencesModule,
        final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule0,
        final NotificationsDataModule notificationsDataModule,
        final RepositoriesProvidersModule repositoriesProvidersModule,
        final UseCasesModule useCasesModule) {
      this.consumerShopManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
      this.provideAppStateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      this.provideSmsOptInLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      this.smsOptInControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
      this.provideOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      this.applicationLifecycleHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
      this.storefrontAlertDialogDelegateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      this.alertReceiverLifecycleHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
      this.provideLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      this.provideConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
      this.provideExternalServicesKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
      this.provideStripeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
      this.provideFeedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      // SingleCheck caches without locking. If two threads make the first call at the same moment,
      // the factory can run more than once. After that, one instance is returned. This binding
      // uses the generic SwitchingProvider<> form, unlike the DoubleCheck lines around it.
      this.ordersWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.cartCTAButtonPaddingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      this.disclosureFeesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
      this.appsFlyerDeepLinkingManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
      this.deepLinksMediatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      this.provideAppsFlyerDestinationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
      this.deepLinksStarterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
      this.paymentConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
      this.brazeAssistantProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
      this.sliceNavigationManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
      this.provideBuildersProvider$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 102));
      this.cartButtonDelegateImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
    }

    /**
     * Continues the assignments from initialize5. It mixes cached bindings with bare
     * SwitchingProviders that this class does not cache.
     */
    private void initialize6(final AccessibilityDataDIModule accessibilityDataDIModule,
        final AddressDataModule addressDataModule, final ApiServiceModule apiServiceModule,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutineScopesModule coroutineScopesModule,
        final DispatchersModule dispatchersModule, final ImageLoaderModule imageLoaderModule,
        final LocationPermissionPreferencesModule locationPermissionPreferencesModule,
        final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule0,
        final NotificationsDataModule notificationsDataModule,
        final RepositoriesProvidersModule repositoriesProvidersModule,
        final UseCasesModule useCasesModule) {
      this.provideBrazeInAppMessageSetterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 104));
      this.bindAlertDialogHandlerProvider = DoubleCheck.provider(alertDialogDisplayHandlerImplProvider = new SwitchingProvider(singletonCImpl, 105));
      // This provider is not wrapped, so this class caches nothing for it. What each get() returns
      // depends only on how id 107 is handled.
      this.deepLinksParametersExtractorProvider = new SwitchingProvider<>(singletonCImpl, 107);
      this.providePromoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 110));
      // Not wrapped, like id 107. Whatever id 109 hands out is not memoized here.
      this.fillOrderFromMagicCartUseCaseV1Provider = new SwitchingProvider<>(singletonCImpl, 109);
      // Not wrapped. Id 108 is assigned after 109 even though its number is lower. This works
      // because nothing is resolved until get() is called.
      this.actionDataProcessorProvider = new SwitchingProvider<>(singletonCImpl, 108);
      // The deep link action handler is cached, while the bare providers assigned just above it
      // are not. A binding that reads them keeps whatever it got at its own single construction.
      this.deepLinkActionHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 106));
      // As with the other dual assignments, the raw field and the wrapped field share id 111, and
      // only the wrapped field caches its instance.
      this.bindsShowReviewFlowUseCase$inappreview_releaseProvider = DoubleCheck.provider(showReviewFlowUseCaseImplProvider = new SwitchingProvider(singletonCImpl, 111));
      this.orderInterruptionObserverProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 112));
      this.provideShippingTypeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 113));
      this.bindTrackShopSearchOnboardingEventUseCaseProvider = DoubleCheck.provider(trackShopSearchOnboardingEventUseCaseImplProvider = new SwitchingProvider(singletonCImpl, 114));
      // The onboarding launcher is not cached here, unlike the DoubleCheck bindings around it.
      this.onboardingLauncherImplProvider = new SwitchingProvider<>(singletonCImpl, 115);
      this.bindAccessibilityStateProvider$app_releaseProvider = DoubleCheck.provider(accessibilityStateProviderImplProvider = new SwitchingProvider(singletonCImpl, 116));
      this.provideAppProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 117));
      this.bindAutoCompleteAddressManager$domainProvider = DoubleCheck.provider(autoCompleteAddressManagerImplProvider = new SwitchingProvider(singletonCImpl, 118));
      // Id 119 backs both the should-choose-current-shop implementation field and its cached
      // binding. Only the binding caches its instance.
      this.bindShouldChooseCurrentShopUseCaseProvider = DoubleCheck.provider(shouldChooseCurrentShopUseCaseImplProvider = new SwitchingProvider(singletonCImpl, 119));
      this.provideConnectivityStateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 120));
      this.providePreferencesSetter$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 121));
      this.exoPlayerVideoManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 122));
    }
  }
}
