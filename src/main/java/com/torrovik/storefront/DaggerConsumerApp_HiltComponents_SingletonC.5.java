package com.torrovik.storefront;
import androidx.lifecycle.SavedStateHandle;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentViewModel;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.components.sliceimageloader.ExternalImageLoader;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.data.repositories.feed.FeedRepository;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.managers.supportedtypes.SupportedTypes;
import com.torrovik.core.ui.cart.CartButtonDelegate;
import com.torrovik.core.ui.snackbar.SnackbarDelegateImpl;
import com.torrovik.core.ui.tooltip.TooltipHandler;
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.editaddress.EditAddressViewModel;
import com.torrovik.feature.account.presentation.AccountViewModel;
import com.torrovik.feature.account.presentation.AuthenticationViewModel;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel;
import com.torrovik.feature.account.presentation.notificationpreferences.NotificationPreferencesViewModel;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoViewModel;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;
import com.torrovik.feature.authentication.domain.repository.AuthPreferencesDevSetting;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.autocompleteaddress.domain.manager.AutoCompleteAddressManager;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.feedbackv4.usecase.SubmitFeedbackUseCase;
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository;
import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCase;
import com.torrovik.feature.locationprompt.domain.usecases.setpermission.SetLocationPermissionRequestedUseCase;
import com.torrovik.feature.locationprompt.presentation.screens.LocationPromptViewModel;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.presentation.achievement.details.AchievementsDetailsViewModel;
import com.torrovik.feature.loyalty.presentation.feedmodule.LoyaltySmallCardViewModel;
import com.torrovik.feature.loyalty.presentation.infomodal.LoyaltyInfoSheetViewModel;
import com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogViewModel;
import com.torrovik.feature.loyalty.presentation.ui.LoyaltyViewModel;
import com.torrovik.feature.map.presentation.MapViewModel;
import com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel;
import com.torrovik.feature.onboarding.domain.usecase.ShouldChooseCurrentShopUseCase;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel;
import com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressViewModel;
import com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputViewModel;
import com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressViewModel;
import com.torrovik.feature.onboarding.presentation.screens.address.search.analytics.SearchAddressAnalyticsTracker;
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenViewModel;
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingsObservableImpl;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.orders.presentation.ui.OrdersScreenType;
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsID;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel;
import com.torrovik.feature.orders.presentation.ui.usecase.CreateDeliveryBannerStateUseCase;
import com.torrovik.feature.reordering.domain.repository.ReorderingRepository;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel;
import com.torrovik.feature.shop.presentation.OrderInterruptionObserver;
import com.torrovik.feature.shop.presentation.about.AboutUsViewModel;
import com.torrovik.feature.shop.presentation.mappers.ShopHoursMapper;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel;
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyViewModel;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;
import com.torrovik.feature.shopmenu.presentation.mappers.FullShopDataMapper;
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheetViewModel;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel;
import com.torrovik.feature.thankyou.presentation.ThankYouViewModel;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepository;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.navigation.NavigationManager;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.providers.location.AddressesDependencyProvider;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.providers.userinfo.UserInfoProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.config.ConfigRepository;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.location.LocationRepository;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storage.preferences.api.ApiConfig;
import com.torrovik.storefront.deeplinks.WebToAppTransitionDelegate;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.ui.home.ShopHomeViewModel;
import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider;
import com.torrovik.storefront.view.launchers.DatePickerLauncherImpl;
import com.torrovik.storefront.view.launchers.DefaultSmsLauncher;
import com.torrovik.storefront.view.launchers.HomeLauncherImpl;
import com.torrovik.storefront.view.launchers.ItemDetailsLauncherImpl;
import com.torrovik.storefront.view.launchers.PhoneLauncherImpl;
import com.torrovik.storefront.view.launchers.ShopDealsLauncherImpl;
import com.torrovik.storefront.view.launchers.WebPageLauncherImpl;
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel;
import com.torrovik.storefront.viewmodels.BottomNavAccountViewModel;
import com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel;
import com.torrovik.storefront.viewmodels.CardVerificationViewModel;
import com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel;
import com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel;
import com.torrovik.storefront.viewmodels.FeedSearchViewModel;
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel;
import com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel;
import com.torrovik.storefront.viewmodels.SearchBoxViewModel;
import com.torrovik.storefront.viewmodels.SearchViewModel;
import com.torrovik.storefront.viewmodels.ShopDealsViewModel;
import com.torrovik.storefront.viewmodels.ShopsListViewModel;
import com.torrovik.storefront.viewmodels.SupportViewModel;
import com.torrovik.storefront.viewmodels.splashscreen.SplashViewModel;
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities;
import dagger.internal.Provider;

/**
 * Holds the application-level component; this view shows only the nested view-model component and
 * its id-based provider.
 */
public final class DaggerConsumerApp_HiltComponents_SingletonC {
  /**
   * Builds view models and their helpers for one view-model scope. Every object it builds receives
   * the same savedStateHandle field and reaches shared dependencies through singletonCImpl.
   */
  private static final class ViewModelCImpl extends ConsumerApp_HiltComponents.ViewModelC {
    /**
     * One handle per ViewModelCImpl. Cases 42, 43 and 51 and the factories in cases 52 to 54 all
     * receive this same instance, so view models created from one component see the same saved
     * state.
     */
    private final SavedStateHandle savedStateHandle;
    private final SingletonCImpl singletonCImpl;
    /**
     * Lets code inside the nested provider and the anonymous factories reach this component the
     * same way it reaches singletonCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * Raw Provider, so get() returns Object. Case 39 passes the provider itself rather than its
     * value, so the view model decides when, and how often, get() runs.
     */
    Provider factoryProvider;
    /**
     * Raw Provider, read and cast to SubmitFeedbackUseCase in case 45. Case 46 is the branch that
     * constructs a SubmitFeedbackUseCase.
     */
    Provider submitFeedbackUseCaseProvider;

    /**
     * One provider class serves every binding in this component, choosing what to build from id.
     * Valid ids are 0 to 54; any other value reaches the default branch and throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed per instance and chooses the switch branch. The id must match the T the caller
       * expects, because the casts below are unchecked and the compiler cannot tie an id to a
       * type.
       */
      private final int id;

      /**
       * Each branch casts its new object to T without a check. If a provider is built with an id
       * whose case returns a different type, get() still succeeds, and the ClassCastException
       * surfaces later where the caller uses the result as T.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // get() keeps nothing between calls. Every call on cases 0 to 51 constructs a new object.
        // Cases 52 to 54 return a new factory whose dependencies are resolved only when create()
        // is called.
        switch (id) {
          case 0: // com.torrovik.feature.shop.presentation.about.AboutUsViewModel 
          // Arguments are positional and must follow the constructor's parameter order. Java
          // checks only the types, so if two parameters share a type and the constructor swaps
          // them, this call still compiles but passes the values the wrong way round.
          return (T) new AboutUsViewModel(singletonCImpl.resources(), viewModelCImpl.retrieveShopDataInteractor(), singletonCImpl.checkShopStatusUseCase(), singletonCImpl.shouldShowServiceFeesUseCaseImpl(), viewModelCImpl.shopDetailsMapper(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), new ShopHoursMapper(), viewModelCImpl.shopFeesMapper(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 1: // com.torrovik.feature.account.presentation.AccountViewModel 
          // new WebPageLauncherImpl() gives each view model its own launcher; launchers are never
          // shared across cases.
          return (T) new AccountViewModel((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), (UserInfoProvider) singletonCImpl.userManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), new WebPageLauncherImpl());

          case 2: // com.torrovik.feature.loyalty.presentation.achievement.details.AchievementsDetailsViewModel 
          return (T) new AchievementsDetailsViewModel(viewModelCImpl.getAchievementUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.loyaltyAnalyticsDelegate());

          case 3: // com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentViewModel 
          // userManagerProvider's value is cast to AddressesDependencyProvider here, to
          // UserInfoProvider in cases 1, 6, 30 and 39, and to UserManager in cases 12, 42 and 45.
          // The one object must implement every one of these types, or the failing cast throws at
          // get() time.
          return (T) new AddressAndOrderFulfillmentViewModel(singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.changeShippingTypeUseCaseImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.changeSelectedAddressUseCase(), (AddressesDependencyProvider) singletonCImpl.userManagerProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 4: // com.torrovik.feature.account.presentation.AuthenticationViewModel 
          // This is the feature.account AuthenticationViewModel, the one named by the import. Case
          // 5 builds a different class with the same simple name.
          return (T) new AuthenticationViewModel((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), new WebPageLauncherImpl());

          // Fully qualified because the simple name AuthenticationViewModel already refers to the
          // feature.account class imported above. Dropping the package would silently build case
          // 4's type here.
          case 5: // com.torrovik.storefront.viewmodels.AuthenticationViewModel 
          // provideAppProvider's value is cast to StorefrontApplication. The same cast appears in
          // cases 6, 7 and 34.
          return (T) new com.torrovik.storefront.viewmodels.AuthenticationViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources());

          case 6: // com.torrovik.storefront.viewmodels.BottomNavAccountViewModel 
          return (T) new BottomNavAccountViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), (UserInfoProvider) singletonCImpl.userManagerProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());

          case 7: // com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel 
          return (T) new BottomNavFeedSearchViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), viewModelCImpl.trackFeedLoadingExceptionUseCase(), viewModelCImpl.identifyMarketMetricsRxUseCase(), viewModelCImpl.trackOnViewedMSSWithLoyaltySummaryRxUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.trackViewedShopCollectionUseCase(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), singletonCImpl.getAddressWithCompleteDetailsUseCaseImpl());

          case 8: // com.torrovik.storefront.viewmodels.CardVerificationViewModel 
          return (T) new CardVerificationViewModel((StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_prodReleaseProvider.get(), singletonCImpl.resources());

          case 9: // com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel 
          return (T) new CartFeesDisclosureBottomSheetViewModel(viewModelCImpl.getShopDeliveryAddressUseCase(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shouldShowServiceFeesUseCaseImpl(), singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.resources());

          case 10: // com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressViewModel 
          return (T) new ConfirmAddressViewModel((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (NavigationManager) singletonCImpl.sliceNavigationManagerProvider.get(), viewModelCImpl.saveNewAddressAndSetForCart(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (ShouldChooseCurrentShopUseCase) singletonCImpl.bindShouldChooseCurrentShopUseCaseProvider.get(), singletonCImpl.getAddressByLocationNameUseCase(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), new OpenSystemSettingsObservableImpl(), viewModelCImpl.connectionStateDelegateFactory());

          case 11: // com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel 
          return (T) new CustomerSupportViewModel((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), new PhoneLauncherImpl(), new DefaultSmsLauncher(), singletonCImpl.salesforceChatLauncherImpl());

          case 12: // com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel 
          // Two different values both back authentication preferences. provideAuthPreferences
          // gives the AuthPreferences read side, and providePreferencesSetter gives the
          // AuthPreferencesDevSetting. They are separate providers, so neither cast depends on the
          // other.
          return (T) new DeveloperSettingsViewModel((AuthPreferences) singletonCImpl.provideAuthPreferences$implementation_prodReleaseProvider.get(), singletonCImpl.resources(), (ApiConfig) singletonCImpl.provideApiConfigProvider.get(), (UserManager) singletonCImpl.userManagerProvider.get(), (LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (AuthPreferencesDevSetting) singletonCImpl.providePreferencesSetter$implementation_prodReleaseProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 13: // com.torrovik.editaddress.EditAddressViewModel 
          return (T) new EditAddressViewModel(singletonCImpl.resources(), (LocationRepository) singletonCImpl.provideLocationRepositoryProvider.get(), singletonCImpl.saveAddressUseCase(), viewModelCImpl.modifyAddressUseCase(), viewModelCImpl.findLocationUseCase(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 14: // com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheetViewModel 
          // Needs only resources(), so nothing scoped to this component is involved.
          return (T) new FeeDisclosureBottomSheetViewModel(singletonCImpl.resources());

          case 15: // com.torrovik.storefront.viewmodels.FeedSearchViewModel 
          return (T) new FeedSearchViewModel(singletonCImpl.resources(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get());

          case 16: // com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel 
          return (T) new FloatingCartViewModel((CartButtonDelegate) singletonCImpl.cartButtonDelegateImplProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get());

          case 17: // com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenViewModel 
          return (T) new LandingScreenViewModel((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), viewModelCImpl.videoPlayerStateDelegate(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), new OpenSystemSettingsObservableImpl(), viewModelCImpl.connectionStateDelegateFactory());

          case 18: // com.torrovik.feature.locationprompt.presentation.screens.LocationPromptViewModel 
          return (T) new LocationPromptViewModel((SetLocationPermissionRequestedUseCase) singletonCImpl.bindSetLocationPermissionRequestedUseCase$domainProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 19: // com.torrovik.feature.loyalty.presentation.infomodal.LoyaltyInfoSheetViewModel 
          return (T) new LoyaltyInfoSheetViewModel((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), viewModelCImpl.loyaltyAnalyticsDelegate());

          case 20: // com.torrovik.feature.loyalty.presentation.feedmodule.LoyaltySmallCardViewModel 
          return (T) new LoyaltySmallCardViewModel(viewModelCImpl.loyaltyAnalyticsDelegate());

          case 21: // com.torrovik.feature.loyalty.presentation.ui.LoyaltyViewModel 
          return (T) new LoyaltyViewModel(singletonCImpl.resources(), viewModelCImpl.loyaltyAnalyticsDelegate(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.observeAchievementsUseCase(), (CartCTAButtonPaddingUseCase) singletonCImpl.cartCTAButtonPaddingUseCaseProvider.get(), viewModelCImpl.observeLoyaltyDelegate(), viewModelCImpl.handleLoyaltyErrorTrackingUseCase(), singletonCImpl.refreshAchievementsCollectionUseCaseImpl(), viewModelCImpl.refreshLoyaltyUseCase(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 22: // com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputViewModel 
          return (T) new ManualAddressInputViewModel((NavigationManager) singletonCImpl.sliceNavigationManagerProvider.get(), singletonCImpl.navigationArgsConverter(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.getAddressByLocationNameUseCase(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get());

          case 23: // com.torrovik.feature.map.presentation.MapViewModel 
          return (T) new MapViewModel((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get(), singletonCImpl.getMapShopsUseCaseImpl(), singletonCImpl.shippingTypeRepositoryImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.checkShopStatusUseCase(), singletonCImpl.resources(), viewModelCImpl.trackViewedMapScreenEventUseCase(), singletonCImpl.trackClickedViewMenuEventUseCase(), viewModelCImpl.trackDismissedMapScreenEventUseCase());

          case 24: // com.torrovik.feature.account.presentation.notificationpreferences.NotificationPreferencesViewModel 
          return (T) new NotificationPreferencesViewModel((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), singletonCImpl.switchNotificationChannelUseCaseImpl());

          // Fully qualified because NotificationPreferencesViewModel is imported from
          // feature.account for case 24. This storefront variant takes resources() and the Rx
          // channel use case from viewModelCImpl, whereas case 24 takes the use case from
          // singletonCImpl.
          case 25: // com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel 
          return (T) new com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel(singletonCImpl.resources(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), viewModelCImpl.switchNotificationChannelUseCaseRx());

          case 26: // com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel 
          return (T) new OnboardingViewModel((CheckLocationPermissionRequestedUseCase) singletonCImpl.bindCheckLocationPermissionUseCase$domainProvider.get(), (NavigationManager) singletonCImpl.sliceNavigationManagerProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.navigationArgsConverter(), singletonCImpl.fullAddressInteractor(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (RequestCurrentAddressUseCase) singletonCImpl.requestCurrentAddressUseCaseImplProvider.get(), (ShouldChooseCurrentShopUseCase) singletonCImpl.bindShouldChooseCurrentShopUseCaseProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), new SnackbarDelegateImpl());

          case 27: // com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel 
          return (T) new OrderDatePickerBottomSheetViewModel((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 28: // com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel 
          return (T) new OrderFulfillmentToolbarViewModel(singletonCImpl.shippingTypeRepositoryImpl(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.resources(), (TooltipHandler) singletonCImpl.tooltipHandlerImplProvider.get(), singletonCImpl.changeShippingTypeUseCaseImpl(), viewModelCImpl.addressManagementAnalyticsDelegate());

          case 29: // com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel 
          return (T) new OrderInterruptionBottomSheetViewModel(singletonCImpl.shopMenuLauncherImpl(), new DatePickerLauncherImpl(), new HomeLauncherImpl(), singletonCImpl.changeShippingTypeUseCaseImpl(), viewModelCImpl.orderInterruptionUIStateMapper(), viewModelCImpl.orderInterruptionAnalyticsDelegate());

          case 30: // com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel 
          return (T) new PaymentMethodViewModel((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (UserInfoProvider) singletonCImpl.userManagerProvider.get(), (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());

          case 31: // com.torrovik.feature.account.presentation.personalinfo.PersonalInfoViewModel 
          // bindUserRepository's value is cast to UserRepositoryWithLimitedResponsibilities here
          // and in cases 44 and 47, and to UserRepository elsewhere. The bound object must
          // implement both interfaces.
          return (T) new PersonalInfoViewModel((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (UserRepositoryWithLimitedResponsibilities) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), singletonCImpl.updatePersonalInfoUseCaseImpl());

          case 32: // com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel 
          // The Rx channel use case comes from singletonCImpl here, but case 25 gets a method of
          // the same name from viewModelCImpl. Each call builds through the component named, so
          // the two view models do not necessarily get the same kind of instance.
          return (T) new PushNotificationViewModel(singletonCImpl.notificationsRepositoryImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.switchNotificationChannelUseCaseRx());

          case 33: // com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel 
          return (T) new RecentOrderedItemsViewModel((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (ReorderingRepository) singletonCImpl.provideReorderingRepository$data_releaseProvider.get(), new ItemDetailsLauncherImpl(), singletonCImpl.trackProductClickedEventUseCase(), (ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get());

          case 34: // com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel 
          return (T) new RedeemRewardItemViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), (CartManager) singletonCImpl.cartManagerProvider.get(), viewModelCImpl.loyaltyAnalyticsDelegate(), singletonCImpl.getProductDescriptionUseCaseImpl());

          case 35: // com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel 
          return (T) new ReorderViewModel((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (ReorderingRepository) singletonCImpl.provideReorderingRepository$data_releaseProvider.get(), viewModelCImpl.prepareCardReorderModuleUseCase(), singletonCImpl.clearCartDialogDelegateImpl(), new ItemDetailsLauncherImpl(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), singletonCImpl.trackProductClickedEventUseCase());

          case 36: // com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel 
          // No-argument constructor, so this view model uses neither the component's dependencies
          // nor the savedStateHandle.
          return (T) new ReviewOrderViewModel();

          case 37: // com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogViewModel 
          return (T) new RewardsDialogViewModel((AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), viewModelCImpl.loyaltyAnalyticsDelegate(), singletonCImpl.clearCartDialogDelegateImpl(), (EligibleShopsRepository) singletonCImpl.bindEligibleShopsRepository$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.resources());

          case 38: // com.torrovik.savedaddresses.ui.SavedAddressesViewModel 
          return (T) new SavedAddressesViewModel((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), viewModelCImpl.modifyAddressUseCase(), singletonCImpl.saveAddressUseCase(), viewModelCImpl.deleteAddressUseCase());

          case 39: // com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressViewModel 
          // viewModelCImpl.factoryProvider is passed unresolved, as a Provider rather than its
          // value. Calling get() on it inside the view model may therefore happen late or
          // repeatedly, and whatever it yields depends on that provider's own id.
          return (T) new SearchAddressViewModel((AutoCompleteAddressManager) singletonCImpl.bindAutoCompleteAddressManager$domainProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (NavigationManager) singletonCImpl.sliceNavigationManagerProvider.get(), singletonCImpl.navigationArgsConverter(), (UserInfoProvider) singletonCImpl.userManagerProvider.get(), viewModelCImpl.connectionStateDelegateFactory(), viewModelCImpl.factoryProvider);

          // Builds the analytics tracker factory from the dispatcher and Analytics singletons
          // only. The factory's own construction method is defined outside this component.
          case 40: // com.torrovik.feature.onboarding.presentation.screens.address.search.analytics.SearchAddressAnalyticsTracker.Factory 
          return (T) new SearchAddressAnalyticsTracker.Factory((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 41: // com.torrovik.storefront.viewmodels.SearchBoxViewModel 
          return (T) new SearchBoxViewModel((StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), viewModelCImpl.trackClickedSearchByQueryEventUseCase(), viewModelCImpl.trackClickedMapIconEventUseCase());

          case 42: // com.torrovik.storefront.viewmodels.SearchViewModel 
          // Receives the component's savedStateHandle. The handle is shared with the other view
          // models listed at the field, so any keys written here are visible to them.
          return (T) new SearchViewModel(singletonCImpl.resources(), (UserManager) singletonCImpl.userManagerProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (FeedRepository) singletonCImpl.provideFeedRepositoryProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.identifyMarketMetricsRxUseCase(), viewModelCImpl.trackViewedShopCollectionUseCase(), viewModelCImpl.savedStateHandle, (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 43: // com.torrovik.storefront.viewmodels.ShopDealsViewModel 
          // Fully qualified because ShopRepository is imported from feature.shop.domain, while
          // this view model needs the repositories.shop type from a different provider. The two
          // are separate bindings and are not interchangeable.
          return (T) new ShopDealsViewModel((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (SupportedTypes) singletonCImpl.provideSupportedTypesManagerProvider.get(), singletonCImpl.resources(), (CartCTAButtonPaddingUseCase) singletonCImpl.cartCTAButtonPaddingUseCaseProvider.get(), singletonCImpl.isCartReadyForShopUseCaseImpl(), viewModelCImpl.savedStateHandle, (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), viewModelCImpl.updateShoppingCartUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.shouldShowServiceFeesUseCaseImpl());

          case 44: // com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel 
          return (T) new ShopHomeContentViewModel(viewModelCImpl.getShopCardInfoUseCase(), singletonCImpl.shouldShowServiceFeesUseCaseImpl(), singletonCImpl.getFeeDisclosureDataUseCaseImpl(), viewModelCImpl.retrieveFreshShopMenuUseCase(), viewModelCImpl.loyaltyModuleUseCase(), viewModelCImpl.navigationHandler(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), new ShopDealsLauncherImpl(), new ItemDetailsLauncherImpl(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), singletonCImpl.trackProductClickedEventUseCase(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.loyaltyCardVisibilityUseCase(), singletonCImpl.shippingTypeRepositoryImpl(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (UserRepositoryWithLimitedResponsibilities) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), viewModelCImpl.retrieveShopDataInteractor(), singletonCImpl.shopLoyaltyEligibilityUseCaseImpl());

          case 45: // com.torrovik.storefront.ui.home.ShopHomeViewModel 
          // SubmitFeedbackUseCase is taken through viewModelCImpl's provider, not built inline.
          // The object this view model gets depends on that provider's own id and any wrapping
          // around it.
          return (T) new ShopHomeViewModel(singletonCImpl.notificationsPromptDelegateImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), singletonCImpl.changeShippingTypeUseCaseImpl(), singletonCImpl.shippingTypeRepositoryImpl(), (UserManager) singletonCImpl.userManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), viewModelCImpl.getOrderFeedbackFormUseCase(), (SubmitFeedbackUseCase) viewModelCImpl.submitFeedbackUseCaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get(), singletonCImpl.shopLoyaltyEligibilityUseCaseImpl(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 46: // com.torrovik.feature.feedbackv4.usecase.SubmitFeedbackUseCase 
          // Needs only SurveyRepository from singletonCImpl.
          return (T) new SubmitFeedbackUseCase((SurveyRepository) singletonCImpl.bindSurveyRepository$dataProvider.get());

          case 47: // com.torrovik.feature.shoployalty.presentation.ShopLoyaltyViewModel 
          return (T) new ShopLoyaltyViewModel(singletonCImpl.authLauncherImpl(), new WebPageLauncherImpl(), singletonCImpl.resources(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (UserRepositoryWithLimitedResponsibilities) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());

          case 48: // com.torrovik.storefront.viewmodels.ShopsListViewModel 
          return (T) new ShopsListViewModel(singletonCImpl.setCartAddressUseCaseImpl(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.trackShopCardEventUseCase());

          case 49: // com.torrovik.storefront.viewmodels.splashscreen.SplashViewModel 
          // providePackageNameProvider is cast to String. This binding is identified only by its
          // provider, so another String binding would need its own provider rather than reusing
          // this cast.
          return (T) new SplashViewModel((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (StripeProvider) singletonCImpl.provideStripeProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (ConfigRepository) singletonCImpl.provideConfigRepositoryProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (FeeDisclosureRepository) singletonCImpl.bindFeeDisclosureRepositoryProvider.get(), (DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), singletonCImpl.videoManagerOfExoPlayerState(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.trackCompletedSplashScreenEventUseCase(), (RequestCurrentAddressUseCase) singletonCImpl.requestCurrentAddressUseCaseImplProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (String) singletonCImpl.providePackageNameProvider.get(), (LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (WebToAppTransitionDelegate) singletonCImpl.webToAppTransitionDelegateProvider.get());

          case 50: // com.torrovik.storefront.viewmodels.SupportViewModel 
          return (T) new SupportViewModel((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources());

          case 51: // com.torrovik.feature.thankyou.presentation.ThankYouViewModel 
          // Reads the shared savedStateHandle, so anything it stores or reads under a key can
          // collide with other view models from this component.
          return (T) new ThankYouViewModel((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), viewModelCImpl.savedStateHandle, (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          // Returns a factory rather than a view model, because shopId and scrollToPosition are
          // only known at the call site. Nothing is resolved until create() runs.
          case 52: // com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel.Factory 
          return (T) new MenuViewModel.Factory() {
            @Override
            public MenuViewModel create(int shopId, Integer scrollToPosition) {
              // shopId and scrollToPosition go first to match the constructor. Everything else
              // comes from the two components at call time.
              return new MenuViewModel(shopId, scrollToPosition, viewModelCImpl.retrieveShopDataInteractor(), viewModelCImpl.retrieveFreshShopMenuUseCase(), singletonCImpl.checkShopStatusUseCase(), (OrderInterruptionObserver) singletonCImpl.orderInterruptionObserverProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), (ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.onDeviceSearchItemsUseCase(), viewModelCImpl.menuAnalyticsDelegate(), singletonCImpl.resources(), singletonCImpl.trackProductClickedEventUseCase(), viewModelCImpl.trackSearchedMenuEventUseCase(), viewModelCImpl.trackSelectedMenuCategoryEventUseCase(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), singletonCImpl.clearCartDialogDelegateImpl(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), new FullShopDataMapper());
            }
          };

          // Factory for the order-details view model. The caller supplies orderDetailsID and
          // useTestData; all other arguments are resolved from the components when create() runs.
          case 53: // com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel.Factory 
          return (T) new OrderDetailsViewModel.Factory() {
            @Override
            public OrderDetailsViewModel create(
                OrderDetailsID orderDetailsID, boolean useTestData) {
              // The two caller-supplied values come last, after all injected arguments, matching
              // the constructor's order. CreateDeliveryBannerStateUseCase is constructed fresh on
              // each call instead of coming from a provider.
              return new OrderDetailsViewModel(singletonCImpl.resources(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), viewModelCImpl.orderMapper(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (OrderDetailsDeepLinkRepository) singletonCImpl.provideOrderDetailsDeepLinkRepositoryProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.optInBannerInteractor(), singletonCImpl.clearCartUseCaseImpl(), viewModelCImpl.addRecentOrderInCartInteractor(), viewModelCImpl.showNotificationsModalUseCase(), viewModelCImpl.savedStateHandle, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.saveOrderAddressUseCaseImpl(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.trackClickedViewMenuEventUseCase(), viewModelCImpl.trackViewedNotificationPromptUseCase(), viewModelCImpl.showSupportLocalThanksModalUseCase(), viewModelCImpl.createContactDriverStateUseCase(), new CreateDeliveryBannerStateUseCase(), (ExternalImageLoader) singletonCImpl.provideExternalImageLoaderProvider.get(), viewModelCImpl.createConfirmOrderReceivedStateUseCase(), viewModelCImpl.markOrderAsCompleteUseCase(), viewModelCImpl.observeDeviceLocationForPickupOrderUseCase(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get(), orderDetailsID, useTestData);
            }
          };

          // Factory taking the OrdersScreenType. It builds a new OrdersViewModel on every
          // create(), so view models for different screen types do not share state except through
          // the shared savedStateHandle and singleton dependencies.
          case 54: // com.torrovik.feature.orders.presentation.ui.OrdersViewModel.Factory 
          return (T) new OrdersViewModel.Factory() {
            @Override
            public OrdersViewModel create(OrdersScreenType screen) {
              // The screen argument goes first to match the constructor. orderMapper,
              // optInBannerInteractor and addRecentOrderInCartInteractor are built again on every
              // call, just as in case 53, so the two order view models get separate instances of
              // them.
              return new OrdersViewModel(screen, (OrderDetailsDeepLinkRepository) singletonCImpl.provideOrderDetailsDeepLinkRepositoryProvider.get(), (CartCTAButtonPaddingUseCase) singletonCImpl.cartCTAButtonPaddingUseCaseProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), viewModelCImpl.orderMapper(), viewModelCImpl.optInBannerInteractor(), singletonCImpl.clearCartUseCaseImpl(), viewModelCImpl.addRecentOrderInCartInteractor(), viewModelCImpl.savedStateHandle, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), viewModelCImpl.ordersAnalyticsDelegate(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get());
            }
          };

          // Reached only by an id outside 0 to 54. It throws at get() time rather than returning
          // null, so a wrongly numbered provider fails on first use.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
