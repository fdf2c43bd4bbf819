package com.torrovik.storefront;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.torrovik.addressmanagement.domain.usecase.DeleteAddressUseCase;
import com.torrovik.addressmanagement.domain.usecase.FindLocationUseCase;
import com.torrovik.addressmanagement.domain.usecase.ModifyAddressUseCase;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.usecases.ChangeSelectedAddressUseCase;
import com.torrovik.core.usecases.IdentifyMarketMetricsRxUseCase;
import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseRx;
import com.torrovik.core.usecases.TrackDismissedMapScreenEventUseCase;
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase;
import com.torrovik.core.usecases.TrackOnViewedMSSWithLoyaltySummaryRxUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.usecases.TrackViewedMapScreenEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.autocompleteaddress.domain.manager.AutoCompleteAddressManager;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;
import com.torrovik.feature.loyalty.domain.usecase.GetAchievementUseCase;
import com.torrovik.feature.loyalty.domain.usecase.ObserveAchievementsUseCase;
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase;
import com.torrovik.feature.loyalty.presentation.delegates.ObserveLoyaltyDelegate;
import com.torrovik.feature.loyalty.presentation.usecases.GetShopAttributesForLoyaltyUseCase;
import com.torrovik.feature.loyalty.presentation.usecases.HandleLoyaltyErrorTrackingUseCase;
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyModuleUseCase;
import com.torrovik.feature.onboarding.domain.interactor.SaveNewAddressAndSetForCart;
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate;
import com.torrovik.feature.onboarding.presentation.utils.VideoPlayerStateDelegate;
import com.torrovik.feature.reordering.domain.usecases.UpdateShoppingCartUseCase;
import com.torrovik.feature.reordering.presentation.mappers.PrepareCardReorderModuleUseCase;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shop.domain.usecase.GetShopCardInfoUseCase;
import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase;
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor;
import com.torrovik.feature.shop.presentation.OrderInterruptionUIStateMapper;
import com.torrovik.feature.shop.presentation.analytics.OrderInterruptionAnalyticsDelegate;
import com.torrovik.feature.shop.presentation.mappers.ShopDetailsMapper;
import com.torrovik.feature.shop.presentation.mappers.ShopFeesMapper;
import com.torrovik.feature.shop.presentation.usecase.GetHealthScoreLinkUseCase;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.navigation.NavigationHandler;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;
import com.torrovik.feature.shopmenu.domain.usecases.RetrieveFreshShopMenuUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.connectivity.ConnectivityStateProvider;
import com.torrovik.providers.location.AddressesDependencyProvider;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storefront.analytics.AddressManagementAnalyticsDelegate;
import com.torrovik.storefront.usecases.logging.LogErrorWithFilteringUseCaseImpl;
import com.torrovik.storefront.usecases.search.TrackClickedMapIconEventUseCase;
import com.torrovik.storefront.usecases.search.TrackClickedSearchByQueryEventUseCase;
import com.torrovik.storefront.usecases.shop.TrackViewedShopCollectionUseCase;
import com.torrovik.storefront.view.launchers.AddressAndOrderFulfillmentLauncherImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.torrovik.core.utils.decoder.Base64Utf8Decoder;
import com.torrovik.core.utils.mappers.ConsumerMenuMapper;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.feedbackv4.usecase.GetOrderFeedbackFormUseCase;
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository;
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyCardVisibilityUseCase;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor;
import com.torrovik.feature.orders.presentation.ui.common.ShowNotificationsModalUseCase;
import com.torrovik.feature.orders.presentation.ui.common.ShowSupportLocalThanksModalUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackOrderClickedUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackOrderViewedUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackOrdersScreenViewedUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackReorderClickedUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackViewedNotificationPromptUseCase;
import com.torrovik.feature.orders.presentation.ui.delegate.OrdersAnalyticsDelegate;
import com.torrovik.feature.orders.presentation.ui.mapper.OrderMapper;
import com.torrovik.feature.orders.presentation.ui.usecase.CreateConfirmOrderReceivedStateUseCase;
import com.torrovik.feature.orders.presentation.ui.usecase.CreateContactDriverStateUseCase;
import com.torrovik.feature.orders.presentation.ui.usecase.MarkOrderAsCompleteUseCase;
import com.torrovik.feature.orders.presentation.ui.usecase.ObserveDeviceLocationForPickupOrderUseCase;
import com.torrovik.feature.orders.presentation.ui.usecase.TrackObservedOrderStatusUseCase;
import com.torrovik.feature.reordering.domain.usecases.AddBundleCouponsUseCase;
import com.torrovik.feature.reordering.domain.usecases.AddCategoriesAndProductsUseCase;
import com.torrovik.feature.reordering.domain.usecases.AddOrderItemUseCase;
import com.torrovik.feature.reordering.domain.usecases.AddRecentOrderInCartInteractor;
import com.torrovik.feature.reordering.domain.usecases.CopyReorderItemsUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetOrderUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopDataUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopMenuCategoriesUseCase;
import com.torrovik.feature.reordering.domain.usecases.UpdateOrderItemPricingUseCase;
import com.torrovik.feature.reordering.domain.usecases.UpdateOrderSelectionsPricingUseCase;
import com.torrovik.feature.reordering.domain.usecases.UpdateShopDataUseCase;
import com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSearchedMenuEventUseCase;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSelectedMenuCategoryEventUseCase;
import com.torrovik.feature.shopmenu.domain.usecases.OnDeviceSearchItemsUseCase;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.usecases.splash.TrackCompletedSplashScreenEventUseCase;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.editaddress.EditAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.account.presentation.AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.locationprompt.presentation.screens.LocationPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.achievement.details.AchievementsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.feedmodule.LoyaltySmallCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.infomodal.LoyaltyInfoSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.ui.LoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.map.presentation.MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shop.presentation.about.AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.torrovik.feature.thankyou.presentation.ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.ui.home.ShopHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.BottomNavAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.CardVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.FeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.SearchBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.ShopDealsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.ShopsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.splashscreen.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentViewModel;
import com.torrovik.components.sliceimageloader.ExternalImageLoader;
import com.torrovik.core.data.repositories.feed.FeedRepository;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.managers.supportedtypes.SupportedTypes;
import com.torrovik.core.ui.cart.CartButtonDelegate;
import com.torrovik.core.ui.snackbar.SnackbarDelegateImpl;
import com.torrovik.core.ui.tooltip.TooltipHandler;
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.editaddress.EditAddressViewModel;
import com.torrovik.feature.account.presentation.AccountViewModel;
import com.torrovik.feature.account.presentation.AuthenticationViewModel;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel;
import com.torrovik.feature.account.presentation.notificationpreferences.NotificationPreferencesViewModel;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoViewModel;
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;
import com.torrovik.feature.authentication.domain.repository.AuthPreferencesDevSetting;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.feedbackv4.usecase.SubmitFeedbackUseCase;
import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCase;
import com.torrovik.feature.locationprompt.domain.usecases.setpermission.SetLocationPermissionRequestedUseCase;
import com.torrovik.feature.locationprompt.presentation.screens.LocationPromptViewModel;
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository;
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
import com.torrovik.feature.orders.presentation.ui.OrdersScreenType;
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsID;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel;
import com.torrovik.feature.orders.presentation.ui.usecase.CreateDeliveryBannerStateUseCase;
import com.torrovik.feature.reordering.domain.repository.ReorderingRepository;
import com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel;
import com.torrovik.feature.shop.presentation.OrderInterruptionObserver;
import com.torrovik.feature.shop.presentation.about.AboutUsViewModel;
import com.torrovik.feature.shop.presentation.mappers.ShopHoursMapper;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel;
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyViewModel;
import com.torrovik.feature.shopmenu.presentation.mappers.FullShopDataMapper;
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheetViewModel;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel;
import com.torrovik.feature.thankyou.presentation.ThankYouViewModel;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepository;
import com.torrovik.navigation.NavigationManager;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.providers.userinfo.UserInfoProvider;
import com.torrovik.repositories.config.ConfigRepository;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.location.LocationRepository;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel;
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
import com.torrovik.storefront.view.launchers.SearchScreenLauncherImpl;
import com.torrovik.storefront.view.launchers.ShopsOnMapLauncherImpl;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Geocoder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.torrovik.addressmanagement.domain.usecase.SaveAddressUseCase;
import com.torrovik.core.usecases.ReportAppSettingsUseCase;
import com.torrovik.core.usecases.cart.ClearCartUseCaseImpl;
import com.torrovik.feature.address.data.di.AddressDataModule_ProvideContextFactory;
import com.torrovik.feature.address.data.di.AddressDataModule_ProvideFusedLocationProviderClientFactory;
import com.torrovik.feature.address.data.di.AddressDataModule_ProvideGeocoderFactory;
import com.torrovik.feature.address.data.di.AddressDataModule_ProvideSettingsClientFactory;
import com.torrovik.feature.address.data.local.address.AddressByLocationProvider;
import com.torrovik.feature.address.data.local.location.FusedLocationDataSource;
import com.torrovik.feature.address.data.usecases.IsShopOutOfPickupZoneUseCaseImpl;
import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase;
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase;
import com.torrovik.feature.address.domain.usecases.locationname.GetLocationNameByLatLngUseCase;
import com.torrovik.feature.authentication.implementation.data.TokenPreferenceImpl;
import com.torrovik.feature.authentication.implementation.data.TokenProvider;
import com.torrovik.feature.authentication.implementation.network.AuthInterceptor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;
import com.torrovik.feature.orders.data.mapper.OrderDateMapper;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager;
import com.torrovik.managers.deeplinking.handler.DeepLinkHandlerImpl;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserImpl;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserLegacyImpl;
import com.torrovik.managers.deeplinking.usecase.SaveAttributionSourceUseCase;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCaseImpl;
import com.torrovik.remote.api.address.AddressApiService;
import com.torrovik.remote.api.fees.FeeDisclosureApiService;
import com.torrovik.remote.api.location.LocationApiService;
import com.torrovik.remote.api.user.UserApiService;
import com.torrovik.repositories.cart.CartButtonUseCase;
import com.torrovik.repositories.smsoptin.SmsOptInRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.shipping.data.repository.ShippingTypeRepositoryImpl;
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource;
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore;
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource;
import com.torrovik.storefront.broadcastReceiver.StorefrontAlertReceiver;
import com.torrovik.storefront.di.ApiServiceModule_AddressApiServiceFactory;
import com.torrovik.storefront.di.ApiServiceModule_ProvideFeeDisclosureApiServiceFactory;
import com.torrovik.storefront.di.ApiServiceModule_ProvideLocationApiServiceFactory;
import com.torrovik.storefront.di.ApiServiceModule_ProvideUserApiServiceFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideResourcesFactory;
import com.torrovik.storefront.di.DataModule_ProvideAttributionSourceLocalDataStoreFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory;
import com.torrovik.storefront.di.UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory;
import com.torrovik.storefront.managers.StorefrontAlertDialogDelegate;
import com.torrovik.storefront.usecases.loyalty.RefreshAchievementsCollectionUseCaseImpl;
import com.torrovik.storefront.usecases.smsoptin.GetSmsOptInStatusUseCase;
import com.torrovik.storefront.usecases.user.ApplyNewUserDataUseCase;
import com.torrovik.storefront.util.preferences.AnalyticSessionController;
import com.torrovik.storefront.view.launchers.ShopMenuLauncherImpl;
import com.torrovik.utils.logger.core.LogInfoSetter;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import retrofit2.Retrofit;
import com.google.gson.Gson;
import com.torrovik.addressmanagement.util.ScheduledTimeRestarter;
import com.torrovik.addressmanagement.util.ScheduledTimeRestarterModule_ProvideScheduledTimeRestarterFactory;
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.core.utils.di.ModuleInitializer;
import com.torrovik.feature.address.data.usecases.GetAddressWithCompleteDetailsUseCaseImpl;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.home.HomeWithPromoFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu.MenuFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu.MenuWithPromoCodeFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.orderconfirmation.OrderConfirmationFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomePromoCodeExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeWithPromoParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.MenuParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.MenuWithPromoCodeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.orderconfirmation.OrderConfirmationParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderDetailsDataMapper;
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderDetailsJsonFactory;
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderTrackingParamsExtractor;
import com.torrovik.feature.loyalty.data.mapper.EligibleShopsResponseMapper;
import com.torrovik.feature.loyalty.domain.repository.EnrollmentRepository;
import com.torrovik.feature.loyalty.domain.usecase.EnrollUserUseCase;
import com.torrovik.feature.loyalty.domain.usecase.KeepEligibleShopsRefreshedUseCase;
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncherImpl;
import com.torrovik.feature.loyalty.presentation.usecases.ObserveLoyaltyChangesDelegate;
import com.torrovik.feature.orders.presentation.worker.OrdersManager;
import com.torrovik.feature.orders.presentation.worker.OrdersManagerModule_ProvideOrdersManagerModuleFactory;
import com.torrovik.feature.orders.presentation.worker.WorkManagerDelegate;
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository;
import com.torrovik.feature.reordering.domain.usecases.GetDeliveryAddressUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetScheduleHoursUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopWithScheduleAndDeliveryAddressUseCase;
import com.torrovik.feature.shophome.presentation.manager.ConsumerShopManager;
import com.torrovik.feature.shophome.presentation.manager.ConsumerShopManagerModule_ProvideConsumerShopManagerFactory;
import com.torrovik.feature.shoployalty.manager.ShopLoyaltyManager;
import com.torrovik.feature.shoployalty.manager.ShopLoyaltyManagerModule_ProvideShopLoyaltyManagerFactory;
import com.torrovik.managers.deeplinking.DeepLinksStarter;
import com.torrovik.managers.deeplinking.di.DeepLinkModule_ProvideDeepLinksStarterFactory;
import com.torrovik.navigation.utils.NavigationArgsConverter;
import com.torrovik.remote.api.ActivitiesApi;
import com.torrovik.repositories.activities.ActivitiesRepository;
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository;
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.orderconfirmation.OrderConfirmationDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.ordertracking.OrderTrackingDataProcessor;
import com.torrovik.storefront.di.ApiServiceModule_ProvideActivitiesApiFactory;
import com.torrovik.storefront.di.InitializerModule_ProvideAuthCallbacksHandlerFactory;
import com.torrovik.storefront.di.InitializerModule_ProvidePaymentConfigProviderFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory;
import com.torrovik.storefront.managers.AuthCallbacksHandler;
import com.torrovik.storefront.managers.PaymentConfigProvider;
import com.torrovik.storefront.view.launchers.AddressEntryIntentProviderImpl;
import com.torrovik.storefront.view.launchers.ContactSupportLauncherImpl;
import com.torrovik.storefront.view.launchers.RewardDetailsLauncherImpl;
import com.torrovik.storefront.view.launchers.SalesforceChatLauncherImpl;
import android.view.accessibility.AccessibilityManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.torrovik.core.application.CartManagerDependencyProvider;
import com.torrovik.core.usecases.GetProductDescriptionUseCaseImpl;
import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseImpl;
import com.torrovik.core.usecases.cart.IsCartReadyForShopUseCaseImpl;
import com.torrovik.feature.account.presentation.usecase.UpdatePersonalInfoUseCaseImpl;
import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCaseImpl;
import com.torrovik.feature.address.domain.usecases.saveAddressRemote.SaveNewAddressRemotelyUseCaseImpl;
import com.torrovik.feature.authentication.implementation.auth0.AuthBuildersProvider;
import com.torrovik.feature.authentication.implementation.auth0.AuthLauncherImpl;
import com.torrovik.feature.authentication.implementation.auth0.LogInCallback;
import com.torrovik.feature.authentication.implementation.auth0.LogOutCallback;
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter;
import com.torrovik.feature.autocompleteaddress.remote.AutoCompleteAddressRepositoryImpl;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule_ProvideOnboardingSharedPreferences$data_releaseFactory;
import com.torrovik.feature.map.data.di.ApiServiceModule_ProvideSearchMapApiService$dataFactory;
import com.torrovik.feature.map.data.remote.MapShopsRemoteDataSource;
import com.torrovik.feature.map.data.remote.SearchMapApiService;
import com.torrovik.feature.map.domain.repository.MapShopsRepository;
import com.torrovik.feature.map.domain.usecases.GetMapShopsUseCaseImpl;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule_ProvideOnboardingSharedPreferences$data_releaseFactory;
import com.torrovik.feature.notifications.data.preferences.NotificationPermissionsPreferences;
import com.torrovik.feature.notifications.domain.repository.NotificationsRepositoryImpl;
import com.torrovik.feature.notifications.presentation.utils.NotificationsPromptDelegateImpl;
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository;
import com.torrovik.feature.shoployalty.usecase.ShopLoyaltyEligibilityUseCaseImpl;
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCaseImpl;
import com.torrovik.managers.videomanager.VideoManager;
import com.torrovik.managers.videomanager.di.VideoManagerModule_ProvideMediaSourceFactoryFactory;
import com.torrovik.managers.videomanager.di.VideoManagerModule_ProvideVideoManagerFactory;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerBuilder;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerVideoManager;
import com.torrovik.repositories.shippingtype.ShippingTypeRepository;
import com.torrovik.shared.accessibility.di.AccessibilityDIObject_ProvideAccessibilityManagerFactory;
import com.torrovik.storefront.delegates.dialog.ClearCartDialogDelegateImpl;
import com.torrovik.storefront.di.ApplicationModule_ProvideCartManagerFromInterfaceFactory;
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
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableSet;
import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.managers.appstate.AppState;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase;
import com.torrovik.storefront.service.notification.BrazeAssistant;
import com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver;
import com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver_MembersInjector;
import com.torrovik.storefront.util.preferences.AlertReceiverLifecycleHandler;
import com.torrovik.storefront.util.preferences.ApplicationLifecycleHandler;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Set;
import androidx.work.WorkerParameters;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.braze.Braze;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination;
import com.welsavik.data.FullShopInMemoryDataStore;
import com.welsavik.data.ShopApi;
import com.welsavik.data.ShopRepositoryImpl;
import com.welsavik.data.di.ShopDataDIObject_ProvideShopApiService$dataFactory;
import com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper;
import com.torrovik.core.utils.datastore.android.di.DataStoreProviderModule_ProvideDataStoreProviderFactory;
import com.torrovik.core.utils.datastore.core.DataStoreParams;
import com.torrovik.core.utils.datastore.core.DataStoreProvider;
import com.torrovik.core.utils.serialization.SerializationUtils;
import com.torrovik.feature.address.data.local.address.CurrentAddressDataSource;
import com.torrovik.feature.address.data.local.address.CurrentAddressSharedPreferences;
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSource;
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSourceImpl;
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSource;
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSourceImpl;
import com.torrovik.feature.address.data.repository.AddressRepositoryImpl;
import com.torrovik.feature.authentication.implementation.data.AuthRepositoryImpl;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuth0$implementation_prodReleaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuthPreferences$implementation_prodReleaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuthenticationApiClient$implementation_prodReleaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideCredentialsManager$implementation_prodReleaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_prodReleaseFactory;
import com.torrovik.feature.loyalty.data.api.AchievementsApiService;
import com.torrovik.feature.loyalty.data.api.EligibleShopsAPIService;
import com.torrovik.feature.loyalty.data.api.EnrollmentApiService;
import com.torrovik.feature.loyalty.data.api.MetaDataApiService;
import com.torrovik.feature.loyalty.data.api.SummaryApiService;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideAchievementsApiService$dataFactory;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideEnrollmentApiService$dataFactory;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideMetaDataApiService$dataFactory;
import com.torrovik.feature.loyalty.data.di.DataDIModuleObject_ProvideSummaryApiService$dataFactory;
import com.torrovik.feature.loyalty.data.repository.AchievementsRepositoryImpl;
import com.torrovik.feature.loyalty.data.repository.EligibleShopsRepositoryImpl;
import com.torrovik.feature.loyalty.data.repository.EnrollmentRepositoryImpl;
import com.torrovik.feature.loyalty.data.repository.MetaDataRepositoryImpl;
import com.torrovik.feature.loyalty.data.repository.SummaryRepositoryImpl;
import com.torrovik.feature.loyalty.presentation.LoyaltyImpl;
import com.torrovik.feature.orders.data.cache.OrdersCache;
import com.torrovik.feature.orders.data.cache.impl.OrdersCacheImpl;
import com.torrovik.feature.orders.data.di.OrdersModule_ProvideLastOrderCache$data_releaseFactory;
import com.torrovik.feature.orders.data.di.OrdersModule_ProvideOrdersApiService$data_releaseFactory;
import com.torrovik.feature.orders.data.remote.OrdersApiService;
import com.torrovik.feature.orders.data.repository.OrdersRepositoryImpl;
import com.torrovik.feature.orders.presentation.worker.OrdersWorkManagerDelegate;
import com.torrovik.feature.orders.presentation.worker.OrdersWorker;
import com.torrovik.feature.orders.presentation.worker.OrdersWorker_AssistedFactory;
import com.torrovik.feature.reordering.data.repository.LastOrdersRepositoryImpl;
import com.torrovik.feature.shophome.data.di.ShopHomeModule_ProvideShopsDataStoreParamsFactory;
import com.torrovik.feature.shophome.data.repository.ConsumerShopRepositoryImpl;
import com.torrovik.feature.shopmenu.data.di.ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory;
import com.torrovik.logging.writers.di.LoggingModule_ProvideEventListenerFactoryFactory;
import com.torrovik.logging.writers.di.LoggingModule_ProvideLogInfoSetterFactory;
import com.torrovik.logging.writers.di.LoggingModule_ProvideLoggingInterceptorFactory;
import com.torrovik.logging.writers.di.LoggingModule_ProvideLoggingParentSpanInterceptorFactory;
import com.torrovik.managers.deeplinking.AppsFlyerDeepLinkingManager;
import com.torrovik.managers.deeplinking.DeepLinksMediator;
import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager;
import com.torrovik.managers.honestpricing.di.ServiceFeeDisclosureProvidersModule_ProvideFeeDisclosureDataStoreParamsFactory;
import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepositoryImpl;
import com.torrovik.repositories.order.OrderOptionsRepository;
import com.torrovik.repositories.user.SliceUserFlowRepository;
import com.torrovik.repositories.user.SliceUserRepository;
import com.torrovik.repositories.user.UserFlowRepository;
import com.torrovik.shared.cart.domain.repository.CartShopRepository;
import com.torrovik.shared.orders.domain.repository.OrderedShopRepository;
import com.torrovik.shared.paymentprovider.api.PaymentGatewayServiceApi;
import com.torrovik.shared.paymentprovider.repository.SlicePaymentGatewayRepository;
import com.torrovik.storage.local.caches.Cache;
import com.torrovik.storage.local.cart.shop.CartLocalDataStore;
import com.torrovik.storage.local.cart.state.CartStateLocalDataStore;
import com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore;
import com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource;
import com.torrovik.storage.preferences.user.UserSharedPreferences;
import com.torrovik.storefront.di.AnalyticsModule_ProvideAnalyticsFactory;
import com.torrovik.storefront.di.AnalyticsModule_ProvideAppsFlyerDestinationFactory;
import com.torrovik.storefront.di.AnalyticsModule_ProvideSegmentFactory;
import com.torrovik.storefront.di.AnalyticsModule_ProvideSegmentWrapperFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideAppStateFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideBrazeFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideLocationProviderFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvidePushNotificationManagerFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideSalesforceInAppSupportChatFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideStripeProviderFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideSupportedTypesManagerFactory;
import com.torrovik.storefront.di.ConfigModule_ProvideApiConfigFactory;
import com.torrovik.storefront.di.ConfigModule_ProvideExternalServicesKeyManagerFactory;
import com.torrovik.storefront.di.CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory;
import com.torrovik.storefront.di.DataModule_ProvideCartLocalDataStoreFactory;
import com.torrovik.storefront.di.DataModule_ProvideCartStateLocalDataStoreFactory;
import com.torrovik.storefront.di.DataModule_ProvideGsonFactory;
import com.torrovik.storefront.di.DataModule_ProvideLocalStorageFactory;
import com.torrovik.storefront.di.DataModule_ProvideMagicCartResultLocalDataStoreFactory;
import com.torrovik.storefront.di.DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory;
import com.torrovik.storefront.di.DataModule_ProvideRxPreferencesFactory;
import com.torrovik.storefront.di.DataModule_ProvideSharedPreferencesFactory;
import com.torrovik.storefront.di.DataModule_ProvideShippingTypeDataSourceFactory;
import com.torrovik.storefront.di.DataModule_ProvideSmsOptInLocalDataSourceFactory;
import com.torrovik.storefront.di.DataModule_ProvideUserPreferencesFactory;
import com.torrovik.storefront.di.DispatchersModule_ProvideDispatchersProviderFactory;
import com.torrovik.storefront.di.RemoteConfigModule_ProvideFeatureFlagManagerFactory;
import com.torrovik.storefront.di.RemoteConfigModule_ProvideOptimizelyManagerFactory;
import com.torrovik.storefront.di.ServiceProvidersModule;
import com.torrovik.storefront.di.ServiceProvidersModule_ProvideSliceLoyaltyServiceFactory;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;
import com.torrovik.core.services.loyalty.LoyaltyService;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideAddressRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideCartRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideConfigRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideFeedRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideLocationRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideOrderRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvidePaymentRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideShopRepositoryFactory;
import com.torrovik.storefront.di.RetrofitModule_ProvideCoreRetrofitFactory;
import com.torrovik.storefront.di.RetrofitModule_ProvideAuthRetrofitFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideAuthenticationRepositoryFactory;
import com.torrovik.repositories.authentication.AuthenticationRepository;
import com.torrovik.storefront.usecases.address.RequestCurrentAddressUseCaseImpl;
import com.torrovik.storefront.usecases.onboarding.AddViewedShopUseCaseImpl;
import com.torrovik.storefront.usecases.smsoptin.SmsOptInController;
import com.torrovik.storefront.util.providers.BuildConfigVersionProvider;
import com.torrovik.storefront.view.launchers.CartLauncherImpl;
import com.torrovik.storefront.view.launchers.CheckoutLauncherImpl;
import com.torrovik.storefront.managers.Auth0Provider;
import com.torrovik.storefront.managers.Auth0Provider_Factory;
import com.torrovik.storefront.managers.StorefrontAuth0CredentialsManager_Factory;
import com.torrovik.managers.tokenrefresh.RefreshTokenHandler;
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;
import com.torrovik.storefront.di.ApplicationModule_ProvideAccountManagerFactory;
import com.torrovik.storefront.viewmodels.revieworderv2.CartLocalSnapshotHolder;
import com.torrovik.storefront.viewmodels.revieworderv2.SelectedPaymentMethodHolder;
import com.torrovik.storefront.di.InitializerModule_ProvideCartLocalSnapshotHolderFactory;
import com.torrovik.storefront.di.InitializerModule_ProvideSelectedPaymentMethodHolderFactory;
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase;
import com.torrovik.feature.cartv2.data.repository.CartLocalRepositoryImpl;
import com.torrovik.feature.cartv2.data.di.CartProvides_ProvideCartLocalDataStoreParamsFactory;
import com.torrovik.storefront.view.launchers.PastOrdersLauncherImpl;
import com.torrovik.storefront.view.launchers.RewardsTabLauncherImpl;
import com.torrovik.storefront.view.ErrorAlertDialogLauncherImpl;
import com.torrovik.feature.launchers.dialogs.ErrorAlertDialogLauncher;
import com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedFragment;
import com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedFragment_MembersInjector;
import com.torrovik.feature.launchers.CartLauncher;
import com.torrovik.storefront.managers.CartRetentionLifecycleObserver;
import com.torrovik.storefront.di.InitializerModule_ProvideCartRetentionLifecycleObserverFactory;
import com.torrovik.storefront.view.announcement.ShopFirstAnnouncementActivity;
import com.torrovik.storefront.view.announcement.ShopFirstAnnouncementActivity_MembersInjector;
import com.torrovik.feature.discoverfeed.presentation.BottomNavDiscoverFeedFragment;
import com.torrovik.storefront.view.HomeActivity;
import com.torrovik.storefront.view.HomeActivity_MembersInjector;
import com.torrovik.storefront.viewmodels.HomeViewModel;
import com.torrovik.storefront.viewmodels.HomeViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.core.usecases.TrackTabSelectedEventUseCase;
import com.torrovik.feature.orders.presentation.ui.common.ShowRatingDialogUseCase;
import com.torrovik.storefront.view.RewardsHowItWorksFragment;
import com.torrovik.storefront.view.RewardsHowItWorksFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.BottomNavRewardsFragment;
import com.torrovik.storefront.viewmodels.BottomNavRewardsViewModel;
import com.torrovik.storefront.viewmodels.BottomNavRewardsViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.BottomNavRewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.BottomNavRewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.fragment.RedeemableRewardsViewModel;
import com.torrovik.storefront.viewmodels.fragment.RedeemableRewardsViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.fragment.RedeemableRewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.fragment.RedeemableRewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.usecases.loyalty.GetRedeemableShopsUseCase;
import com.torrovik.storefront.view.ItemDetailsV2Activity;
import com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedViewModel;
import com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedViewModel_HiltModules;
import com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.mssfeed.domain.usecase.GetFeedInteractor;
import com.torrovik.feature.mssfeed.domain.usecase.ExtractLastOrdersUseCase;
import com.torrovik.feature.mssfeed.domain.usecase.TrackOnViewedMSSWithLoyaltySummaryUseCase;
import com.torrovik.feature.mssfeed.presentation.delegates.MSSFeedAnalyticsDelegate;
import com.torrovik.feature.mssfeed.presentation.modules.FeedResponseMapper;
import com.torrovik.feature.mssfeed.data.repository.MSSFeedRepositoryImpl;
import com.torrovik.feature.reordering.presentation.controllers.ReorderModuleDelegateImpl;
import com.torrovik.remote.api.feed.FeedApiService;
import com.torrovik.storefront.di.ApiServiceModule_ProvideFeedApiServiceFactory;
import com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel;
import com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.escapehatch.EscapeHatchViewModel;
import com.torrovik.feature.shophome.presentation.ui.escapehatch.EscapeHatchViewModel_HiltModules;
import com.torrovik.feature.shophome.presentation.ui.escapehatch.EscapeHatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.escapehatch.EscapeHatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shoployalty.presentation.components.transfer.TransferPointsViewModel;
import com.torrovik.feature.shoployalty.presentation.components.transfer.TransferPointsViewModel_HiltModules;
import com.torrovik.feature.shoployalty.presentation.components.transfer.TransferPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shoployalty.presentation.components.transfer.TransferPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.loyaltyshops.presentation.screen.LoyaltyShopsViewModel;
import com.torrovik.feature.loyaltyshops.presentation.screen.LoyaltyShopsViewModel_HiltModules;
import com.torrovik.feature.loyaltyshops.presentation.screen.LoyaltyShopsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyaltyshops.presentation.screen.LoyaltyShopsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuFeesBreakdownBottomSheetViewModel;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuFeesBreakdownBottomSheetViewModel_HiltModules;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuFeesBreakdownBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuFeesBreakdownBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.repositories.loyalty.LoyaltyRepository;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideLoyaltyRepositoryFactory;
import com.torrovik.feature.orders.presentation.ui.BottomNavOrdersFragment;
import com.torrovik.feature.orders.presentation.ui.BottomNavOrdersFragment_MembersInjector;
import com.torrovik.feature.loyalty.presentation.ui.BottomNavLoyaltyFragment;
import com.torrovik.feature.loyalty.presentation.ui.BottomNavLoyaltyFragment_MembersInjector;
import com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsActivity;
import com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsActivity_MembersInjector;
import com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsViewModel;
import com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsViewModel_HiltModules;
import com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.view.fragment.GuestRewardsFragment;
import com.torrovik.storefront.view.fragment.GuestRewardsFragment_MembersInjector;
import com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel;
import com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.view.orderfeedback.FeedbackDialogFragment;
import com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel;
import com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.view.TermsOfServiceDialogFragment;
import com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel;
import com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel_HiltModules;
import com.torrovik.storefront.view.launchers.HomeTabLauncherImpl;
import com.torrovik.repositories.support.SupportRepository;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideSupportRepositoryFactory;
import com.torrovik.feature.discoverfeed.presentation.DiscoverFeedViewModel;
import com.torrovik.feature.discoverfeed.presentation.DiscoverFeedViewModel_HiltModules;
import com.torrovik.feature.discoverfeed.presentation.DiscoverFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.discoverfeed.presentation.DiscoverFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.discoverfeed.presentation.analytics.AnalyticsDelegate;
import com.torrovik.feature.discoverfeed.presentation.analytics.TrackViewedSearchMainScreenEventUseCase;
import com.torrovik.feature.discoverfeed.presentation.util.DiscoverFeedRefreshDelegate;
import com.torrovik.feature.discoverfeed.domain.usecases.GetDiscoveryFeedUseCase;
import com.torrovik.feature.discoverfeed.data.remote.DiscoveryFeedApiService;
import com.torrovik.feature.discoverfeed.data.repository.DiscoveryFeedRepositoryImpl;
import com.torrovik.feature.discoverfeed.data.di.ApiServiceModule_ProvideDiscoveryFeedApiService$data_releaseFactory;
import com.torrovik.feature.mssfeed.domain.usecase.IdentifyMarketMetricsUseCase;
import com.torrovik.feature.shop.presentation.ShopMapper;
import com.torrovik.storefront.view.launchers.SearchScreenLauncherImpl;
import com.torrovik.storefront.view.launchers.ShopsOnMapLauncherImpl;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.torrovik.feature.account.presentation.AccountFragment;
import com.torrovik.feature.account.presentation.AccountFragment_MembersInjector;
import com.torrovik.shared.accessibility.di.AccessibilityDataDIModule;
import com.torrovik.storefront.service.notification.NotificationFactory;
import com.torrovik.storefront.service.notification.SliceFirebaseMessagingService;
import com.torrovik.storefront.service.notification.SliceFirebaseMessagingService_MembersInjector;
import com.torrovik.storefront.service.notification.BrazeFirebaseInstanceIdService;
import com.torrovik.storefront.service.notification.BrazeFirebaseInstanceIdService_MembersInjector;
import com.torrovik.storefront.view.CardVerificationDialogFragment;
import com.torrovik.storefront.view.CardVerificationDialogFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.AuthenticationFragment;
import com.torrovik.storefront.view.fragment.AuthenticationFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.BottomNavAccountFragment;
import com.torrovik.storefront.view.fragment.BottomNavAccountFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.BottomNavFeedSearchFragment;
import com.torrovik.storefront.view.fragment.BottomNavFeedSearchFragment_MembersInjector;
import com.torrovik.storefront.view.launchers.AlterResponseLauncherImpl;
import com.torrovik.storefront.view.launchers.OrderHistoryLauncherImpl;
import com.torrovik.storefront.view.launchers.SavedAddressesLauncherImpl;
import com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment;
import com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment_MembersInjector;
import com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment;
import com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment_MembersInjector;
import com.torrovik.storefront.widget.RedeemRewardItemFragment;
import com.torrovik.storefront.widget.RedeemRewardItemFragment_MembersInjector;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.app.Activity;
import com.welsavik.feature.inappreview.InAppReviewManager;
import com.welsavik.feature.inappreview.usecase.ShowReviewFlowUseCase;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity;
import com.torrovik.core.ui.di.SnackbarModule_ProvideSnackbarHostStateFactory;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.authentication.implementation.di.ActivityScopeDIModule_ProvidesAuthenticator$implementation_prodReleaseFactory;
import com.torrovik.feature.launchers.HomeLauncher;
import com.torrovik.feature.launchers.OnboardingSearchLauncher;
import com.torrovik.feature.launchers.SystemNotificationSettingsLauncher;
import com.torrovik.feature.launchers.utils.UrlLauncher;
import com.torrovik.feature.map.presentation.MapActivity;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity;
import com.torrovik.managers.honestpricing.DisclosureFeesManager;
import com.torrovik.paymentprovider.factory.DefaultPaymentProviderManagerFactory;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.savedaddresses.ui.SavedAddressesActivity;
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate;
import com.torrovik.storefront.deeplinks.ShopHomeDeepLinkManager;
import com.torrovik.storefront.ui.home.ShopHomeActivity;
import com.torrovik.storefront.view.AboutUsActivity;
import com.torrovik.storefront.view.AccountActivity;
import com.torrovik.storefront.view.BundleWizardFlowActivity;
import com.torrovik.storefront.view.CartActivity;
import com.torrovik.storefront.view.FeedSearchActivity;
import com.torrovik.storefront.view.OldReviewOrderActivity;
import com.torrovik.storefront.view.OrdersHistoryActivity;
import com.torrovik.storefront.view.ReviewOrderActivity;
import com.torrovik.storefront.view.SearchActivity;
import com.torrovik.storefront.view.ShopDealsActivity;
import com.torrovik.storefront.view.ShopsListActivity;
import com.torrovik.storefront.view.SplashActivity;
import com.torrovik.storefront.view.SupportActivity;
import com.torrovik.storefront.view.launchers.OnboardingSearchLauncherImpl;
import com.torrovik.storefront.view.launchers.SystemNotificationSettingsLauncherImpl;
import com.torrovik.storefront.view.launchers.utils.UrlLauncherImpl;
import com.torrovik.storefront.view.userinfo.CheckoutActivity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentViewModel_HiltModules;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.editaddress.EditAddressViewModel_HiltModules;
import com.torrovik.editaddress.EditAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.account.presentation.AccountViewModel_HiltModules;
import com.torrovik.feature.account.presentation.AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel_HiltModules;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel_HiltModules;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoViewModel_HiltModules;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.locationprompt.presentation.screens.LocationPromptViewModel_HiltModules;
import com.torrovik.feature.locationprompt.presentation.screens.LocationPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.achievement.details.AchievementsDetailsViewModel_HiltModules;
import com.torrovik.feature.loyalty.presentation.achievement.details.AchievementsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.feedmodule.LoyaltySmallCardViewModel_HiltModules;
import com.torrovik.feature.loyalty.presentation.feedmodule.LoyaltySmallCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.infomodal.LoyaltyInfoSheetViewModel_HiltModules;
import com.torrovik.feature.loyalty.presentation.infomodal.LoyaltyInfoSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogViewModel_HiltModules;
import com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.ui.LoyaltyViewModel_HiltModules;
import com.torrovik.feature.loyalty.presentation.ui.LoyaltyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.map.presentation.MapViewModel_HiltModules;
import com.torrovik.feature.map.presentation.MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel_HiltModules;
import com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel_HiltModules;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressViewModel_HiltModules;
import com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputViewModel_HiltModules;
import com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressViewModel_HiltModules;
import com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenViewModel_HiltModules;
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel_HiltModules;
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel_HiltModules;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel_HiltModules;
import com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shop.presentation.about.AboutUsViewModel_HiltModules;
import com.torrovik.feature.shop.presentation.about.AboutUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel_HiltModules;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel_HiltModules;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel_HiltModules;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel_HiltModules;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyViewModel_HiltModules;
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheetViewModel_HiltModules;
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel_HiltModules;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.thankyou.presentation.ThankYouViewModel_HiltModules;
import com.torrovik.feature.thankyou.presentation.ThankYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel_HiltModules;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel_HiltModules;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.ui.home.ShopHomeViewModel_HiltModules;
import com.torrovik.storefront.ui.home.ShopHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel_HiltModules;
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.AuthenticationViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.BottomNavAccountViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.BottomNavAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.CardVerificationViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.CardVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.FeedSearchViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.FeedSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.SearchBoxViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.SearchBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.SearchViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.ShopDealsViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.ShopDealsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.ShopsListViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.ShopsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.SupportViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.splashscreen.SplashViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.splashscreen.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import androidx.compose.material3.SnackbarHostState;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity_MembersInjector;
import com.torrovik.feature.loyalty.domain.LoyaltyToasts;
import com.torrovik.feature.map.presentation.MapActivity_MembersInjector;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity_MembersInjector;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity_MembersInjector;
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository;
import com.torrovik.savedaddresses.ui.SavedAddressesActivity_MembersInjector;
import com.torrovik.storefront.service.notification.InAppMessageManagerRegistrar;
import com.torrovik.storefront.ui.home.ShopHomeActivity_MembersInjector;
import com.torrovik.storefront.view.AboutUsActivity_MembersInjector;
import com.torrovik.storefront.view.AccountActivity_MembersInjector;
import com.torrovik.storefront.view.BundleWizardFlowActivity_MembersInjector;
import com.torrovik.storefront.view.CartActivity_MembersInjector;
import com.torrovik.storefront.view.FeedSearchActivity_MembersInjector;
import com.torrovik.storefront.view.OldReviewOrderActivity_MembersInjector;
import com.torrovik.storefront.view.OrdersHistoryActivity_MembersInjector;
import com.torrovik.storefront.view.launchers.MapsLauncherImpl;
import com.torrovik.storefront.view.launchers.OrderDetailsLauncherImpl;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import com.torrovik.editaddress.EditAddressActivity;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportActivity;
import com.torrovik.feature.account.presentation.notificationpreferences.NotificationActivity;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodActivity;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoActivity;
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher;
import com.torrovik.storefront.view.DeveloperSettingsActivity;
import com.torrovik.storefront.view.EditInfoActivity;
import com.torrovik.storefront.view.NotificationPreferencesActivity;
import com.torrovik.storefront.view.ReviewOrderActivity_MembersInjector;
import com.torrovik.storefront.view.SearchActivity_MembersInjector;
import com.torrovik.storefront.view.ShopDealsActivity_MembersInjector;
import com.torrovik.storefront.view.ShopsListActivity_MembersInjector;
import com.torrovik.storefront.view.SplashActivity_MembersInjector;
import com.torrovik.storefront.view.SupportActivity_MembersInjector;
import com.torrovik.storefront.view.userinfo.CheckoutActivity_MembersInjector;
import com.torrovik.storefront.util.accessibility.AccessibilityStateProviderImpl;
import com.torrovik.storefront.deeplinks.dataprocessor.account.AccountDataProcessor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.account.AccountParamsExtractor;
import com.torrovik.storefront.deeplinks.dataprocessor.ActionDataProcessor;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandlerImpl;
import com.torrovik.storefront.di.ApplicationModule_ProvideAppFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideBrazeInAppMessageSetterFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideConnectivityStateProviderFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideNotificationFactoryFactory;
import com.torrovik.feature.autocompleteaddress.domain.manager.AutoCompleteAddressManagerImpl;
import com.torrovik.core.ui.cart.CartButtonDelegateImpl;
import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCaseImpl;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandlerImpl;
import com.torrovik.feature.deeplinks.handler.paramsextractor.DeepLinksParametersExtractor;
import com.torrovik.storefront.usecases.magiccart.FillOrderFromMagicCartUseCaseV1;
import com.torrovik.storefront.deeplinks.dataprocessor.home.HomeDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.home.HomeWithPromoDataProcessor;
import com.torrovik.storefront.di.ImageLoaderModule_ProvideExternalImageLoaderFactory;
import com.torrovik.feature.locationprompt.domain.repository.LocationPermissionRepository;
import com.torrovik.feature.locationprompt.data.datasource.LocationPermissionsDataSource;
import com.torrovik.feature.locationprompt.data.datasource.LocationPermissionsPreferences;
import com.torrovik.feature.locationprompt.data.repository.LocationPermissionsRepositoryImpl;
import com.torrovik.feature.loyalty.presentation.LoyaltyToastsImpl;
import com.torrovik.feature.deeplinks.handler.paramsextractor.magiccart.MagicCartParamsExtractor;
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartShopMenuDataProcessor;
import com.torrovik.feature.map.data.repository.MapShopsRepositoryImpl;
import com.torrovik.feature.shopmenu.data.repository.MenuDataInMemoryDataSource;
import com.torrovik.storefront.deeplinks.dataprocessor.menu.MenuDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.menu.MenuWithPromoDataProcessor;
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncherImpl;
import com.torrovik.storefront.di.PackageNameModule_ProvidePackageNameFactory;
import com.torrovik.storefront.deeplinks.dataprocessor.promocode.PromoCodeDataProcessor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.promocode.PromoCodeParamsExtractor;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideBuildersProvider$implementation_prodReleaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvidePreferencesSetter$implementation_prodReleaseFactory;
import com.torrovik.feature.reordering.data.remote.ReorderingApiService;
import com.torrovik.feature.reordering.data.di.ReorderingModule_ProvideReorderingApiService$data_releaseFactory;
import com.torrovik.feature.reordering.data.repository.ReorderingRepositoryImpl;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvidePromoRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideShippingTypeRepositoryFactory;
import com.torrovik.feature.locationprompt.domain.usecases.setpermission.SetLocationPermissionRequestedUseCaseImpl;
import com.torrovik.feature.shoployalty.data.api.ShopLoyaltyApiService;
import com.torrovik.feature.shoployalty.data.di.ShopLoyaltyDataModule_ProvideShopLoyaltyApiServiceFactory;
import com.torrovik.feature.shoployalty.data.di.ShopLoyaltyDataModule_ProvideShopLoyaltyDataStoreParamsFactory;
import com.torrovik.feature.shoployalty.data.repository.ShopLoyaltyRepositoryImpl;
import com.torrovik.feature.shopmenu.data.api.ShopMenuApiService;
import com.torrovik.feature.shopmenu.data.di.ShopMenuDataDIObject_ProvideShopMenuApiService$dataFactory;
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenu.ShopMenuDataProcessor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenu.ShopMenuParamsExtractor;
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenupromocode.ShopMenuPromoCodeDataProcessor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenupromocode.ShopMenuPromoCodeParamsExtractor;
import com.torrovik.feature.shopmenu.data.repository.ShopMenuRepositoryImpl;
import com.torrovik.storefront.usecases.onboarding.ShouldChooseCurrentShopUseCaseImpl;
import com.welsavik.feature.inappreview.usecase.ShowReviewFlowUseCaseImpl;
import com.torrovik.navigation.SliceNavigationManager;
import com.torrovik.feature.inappsurvey.data.remote.SurveyApiService;
import com.torrovik.feature.inappsurvey.data.di.SurveyModule_ProvideSurveyApiService$dataFactory;
import com.torrovik.feature.inappsurvey.data.repository.SurveyRepositoryImpl;
import com.torrovik.feature.notifications.data.provider.SystemNotificationsPermissionProvider;
import com.torrovik.feature.thirdpartydelivery.data.api.ThirdPartyDeliveryApiService;
import com.torrovik.feature.thirdpartydelivery.data.di.ThirdPartyDeliveryDIObject_ProvideThirdPartyDeliveryApiService$dataFactory;
import com.torrovik.feature.thirdpartydelivery.data.repository.ThirdPartyDeliveryRepositoryImpl;
import com.torrovik.storefront.viewmodels.util.TooltipHandlerImpl;
import com.torrovik.storefront.usecases.onboarding.TrackShopSearchOnboardingEventUseCaseImpl;

// Generated Dagger singleton component. The view model component wires the
// view model providers and builds the use cases and delegates that view models need.
/**
 * The private constructor means the only way in is builder().
 *
 * The raw Provider fields and the (Provider) casts in the map methods would otherwise raise
 * unchecked and rawtypes warnings throughout this file.
 *
 * Holds the application-level component; this view shows only the nested view-model component and
 * its id-based provider.
 *
 * Root of the component tree: it nests the builder and implementation for each Hilt level
 * (singleton, view model, view). The nested classes are static, so every child gets its parent
 * components passed in explicitly instead of reaching an outer instance.
 *
 * Entry point for the application-wide dependency graph; all wiring lives in the nested
 * SingletonCImpl.
 *
 * Holder for the application-wide component. All bindings live in the nested SingletonCImpl.
 *
 * Holds the application-wide dependency graph. Providers wrapped in DoubleCheck.provider hand out
 * one shared instance each; unwrapped providers build a new object on every get().
 *
 * The warnings silenced here come from the raw Provider fields and from the unchecked (T) casts in
 * SwitchingProvider.
 *
 * Final holder for the component implementations nested in it.
 *
 * Holds the activity-scoped component and its builder; every binding used below comes from the
 * singleton component or is built fresh per injection.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerConsumerApp_HiltComponents_SingletonC {
  private DaggerConsumerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the component for a View hosted inside a Fragment. It holds every ancestor component,
   * from singleton to fragment, so that bindings it does not own can be resolved by walking up
   * that chain.
   */
  private static final class ViewWithFragmentCImpl extends ConsumerApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * This builder is created with the four ancestor components already fixed. Only the View is
   * supplied by the caller, and it is required exactly as checked in build().
   */
  private static final class ViewWithFragmentCBuilder implements ConsumerApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here with a NullPointerException, at the call that passed it,
      // rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConsumerApp_HiltComponents.ViewWithFragmentC build() {
      // build() throws IllegalStateException if view() was never called. A builder cannot produce
      // a component without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is handed to the constructor, but the component keeps only its four ancestor
      // components as fields.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Per-view-model component. It keeps links to the singleton and activity-retained components and
   * gets longer-lived bindings from them. The use cases and delegates below are built fresh here
   * on each request.
   */
  // Holds one set of providers per view-model component instance. Each provider is a
  // SwitchingProvider tagged with an integer id that selects what it builds.
  // Component scoped to a single ViewModel. It keeps references to its singleton and
  // activity-retained parents so bindings from those scopes stay reachable from view-model
  // bindings.
  /**
   * Builds view models and their helpers for one view-model scope. Every object it builds receives
   * the same savedStateHandle field and reaches shared dependencies through singletonCImpl.
   */
  /**
   * One instance of this exists per ViewModel creation. Bindings built here live no longer than
   * that ViewModel, and they can see its SavedStateHandle and lifecycle.
   */
  private static final class ViewModelCImpl extends ConsumerApp_HiltComponents.ViewModelC {
    /**
     * Source of every application-wide binding used by the factory methods below.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed to every SwitchingProvider together with the other two component references.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias of this component, handed to each SwitchingProvider so it can call back into the
     * factory methods below.
     */
    /**
     * Alias of this, passed to every SwitchingProvider so each one can reach this component's
     * other providers.
     */
    /**
     * Self-reference, so SwitchingProvider instances can be handed this component the same way
     * they are handed the two parent components.
     */
    /**
     * Lets code inside the nested provider and the anonymous factories reach this component the
     * same way it reaches singletonCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Raw provider fields that stay null until initialize runs. Each get() result is cast by the
     * caller.
     */
    /**
     * The provider fields are neither private nor final and start out null. Both map methods read
     * them, so every field must be assigned before either map is requested, or the maps will hold
     * null providers.
     */
    /**
     * The Provider fields are raw types, so get() returns Object. That is why every use below
     * casts the result, and a binding of the wrong type would surface as a ClassCastException at
     * that cast rather than at build time.
     */
    Provider aboutUsViewModelProvider;

    Provider accountViewModelProvider;

    Provider achievementsDetailsViewModelProvider;

    Provider addressAndOrderFulfillmentViewModelProvider;

    Provider authenticationViewModelProvider;

    /**
     * A separate binding from authenticationViewModelProvider. Only its own SwitchingProvider id
     * tells the two apart.
     */
    /**
     * The "2" suffix separates two view models that share the simple name AuthenticationViewModel.
     * The unsuffixed field belongs to com.torrovik.feature.account.presentation, and this one to
     * com.torrovik.storefront.viewmodels. The same rule applies to
     * notificationPreferencesViewModelProvider2.
     */
    /**
     * The numeric suffix keeps two bindings that share a simple name apart. They are separate
     * providers and are not interchangeable.
     */
    Provider authenticationViewModelProvider2;

    Provider bottomNavAccountViewModelProvider;

    Provider bottomNavFeedSearchViewModelProvider;

    Provider cardVerificationViewModelProvider;

    Provider cartFeesDisclosureBottomSheetViewModelProvider;

    Provider confirmAddressViewModelProvider;

    Provider customerSupportViewModelProvider;

    Provider developerSettingsViewModelProvider;

    Provider editAddressViewModelProvider;

    /**
     * Raw Provider, so get() returns Object. Case 39 passes the provider itself rather than its
     * value, so the view model decides when, and how often, get() runs.
     */
    Provider factoryProvider;

    /**
     * These providers yield factories rather than view models. getHiltViewModelAssistedMap calls
     * get() on them, so they must be assigned before that method runs.
     */
    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider feeDisclosureBottomSheetViewModelProvider;

    Provider feedSearchViewModelProvider;

    Provider floatingCartViewModelProvider;

    Provider guidedOrderFlowViewModelProvider;

    Provider orderTrackingDetailsActivityViewModelProvider;

    Provider landingScreenViewModelProvider;

    Provider locationPromptViewModelProvider;

    Provider loyaltyInfoSheetViewModelProvider;

    Provider loyaltySmallCardViewModelProvider;

    Provider loyaltyViewModelProvider;

    Provider manualAddressInputViewModelProvider;

    Provider mapViewModelProvider;

    Provider notificationPreferencesViewModelProvider;

    Provider notificationPreferencesViewModelProvider2;

    Provider onboardingViewModelProvider;

    Provider orderDatePickerBottomSheetViewModelProvider;

    Provider orderFulfillmentToolbarViewModelProvider;

    Provider orderInterruptionBottomSheetViewModelProvider;

    Provider pastOrderDetailsViewModelProvider;

    Provider pastOrdersViewModelProvider;

    Provider paymentMethodViewModelProvider;

    Provider personalInfoViewModelProvider;

    Provider pushNotificationViewModelProvider;

    Provider recentOrderedItemsViewModelProvider;

    Provider redeemRewardItemViewModelProvider;

    Provider reorderViewModelProvider;

    Provider reviewOrderViewModelProvider;

    Provider rewardsDialogViewModelProvider;

    Provider savedAddressesViewModelProvider;

    Provider searchAddressViewModelProvider;

    Provider searchBoxViewModelProvider;

    Provider searchViewModelProvider;

    Provider shopDealsViewModelProvider;

    Provider shopHomeContentViewModelProvider;

    Provider shopHomeViewModelProvider;

    Provider shopLoyaltyViewModelProvider;

    Provider shopsListViewModelProvider;

    Provider splashViewModelProvider;

    /**
     * Raw Provider, read and cast to SubmitFeedbackUseCase in case 45. Case 46 is the branch that
     * constructs a SubmitFeedbackUseCase.
     */
    Provider submitFeedbackUseCaseProvider;

    Provider supportViewModelProvider;

    Provider thankYouViewModelProvider;

    Provider discoverFeedViewModelProvider;

    Provider seeAllShopsViewModelProvider;

    Provider guestRewardsViewModelProvider;

    Provider feedbackViewModelProvider;

    Provider inAppSurveyBottomSheetViewModelProvider;

    Provider termsOfServiceDialogViewModelProvider;

    Provider rewardsHowItWorksViewModelProvider;

    Provider escapeHatchViewModelProvider;

    Provider transferPointsViewModelProvider;

    Provider loyaltyShopsViewModelProvider;

    Provider menuFeesBreakdownBottomSheetViewModelProvider;

    Provider bottomNavMSSFeedViewModelProvider;

    Provider homeViewModelProvider;

    Provider bottomNavRewardsViewModelProvider;

    Provider redeemableRewardsViewModelProvider;

    /**
     * HomeViewModel takes these two as providers and calls get() when it needs them.
     */
    Provider notificationPromptDelegateProvider;

    Provider webToAppTransitionDelegateFactoryProvider;

    /**
     * One handle per ViewModelCImpl. Cases 42, 43 and 51 and the factories in cases 52 to 54 all
     * receive this same instance, so view models created from one component see the same saved
     * state.
     */
    /**
     * This is kept for bindings that need the ViewModel's saved state after construction. Those
     * bindings include the provider fields set up in the initialize methods.
     */
    private final SavedStateHandle savedStateHandle;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // All three initialize calls must run here, in this order, before any Provider field above
      // is read. Those fields are non-final and package-private, and they stay null until these
      // calls assign them. A factory method called earlier would fail with a NullPointerException.
      initialize(savedStateHandle, lifecycle);
      initialize2(savedStateHandle, lifecycle);
      initialize3(savedStateHandle, lifecycle);
    }

    /**
     * Each factory method in this class builds a new object on every call, and nothing is cached
     * at this level. Longer-lived pieces come only from singletonCImpl's providers and helpers.
     */
    GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase() {
      return new GetShopDeliveryAddressUseCase((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    RetrieveShopDataInteractor retrieveShopDataInteractor() {
      // ShopRepository is fetched twice from the same provider: once here, and once inside
      // getShopDeliveryAddressUseCase. Whether both receive the same object depends on how that
      // binding is scoped in the singleton component.
      return new RetrieveShopDataInteractor((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), getShopDeliveryAddressUseCase());
    }

    GetHealthScoreLinkUseCase getHealthScoreLinkUseCase() {
      return new GetHealthScoreLinkUseCase((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
    }

    ShopDetailsMapper shopDetailsMapper() {
      // The service-fee check and the health-score link are both passed in. The mapper's output
      // therefore depends on the FeatureFlagManager through the health-score link.
      return new ShopDetailsMapper(singletonCImpl.shouldShowServiceFeesUseCaseImpl(), getHealthScoreLinkUseCase());
    }

    ShopFeesMapper shopFeesMapper() {
      return new ShopFeesMapper((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), singletonCImpl.getFeeDisclosureDataUseCaseImpl());
    }

    GetAchievementUseCase getAchievementUseCase() {
      return new GetAchievementUseCase((AchievementsRepository) singletonCImpl.bindAchievementsRepository$dataProvider.get());
    }

    LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate() {
      return new LoyaltyAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    ChangeSelectedAddressUseCase changeSelectedAddressUseCase() {
      // The singleton's userManagerProvider is used here as the AddressesDependencyProvider. Any
      // change to that binding changes which object tracks addresses for this use case.
      return new ChangeSelectedAddressUseCase((AddressesDependencyProvider) singletonCImpl.userManagerProvider.get(), singletonCImpl.cartManagerDependencyProvider(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
    }

    TrackFeedLoadingExceptionUseCase trackFeedLoadingExceptionUseCase() {
      return new TrackFeedLoadingExceptionUseCase(singletonCImpl.resources(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    IdentifyMarketMetricsRxUseCase identifyMarketMetricsRxUseCase() {
      return new IdentifyMarketMetricsRxUseCase((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    TrackOnViewedMSSWithLoyaltySummaryRxUseCase trackOnViewedMSSWithLoyaltySummaryRxUseCase() {
      return new TrackOnViewedMSSWithLoyaltySummaryRxUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackViewedShopCollectionUseCase trackViewedShopCollectionUseCase() {
      return new TrackViewedShopCollectionUseCase(singletonCImpl.shippingTypeRepositoryImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    SaveNewAddressAndSetForCart saveNewAddressAndSetForCart() {
      // Five collaborators are gathered here. Four come from the singleton component and one is a
      // DispatchersProvider, which the use case receives rather than picking its own threads.
      return new SaveNewAddressAndSetForCart((AutoCompleteAddressManager) singletonCImpl.bindAutoCompleteAddressManager$domainProvider.get(), singletonCImpl.saveNewAddressRemotelyUseCaseImpl(), singletonCImpl.saveAddressLocallyUseCaseImpl(), singletonCImpl.setCartAddressUseCaseImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    ConnectionStateDelegate.Factory connectionStateDelegateFactory() {
      return new ConnectionStateDelegate.Factory((ConnectivityStateProvider) singletonCImpl.provideConnectivityStateProvider.get());
    }

    ModifyAddressUseCase modifyAddressUseCase() {
      // ModifyAddressUseCase and DeleteAddressUseCase take the same three dependencies. The
      // address repository and the cart repository are both passed, together with the cart manager
      // dependency.
      return new ModifyAddressUseCase((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.cartManagerDependencyProvider());
    }

    FindLocationUseCase findLocationUseCase() {
      return new FindLocationUseCase((LocationProvider) singletonCImpl.provideLocationProvider.get(), singletonCImpl.fullAddressInteractor());
    }

    VideoPlayerStateDelegate videoPlayerStateDelegate() {
      return new VideoPlayerStateDelegate(singletonCImpl.videoManagerOfExoPlayerState());
    }

    ObserveAchievementsUseCase observeAchievementsUseCase() {
      return new ObserveAchievementsUseCase((AchievementsRepository) singletonCImpl.bindAchievementsRepository$dataProvider.get());
    }

    GetShopAttributesForLoyaltyUseCase getShopAttributesForLoyaltyUseCase() {
      return new GetShopAttributesForLoyaltyUseCase((ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get());
    }

    ObserveLoyaltyDelegate observeLoyaltyDelegate() {
      // GetShopAttributesForLoyaltyUseCase is built fresh for each delegate. The repositories
      // behind it come from the singleton component.
      return new ObserveLoyaltyDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), singletonCImpl.resources(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), getShopAttributesForLoyaltyUseCase());
    }

    HandleLoyaltyErrorTrackingUseCase handleLoyaltyErrorTrackingUseCase() {
      // A new LoyaltyAnalyticsDelegate is built for this use case. It does not share the one
      // returned by a separate loyaltyAnalyticsDelegate() call.
      return new HandleLoyaltyErrorTrackingUseCase(loyaltyAnalyticsDelegate());
    }

    RefreshLoyaltyUseCase refreshLoyaltyUseCase() {
      return new RefreshLoyaltyUseCase((MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());
    }

    TrackViewedMapScreenEventUseCase trackViewedMapScreenEventUseCase() {
      return new TrackViewedMapScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackDismissedMapScreenEventUseCase trackDismissedMapScreenEventUseCase() {
      return new TrackDismissedMapScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get());
    }

    SwitchNotificationChannelUseCaseRx switchNotificationChannelUseCaseRx() {
      return new SwitchNotificationChannelUseCaseRx((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), singletonCImpl.reportAppSettingsUseCase());
    }

    AddressManagementAnalyticsDelegate addressManagementAnalyticsDelegate() {
      return new AddressManagementAnalyticsDelegate((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    OrderInterruptionUIStateMapper orderInterruptionUIStateMapper() {
      return new OrderInterruptionUIStateMapper(singletonCImpl.resources());
    }

    OrderInterruptionAnalyticsDelegate orderInterruptionAnalyticsDelegate() {
      return new OrderInterruptionAnalyticsDelegate((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    PrepareCardReorderModuleUseCase prepareCardReorderModuleUseCase() {
      return new PrepareCardReorderModuleUseCase(singletonCImpl.getProductDescriptionUseCaseImpl(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
    }

    DeleteAddressUseCase deleteAddressUseCase() {
      return new DeleteAddressUseCase((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.cartManagerDependencyProvider());
    }

    TrackClickedSearchByQueryEventUseCase trackClickedSearchByQueryEventUseCase() {
      return new TrackClickedSearchByQueryEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackClickedMapIconEventUseCase trackClickedMapIconEventUseCase() {
      return new TrackClickedMapIconEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    GetFeedInteractor getFeedInteractor() {
      return new GetFeedInteractor(singletonCImpl.getAddressWithCompleteDetailsUseCaseImpl(), identifyMarketMetricsUseCase(), singletonCImpl.mSSFeedRepositoryImpl(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get());
    }

    TrackOnViewedMSSWithLoyaltySummaryUseCase trackOnViewedMSSWithLoyaltySummaryUseCase() {
      return new TrackOnViewedMSSWithLoyaltySummaryUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackClickedViewAllEventUseCase trackClickedViewAllEventUseCase() {
      return new TrackClickedViewAllEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    MSSFeedAnalyticsDelegate mSSFeedAnalyticsDelegate() {
      return new MSSFeedAnalyticsDelegate((Analytics) singletonCImpl.provideAnalyticsProvider.get(), trackOnViewedMSSWithLoyaltySummaryUseCase(), trackFeedLoadingExceptionUseCase(), singletonCImpl.trackProductClickedEventUseCase(), trackClickedViewAllEventUseCase(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.trackClickedViewMenuEventUseCase());
    }

    FeedResponseMapper feedResponseMapper() {
      return new FeedResponseMapper(singletonCImpl.checkShopStatusUseCase(), shopMapper(), prepareCardReorderModuleUseCase());
    }

    ShowRatingDialogUseCase showRatingDialogUseCase() {
      return new ShowRatingDialogUseCase((OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get());
    }

    TrackTabSelectedEventUseCase trackTabSelectedEventUseCase() {
      return new TrackTabSelectedEventUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    GetRedeemableShopsUseCase getRedeemableShopsUseCase() {
      return new GetRedeemableShopsUseCase((UserManager) singletonCImpl.userManagerProvider.get(), singletonCImpl.loyaltyRepository(), (CartManager) singletonCImpl.cartManagerProvider.get());
    }

    IdentifyMarketMetricsUseCase identifyMarketMetricsUseCase() {
      return new IdentifyMarketMetricsUseCase((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    GetDiscoveryFeedUseCase getDiscoveryFeedUseCase() {
      return new GetDiscoveryFeedUseCase(singletonCImpl.discoveryFeedRepositoryImpl(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), singletonCImpl.checkShopStatusUseCase(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), identifyMarketMetricsUseCase(), singletonCImpl.getAddressWithCompleteDetailsUseCaseImpl());
    }

    TrackViewedSearchMainScreenEventUseCase trackViewedSearchMainScreenEventUseCase() {
      return new TrackViewedSearchMainScreenEventUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    /**
     * The discover feed's own analytics use cases, in feature.discoverfeed.presentation.analytics;
     * the unsuffixed methods build the storefront.usecases.search ones of the same simple names.
     */
    com.torrovik.feature.discoverfeed.presentation.analytics.TrackClickedMapIconEventUseCase trackClickedMapIconEventUseCase2(
        ) {
      return new com.torrovik.feature.discoverfeed.presentation.analytics.TrackClickedMapIconEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    com.torrovik.feature.discoverfeed.presentation.analytics.TrackClickedSearchByQueryEventUseCase trackClickedSearchByQueryEventUseCase2(
        ) {
      return new com.torrovik.feature.discoverfeed.presentation.analytics.TrackClickedSearchByQueryEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    AnalyticsDelegate analyticsDelegate() {
      return new AnalyticsDelegate(trackClickedMapIconEventUseCase2(), trackClickedSearchByQueryEventUseCase2(), singletonCImpl.trackShopCardEventUseCase(), trackViewedSearchMainScreenEventUseCase(), trackFeedLoadingExceptionUseCase(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    ShopMapper shopMapper() {
      return new ShopMapper(singletonCImpl.shouldShowServiceFeesUseCaseImpl(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
    }

    UpdateShoppingCartUseCase updateShoppingCartUseCase() {
      // The fully qualified ShopRepository here is a different type from the imported feature
      // ShopRepository. It comes from provideShopRepositoryProvider, not
      // provideShopRepository$dataProvider, so the two must not be swapped. The
      // LogErrorWithFilteringUseCaseImpl is built with new on every call rather than taken from a
      // provider.
      return new UpdateShoppingCartUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), new LogErrorWithFilteringUseCaseImpl());
    }

    GetShopCardInfoUseCase getShopCardInfoUseCase() {
      return new GetShopCardInfoUseCase(singletonCImpl.checkShopStatusUseCase());
    }

    RetrieveFreshShopMenuUseCase retrieveFreshShopMenuUseCase() {
      return new RetrieveFreshShopMenuUseCase((ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get());
    }

    LoyaltyModuleUseCase loyaltyModuleUseCase() {
      return new LoyaltyModuleUseCase(singletonCImpl.resources(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
    }

    NavigationHandler navigationHandler() {
      // The launcher is built directly with no arguments, so each NavigationHandler gets its own
      // launcher instance.
      return new NavigationHandler(new AddressAndOrderFulfillmentLauncherImpl());
    }

    /**
     * Each factory method below builds a new object on every call, and none is stored in this
     * component. Only what comes from singletonCImpl providers is shared across calls.
     */
    LoyaltyCardVisibilityUseCase loyaltyCardVisibilityUseCase() {
      return new LoyaltyCardVisibilityUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(),
          (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get());
    }

    GetOrderFeedbackFormUseCase getOrderFeedbackFormUseCase() {
      return new GetOrderFeedbackFormUseCase((SurveyRepository) singletonCImpl.bindSurveyRepository$dataProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
    }

    TrackCompletedSplashScreenEventUseCase trackCompletedSplashScreenEventUseCase() {
      // The decoder takes no dependencies, so it is constructed inline instead of going through a
      // provider.
      return new TrackCompletedSplashScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), new Base64Utf8Decoder());
    }

    OnDeviceSearchItemsUseCase onDeviceSearchItemsUseCase() {
      return new OnDeviceSearchItemsUseCase((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get());
    }

    MenuAnalyticsDelegate menuAnalyticsDelegate() {
      return new MenuAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.shouldShowServiceFeesUseCaseImpl());
    }

    TrackSearchedMenuEventUseCase trackSearchedMenuEventUseCase(
        ) {
      return new TrackSearchedMenuEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    TrackSelectedMenuCategoryEventUseCase trackSelectedMenuCategoryEventUseCase() {
      return new TrackSelectedMenuCategoryEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    OrderMapper orderMapper() {
      // Resources come from the singleton component, so they are application-level rather than
      // tied to an activity.
      return new OrderMapper((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), singletonCImpl.resources(), singletonCImpl.getProductDescriptionUseCaseImpl());
    }

    OptInBannerInteractor optInBannerInteractor() {
      return new OptInBannerInteractor((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), switchNotificationChannelUseCaseRx(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    AddOrderItemUseCase addOrderItemUseCase() {
      return new AddOrderItemUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
    }

    UpdateOrderItemPricingUseCase updateOrderItemPricingUseCase() {
      // Each call creates a new UpdateOrderSelectionsPricingUseCase, with no shared instance
      // across callers.
      return new UpdateOrderItemPricingUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), new UpdateOrderSelectionsPricingUseCase());
    }

    CopyReorderItemsUseCase copyReorderItemsUseCase() {
      // Gets its own UpdateOrderItemPricingUseCase, separate from the one given to
      // addBundleCouponsUseCase.
      return new CopyReorderItemsUseCase(addOrderItemUseCase(), updateOrderItemPricingUseCase());
    }

    AddBundleCouponsUseCase addBundleCouponsUseCase() {
      // Calls updateOrderItemPricingUseCase() again, so this pricing use case is a second,
      // distinct object from the one in copyReorderItemsUseCase.
      return new AddBundleCouponsUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), updateOrderItemPricingUseCase());
    }

    AddCategoriesAndProductsUseCase addCategoriesAndProductsUseCase() {
      return new AddCategoriesAndProductsUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
    }

    GetShopMenuCategoriesUseCase getShopMenuCategoriesUseCase() {
      // Fully qualified because the simple name ShopRepository is already imported from
      // com.torrovik.feature.shop.domain. Swapping the two types would not match this
      // constructor.
      return new GetShopMenuCategoriesUseCase((ConsumerMenuMapper) singletonCImpl.consumerMenuMapperProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get());
    }

    GetShopDataUseCase getShopDataUseCase() {
      // The shop lookup comes from the singleton component, while the menu categories use case is
      // built fresh here.
      return new GetShopDataUseCase(singletonCImpl.getShopWithScheduleAndDeliveryAddressUseCase(), getShopMenuCategoriesUseCase());
    }

    UpdateShopDataUseCase updateShopDataUseCase() {
      // Builds a full GetShopDataUseCase chain on every call. The cart repository is also passed
      // directly, alongside the one inside addCategoriesAndProductsUseCase.
      return new UpdateShopDataUseCase(addCategoriesAndProductsUseCase(), getShopDataUseCase(), singletonCImpl.clearCartUseCaseImpl(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
    }

    GetOrderUseCase getOrderUseCase() {
      return new GetOrderUseCase((OrderRepository) singletonCImpl.provideOrderRepositoryProvider.get());
    }

    AddRecentOrderInCartInteractor addRecentOrderInCartInteractor() {
      // One call builds a deep graph. Counting only the methods shown here, it makes seven get()
      // calls on provideCartRepositoryProvider. It also creates two separate
      // UpdateOrderItemPricingUseCase objects, one through copyReorderItemsUseCase and one through
      // addBundleCouponsUseCase. clearCartUseCaseImpl() is requested twice: once inside
      // updateShopDataUseCase and once here.
      return new AddRecentOrderInCartInteractor(updateShoppingCartUseCase(), copyReorderItemsUseCase(), addBundleCouponsUseCase(), updateShopDataUseCase(), singletonCImpl.clearCartUseCaseImpl(), getOrderUseCase(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
    }

    ShowNotificationsModalUseCase showNotificationsModalUseCase() {
      return new ShowNotificationsModalUseCase((LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    TrackViewedNotificationPromptUseCase trackViewedNotificationPromptUseCase() {
      return new TrackViewedNotificationPromptUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    ShowSupportLocalThanksModalUseCase showSupportLocalThanksModalUseCase() {
      return new ShowSupportLocalThanksModalUseCase((LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    CreateContactDriverStateUseCase createContactDriverStateUseCase() {
      return new CreateContactDriverStateUseCase((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), singletonCImpl.resources());
    }

    CreateConfirmOrderReceivedStateUseCase createConfirmOrderReceivedStateUseCase() {
      return new CreateConfirmOrderReceivedStateUseCase((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
    }

    MarkOrderAsCompleteUseCase markOrderAsCompleteUseCase() {
      return new MarkOrderAsCompleteUseCase((OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
    }

    ObserveDeviceLocationForPickupOrderUseCase observeDeviceLocationForPickupOrderUseCase() {
      return new ObserveDeviceLocationForPickupOrderUseCase((OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), singletonCImpl.getCurrentLocationUseCase());
    }

    TrackOrdersScreenViewedUseCase trackOrdersScreenViewedUseCase() {
      return new TrackOrdersScreenViewedUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
    }

    TrackReorderClickedUseCase trackReorderClickedUseCase() {
      return new TrackReorderClickedUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
    }

    TrackOrderClickedUseCase trackOrderClickedUseCase() {
      return new TrackOrderClickedUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
    }

    TrackOrderViewedUseCase trackOrderViewedUseCase() {
      return new TrackOrderViewedUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
    }

    TrackObservedOrderStatusUseCase trackObservedOrderStatusUseCase() {
      return new TrackObservedOrderStatusUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
    }

    OrdersAnalyticsDelegate ordersAnalyticsDelegate() {
      // The coroutine scope comes from the singleton component, not from this view model
      // component. The six order tracking use cases are new objects for each delegate.
      return new OrdersAnalyticsDelegate((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), trackOrdersScreenViewedUseCase(), trackReorderClickedUseCase(), trackOrderClickedUseCase(), trackOrderViewedUseCase(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(), trackViewedNotificationPromptUseCase(), trackObservedOrderStatusUseCase());
    }

    /**
     * The generic SwitchingProvider instances are stored in raw Provider fields, which needs the
     * unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The integer is the id the SwitchingProvider switches on to pick which view model to build.
      // Every field needs a distinct id, and changing one sends that field to a different binding.
      // The order of these assignments does not matter.
      this.aboutUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.achievementsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addressAndOrderFulfillmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.authenticationViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bottomNavAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bottomNavFeedSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cardVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cartFeesDisclosureBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.confirmAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.customerSupportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.developerSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.editAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.feeDisclosureBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.feedSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.floatingCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.guidedOrderFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.landingScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.locationPromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loyaltyInfoSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.loyaltySmallCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.loyaltyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.manualAddressInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      // Ids run from 0 to 24 with no gaps. A new view model provider needs an id not already used
      // here.
      this.notificationPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.notificationPreferencesViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.orderDatePickerBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.orderFulfillmentToolbarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.orderInterruptionBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.pastOrderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.pastOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.paymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.personalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.pushNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.recentOrderedItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.redeemRewardItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.reorderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.reviewOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.rewardsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.savedAddressesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      // Ids do not follow field order here: 40 is assigned before 39, and 46 before 45. Keep each
      // id paired with its field, not with its position in the list.
      this.factoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.searchAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.searchBoxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.shopDealsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.shopHomeContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      // DoubleCheck keeps the first instance and returns it from every later get() for the life of
      // this component, with locking. The unwrapped providers around it are not cached here.
      this.submitFeedbackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.shopHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.shopLoyaltyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.shopsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.thankYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.discoverFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.seeAllShopsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.guestRewardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.inAppSurveyBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
      this.termsOfServiceDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.rewardsHowItWorksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.escapeHatchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.transferPointsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.loyaltyShopsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.menuFeesBreakdownBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.bottomNavMSSFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.bottomNavRewardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.redeemableRewardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.notificationPromptDelegateProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.webToAppTransitionDelegateFactoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.orderTrackingDetailsActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      // SingleCheck caches without a lock. Concurrent first calls may each build an instance, but
      // only one is kept and returned afterward.
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
    }

    /**
     * Returns providers, not instances, so a view model is only constructed when its provider's
     * get() is called.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class names held as strings (lazyClassKeyName), and LazyClassKeyMap resolves them
      // against Class lookups. This means no view-model class is loaded just to build the map.
      // Keys must be unique: ImmutableMap's build() rejects duplicate keys. The two
      // AuthenticationViewModel and two NotificationPreferencesViewModel entries differ only by
      // package, which is why one of each pair is written fully qualified. The size 50 matches the
      // 50 put calls. It is only a capacity hint, so adding an entry without updating it still
      // works.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(50).put(AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) aboutUsViewModelProvider)).put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountViewModelProvider)).put(AchievementsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) achievementsDetailsViewModelProvider)).put(AddressAndOrderFulfillmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addressAndOrderFulfillmentViewModelProvider)).put(com.torrovik.feature.account.presentation.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authenticationViewModelProvider)).put(AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authenticationViewModelProvider2)).put(BottomNavAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bottomNavAccountViewModelProvider)).put(BottomNavFeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bottomNavFeedSearchViewModelProvider)).put(CardVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cardVerificationViewModelProvider)).put(CartFeesDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cartFeesDisclosureBottomSheetViewModelProvider)).put(ConfirmAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) confirmAddressViewModelProvider)).put(CustomerSupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) customerSupportViewModelProvider)).put(DeveloperSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) developerSettingsViewModelProvider)).put(EditAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editAddressViewModelProvider)).put(FeeDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feeDisclosureBottomSheetViewModelProvider)).put(FeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedSearchViewModelProvider)).put(FloatingCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) floatingCartViewModelProvider)).put(com.torrovik.storefront.viewmodels.GuidedOrderFlowViewModel_HiltModules.KeyModule.provide(), ((Provider) guidedOrderFlowViewModelProvider)).put(LandingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) landingScreenViewModelProvider)).put(LocationPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) locationPromptViewModelProvider)).put(LoyaltyInfoSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltyInfoSheetViewModelProvider)).put(LoyaltySmallCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltySmallCardViewModelProvider)).put(LoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltyViewModelProvider)).put(ManualAddressInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manualAddressInputViewModelProvider)).put(MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapViewModelProvider)).put(com.torrovik.feature.account.presentation.notificationpreferences.NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationPreferencesViewModelProvider)).put(NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationPreferencesViewModelProvider2)).put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onboardingViewModelProvider)).put(OrderDatePickerBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderDatePickerBottomSheetViewModelProvider)).put(OrderFulfillmentToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderFulfillmentToolbarViewModelProvider)).put(OrderInterruptionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderInterruptionBottomSheetViewModelProvider)).put(com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel_HiltModules.KeyModule.provide(), ((Provider) pastOrderDetailsViewModelProvider)).put(com.torrovik.storefront.viewmodels.PastOrdersViewModel_HiltModules.KeyModule.provide(), ((Provider) pastOrdersViewModelProvider)).put(PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) paymentMethodViewModelProvider)).put(PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) personalInfoViewModelProvider)).put(PushNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pushNotificationViewModelProvider)).put(RecentOrderedItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recentOrderedItemsViewModelProvider)).put(RedeemRewardItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) redeemRewardItemViewModelProvider)).put(ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reorderViewModelProvider)).put(ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reviewOrderViewModelProvider)).put(RewardsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rewardsDialogViewModelProvider)).put(SavedAddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) savedAddressesViewModelProvider)).put(SearchAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchAddressViewModelProvider)).put(SearchBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchBoxViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(ShopDealsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopDealsViewModelProvider)).put(ShopHomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopHomeContentViewModelProvider)).put(ShopHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopHomeViewModelProvider)).put(ShopLoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopLoyaltyViewModelProvider)).put(ShopsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopsListViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).put(SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) supportViewModelProvider)).put(ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) thankYouViewModelProvider)).put(DiscoverFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) discoverFeedViewModelProvider)).put(SeeAllShopsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) seeAllShopsViewModelProvider)).put(GuestRewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) guestRewardsViewModelProvider)).put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedbackViewModelProvider)).put(TermsOfServiceDialogViewModel_HiltModules.KeyModule.provide(), ((Provider) termsOfServiceDialogViewModelProvider)).put(RewardsHowItWorksViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rewardsHowItWorksViewModelProvider)).put(EscapeHatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) escapeHatchViewModelProvider)).put(TransferPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) transferPointsViewModelProvider)).put(LoyaltyShopsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltyShopsViewModelProvider)).put(MenuFeesBreakdownBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) menuFeesBreakdownBottomSheetViewModelProvider)).put(BottomNavMSSFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bottomNavMSSFeedViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(BottomNavRewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bottomNavRewardsViewModelProvider)).put(RedeemableRewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) redeemableRewardsViewModelProvider))
          .put(com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel_HiltModules.KeyModule.provide(), ((Provider) orderTrackingDetailsActivityViewModelProvider))
          .put(com.torrovik.storefront.viewmodels.BottomNavHomeViewModel_HiltModules.KeyModule.provide(), ((Provider) bottomNavHomeViewModelProvider()))
          .put(com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (javax.inject.Provider<ViewModel>) () -> shopFeatureViewModel())
          .put(com.torrovik.storefront.viewmodels.landing.LandingPageViewModel_HiltModules.KeyModule.provide(), ((Provider) landingPageViewModelProvider()))
          .put(com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments.LandingScreenRebrandViewModel_HiltModules.KeyModule.provide(), ((Provider) landingScreenRebrandViewModelProvider()))
          .put(com.torrovik.feature.onboarding.presentation.screens.landing.rebranded.LandingRebrandViewModel_HiltModules.KeyModule.provide(), ((Provider) landingRebrandViewModelProvider()))
          .put(com.torrovik.storefront.viewmodels.onboarding.OnboardingViewModel_HiltModules.KeyModule.provide(), ((Provider) onboardingViewModelProvider2()))
          .put(com.torrovik.feature.inappsurvey.screens.InAppSurveyBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) inAppSurveyBottomSheetViewModelProvider))
          .put(com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cartV2ViewModelProvider()))
          .put(com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) itemDetailsV2ViewModelProvider()))
          .build());
    }

    /**
     * Holds the view models that need arguments at creation time. Their values are factory objects
     * obtained eagerly, not providers.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Calls get() on all three factory providers every time this method is called, and the map
      // is rebuilt on each call. ImmutableMap.of throws if any key repeats, and also if a factory
      // comes back null. The three keys end in _Bind_LazyMapKey rather than _Binds_LazyMapKey,
      // matching the imported class names exactly.
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of(MenuViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, ((Provider) factoryProvider2).get(), OrderDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, ((Provider) factoryProvider3).get(), OrdersViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, ((Provider) factoryProvider4).get()));
    }

    /**
     * One provider class serves every binding in this component, choosing what to build from id.
     * Valid ids are 0 to 75; any other value reaches the default branch and throws.
     */
    /**
     * One provider class serves every binding in this component. Instances differ only by the
     * three component references and the id. Two instances built with the same components and id
     * are therefore interchangeable.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed per instance and chooses the switch branch. The id must match the T the caller
       * expects, because the casts below are unchecked and the compiler cannot tie an id to a
       * type.
       */
      /**
       * Selects which binding this instance stands for. Each provider field needs its own value so
       * that it resolves to its own binding.
       */
      private final int id;

      /**
       * All three component references are stored as given, with no null checks. The caller must
       * pass the live components this provider belongs to.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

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

          case 78: // com.torrovik.storefront.viewmodels.GuidedOrderFlowViewModel 
          return (T) new com.torrovik.storefront.viewmodels.GuidedOrderFlowViewModel((RemoteExperimentsAndVariables) singletonCImpl.remoteExperimentsAndVariablesProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (UserManager) singletonCImpl.userManagerProvider.get(), (DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (CheckLocationPermissionRequestedUseCase) singletonCImpl.bindCheckLocationPermissionUseCase$domainProvider.get(), singletonCImpl.notificationsPromptDelegateImpl());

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

          case 76: // com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel 
          return (T) new com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel((CartManager) singletonCImpl.cartManagerProvider.get(), new com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate(singletonCImpl.resources()), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());

          case 77: // com.torrovik.storefront.viewmodels.PastOrdersViewModel 
          return (T) new com.torrovik.storefront.viewmodels.PastOrdersViewModel((OrderRepository) singletonCImpl.provideOrderRepositoryProvider.get());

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

          case 55: // com.torrovik.feature.discoverfeed.presentation.DiscoverFeedViewModel 
          return (T) new DiscoverFeedViewModel(new ShopsOnMapLauncherImpl(), new SearchScreenLauncherImpl(), singletonCImpl.shopMenuLauncherImpl(), viewModelCImpl.getDiscoveryFeedUseCase(), singletonCImpl.resources(), new DiscoverFeedRefreshDelegate(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (ConnectivityStateProvider) singletonCImpl.provideConnectivityStateProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), viewModelCImpl.analyticsDelegate(), viewModelCImpl.shopMapper());

          case 56: // com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsViewModel 
          return (T) new SeeAllShopsViewModel((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.setCartAddressUseCaseImpl());

          case 57: // com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel 
          return (T) new GuestRewardsViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 58: // com.torrovik.storefront.viewmodels.orderfeedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(singletonCImpl.supportRepository(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), singletonCImpl.resources());

          case 98: // com.torrovik.feature.inappsurvey.screens.InAppSurveyBottomSheetViewModel 
          return (T) new com.torrovik.feature.inappsurvey.screens.InAppSurveyBottomSheetViewModel((SurveyRepository) singletonCImpl.bindSurveyRepository$dataProvider.get(), new com.torrovik.feature.inappsurvey.delegates.InAppSurveyAnalyticsDelegate((Analytics) singletonCImpl.provideAnalyticsProvider.get()), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 59: // com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel 
          return (T) new TermsOfServiceDialogViewModel((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources());

          case 60: // com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel 
          return (T) new RewardsHowItWorksViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.resources(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 61: // com.torrovik.feature.shophome.presentation.ui.escapehatch.EscapeHatchViewModel 
          return (T) new EscapeHatchViewModel((ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), new AddressAndOrderFulfillmentLauncherImpl(), (LocalStorage) singletonCImpl.provideLocalStorageProvider.get());

          case 62: // com.torrovik.feature.shoployalty.presentation.components.transfer.TransferPointsViewModel 
          return (T) new TransferPointsViewModel((ShopLoyaltyRepository) singletonCImpl.bindShopLoyaltyRepositoryProvider.get(), new WebPageLauncherImpl(), singletonCImpl.resources(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 63: // com.torrovik.feature.loyaltyshops.presentation.screen.LoyaltyShopsViewModel 
          return (T) new LoyaltyShopsViewModel((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());

          case 64: // com.torrovik.feature.shopmenu.presentation.ui.menu.MenuFeesBreakdownBottomSheetViewModel 
          return (T) new MenuFeesBreakdownBottomSheetViewModel((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shouldShowServiceFeesUseCaseImpl(), singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.resources());

          case 70: // com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedViewModel 
          // The same cart repository serves the CartRepository and DeliveryTimeRepository roles.
          return (T) new BottomNavMSSFeedViewModel(viewModelCImpl.addRecentOrderInCartInteractor(), viewModelCImpl.savedStateHandle, singletonCImpl.resources(), viewModelCImpl.getFeedInteractor(), singletonCImpl.shippingTypeRepositoryImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), new ReorderModuleDelegateImpl((CartRepository) singletonCImpl.provideCartRepositoryProvider.get()), viewModelCImpl.mSSFeedAnalyticsDelegate(), singletonCImpl.clearCartUseCaseImpl(), (LastOrdersRepository) singletonCImpl.provideLastOrdersRepository$data_releaseProvider.get(), new ExtractLastOrdersUseCase((LastOrdersRepository) singletonCImpl.provideLastOrdersRepository$data_releaseProvider.get()), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), viewModelCImpl.feedResponseMapper(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), singletonCImpl.isCartReadyForShopUseCaseImpl(), (CartCTAButtonPaddingUseCase) singletonCImpl.cartCTAButtonPaddingUseCaseProvider.get(), viewModelCImpl.loyaltyModuleUseCase(), singletonCImpl.getShopWithScheduleAndDeliveryAddressUseCase(), singletonCImpl.paymentDetailsCompletionUseCaseImpl(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), (TooltipHandler) singletonCImpl.tooltipHandlerImplProvider.get(), (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get());

          case 71: // com.torrovik.storefront.viewmodels.HomeViewModel 
          return (T) new HomeViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (InAppMessageManagerRegistrar) singletonCImpl.provideBrazeInAppMessageSetterProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), viewModelCImpl.notificationPromptDelegateProvider, (DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), viewModelCImpl.showRatingDialogUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.trackClickedViewMenuEventUseCase(), viewModelCImpl.trackTabSelectedEventUseCase(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(), (ConnectivityStateProvider) singletonCImpl.provideConnectivityStateProvider.get(), (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get(), (UserManager) singletonCImpl.userManagerProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), singletonCImpl.resources(), (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get(), viewModelCImpl.getOrderFeedbackFormUseCase(), (SubmitFeedbackUseCase) viewModelCImpl.submitFeedbackUseCaseProvider.get(), viewModelCImpl.webToAppTransitionDelegateFactoryProvider);

          case 72: // com.torrovik.storefront.viewmodels.BottomNavRewardsViewModel 
          return (T) new BottomNavRewardsViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());

          case 73: // com.torrovik.storefront.viewmodels.fragment.RedeemableRewardsViewModel 
          return (T) new RedeemableRewardsViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), viewModelCImpl.getRedeemableShopsUseCase(), viewModelCImpl.loyaltyAnalyticsDelegate());

          case 74: // com.torrovik.feature.notifications.presentation.utils.NotificationPromptDelegate 
          return (T) singletonCImpl.notificationsPromptDelegateImpl();

          case 75: // com.torrovik.storefront.deeplinks.WebToAppTransitionDelegate.Factory 
          return (T) new WebToAppTransitionDelegate.Factory((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
          case 79: // com.torrovik.storefront.viewmodels.landing.LandingPageViewModel
          return (T) viewModelCImpl.landingPageViewModel();

          case 80: // com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments.LandingScreenRebrandViewModel
          return (T) new com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments.LandingScreenRebrandViewModel((RemoteExperimentsAndVariables) singletonCImpl.remoteExperimentsAndVariablesProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), viewModelCImpl.videoPlayerStateDelegate(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), new OpenSystemSettingsObservableImpl(), viewModelCImpl.connectionStateDelegateFactory());

          case 81: // com.torrovik.feature.onboarding.presentation.screens.landing.rebranded.LandingRebrandViewModel
          return (T) new com.torrovik.feature.onboarding.presentation.screens.landing.rebranded.LandingRebrandViewModel((UserInfoProvider) singletonCImpl.userManagerProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.videoPlayerStateDelegate(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), new OpenSystemSettingsObservableImpl(), viewModelCImpl.connectionStateDelegateFactory());


          case 91: // com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel 
          return (T) new com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new com.torrovik.storefront.delegates.tracking.OrderTrackingRefreshDelegate((StorefrontApplication) singletonCImpl.provideAppProvider.get(), (RemoteExperimentsAndVariables) singletonCImpl.remoteExperimentsAndVariablesProvider.get()), new com.torrovik.storefront.usecases.orders.OrderPollingUseCase((OrderRepository) singletonCImpl.provideOrderRepositoryProvider.get(), (RemoteExperimentsAndVariables) singletonCImpl.remoteExperimentsAndVariablesProvider.get()), (UserManager) singletonCImpl.userManagerProvider.get(), singletonCImpl.loyaltyService(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), singletonCImpl.switchNotificationChannelUseCase(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (OrderDetailsDeepLinkRepository) singletonCImpl.provideOrderDetailsDeepLinkRepositoryProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), new com.torrovik.storefront.usecases.orders.CacheDeepLinkOrderInfoUseCase((UserManager) singletonCImpl.userManagerProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (com.torrovik.repositories.address.AddressRepository) singletonCImpl.provideAddressRepositoryProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get()), new com.torrovik.storefront.factories.loyalty.SliceRewardsFactory(singletonCImpl.loyaltyService()), singletonCImpl.getShopUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), new com.torrovik.storefront.delegates.tracking.OrderTrackingProgressDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), new com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate(singletonCImpl.resources(), new com.torrovik.storefront.util.TextColorSpanner(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))), new com.torrovik.storefront.delegates.tracking.OrderTrackingConfigurableContactUsButtonDelegate((RemoteExperimentsAndVariables) singletonCImpl.remoteExperimentsAndVariablesProvider.get()), new com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate(singletonCImpl.resources()), new com.torrovik.storefront.delegates.tracking.ShopInfoDelegate(), new com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate(singletonCImpl.resources()));

          case 130: // com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel 
          return (T) viewModelCImpl.cartV2ViewModel();

          case 131: // com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2ViewModel 
          return (T) viewModelCImpl.itemDetailsV2ViewModel();

          // Reached only by an id outside 0 to 75. It throws at get() time rather than returning
          // null, so a wrongly numbered provider fails on first use.
          default: throw new AssertionError(id);
        }
      }
    }
    private Provider landingPageViewModelProvider;

    private Provider landingRebrandViewModelProvider;

    private Provider landingScreenRebrandViewModelProvider;

    Provider landingPageViewModelProvider() {
      if (landingPageViewModelProvider == null) {
        landingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      }
      return landingPageViewModelProvider;
    }

    Provider landingScreenRebrandViewModelProvider() {
      if (landingScreenRebrandViewModelProvider == null) {
        landingScreenRebrandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      }
      return landingScreenRebrandViewModelProvider;
    }

    Provider landingRebrandViewModelProvider() {
      if (landingRebrandViewModelProvider == null) {
        landingRebrandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      }
      return landingRebrandViewModelProvider;
    }

    private com.torrovik.storefront.viewmodels.landing.LandingPageViewModel landingPageViewModel() {
      return com.torrovik.storefront.viewmodels.landing.LandingPageViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (com.torrovik.managers.remoteconfig.RemoteConfigManager) singletonCImpl.remoteConfigManagerProvider().get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (StripeProvider) singletonCImpl.provideStripeProvider.get(), (UserManager) singletonCImpl.userManagerProvider.get(), (ConfigRepository) singletonCImpl.provideConfigRepositoryProvider.get(), singletonCImpl.foodFavoritingRepository(), (DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), com.torrovik.storefront.util.providers.LandingPageRouteProvider_Factory.newInstance((UserManager) singletonCImpl.userManagerProvider.get(), (com.torrovik.managers.remoteconfig.RemoteConfigManager) singletonCImpl.remoteConfigManagerProvider().get()), singletonCImpl.videoManagerOfExoPlayerState(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.loyaltyService(), webToAppTransitionDelegateFactoryProvider);
    }
    /**
     * ShopFeatureActivity's view model; its key and provider still have to join the view-model
     * map and key set.
     */
    com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel shopFeatureViewModel() {
      return new com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel(new SnackbarDelegateImpl(), (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), new com.torrovik.feature.loyalty.presentation.usecases.GetLoyaltyMenuSnackbarFlowUseCaseImpl((LoyaltyToasts) singletonCImpl.bindLoyaltyToasts$presentation_releaseProvider.get()), new com.torrovik.feature.shopmenu.domain.usecases.OnGetRewardItemUseCase((ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get()), loyaltyAnalyticsDelegate(), singletonCImpl.clearCartDialogDelegateImpl());
    }

    private Provider bottomNavHomeViewModelProvider;

    /**
     * Created on first use; each get() builds a new BottomNavHomeViewModel over the same bindings its
     * factory names.
     */
    private Provider bottomNavHomeViewModelProvider() {
      if (bottomNavHomeViewModelProvider == null) {
        bottomNavHomeViewModelProvider = () -> new com.torrovik.storefront.viewmodels.BottomNavHomeViewModel((StorefrontApplication) singletonCImpl.provideAppProvider.get(), trackFeedLoadingExceptionUseCase(), new com.torrovik.core.usecases.InitLoyaltyFeedViewRxUseCase(singletonCImpl.loyaltyService()), identifyMarketMetricsRxUseCase(), trackOnViewedMSSWithLoyaltySummaryRxUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
      }
      return bottomNavHomeViewModelProvider;
    }

    private Provider onboardingViewModelProvider2;

    /**
     * The older onboarding screen's view model, over a new navigation and state delegate each.
     */
    private Provider onboardingViewModelProvider2() {
      if (onboardingViewModelProvider2 == null) {
        onboardingViewModelProvider2 = () -> new com.torrovik.storefront.viewmodels.onboarding.OnboardingViewModel(com.torrovik.storefront.delegates.onboarding.OnboardingNavigationDelegate_Factory.newInstance(), com.torrovik.storefront.delegates.onboarding.OnboardingStateDelegate_Factory.newInstance());
      }
      return onboardingViewModelProvider2;
    }

    private Provider cartV2ViewModelProvider;

    private Provider itemDetailsV2ViewModelProvider;

    Provider cartV2ViewModelProvider() {
      if (cartV2ViewModelProvider == null) {
        cartV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 130);
      }
      return cartV2ViewModelProvider;
    }

    Provider itemDetailsV2ViewModelProvider() {
      if (itemDetailsV2ViewModelProvider == null) {
        itemDetailsV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 131);
      }
      return itemDetailsV2ViewModelProvider;
    }

    com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel cartV2ViewModel() {
      return com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel_Factory.newInstance(singletonCImpl.validateCartUseCase(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.cartLocalRepositoryImpl(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), com.torrovik.feature.cartv2.presentation.cart.GetCartFeeDisclosureUseCase_Factory.newInstance(getShopDeliveryAddressUseCase(), singletonCImpl.getFeeDisclosureDataUseCaseImpl()), singletonCImpl.getCurrentShopDataUseCase(), com.torrovik.feature.shop.presentation.usecase.GetOrderInterruptionStateUseCase_Factory.newInstance(com.torrovik.feature.shop.presentation.usecase.GetShopScheduleDataUseCase_Factory.newInstance((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), singletonCImpl.checkShopStatusUseCase(), singletonCImpl.getAddressWithCompleteDetailsUseCaseImpl(), singletonCImpl.getOrderTimeSelectorDataUseCaseImpl())), singletonCImpl.shouldShowServiceFeesUseCaseImpl(), com.torrovik.feature.cartv2.presentation.cart.CartV2ContentMapper_Factory.newInstance(singletonCImpl.getProductDescriptionUseCaseImpl(), new com.torrovik.core.usecases.GetModifierDisplayNameUseCaseImpl()), com.torrovik.feature.cartv2.presentation.cart.GetCartRecommendationsUseCase_Factory.newInstance(singletonCImpl.menuRepositoryImpl()), singletonCImpl.menuRepositoryImpl(), (UserRepositoryWithLimitedResponsibilities) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
    }

    com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2ViewModel itemDetailsV2ViewModel() {
      return com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2ViewModel_Factory.newInstance(savedStateHandle, singletonCImpl.menuRepositoryImpl(), singletonCImpl.cartLocalRepositoryImpl(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), singletonCImpl.reorderingV2RepositoryImpl(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get());
    }
  }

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
   * Holds the module instances and shared Provider fields for the whole app. Each accessor below
   * either reads a Provider field or builds a new object on every call, so only Provider-backed
   * values are shared between callers.
   */
  /**
   * Each no-argument factory method below builds a new object on every call. Only values read
   * through a Provider field can be shared, and whether they are depends on how that provider was
   * set up. A caller that needs one instance must keep the result.
   */
  /**
   * Holds the singleton-scoped bindings. The Provider fields use the raw type, so each get()
   * returns Object and every use casts it to the expected interface.
   */
  /**
   * Each Provider field is assigned once, in the initialize methods, before any accessor below
   * reads it. A field still null at that point would throw on get().
   */
  // Holds the application-level bindings as raw Provider fields. Every user casts get() to the
  // type it expects, so a field that yields the wrong kind of object shows up only at that cast.
  /**
   * Bindings are reached by id through SwitchingProvider rather than through one provider class
   * per binding.
   */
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

    /**
     * Raw Provider. A wrong cast at a use site fails at runtime, not at compile time.
     */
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

    /**
     * These Provider fields are assigned in the initialize steps, never in field initializers.
     * Every accessor below calls get() on them, so none of the accessors may run before the
     * constructor finishes.
     */
    Provider provideDispatchersProvider;

    Provider provideEligibleShopsApiService$dataProvider;

    Provider provideEnrollmentApiService$dataProvider;

    Provider provideEventListenerFactoryProvider;

    Provider provideExternalImageLoaderProvider;

    Provider provideExternalServicesKeyManagerProvider;

    /**
     * The Provider fields are raw, so get() returns Object and every use casts it. A cast to the
     * wrong type still compiles and only fails with ClassCastException when that binding is first
     * requested. The methods below read these fields directly, so none of them may run while a
     * field is still null.
     */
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

    Provider errorAlertDialogLauncherImplProvider;

    Provider provideErrorAlertDialogProvider;

    Provider provideOptimizelyManagerProvider;

    Provider remoteExperimentsAndVariablesProvider;

    Provider refreshTokenHandlerProvider;

    Provider storefrontAuth0CredentialsManagerProvider;

    Provider auth0ProviderProvider;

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
     * Handed to each SwitchingProvider so it can reach this component's fields and methods when
     * get() runs.
     */
    /**
     * Passed to every SwitchingProvider and component builder so they resolve dependencies
     * against this same graph instance.
     */
    /**
     * A self-reference, so the binding code refers to singletonCImpl the same way here as inside
     * SwitchingProvider, which keeps its own copy of the field.
     */
    /**
     * Self-reference, matching the singletonCImpl qualifier that the child components use when
     * they read these fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These modules are kept as instances because their provide methods take the module as the
     * first argument. Cases 3, 27, 32, 37, 43, 44, 50 to 52, 58, 66, 67 and 75 do this. All other
     * modules are reached only through static factory calls.
     */
    /**
     * Module instances are final with no initializer, so Java requires every constructor to assign
     * them exactly once.
     */
    private final RepositoriesProvidersModule repositoriesProvidersModule;

    /**
     * Module instances kept for factories that take the module as an argument: the context,
     * ActivitiesApi and ActivitiesRepository.
     */
    /**
     * Kept because the context and application lookups take the module instance as an argument.
     * Many methods below read the context through it.
     */
    /**
     * This is the source of the Context passed to every case that needs one. Hilt's
     * ApplicationContextModule supplies the application context, so bindings that hold it are tied
     * to the application rather than to a single Activity.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApiServiceModule apiServiceModule;

    private final AddressDataModule addressDataModule;

    private final DispatchersModule dispatchersModule;

    private final CoroutineScopesModule coroutineScopesModule;

    private final UseCasesModule useCasesModule;

    private final ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModule;

    private final LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    /**
     * The map feature's ApiServiceModule has the same simple name as the storefront one imported
     * above. It is held under this name and typed with its full package.
     */
    /**
     * Fully qualified because the simple name ApiServiceModule is already imported from the
     * storefront di package. These are two distinct modules, and the suffix 2 keeps the field
     * names apart.
     */
    private final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private final com.torrovik.feature.discoverfeed.data.di.ApiServiceModule apiServiceModule3;

    private final ServiceProvidersModule serviceProvidersModule;

    private final NotificationsDataModule notificationsDataModule;

    private final ImageLoaderModule imageLoaderModule;

    SingletonCImpl(AddressDataModule addressDataModuleParam,
        com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2Param,
        ApiServiceModule apiServiceModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam,
        ImageLoaderModule imageLoaderModuleParam,
        LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam,
        NotificationsDataModule notificationsDataModuleParam,
        RepositoriesProvidersModule repositoriesProvidersModuleParam,
        ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam,
        UseCasesModule useCasesModuleParam,
        com.torrovik.feature.discoverfeed.data.di.ApiServiceModule apiServiceModule3Param,
        ServiceProvidersModule serviceProvidersModuleParam) {
      // Module fields are set before any initialize step runs. Anything reached during setup that
      // reads a module field through an accessor then sees it non-null.
      this.repositoriesProvidersModule = repositoriesProvidersModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.addressDataModule = addressDataModuleParam;
      this.dispatchersModule = dispatchersModuleParam;
      this.coroutineScopesModule = coroutineScopesModuleParam;
      this.useCasesModule = useCasesModuleParam;
      this.serviceFeeDisclosureProvidersModule = serviceFeeDisclosureProvidersModuleParam;
      this.locationPermissionPreferencesModule = locationPermissionPreferencesModuleParam;
      this.apiServiceModule2 = apiServiceModule2Param;
      this.notificationsDataModule = notificationsDataModuleParam;
      this.imageLoaderModule = imageLoaderModuleParam;
      this.apiServiceModule3 = apiServiceModule3Param;
      this.serviceProvidersModule = serviceProvidersModuleParam;
      // The initialize steps run in a fixed order, one after another, on the same module
      // arguments. A Provider built in a later step may refer to one assigned in an earlier step,
      // so keep the order when adding bindings.
      initialize(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize2(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize3(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize4(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize5(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize6(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize7(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
      initialize8(addressDataModuleParam, apiServiceModule2Param, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, notificationsDataModuleParam, repositoriesProvidersModuleParam, serviceFeeDisclosureProvidersModuleParam, useCasesModuleParam);
    }

    TokenPreferenceImpl tokenPreferenceImpl() {
      // Builds a new TokenPreferenceImpl on each call. Stored token state is shared only through
      // the SharedPreferences from provideSharedPreferencesProvider.
      return new TokenPreferenceImpl((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    // The auth repository binding serves as both the repository and the token provider.
    AuthInterceptor authInterceptor() {
      return new AuthInterceptor((AuthRepository) authRepositoryImplProvider.get(), (TokenProvider) authRepositoryImplProvider.get());
    }

    com.torrovik.feature.orders.data.mapper.OrderMapper orderMapper() {
      // The mapper and its date mapper are built fresh on each call and are never shared.
      return new com.torrovik.feature.orders.data.mapper.OrderMapper(new OrderDateMapper());
    }

    AddressApiService addressApiService() {
      return ApiServiceModule_AddressApiServiceFactory.addressApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    LocationApiService locationApiService() {
      return ApiServiceModule_ProvideLocationApiServiceFactory.provideLocationApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    Context context() {
      // The Application is routed through AddressDataModule to get a Context. resources() instead
      // takes ApplicationContextModule's context directly, so the two paths can differ if the
      // module changes it.
      return AddressDataModule_ProvideContextFactory.provideContext(addressDataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    FusedLocationProviderClient fusedLocationProviderClient() {
      // Calls context() again rather than reusing a cached value, because nothing here caches it.
      return AddressDataModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(addressDataModule, context());
    }

    SettingsClient settingsClient() {
      return AddressDataModule_ProvideSettingsClientFactory.provideSettingsClient(addressDataModule, context());
    }

    FusedLocationDataSource fusedLocationDataSource() {
      // A single call reaches context() three times: once directly, once through
      // fusedLocationProviderClient() and once through settingsClient().
      return new FusedLocationDataSource(context(), fusedLocationProviderClient(), settingsClient(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    Geocoder geocoder() {
      return AddressDataModule_ProvideGeocoderFactory.provideGeocoder(addressDataModule, context());
    }

    AddressByLocationProvider addressByLocationProvider() {
      // Each call gets a newly built Geocoder, so no Geocoder is shared between callers.
      return new AddressByLocationProvider(geocoder());
    }

    ShippingTypeRepositoryImpl shippingTypeRepositoryImpl() {
      // Not cached. checkShopStatusUseCase() and shouldShowServiceFeesUseCaseImpl() each get their
      // own instance. Anything they share comes only from the ShippingTypeDataSource provider.
      return new ShippingTypeRepositoryImpl((ShippingTypeDataSource) provideShippingTypeDataSourceProvider.get());
    }

    UserApiService userApiService() {
      return ApiServiceModule_ProvideUserApiServiceFactory.provideUserApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ApplyNewUserDataUseCase applyNewUserDataUseCase() {
      return new ApplyNewUserDataUseCase((LogInfoSetter) provideLogInfoSetterProvider.get(), (StorefrontAnalytics) storefrontAnalyticsProvider.get(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    SaveAddressUseCase saveAddressUseCase() {
      return new SaveAddressUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    ReportAppSettingsUseCase reportAppSettingsUseCase() {
      // Auth and user state come from the shared repository providers. The use case object itself
      // is new on each call.
      return new ReportAppSettingsUseCase((Analytics) provideAnalyticsProvider.get(), (AuthRepository) authRepositoryImplProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (LocationProvider) provideLocationProvider.get());
    }

    AnalyticSessionController analyticSessionController() {
      // Each controller wraps its own freshly built ReportAppSettingsUseCase.
      return new AnalyticSessionController(reportAppSettingsUseCase());
    }

    SmsOptInRepository smsOptInRepository() {
      // The repository is rebuilt through the module on every call. Retrofit and the local data
      // source are the shared parts.
      return RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory.provideSmsOptInRepository(repositoriesProvidersModule, (Retrofit) provideCoreRetrofitProvider.get(), (SmsOptInLocalDataSource) provideSmsOptInLocalDataSourceProvider.get());
    }

    GetSmsOptInStatusUseCase getSmsOptInStatusUseCase() {
      return new GetSmsOptInStatusUseCase(smsOptInRepository(), (Analytics) provideAnalyticsProvider.get());
    }

    AnalyticsExtractor analyticsExtractor() {
      // Each extractor gets its own decoder instance.
      return new AnalyticsExtractor(new Base64Utf8Decoder());
    }

    AttributionSourceLocalDataStore attributionSourceLocalDataStore() {
      // Reads the same SharedPreferences provider as tokenPreferenceImpl() and
      // deepLinkingAnalyticsManager().
      return DataModule_ProvideAttributionSourceLocalDataStoreFactory.provideAttributionSourceLocalDataStore((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    SaveAttributionSourceUseCase saveAttributionSourceUseCase() {
      return UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory.provideSaveAttributionSourceUseCase(useCasesModule, (OrderRepository) provideOrderRepositoryProvider.get());
    }

    DeepLinkHandlerImpl deepLinkHandlerImpl() {
      // Both the current and the legacy parser are passed in, new on each call.
      return new DeepLinkHandlerImpl(new DeepLinkParserImpl(), new DeepLinkParserLegacyImpl(), saveAttributionSourceUseCase(), (Analytics) provideAnalyticsProvider.get());
    }

    DeepLinkingAnalyticsManager deepLinkingAnalyticsManager() {
      // One call builds two Base64Utf8Decoder instances, one inside analyticsExtractor() and one
      // here. It also builds a fresh DeepLinkHandlerImpl with its own parsers.
      return new DeepLinkingAnalyticsManager((Analytics) provideAnalyticsProvider.get(), analyticsExtractor(), deepLinkHandlerImpl(), (SharedPreferences) provideSharedPreferencesProvider.get(), new Base64Utf8Decoder());
    }

    RefreshAchievementsCollectionUseCaseImpl refreshAchievementsCollectionUseCaseImpl(
        ) {
      // Takes the auth repository as a third dependency alongside achievements and dispatchers.
      return new RefreshAchievementsCollectionUseCaseImpl((AchievementsRepository) bindAchievementsRepository$dataProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (AuthRepository) authRepositoryImplProvider.get());
    }

    StorefrontAlertReceiver storefrontAlertReceiver() {
      // The receiver gets the dialog delegate from a Provider, so every receiver built here reads
      // the same binding.
      return new StorefrontAlertReceiver((StorefrontAlertDialogDelegate) storefrontAlertDialogDelegateProvider.get());
    }

    GetCurrentLocationUseCase getCurrentLocationUseCase() {
      // This and the next two use cases wrap the same addressRepositoryImplProvider binding. Only
      // the use case objects differ.
      return new GetCurrentLocationUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    GetAddressByLocationNameUseCase getAddressByLocationNameUseCase() {
      return new GetAddressByLocationNameUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    GetLocationNameByLatLngUseCase getLocationNameByLatLngUseCase() {
      return new GetLocationNameByLatLngUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    ShopMenuLauncherImpl shopMenuLauncherImpl() {
      // The scope comes from the application coroutine scope provider, not from the caller.
      return new ShopMenuLauncherImpl((AddViewedShopUseCase) bindAddViewedShopUseCaseProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get());
    }

    // Worker factories keyed by the worker's class name.
    Map<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The key must be the worker class's fully qualified name exactly as written. If
      // OrdersWorker is renamed or moved without updating this string, the lookup finds no
      // factory. ImmutableMap.of throws IllegalArgumentException on duplicate keys, so each worker
      // needs a distinct name. The value is the Provider itself, resolved only when a worker is
      // created.
      return ImmutableMap.of("com.torrovik.feature.orders.presentation.worker.OrdersWorker", ordersWorker_AssistedFactoryProvider);
    }

    Resources resources() {
      // Uses the context from ApplicationContextModule directly, not the AddressDataModule route
      // used by context().
      return ApplicationModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    CartButtonUseCase cartButtonUseCase() {
      // New use case per call; the cart repository and dispatchers come from shared providers.
      return new CartButtonUseCase((CartRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    CheckShopStatusUseCase checkShopStatusUseCase() {
      // provideCartRepositoryProvider is read here as a DeliveryTimeRepository, the same provider
      // that cartButtonUseCase() and clearCartUseCaseImpl() read as a CartRepository. Replacing
      // that binding must keep both types. The pickup-zone check is built fresh on each call.
      return new CheckShopStatusUseCase(shippingTypeRepositoryImpl(), new IsShopOutOfPickupZoneUseCaseImpl(), (DeliveryTimeRepository) provideCartRepositoryProvider.get());
    }

    FeeDisclosureApiService feeDisclosureApiService() {
      // Built from the same core Retrofit as the address, location and user services.
      return ApiServiceModule_ProvideFeeDisclosureApiServiceFactory.provideFeeDisclosureApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ShouldShowServiceFeesUseCaseImpl shouldShowServiceFeesUseCaseImpl() {
      // Combines the address repository, feature flags, a fresh shipping type repository and the
      // fee disclosure binding. Only the last three come from shared providers, apart from the
      // fresh repository.
      return new ShouldShowServiceFeesUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get(), (FeatureFlagManager) provideFeatureFlagManagerProvider.get(), shippingTypeRepositoryImpl(), (FeeDisclosureRepository) bindFeeDisclosureRepositoryProvider.get());
    }

    ClearCartUseCaseImpl clearCartUseCaseImpl() {
      // New use case per call over the shared cart repository provider.
      return new ClearCartUseCaseImpl((CartRepository) provideCartRepositoryProvider.get());
    }

    /**
     * Exposes whatever ConsumerShopManager the provider returns as a ModuleInitializer. No new
     * manager is built here.
     */
    ModuleInitializer provideConsumerShopManager() {
      return ConsumerShopManagerModule_ProvideConsumerShopManagerFactory.provideConsumerShopManager((ConsumerShopManager) consumerShopManagerProvider.get());
    }

    ModuleInitializer provideDeepLinksStarter() {
      return DeepLinkModule_ProvideDeepLinksStarterFactory.provideDeepLinksStarter((DeepLinksStarter) deepLinksStarterProvider.get());
    }

    EligibleShopsResponseMapper eligibleShopsResponseMapper() {
      return new EligibleShopsResponseMapper(shippingTypeRepositoryImpl());
    }

    /**
     * The older loyalty repository; GetRedeemableShopsUseCase (storefront.usecases.loyalty) reads it.
     */
    LoyaltyRepository loyaltyRepository() {
      return RepositoriesProvidersModule_ProvideLoyaltyRepositoryFactory.provideLoyaltyRepository(repositoriesProvidersModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    FeedApiService feedApiService() {
      return ApiServiceModule_ProvideFeedApiServiceFactory.provideFeedApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    MSSFeedRepositoryImpl mSSFeedRepositoryImpl() {
      return new MSSFeedRepositoryImpl(feedApiService(), (FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    SupportRepository supportRepository() {
      return RepositoriesProvidersModule_ProvideSupportRepositoryFactory.provideSupportRepository(repositoriesProvidersModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    DiscoveryFeedApiService discoveryFeedApiService() {
      return ApiServiceModule_ProvideDiscoveryFeedApiService$data_releaseFactory.provideDiscoveryFeedApiService$data_release(apiServiceModule3, (Retrofit) provideCoreRetrofitProvider.get());
    }

    DiscoveryFeedRepositoryImpl discoveryFeedRepositoryImpl() {
      return new DiscoveryFeedRepositoryImpl(discoveryFeedApiService());
    }

    GetAddressWithCompleteDetailsUseCaseImpl getAddressWithCompleteDetailsUseCaseImpl() {
      return new GetAddressWithCompleteDetailsUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get());
    }

    /**
     * The use case gets a freshly built GetAddressWithCompleteDetailsUseCaseImpl. Both of them
     * read AddressRepository from the same provider, so they see the same instance exactly when
     * that provider returns one.
     */
    KeepEligibleShopsRefreshedUseCase keepEligibleShopsRefreshedUseCase() {
      return new KeepEligibleShopsRefreshedUseCase((AddressRepository) addressRepositoryImplProvider.get(), shippingTypeRepositoryImpl(), (EligibleShopsRepository) bindEligibleShopsRepository$dataProvider.get(), getAddressWithCompleteDetailsUseCaseImpl());
    }

    EnrollUserUseCase enrollUserUseCase() {
      return new EnrollUserUseCase((EnrollmentRepository) bindEnrollmentRepository$dataProvider.get(), (SummaryRepository) bindSummaryRepository$dataProvider.get());
    }

    /**
     * A new EnrollUserUseCase is built for each delegate. SummaryRepository reaches the delegate
     * twice, once directly and once inside that use case.
     */
    ObserveLoyaltyChangesDelegate observeLoyaltyChangesDelegate() {
      return new ObserveLoyaltyChangesDelegate((MetaDataRepository) bindMetaDataRepository$dataProvider.get(), (SummaryRepository) bindSummaryRepository$dataProvider.get(), enrollUserUseCase(), (AuthRepository) authRepositoryImplProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get());
    }

    /**
     * Arguments are positional and must stay in the constructor's order. Use cases such as
     * applyNewUserDataUseCase() and refreshAchievementsCollectionUseCaseImpl() are built fresh for
     * this handler, while the rest come from providers.
     */
    AuthCallbacksHandler authCallbacksHandler() {
      return new AuthCallbacksHandler((AuthRepository) authRepositoryImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (Loyalty) bindLoyalty$presentation_releaseProvider.get(), (Analytics) provideAnalyticsProvider.get(), (SupportChat) provideSalesforceInAppSupportChatProvider.get(), (ShopRepository) provideShopRepository$dataProvider.get(), (UserManager) userManagerProvider.get(), (CartManager) cartManagerProvider.get(), (LogInfoSetter) provideLogInfoSetterProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get(), (OrdersRepository) bindOrdersRepository$data_releaseProvider.get(), (AddressRepository) addressRepositoryImplProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (LastOrdersRepository) provideLastOrdersRepository$data_releaseProvider.get(), (AchievementsRepository) bindAchievementsRepository$dataProvider.get(), applyNewUserDataUseCase(), reportAppSettingsUseCase(), (RequestCurrentAddressUseCase) requestCurrentAddressUseCaseImplProvider.get(), refreshAchievementsCollectionUseCaseImpl(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    /**
     * Each call builds a new AuthCallbacksHandler with its own freshly built use cases. Calling
     * this twice yields two independent initializers.
     */
    ModuleInitializer provideAuthCallbacksHandler() {
      return InitializerModule_ProvideAuthCallbacksHandlerFactory.provideAuthCallbacksHandler(authCallbacksHandler());
    }

    ModuleInitializer providePaymentConfigProvider() {
      return InitializerModule_ProvidePaymentConfigProviderFactory.providePaymentConfigProvider((PaymentConfigProvider) paymentConfigProvider.get());
    }

    /**
     * Built on every call. Unlike ConsumerShopManager or ShopLoyaltyManager, OrdersManager is not
     * read from a Provider field.
     */
    @Override
    public OrdersManager ordersManager() {
      return new OrdersManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (FeatureFlagManager) provideFeatureFlagManagerProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get(), (OrdersRepository) bindOrdersRepository$data_releaseProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (WorkManagerDelegate) bindWorkManagerDelegate$presentation_releaseProvider.get());
    }

    /**
     * Each call wraps a brand-new OrdersManager, so repeated calls do not share state.
     */
    ModuleInitializer provideOrdersManagerModule() {
      return OrdersManagerModule_ProvideOrdersManagerModuleFactory.provideOrdersManagerModule(ordersManager());
    }

    @Override
    public ScheduledTimeRestarter scheduledTimeRestarter() {
      return new ScheduledTimeRestarter(shippingTypeRepositoryImpl(), (DeliveryTimeRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    /**
     * Same pattern: a new ScheduledTimeRestarter per call, with the cart repository supplied in
     * its DeliveryTimeRepository role.
     */
    ModuleInitializer provideScheduledTimeRestarter() {
      return ScheduledTimeRestarterModule_ProvideScheduledTimeRestarterFactory.provideScheduledTimeRestarter(scheduledTimeRestarter());
    }

    CartRetentionLifecycleObserver cartRetentionLifecycleObserver() {
      return new CartRetentionLifecycleObserver((CartRepository) provideCartRepositoryProvider.get());
    }

    ModuleInitializer provideCartRetentionLifecycleObserver() {
      return InitializerModule_ProvideCartRetentionLifecycleObserverFactory.provideCartRetentionLifecycleObserver(cartRetentionLifecycleObserver());
    }

    /**
     * A new wrapper per call over the shared RxSharedPreferences, as Auth0SharedPreferences_Factory
     * builds it.
     */
    Auth0SharedPreferences auth0SharedPreferences() {
      return new Auth0SharedPreferences((RxSharedPreferences) provideRxPreferencesProvider.get());
    }

    GetCurrentShopDataUseCase getCurrentShopDataUseCase() {
      return new GetCurrentShopDataUseCase((ConsumerShopRepository) bindConsumerShopRepositoryProvider.get(), (ShopRepository) provideShopRepository$dataProvider.get());
    }

    SelectedPaymentMethodHolder selectedPaymentMethodHolder() {
      return new SelectedPaymentMethodHolder((UserManager) userManagerProvider.get(), getCurrentShopDataUseCase(), (AuthRepository) authRepositoryImplProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get());
    }

    ModuleInitializer provideSelectedPaymentMethodHolder() {
      return InitializerModule_ProvideSelectedPaymentMethodHolderFactory.provideSelectedPaymentMethodHolder(selectedPaymentMethodHolder());
    }

    CartLocalRepositoryImpl cartLocalRepositoryImpl() {
      return new CartLocalRepositoryImpl((DataStoreProvider) provideDataStoreProvider.get(), CartProvides_ProvideCartLocalDataStoreParamsFactory.provideCartLocalDataStoreParams());
    }

    CartLocalSnapshotHolder cartLocalSnapshotHolder() {
      return new CartLocalSnapshotHolder(cartLocalRepositoryImpl(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get());
    }

    ModuleInitializer provideCartLocalSnapshotHolder() {
      return InitializerModule_ProvideCartLocalSnapshotHolderFactory.provideCartLocalSnapshotHolder(cartLocalSnapshotHolder());
    }

    ModuleInitializer provideShopLoyaltyManager() {
      return ShopLoyaltyManagerModule_ProvideShopLoyaltyManagerFactory.provideShopLoyaltyManager((ShopLoyaltyManager) shopLoyaltyManagerProvider.get());
    }

    TrackClickedViewMenuEventUseCase trackClickedViewMenuEventUseCase() {
      return new TrackClickedViewMenuEventUseCase((Analytics) provideAnalyticsProvider.get());
    }

    AddressEntryIntentProviderImpl addressEntryIntentProviderImpl() {
      return new AddressEntryIntentProviderImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    NavigationArgsConverter navigationArgsConverter() {
      return new NavigationArgsConverter((Gson) provideGsonProvider.get());
    }

    SalesforceChatLauncherImpl salesforceChatLauncherImpl() {
      return new SalesforceChatLauncherImpl((SupportChat) provideSalesforceInAppSupportChatProvider.get());
    }

    RewardDetailsLauncherImpl rewardDetailsLauncherImpl() {
      return new RewardDetailsLauncherImpl((CartManager) cartManagerProvider.get());
    }

    RedeemableRewardsSheetLauncherImpl redeemableRewardsSheetLauncherImpl() {
      // The search and contact-support launchers take no dependencies and are constructed inline,
      // so each sheet launcher gets its own instances.
      return new RedeemableRewardsSheetLauncherImpl(shopMenuLauncherImpl(), new SearchScreenLauncherImpl(), new ContactSupportLauncherImpl(), rewardDetailsLauncherImpl());
    }

    OrderDetailsJsonFactory orderDetailsJsonFactory() {
      return new OrderDetailsJsonFactory((Gson) provideGsonProvider.get());
    }

    OrderDetailsDataMapper orderDetailsDataMapper() {
      return new OrderDetailsDataMapper(resources());
    }

    OrderTrackingParamsExtractor orderTrackingParamsExtractor() {
      // Each extractor gets its own Base64Utf8Decoder, since the decoder takes no constructor
      // arguments.
      return new OrderTrackingParamsExtractor(new Base64Utf8Decoder(), orderDetailsJsonFactory(), orderDetailsDataMapper());
    }

    HomeParamsExtractor homeParamsExtractor() {
      return new HomeParamsExtractor(analyticsExtractor());
    }

    HomePromoCodeExtractor homePromoCodeExtractor() {
      return new HomePromoCodeExtractor(new Base64Utf8Decoder());
    }

    HomeWithPromoParamsExtractor homeWithPromoParamsExtractor() {
      return new HomeWithPromoParamsExtractor(homePromoCodeExtractor(), analyticsExtractor());
    }

    HomeWithPromoFallbackParamsExtractor homeWithPromoFallbackParamsExtractor() {
      // Wraps the promo extractor as the first argument and the plain home extractor as the
      // second. Each is built fresh, so they do not share an analyticsExtractor() instance.
      return new HomeWithPromoFallbackParamsExtractor(homeWithPromoParamsExtractor(), homeParamsExtractor());
    }

    MenuParamsExtractor menuParamsExtractor() {
      return new MenuParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor());
    }

    MenuFallbackParamsExtractor menuFallbackParamsExtractor() {
      return new MenuFallbackParamsExtractor(menuParamsExtractor(), homeParamsExtractor());
    }

    MenuWithPromoCodeParamsExtractor menuWithPromoCodeParamsExtractor() {
      return new MenuWithPromoCodeParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor());
    }

    MenuWithPromoCodeFallbackParamsExtractor menuWithPromoCodeFallbackParamsExtractor() {
      // Nested composition: this wraps menuWithPromoCodeParamsExtractor and
      // menuFallbackParamsExtractor. The latter in turn wraps menuParamsExtractor and
      // homeParamsExtractor, so one call here builds three extractors plus their decoders.
      return new MenuWithPromoCodeFallbackParamsExtractor(menuWithPromoCodeParamsExtractor(), menuFallbackParamsExtractor());
    }

    OrderConfirmationParamsExtractor orderConfirmationParamsExtractor() {
      // Order confirmation and order tracking both use OrderDetailsDataMapper, but each call
      // builds its own mapper from resources().
      return new OrderConfirmationParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor(), orderDetailsDataMapper());
    }

    OrderConfirmationFallbackParamsExtractor orderConfirmationFallbackParamsExtractor() {
      // Like the other fallback extractors, the second argument is always a fresh
      // HomeParamsExtractor.
      return new OrderConfirmationFallbackParamsExtractor(orderConfirmationParamsExtractor(), homeParamsExtractor());
    }

    OrderTrackingDataProcessor orderTrackingDataProcessor() {
      // Takes the same two provider-held dependencies as OrderConfirmationDataProcessor.
      return new OrderTrackingDataProcessor((PushNotificationManager) providePushNotificationManagerProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get());
    }

    ActivitiesApi activitiesApi() {
      // Retrofit comes from provideCoreRetrofitProvider. The ActivitiesApi itself is created again
      // on every call.
      return ApiServiceModule_ProvideActivitiesApiFactory.provideActivitiesApi(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ActivitiesRepository activitiesRepository() {
      // Every call builds a new ActivitiesApi and a new repository around it. Callers that expect
      // shared repository state must cache the result.
      return RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory.provideActivitiesRepository(repositoriesProvidersModule, activitiesApi());
    }

    GetShopUseCase getShopUseCase() {
      // This ShopRepository is com.torrovik.repositories.shop.ShopRepository, which is not the
      // imported com.torrovik.feature.shop.domain.ShopRepository. provideShopRepositoryProvider
      // supplies this one, and provideShopRepository$dataProvider supplies the other to
      // AuthCallbacksHandler. Swapping the two providers compiles and only fails at the cast.
      return new GetShopUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (SupportedTypes) provideSupportedTypesManagerProvider.get());
    }

    GetScheduleHoursUseCase getScheduleHoursUseCase() {
      return new GetScheduleHoursUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get());
    }

    GetDeliveryAddressUseCase getDeliveryAddressUseCase() {
      // Reads both the shop repository and AddressRepository, plus a freshly built shipping-type
      // repository.
      return new GetDeliveryAddressUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (AddressRepository) addressRepositoryImplProvider.get(), shippingTypeRepositoryImpl());
    }

    GetShopWithScheduleAndDeliveryAddressUseCase getShopWithScheduleAndDeliveryAddressUseCase() {
      // Three of the four arguments are built fresh per call. Only the payment gateway repository
      // comes from a provider.
      return new GetShopWithScheduleAndDeliveryAddressUseCase(getShopUseCase(), getScheduleHoursUseCase(), getDeliveryAddressUseCase(), (PaymentGatewayRepository) providePaymentGatewayRepository$repositories_releaseProvider.get());
    }

    MagicCartDataProcessor magicCartDataProcessor() {
      // Passes the Provider itself rather than calling get(). The processor therefore decides
      // when, and how often, the use case is obtained. Calling get() here would instead fix one
      // instance when the processor is constructed.
      return new MagicCartDataProcessor(fillOrderFromMagicCartUseCaseV1Provider, (CartRepository) provideCartRepositoryProvider.get());
    }

    OrderConfirmationDataProcessor orderConfirmationDataProcessor() {
      return new OrderConfirmationDataProcessor((PushNotificationManager) providePushNotificationManagerProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get());
    }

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

    /**
     * Continues initialize. An impl provider is assigned before the DoubleCheck wrapper that takes it.
     */
    private void initialize2(AddressDataModule addressDataModuleParam, com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam, ApiServiceModule apiServiceModuleParam0, ApplicationContextModule applicationContextModuleParam, CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam, ImageLoaderModule imageLoaderModuleParam, LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam, NotificationsDataModule notificationsDataModuleParam, RepositoriesProvidersModule repositoriesProvidersModuleParam, ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam, UseCasesModule useCasesModuleParam) {
        this.provideSupportedTypesManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
        this.provideCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
        this.provideCartStateLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
        this.provideCartLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
        this.serializationUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
        this.provideMagicCartResultLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
        this.provideOrderOptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
        this.ordersRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
        this.bindOrdersRepository$data_releaseProvider = DoubleCheck.provider(ordersRepositoryImplProvider);
        this.provideOrdersApiService$data_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
        this.ordersCacheImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
        this.bindOrdersCache$data_releaseProvider = DoubleCheck.provider(ordersCacheImplProvider);
        this.provideLastOrderCache$data_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
        this.provideOrderDetailsDeepLinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
        this.provideOrderDetailsDeepLinkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
        this.addressRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
        this.currentAddressSharedPreferencesProvider = new SwitchingProvider<>(singletonCImpl, 40);
        this.bindCurrentAddressDataSource$data_releaseProvider = DoubleCheck.provider(currentAddressSharedPreferencesProvider);
        this.addressRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 41);
        this.bindAddressRemoteDataSource$data_releaseProvider = DoubleCheck.provider(addressRemoteDataSourceImplProvider);
        this.locationRemoteDataSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 42);
        this.bindLocationRemoteDataSource$data_releaseProvider = DoubleCheck.provider(locationRemoteDataSourceImplProvider);
        this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
        this.providesApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
        this.trackTriggeredErrorEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
    }

    private void initialize3(AddressDataModule addressDataModuleParam, com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam, ApiServiceModule apiServiceModuleParam0, ApplicationContextModule applicationContextModuleParam, CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam, ImageLoaderModule imageLoaderModuleParam, LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam, NotificationsDataModule notificationsDataModuleParam, RepositoriesProvidersModule repositoriesProvidersModuleParam, ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam, UseCasesModule useCasesModuleParam) {
        this.provideShippingTypeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
        this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
        this.sliceUserRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 48);
        this.bindUserRepository$repositories_releaseProvider = DoubleCheck.provider(sliceUserRepositoryProvider);
        this.sliceUserFlowRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 49);
        this.bindUserFlowRepository$repositories_releaseProvider = DoubleCheck.provider(sliceUserFlowRepositoryProvider);
        this.provideAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
        this.providePaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
        this.provideLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
        this.provideLogInfoSetterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
        this.providePushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
        this.applicationLifecycleHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
        this.smsOptInControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
        this.provideSmsOptInLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
        this.provideOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
        this.achievementsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 59);
        this.bindAchievementsRepository$dataProvider = DoubleCheck.provider(achievementsRepositoryImplProvider);
        this.provideAchievementsApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
        this.alertReceiverLifecycleHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
        this.storefrontAlertDialogDelegateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
        this.provideStripeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
        this.provideExternalServicesKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
        this.provideLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
        this.provideConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
        this.provideFeedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
    }

    private void initialize4(AddressDataModule addressDataModuleParam, com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam, ApiServiceModule apiServiceModuleParam0, ApplicationContextModule applicationContextModuleParam, CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam, ImageLoaderModule imageLoaderModuleParam, LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam, NotificationsDataModule notificationsDataModuleParam, RepositoriesProvidersModule repositoriesProvidersModuleParam, ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam, UseCasesModule useCasesModuleParam) {
        this.addViewedShopUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 68);
        this.bindAddViewedShopUseCaseProvider = DoubleCheck.provider(addViewedShopUseCaseImplProvider);
        this.consumerShopRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 69);
        this.bindConsumerShopRepositoryProvider = DoubleCheck.provider(consumerShopRepositoryImplProvider);
        this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
        this.provideShopsDataStoreParamsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
        this.ordersWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
        this.cartCTAButtonPaddingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
        this.feeDisclosureRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 74);
        this.bindFeeDisclosureRepositoryProvider = DoubleCheck.provider(feeDisclosureRepositoryImplProvider);
        this.provideFeeDisclosureDataStoreParamsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
        this.deepLinksStarterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
        this.provideAppsFlyerDestinationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
        this.deepLinksMediatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
        this.appsFlyerDeepLinkingManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
        this.consumerShopManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
        this.shopRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 81);
        this.provideShopRepository$dataProvider = DoubleCheck.provider(shopRepositoryImplProvider);
        this.provideShopApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
        this.slicePaymentGatewayRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 83);
        this.providePaymentGatewayRepository$repositories_releaseProvider = DoubleCheck.provider(slicePaymentGatewayRepositoryProvider);
        this.providePaymentServiceApi$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
        this.loyaltyImplProvider = new SwitchingProvider<>(singletonCImpl, 85);
        this.bindLoyalty$presentation_releaseProvider = DoubleCheck.provider(loyaltyImplProvider);
        this.eligibleShopsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 86);
    }

    private void initialize5(AddressDataModule addressDataModuleParam, com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam, ApiServiceModule apiServiceModuleParam0, ApplicationContextModule applicationContextModuleParam, CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam, ImageLoaderModule imageLoaderModuleParam, LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam, NotificationsDataModule notificationsDataModuleParam, RepositoriesProvidersModule repositoriesProvidersModuleParam, ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam, UseCasesModule useCasesModuleParam) {
        this.bindEligibleShopsRepository$dataProvider = DoubleCheck.provider(eligibleShopsRepositoryImplProvider);
        this.provideEligibleShopsApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
        this.metaDataRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 88);
        this.bindMetaDataRepository$dataProvider = DoubleCheck.provider(metaDataRepositoryImplProvider);
        this.provideMetaDataApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
        this.summaryRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 90);
        this.bindSummaryRepository$dataProvider = DoubleCheck.provider(summaryRepositoryImplProvider);
        this.provideSummaryApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
        this.enrollmentRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 92);
        this.bindEnrollmentRepository$dataProvider = DoubleCheck.provider(enrollmentRepositoryImplProvider);
        this.provideEnrollmentApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
        this.provideSalesforceInAppSupportChatProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
        this.lastOrdersRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 95);
        this.provideLastOrdersRepository$data_releaseProvider = DoubleCheck.provider(lastOrdersRepositoryImplProvider);
        this.requestCurrentAddressUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
        this.paymentConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
        this.ordersWorkManagerDelegateProvider = new SwitchingProvider<>(singletonCImpl, 98);
        this.bindWorkManagerDelegate$presentation_releaseProvider = DoubleCheck.provider(ordersWorkManagerDelegateProvider);
        this.shopLoyaltyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
        this.shopLoyaltyRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 100);
        this.bindShopLoyaltyRepositoryProvider = DoubleCheck.provider(shopLoyaltyRepositoryImplProvider);
        this.provideShopLoyaltyApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 101));
        this.provideShopLoyaltyDataStoreParamsProvider = new SwitchingProvider<>(singletonCImpl, 102);
        this.brazeAssistantProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 103));
        this.sliceNavigationManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 104));
    }

    private void initialize6(AddressDataModule addressDataModuleParam, com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam, ApiServiceModule apiServiceModuleParam0, ApplicationContextModule applicationContextModuleParam, CoroutineScopesModule coroutineScopesModuleParam, DispatchersModule dispatchersModuleParam, ImageLoaderModule imageLoaderModuleParam, LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam, NotificationsDataModule notificationsDataModuleParam, RepositoriesProvidersModule repositoriesProvidersModuleParam, ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModuleParam, UseCasesModule useCasesModuleParam) {
        this.provideBuildersProvider$implementation_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 105));
        this.cartButtonDelegateImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 106));
        this.provideBrazeInAppMessageSetterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 107));
        this.alertDialogDisplayHandlerImplProvider = new SwitchingProvider<>(singletonCImpl, 108);
        this.bindAlertDialogHandlerProvider = DoubleCheck.provider(alertDialogDisplayHandlerImplProvider);
        this.deepLinkActionHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 109));
        this.deepLinksParametersExtractorProvider = new SwitchingProvider<>(singletonCImpl, 110);
        this.actionDataProcessorProvider = new SwitchingProvider<>(singletonCImpl, 111);
        this.fillOrderFromMagicCartUseCaseV1Provider = new SwitchingProvider<>(singletonCImpl, 112);
        this.providePromoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 113));
        this.showReviewFlowUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 114);
        this.bindsShowReviewFlowUseCase$inappreview_releaseProvider = DoubleCheck.provider(showReviewFlowUseCaseImplProvider);
        this.orderInterruptionObserverProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 115));
        this.provideShippingTypeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 116));
        this.trackShopSearchOnboardingEventUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 117);
        this.bindTrackShopSearchOnboardingEventUseCaseProvider = DoubleCheck.provider(trackShopSearchOnboardingEventUseCaseImplProvider);
        this.onboardingLauncherImplProvider = new SwitchingProvider<>(singletonCImpl, 118);
        this.accessibilityStateProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 119);
        this.bindAccessibilityStateProvider$app_prodReleaseProvider = DoubleCheck.provider(accessibilityStateProviderImplProvider);
        this.loyaltyToastsImplProvider = new SwitchingProvider<>(singletonCImpl, 120);
        this.bindLoyaltyToasts$presentation_releaseProvider = DoubleCheck.provider(loyaltyToastsImplProvider);
        this.thirdPartyDeliveryRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 121);
        this.bindThirdPartyDeliveryRepository$dataProvider = DoubleCheck.provider(thirdPartyDeliveryRepositoryImplProvider);
        this.provideThirdPartyDeliveryApiService$dataProvider = new SwitchingProvider<>(singletonCImpl, 122);
        this.cartManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
    }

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
        this.errorAlertDialogLauncherImplProvider = new SwitchingProvider<>(singletonCImpl, 146);
        this.provideErrorAlertDialogProvider = DoubleCheck.provider(errorAlertDialogLauncherImplProvider);
        this.provideOptimizelyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 147));
        this.remoteExperimentsAndVariablesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 148));
        this.refreshTokenHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 149));
        this.storefrontAuth0CredentialsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 150));
        this.auth0ProviderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 151));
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

    @Override
    public CartRepository cartRepository() {
        return (CartRepository) this.provideCartRepositoryProvider.get();
    }

    @Override
    public CartLauncher cartLauncher() {
        return new CartLauncherImpl();
    }

    @Override
    public LocalStorage localStorage() {
        return (LocalStorage) this.provideLocalStorageProvider.get();
    }

    @Override
    public TrackViewedMapScreenEventUseCase trackViewedMapScreenEventUseCase() {
        return new TrackViewedMapScreenEventUseCase((Analytics) this.provideAnalyticsProvider.get(), (LocationProvider) this.provideLocationProvider.get(), shippingTypeRepositoryImpl());
    }

    @Override
    public TrackDismissedMapScreenEventUseCase trackDismissedMapScreenEventUseCase() {
        return new TrackDismissedMapScreenEventUseCase((Analytics) this.provideAnalyticsProvider.get(), (LocationProvider) this.provideLocationProvider.get());
    }

    @Override
    public RemoteExperimentsAndVariables remoteExperimentsAndVariables() {
        return (RemoteExperimentsAndVariables) this.remoteExperimentsAndVariablesProvider.get();
    }

    /**
     * Unscoped like its module method: each call builds a new service.
     */
    @Override
    public LoyaltyService loyaltyService() {
        return ServiceProvidersModule_ProvideSliceLoyaltyServiceFactory.provideSliceLoyaltyService(serviceProvidersModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (RemoteExperimentsAndVariables) remoteExperimentsAndVariablesProvider.get(), loyaltyRepository(), (LocalStorage) provideLocalStorageProvider.get(), (UserManager) userManagerProvider.get(), (Loyalty) bindLoyalty$presentation_releaseProvider.get(), (CartRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    /**
     * Unscoped like its module method: each call builds a new repository over a new Retrofit for
     * the sign-in provider's domain.
     */
    @Override
    public AuthenticationRepository authenticationRepository() {
        return RepositoriesProvidersModule_ProvideAuthenticationRepositoryFactory.provideAuthenticationRepository(repositoriesProvidersModule, RetrofitModule_ProvideAuthRetrofitFactory.provideAuthRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (Auth0) provideAuth0$implementation_prodReleaseProvider.get(), (Gson) provideGsonProvider.get()));
    }

    @Override
    public PromoRepository promoRepository() {
        return (PromoRepository) this.providePromoRepositoryProvider.get();
    }

    @Override
    public Auth0Provider auth0Provider() {
        return (Auth0Provider) this.auth0ProviderProvider.get();
    }

    @Override
    public ShopRepository featureShopRepository() {
        return (ShopRepository) this.provideShopRepository$dataProvider.get();
    }

    @Override
    public TrackOnViewedMSSWithLoyaltySummaryRxUseCase trackOnViewedMSSWithLoyaltySummaryUseCase() {
        return new TrackOnViewedMSSWithLoyaltySummaryRxUseCase((Loyalty) this.bindLoyalty$presentation_releaseProvider.get(), (Analytics) this.provideAnalyticsProvider.get(), shippingTypeRepositoryImpl());
    }

    /**
     * Builds a fresh set of ten initializers on each call. ImmutableSet keeps the listed
     * order and drops an entry that equals an earlier one, so iteration order is the order
     * written here.
     */
    @Override
    public Set<ModuleInitializer> initializers() {
        return ImmutableSet.<ModuleInitializer>of(provideConsumerShopManager(), provideDeepLinksStarter(), provideAuthCallbacksHandler(), providePaymentConfigProvider(), provideOrdersManagerModule(), provideScheduledTimeRestarter(), provideShopLoyaltyManager(), provideCartRetentionLifecycleObserver(), provideSelectedPaymentMethodHolder(), provideCartLocalSnapshotHolder());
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
     * A single class stands in for every binding, and the int id picks which construction get0
     * runs. Most dependencies are read through provider fields on singletonCImpl. The rest come
     * from helper methods on it or are created inline with new.
     */
    /**
     * Lazily builds the binding selected by id when get() is called. Holding the graph
     * reference lets it read other providers at that time rather than at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * This id is fixed per instance. The case it selects must return the type that the holding
       * field's users cast get() to.
       */
      /**
       * Fixed per instance. Two providers with the same id build the same binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImplParam, int idParam) {
          this.singletonCImpl = singletonCImplParam;
          this.id = idParam;
      }

      // Builds the singleton binding that belongs to provider ids 0 to 99.
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          case 0:
          return (T) ApplicationModule_ProvideAppStateFactory.provideAppState();

          case 1:
          return (T) RemoteConfigModule_ProvideFeatureFlagManagerFactory.provideFeatureFlagManager();

          case 2:
          // The ShopRepository here is the com.torrovik.repositories.shop type from case 3. It is
          // written in full because the imported ShopRepository names the feature.shop.domain type
          // used in case 80. The AddressRepository here is the feature.address.domain type from
          // case 39. CartLauncherImpl is created inline on each run of this case and is not shared
          // through any provider.
          return (T) new CartManager((com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(),
              (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(),
              (Analytics) singletonCImpl.provideAnalyticsProvider.get(),
              (SupportedTypes) singletonCImpl.provideSupportedTypesManagerProvider.get(),
              (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(),
              (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
              (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              new CartLauncherImpl(),
              (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(),
              singletonCImpl.shippingTypeRepositoryImpl(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 3:
          return (T) RepositoriesProvidersModule_ProvideShopRepositoryFactory.provideShopRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(),
              (ConsumerMenuMapper) singletonCImpl.consumerMenuMapperProvider.get());

          case 4:
          // Both interceptors have the type Interceptor, so only argument order tells them apart:
          // the parent-span interceptor goes before the logging interceptor. Swapping them still
          // compiles. Every Retrofit-backed binding below goes through this one client: cases 3,
          // 27, 34, 50 to 52, 58, 60, 66, 67, 82, 84, 87, 89, 91 and 93.
          return (T) RetrofitModule_ProvideCoreRetrofitFactory.provideCoreRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.authInterceptor(),
              (ApiConfig) singletonCImpl.provideApiConfigProvider.get(),
              (Gson) singletonCImpl.provideGsonProvider.get(),
              (Interceptor) singletonCImpl.provideLoggingParentSpanInterceptorProvider.get(),
              (Interceptor) singletonCImpl.provideLoggingInterceptorProvider.get(),
              (EventListener.Factory) singletonCImpl.provideEventListenerFactoryProvider.get());

          case 5:
          // Building this repository runs a chain of other bindings. CredentialsManager (case 6)
          // needs AuthenticationAPIClient (case 7) and SharedPreferencesStorage (case 11). The
          // client needs Auth0 (case 8), which needs AuthPreferences (case 9), which is read from
          // the shared SharedPreferences (case 10). The first use of the auth repository builds
          // that whole chain.
          return (T) new AuthRepositoryImpl((CredentialsManager) singletonCImpl.provideCredentialsManager$implementation_prodReleaseProvider.get(),
              singletonCImpl.tokenPreferenceImpl(),
              (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 6:
          return (T) ProvidersDIModule_ProvideCredentialsManager$implementation_prodReleaseFactory.provideCredentialsManager$implementation_prodRelease((AuthenticationAPIClient) singletonCImpl.provideAuthenticationApiClient$implementation_prodReleaseProvider.get(),
              (SharedPreferencesStorage) singletonCImpl.provideSharedPreferencesStorage$implementation_prodReleaseProvider.get());

          case 7:
          return (T) ProvidersDIModule_ProvideAuthenticationApiClient$implementation_prodReleaseFactory.provideAuthenticationApiClient$implementation_prodRelease((Auth0) singletonCImpl.provideAuth0$implementation_prodReleaseProvider.get());

          case 8:
          return (T) ProvidersDIModule_ProvideAuth0$implementation_prodReleaseFactory.provideAuth0$implementation_prodRelease((AuthPreferences) singletonCImpl.provideAuthPreferences$implementation_prodReleaseProvider.get());

          case 9:
          return (T) ProvidersDIModule_ProvideAuthPreferences$implementation_prodReleaseFactory.provideAuthPreferences$implementation_prodRelease((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 10:
          // This is the one SharedPreferences binding. The auth and user preferences,
          // RxSharedPreferences, the cart and magic-cart stores, the last-order cache, order deep
          // links, the current address, shipping type, the lifecycle handler and support chat all
          // take it. Changing what it returns moves all of them together.
          return (T) DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_prodReleaseFactory.provideSharedPreferencesStorage$implementation_prodRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12:
          // App analytics pulls in Segment (cases 13 and 14), user preferences (case 15 and
          // through it cases 16 and 10), location (case 18) and Braze (case 19).
          // BuildConfigVersionProvider is created inline, so each run of this case gets its own
          // instance.
          return (T) AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (SegmentAnalyticsWrapper) singletonCImpl.provideSegmentWrapperProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              (LocationProvider) singletonCImpl.provideLocationProvider.get(),
              new BuildConfigVersionProvider(), (Braze) singletonCImpl.provideBrazeProvider.get());

          case 13:
          // The cast names com.segment.analytics.kotlin.core.Analytics in full because the
          // imported Analytics is the app's own type built in case 12. Case 12 reaches this
          // Segment client only through the wrapper made here.
          return (T) AnalyticsModule_ProvideSegmentWrapperFactory.provideSegmentWrapper((com.segment.analytics.kotlin.core.Analytics) singletonCImpl.provideSegmentProvider.get());

          case 14:
          return (T) AnalyticsModule_ProvideSegmentFactory.provideSegment(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15:
          return (T) DataModule_ProvideUserPreferencesFactory.provideUserPreferences((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get(),
              (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(),
              (Gson) singletonCImpl.provideGsonProvider.get());

          case 16:
          // RxSharedPreferences is built from the same SharedPreferences binding as case 10.
          // ApiConfig (case 20), user preferences (case 15) and LocalStorage (case 65) read
          // through it, so they share one preferences file with the plain users of case 10.
          return (T) DataModule_ProvideRxPreferencesFactory.provideRxPreferences((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 17:
          // This is the one Gson binding. Retrofit (case 4), user preferences (case 15),
          // SerializationUtils (case 30), the last-order cache (case 36) and LocalStorage (case
          // 65) all take it. A change to its configuration changes how every one of them reads and
          // writes JSON.
          return (T) DataModule_ProvideGsonFactory.provideGson();

          case 18:
          return (T) ApplicationModule_ProvideLocationProviderFactory.provideLocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          return (T) ApplicationModule_ProvideBrazeFactory.provideBraze(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20:
          return (T) ConfigModule_ProvideApiConfigFactory.provideApiConfig((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get());

          case 21:
          return (T) LoggingModule_ProvideLoggingParentSpanInterceptorFactory.provideLoggingParentSpanInterceptor();

          case 22:
          return (T) LoggingModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 23:
          return (T) LoggingModule_ProvideEventListenerFactoryFactory.provideEventListenerFactory();

          case 24:
          return (T) new ConsumerMenuMapper();

          case 25:
          return (T) new StorefrontAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (SegmentAnalyticsWrapper) singletonCImpl.provideSegmentWrapperProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              (Braze) singletonCImpl.provideBrazeProvider.get());

          case 26:
          return (T) ApplicationModule_ProvideSupportedTypesManagerFactory.provideSupportedTypesManager();

          case 27:
          return (T) RepositoriesProvidersModule_ProvideCartRepositoryFactory.provideCartRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(),
              (CartStateLocalDataStore) singletonCImpl.provideCartStateLocalDataStoreProvider.get(),
              (CartLocalDataStore) singletonCImpl.provideCartLocalDataStoreProvider.get(),
              (MagicCartResultLocalDataStore) singletonCImpl.provideMagicCartResultLocalDataStoreProvider.get(),
              (OrderOptionsRepository) singletonCImpl.provideOrderOptionsRepositoryProvider.get(),
              (Analytics) singletonCImpl.provideAnalyticsProvider.get(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 28:
          return (T) DataModule_ProvideCartStateLocalDataStoreFactory.provideCartStateLocalDataStore();

          case 29:
          return (T) DataModule_ProvideCartLocalDataStoreFactory.provideCartLocalDataStore((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(),
              (SerializationUtils) singletonCImpl.serializationUtilsProvider.get());

          case 30:
          return (T) new SerializationUtils((Gson) singletonCImpl.provideGsonProvider.get());

          case 31:
          return (T) DataModule_ProvideMagicCartResultLocalDataStoreFactory.provideMagicCartResultLocalDataStore((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 32:
          return (T) RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory.provideOrderOptionsRepository(singletonCImpl.repositoriesProvidersModule);

          case 33:
          return (T) new OrdersRepositoryImpl((OrdersApiService) singletonCImpl.provideOrdersApiService$data_releaseProvider.get(),
              (OrdersCache) singletonCImpl.bindOrdersCache$data_releaseProvider.get(),
              singletonCImpl.orderMapper(),
              (Cache) singletonCImpl.provideLastOrderCache$data_releaseProvider.get(),
              (OrderDetailsDeepLinkRepository) singletonCImpl.provideOrderDetailsDeepLinkRepositoryProvider.get());

          case 34:
          return (T) OrdersModule_ProvideOrdersApiService$data_releaseFactory.provideOrdersApiService$data_release((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 35:
          return (T) new OrdersCacheImpl();

          case 36:
          return (T) OrdersModule_ProvideLastOrderCache$data_releaseFactory.provideLastOrderCache$data_release((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(),
              (Gson) singletonCImpl.provideGsonProvider.get());

          case 37:
          return (T) RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory.provideOrderDetailsDeepLinkRepository(singletonCImpl.repositoriesProvidersModule,
              (OrderDetailsDeepLinkDataSource) singletonCImpl.provideOrderDetailsDeepLinkDataSourceProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get());

          case 38:
          return (T) DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory.provideOrderDetailsDeepLinkDataSource((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 39:
          return (T) new AddressRepositoryImpl((CurrentAddressDataSource) singletonCImpl.bindCurrentAddressDataSource$data_releaseProvider.get(),
              (AddressRemoteDataSource) singletonCImpl.bindAddressRemoteDataSource$data_releaseProvider.get(),
              (LocationRemoteDataSource) singletonCImpl.bindLocationRemoteDataSource$data_releaseProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              singletonCImpl.fusedLocationDataSource(), singletonCImpl.addressByLocationProvider(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 40:
          return (T) new CurrentAddressSharedPreferences((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 41:
          return (T) new AddressRemoteDataSourceImpl(singletonCImpl.addressApiService());

          case 42:
          return (T) new LocationRemoteDataSourceImpl(singletonCImpl.locationApiService());

          case 43:
          return (T) DispatchersModule_ProvideDispatchersProviderFactory.provideDispatchersProvider(singletonCImpl.dispatchersModule);

          case 44:
          // The application scope is built from the dispatchers of case 43. Cases 2, 54, 56, 74,
          // 79, 80, 94 and 99 all take this scope, so coroutines they launch share its dispatcher
          // and its lifetime.
          return (T) CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory.providesApplicationCoroutineScope(singletonCImpl.coroutineScopesModule,
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 45:
          return (T) new TrackTriggeredErrorEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 46:
          return (T) DataModule_ProvideShippingTypeDataSourceFactory.provideShippingTypeDataSource((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 47:
          // Two unrelated AddressRepository types are passed. The fully qualified
          // com.torrovik.repositories.address one comes from case 50 and is Retrofit-backed. The
          // imported feature.address.domain one comes from case 39. UserManager also takes
          // CartManager, so building it first builds everything case 2 needs.
          return (T) new UserManager((CartManager) singletonCImpl.cartManagerProvider.get(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(),
              (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
              (com.torrovik.repositories.address.AddressRepository) singletonCImpl.provideAddressRepositoryProvider.get(),
              (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get(),
              (LocationRepository) singletonCImpl.provideLocationRepositoryProvider.get(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(),
              singletonCImpl.applyNewUserDataUseCase(), singletonCImpl.saveAddressUseCase());

          case 48:
          return (T) new SliceUserRepository(singletonCImpl.userApiService(),
              (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(),
              (UserFlowRepository) singletonCImpl.bindUserFlowRepository$repositories_releaseProvider.get());

          case 49:
          return (T) new SliceUserFlowRepository();

          case 50:
          return (T) RepositoriesProvidersModule_ProvideAddressRepositoryFactory.provideAddressRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 51:
          return (T) RepositoriesProvidersModule_ProvidePaymentRepositoryFactory.providePaymentRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 52:
          return (T) RepositoriesProvidersModule_ProvideLocationRepositoryFactory.provideLocationRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 53:
          return (T) LoggingModule_ProvideLogInfoSetterFactory.provideLogInfoSetter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 54:
          return (T) ApplicationModule_ProvidePushNotificationManagerFactory.providePushNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 55:
          return (T) new ApplicationLifecycleHandler((StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(),
              (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(),
              singletonCImpl.reportAppSettingsUseCase(), singletonCImpl.analyticSessionController(),
              (Analytics) singletonCImpl.provideAnalyticsProvider.get(),
              (SmsOptInController) singletonCImpl.smsOptInControllerProvider.get(),
              singletonCImpl.deepLinkingAnalyticsManager(),
              singletonCImpl.refreshAchievementsCollectionUseCaseImpl());

          case 56:
          return (T) new SmsOptInController((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(),
              singletonCImpl.getSmsOptInStatusUseCase(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 57:
          return (T) DataModule_ProvideSmsOptInLocalDataSourceFactory.provideSmsOptInLocalDataSource();

          case 58:
          return (T) RepositoriesProvidersModule_ProvideOrderRepositoryFactory.provideOrderRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(),
              singletonCImpl.attributionSourceLocalDataStore());

          case 59:
          return (T) new AchievementsRepositoryImpl((AchievementsApiService) singletonCImpl.provideAchievementsApiService$dataProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 60:
          return (T) DataDIModuleObject_ProvideAchievementsApiService$dataFactory.provideAchievementsApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 61:
          // The alert receiver comes from a helper method rather than a provider field. It is
          // evaluated each time this case runs and belongs to the handler built here.
          return (T) new AlertReceiverLifecycleHandler(singletonCImpl.storefrontAlertReceiver());

          case 62:
          return (T) new StorefrontAlertDialogDelegate();

          case 63:
          return (T) ApplicationModule_ProvideStripeProviderFactory.provideStripeProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (ExternalServicesKeyManager) singletonCImpl.provideExternalServicesKeyManagerProvider.get());

          case 64:
          return (T) ConfigModule_ProvideExternalServicesKeyManagerFactory.provideExternalServicesKeyManager((LocalStorage) singletonCImpl.provideLocalStorageProvider.get(),
              (ConfigRepository) singletonCImpl.provideConfigRepositoryProvider.get());

          case 65:
          return (T) DataModule_ProvideLocalStorageFactory.provideLocalStorage((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get(),
              (Gson) singletonCImpl.provideGsonProvider.get());

          case 66:
          return (T) RepositoriesProvidersModule_ProvideConfigRepositoryFactory.provideConfigRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 67:
          return (T) RepositoriesProvidersModule_ProvideFeedRepositoryFactory.provideFeedRepository(singletonCImpl.repositoriesProvidersModule,
              (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 68:
          return (T) new AddViewedShopUseCaseImpl((ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get());

          case 69:
          // The repository and its DataStoreParams (case 71) both come from the one
          // DataStoreProvider binding of case 70.
          return (T) new ConsumerShopRepositoryImpl((DataStoreProvider) singletonCImpl.provideDataStoreProvider.get(),
              (DataStoreParams) singletonCImpl.provideShopsDataStoreParamsProvider.get());

          case 70:
          return (T) DataStoreProviderModule_ProvideDataStoreProviderFactory.provideDataStoreProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 71:
          return (T) ShopHomeModule_ProvideShopsDataStoreParamsFactory.provideShopsDataStoreParams((DataStoreProvider) singletonCImpl.provideDataStoreProvider.get());

          case 72:
          // Only the factory is built here. OrdersRepository and DispatchersProvider are fetched
          // on each create() call, not when the factory is made. Context and WorkerParameters are
          // supplied by whoever calls create(), once per worker.
          return (T) new OrdersWorker_AssistedFactory() {
            @Override
            public OrdersWorker create(Context context, WorkerParameters parameters) {
              return new OrdersWorker(context, parameters,
                  (OrdersRepository) SwitchingProvider.this.singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
                  (DispatchersProvider) SwitchingProvider.this.singletonCImpl.provideDispatchersProvider.get());
            }
          };

          case 73:
          return (T) new CartCTAButtonPaddingUseCase(singletonCImpl.resources(),
              singletonCImpl.cartButtonUseCase());

          case 74:
          // This repository shares the DataStoreProvider of case 70 with the shop repository of
          // case 69. It is kept apart by its own DataStoreParams from case 75.
          return (T) new FeeDisclosureRepositoryImpl(singletonCImpl.feeDisclosureApiService(),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              (DataStoreProvider) singletonCImpl.provideDataStoreProvider.get(),
              (DataStoreParams) singletonCImpl.provideFeeDisclosureDataStoreParamsProvider.get());

          case 75:
          return (T) ServiceFeeDisclosureProvidersModule_ProvideFeeDisclosureDataStoreParamsFactory.provideFeeDisclosureDataStoreParams(singletonCImpl.serviceFeeDisclosureProvidersModule);

          case 76:
          // This binding depends on a chain: DeepLinksStarter needs the AppsFlyer destination
          // (case 77), which needs the mediator (case 78), which needs the AppsFlyer deep-linking
          // manager (case 79). That manager also takes the shop repository of case 3, so building
          // this also builds the core Retrofit client. The Segment client passed here is the same
          // binding that case 13 wraps.
          return (T) new DeepLinksStarter((AppsFlyerDestination) singletonCImpl.provideAppsFlyerDestinationProvider.get(),
              (com.segment.analytics.kotlin.core.Analytics) singletonCImpl.provideSegmentProvider.get());

          case 77:
          return (T) AnalyticsModule_ProvideAppsFlyerDestinationFactory.provideAppsFlyerDestination(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (DeepLinksMediator) singletonCImpl.deepLinksMediatorProvider.get());

          case 78:
          return (T) new DeepLinksMediator((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get());

          case 79:
          return (T) new AppsFlyerDeepLinkingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.deepLinkingAnalyticsManager(),
              (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(),
              (Braze) singletonCImpl.provideBrazeProvider.get(), singletonCImpl.deepLinkHandlerImpl(),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 80:
          // The orders provider is cast to OrderedShopRepository here but to OrdersRepository in
          // cases 2, 47 and 96. The cart provider is cast to CartShopRepository here but to
          // CartRepository in cases 2 and 97. The objects those providers return must implement
          // both interfaces, or this case throws ClassCastException at run time. The
          // ShopRepository here is the feature.shop.domain type from case 81, not the
          // repositories.shop type from case 3.
          return (T) new ConsumerShopManager((CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (OrderedShopRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
              (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(),
              (CartShopRepository) singletonCImpl.provideCartRepositoryProvider.get(),
              (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(),
              singletonCImpl.clearCartUseCaseImpl(),
              (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get(),
              (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());

          case 81:
          // FullShopInMemoryDataStore is created inline, so its in-memory shop data belongs to
          // this ShopRepositoryImpl alone. Others reach that data only through this repository.
          return (T) new ShopRepositoryImpl((ShopApi) singletonCImpl.provideShopApiService$dataProvider.get(),
              (PaymentGatewayRepository) singletonCImpl.providePaymentGatewayRepository$repositories_releaseProvider.get(),
              new FullShopInMemoryDataStore(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 82:
          return (T) ShopDataDIObject_ProvideShopApiService$dataFactory.provideShopApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 83:
          return (T) new SlicePaymentGatewayRepository((PaymentGatewayServiceApi) singletonCImpl.providePaymentServiceApi$dataProvider.get());

          case 84:
          return (T) ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory.providePaymentServiceApi$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 85:
          // The loyalty entry point takes the eligible-shops (case 86), metadata (case 88) and
          // summary (case 90) repositories, each backed by its own Retrofit service. The
          // achievements (case 59) and enrollment (case 92) repositories are not passed here.
          return (T) new LoyaltyImpl(singletonCImpl.keepEligibleShopsRefreshedUseCase(),
              singletonCImpl.observeLoyaltyChangesDelegate(),
              (EligibleShopsRepository) singletonCImpl.bindEligibleShopsRepository$dataProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(),
              (MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());

          case 86:
          return (T) new EligibleShopsRepositoryImpl((EligibleShopsAPIService) singletonCImpl.provideEligibleShopsApiService$dataProvider.get(),
              singletonCImpl.eligibleShopsResponseMapper());

          case 87:
          return (T) DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory.provideEligibleShopsApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 88:
          return (T) new MetaDataRepositoryImpl((MetaDataApiService) singletonCImpl.provideMetaDataApiService$dataProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 89:
          return (T) DataDIModuleObject_ProvideMetaDataApiService$dataFactory.provideMetaDataApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 90:
          return (T) new SummaryRepositoryImpl((SummaryApiService) singletonCImpl.provideSummaryApiService$dataProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 91:
          return (T) DataDIModuleObject_ProvideSummaryApiService$dataFactory.provideSummaryApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 92:
          return (T) new EnrollmentRepositoryImpl((EnrollmentApiService) singletonCImpl.provideEnrollmentApiService$dataProvider.get());

          case 93:
          return (T) DataDIModuleObject_ProvideEnrollmentApiService$dataFactory.provideEnrollmentApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 94:
          return (T) ApplicationModule_ProvideSalesforceInAppSupportChatFactory.provideSalesforceInAppSupportChat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 95:
          return (T) new LastOrdersRepositoryImpl();

          case 96:
          // This use case depends on UserManager (case 47), which in turn builds CartManager (case
          // 2). Requesting it early therefore builds most of the app's repositories and the core
          // Retrofit client.
          return (T) new RequestCurrentAddressUseCaseImpl((UserManager) singletonCImpl.userManagerProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(),
              (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 97:
          return (T) new PaymentConfigProvider((PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get(),
              (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(),
              (ExternalServicesKeyManager) singletonCImpl.provideExternalServicesKeyManagerProvider.get(),
              (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 98:
          return (T) new OrdersWorkManagerDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 99:
          return (T) new ShopLoyaltyManager((CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(),
              (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(),
              (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(),
              (ShopLoyaltyRepository) singletonCImpl.bindShopLoyaltyRepositoryProvider.get(),
              (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          // Any id outside 0 to 99 ends here, and the AssertionError carries that id. Because get0
          // casts to the erased T without checking, a provider given an id whose case returns a
          // different type does not fail here. It fails with a ClassCastException where the caller
          // casts the result of get().
          default: throw new AssertionError(id);
        }
      }

      // Builds the singleton binding that belongs to provider ids 100 to 145.
      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          case 100:
          return (T) new ShopLoyaltyRepositoryImpl((DataStoreProvider) singletonCImpl.provideDataStoreProvider.get(), (DataStoreParams) singletonCImpl.provideShopLoyaltyDataStoreParamsProvider.get(), (ShopLoyaltyApiService) singletonCImpl.provideShopLoyaltyApiServiceProvider.get());

          case 101:
          return (T) ShopLoyaltyDataModule_ProvideShopLoyaltyApiServiceFactory.provideShopLoyaltyApiService((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 102:
          return (T) ShopLoyaltyDataModule_ProvideShopLoyaltyDataStoreParamsFactory.provideShopLoyaltyDataStoreParams();

          case 103:
          return (T) new BrazeAssistant(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), singletonCImpl.shopMenuLauncherImpl(), singletonCImpl.trackClickedViewMenuEventUseCase());

          case 104:
          return (T) new SliceNavigationManager();

          case 105:
          return (T) ProvidersDIModule_ProvideBuildersProvider$implementation_prodReleaseFactory.provideBuildersProvider$implementation_prodRelease((Auth0) singletonCImpl.provideAuth0$implementation_prodReleaseProvider.get(), (AuthPreferences) singletonCImpl.provideAuthPreferences$implementation_prodReleaseProvider.get());

          case 106:
          return (T) new CartButtonDelegateImpl(new CartLauncherImpl(), singletonCImpl.cartButtonUseCase(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 107:
          return (T) ApplicationModule_ProvideBrazeInAppMessageSetterFactory.provideBrazeInAppMessageSetter((BrazeAssistant) singletonCImpl.brazeAssistantProvider.get());

          case 108:
          return (T) new AlertDialogDisplayHandlerImpl();

          case 109:
          return (T) new DeepLinkActionHandlerImpl(singletonCImpl.deepLinksParametersExtractorProvider, singletonCImpl.actionDataProcessorProvider, (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get());

          case 110:
          return (T) new DeepLinksParametersExtractor(singletonCImpl.orderTrackingParamsExtractor(), new ShopMenuParamsExtractor(), new PromoCodeParamsExtractor(), new MagicCartParamsExtractor(), new ShopMenuPromoCodeParamsExtractor(), new AccountParamsExtractor(), singletonCImpl.homeParamsExtractor(), singletonCImpl.homeWithPromoFallbackParamsExtractor(), singletonCImpl.menuFallbackParamsExtractor(), singletonCImpl.menuWithPromoCodeFallbackParamsExtractor(), singletonCImpl.orderConfirmationFallbackParamsExtractor());

          case 111:
          return (T) new ActionDataProcessor(singletonCImpl.orderTrackingDataProcessor(), singletonCImpl.magicCartDataProcessor(), new MagicCartShopMenuDataProcessor(), new ShopMenuDataProcessor(), new PromoCodeDataProcessor(), new ShopMenuPromoCodeDataProcessor(), new AccountDataProcessor(), new HomeDataProcessor(), new HomeWithPromoDataProcessor(), new MenuDataProcessor(), new MenuWithPromoDataProcessor(), singletonCImpl.orderConfirmationDataProcessor());

          case 112:
          return (T) new FillOrderFromMagicCartUseCaseV1(singletonCImpl.activitiesRepository(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), singletonCImpl.getShopWithScheduleAndDeliveryAddressUseCase(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());

          case 113:
          return (T) RepositoriesProvidersModule_ProvidePromoRepositoryFactory.providePromoRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 114:
          return (T) new ShowReviewFlowUseCaseImpl((UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());

          case 115:
          return (T) new OrderInterruptionObserver((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), singletonCImpl.checkShopStatusUseCase(), singletonCImpl.getAddressWithCompleteDetailsUseCaseImpl(), singletonCImpl.getOrderTimeSelectorDataUseCaseImpl());

          case 116:
          return (T) RepositoriesProvidersModule_ProvideShippingTypeRepositoryFactory.provideShippingTypeRepository(singletonCImpl.repositoriesProvidersModule, (ShippingTypeDataSource) singletonCImpl.provideShippingTypeDataSourceProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get());

          case 117:
          return (T) new TrackShopSearchOnboardingEventUseCaseImpl((Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 118:
          return (T) new OnboardingLauncherImpl();

          case 119:
          return (T) new AccessibilityStateProviderImpl(singletonCImpl.accessibilityManager());

          case 120:
          return (T) new LoyaltyToastsImpl((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), singletonCImpl.resources(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 121:
          return (T) new ThirdPartyDeliveryRepositoryImpl((ThirdPartyDeliveryApiService) singletonCImpl.provideThirdPartyDeliveryApiService$dataProvider.get());

          case 122:
          return (T) ThirdPartyDeliveryDIObject_ProvideThirdPartyDeliveryApiService$dataFactory.provideThirdPartyDeliveryApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 123:
          return (T) ApplicationModule_ProvideAppFactory.provideApp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 124:
          return (T) new AutoCompleteAddressManagerImpl(singletonCImpl.autoCompleteAddressRepositoryImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 125:
          return (T) new ShouldChooseCurrentShopUseCaseImpl((ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get());

          case 126:
          return (T) ApplicationModule_ProvideConnectivityStateProviderFactory.provideConnectivityStateProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 127:
          return (T) ProvidersDIModule_ProvidePreferencesSetter$implementation_prodReleaseFactory.providePreferencesSetter$implementation_prodRelease((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 128:
          return (T) new ExoPlayerVideoManager(singletonCImpl.exoPlayerBuilder());

          case 129:
          return (T) new SetLocationPermissionRequestedUseCaseImpl((LocationPermissionRepository) singletonCImpl.bindLocationPermissionsRepository$data_releaseProvider.get());

          case 130:
          return (T) new LocationPermissionsRepositoryImpl((LocationPermissionsDataSource) singletonCImpl.bindLocationPermissionsDataSource$data_releaseProvider.get());

          case 131:
          return (T) new LocationPermissionsPreferences(singletonCImpl.locationPermissionSharedPreferencesSharedPreferences());

          case 132:
          return (T) new MapShopsRepositoryImpl(singletonCImpl.mapShopsRemoteDataSource());

          case 133:
          return (T) new CheckLocationPermissionRequestedUseCaseImpl((LocationPermissionRepository) singletonCImpl.bindLocationPermissionsRepository$data_releaseProvider.get());

          case 134:
          return (T) new TooltipHandlerImpl((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.resources());

          case 135:
          return (T) new SystemNotificationsPermissionProvider(singletonCImpl.context());

          case 136:
          return (T) new ReorderingRepositoryImpl((ReorderingApiService) singletonCImpl.provideReorderingApiService$data_releaseProvider.get());

          case 137:
          return (T) ReorderingModule_ProvideReorderingApiService$data_releaseFactory.provideReorderingApiService$data_release((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 138:
          return (T) new ShopMenuRepositoryImpl((ShopMenuApiService) singletonCImpl.provideShopMenuApiService$dataProvider.get(), new MenuDataInMemoryDataSource(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 139:
          return (T) ShopMenuDataDIObject_ProvideShopMenuApiService$dataFactory.provideShopMenuApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 140:
          return (T) new SurveyRepositoryImpl((SurveyApiService) singletonCImpl.provideSurveyApiService$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 141:
          return (T) SurveyModule_ProvideSurveyApiService$dataFactory.provideSurveyApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 142:
          return (T) PackageNameModule_ProvidePackageNameFactory.providePackageName(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 143:
          return (T) new WebToAppTransitionDelegate((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 144:
          return (T) ImageLoaderModule_ProvideExternalImageLoaderFactory.provideExternalImageLoader(singletonCImpl.imageLoaderModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 145:
          return (T) ApplicationModule_ProvideNotificationFactoryFactory.provideNotificationFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 146:
          return (T) new ErrorAlertDialogLauncherImpl(singletonCImpl.resources());

          case 147:
          return (T) RemoteConfigModule_ProvideOptimizelyManagerFactory.provideOptimizelyManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 148:
          // BuildConfigVersionProvider is created inline, as in the other cases that take one.
          return (T) new RemoteExperimentsAndVariables((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (OptimizelyManager) singletonCImpl.provideOptimizelyManagerProvider.get(), new BuildConfigVersionProvider());

          case 149:
          return (T) RefreshTokenHandler.Companion.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.auth0SharedPreferences(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), ApplicationModule_ProvideAccountManagerFactory.provideAccountManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 150:
          return (T) StorefrontAuth0CredentialsManager_Factory.newInstance((AuthenticationAPIClient) singletonCImpl.provideAuthenticationApiClient$implementation_prodReleaseProvider.get(), (SharedPreferencesStorage) singletonCImpl.provideSharedPreferencesStorage$implementation_prodReleaseProvider.get(), (RefreshTokenHandler) singletonCImpl.refreshTokenHandlerProvider.get(), (UserManager) singletonCImpl.userManagerProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (AppState) singletonCImpl.provideAppStateProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 151:
          return (T) Auth0Provider_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (Auth0) singletonCImpl.provideAuth0$implementation_prodReleaseProvider.get(), (UserManager) singletonCImpl.userManagerProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), singletonCImpl.auth0SharedPreferences(), (com.torrovik.storefront.managers.CredentialsManager) singletonCImpl.storefrontAuth0CredentialsManagerProvider.get(), (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get(), singletonCImpl.reportAppSettingsUseCase());

          default: throw new AssertionError(id);
        }
      }

      /**
       * Integer division picks the block: id 42 goes to get0(), id 137 to get1(), and id 200 or
       * higher hits the default and throws an AssertionError carrying the id. Java division
       * truncates toward zero, so ids -1 to -99 also land in block 0, while -100 and below throw.
       */
      @Override
      public T get() {
        // Bindings are split into blocks of 100 ids, one getter per block
        switch (id / 100) {
          case 0:
            return get0();
          case 1:
            return get1();
          default:
            throw new AssertionError(id);
        }
      }
    }

    @Override
    public OrderRepository orderRepository() {
      return (OrderRepository) this.provideOrderRepositoryProvider.get();
    }

    @Override
    public OrderDetailsDeepLinkRepository orderDetailsDeepLinkRepository() {
      return (OrderDetailsDeepLinkRepository) this.provideOrderDetailsDeepLinkRepositoryProvider.get();
    }

    @Override
    public PushNotificationManager pushNotificationManager() {
      return (PushNotificationManager) this.providePushNotificationManagerProvider.get();
    }

    @Override
    public AuthRepository authRepository() {
      return (AuthRepository) this.authRepositoryImplProvider.get();
    }
    private volatile Object discountToasts9 = null;

    private volatile Object foodFavoritingRepository9 = null;

    /**
     * One DiscountToastsImpl for the app: it follows the cart from its construction on.
     */
    @Override
    public com.torrovik.storefront.service.feature.DiscountToasts discountToasts() {
      if (discountToasts9 == null) {
        synchronized (this) {
          if (discountToasts9 == null) {
            discountToasts9 = new com.torrovik.storefront.service.feature.DiscountToastsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (CartManager) cartManagerProvider.get());
          }
        }
      }
      return (com.torrovik.storefront.service.feature.DiscountToasts) discountToasts9;
    }

    @Override
    public com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate menuAnalyticsDelegate() {
      return new com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate((Loyalty) bindLoyalty$presentation_releaseProvider.get(), (Analytics) provideAnalyticsProvider.get(), shippingTypeRepositoryImpl(), shouldShowServiceFeesUseCaseImpl());
    }

    @Override
    public SupportedTypes supportedTypes() {
      return (SupportedTypes) provideSupportedTypesManagerProvider.get();
    }

    @Override
    public com.torrovik.managers.remoteconfig.RemoteConfig remoteConfig() {
      return com.torrovik.managers.remoteconfig.RemoteConfig.Companion.getInstance((Analytics) provideAnalyticsProvider.get(), (OptimizelyManager) provideOptimizelyManagerProvider.get());
    }

    @Override
    public AccessibilityStateProvider accessibilityStateProvider() {
      return (AccessibilityStateProvider) bindAccessibilityStateProvider$app_prodReleaseProvider.get();
    }

    /**
     * One favoriting repository for the app, so its cache of favorites is shared.
     */
    @Override
    public com.torrovik.repositories.favoriting.FoodFavoritingRepository foodFavoritingRepository() {
      if (foodFavoritingRepository9 == null) {
        synchronized (this) {
          if (foodFavoritingRepository9 == null) {
            foodFavoritingRepository9 = com.torrovik.repositories.favoriting.FoodFavoritingRepository.Companion.getInstance((Retrofit) provideCoreRetrofitProvider.get(), (com.torrovik.providers.userinfo.UserInfoProvider) userManagerProvider.get(), (com.torrovik.providers.favoriting.FavoritingRemoteExperimentsProvider) remoteExperimentsAndVariablesProvider.get());
          }
        }
      }
      return (com.torrovik.repositories.favoriting.FoodFavoritingRepository) foodFavoritingRepository9;
    }

    @Override
    public SupportRepository feedbackSupportRepository() {
      return supportRepository();
    }

    com.torrovik.core.usecases.SwitchNotificationChannelUseCase switchNotificationChannelUseCase() {
      return new com.torrovik.core.usecases.SwitchNotificationChannelUseCase((UserRepository) bindUserRepository$repositories_releaseProvider.get(), reportAppSettingsUseCase());
    }

    java.util.Locale preferredLanguage() {
      return com.torrovik.storefront.di.ConfigModule_ProvidePreferredLanguage$app_prodReleaseFactory.providePreferredLanguage$app_prodRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    private Object json;

    synchronized kotlinx.serialization.json.Json json() {
      if (json == null) {
        json = com.torrovik.storefront.di.DataModule_ProvideJsonFactory.provideJson();
      }
      return (kotlinx.serialization.json.Json) json;
    }

    private Object jsonRetrofit;

    synchronized Retrofit jsonRetrofit() {
      if (jsonRetrofit == null) {
        okhttp3.OkHttpClient okHttpClient = com.torrovik.storefront.di.OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), authInterceptor(), (ApiConfig) provideApiConfigProvider.get(), (Interceptor) provideLoggingParentSpanInterceptorProvider.get(), (Interceptor) provideLoggingInterceptorProvider.get(), (EventListener.Factory) provideEventListenerFactoryProvider.get(), () -> preferredLanguage());
        jsonRetrofit = com.torrovik.storefront.di.JsonRetrofitModule_ProvideJsonRetrofitFactory.provideJsonRetrofit(new com.torrovik.storefront.di.RetrofitFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferredLanguage(), okHttpClient), (ApiConfig) provideApiConfigProvider.get(), json());
      }
      return (Retrofit) jsonRetrofit;
    }

    com.torrovik.feature.cartv2.data.repository.CartRepositoryImpl cartV2RepositoryImpl() {
      return new com.torrovik.feature.cartv2.data.repository.CartRepositoryImpl(com.torrovik.feature.cartv2.data.di.CartProvides_ProvideCartApiServiceFactory.provideCartApiService(jsonRetrofit()), json());
    }

    com.torrovik.feature.cartv2.presentation.cart.ValidateCartUseCase validateCartUseCase() {
      return new com.torrovik.feature.cartv2.presentation.cart.ValidateCartUseCase(cartV2RepositoryImpl(), cartLocalRepositoryImpl());
    }
    private Provider remoteConfigManagerProvider;

    /**
     * The older (Optimizely) remote config manager, built once on first use; only the older landing
     * screen reads it.
     */
    synchronized Provider remoteConfigManagerProvider() {
      if (remoteConfigManagerProvider == null) {
        remoteConfigManagerProvider = DoubleCheck.provider(com.torrovik.storefront.di.RemoteConfigModule_ProvideRemoteConfigManagerFactory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModule), provideAnalyticsProvider, provideOptimizelyManagerProvider, remoteExperimentsAndVariablesProvider, provideFeatureFlagManagerProvider, DoubleCheck.provider(com.torrovik.storefront.di.RemoteConfigModule_ProvideABTestManagerFactory.create(DoubleCheck.provider(com.torrovik.storefront.di.RemoteConfigModule_ProvideRemoteConfigCacheFactory.create()), provideOptimizelyManagerProvider, provideAnalyticsProvider))));
      }
      return remoteConfigManagerProvider;
    }

    @Override
    public ConsumerShopManager customerShopManager() {
      return (ConsumerShopManager) consumerShopManagerProvider.get();
    }

    @Override
    public com.torrovik.feature.authentication.domain.worker.AuthCallbackListener authCallbackListener() {
      return authCallbacksHandler();
    }

    @Override
    public PaymentConfigProvider paymentConfigProvider() {
      return (PaymentConfigProvider) paymentConfigProvider.get();
    }

    @Override
    public com.torrovik.managers.remoteconfig.RemoteConfigManager remoteConfigManager() {
      return (com.torrovik.managers.remoteconfig.RemoteConfigManager) remoteConfigManagerProvider().get();
    }

    @Override
    public ConfigRepository configRepository() {
      return (ConfigRepository) this.provideConfigRepositoryProvider.get();
    }

    @Override
    public DeepLinkingManager appsFlyerDeepLinkingManager() {
      return (DeepLinkingManager) this.appsFlyerDeepLinkingManagerProvider.get();
    }

    private Object menuRepositoryImpl;

    private Object reorderingV2RepositoryImpl;

    /**
     * The v2 menu repository, built once on first use, so the cart and item details screens share
     * its cache and refreshes.
     */
    synchronized com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository menuRepositoryImpl() {
      if (menuRepositoryImpl == null) {
        menuRepositoryImpl = com.torrovik.feature.shopmenuv2.data.repository.MenuRepositoryImpl_Factory.newInstance(com.torrovik.feature.shopmenuv2.data.di.MenuProvides_ProvideMenuApiServiceFactory.provideMenuApiService(jsonRetrofit()), com.torrovik.feature.shopmenuv2.data.repository.InMemoryMenuCache_Factory.newInstance(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get());
      }
      return (com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository) menuRepositoryImpl;
    }

    /**
     * The v2 recent-items repository, built once on first use, so what it cached is read back by
     * the item details screen.
     */
    synchronized com.torrovik.feature.reorderingv2.domain.repository.ReorderingRepository reorderingV2RepositoryImpl() {
      if (reorderingV2RepositoryImpl == null) {
        reorderingV2RepositoryImpl = com.torrovik.feature.reorderingv2.data.repository.ReorderingRepositoryImpl_Factory.newInstance(com.torrovik.feature.reorderingv2.data.di.ReorderingProvides_ProvideReorderingApiServiceFactory.provideReorderingApiService(jsonRetrofit()), com.torrovik.feature.reorderingv2.data.repository.InMemoryRecentOrderedItemsCache_Factory.newInstance());
      }
      return (com.torrovik.feature.reorderingv2.domain.repository.ReorderingRepository) reorderingV2RepositoryImpl;
    }
  }

  /**
   * Modules stay null until set or until build() fills them, so the builder can tell a missing
   * module from one passed in.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AddressDataModule addressDataModule;

    private com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule;

    private ApiServiceModule apiServiceModule2;

    private com.torrovik.feature.discoverfeed.data.di.ApiServiceModule apiServiceModule3;

    private ServiceProvidersModule serviceProvidersModule;

    private CoroutineScopesModule coroutineScopesModule;

    private DispatchersModule dispatchersModule;

    private ImageLoaderModule imageLoaderModule;

    private LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    private NotificationsDataModule notificationsDataModule;

    private RepositoriesProvidersModule repositoriesProvidersModule;

    private ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModule;

    private UseCasesModule useCasesModule;

    private Builder() {
    }

    /**
     * @deprecated This method is a no-op.
     */
    @Deprecated
    public Builder accessibilityDataDIModule(AccessibilityDataDIModule accessibilityDataDIModule) {
      Preconditions.checkNotNull(accessibilityDataDIModule);
      return this;
    }

    /**
     * Each setter rejects null with NullPointerException. Calling a setter twice keeps the last
     * module.
     */
    public Builder addressDataModule(AddressDataModule addressDataModule) {
      this.addressDataModule = Preconditions.checkNotNull(addressDataModule);
      return this;
    }

    /**
     * Two modules share the simple name ApiServiceModule. The overload is chosen by the argument's
     * static type: this one fills apiServiceModule, the storefront one below fills
     * apiServiceModule2.
     */
    public Builder apiServiceModule(
        com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule2 = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder apiServiceModule(
        com.torrovik.feature.discoverfeed.data.di.ApiServiceModule apiServiceModule) {
      this.apiServiceModule3 = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder coroutineScopesModule(CoroutineScopesModule coroutineScopesModule) {
      this.coroutineScopesModule = Preconditions.checkNotNull(coroutineScopesModule);
      return this;
    }

    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      this.dispatchersModule = Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }

    public Builder locationPermissionPreferencesModule(
        LocationPermissionPreferencesModule locationPermissionPreferencesModule) {
      this.locationPermissionPreferencesModule = Preconditions.checkNotNull(locationPermissionPreferencesModule);
      return this;
    }

    public Builder notificationsDataModule(NotificationsDataModule notificationsDataModule) {
      this.notificationsDataModule = Preconditions.checkNotNull(notificationsDataModule);
      return this;
    }

    public Builder repositoriesProvidersModule(
        RepositoriesProvidersModule repositoriesProvidersModule) {
      this.repositoriesProvidersModule = Preconditions.checkNotNull(repositoriesProvidersModule);
      return this;
    }

    public Builder serviceFeeDisclosureProvidersModule(
        ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModule) {
      this.serviceFeeDisclosureProvidersModule = Preconditions.checkNotNull(serviceFeeDisclosureProvidersModule);
      return this;
    }

    public Builder serviceProvidersModule(ServiceProvidersModule serviceProvidersModule) {
      this.serviceProvidersModule = Preconditions.checkNotNull(serviceProvidersModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /**
     * Every module except ApplicationContextModule falls back to a new default instance when its
     * setter was never called. ApplicationContextModule has no default, so build() fails through
     * checkBuilderRequirement if it is missing.
     */
    public ConsumerApp_HiltComponents.SingletonC build() {
      if (addressDataModule == null) {
        this.addressDataModule = new AddressDataModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new com.torrovik.feature.map.data.di.ApiServiceModule();
      }
      if (apiServiceModule2 == null) {
        this.apiServiceModule2 = new ApiServiceModule();
      }
      if (apiServiceModule3 == null) {
        this.apiServiceModule3 = new com.torrovik.feature.discoverfeed.data.di.ApiServiceModule();
      }
      // This check sits among the defaults but runs before the component is built, so a missing
      // application context fails here and never reaches SingletonCImpl.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coroutineScopesModule == null) {
        this.coroutineScopesModule = new CoroutineScopesModule();
      }
      if (dispatchersModule == null) {
        this.dispatchersModule = new DispatchersModule();
      }
      if (imageLoaderModule == null) {
        this.imageLoaderModule = new ImageLoaderModule();
      }
      if (locationPermissionPreferencesModule == null) {
        this.locationPermissionPreferencesModule = new LocationPermissionPreferencesModule();
      }
      if (notificationsDataModule == null) {
        this.notificationsDataModule = new NotificationsDataModule();
      }
      if (repositoriesProvidersModule == null) {
        this.repositoriesProvidersModule = new RepositoriesProvidersModule();
      }
      if (serviceFeeDisclosureProvidersModule == null) {
        this.serviceFeeDisclosureProvidersModule = new ServiceFeeDisclosureProvidersModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      if (serviceProvidersModule == null) {
        this.serviceProvidersModule = new ServiceProvidersModule();
      }
      // The argument order must match the SingletonCImpl constructor. The two ApiServiceModule
      // types can only be told apart by position.
      return new SingletonCImpl(addressDataModule, apiServiceModule, apiServiceModule2, applicationContextModule, coroutineScopesModule, dispatchersModule, imageLoaderModule, locationPermissionPreferencesModule, notificationsDataModule, repositoriesProvidersModule, serviceFeeDisclosureProvidersModule, useCasesModule, apiServiceModule3, serviceProvidersModule);
    }
  }

  /**
   * Holds references to the singleton, activity-retained and activity components. Fragment members
   * are filled from whichever of these owns the binding.
   */
  private static final class FragmentCImpl extends ConsumerApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Refers to this instance so it can be passed to child builders in the same way as the parent
     * components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each public inject method calls a private one that fills the members and returns the same
     * instance; the returned value is ignored here.
     */
    @Override
    public void injectAccountFragment(AccountFragment fragment) {
      injectAccountFragment2(fragment);
    }

    @Override
    public void injectCardVerificationDialogFragment(CardVerificationDialogFragment fragment) {
      injectCardVerificationDialogFragment2(fragment);
    }

    @Override
    public void injectAuthenticationFragment(AuthenticationFragment fragment) {
      injectAuthenticationFragment2(fragment);
    }

    @Override
    public void injectBottomNavAccountFragment(BottomNavAccountFragment fragment) {
      injectBottomNavAccountFragment2(fragment);
    }

    @Override
    public void injectBottomNavFeedSearchFragment(BottomNavFeedSearchFragment fragment) {
      injectBottomNavFeedSearchFragment2(fragment);
    }

    @Override
    public void injectRedeemableRewardsFragment(
        com.torrovik.storefront.view.fragment.RedeemableRewardsFragment fragment) {
      injectRedeemableRewardsFragment2(fragment);
    }

    @Override
    public void injectUserInfoPaymentFragment(UserInfoPaymentFragment fragment) {
      injectUserInfoPaymentFragment2(fragment);
    }

    @Override
    public void injectUserInfoPersonalFragment(UserInfoPersonalFragment fragment) {
      injectUserInfoPersonalFragment2(fragment);
    }

    @Override
    public void injectRedeemRewardItemFragment(RedeemRewardItemFragment fragment) {
      injectRedeemRewardItemFragment2(fragment);
    }

    /**
     * The discover feed fragment has no injected members; its view model comes from the activity's
     * factory.
     */
    @Override
    public void injectBottomNavDiscoverFeedFragment(
        BottomNavDiscoverFeedFragment bottomNavDiscoverFeedFragment) {
    }

    @Override
    public void injectBottomNavOrdersFragment(BottomNavOrdersFragment fragment) {
      injectBottomNavOrdersFragment2(fragment);
    }

    @Override
    public void injectBottomNavLoyaltyFragment(BottomNavLoyaltyFragment fragment) {
      injectBottomNavLoyaltyFragment2(fragment);
    }

    @Override
    public void injectBottomNavMSSFeedFragment(BottomNavMSSFeedFragment fragment) {
      injectBottomNavMSSFeedFragment2(fragment);
    }

    @Override
    public void injectRewardsHowItWorksFragment(RewardsHowItWorksFragment fragment) {
      injectRewardsHowItWorksFragment2(fragment);
    }

    /**
     * The rewards tab fragment has no injected members; its view model comes from the activity's
     * factory.
     */
    @Override
    public void injectBottomNavRewardsFragment(BottomNavRewardsFragment fragment) {
    }

    @Override
    public void injectGuestRewardsFragment(GuestRewardsFragment fragment) {
      injectGuestRewardsFragment2(fragment);
    }

    /**
     * The feedback and terms-of-service dialogs have no injected members either.
     */
    @Override
    public void injectFeedbackDialogFragment(FeedbackDialogFragment fragment) {
    }

    @Override
    public void injectTermsOfServiceDialogFragment(TermsOfServiceDialogFragment fragment) {
    }

    /**
     * Fragments take the view model factory from their activity component rather than building
     * their own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call hands out a new builder, passing along this component and all of its parents.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Launchers created with new are fresh on every injection. The rest come from the activity or
     * singleton component, and their providers decide whether they are shared.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      AccountFragment_MembersInjector.injectPersonalInfoLauncher(instance, singletonCImpl.personalInfoLauncherImpl());
      AccountFragment_MembersInjector.injectAlterResponseLauncher(instance, new AlterResponseLauncherImpl());
      AccountFragment_MembersInjector.injectPaymentMethodsLauncher(instance, singletonCImpl.paymentMethodsLauncherImpl());
      AccountFragment_MembersInjector.injectSavedAddressesLauncher(instance, new SavedAddressesLauncherImpl());
      AccountFragment_MembersInjector.injectNotificationPreferencesLauncher(instance, singletonCImpl.notificationPreferencesLauncherImpl());
      AccountFragment_MembersInjector.injectOrderHistoryLauncher(instance, new OrderHistoryLauncherImpl());
      // Provider.get() is untyped here, so each value is cast to the member's declared type; a
      // provider bound to the wrong type would fail with ClassCastException at injection time.
      AccountFragment_MembersInjector.injectAlertDialogHandler(instance, (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get());
      AccountFragment_MembersInjector.injectSupportLauncher(instance, singletonCImpl.supportLauncherImpl());
      return instance;
    }

    private CardVerificationDialogFragment injectCardVerificationDialogFragment2(
        CardVerificationDialogFragment instance) {
      CardVerificationDialogFragment_MembersInjector.injectAnalytics(instance, (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
      CardVerificationDialogFragment_MembersInjector.injectAccessibilityStateProvider(instance, (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_prodReleaseProvider.get());
      CardVerificationDialogFragment_MembersInjector.injectAppResources(instance, singletonCImpl.resources());
      return instance;
    }

    private AuthenticationFragment injectAuthenticationFragment2(AuthenticationFragment instance) {
      AuthenticationFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      AuthenticationFragment_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    private BottomNavAccountFragment injectBottomNavAccountFragment2(BottomNavAccountFragment instance) {
      BottomNavAccountFragment_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      BottomNavAccountFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      BottomNavAccountFragment_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      BottomNavAccountFragment_MembersInjector.injectPaymentMethodsLauncher(instance, singletonCImpl.paymentMethodsLauncherImpl());
      BottomNavAccountFragment_MembersInjector.injectPersonalInfoLauncher(instance, singletonCImpl.personalInfoLauncherImpl());
      return instance;
    }

    private BottomNavFeedSearchFragment injectBottomNavFeedSearchFragment2(
        BottomNavFeedSearchFragment instance) {
      BottomNavFeedSearchFragment_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    private com.torrovik.storefront.view.fragment.RedeemableRewardsFragment injectRedeemableRewardsFragment2(
        com.torrovik.storefront.view.fragment.RedeemableRewardsFragment instance) {
      com.torrovik.storefront.view.fragment.RedeemableRewardsFragment_MembersInjector.injectApplication(instance, (StorefrontApplication) singletonCImpl.provideAppProvider.get());
      com.torrovik.storefront.view.fragment.RedeemableRewardsFragment_MembersInjector.injectRewardDetailsLauncher(instance, singletonCImpl.rewardDetailsLauncherImpl());
      com.torrovik.storefront.view.fragment.RedeemableRewardsFragment_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      return instance;
    }

    private UserInfoPaymentFragment injectUserInfoPaymentFragment2(UserInfoPaymentFragment instance) {
      UserInfoPaymentFragment_MembersInjector.injectPaymentConfigProvider(instance, (PaymentConfigProvider) singletonCImpl.paymentConfigProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectStripeProvider(instance, (StripeProvider) singletonCImpl.provideStripeProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectAccessibilityStateProvider(instance, (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_prodReleaseProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());
      return instance;
    }

    private UserInfoPersonalFragment injectUserInfoPersonalFragment2(UserInfoPersonalFragment instance) {
      UserInfoPersonalFragment_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      UserInfoPersonalFragment_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      UserInfoPersonalFragment_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      return instance;
    }

    private BottomNavOrdersFragment injectBottomNavOrdersFragment2(BottomNavOrdersFragment instance) {
      BottomNavOrdersFragment_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      BottomNavOrdersFragment_MembersInjector.injectHomeTabLauncher(instance, new HomeTabLauncherImpl());
      BottomNavOrdersFragment_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      return instance;
    }

    private BottomNavLoyaltyFragment injectBottomNavLoyaltyFragment2(
        BottomNavLoyaltyFragment instance) {
      BottomNavLoyaltyFragment_MembersInjector.injectRedeemableRewardsSheetLauncher(instance, singletonCImpl.redeemableRewardsSheetLauncherImpl());
      BottomNavLoyaltyFragment_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      BottomNavLoyaltyFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      return instance;
    }

    private BottomNavMSSFeedFragment injectBottomNavMSSFeedFragment2(
        BottomNavMSSFeedFragment instance) {
      BottomNavMSSFeedFragment_MembersInjector.injectDispatchersProvider(instance, (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
      BottomNavMSSFeedFragment_MembersInjector.injectErrorAlertDialogLauncher(instance, (ErrorAlertDialogLauncher) singletonCImpl.provideErrorAlertDialogProvider.get());
      BottomNavMSSFeedFragment_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      BottomNavMSSFeedFragment_MembersInjector.injectPastOrdersLauncher(instance, new PastOrdersLauncherImpl());
      BottomNavMSSFeedFragment_MembersInjector.injectRewardsTabLauncher(instance, new RewardsTabLauncherImpl());
      BottomNavMSSFeedFragment_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      BottomNavMSSFeedFragment_MembersInjector.injectCheckOutPageLauncher(instance, new CheckoutLauncherImpl());
      BottomNavMSSFeedFragment_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      BottomNavMSSFeedFragment_MembersInjector.injectContactSupportLauncher(instance, new ContactSupportLauncherImpl());
      BottomNavMSSFeedFragment_MembersInjector.injectRecentItemDetailsLauncher(instance, new ItemDetailsLauncherImpl());
      BottomNavMSSFeedFragment_MembersInjector.injectRedeemableRewardsSheetLauncher(instance, singletonCImpl.redeemableRewardsSheetLauncherImpl());
      return instance;
    }

    private RewardsHowItWorksFragment injectRewardsHowItWorksFragment2(
        RewardsHowItWorksFragment instance) {
      RewardsHowItWorksFragment_MembersInjector.injectApplication(instance, (StorefrontApplication) singletonCImpl.provideAppProvider.get());
      RewardsHowItWorksFragment_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      return instance;
    }

    private GuestRewardsFragment injectGuestRewardsFragment2(GuestRewardsFragment instance) {
      GuestRewardsFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      return instance;
    }

    private RedeemRewardItemFragment injectRedeemRewardItemFragment2(
        RedeemRewardItemFragment instance) {
      // The application comes out of provideAppProvider and is cast to StorefrontApplication.
      RedeemRewardItemFragment_MembersInjector.injectApplication(instance, (StorefrontApplication) singletonCImpl.provideAppProvider.get());
      RedeemRewardItemFragment_MembersInjector.injectRewardDetailsLauncher(instance, singletonCImpl.rewardDetailsLauncherImpl());
      return instance;
    }

    /**
     * The older home tab has no injected members; its view model comes from the Hilt factory.
     */
    @Override
    public void injectBottomNavHomeFragment(
        com.torrovik.storefront.view.fragment.BottomNavHomeFragment fragment) {
    }
  }

  /**
   * fragment() must be called with a non-null Fragment before build(). Skipping it makes
   * checkBuilderRequirement throw.
   */
  private static final class FragmentCBuilder implements ConsumerApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ConsumerApp_HiltComponents.FragmentC build() {
      // Fails if fragment() was never called. Null was already rejected by the setter.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Service components hang directly off the singleton component, with no activity or retained
   * parent.
   */
  private static final class ServiceCBuilder implements ConsumerApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ConsumerApp_HiltComponents.ServiceC build() {
      // Fails if service() was never called, so ServiceCImpl is never built without a service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ServiceCImpl extends ConsumerApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectSliceFirebaseMessagingService(SliceFirebaseMessagingService service) {
      injectSliceFirebaseMessagingService2(service);
    }

    @Override
    public void injectBrazeFirebaseInstanceIdService(
        BrazeFirebaseInstanceIdService brazeFirebaseInstanceIdService) {
      injectBrazeFirebaseInstanceIdService2(brazeFirebaseInstanceIdService);
    }

    private BrazeFirebaseInstanceIdService injectBrazeFirebaseInstanceIdService2(
        BrazeFirebaseInstanceIdService instance) {
      BrazeFirebaseInstanceIdService_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void injectAccountAuthenticatorService(
        com.torrovik.storefront.service.AccountAuthenticatorService accountAuthenticatorService) {
      injectAccountAuthenticatorService2(accountAuthenticatorService);
    }

    private com.torrovik.storefront.service.AccountAuthenticatorService injectAccountAuthenticatorService2(
        com.torrovik.storefront.service.AccountAuthenticatorService instance) {
      com.torrovik.storefront.service.AccountAuthenticatorService_MembersInjector.injectMAuthenticator(instance, com.torrovik.storefront.service.SliceAccountAuthenticator_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.auth0SharedPreferences(), (com.torrovik.storefront.managers.CredentialsManager) singletonCImpl.storefrontAuth0CredentialsManagerProvider.get()));
      return instance;
    }

    /**
     * Every member of the messaging service comes from a singleton-component provider, so it
     * depends on no activity.
     */
    private SliceFirebaseMessagingService injectSliceFirebaseMessagingService2(
        SliceFirebaseMessagingService instance) {
      SliceFirebaseMessagingService_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      SliceFirebaseMessagingService_MembersInjector.injectLocalStorage(instance, (LocalStorage) singletonCImpl.provideLocalStorageProvider.get());
      SliceFirebaseMessagingService_MembersInjector.injectSupportChat(instance, (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get());
      SliceFirebaseMessagingService_MembersInjector.injectPushNotificationManager(instance, (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get());
      SliceFirebaseMessagingService_MembersInjector.injectNotificationFactory(instance, (NotificationFactory) singletonCImpl.provideNotificationFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Component scoped to the activity-retained lifetime. It is shared by every ActivityCImpl
   * created for the same retained owner.
   */
  /**
   * The two provider fields are set once in initialize() and hold DoubleCheck wrappers, so callers
   * share one instance of each per retained component.
   */
  private static final class ActivityRetainedCImpl extends ConsumerApp_HiltComponents.ActivityRetainedC {
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    Provider provideSnackbarHostStateProvider;

    /**
     * Self reference kept in a field so it can be passed to SwitchingProvider while the
     * constructor is still running.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder holder) {
      this.singletonCImpl = singletonCImpl;
      // Runs after singletonCImpl is assigned, because the providers created here are handed that
      // field; swapping the two lines would give them null.
      initialize(holder);
    }

    private void initialize(SavedStateHandleHolder holder) {
      // DoubleCheck keeps the first value it gets, so each of these two bindings is built at most
      // once per ActivityRetainedCImpl. Ids 0 and 1 choose which binding the SwitchingProvider
      // builds.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
      this.provideSnackbarHostStateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 1));
    }

    /**
     * Each call returns a new ActivityCBuilder bound to this retained component and to the
     * singleton.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on a fixed integer id instead of holding one provider class per binding. The id
     * given at construction must match a case below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          // Id 1 is not wrapped in DoubleCheck here, so each get() through this provider returns
          // whatever the factory produces on that call.
          case 1:
          return (T) SnackbarModule_ProvideSnackbarHostStateFactory.provideSnackbarHostState();
          // An id with no matching case is a wiring error, so it fails loudly instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements ConsumerApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The constructor is private, so builders are only created inside this class.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here at the setter, not later in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ConsumerApp_HiltComponents.ActivityRetainedC build() {
      // Fails if the setter was never called, so a component is never built without its holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() creates a fresh component. Instances are not reused between builds.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * A private static nested class can be built only from inside this file and keeps no reference
   * to an instance of the outer class.
   */
  /**
   * Activity-level component: it holds the singleton and activity-retained parents and builds
   * per-activity dependencies for the inject methods below. Anything it supplies is available only
   * while injecting into an activity served by this component.
   */
  // Activity-level component: injects dependencies into activities.
  /**
   * Component tied to one Activity instance. Bindings resolved through the singleton component are
   * shared. The factory methods below create new objects on every call.
   */
  private static final class ActivityCImpl extends ConsumerApp_HiltComponents.ActivityC {
    /**
     * Parent for app-wide bindings. Every `singletonCImpl.*Provider.get()` call below goes through
     * it, so all activities resolve those bindings from one source.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent whose bindings belong to the activity-retained lifetime rather than to one activity
     * instance. In Hilt this lifetime outlives activity recreation on configuration changes.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, so the fragment and view builders can receive this component as their
     * activity-level parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Holds the Activity for the life of this component. Anything built from it here carries that
     * Activity reference.
     */
    private final Activity activity;

    /**
     * Only the singleton component is kept. The retained component and the activity are accepted
     * but not stored, so nothing injected here can depend on them.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    LogInCallback logInCallback() {
      // A new callback is created on every call. The repository is taken from the singleton
      // provider and narrowed to the setter interface the callback expects.
      return new LogInCallback((AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
    }

    LogOutCallback logOutCallback() {
      return new LogOutCallback((AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
    }

    Authenticator authenticator() {
      // Each call builds its own log-in and log-out callbacks and binds the result to this
      // component's activity. Two calls return two authenticators that do not share callbacks.
      return ActivityScopeDIModule_ProvidesAuthenticator$implementation_prodReleaseFactory.providesAuthenticator$implementation_prodRelease(activity, logInCallback(), logOutCallback(), (AuthBuildersProvider) singletonCImpl.provideBuildersProvider$implementation_prodReleaseProvider.get(), (AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
    }

    ShopHomeDeepLinkManager shopHomeDeepLinkManager() {
      // ShopHomeDeepLinkManager is not cached at this level, so each caller gets its own manager.
      // Its collaborators, including the application coroutine scope, come from the singleton
      // component.
      return new ShopHomeDeepLinkManager((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.trackClickedViewMenuEventUseCase(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    InAppReviewManager inAppReviewManager() {
      // New instance per call. The preferences, review-flow use case and analytics come from
      // singleton providers.
      return new InAppReviewManager((UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (ShowReviewFlowUseCase) singletonCImpl.bindsShowReviewFlowUseCase$inappreview_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate() {
      return new LoyaltyAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase() {
      // The shop and address repositories are resolved from the singleton component. Only the use
      // case object is new per call.
      return new GetShopDeliveryAddressUseCase((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    DefaultPaymentProviderManagerFactory defaultPaymentProviderManagerFactory(
        ) {
      // Builds a fresh factory on each call from the singleton dispatchers, gateway repository and
      // Stripe provider.
      return new DefaultPaymentProviderManagerFactory((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (PaymentGatewayRepository) singletonCImpl.providePaymentGatewayRepository$repositories_releaseProvider.get(), (StripeProvider) singletonCImpl.provideStripeProvider.get());
    }

    RefreshLoyaltyUseCase refreshLoyaltyUseCase() {
      return new RefreshLoyaltyUseCase((MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());
    }

    ReviewOrderAnalyticsDelegate reviewOrderAnalyticsDelegate() {
      return new ReviewOrderAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    DisclosureFeesManager disclosureFeesManager() {
      // Reads the feature-flag manager and Gson from singleton providers. Only the
      // DisclosureFeesManager itself is new per call.
      return new DisclosureFeesManager((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());
    }

    /**
     * Each public inject method forwards to the private method of the same name ending in 2. The
     * activity type in the signature picks which one runs.
     */
    @Override
    public void injectAddressAndOrderFulfillmentActivity(
        AddressAndOrderFulfillmentActivity addressAndOrderFulfillmentActivity) {
      injectAddressAndOrderFulfillmentActivity2(addressAndOrderFulfillmentActivity);
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
      injectMapActivity2(mapActivity);
    }

    @Override
    public SystemNotificationSettingsLauncher getSystemNotificationSettingsLauncher() {
      // The launchers take no dependencies. A new instance is returned on every request.
      return new SystemNotificationSettingsLauncherImpl();
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    /**
     * The older onboarding activity has no injected members.
     */
    @Override
    public void injectOnboardingActivity(
        com.torrovik.storefront.view.onboarding.OnboardingActivity onboardingActivity) {
    }

    @Override
    public HomeLauncher getHomeLauncher() {
      return new HomeLauncherImpl();
    }

    @Override
    public OnboardingSearchLauncher getOnboardingSearchLauncher() {
      return new OnboardingSearchLauncherImpl();
    }

    @Override
    public UrlLauncher getUrlLauncher() {
      return new UrlLauncherImpl();
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {
      injectOrderDetailsActivity2(orderDetailsActivity);
    }

    @Override
    public void injectSavedAddressesActivity(SavedAddressesActivity savedAddressesActivity) {
      injectSavedAddressesActivity2(savedAddressesActivity);
    }

    @Override
    public void injectShopHomeActivity(ShopHomeActivity shopHomeActivity) {
      injectShopHomeActivity2(shopHomeActivity);
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
      injectAboutUsActivity2(aboutUsActivity);
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
      injectAccountActivity2(accountActivity);
    }

    @Override
    public void injectBundleWizardFlowActivity(BundleWizardFlowActivity bundleWizardFlowActivity) {
      injectBundleWizardFlowActivity2(bundleWizardFlowActivity);
    }

    @Override
    public void injectCartActivity(CartActivity cartActivity) {
      injectCartActivity2(cartActivity);
    }

    @Override
    public void injectFeedSearchActivity(FeedSearchActivity feedSearchActivity) {
      injectFeedSearchActivity2(feedSearchActivity);
    }

    @Override
    public void injectOldReviewOrderActivity(OldReviewOrderActivity oldReviewOrderActivity) {
      injectOldReviewOrderActivity2(oldReviewOrderActivity);
    }

    @Override
    public void injectOrderFulfillmentDetailsActivity(
        com.torrovik.storefront.view.OrderFulfillmentDetailsActivity orderFulfillmentDetailsActivity) {
      injectOrderFulfillmentDetailsActivity2(orderFulfillmentDetailsActivity);
    }

    @Override
    public void injectOrdersHistoryActivity(OrdersHistoryActivity ordersHistoryActivity) {
      injectOrdersHistoryActivity2(ordersHistoryActivity);
    }

    @Override
    public void injectPastOrderDetailsActivity(
        com.torrovik.storefront.view.PastOrderDetailsActivity pastOrderDetailsActivity) {
      injectPastOrderDetailsActivity2(pastOrderDetailsActivity);
    }

    /**
     * PastOrdersActivity has no injected members.
     */
    @Override
    public void injectPastOrdersActivity(
        com.torrovik.storefront.view.PastOrdersActivity pastOrdersActivity) {
    }

    @Override
    public void injectReviewOrderActivity(ReviewOrderActivity reviewOrderActivity) {
      injectReviewOrderActivity2(reviewOrderActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectShopDealsActivity(ShopDealsActivity shopDealsActivity) {
      injectShopDealsActivity2(shopDealsActivity);
    }

    @Override
    public void injectShopsListActivity(ShopsListActivity shopsListActivity) {
      injectShopsListActivity2(shopsListActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {
      injectSupportActivity2(supportActivity);
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity2(checkoutActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    /**
     * ItemDetailsV2Activity has no injected members.
     */
    @Override
    public void injectItemDetailsV2Activity(ItemDetailsV2Activity itemDetailsV2Activity) {
    }

    @Override
    public void injectSeeAllShopsActivity(SeeAllShopsActivity seeAllShopsActivity) {
      injectSeeAllShopsActivity2(seeAllShopsActivity);
    }

    @Override
    public void injectShopFirstAnnouncementActivity(
        ShopFirstAnnouncementActivity shopFirstAnnouncementActivity) {
      injectShopFirstAnnouncementActivity2(shopFirstAnnouncementActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The builder gets both the singleton and retained components, so view models created
      // through this factory resolve their dependencies from those two scopes. A new builder is
      // created on each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    // Maps each Hilt view model's class key to the flag its KeyModule provides.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Guava's build() throws if two entries share a key string, so the two
      // AuthenticationViewModel and the two NotificationPreferencesViewModel entries must yield
      // different lazyClassKeyName values. They come from different packages, and one of each pair
      // is written fully qualified because Java cannot import two classes with the same simple
      // name.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(53).put(AboutUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AboutUsViewModel_HiltModules.KeyModule.provide())).put(AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AccountViewModel_HiltModules.KeyModule.provide())).put(AchievementsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AchievementsDetailsViewModel_HiltModules.KeyModule.provide())).put(AddressAndOrderFulfillmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AddressAndOrderFulfillmentViewModel_HiltModules.KeyModule.provide())).put(com.torrovik.feature.account.presentation.AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(com.torrovik.feature.account.presentation.AuthenticationViewModel_HiltModules.KeyModule.provide())).put(AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AuthenticationViewModel_HiltModules.KeyModule.provide())).put(BottomNavAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(BottomNavAccountViewModel_HiltModules.KeyModule.provide())).put(BottomNavFeedSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(BottomNavFeedSearchViewModel_HiltModules.KeyModule.provide())).put(CardVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(CardVerificationViewModel_HiltModules.KeyModule.provide())).put(CartFeesDisclosureBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(CartFeesDisclosureBottomSheetViewModel_HiltModules.KeyModule.provide())).put(ConfirmAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ConfirmAddressViewModel_HiltModules.KeyModule.provide())).put(CustomerSupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(CustomerSupportViewModel_HiltModules.KeyModule.provide())).put(DeveloperSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DeveloperSettingsViewModel_HiltModules.KeyModule.provide())).put(EditAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(EditAddressViewModel_HiltModules.KeyModule.provide())).put(FeeDisclosureBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(FeeDisclosureBottomSheetViewModel_HiltModules.KeyModule.provide())).put(FeedSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(FeedSearchViewModel_HiltModules.KeyModule.provide())).put(FloatingCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(FloatingCartViewModel_HiltModules.KeyModule.provide())).put(com.torrovik.storefront.viewmodels.GuidedOrderFlowViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE).put(LandingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LandingScreenViewModel_HiltModules.KeyModule.provide())).put(LocationPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LocationPromptViewModel_HiltModules.KeyModule.provide())).put(LoyaltyInfoSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LoyaltyInfoSheetViewModel_HiltModules.KeyModule.provide())).put(LoyaltySmallCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LoyaltySmallCardViewModel_HiltModules.KeyModule.provide())).put(LoyaltyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LoyaltyViewModel_HiltModules.KeyModule.provide())).put(ManualAddressInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ManualAddressInputViewModel_HiltModules.KeyModule.provide())).put(MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MapViewModel_HiltModules.KeyModule.provide())).put(MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MenuViewModel_HiltModules.KeyModule.provide())).put(com.torrovik.feature.account.presentation.notificationpreferences.NotificationPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(com.torrovik.feature.account.presentation.notificationpreferences.NotificationPreferencesViewModel_HiltModules.KeyModule.provide())).put(NotificationPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(NotificationPreferencesViewModel_HiltModules.KeyModule.provide())).put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OnboardingViewModel_HiltModules.KeyModule.provide())).put(OrderDatePickerBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OrderDatePickerBottomSheetViewModel_HiltModules.KeyModule.provide())).put(OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OrderDetailsViewModel_HiltModules.KeyModule.provide())).put(OrderFulfillmentToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OrderFulfillmentToolbarViewModel_HiltModules.KeyModule.provide())).put(OrderInterruptionBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OrderInterruptionBottomSheetViewModel_HiltModules.KeyModule.provide())).put(OrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OrdersViewModel_HiltModules.KeyModule.provide())).put(com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE).put(com.torrovik.storefront.viewmodels.PastOrdersViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE).put(PaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PaymentMethodViewModel_HiltModules.KeyModule.provide())).put(PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PersonalInfoViewModel_HiltModules.KeyModule.provide())).put(PushNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PushNotificationViewModel_HiltModules.KeyModule.provide())).put(RecentOrderedItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(RecentOrderedItemsViewModel_HiltModules.KeyModule.provide())).put(RedeemRewardItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(RedeemRewardItemViewModel_HiltModules.KeyModule.provide())).put(ReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ReorderViewModel_HiltModules.KeyModule.provide())).put(ReviewOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ReviewOrderViewModel_HiltModules.KeyModule.provide())).put(RewardsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(RewardsDialogViewModel_HiltModules.KeyModule.provide())).put(SavedAddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SavedAddressesViewModel_HiltModules.KeyModule.provide())).put(SearchAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SearchAddressViewModel_HiltModules.KeyModule.provide())).put(SearchBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SearchBoxViewModel_HiltModules.KeyModule.provide())).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SearchViewModel_HiltModules.KeyModule.provide())).put(ShopDealsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ShopDealsViewModel_HiltModules.KeyModule.provide())).put(ShopHomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ShopHomeContentViewModel_HiltModules.KeyModule.provide())).put(ShopHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ShopHomeViewModel_HiltModules.KeyModule.provide())).put(ShopLoyaltyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ShopLoyaltyViewModel_HiltModules.KeyModule.provide())).put(ShopsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ShopsListViewModel_HiltModules.KeyModule.provide())).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SplashViewModel_HiltModules.KeyModule.provide())).put(SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SupportViewModel_HiltModules.KeyModule.provide())).put(ThankYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ThankYouViewModel_HiltModules.KeyModule.provide())).put(DiscoverFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DiscoverFeedViewModel_HiltModules.KeyModule.provide())).put(SeeAllShopsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SeeAllShopsViewModel_HiltModules.KeyModule.provide())).put(GuestRewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(GuestRewardsViewModel_HiltModules.KeyModule.provide())).put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(FeedbackViewModel_HiltModules.KeyModule.provide()))
          // The older-form HiltModules give the class name itself, which is the key.
          .put(com.torrovik.storefront.viewmodels.landing.LandingPageViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE).put(com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments.LandingScreenRebrandViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE).put(com.torrovik.feature.onboarding.presentation.screens.landing.rebranded.LandingRebrandViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
          .put(com.torrovik.storefront.viewmodels.BottomNavHomeViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
          .put(com.torrovik.storefront.viewmodels.onboarding.OnboardingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
          .put(com.torrovik.feature.inappsurvey.screens.InAppSurveyBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(com.torrovik.feature.inappsurvey.screens.InAppSurveyBottomSheetViewModel_HiltModules.KeyModule.provide()))
          .put(com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel_HiltModules.KeyModule.provide()))
          .put(com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel_HiltModules.KeyModule.provide()))
          .put(com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2ViewModel_HiltModules.KeyModule.provide()))
          // TermsOfServiceDialogViewModel's HiltModules are of the older form: its KeyModule gives
          // the class name itself, which is the key.
          .put(com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
          .put(TermsOfServiceDialogViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE).put(RewardsHowItWorksViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(RewardsHowItWorksViewModel_HiltModules.KeyModule.provide())).put(EscapeHatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(EscapeHatchViewModel_HiltModules.KeyModule.provide())).put(TransferPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(TransferPointsViewModel_HiltModules.KeyModule.provide())).put(LoyaltyShopsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LoyaltyShopsViewModel_HiltModules.KeyModule.provide())).put(MenuFeesBreakdownBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MenuFeesBreakdownBottomSheetViewModel_HiltModules.KeyModule.provide())).put(BottomNavMSSFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(BottomNavMSSFeedViewModel_HiltModules.KeyModule.provide())).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(HomeViewModel_HiltModules.KeyModule.provide())).put(BottomNavRewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(BottomNavRewardsViewModel_HiltModules.KeyModule.provide())).put(RedeemableRewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(RedeemableRewardsViewModel_HiltModules.KeyModule.provide())).build());
    }

    /**
     * View models get only the singleton and retained parents, never this activity component. That
     * keeps them from reaching a specific activity instance, which may be destroyed while the view
     * model lives on.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments are children of this activity component, so they see its bindings as well as the
     * retained and singleton ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views get the same three parents as fragments, so view-scoped code resolves against this
     * activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each inject method sets members on an already constructed activity and returns the same
     * instance. Every member is set before the method returns, so they must not be read earlier,
     * for example in a constructor.
     */
    private AddressAndOrderFulfillmentActivity injectAddressAndOrderFulfillmentActivity2(
        AddressAndOrderFulfillmentActivity instance) {
      // The address screen and the saved-addresses screen both take their intent provider from the
      // same singleton helper, so a change there affects both entry points.
      AddressAndOrderFulfillmentActivity_MembersInjector.injectNewAddressEntryIntentProvider(instance, singletonCImpl.addressEntryIntentProviderImpl());
      return instance;
    }

    private MapActivity injectMapActivity2(MapActivity instance) {
      MapActivity_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectNavigationManager(instance, (NavigationManager) singletonCImpl.sliceNavigationManagerProvider.get());
      OnboardingActivity_MembersInjector.injectNavArgsFromUriConverter(instance, singletonCImpl.navigationArgsConverter());
      // A launcher built with `new` is fresh on every injection, so no state is shared between two
      // activities or two creations of one activity.
      OnboardingActivity_MembersInjector.injectHomeLauncher(instance, new HomeLauncherImpl());
      OnboardingActivity_MembersInjector.injectOnboardingSearchLauncher(instance, new OnboardingSearchLauncherImpl());
      // The authenticator comes from this component's helper. The onboarding, shop-home and cart
      // activities all use the same helper.
      OnboardingActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      OnboardingActivity_MembersInjector.injectCartButtonDelegate(instance, (CartButtonDelegate) singletonCImpl.cartButtonDelegateImplProvider.get());
      OnboardingActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
      OrderDetailsActivity_MembersInjector.injectMapsLauncher(instance, new MapsLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectPhoneLauncher(instance, new PhoneLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectSmsLauncher(instance, new DefaultSmsLauncher());
      OrderDetailsActivity_MembersInjector.injectMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectHomeLauncher(instance, new HomeLauncherImpl());
      return instance;
    }

    private SavedAddressesActivity injectSavedAddressesActivity2(SavedAddressesActivity instance) {
      SavedAddressesActivity_MembersInjector.injectAddressEntryIntentProvider(instance, singletonCImpl.addressEntryIntentProviderImpl());
      return instance;
    }

    private ShopHomeActivity injectShopHomeActivity2(ShopHomeActivity instance) {
      ShopHomeActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      ShopHomeActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      // These helpers return a value that is built on each call, unlike the `*Provider.get()`
      // fields, which may hand back a shared instance.
      ShopHomeActivity_MembersInjector.injectRedeemableRewardsSheetLauncher(instance, singletonCImpl.redeemableRewardsSheetLauncherImpl());
      ShopHomeActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      ShopHomeActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      ShopHomeActivity_MembersInjector.injectShopsOnMapLauncher(instance, new ShopsOnMapLauncherImpl());
      // The cast is needed because the provider fields are not typed to the target. A binding of a
      // different type would throw ClassCastException here, at injection time, not at compile
      // time.
      ShopHomeActivity_MembersInjector.injectInAppMessageSetter(instance, (InAppMessageManagerRegistrar) singletonCImpl.provideBrazeInAppMessageSetterProvider.get());
      ShopHomeActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      ShopHomeActivity_MembersInjector.injectAlertDialogHandler(instance, (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get());
      ShopHomeActivity_MembersInjector.injectShopHomeDeepLinkManager(instance, shopHomeDeepLinkManager());
      ShopHomeActivity_MembersInjector.injectInAppReviewManager(instance, inAppReviewManager());
      // The snackbar state comes from the retained component, not from the singleton one. Messages
      // queued on it are therefore tied to the activity-retained lifetime, not shared app-wide.
      ShopHomeActivity_MembersInjector.injectSnackbarHostState(instance, (SnackbarHostState) activityRetainedCImpl.provideSnackbarHostStateProvider.get());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
      AboutUsActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      AboutUsActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      AboutUsActivity_MembersInjector.injectMapLauncher(instance, new MapsLauncherImpl());
      AboutUsActivity_MembersInjector.injectWebLauncher(instance, new WebPageLauncherImpl());
      return instance;
    }

    private AccountActivity injectAccountActivity2(AccountActivity instance) {
      AccountActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    private BundleWizardFlowActivity injectBundleWizardFlowActivity2(BundleWizardFlowActivity instance) {
      BundleWizardFlowActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * The cart screen and the review-order screen share many bindings: the cart repository,
     * analytics, the error tracker, the feature flags, the user repository and manager, and the
     * review-order launcher. A change to any of those providers affects both screens.
     */
    private CartActivity injectCartActivity2(CartActivity instance) {
      CartActivity_MembersInjector.injectLoyalty(instance, (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get());
      CartActivity_MembersInjector.injectToasts(instance, (LoyaltyToasts) singletonCImpl.bindLoyaltyToasts$presentation_releaseProvider.get());
      CartActivity_MembersInjector.injectShippingTypeRepository(instance, singletonCImpl.shippingTypeRepositoryImpl());
      CartActivity_MembersInjector.injectShouldShowServiceFeesUseCase(instance, singletonCImpl.shouldShowServiceFeesUseCaseImpl());
      CartActivity_MembersInjector.injectGetFeeDisclosureDataUseCase(instance, singletonCImpl.getFeeDisclosureDataUseCaseImpl());
      CartActivity_MembersInjector.injectLoyaltyAnalyticsDelegate(instance, loyaltyAnalyticsDelegate());
      CartActivity_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      // The cart manager and the cart repository come from separate providers, so they are two
      // distinct dependencies, not one object seen through two types.
      CartActivity_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      CartActivity_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      CartActivity_MembersInjector.injectPaymentDetailsCompletionUseCase(instance, singletonCImpl.paymentDetailsCompletionUseCaseImpl());
      CartActivity_MembersInjector.injectOrderInterruptionObserver(instance, (OrderInterruptionObserver) singletonCImpl.orderInterruptionObserverProvider.get());
      CartActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      CartActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      CartActivity_MembersInjector.injectGetShopDeliveryAddressUseCase(instance, getShopDeliveryAddressUseCase());
      CartActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      CartActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      CartActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
      CartActivity_MembersInjector.injectUserRepository(instance, (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      CartActivity_MembersInjector.injectUserManager(instance, (UserManager) singletonCImpl.userManagerProvider.get());
      CartActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      return instance;
    }

    private FeedSearchActivity injectFeedSearchActivity2(FeedSearchActivity instance) {
      FeedSearchActivity_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    /**
     * Heaviest injection in this component. Each provider is resolved once per activity creation,
     * so adding a dependency here adds to that activity's start-up work.
     */
    private OldReviewOrderActivity injectOldReviewOrderActivity2(OldReviewOrderActivity instance) {
      OldReviewOrderActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      OldReviewOrderActivity_MembersInjector.injectUserManager(instance, (UserManager) singletonCImpl.userManagerProvider.get());
      OldReviewOrderActivity_MembersInjector.injectUserRepository(instance, (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      OldReviewOrderActivity_MembersInjector.injectLocalStorage(instance, (LocalStorage) singletonCImpl.provideLocalStorageProvider.get());
      // Built through a helper on this activity component, not through the singleton, so each
      // injection gets the factory that this component returns.
      OldReviewOrderActivity_MembersInjector.injectPaymentProviderManagerFactory(instance, defaultPaymentProviderManagerFactory());
      OldReviewOrderActivity_MembersInjector.injectStripeProvider(instance, (StripeProvider) singletonCImpl.provideStripeProvider.get());
      // This is the fully qualified name of the ShopRepository type from the repositories module.
      // Check the package before changing the provider.
      OldReviewOrderActivity_MembersInjector.injectShopRepository(instance, (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectAddressRepository(instance, (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
      OldReviewOrderActivity_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectOrderRepository(instance, (OrderRepository) singletonCImpl.provideOrderRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectOrdersRepository(instance, (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
      OldReviewOrderActivity_MembersInjector.injectDatePickerLauncher(instance, new DatePickerLauncherImpl());
      OldReviewOrderActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      OldReviewOrderActivity_MembersInjector.injectCheckShopStatusUseCase(instance, singletonCImpl.checkShopStatusUseCase());
      OldReviewOrderActivity_MembersInjector.injectChangeShippingTypeUseCase(instance, singletonCImpl.changeShippingTypeUseCaseImpl());
      OldReviewOrderActivity_MembersInjector.injectRefreshAchievementsCollectionUseCase(instance, singletonCImpl.refreshAchievementsCollectionUseCaseImpl());
      // This uses the same provider as the cart repository above, cast to DeliveryTimeRepository.
      // The object behind that provider must implement both interfaces. If it stops implementing
      // this one, the cast throws and injection of this activity fails.
      OldReviewOrderActivity_MembersInjector.injectDeliveryTimeRepository(instance, (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectRefreshLoyaltyUseCase(instance, refreshLoyaltyUseCase());
      OldReviewOrderActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      OldReviewOrderActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      // A fresh instance is built per injection, so no logging or filtering state carries over
      // between creations of this activity.
      OldReviewOrderActivity_MembersInjector.injectLogErrorWithFilteringUseCase(instance, new LogErrorWithFilteringUseCaseImpl());
      OldReviewOrderActivity_MembersInjector.injectReviewOrderAnalyticsDelegate(instance, reviewOrderAnalyticsDelegate());
      OldReviewOrderActivity_MembersInjector.injectPromoRepository(instance, (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectSmsOptInRepository(instance, singletonCImpl.smsOptInRepository());
      OldReviewOrderActivity_MembersInjector.injectOrderOptionsRepository(instance, (OrderOptionsRepository) singletonCImpl.provideOrderOptionsRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectShippingTypeRepository(instance, singletonCImpl.shippingTypeRepositoryImpl());
      OldReviewOrderActivity_MembersInjector.injectDisclosureFeesManager(instance, disclosureFeesManager());
      OldReviewOrderActivity_MembersInjector.injectGetFeeDisclosureDataUseCase(instance, singletonCImpl.getFeeDisclosureDataUseCaseImpl());
      OldReviewOrderActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      OldReviewOrderActivity_MembersInjector.injectThirdPartyDeliveryRepository(instance, (ThirdPartyDeliveryRepository) singletonCImpl.bindThirdPartyDeliveryRepository$dataProvider.get());
      return instance;
    }

    private com.torrovik.storefront.view.OrderFulfillmentDetailsActivity injectOrderFulfillmentDetailsActivity2(
        com.torrovik.storefront.view.OrderFulfillmentDetailsActivity instance) {
      com.torrovik.storefront.view.OrderFulfillmentDetailsActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      com.torrovik.storefront.view.OrderFulfillmentDetailsActivity_MembersInjector.injectUserManager(instance, (UserManager) singletonCImpl.userManagerProvider.get());
      com.torrovik.storefront.view.OrderFulfillmentDetailsActivity_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      com.torrovik.storefront.view.OrderFulfillmentDetailsActivity_MembersInjector.injectChangeShippingTypeUseCase(instance, singletonCImpl.changeShippingTypeUseCaseImpl());
      return instance;
    }

    /**
     * This activity gets only launchers, each freshly built. It depends on no repository, so its
     * members can be set without touching any singleton provider.
     */
    private OrdersHistoryActivity injectOrdersHistoryActivity2(OrdersHistoryActivity instance) {
      OrdersHistoryActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      OrdersHistoryActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      return instance;
    }

    private com.torrovik.storefront.view.PastOrderDetailsActivity injectPastOrderDetailsActivity2(
        com.torrovik.storefront.view.PastOrderDetailsActivity instance) {
      com.torrovik.storefront.view.PastOrderDetailsActivity_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      return instance;
    }

    /**
     * The two singleton providers are read on every call, so each ShopDealsActivity instance gets
     * whatever those providers currently return.
     */
    private ShopDealsActivity injectShopDealsActivity2(ShopDealsActivity instance) {
      ShopDealsActivity_MembersInjector.injectCartButtonDelegate(instance, (CartButtonDelegate) singletonCImpl.cartButtonDelegateImplProvider.get());
      ShopDealsActivity_MembersInjector.injectDispatchersProvider(instance, (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
      return instance;
    }

    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      CheckoutActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      CheckoutActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      return instance;
    }

    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      SearchActivity_MembersInjector.injectLocationProvider(instance, (LocationProvider) singletonCImpl.provideLocationProvider.get());
      // A new launcher is built for each injection and not shared between activities.
      SearchActivity_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      SearchActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // The provider itself is passed, not its result, so SplashActivity resolves the onboarding
      // launcher lazily; ReviewOrderActivity below calls get() and receives the instance directly.
      SplashActivity_MembersInjector.injectOnboardingLauncher(instance, singletonCImpl.onboardingLauncherImplProvider);
      SplashActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      SplashActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      return instance;
    }

    private ShopsListActivity injectShopsListActivity2(ShopsListActivity instance) {
      ShopsListActivity_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, (TrackShopSearchOnboardingEventUseCase) singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectCartButtonDelegate(instance, (CartButtonDelegate) singletonCImpl.cartButtonDelegateImplProvider.get());
      HomeActivity_MembersInjector.injectDispatchersProvider(instance, (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
      HomeActivity_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      HomeActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      HomeActivity_MembersInjector.injectUserManager(instance, (UserManager) singletonCImpl.userManagerProvider.get());
      HomeActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      HomeActivity_MembersInjector.injectSupportRepository(instance, singletonCImpl.supportRepository());
      HomeActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      HomeActivity_MembersInjector.injectShopsOnMapLauncher(instance, new ShopsOnMapLauncherImpl());
      return instance;
    }

    private SeeAllShopsActivity injectSeeAllShopsActivity2(SeeAllShopsActivity instance) {
      SeeAllShopsActivity_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      return instance;
    }

    private ShopFirstAnnouncementActivity injectShopFirstAnnouncementActivity2(
        ShopFirstAnnouncementActivity instance) {
      ShopFirstAnnouncementActivity_MembersInjector.injectHomeLauncher(instance, new HomeLauncherImpl());
      return instance;
    }

    private SupportActivity injectSupportActivity2(SupportActivity instance) {
      // The chat launcher comes from a singleton-component method, while the phone launcher is
      // created fresh for each injection.
      SupportActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      SupportActivity_MembersInjector.injectPhoneLauncher(instance, new PhoneLauncherImpl());
      return instance;
    }

    /**
     * The following overrides are required by ActivityC but assign no fields, so calling them
     * leaves the activity unchanged.
     */
    @Override
    public void injectCustomerSupportActivity(CustomerSupportActivity activity) {
    }

    @Override
    public void injectEditAddressActivity(EditAddressActivity activity) {
    }

    @Override
    public void injectEditInfoActivity(EditInfoActivity activity) {
    }

    @Override
    public void injectPaymentMethodActivity(PaymentMethodActivity activity) {
    }

    @Override
    public void injectNotificationActivity(NotificationActivity activity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity activity) {
    }

    @Override
    public void injectDeveloperSettingsActivity(DeveloperSettingsActivity activity) {
    }

    @Override
    public void injectNotificationPreferencesActivity(NotificationPreferencesActivity activity) {
    }

    /**
     * This parameter is the ReviewOrderActivity in the view.review package, a different class from
     * the imported one that injectReviewOrderActivity2 fills.
     */
    @Override
    public void injectReviewOrderActivity(com.torrovik.storefront.view.review.ReviewOrderActivity activity) {
    }

    /**
     * Sets over thirty fields on the view-package ReviewOrderActivity; each provider value is cast
     * to the field's declared type, so a provider bound to an incompatible type fails here with a
     * ClassCastException.
     */
    private ReviewOrderActivity injectReviewOrderActivity2(ReviewOrderActivity instance) {
      ReviewOrderActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      ReviewOrderActivity_MembersInjector.injectUserManager(instance, (UserManager) singletonCImpl.userManagerProvider.get());
      ReviewOrderActivity_MembersInjector.injectUserRepository(instance, (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      ReviewOrderActivity_MembersInjector.injectLocalStorage(instance, (LocalStorage) singletonCImpl.provideLocalStorageProvider.get());
      // Built through a method of this component on each call, not through a singleton provider.
      ReviewOrderActivity_MembersInjector.injectPaymentProviderManagerFactory(instance, defaultPaymentProviderManagerFactory());
      ReviewOrderActivity_MembersInjector.injectStripeProvider(instance, (StripeProvider) singletonCImpl.provideStripeProvider.get());
      // The fully qualified name is used for this ShopRepository, which comes from the
      // repositories.shop package.
      ReviewOrderActivity_MembersInjector.injectShopRepository(instance, (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectAddressRepository(instance, (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
      ReviewOrderActivity_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectOrderRepository(instance, (OrderRepository) singletonCImpl.provideOrderRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectOrdersRepository(instance, (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
      // The date-picker, web-page and error-logging helpers are new objects per injection.
      ReviewOrderActivity_MembersInjector.injectDatePickerLauncher(instance, new DatePickerLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectCheckShopStatusUseCase(instance, singletonCImpl.checkShopStatusUseCase());
      ReviewOrderActivity_MembersInjector.injectChangeShippingTypeUseCase(instance, singletonCImpl.changeShippingTypeUseCaseImpl());
      ReviewOrderActivity_MembersInjector.injectRefreshAchievementsCollectionUseCase(instance, singletonCImpl.refreshAchievementsCollectionUseCaseImpl());
      // The delivery-time repository is read from the cart repository provider, so one object must
      // implement both CartRepository and DeliveryTimeRepository.
      ReviewOrderActivity_MembersInjector.injectDeliveryTimeRepository(instance, (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectRefreshLoyaltyUseCase(instance, refreshLoyaltyUseCase());
      ReviewOrderActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      ReviewOrderActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      ReviewOrderActivity_MembersInjector.injectLogErrorWithFilteringUseCase(instance, new LogErrorWithFilteringUseCaseImpl());
      ReviewOrderActivity_MembersInjector.injectReviewOrderAnalyticsDelegate(instance, reviewOrderAnalyticsDelegate());
      ReviewOrderActivity_MembersInjector.injectPromoRepository(instance, (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectSmsOptInRepository(instance, singletonCImpl.smsOptInRepository());
      ReviewOrderActivity_MembersInjector.injectOrderOptionsRepository(instance, (OrderOptionsRepository) singletonCImpl.provideOrderOptionsRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectShippingTypeRepository(instance, singletonCImpl.shippingTypeRepositoryImpl());
      ReviewOrderActivity_MembersInjector.injectDisclosureFeesManager(instance, disclosureFeesManager());
      ReviewOrderActivity_MembersInjector.injectGetFeeDisclosureDataUseCase(instance, singletonCImpl.getFeeDisclosureDataUseCaseImpl());
      // Unlike SplashActivity, this activity gets the launcher instance itself, fetched at
      // injection time.
      ReviewOrderActivity_MembersInjector.injectOnboardingLauncher(instance, (OnboardingLauncher) singletonCImpl.onboardingLauncherImplProvider.get());
      ReviewOrderActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      ReviewOrderActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
      ReviewOrderActivity_MembersInjector.injectThirdPartyDeliveryRepository(instance, (ThirdPartyDeliveryRepository) singletonCImpl.bindThirdPartyDeliveryRepository$dataProvider.get());
      return instance;
    }
    @Override
    public void injectLandingPageActivity(com.torrovik.storefront.view.LandingPageActivity landingPageActivity) {
      injectLandingPageActivity2(landingPageActivity);
    }

    private com.torrovik.storefront.view.LandingPageActivity injectLandingPageActivity2(
        com.torrovik.storefront.view.LandingPageActivity instance) {
      com.torrovik.storefront.view.LandingPageActivity_MembersInjector.injectLogInDelegate(instance, DoubleCheck.lazy(com.torrovik.providers.authentication.delegate.LogInWithSSOConnectionDelegate_Factory.create(singletonCImpl.auth0ProviderProvider, singletonCImpl.provideDispatchersProvider)));
      com.torrovik.storefront.view.LandingPageActivity_MembersInjector.injectOnboardingLauncher(instance, singletonCImpl.onboardingLauncherImplProvider);
      com.torrovik.storefront.view.LandingPageActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      return instance;
    }
    @Override
    public void injectShopMenuActivity(com.torrovik.storefront.view.ShopMenuActivity shopMenuActivity) {
      com.torrovik.storefront.view.ShopMenuActivity_MembersInjector.injectErrorAlertDialogLauncher(shopMenuActivity, (com.torrovik.feature.launchers.dialogs.ErrorAlertDialogLauncher) singletonCImpl.provideErrorAlertDialogProvider.get());
    }

    @Override
    public void injectShopFeatureActivity(com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureActivity shopFeatureActivity) {
      com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureActivity_MembersInjector.injectAboutUsLauncher(shopFeatureActivity, new com.torrovik.storefront.view.launchers.AboutUsLauncherImpl());
      com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureActivity_MembersInjector.injectDealsLauncher(shopFeatureActivity, new com.torrovik.storefront.view.launchers.ShopDealsLauncherImpl());
      com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureActivity_MembersInjector.injectItemDetailsLauncher(shopFeatureActivity, new ItemDetailsLauncherImpl());
      com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureActivity_MembersInjector.injectCartButtonDelegate(shopFeatureActivity, (CartButtonDelegate) singletonCImpl.cartButtonDelegateImplProvider.get());
      com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureActivity_MembersInjector.injectPhoneLauncher(shopFeatureActivity, new PhoneLauncherImpl());
    }

    @Override
    public void injectGuidedOrderFlowActivity(
        com.torrovik.storefront.view.GuidedOrderFlowActivity guidedOrderFlowActivity) {
      injectGuidedOrderFlowActivity2(guidedOrderFlowActivity);
    }

    @Override
    public void injectOrderTrackingDetailsActivity(
        com.torrovik.storefront.view.OrderTrackingDetailsActivity orderTrackingDetailsActivity) {
      injectOrderTrackingDetailsActivity2(orderTrackingDetailsActivity);
    }

    private com.torrovik.storefront.view.GuidedOrderFlowActivity injectGuidedOrderFlowActivity2(
        com.torrovik.storefront.view.GuidedOrderFlowActivity instance) {
      com.torrovik.storefront.view.GuidedOrderFlowActivity_MembersInjector.injectSwitchNotificationChannelUseCase(instance, singletonCImpl.switchNotificationChannelUseCase());
      com.torrovik.storefront.view.GuidedOrderFlowActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      com.torrovik.storefront.view.GuidedOrderFlowActivity_MembersInjector.injectUserInfoProvider(instance, (UserInfoProvider) singletonCImpl.userManagerProvider.get());
      com.torrovik.storefront.view.GuidedOrderFlowActivity_MembersInjector.injectOnboardingLauncher(instance, (OnboardingLauncher) singletonCImpl.onboardingLauncherImplProvider.get());
      return instance;
    }

    private com.torrovik.storefront.view.OrderTrackingDetailsActivity injectOrderTrackingDetailsActivity2(
        com.torrovik.storefront.view.OrderTrackingDetailsActivity instance) {
      com.torrovik.storefront.view.OrderTrackingDetailsActivity_MembersInjector.injectLogInDelegate(instance, DoubleCheck.lazy((javax.inject.Provider<com.torrovik.providers.authentication.delegate.LogInWithSSOConnectionDelegate>) () -> new com.torrovik.providers.authentication.delegate.LogInWithSSOConnectionDelegate((com.torrovik.storefront.managers.Auth0Provider) singletonCImpl.auth0ProviderProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get())));
      com.torrovik.storefront.view.OrderTrackingDetailsActivity_MembersInjector.injectSignUpDelegate(instance, DoubleCheck.lazy((javax.inject.Provider<com.torrovik.providers.authentication.delegate.SignUpWithSSOConnectionDelegate>) () -> new com.torrovik.providers.authentication.delegate.SignUpWithSSOConnectionDelegate((com.torrovik.storefront.managers.Auth0Provider) singletonCImpl.auth0ProviderProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get())));
      return instance;
    }

    @Override
    public void injectReviewOrderActivity(com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity reviewOrderActivity) {
      injectReviewOrderActivity3(reviewOrderActivity);
    }

    private com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity injectReviewOrderActivity3(com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity instance) {
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectUserManager(instance, (UserManager) singletonCImpl.userManagerProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectUserRepository(instance, (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectLocalStorage(instance, (LocalStorage) singletonCImpl.provideLocalStorageProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectMCreditCardPaymentManager(instance, new com.torrovik.storefront.managers.CreditCardPaymentManager((PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get(), (PaymentConfigProvider) singletonCImpl.paymentConfigProvider.get(), singletonCImpl.preferredLanguage()));
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectPaymentProviderManagerFactory(instance, defaultPaymentProviderManagerFactory());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectStripeProvider(instance, (StripeProvider) singletonCImpl.provideStripeProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectShopRepository(instance, (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectShopDomainRepository(instance, (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectUserInfoPersonalDelegate(instance, new com.torrovik.storefront.viewmodels.revieworderv2.CartUserInfoPersonalDelegate((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), singletonCImpl.cartLocalSnapshotHolder(), singletonCImpl.cartLocalRepositoryImpl()));
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectAddressRepository(instance, (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectSaveDeliveryInstructionsUseCase(instance, new com.torrovik.feature.address.data.usecases.SaveDeliveryInstructionsUseCaseImpl((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get()));
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectOrdersRepository(instance, (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectDatePickerLauncher(instance, new DatePickerLauncherImpl());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectCheckShopStatusUseCase(instance, singletonCImpl.checkShopStatusUseCase());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectChangeShippingTypeUseCase(instance, singletonCImpl.changeShippingTypeUseCaseImpl());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectRefreshAchievementsCollectionUseCase(instance, singletonCImpl.refreshAchievementsCollectionUseCaseImpl());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectDeliveryTimeRepository(instance, (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectRefreshLoyaltyUseCase(instance, refreshLoyaltyUseCase());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectLogErrorWithFilteringUseCase(instance, new LogErrorWithFilteringUseCaseImpl());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectReviewOrderAnalyticsDelegate(instance, reviewOrderAnalyticsDelegate());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectPromoRepository(instance, (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectSmsOptInRepository(instance, singletonCImpl.smsOptInRepository());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectOrderOptionsRepository(instance, (OrderOptionsRepository) singletonCImpl.provideOrderOptionsRepositoryProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectShippingTypeRepository(instance, singletonCImpl.shippingTypeRepositoryImpl());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectDisclosureFeesManager(instance, disclosureFeesManager());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectGetFeeDisclosureDataUseCase(instance, singletonCImpl.getFeeDisclosureDataUseCaseImpl());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectOnboardingLauncher(instance, (OnboardingLauncher) singletonCImpl.onboardingLauncherImplProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectThirdPartyDeliveryRepository(instance, (ThirdPartyDeliveryRepository) singletonCImpl.bindThirdPartyDeliveryRepository$dataProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectGetCartPreOrderAvailabilitiesUseCase(instance, new com.torrovik.storefront.usecases.orders.GetCartPreOrderAvailabilitiesUseCaseImpl((com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get()));
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectPreferredLanguage(instance, singletonCImpl.preferredLanguage());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectCartLocalRepository(instance, singletonCImpl.cartLocalRepositoryImpl());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectGetCurrentShopDataUseCase(instance, singletonCImpl.getCurrentShopDataUseCase());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectCartLocalSnapshotHolder(instance, singletonCImpl.cartLocalSnapshotHolder());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectSelectedPaymentMethodHolder(instance, singletonCImpl.selectedPaymentMethodHolder());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectRetrieveShopDataInteractor(instance, new RetrieveShopDataInteractor((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), getShopDeliveryAddressUseCase()));
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectSupportedTypes(instance, (SupportedTypes) singletonCImpl.provideSupportedTypesManagerProvider.get());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectValidateCartUseCase(instance, singletonCImpl.validateCartUseCase());
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_MembersInjector.injectCartV2Repository(instance, singletonCImpl.cartV2RepositoryImpl());
      return instance;
    }

    @Override
    public void injectCartV2Activity(com.torrovik.storefront.view.CartV2Activity cartV2Activity) {
      injectCartV2Activity2(cartV2Activity);
    }

    private com.torrovik.storefront.view.CartV2Activity injectCartV2Activity2(
        com.torrovik.storefront.view.CartV2Activity instance) {
      com.torrovik.storefront.view.CartV2Activity_MembersInjector.injectItemDetailsLauncher(instance, new com.torrovik.storefront.view.launchers.ItemDetailsV2LauncherImpl());
      com.torrovik.storefront.view.CartV2Activity_MembersInjector.injectReviewOrderLauncher(instance, new com.torrovik.storefront.view.launchers.ReviewOrderV2LauncherImpl());
      return instance;
    }
  }

  /**
   * Collects the activity before building an ActivityC. The activity is required; the two parent
   * components are fixed at construction.
   */
  private static final class ActivityCBuilder implements ConsumerApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with an immediate NullPointerException instead of failing
      // later at build time.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ConsumerApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called. Calling build() again reuses
      // the last activity given.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
