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
import com.torrovik.feature.shop.presentation.about.AboutUsViewModelNew;
import com.torrovik.feature.shop.presentation.mappers.ShopFeesMapper;
import com.torrovik.feature.shop.presentation.mappers.ShopHoursMapper;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.honestpricing.usecases.RefreshDisclosureFeeStatesUseCase;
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
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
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
import com.torrovik.storefront.viewmodels.AboutUsViewModel;
import com.torrovik.storefront.viewmodels.BottomNavAccountViewModel;
import com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel;
import com.torrovik.storefront.viewmodels.CardVerificationViewModel;
import com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel;
import com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel;
import com.torrovik.storefront.viewmodels.FeedSearchViewModel;
import com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel;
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

public final class DaggerStorefrontApplication_HiltComponents_SingletonC {

  /**
   * This is the ViewModel-level component. It carries one SavedStateHandle, and the per-ViewModel
   * helper methods called from the cases belong to it. Anything reached through singletonCImpl
   * comes from the application-wide component instead.
   */
  private static final class ViewModelCImpl extends StorefrontApplication_HiltComponents.ViewModelC {
    /**
     * A single handle belongs to this component instance. Cases 41, 42, 50 and 51 all read this
     * same field. Every view model they create from one ViewModelCImpl therefore sees the same
     * SavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This field aliases this instance so the cases below can use the same viewModelCImpl.x()
     * calls as the switching provider and the anonymous factories. All of these reach
     * ViewModel-level bindings through that one name.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Case 38 passes this Provider itself, not the result of get(). The view model therefore
     * decides when, and how often, to obtain its tracker factory. If the field is still null when
     * case 38 runs, that null is handed on unchanged.
     */
    Provider factoryProvider;

    /**
     * Case 44 calls get() on this Provider each time it builds its view model. Whether that
     * returns a shared or a new SubmitFeedbackUseCase depends on how the provider is set up. The
     * switch alone does not decide it.
     */
    Provider submitFeedbackUseCaseProvider;

    /**
     * The class is static, so it holds no hidden reference to an enclosing ViewModelCImpl. Both
     * components are kept in explicit fields instead. Every case reads its dependencies through
     * those two fields, never through an outer instance.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is final. A given SwitchingProvider always produces the same binding for its whole
       * life.
       */
      private final int id;

      /**
       * The cast to T is erased at runtime, so nothing is checked here. If a provider is created
       * with an id whose case builds a different type, the ClassCastException appears later, at
       * the caller that assigns the result, not in this method.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id selects exactly one binding, and the id is fixed when this provider is built.
        // Renumbering a case without also changing every place that creates a SwitchingProvider
        // with that id silently hands callers a different object. An id with no case is not caught
        // when the provider is built. It only fails on the first get(), through the default
        // branch.
        switch (id) {
          case 0: // com.torrovik.feature.shop.presentation.about.AboutUsViewModelNew 
          // ShopHoursMapper and ShopFeesMapper are constructed here, so each AboutUsViewModelNew
          // gets its own instances. They are not shared with other view models.
          return (T) new AboutUsViewModelNew(singletonCImpl.resources(), viewModelCImpl.retrieveShopDataInteractor(), singletonCImpl.checkShopStatusUseCase(), singletonCImpl.shouldShowServiceFeesUseCaseImpl(), viewModelCImpl.shopDetailsMapper(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), new ShopHoursMapper(), new ShopFeesMapper(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 1: // com.torrovik.storefront.viewmodels.AboutUsViewModel 
          return (T) new AboutUsViewModel(singletonCImpl.shopWorkingHoursFactory(), singletonCImpl.shouldShowServiceFeesUseCaseImpl(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources());

          case 2: // com.torrovik.feature.account.presentation.AccountViewModel 
          // The Provider type is raw, so get() returns Object and each cast restores the expected
          // type. The object behind userManagerProvider is cast here to UserInfoProvider. Case 4
          // casts it to AddressesDependencyProvider and case 13 casts it to UserManager. Whatever
          // is bound there must implement all three, or the matching case throws
          // ClassCastException when it runs.
          return (T) new AccountViewModel((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), (UserInfoProvider) singletonCImpl.userManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), new WebPageLauncherImpl());

          case 3: // com.torrovik.feature.loyalty.presentation.achievement.details.AchievementsDetailsViewModel 
          return (T) new AchievementsDetailsViewModel(viewModelCImpl.getAchievementUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.loyaltyAnalyticsDelegate());

          case 4: // com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentViewModel 
          // provideCartRepositoryProvider is read here as a DeliveryTimeRepository. Cases 10, 26
          // and 27 read the same provider as a CartRepository. The bound object must satisfy both
          // types.
          return (T) new AddressAndOrderFulfillmentViewModel(singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.changeShippingTypeUseCaseImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.changeSelectedAddressUseCase(), (AddressesDependencyProvider) singletonCImpl.userManagerProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), singletonCImpl.getAnyOrderTimeSelectorDataUseCaseImpl(), new DatePickerLauncherImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get());

          case 5: // com.torrovik.feature.account.presentation.AuthenticationViewModel 
          return (T) new AuthenticationViewModel((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), new WebPageLauncherImpl());

          case 6: // com.torrovik.storefront.viewmodels.AuthenticationViewModel 
          // This is a different class from the imported AuthenticationViewModel in case 5. The
          // full name keeps the two apart. Each has its own id and its own constructor arguments.
          return (T) new com.torrovik.storefront.viewmodels.AuthenticationViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources());

          case 7: // com.torrovik.storefront.viewmodels.BottomNavAccountViewModel 
          return (T) new BottomNavAccountViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), (UserInfoProvider) singletonCImpl.userManagerProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());

          case 8: // com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel 
          return (T) new BottomNavFeedSearchViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), viewModelCImpl.trackFeedLoadingExceptionUseCase(), viewModelCImpl.identifyMarketMetricsRxUseCase(), viewModelCImpl.trackOnViewedMSSWithLoyaltySummaryRxUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.trackViewedShopCollectionUseCase(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), singletonCImpl.getAddressWithCompleteDetailsUseCaseImpl());

          case 9: // com.torrovik.storefront.viewmodels.CardVerificationViewModel 
          return (T) new CardVerificationViewModel((StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_releaseProvider.get(), singletonCImpl.resources());

          case 10: // com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel 
          return (T) new CartFeesDisclosureBottomSheetViewModel(viewModelCImpl.getShopDeliveryAddressUseCase(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shouldShowServiceFeesUseCaseImpl(), singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.resources());

          case 11: // com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressViewModel 
          return (T) new ConfirmAddressViewModel((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (NavigationManager) singletonCImpl.sliceNavigationManagerProvider.get(), viewModelCImpl.saveNewAddressAndSetForCart(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (ShouldChooseCurrentShopUseCase) singletonCImpl.bindShouldChooseCurrentShopUseCaseProvider.get(), singletonCImpl.getAddressByLocationNameUseCase(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), new OpenSystemSettingsObservableImpl(), viewModelCImpl.connectionStateDelegateFactory());

          case 12: // com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel 
          // The phone and SMS launchers are new per view model. The chat launcher is built by a
          // singleton-component method on every call to this case.
          return (T) new CustomerSupportViewModel((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), new PhoneLauncherImpl(), new DefaultSmsLauncher(), singletonCImpl.salesforceChatLauncherImpl());

          case 13: // com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel 
          return (T) new DeveloperSettingsViewModel((AuthPreferences) singletonCImpl.provideAuthPreferences$implementation_releaseProvider.get(), singletonCImpl.resources(), (ApiConfig) singletonCImpl.provideApiConfigProvider.get(), (UserManager) singletonCImpl.userManagerProvider.get(), (LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (AuthPreferencesDevSetting) singletonCImpl.providePreferencesSetter$implementation_releaseProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 14: // com.torrovik.editaddress.EditAddressViewModel 
          return (T) new EditAddressViewModel(singletonCImpl.resources(), (LocationRepository) singletonCImpl.provideLocationRepositoryProvider.get(), singletonCImpl.saveAddressUseCase(), viewModelCImpl.modifyAddressUseCase(), viewModelCImpl.findLocationUseCase(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());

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

          case 24: // com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel 
          return (T) new NotificationPreferencesViewModel(singletonCImpl.resources(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), viewModelCImpl.switchNotificationChannelUseCase());

          case 25: // com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel 
          // A new SnackbarDelegateImpl is made for each OnboardingViewModel. The other
          // dependencies here come from the singleton component's providers and methods.
          return (T) new OnboardingViewModel((CheckLocationPermissionRequestedUseCase) singletonCImpl.bindCheckLocationPermissionUseCase$domainProvider.get(), (NavigationManager) singletonCImpl.sliceNavigationManagerProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.navigationArgsConverter(), singletonCImpl.fullAddressInteractor(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (RequestCurrentAddressUseCase) singletonCImpl.requestCurrentAddressUseCaseImplProvider.get(), (ShouldChooseCurrentShopUseCase) singletonCImpl.bindShouldChooseCurrentShopUseCaseProvider.get(), new SnackbarDelegateImpl());

          case 26: // com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel 
          return (T) new OrderDatePickerBottomSheetViewModel((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 27: // com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel 
          return (T) new OrderFulfillmentToolbarViewModel(singletonCImpl.shippingTypeRepositoryImpl(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), singletonCImpl.resources(), (TooltipHandler) singletonCImpl.tooltipHandlerImplProvider.get(), singletonCImpl.changeShippingTypeUseCaseImpl(), viewModelCImpl.addressManagementAnalyticsDelegate(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());

          case 28: // com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel 
          // The date picker and home launchers are created new for this view model. The shop menu
          // launcher comes from the singleton component through a method call.
          return (T) new OrderInterruptionBottomSheetViewModel(singletonCImpl.shopMenuLauncherImpl(), new DatePickerLauncherImpl(), new HomeLauncherImpl(), singletonCImpl.changeShippingTypeUseCaseImpl(), viewModelCImpl.orderInterruptionUIStateMapper(), viewModelCImpl.orderInterruptionAnalyticsDelegate());

          case 29: // com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel 
          return (T) new PaymentMethodViewModel((UserInfoProvider) singletonCImpl.userManagerProvider.get(), (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());

          case 30: // com.torrovik.feature.account.presentation.personalinfo.PersonalInfoViewModel 
          // This case casts the user repository provider to the narrower
          // UserRepositoryWithLimitedResponsibilities. Other cases cast the same provider to
          // UserRepository. The bound class must keep implementing both.
          return (T) new PersonalInfoViewModel((UserRepositoryWithLimitedResponsibilities) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());

          case 31: // com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel 
          return (T) new PushNotificationViewModel(singletonCImpl.notificationsRepositoryImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.switchNotificationChannelUseCase());

          case 32: // com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel 
          return (T) new RecentOrderedItemsViewModel((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (ReorderingRepository) singletonCImpl.provideReorderingRepository$data_releaseProvider.get(), new ItemDetailsLauncherImpl(), singletonCImpl.getProductDescriptionUseCaseImpl(), singletonCImpl.trackProductClickedEventUseCase());

          case 33: // com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel 
          return (T) new RedeemRewardItemViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), (CartManager) singletonCImpl.cartManagerProvider.get(), viewModelCImpl.loyaltyAnalyticsDelegate(), singletonCImpl.getProductDescriptionUseCaseImpl());

          case 34: // com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel 
          return (T) new ReorderViewModel((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (ReorderingRepository) singletonCImpl.provideReorderingRepository$data_releaseProvider.get(), viewModelCImpl.prepareCardReorderModuleUseCase(), singletonCImpl.clearCartDialogDelegateImpl(), new ItemDetailsLauncherImpl(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), singletonCImpl.trackProductClickedEventUseCase());

          case 35: // com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel 
          // ReviewOrderViewModel takes no constructor arguments. No dependency is resolved for
          // this id.
          return (T) new ReviewOrderViewModel();

          case 36: // com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogViewModel 
          return (T) new RewardsDialogViewModel((AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), viewModelCImpl.loyaltyAnalyticsDelegate(), singletonCImpl.clearCartDialogDelegateImpl(), (EligibleShopsRepository) singletonCImpl.bindEligibleShopsRepository$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.resources());

          case 37: // com.torrovik.savedaddresses.ui.SavedAddressesViewModel 
          return (T) new SavedAddressesViewModel((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), viewModelCImpl.modifyAddressUseCase(), singletonCImpl.saveAddressUseCase(), viewModelCImpl.deleteAddressUseCase());

          case 38: // com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressViewModel 
          // connectionStateDelegateFactory() is called again for each view model. Cases 11, 17 and
          // 38 do not share its result.
          return (T) new SearchAddressViewModel((AutoCompleteAddressManager) singletonCImpl.bindAutoCompleteAddressManager$domainProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (NavigationManager) singletonCImpl.sliceNavigationManagerProvider.get(), singletonCImpl.navigationArgsConverter(), (UserInfoProvider) singletonCImpl.userManagerProvider.get(), viewModelCImpl.connectionStateDelegateFactory(), viewModelCImpl.factoryProvider);

          // Each get() for this id creates a new tracker factory with the dispatchers and
          // analytics it needs. Case 38 does not call this directly; it receives factoryProvider
          // instead.
          case 39: // com.torrovik.feature.onboarding.presentation.screens.address.search.analytics.SearchAddressAnalyticsTracker.Factory 
          return (T) new SearchAddressAnalyticsTracker.Factory((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 40: // com.torrovik.storefront.viewmodels.SearchBoxViewModel 
          return (T) new SearchBoxViewModel((StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), viewModelCImpl.trackClickedSearchByQueryEventUseCase(), viewModelCImpl.trackClickedMapIconEventUseCase());

          case 41: // com.torrovik.storefront.viewmodels.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.resources(), (UserManager) singletonCImpl.userManagerProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (FeedRepository) singletonCImpl.provideFeedRepositoryProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.identifyMarketMetricsRxUseCase(), viewModelCImpl.trackViewedShopCollectionUseCase(), (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get(), viewModelCImpl.savedStateHandle, (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 42: // com.torrovik.storefront.viewmodels.ShopDealsViewModel 
          // The fully qualified name is needed because the imported ShopRepository is a different
          // type from feature.shop.domain. Case 1 reads that imported one from
          // provideShopRepository$dataProvider. This case reads the repositories.shop one from
          // provideShopRepositoryProvider. Swapping the two providers compiles, but fails at the
          // cast.
          return (T) new ShopDealsViewModel((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (SupportedTypes) singletonCImpl.provideSupportedTypesManagerProvider.get(), singletonCImpl.resources(), (CartCTAButtonPaddingUseCase) singletonCImpl.cartCTAButtonPaddingUseCaseProvider.get(), singletonCImpl.isCartReadyForShopUseCaseImpl(), viewModelCImpl.savedStateHandle, (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), viewModelCImpl.updateShoppingCartUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.shouldShowServiceFeesUseCaseImpl());

          case 43: // com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel 
          // retrieveShopDataInteractor() and retrieveFreshShopMenuUseCase() are also used by the
          // menu factory in case 49. Each call site invokes the method separately.
          return (T) new ShopHomeContentViewModel(viewModelCImpl.getShopCardInfoUseCase(), singletonCImpl.shouldShowServiceFeesUseCaseImpl(), viewModelCImpl.retrieveFreshShopMenuUseCase(), viewModelCImpl.loyaltyModuleUseCase(), viewModelCImpl.navigationHandler(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), new ShopDealsLauncherImpl(), new ItemDetailsLauncherImpl(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), singletonCImpl.trackProductClickedEventUseCase(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.loyaltyCardVisibilityUseCase(), singletonCImpl.shippingTypeRepositoryImpl(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (UserRepositoryWithLimitedResponsibilities) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), viewModelCImpl.retrieveShopDataInteractor());

          case 44: // com.torrovik.storefront.ui.home.ShopHomeViewModel 
          // submitFeedbackUseCaseProvider is read from this component, not the singleton one. A
          // different ViewModelCImpl can therefore supply a different instance.
          return (T) new ShopHomeViewModel(singletonCImpl.notificationsPromptDelegateImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), singletonCImpl.changeShippingTypeUseCaseImpl(), singletonCImpl.shippingTypeRepositoryImpl(), (UserManager) singletonCImpl.userManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), viewModelCImpl.getOrderFeedbackFormUseCase(), (SubmitFeedbackUseCase) viewModelCImpl.submitFeedbackUseCaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 45: // com.torrovik.feature.feedbackv4.usecase.SubmitFeedbackUseCase 
          return (T) new SubmitFeedbackUseCase((SurveyRepository) singletonCImpl.bindSurveyRepository$dataProvider.get());

          case 46: // com.torrovik.storefront.viewmodels.ShopsListViewModel 
          return (T) new ShopsListViewModel(singletonCImpl.setCartAddressUseCaseImpl(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.trackShopCardEventUseCase());

          case 47: // com.torrovik.storefront.viewmodels.splashscreen.SplashViewModel 
          // The package name arrives as a plain String binding, cast from the raw provider. This
          // view model draws on more dependencies than any other case, so a change to any of these
          // bindings affects the splash path.
          return (T) new SplashViewModel((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (StripeProvider) singletonCImpl.provideStripeProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (ConfigRepository) singletonCImpl.provideConfigRepositoryProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), singletonCImpl.videoManagerOfExoPlayerState(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.trackCompletedSplashScreenEventUseCase(), (RefreshDisclosureFeeStatesUseCase) singletonCImpl.bindRefreshStateFeesUseCase$honestpricing_releaseProvider.get(), (RequestCurrentAddressUseCase) singletonCImpl.requestCurrentAddressUseCaseImplProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (String) singletonCImpl.providePackageNameProvider.get(), (LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (WebToAppTransitionDelegate) singletonCImpl.webToAppTransitionDelegateProvider.get());

          case 48: // com.torrovik.storefront.viewmodels.SupportViewModel 
          return (T) new SupportViewModel((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources());

          case 49: // com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel.Factory 
          // The returned factory builds nothing up front. Each create() call constructs a new
          // MenuViewModel. It resolves every injected dependency again at that moment, including
          // the viewModelCImpl helper calls. The two runtime arguments come first, matching the
          // constructor's parameter order. optionalValue is a boxed Integer and may be null; it is
          // passed through as given.
          return (T) new MenuViewModel.Factory() {
            @Override
            public MenuViewModel create(int value, Integer optionalValue) {
              // The anonymous factory keeps references to both components for as long as a caller
              // holds it. Each call to create() goes back through them instead of capturing values
              // once.
              return new MenuViewModel(value, optionalValue, viewModelCImpl.retrieveShopDataInteractor(), viewModelCImpl.retrieveFreshShopMenuUseCase(), singletonCImpl.checkShopStatusUseCase(), (OrderInterruptionObserver) singletonCImpl.orderInterruptionObserverProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.accessibilityProvider(), (ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.onDeviceSearchItemsUseCase(), viewModelCImpl.menuAnalyticsDelegate(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.resources(), singletonCImpl.trackProductClickedEventUseCase(), viewModelCImpl.trackSearchedMenuEventUseCase(), viewModelCImpl.trackSelectedMenuCategoryEventUseCase(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (CartCTAButtonPaddingUseCase) singletonCImpl.cartCTAButtonPaddingUseCaseProvider.get(), singletonCImpl.clearCartDialogDelegateImpl(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), viewModelCImpl.fullShopDataMapper());
            }
          };

          case 50: // com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel.Factory 
          // Every create() call builds a new OrderDetailsViewModel. Here the two runtime
          // arguments, orderDetailsId and flag, are passed after all injected ones, as the
          // constructor expects. Reordering constructor parameters means reordering this argument
          // list to match.
          return (T) new OrderDetailsViewModel.Factory() {
            @Override
            public OrderDetailsViewModel create(OrderDetailsID orderDetailsId, boolean flag) {
              // savedStateHandle is this component's shared handle, not one made per order. Two
              // order details view models created from the same component see the same handle.
              return new OrderDetailsViewModel(singletonCImpl.resources(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), viewModelCImpl.orderMapper(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (OrderDetailsDeepLinkRepository) singletonCImpl.provideOrderDetailsDeepLinkRepositoryProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.optInBannerInteractor(), singletonCImpl.clearCartUseCaseImpl(), viewModelCImpl.addRecentOrderInCartInteractor(), viewModelCImpl.showNotificationsModalUseCase(), viewModelCImpl.savedStateHandle, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.saveOrderAddressUseCaseImpl(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.trackClickedViewMenuEventUseCase(), viewModelCImpl.trackViewedNotificationPromptUseCase(), viewModelCImpl.showSupportLocalThanksModalUseCase(), viewModelCImpl.createContactDriverStateUseCase(), new CreateDeliveryBannerStateUseCase(), (ExternalImageLoader) singletonCImpl.provideExternalImageLoaderProvider.get(), viewModelCImpl.createConfirmOrderReceivedStateUseCase(), viewModelCImpl.markOrderAsCompleteUseCase(), viewModelCImpl.observeDeviceLocationForPickupOrderUseCase(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get(), orderDetailsId, flag);
            }
          };

          case 51: // com.torrovik.feature.orders.presentation.ui.OrdersViewModel.Factory 
          // screenType is the only runtime argument and goes first. Everything else is looked up
          // anew on each create(). That includes the shared savedStateHandle of this component.
          return (T) new OrdersViewModel.Factory() {
            @Override
            public OrdersViewModel create(OrdersScreenType screenType) {
              return new OrdersViewModel(screenType, (OrderDetailsDeepLinkRepository) singletonCImpl.provideOrderDetailsDeepLinkRepositoryProvider.get(), (CartCTAButtonPaddingUseCase) singletonCImpl.cartCTAButtonPaddingUseCaseProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), viewModelCImpl.orderMapper(), viewModelCImpl.optInBannerInteractor(), singletonCImpl.clearCartUseCaseImpl(), viewModelCImpl.addRecentOrderInCartInteractor(), viewModelCImpl.savedStateHandle, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), viewModelCImpl.ordersAnalyticsDelegate(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get());
            }
          };

          // This is reached only for an id with no case above. The id is put into the
          // AssertionError so the failing binding can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
