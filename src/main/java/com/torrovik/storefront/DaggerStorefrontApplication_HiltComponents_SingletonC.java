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
import com.torrovik.core.usecases.SwitchNotificationChannelUseCase;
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
import com.torrovik.feature.shop.presentation.usecase.GetHealthScoreLinkUseCase;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.torrovik.core.utils.decoder.Base64Utf8Decoder;
import com.torrovik.core.utils.mappers.ConsumerMenuMapper;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.feedbackv4.usecase.GetOrderFeedbackFormUseCase;
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository;
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyCardVisibilityUseCase;
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyModuleUseCase;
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
import com.torrovik.feature.shophome.navigation.NavigationHandler;
import com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSearchedMenuEventUseCase;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSelectedMenuCategoryEventUseCase;
import com.torrovik.feature.shopmenu.domain.usecases.OnDeviceSearchItemsUseCase;
import com.torrovik.feature.shopmenu.presentation.mappers.FullShopDataMapper;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.usecases.splash.TrackCompletedSplashScreenEventUseCase;
import com.torrovik.storefront.view.launchers.AboutUsLauncherImpl;
import com.torrovik.storefront.view.launchers.AddressAndOrderFulfillmentLauncherImpl;
import kotlinx.coroutines.CoroutineScope;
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
import com.torrovik.feature.shop.presentation.about.AboutUsViewModelNew_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.ui.home.ShopHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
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
import com.torrovik.feature.shop.presentation.about.AboutUsViewModelNew;
import com.torrovik.feature.shop.presentation.mappers.ShopFeesMapper;
import com.torrovik.feature.shop.presentation.mappers.ShopHoursMapper;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.honestpricing.usecases.RefreshDisclosureFeeStatesUseCase;
import com.torrovik.navigation.NavigationManager;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.providers.userinfo.UserInfoProvider;
import com.torrovik.repositories.config.ConfigRepository;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.location.LocationRepository;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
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
import com.torrovik.feature.address.data.usecases.GetAddressWithCompleteDetailsUseCaseImpl;
import com.torrovik.feature.authentication.implementation.data.TokenPreferenceImpl;
import com.torrovik.feature.authentication.implementation.data.TokenProvider;
import com.torrovik.feature.authentication.implementation.network.AuthInterceptor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;
import com.torrovik.feature.loyalty.data.mapper.EligibleShopsResponseMapper;
import com.torrovik.feature.loyalty.domain.repository.EnrollmentRepository;
import com.torrovik.feature.loyalty.domain.usecase.EnrollUserUseCase;
import com.torrovik.feature.loyalty.domain.usecase.KeepEligibleShopsRefreshedUseCase;
import com.torrovik.feature.loyalty.presentation.usecases.ObserveLoyaltyChangesDelegate;
import com.torrovik.feature.orders.data.mapper.OrderDateMapper;
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager;
import com.torrovik.managers.deeplinking.handler.DeepLinkHandlerImpl;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserImpl;
import com.torrovik.managers.deeplinking.parser.DeepLinkParserLegacyImpl;
import com.torrovik.managers.deeplinking.usecase.SaveAttributionSourceUseCase;
import com.torrovik.remote.api.address.AddressApiService;
import com.torrovik.remote.api.location.LocationApiService;
import com.torrovik.remote.api.user.UserApiService;
import com.torrovik.repositories.smsoptin.SmsOptInRepository;
import com.torrovik.shared.accessibility.di.AccessibilityDataDIModule;
import com.torrovik.shared.shipping.data.repository.ShippingTypeRepositoryImpl;
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource;
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore;
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource;
import com.torrovik.storefront.broadcastReceiver.StorefrontAlertReceiver;
import com.torrovik.storefront.di.ApiServiceModule_AddressApiServiceFactory;
import com.torrovik.storefront.di.ApiServiceModule_ProvideLocationApiServiceFactory;
import com.torrovik.storefront.di.ApiServiceModule_ProvideUserApiServiceFactory;
import com.torrovik.storefront.di.ApplicationModule_ProvideResourcesFactory;
import com.torrovik.storefront.di.DataModule_ProvideAttributionSourceLocalDataStoreFactory;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory;
import com.torrovik.storefront.di.UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory;
import com.torrovik.storefront.managers.StorefrontAlertDialogDelegate;
import com.torrovik.storefront.usecases.loyalty.RefreshAchievementsCollectionUseCaseImpl;
import com.torrovik.storefront.usecases.smsoptin.GetSmsOptInStatusUseCase;
import com.torrovik.storefront.usecases.user.ApplyNewUserDataUseCase;
import com.torrovik.storefront.util.preferences.AnalyticSessionController;
import com.torrovik.utils.logger.core.LogInfoSetter;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import retrofit2.Retrofit;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.gson.Gson;
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.core.utils.serialization.SerializationUtils;
import com.torrovik.feature.address.data.usecases.IsShopOutOfPickupZoneUseCaseImpl;
import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase;
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase;
import com.torrovik.feature.address.domain.usecases.fulladdress.FullAddressInteractor;
import com.torrovik.feature.address.domain.usecases.locationname.GetLocationNameByLatLngUseCase;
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
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncherImpl;
import com.torrovik.feature.mssfeed.analytics.TrackShopCardEventUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetDeliveryAddressUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetScheduleHoursUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopUseCase;
import com.torrovik.feature.reordering.domain.usecases.GetShopWithScheduleAndDeliveryAddressUseCase;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCaseImpl;
import com.torrovik.navigation.utils.NavigationArgsConverter;
import com.torrovik.remote.api.ActivitiesApi;
import com.torrovik.repositories.activities.ActivitiesRepository;
import com.torrovik.repositories.cart.CartButtonUseCase;
import com.torrovik.repositories.shippingtype.ShippingTypeRepository;
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository;
import com.torrovik.storage.local.servicefees.ServiceFeesDataSource;
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.orderconfirmation.OrderConfirmationDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.ordertracking.OrderTrackingDataProcessor;
import com.torrovik.storefront.di.ApiServiceModule_ProvideActivitiesApiFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory;
import com.torrovik.storefront.usecases.orders.GetOrderTimeSelectorDataUseCaseImpl;
import com.torrovik.storefront.usecases.payment.PaymentDetailsCompletionUseCaseImpl;
import com.torrovik.storefront.usecases.shipping.ChangeShippingTypeUseCaseImpl;
import com.torrovik.storefront.util.schedule.ShopWorkingHours;
import com.torrovik.storefront.view.launchers.AddressEntryIntentProviderImpl;
import com.torrovik.storefront.view.launchers.ContactSupportLauncherImpl;
import com.torrovik.storefront.view.launchers.PaymentMethodsLauncherImpl;
import com.torrovik.storefront.view.launchers.PersonalInfoLauncherImpl;
import com.torrovik.storefront.view.launchers.ReviewOrderLauncherImpl;
import com.torrovik.storefront.view.launchers.RewardDetailsLauncherImpl;
import com.torrovik.storefront.view.launchers.SalesforceChatLauncherImpl;
import com.torrovik.storefront.view.launchers.ShopMenuLauncherImpl;
import com.torrovik.storefront.view.launchers.SupportLauncherImpl;
import android.view.accessibility.AccessibilityManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.torrovik.core.application.CartManagerDependencyProvider;
import com.torrovik.core.usecases.GetProductDescriptionUseCaseImpl;
import com.torrovik.core.usecases.cart.IsCartReadyForShopUseCaseImpl;
import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCaseImpl;
import com.torrovik.feature.address.domain.usecases.saveAddressRemote.SaveNewAddressRemotelyUseCaseImpl;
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
import com.torrovik.managers.videomanager.VideoManager;
import com.torrovik.managers.videomanager.di.VideoManagerModule_ProvideMediaSourceFactoryFactory;
import com.torrovik.managers.videomanager.di.VideoManagerModule_ProvideVideoManagerFactory;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerBuilder;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerVideoManager;
import com.torrovik.shared.accessibility.di.AccessibilityDIObject_ProvideAccessibilityManagerFactory;
import com.torrovik.shared.accessibility.di.AccessibilityDataDIModule_ProvideAccessibilityProvider$data_releaseFactory;
import com.torrovik.shared.accessibility.domain.provider.AccessibilityProvider;
import com.torrovik.storefront.delegates.dialog.ClearCartDialogDelegateImpl;
import com.torrovik.storefront.di.ApplicationModule_ProvideCartManagerFromInterfaceFactory;
import com.torrovik.storefront.usecases.address.SaveOrderAddressUseCaseImpl;
import com.torrovik.storefront.usecases.address.SetCartAddressUseCaseImpl;
import com.torrovik.storefront.usecases.orders.GetAnyOrderTimeSelectorDataUseCaseImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import com.google.common.collect.ImmutableSet;
import com.torrovik.addressmanagement.util.ScheduledTimeRestarter;
import com.torrovik.feature.authentication.domain.worker.AuthCallbackListener;
import com.torrovik.feature.orders.presentation.worker.OrdersManager;
import com.torrovik.feature.orders.presentation.worker.WorkManagerDelegate;
import com.torrovik.feature.shophome.presentation.manager.ConsumerShopManager;
import com.torrovik.managers.appstate.AppState;
import com.torrovik.managers.deeplinking.DeepLinksStarter;
import com.torrovik.storefront.managers.PaymentConfigProvider;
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
import com.torrovik.feature.address.data.local.address.CurrentAddressDataSource;
import com.torrovik.feature.address.data.local.address.CurrentAddressSharedPreferences;
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSource;
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSourceImpl;
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSource;
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSourceImpl;
import com.torrovik.feature.address.data.repository.AddressRepositoryImpl;
import com.torrovik.feature.authentication.implementation.data.AuthRepositoryImpl;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuth0$implementation_releaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuthPreferences$implementation_releaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideAuthenticationApiClient$implementation_releaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideCredentialsManager$implementation_releaseFactory;
import com.torrovik.feature.authentication.implementation.di.ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_releaseFactory;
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
import com.torrovik.feature.loyalty.domain.LoyaltyToasts;
import com.torrovik.feature.loyalty.presentation.LoyaltyImpl;
import com.torrovik.feature.loyalty.presentation.LoyaltyToastsImpl;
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
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository;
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
import com.torrovik.storefront.managers.AuthCallbacksHandler;
import com.torrovik.storefront.usecases.address.RequestCurrentAddressUseCaseImpl;
import com.torrovik.storefront.usecases.onboarding.AddViewedShopUseCaseImpl;
import com.torrovik.storefront.usecases.smsoptin.SmsOptInController;
import com.torrovik.storefront.util.providers.BuildConfigVersionProvider;
import com.torrovik.storefront.view.launchers.CartLauncherImpl;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import com.welsavik.feature.inappreview.usecase.ShowReviewFlowUseCaseImpl;
import com.torrovik.core.ui.cart.CartButtonDelegateImpl;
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
import com.torrovik.feature.reordering.data.di.ReorderingModule_ProvideReorderingApiService$data_releaseFactory;
import com.torrovik.feature.reordering.data.remote.ReorderingApiService;
import com.torrovik.feature.reordering.data.repository.ReorderingRepositoryImpl;
import com.torrovik.feature.shopmenu.data.api.ShopMenuApiService;
import com.torrovik.feature.shopmenu.data.di.ShopMenuDataDIObject_ProvideShopMenuApiService$dataFactory;
import com.torrovik.feature.shopmenu.data.repository.MenuDataInMemoryDataSource;
import com.torrovik.feature.shopmenu.data.repository.ShopMenuRepositoryImpl;
import com.torrovik.managers.honestpricing.usecases.RefreshDisclosureFeeStatesUseCaseImpl;
import com.torrovik.navigation.SliceNavigationManager;
import com.torrovik.repositories.promocode.PromoRepository;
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
import com.torrovik.storefront.di.ImageLoaderModule_ProvideExternalImageLoaderFactory;
import com.torrovik.storefront.di.PackageNameModule_ProvidePackageNameFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvidePromoRepositoryFactory;
import com.torrovik.storefront.di.RepositoriesProvidersModule_ProvideShippingTypeRepositoryFactory;
import com.torrovik.storefront.usecases.magiccart.FillOrderFromMagicCartUseCaseV1;
import com.torrovik.storefront.usecases.onboarding.ShouldChooseCurrentShopUseCaseImpl;
import com.torrovik.storefront.usecases.onboarding.TrackShopSearchOnboardingEventUseCaseImpl;
import com.torrovik.storefront.util.accessibility.AccessibilityStateProviderImpl;
import com.torrovik.storefront.viewmodels.util.TooltipHandlerImpl;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.torrovik.feature.account.presentation.AccountFragment;
import com.torrovik.feature.account.presentation.AccountFragment_MembersInjector;
import com.torrovik.storefront.service.notification.NotificationFactory;
import com.torrovik.storefront.service.notification.SliceFirebaseMessagingService;
import com.torrovik.storefront.service.notification.SliceFirebaseMessagingService_MembersInjector;
import com.torrovik.storefront.view.CardVerificationDialogFragment;
import com.torrovik.storefront.view.CardVerificationDialogFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.AuthenticationFragment;
import com.torrovik.storefront.view.fragment.AuthenticationFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.BottomNavAccountFragment;
import com.torrovik.storefront.view.fragment.BottomNavAccountFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.BottomNavFeedSearchFragment;
import com.torrovik.storefront.view.fragment.BottomNavFeedSearchFragment_MembersInjector;
import com.torrovik.storefront.view.launchers.AlterResponseLauncherImpl;
import com.torrovik.storefront.view.launchers.NotificationPreferencesLauncherImpl;
import com.torrovik.storefront.view.launchers.OrderHistoryLauncherImpl;
import com.torrovik.storefront.view.launchers.SavedAddressesLauncherImpl;
import com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment;
import com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment_MembersInjector;
import com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment;
import com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment_MembersInjector;
import com.torrovik.storefront.widget.RedeemRewardItemFragment;
import com.torrovik.storefront.widget.RedeemRewardItemFragment_MembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import com.welsavik.feature.inappreview.InAppReviewManager;
import com.welsavik.feature.inappreview.usecase.ShowReviewFlowUseCase;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.authentication.implementation.auth0.AuthBuildersProvider;
import com.torrovik.feature.authentication.implementation.auth0.LogInCallback;
import com.torrovik.feature.authentication.implementation.auth0.LogOutCallback;
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter;
import com.torrovik.feature.authentication.implementation.di.ActivityScopeDIModule_ProvidesAuthenticator$implementation_releaseFactory;
import com.torrovik.feature.launchers.HomeLauncher;
import com.torrovik.feature.launchers.OnboardingSearchLauncher;
import com.torrovik.feature.launchers.SystemNotificationSettingsLauncher;
import com.torrovik.feature.map.presentation.MapActivity;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity;
import com.torrovik.feature.utils.UrlLauncher;
import com.torrovik.managers.honestpricing.DisclosureFeesManager;
import com.torrovik.paymentprovider.factory.DefaultPaymentProviderManagerFactory;
import com.torrovik.savedaddresses.ui.SavedAddressesActivity;
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate;
import com.torrovik.storefront.deeplinks.ShopHomeDeepLinkManager;
import com.torrovik.storefront.ui.home.ShopHomeActivity;
import com.torrovik.storefront.view.AboutUsActivity;
import com.torrovik.storefront.view.AccountActivity;
import com.torrovik.storefront.view.BundleWizardFlowActivity;
import com.torrovik.storefront.view.CartActivity;
import com.torrovik.storefront.view.FeedSearchActivity;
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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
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
import com.torrovik.feature.shop.presentation.about.AboutUsViewModelNew_HiltModules;
import com.torrovik.feature.shop.presentation.about.AboutUsViewModelNew_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel_HiltModules;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel_HiltModules;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel_HiltModules;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel_HiltModules;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel_HiltModules;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel_HiltModules;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel_HiltModules;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.ui.home.ShopHomeViewModel_HiltModules;
import com.torrovik.storefront.ui.home.ShopHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel_HiltModules;
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torrovik.storefront.viewmodels.AboutUsViewModel_HiltModules;
import com.torrovik.storefront.viewmodels.AboutUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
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
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity_MembersInjector;
import com.torrovik.feature.map.presentation.MapActivity_MembersInjector;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity_MembersInjector;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity_MembersInjector;
import com.torrovik.savedaddresses.ui.SavedAddressesActivity_MembersInjector;
import com.torrovik.storefront.ui.home.ShopHomeActivity_MembersInjector;
import com.torrovik.storefront.view.AboutUsActivity_MembersInjector;
import com.torrovik.storefront.view.AccountActivity_MembersInjector;
import com.torrovik.storefront.view.BundleWizardFlowActivity_MembersInjector;
import com.torrovik.storefront.view.CartActivity_MembersInjector;
import com.torrovik.storefront.view.FeedSearchActivity_MembersInjector;
import com.torrovik.storefront.view.OrdersHistoryActivity_MembersInjector;
import com.torrovik.storefront.view.ReviewOrderActivity_MembersInjector;
import com.torrovik.storefront.view.SearchActivity_MembersInjector;
import com.torrovik.storefront.view.ShopDealsActivity_MembersInjector;
import com.torrovik.storefront.view.launchers.MapsLauncherImpl;
import com.torrovik.storefront.view.launchers.OrderDetailsLauncherImpl;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import com.torrovik.editaddress.EditAddressActivity;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportActivity;
import com.torrovik.feature.account.presentation.notifications.NotificationActivity;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodActivity;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoActivity;
import com.torrovik.storefront.view.DeveloperSettingsActivity;
import com.torrovik.storefront.view.EditInfoActivity;
import com.torrovik.storefront.view.NotificationPreferencesActivity;
import com.torrovik.storefront.view.ShopsListActivity_MembersInjector;
import com.torrovik.storefront.view.SplashActivity_MembersInjector;
import com.torrovik.storefront.view.SupportActivity_MembersInjector;
import com.torrovik.storefront.view.userinfo.CheckoutActivity_MembersInjector;

// Holds the activity component's view model key map, which registers each
// view model's lazy class key and its provided flag.
/**
 * Provider fields are raw, so every get() returns Object and needs a cast; these suppressions keep
 * those casts and raw uses quiet.
 *
 * The provider fields and maps use the raw Provider type. Without the unchecked and rawtypes
 * suppressions, every put and get would raise a warning.
 *
 * Holds the component implementations as private static nested classes. Each child component gets
 * its parents as constructor arguments instead of capturing an outer instance, so a view component
 * reaches singleton bindings only through the singletonCImpl it was given.
 *
 * Dagger singleton component for the storefront application. The singleton implementation's
 * constructor runs the eight initialization steps; its factory methods build the app's
 * repositories, use cases, data sources and receivers.
 *
 * Hilt singleton component for the storefront application. Its factory methods build each
 * dependency by hand in constructor argument order, so a new constructor parameter must also be
 * added at the matching call below.
 *
 * Root object graph for the application. Scoped bindings are cached in DoubleCheck fields, so they
 * live exactly as long as this instance; the plain methods below build a new object on every call.
 *
 * Holds the application-wide object graph: one Provider field per binding, filled in by the
 * initializeN steps below.
 *
 * This class holds the Hilt singleton component, and everything in it lives in the nested
 * SingletonCImpl.
 *
 * Holds the component implementations that nest under the application-wide component: an
 * activity-retained component is built from a SingletonCImpl, and activity components hang off
 * that.
 *
 * Holds the Hilt component graph for the storefront application; the activity-level component
 * lives inside it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  // The constructor is private, so builder() is the only entry point.
  private DaggerStorefrontApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the one runtime input (the View) for a view component nested under a fragment. The
  // parent components come in through the constructor.
  private static final class ViewWithFragmentCBuilder implements StorefrontApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The three parent components are held only so build() can hand them to the child. The builder
     * owns none of them.
     */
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
      // A null View is rejected here, on the setter, instead of surfacing later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StorefrontApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called. A component without its View
      // cannot be built.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewWithFragmentCImpl extends StorefrontApplication_HiltComponents.ViewWithFragmentC {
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

  /*
   * View model component implementation: builds use cases, mappers and delegates
   * for the storefront screens from the singleton component's providers.
   */
  // This component sits below the activity-retained and singleton components. It keeps a reference
  // to each so its providers can reach bindings from the wider scopes. The provider fields are
  // package-private and not final, so they can be assigned after construction. The map getters
  // read them when called, not when the component is created.
  /**
   * This is the ViewModel-level component. It carries one SavedStateHandle, and the per-ViewModel
   * helper methods called from the cases belong to it. Anything reached through singletonCImpl
   * comes from the application-wide component instead.
   */
  // One instance per ViewModel: it keeps the ViewModel's SavedStateHandle and reaches shared
  // objects through the singleton and activity-retained parents.
  private static final class ViewModelCImpl extends StorefrontApplication_HiltComponents.ViewModelC {
    /**
     * A single handle belongs to this component instance. Cases 41, 42, 50 and 51 all read this
     * same field. Every view model they create from one ViewModelCImpl therefore sees the same
     * SavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This is the parent component. Shared dependencies are read from its providers and factory
     * methods. Anything this class builds with new is created again on each call, so no instance
     * is shared between two callers.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field holds a self-reference under the same naming pattern as the enclosing components.
     * Code in this class can then pass all three levels to SwitchingProvider the same way.
     */
    /**
     * This field aliases this instance so the cases below can use the same viewModelCImpl.x()
     * calls as the switching provider and the anonymous factories. All of these reach
     * ViewModel-level bindings through that one name.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not final because the initialize methods fill them in after construction
     * starts. They stay null until the constructor returns.
     */
    Provider aboutUsViewModelProvider;

    Provider aboutUsViewModelNewProvider;

    Provider accountViewModelProvider;

    Provider achievementsDetailsViewModelProvider;

    Provider addressAndOrderFulfillmentViewModelProvider;

    Provider authenticationViewModelProvider;

    /**
     * The suffix 2 separates this field from authenticationViewModelProvider, which serves the
     * AuthenticationViewModel in the feature.account package. This one is keyed by the
     * storefront.viewmodels class of the same simple name.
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
     * Case 38 passes this Provider itself, not the result of get(). The view model therefore
     * decides when, and how often, to obtain its tracker factory. If the field is still null when
     * case 38 runs, that null is handed on unchanged.
     */
    Provider factoryProvider;

    /**
     * These three providers feed only getHiltViewModelAssistedMap. That method calls get() on each
     * one every time it runs, so each must be assigned before then.
     */
    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider feedSearchViewModelProvider;

    Provider floatingCartViewModelProvider;

    Provider landingScreenViewModelProvider;

    Provider locationPromptViewModelProvider;

    Provider loyaltyInfoSheetViewModelProvider;

    Provider loyaltySmallCardViewModelProvider;

    Provider loyaltyViewModelProvider;

    Provider manualAddressInputViewModelProvider;

    Provider mapViewModelProvider;

    Provider notificationPreferencesViewModelProvider;

    Provider onboardingViewModelProvider;

    Provider orderDatePickerBottomSheetViewModelProvider;

    Provider orderFulfillmentToolbarViewModelProvider;

    Provider orderInterruptionBottomSheetViewModelProvider;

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

    Provider shopsListViewModelProvider;

    Provider splashViewModelProvider;

    /**
     * Case 44 calls get() on this Provider each time it builds its view model. Whether that
     * returns a shared or a new SubmitFeedbackUseCase depends on how the provider is set up. The
     * switch alone does not decide it.
     */
    Provider submitFeedbackUseCaseProvider;

    Provider supportViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // savedStateHandle is stored before any initialize call, so providers set up there can
      // already read it.
      this.savedStateHandle = savedStateHandleParam;
      // The provider setup is spread over three methods run in a fixed sequence. A provider set up
      // later may depend on one set up earlier, so keep this order.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aboutUsViewModelNewProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.aboutUsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accountViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.achievementsDetailsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addressAndOrderFulfillmentViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.authenticationViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.authenticationViewModelProvider2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bottomNavAccountViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.bottomNavFeedSearchViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cardVerificationViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cartFeesDisclosureBottomSheetViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.confirmAddressViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.customerSupportViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.developerSettingsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editAddressViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.feedSearchViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.floatingCartViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.landingScreenViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.locationPromptViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loyaltyInfoSheetViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.loyaltySmallCardViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.loyaltyViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.manualAddressInputViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.mapViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.notificationPreferencesViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.onboardingViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.orderDatePickerBottomSheetViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.orderFulfillmentToolbarViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.orderInterruptionBottomSheetViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.paymentMethodViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.personalInfoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.pushNotificationViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.recentOrderedItemsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.redeemRewardItemViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.reorderViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.reviewOrderViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.rewardsDialogViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.savedAddressesViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.factoryProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.searchAddressViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.searchBoxViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.searchViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.shopDealsViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.shopHomeContentViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.submitFeedbackUseCaseProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.shopHomeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.shopsListViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.splashViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.supportViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.factoryProvider2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.factoryProvider3 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.factoryProvider4 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
    }

    /**
     * Each factory method below builds a new object on every call. Only what it gets from a
     * singleton provider comes through that shared provider.
     */
    GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase() {
      // The cast is needed because the raw provider returns Object. If the binding has the wrong
      // type, this fails with ClassCastException when called, not when the component is built.
      return new GetShopDeliveryAddressUseCase((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    RetrieveShopDataInteractor retrieveShopDataInteractor() {
      // Calls getShopDeliveryAddressUseCase() again, so the interactor gets its own new
      // delivery-address use case. Both still read ShopRepository from the same singleton
      // provider.
      return new RetrieveShopDataInteractor((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), getShopDeliveryAddressUseCase());
    }

    GetHealthScoreLinkUseCase getHealthScoreLinkUseCase() {
      return new GetHealthScoreLinkUseCase((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
    }

    ShopDetailsMapper shopDetailsMapper() {
      // shouldShowServiceFeesUseCaseImpl() is a method call on the singleton, not a provider
      // lookup, so it may give back a new object each time.
      return new ShopDetailsMapper(singletonCImpl.shouldShowServiceFeesUseCaseImpl(), getHealthScoreLinkUseCase());
    }

    GetAchievementUseCase getAchievementUseCase() {
      return new GetAchievementUseCase((AchievementsRepository) singletonCImpl.bindAchievementsRepository$dataProvider.get());
    }

    LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate() {
      // Loyalty, Analytics and the error-tracking use case all come from singleton-level
      // providers.
      return new LoyaltyAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    ChangeSelectedAddressUseCase changeSelectedAddressUseCase() {
      // The same userManagerProvider entry serves as the AddressesDependencyProvider here. The
      // cart dependency comes from a factory method, not a stored provider.
      return new ChangeSelectedAddressUseCase((AddressesDependencyProvider) singletonCImpl.userManagerProvider.get(), singletonCImpl.cartManagerDependencyProvider(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
    }

    TrackFeedLoadingExceptionUseCase trackFeedLoadingExceptionUseCase() {
      return new TrackFeedLoadingExceptionUseCase(singletonCImpl.resources(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    IdentifyMarketMetricsRxUseCase identifyMarketMetricsRxUseCase() {
      return new IdentifyMarketMetricsRxUseCase((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    TrackOnViewedMSSWithLoyaltySummaryRxUseCase trackOnViewedMSSWithLoyaltySummaryRxUseCase(
        ) {
      return new TrackOnViewedMSSWithLoyaltySummaryRxUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackViewedShopCollectionUseCase trackViewedShopCollectionUseCase() {
      return new TrackViewedShopCollectionUseCase(singletonCImpl.shippingTypeRepositoryImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    SaveNewAddressAndSetForCart saveNewAddressAndSetForCart() {
      return new SaveNewAddressAndSetForCart((AutoCompleteAddressManager) singletonCImpl.bindAutoCompleteAddressManager$domainProvider.get(), singletonCImpl.saveNewAddressRemotelyUseCaseImpl(), singletonCImpl.saveAddressLocallyUseCaseImpl(), singletonCImpl.setCartAddressUseCaseImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    /**
     * Returns the factory rather than a ConnectionStateDelegate. The factory only captures the
     * connectivity provider.
     */
    ConnectionStateDelegate.Factory connectionStateDelegateFactory() {
      return new ConnectionStateDelegate.Factory((ConnectivityStateProvider) singletonCImpl.provideConnectivityStateProvider.get());
    }

    ModifyAddressUseCase modifyAddressUseCase() {
      // Modify and delete take the same three dependencies in the same order: address repository,
      // cart repository, cart dependency provider.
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
      return new ObserveLoyaltyDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), singletonCImpl.resources(), getShopAttributesForLoyaltyUseCase());
    }

    HandleLoyaltyErrorTrackingUseCase handleLoyaltyErrorTrackingUseCase() {
      // Every call builds a fresh LoyaltyAnalyticsDelegate through loyaltyAnalyticsDelegate(). Two
      // error-tracking use cases never share a delegate.
      return new HandleLoyaltyErrorTrackingUseCase(loyaltyAnalyticsDelegate());
    }

    RefreshLoyaltyUseCase refreshLoyaltyUseCase() {
      return new RefreshLoyaltyUseCase((MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());
    }

    TrackViewedMapScreenEventUseCase trackViewedMapScreenEventUseCase() {
      // Viewed-map tracking also takes the shipping type repository. Dismissed-map tracking below
      // takes only analytics and location.
      return new TrackViewedMapScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackDismissedMapScreenEventUseCase trackDismissedMapScreenEventUseCase() {
      return new TrackDismissedMapScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get());
    }

    SwitchNotificationChannelUseCase switchNotificationChannelUseCase() {
      return new SwitchNotificationChannelUseCase((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), singletonCImpl.reportAppSettingsUseCase());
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

    UpdateShoppingCartUseCase updateShoppingCartUseCase() {
      // Fully qualified because the imported ShopRepository is the feature.shop.domain type. This
      // parameter needs the repositories.shop type from a different provider, and the two are not
      // interchangeable.
      return new UpdateShoppingCartUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), new LogErrorWithFilteringUseCaseImpl());
    }

    GetShopCardInfoUseCase getShopCardInfoUseCase() {
      return new GetShopCardInfoUseCase(singletonCImpl.checkShopStatusUseCase());
    }

    RetrieveFreshShopMenuUseCase retrieveFreshShopMenuUseCase() {
      return new RetrieveFreshShopMenuUseCase((ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get());
    }

    LoyaltyModuleUseCase loyaltyModuleUseCase() {
      // The cast narrows the provider's result to the type the constructor takes. If a provider
      // yields another type, this fails with ClassCastException at runtime, not at build time. The
      // same holds for every cast provider value in this class.
      return new LoyaltyModuleUseCase(singletonCImpl.resources(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get());
    }

    NavigationHandler navigationHandler() {
      // Both launchers are built with no arguments, so this handler needs nothing from the
      // singleton component.
      return new NavigationHandler(new AddressAndOrderFulfillmentLauncherImpl(), new AboutUsLauncherImpl());
    }

    LoyaltyCardVisibilityUseCase loyaltyCardVisibilityUseCase() {
      return new LoyaltyCardVisibilityUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get());
    }

    GetOrderFeedbackFormUseCase getOrderFeedbackFormUseCase() {
      return new GetOrderFeedbackFormUseCase((SurveyRepository) singletonCImpl.bindSurveyRepository$dataProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
    }

    TrackCompletedSplashScreenEventUseCase trackCompletedSplashScreenEventUseCase() {
      // The decoder is created here with no arguments rather than taken from a provider, so each
      // use case gets its own.
      return new TrackCompletedSplashScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), new Base64Utf8Decoder());
    }

    OnDeviceSearchItemsUseCase onDeviceSearchItemsUseCase() {
      return new OnDeviceSearchItemsUseCase((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get());
    }

    MenuAnalyticsDelegate menuAnalyticsDelegate() {
      return new MenuAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl(), singletonCImpl.shouldShowServiceFeesUseCaseImpl());
    }

    TrackSearchedMenuEventUseCase trackSearchedMenuEventUseCase() {
      return new TrackSearchedMenuEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    TrackSelectedMenuCategoryEventUseCase trackSelectedMenuCategoryEventUseCase() {
      return new TrackSelectedMenuCategoryEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    /**
     * The full package name selects the shop-menu ShopDetailsMapper without an import.
     * fullShopDataMapper() builds a new one of these on each call.
     */
    com.torrovik.feature.shopmenu.presentation.mappers.ShopDetailsMapper shopDetailsMapper2() {
      return new com.torrovik.feature.shopmenu.presentation.mappers.ShopDetailsMapper(singletonCImpl.shouldShowServiceFeesUseCaseImpl());
    }

    FullShopDataMapper fullShopDataMapper() {
      return new FullShopDataMapper(shopDetailsMapper2());
    }

    OrderMapper orderMapper() {
      return new OrderMapper((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), singletonCImpl.resources(), singletonCImpl.getProductDescriptionUseCaseImpl());
    }

    OptInBannerInteractor optInBannerInteractor() {
      // switchNotificationChannelUseCase() is a method of this class, not a provider, so its
      // result is rebuilt with every interactor.
      return new OptInBannerInteractor((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), switchNotificationChannelUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    AddOrderItemUseCase addOrderItemUseCase() {
      return new AddOrderItemUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
    }

    UpdateOrderItemPricingUseCase updateOrderItemPricingUseCase() {
      // A new UpdateOrderSelectionsPricingUseCase is created for each pricing use case, so callers
      // never share one.
      return new UpdateOrderItemPricingUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), new UpdateOrderSelectionsPricingUseCase());
    }

    CopyReorderItemsUseCase copyReorderItemsUseCase() {
      // Each call builds a fresh add-item use case and a fresh pricing use case, both around the
      // same cart repository provider.
      return new CopyReorderItemsUseCase(addOrderItemUseCase(), updateOrderItemPricingUseCase());
    }

    AddBundleCouponsUseCase addBundleCouponsUseCase() {
      return new AddBundleCouponsUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), updateOrderItemPricingUseCase());
    }

    AddCategoriesAndProductsUseCase addCategoriesAndProductsUseCase() {
      return new AddCategoriesAndProductsUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
    }

    GetShopMenuCategoriesUseCase getShopMenuCategoriesUseCase() {
      // This is the repositories.shop ShopRepository, a different type from the imported
      // feature.shop.domain one used by loyaltyCardVisibilityUseCase. The full name is required,
      // because importing it as well would clash with that import.
      return new GetShopMenuCategoriesUseCase((ConsumerMenuMapper) singletonCImpl.consumerMenuMapperProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get());
    }

    GetShopDataUseCase getShopDataUseCase() {
      return new GetShopDataUseCase(singletonCImpl.getShopWithScheduleAndDeliveryAddressUseCase(), getShopMenuCategoriesUseCase());
    }

    UpdateShopDataUseCase updateShopDataUseCase() {
      // getShopDataUseCase() in turn builds getShopMenuCategoriesUseCase(), so one call creates a
      // chain of new use cases. Only the menu mapper, repositories and cart at the ends of that
      // chain come from providers.
      return new UpdateShopDataUseCase(addCategoriesAndProductsUseCase(), getShopDataUseCase(), singletonCImpl.clearCartUseCaseImpl(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
    }

    GetOrderUseCase getOrderUseCase() {
      return new GetOrderUseCase((OrderRepository) singletonCImpl.provideOrderRepositoryProvider.get());
    }

    AddRecentOrderInCartInteractor addRecentOrderInCartInteractor() {
      // Builds the whole reorder graph on every call. copyReorderItemsUseCase() and
      // addBundleCouponsUseCase() each create their own UpdateOrderItemPricingUseCase, and
      // updateShopDataUseCase() and this constructor each get a separate clearCartUseCaseImpl()
      // result, so one interactor holds two of each. Arguments are positional and must stay in the
      // constructor's order.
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
      // The ten arguments follow the constructor's positional order. Analytics is passed directly
      // and again inside each of the track use cases built here, which are all new instances. The
      // coroutine scope and the error-tracking use case come from the singleton component's
      // providers.
      return new OrdersAnalyticsDelegate((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), trackOrdersScreenViewedUseCase(), trackReorderClickedUseCase(), trackOrderClickedUseCase(), trackOrderViewedUseCase(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(), trackViewedNotificationPromptUseCase(), trackObservedOrderStatusUseCase());
    }

    @Override
    public Map<Class<?>, javax.inject.Provider> getHiltViewModelMap() {
      // Each key is a class name held as a string, and LazyClassKeyMap turns it into a Class only
      // when that entry is looked up. This keeps every listed ViewModel class from being loaded
      // just to build the map. The providers go in as they are, without get(), so a ViewModel is
      // created only when its entry is asked for. The size hint of 47 matches the number of put
      // calls; change it whenever an entry is added or removed. Guava's build() throws on a
      // duplicate key. The two AuthenticationViewModel entries come from different packages, and
      // they stay apart only because their key names differ. ImmutableMap also rejects null
      // values, so every provider field has to be assigned before this method runs. A new map is
      // built on each call.
      return LazyClassKeyMap.<javax.inject.Provider>of(ImmutableMap.<String, javax.inject.Provider>builderWithExpectedSize(47).put(AboutUsViewModelNew_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aboutUsViewModelNewProvider).put(AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aboutUsViewModelProvider).put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountViewModelProvider).put(AchievementsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, achievementsDetailsViewModelProvider).put(AddressAndOrderFulfillmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addressAndOrderFulfillmentViewModelProvider).put(com.torrovik.feature.account.presentation.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authenticationViewModelProvider).put(AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authenticationViewModelProvider2).put(BottomNavAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bottomNavAccountViewModelProvider).put(BottomNavFeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bottomNavFeedSearchViewModelProvider).put(CardVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardVerificationViewModelProvider).put(CartFeesDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cartFeesDisclosureBottomSheetViewModelProvider).put(ConfirmAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmAddressViewModelProvider).put(CustomerSupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, customerSupportViewModelProvider).put(DeveloperSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, developerSettingsViewModelProvider).put(EditAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editAddressViewModelProvider).put(FeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, feedSearchViewModelProvider).put(FloatingCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, floatingCartViewModelProvider).put(LandingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, landingScreenViewModelProvider).put(LocationPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, locationPromptViewModelProvider).put(LoyaltyInfoSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loyaltyInfoSheetViewModelProvider).put(LoyaltySmallCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loyaltySmallCardViewModelProvider).put(LoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loyaltyViewModelProvider).put(ManualAddressInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, manualAddressInputViewModelProvider).put(MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mapViewModelProvider).put(NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationPreferencesViewModelProvider).put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingViewModelProvider).put(OrderDatePickerBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderDatePickerBottomSheetViewModelProvider).put(OrderFulfillmentToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderFulfillmentToolbarViewModelProvider).put(OrderInterruptionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderInterruptionBottomSheetViewModelProvider).put(PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentMethodViewModelProvider).put(PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, personalInfoViewModelProvider).put(PushNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pushNotificationViewModelProvider).put(RecentOrderedItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, recentOrderedItemsViewModelProvider).put(RedeemRewardItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, redeemRewardItemViewModelProvider).put(ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reorderViewModelProvider).put(ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reviewOrderViewModelProvider).put(RewardsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rewardsDialogViewModelProvider).put(SavedAddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, savedAddressesViewModelProvider).put(SearchAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchAddressViewModelProvider).put(SearchBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchBoxViewModelProvider).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider).put(ShopDealsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shopDealsViewModelProvider).put(ShopHomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shopHomeContentViewModelProvider).put(ShopHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shopHomeViewModelProvider).put(ShopsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shopsListViewModelProvider).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider).put(SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, supportViewModelProvider).build());
    }

    /**
     * The key names for these three entries come from Bind_LazyMapKey classes, not the
     * Binds_LazyMapKey classes used in the main map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Unlike the map above, these values are the factory instances themselves, because get() is
      // called on each factory provider while the map is built. That is why the value type is
      // Object rather than Provider. The three keys are kept apart from the first map, so one
      // class name should appear in only one of the two.
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of(MenuViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get(), OrderDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider3.get(), OrdersViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider4.get()));
    }

    /**
     * The class is static, so it holds no hidden reference to an enclosing ViewModelCImpl. Both
     * components are kept in explicit fields instead. Every case reads its dependencies through
     * those two fields, never through an outer instance.
     */
    /**
     * One class stands in for many bindings. Instances that hold the same three components are
     * told apart only by id.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is final. A given SwitchingProvider always produces the same binding for its whole
       * life.
       */
      /**
       * This value is fixed at construction and never changes afterwards. An instance built with
       * one id always stands for the same binding.
       */
      private final int id;

      /**
       * The same singleton and activity-retained components that this ViewModel component holds
       * are passed in. They let one provider build objects that depend on any of the three scopes.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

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
   * Collaborators read through a Provider field come from that provider's get(). Every factory
   * method here returns a new object on each call, so state kept inside such an object is never
   * shared between two callers.
   */
  /**
   * Each factory method builds a new outer object on every call. Only the values read through the
   * Provider fields can be shared between calls, and that depends on how those providers were
   * created.
   */
  /**
   * Holds one Provider field per scoped binding. The fields use the raw Provider type, so every
   * get() returns Object and needs the cast seen at each use site.
   */
  /**
   * The lookup ids passed to SwitchingProvider are not in field order (30 comes before 29, and 52
   * after 53). Each number must keep pairing with its own binding; renumbering one entry points
   * its field at a different object.
   */
  /**
   * This is the application-wide component. Each raw Provider field serves one binding, and
   * callers cast what get() returns to that binding's type. SwitchingProvider reaches other
   * bindings through these fields rather than building them inline.
   */
  /**
   * The application-wide component. The service, fragment and view components below keep a
   * reference to it and read shared providers through it.
   */
  /**
   * Root component. The module instances are fixed at construction. The Provider fields are
   * package-private and raw so the nested components can read them directly, which is why every
   * get() result is cast where it is used.
   */
  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {
    /**
     * Module instances are passed to the static provide methods, which call into the module's own
     * methods.
     */
    private final RepositoriesProvidersModule repositoriesProvidersModule;

    private final DispatchersModule dispatchersModule;

    private final ApiServiceModule apiServiceModule;

    private final AddressDataModule addressDataModule;

    private final CoroutineScopesModule coroutineScopesModule;

    private final UseCasesModule useCasesModule;

    /**
     * These module instances are kept because their provide methods take the module as an
     * argument. That covers the context factory and the repositories, dispatchers and coroutine
     * scope factories in the switch.
     */
    /**
     * Module instances are final and passed to factory methods that take the module as an
     * argument, such as cases 110, 113 and 139.
     */
    private final ApplicationContextModule applicationContextModule;

    private final LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    /**
     * This module shares its simple name with com.torrovik.storefront.di.ApiServiceModule, so it
     * is named in full and stored with a numeric suffix. The two types differ, so mixing them up
     * fails to compile.
     */
    /**
     * Two modules share the simple name ApiServiceModule; this one is the map feature's, and the
     * suffix keeps it apart from com.torrovik.storefront.di.ApiServiceModule, which is only an
     * initialize parameter.
     */
    /**
     * Held under a fully qualified type because its simple name, ApiServiceModule, is already
     * taken by the storefront module imported above.
     */
    private final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private final NotificationsDataModule notificationsDataModule;

    /**
     * Passed to each SwitchingProvider so it can reach back into this component's fields and
     * factory methods when it is first asked for a value.
     */
    /**
     * Every SwitchingProvider gets this reference so it can read sibling Provider fields when
     * get() is first called, not while these fields are being assigned.
     */
    /**
     * This holds the component's own reference so the initializers and builders can pass it on to
     * providers and child builders.
     */
    /**
     * This self reference has the same name SwitchingProvider uses. Code here and code in the
     * switch can therefore both read fields as singletonCImpl.x.
     */
    /**
     * Self-reference, so nested code can reach the component through a field with the same name as
     * in SwitchingProvider.
     */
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

    /**
     * These Provider fields are not final and are raw. They can be assigned after this object
     * exists, because SwitchingProvider reads them only when get() is called. A field still null
     * at that point throws NullPointerException. Every get() result is an Object and must be cast
     * at the use site.
     */
    Provider actionDataProcessorProvider;

    Provider addViewedShopUseCaseImplProvider;

    Provider addressRemoteDataSourceImplProvider;

    /**
     * These Provider fields are raw, so get() returns Object and every read below is cast. A wrong
     * type fails with ClassCastException at the call, not at build time. The fields must be
     * assigned before any factory method runs, or the first get() throws NullPointerException.
     */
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

    private final AccessibilityDataDIModule accessibilityDataDIModule;

    private final ImageLoaderModule imageLoaderModule;

    /**
     * Parameters are ordered by simple module class name, not by the order of the fields assigned
     * below. All twelve are forwarded unchanged to every initialize step.
     */
    SingletonCImpl(AccessibilityDataDIModule accessibilityDataDIModuleParam,
        AddressDataModule addressDataModuleParam,
        ApiServiceModule apiServiceModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        CoroutineScopesModule coroutineScopesModuleParam,
        DispatchersModule dispatchersModuleParam,
        ImageLoaderModule imageLoaderModuleParam,
        LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam,
        com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2Param,
        NotificationsDataModule notificationsDataModuleParam,
        RepositoriesProvidersModule repositoriesProvidersModuleParam,
        UseCasesModule useCasesModuleParam) {
      // Only some module references are read again after construction. addressDataModule,
      // apiServiceModule, applicationContextModule, repositoriesProvidersModule and useCasesModule
      // are passed to module factory functions below.
      this.accessibilityDataDIModule = accessibilityDataDIModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoriesProvidersModule = repositoriesProvidersModuleParam;
      this.addressDataModule = addressDataModuleParam;
      this.locationPermissionPreferencesModule = locationPermissionPreferencesModuleParam;
      this.notificationsDataModule = notificationsDataModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.useCasesModule = useCasesModuleParam;
      this.imageLoaderModule = imageLoaderModuleParam;
      this.apiServiceModule2 = apiServiceModule2Param;
      this.coroutineScopesModule = coroutineScopesModuleParam;
      this.dispatchersModule = dispatchersModuleParam;

      // The factory methods below call get() on the Provider fields, and this constructor body
      // never assigns them. Nothing may call a factory method until initialize through initialize8
      // have run. The steps run in this order, so keep it unless you know which providers each
      // step reads.
      initialize(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize2(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize3(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize4(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize5(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize6(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize7(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
      initialize8(accessibilityDataDIModuleParam, addressDataModuleParam, apiServiceModuleParam, applicationContextModuleParam, coroutineScopesModuleParam, dispatchersModuleParam, imageLoaderModuleParam, locationPermissionPreferencesModuleParam, apiServiceModule2Param, notificationsDataModuleParam, repositoriesProvidersModuleParam, useCasesModuleParam);
    }

    /**
     * Each call builds a separate repository around the shared data source. For example,
     * eligibleShopsResponseMapper and keepEligibleShopsRefreshedUseCase each hold their own
     * instance.
     */
    ShippingTypeRepositoryImpl shippingTypeRepositoryImpl() {
      return new ShippingTypeRepositoryImpl((ShippingTypeDataSource) provideShippingTypeDataSourceProvider.get());
    }

    /**
     * The token preference, the attribution source store and the deep-link analytics manager all
     * read the same SharedPreferences provider. Keys written by one are visible to the others.
     */
    TokenPreferenceImpl tokenPreferenceImpl() {
      return new TokenPreferenceImpl((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    /**
     * The same provider is read twice and cast to two interfaces. Whatever it yields must
     * implement both AuthRepository and TokenProvider, or the second cast throws
     * ClassCastException. Whether both calls return one object depends on how the provider is
     * built, not on this method.
     */
    AuthInterceptor authInterceptor() {
      return new AuthInterceptor(
          (AuthRepository) authRepositoryImplProvider.get(),
          (TokenProvider) authRepositoryImplProvider.get()
          );
    }

    AddressApiService addressApiService() {
      // The address, location and user API services and the SMS opt-in repository are all built
      // from the same core Retrofit provider. Each call goes through the module method again.
      return ApiServiceModule_AddressApiServiceFactory.addressApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    LocationApiService locationApiService() {
      return ApiServiceModule_ProvideLocationApiServiceFactory.provideLocationApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    /**
     * The Application is routed through AddressDataModule rather than used directly. This is the
     * Context the address and location objects receive.
     */
    Context context() {
      return AddressDataModule_ProvideContextFactory.provideContext(addressDataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    FusedLocationProviderClient fusedLocationProviderClient() {
      return AddressDataModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(addressDataModule, context());
    }

    SettingsClient settingsClient() {
      return AddressDataModule_ProvideSettingsClientFactory.provideSettingsClient(addressDataModule, context());
    }

    /**
     * One data source triggers four context() calls: one here, and one each inside
     * fusedLocationProviderClient(), settingsClient() and this constructor argument. Both clients
     * are also rebuilt on every call.
     */
    FusedLocationDataSource fusedLocationDataSource() {
      return new FusedLocationDataSource(context(), fusedLocationProviderClient(), settingsClient(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    Geocoder geocoder() {
      return AddressDataModule_ProvideGeocoderFactory.provideGeocoder(addressDataModule, context());
    }

    AddressByLocationProvider addressByLocationProvider() {
      return new AddressByLocationProvider(geocoder());
    }

    EligibleShopsResponseMapper eligibleShopsResponseMapper() {
      return new EligibleShopsResponseMapper(shippingTypeRepositoryImpl());
    }

    GetAddressWithCompleteDetailsUseCaseImpl getAddressWithCompleteDetailsUseCaseImpl() {
      return new GetAddressWithCompleteDetailsUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get());
    }

    KeepEligibleShopsRefreshedUseCase keepEligibleShopsRefreshedUseCase() {
      return new KeepEligibleShopsRefreshedUseCase((AddressRepository) addressRepositoryImplProvider.get(), shippingTypeRepositoryImpl(), (EligibleShopsRepository) bindEligibleShopsRepository$dataProvider.get(), getAddressWithCompleteDetailsUseCaseImpl());
    }

    EnrollUserUseCase enrollUserUseCase() {
      return new EnrollUserUseCase((EnrollmentRepository) bindEnrollmentRepository$dataProvider.get(), (SummaryRepository) bindSummaryRepository$dataProvider.get());
    }

    UserApiService userApiService() {
      return ApiServiceModule_ProvideUserApiServiceFactory.provideUserApiService(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ObserveLoyaltyChangesDelegate observeLoyaltyChangesDelegate() {
      // The summary repository reaches this delegate twice, once directly and once inside the
      // EnrollUserUseCase built for it. Both come from bindSummaryRepository$dataProvider.
      return new ObserveLoyaltyChangesDelegate((MetaDataRepository) bindMetaDataRepository$dataProvider.get(), (SummaryRepository) bindSummaryRepository$dataProvider.get(), enrollUserUseCase(), (AuthRepository) authRepositoryImplProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get());
    }

    Resources resources() {
      // Resources come from ApplicationContextModule's Context directly, not from the
      // AddressDataModule route that context() takes.
      return ApplicationModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    com.torrovik.feature.orders.data.mapper.OrderMapper orderMapper() {
      // The mapper is named in full here. Each call also creates a new OrderDateMapper.
      return new com.torrovik.feature.orders.data.mapper.OrderMapper(new OrderDateMapper());
    }

    ApplyNewUserDataUseCase applyNewUserDataUseCase() {
      return new ApplyNewUserDataUseCase((LogInfoSetter) provideLogInfoSetterProvider.get(), (StorefrontAnalytics) storefrontAnalyticsProvider.get(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    SaveAddressUseCase saveAddressUseCase() {
      return new SaveAddressUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    ReportAppSettingsUseCase reportAppSettingsUseCase() {
      return new ReportAppSettingsUseCase((Analytics) provideAnalyticsProvider.get(), (AuthRepository) authRepositoryImplProvider.get(), (UserRepository) bindUserRepository$repositories_releaseProvider.get(), (PushNotificationManager) providePushNotificationManagerProvider.get(), (LocationProvider) provideLocationProvider.get());
    }

    RefreshAchievementsCollectionUseCaseImpl refreshAchievementsCollectionUseCaseImpl() {
      return new RefreshAchievementsCollectionUseCaseImpl((AchievementsRepository) bindAchievementsRepository$dataProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (AuthRepository) authRepositoryImplProvider.get());
    }

    ClearCartUseCaseImpl clearCartUseCaseImpl() {
      return new ClearCartUseCaseImpl((CartRepository) provideCartRepositoryProvider.get());
    }

    AnalyticSessionController analyticSessionController() {
      // A new ReportAppSettingsUseCase is built for each controller. Its repositories and managers
      // still come from the shared providers.
      return new AnalyticSessionController(reportAppSettingsUseCase());
    }

    SmsOptInRepository smsOptInRepository() {
      return RepositoriesProvidersModule_ProvideSmsOptInRepositoryFactory.provideSmsOptInRepository(repositoriesProvidersModule, (Retrofit) provideCoreRetrofitProvider.get(), (SmsOptInLocalDataSource) provideSmsOptInLocalDataSourceProvider.get());
    }

    GetSmsOptInStatusUseCase getSmsOptInStatusUseCase() {
      return new GetSmsOptInStatusUseCase(smsOptInRepository(), (Analytics) provideAnalyticsProvider.get());
    }

    AnalyticsExtractor analyticsExtractor() {
      return new AnalyticsExtractor(new Base64Utf8Decoder());
    }

    AttributionSourceLocalDataStore attributionSourceLocalDataStore() {
      return DataModule_ProvideAttributionSourceLocalDataStoreFactory.provideAttributionSourceLocalDataStore((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    SaveAttributionSourceUseCase saveAttributionSourceUseCase() {
      return UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory.provideSaveAttributionSourceUseCase(useCasesModule, (OrderRepository) provideOrderRepositoryProvider.get());
    }

    DeepLinkHandlerImpl deepLinkHandlerImpl() {
      // Both the current and the legacy parser are constructed on every call, and both go to the
      // handler.
      return new DeepLinkHandlerImpl(new DeepLinkParserImpl(), new DeepLinkParserLegacyImpl(), saveAttributionSourceUseCase(), (Analytics) provideAnalyticsProvider.get());
    }

    DeepLinkingAnalyticsManager deepLinkingAnalyticsManager() {
      // Each manager gets two Base64Utf8Decoder instances, one inside analyticsExtractor() and one
      // passed directly. It also gets a fresh DeepLinkHandlerImpl with its own parsers.
      return new DeepLinkingAnalyticsManager((Analytics) provideAnalyticsProvider.get(), analyticsExtractor(), deepLinkHandlerImpl(), (SharedPreferences) provideSharedPreferencesProvider.get(), new Base64Utf8Decoder());
    }

    StorefrontAlertReceiver storefrontAlertReceiver() {
      // The receiver takes only the alert dialog delegate, read from its provider at construction
      // time.
      return new StorefrontAlertReceiver((StorefrontAlertDialogDelegate) storefrontAlertDialogDelegateProvider.get());
    }

    GetCurrentLocationUseCase getCurrentLocationUseCase() {
      return new GetCurrentLocationUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    GetAddressByLocationNameUseCase getAddressByLocationNameUseCase() {
      return new GetAddressByLocationNameUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    GetLocationNameByLatLngUseCase getLocationNameByLatLngUseCase() {
      return new GetLocationNameByLatLngUseCase((AddressRepository) addressRepositoryImplProvider.get());
    }

    /**
     * All three use cases read the same addressRepositoryImplProvider, so they share whatever
     * repository that provider returns.
     */
    FullAddressInteractor fullAddressInteractor() {
      return new FullAddressInteractor(getCurrentLocationUseCase(), getAddressByLocationNameUseCase(), getLocationNameByLatLngUseCase());
    }

    ShopMenuLauncherImpl shopMenuLauncherImpl() {
      return new ShopMenuLauncherImpl((AddViewedShopUseCase) bindAddViewedShopUseCaseProvider.get(), (CoroutineScope) providesApplicationCoroutineScopeProvider.get());
    }

    /**
     * The key must be the fully qualified class name of the worker. HiltWorkerFactory looks up its
     * assisted factory by that name, so renaming or moving OrdersWorker without changing this
     * string leaves the worker without a factory. ImmutableMap.of throws IllegalArgumentException
     * if the same key is given twice.
     */
    Map<String, javax.inject.Provider> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return ImmutableMap.of("com.torrovik.feature.orders.presentation.worker.OrdersWorker", ordersWorker_AssistedFactoryProvider);
    }

    /**
     * Each call builds a new factory around a new map that holds the same assisted factory
     * provider.
     */
    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    TrackProductClickedEventUseCase trackProductClickedEventUseCase() {
      return new TrackProductClickedEventUseCase((Analytics) provideAnalyticsProvider.get());
    }

    CartButtonUseCase cartButtonUseCase() {
      return new CartButtonUseCase((CartRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get());
    }

    CheckShopStatusUseCase checkShopStatusUseCase() {
      return new CheckShopStatusUseCase(shippingTypeRepositoryImpl(), new IsShopOutOfPickupZoneUseCaseImpl(), (DeliveryTimeRepository) provideCartRepositoryProvider.get());
    }

    ServiceFeesDataSource serviceFeesDataSource() {
      return new ServiceFeesDataSource((SharedPreferences) provideSharedPreferencesProvider.get(), (SerializationUtils) serializationUtilsProvider.get());
    }

    ShouldShowServiceFeesUseCaseImpl shouldShowServiceFeesUseCaseImpl() {
      return new ShouldShowServiceFeesUseCaseImpl((AddressRepository) addressRepositoryImplProvider.get(), (DisclosureFeesRepository) disclosureFeesRepositoryProvider.get(), shippingTypeRepositoryImpl());
    }

    TrackShopCardEventUseCase trackShopCardEventUseCase() {
      // One call builds a new CheckShopStatusUseCase, GetCurrentLocationUseCase and
      // ShouldShowServiceFeesUseCaseImpl, and calls shippingTypeRepositoryImpl() three times: once
      // directly and once inside each of the first and third use cases.
      return new TrackShopCardEventUseCase((FeatureFlagManager) provideFeatureFlagManagerProvider.get(), checkShopStatusUseCase(), getCurrentLocationUseCase(), shouldShowServiceFeesUseCaseImpl(), shippingTypeRepositoryImpl(), (Analytics) provideAnalyticsProvider.get());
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
      // The search and contact support launchers take no dependencies and are created directly.
      // The other two launchers go through their own factory methods so they get their providers.
      return new RedeemableRewardsSheetLauncherImpl(shopMenuLauncherImpl(), new SearchScreenLauncherImpl(), new ContactSupportLauncherImpl(), rewardDetailsLauncherImpl());
    }

    OrderDetailsJsonFactory orderDetailsJsonFactory() {
      return new OrderDetailsJsonFactory((Gson) provideGsonProvider.get());
    }

    OrderDetailsDataMapper orderDetailsDataMapper() {
      return new OrderDetailsDataMapper(resources());
    }

    OrderTrackingParamsExtractor orderTrackingParamsExtractor() {
      // Each extractor below gets its own Base64Utf8Decoder instance rather than a shared one.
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
      // Argument order follows the constructor. The promo-code extractor comes first and the plain
      // home extractor second. Swapping them compiles, because the types differ only if the
      // constructor says so, but it changes which extractor fills which role.
      return new HomeWithPromoFallbackParamsExtractor(homeWithPromoParamsExtractor(), homeParamsExtractor());
    }

    MenuParamsExtractor menuParamsExtractor() {
      return new MenuParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor());
    }

    MenuFallbackParamsExtractor menuFallbackParamsExtractor() {
      // The plain home extractor is passed as the second argument here as well.
      return new MenuFallbackParamsExtractor(menuParamsExtractor(), homeParamsExtractor());
    }

    MenuWithPromoCodeParamsExtractor menuWithPromoCodeParamsExtractor() {
      return new MenuWithPromoCodeParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor());
    }

    MenuWithPromoCodeFallbackParamsExtractor menuWithPromoCodeFallbackParamsExtractor() {
      // This nests two levels: the promo-code menu extractor, then the menu fallback, which itself
      // wraps the menu and home extractors. One call builds four extractors, plus the extractors
      // each of those creates.
      return new MenuWithPromoCodeFallbackParamsExtractor(menuWithPromoCodeParamsExtractor(), menuFallbackParamsExtractor());
    }

    OrderConfirmationParamsExtractor orderConfirmationParamsExtractor() {
      return new OrderConfirmationParamsExtractor(new Base64Utf8Decoder(), (Gson) provideGsonProvider.get(), analyticsExtractor(), orderDetailsDataMapper());
    }

    OrderConfirmationFallbackParamsExtractor orderConfirmationFallbackParamsExtractor() {
      return new OrderConfirmationFallbackParamsExtractor(orderConfirmationParamsExtractor(), homeParamsExtractor());
    }

    OrderTrackingDataProcessor orderTrackingDataProcessor() {
      return new OrderTrackingDataProcessor((PushNotificationManager) providePushNotificationManagerProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get());
    }

    ActivitiesApi activitiesApi() {
      return ApiServiceModule_ProvideActivitiesApiFactory.provideActivitiesApi(apiServiceModule, (Retrofit) provideCoreRetrofitProvider.get());
    }

    ActivitiesRepository activitiesRepository() {
      // Every call asks Retrofit for a new ActivitiesApi and wraps it in a new repository.
      return RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory.provideActivitiesRepository(repositoriesProvidersModule, activitiesApi());
    }

    GetShopUseCase getShopUseCase() {
      return new GetShopUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (SupportedTypes) provideSupportedTypesManagerProvider.get());
    }

    GetScheduleHoursUseCase getScheduleHoursUseCase() {
      return new GetScheduleHoursUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get());
    }

    GetDeliveryAddressUseCase getDeliveryAddressUseCase() {
      return new GetDeliveryAddressUseCase((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (AddressRepository) addressRepositoryImplProvider.get(), shippingTypeRepositoryImpl());
    }

    GetShopWithScheduleAndDeliveryAddressUseCase getShopWithScheduleAndDeliveryAddressUseCase() {
      // One call reads provideShopRepositoryProvider three times and addressRepositoryImplProvider
      // once, through the three use cases, before reading the payment gateway provider.
      return new GetShopWithScheduleAndDeliveryAddressUseCase(getShopUseCase(), getScheduleHoursUseCase(), getDeliveryAddressUseCase(), (PaymentGatewayRepository) providePaymentGatewayRepository$repositories_releaseProvider.get());
    }

    MagicCartDataProcessor magicCartDataProcessor() {
      // The Provider itself is handed over, not its value. This defers creating the magic-cart use
      // case until the processor calls get(), and lets the processor obtain it more than once.
      return new MagicCartDataProcessor(fillOrderFromMagicCartUseCaseV1Provider, (CartRepository) provideCartRepositoryProvider.get());
    }

    OrderConfirmationDataProcessor orderConfirmationDataProcessor() {
      return new OrderConfirmationDataProcessor((PushNotificationManager) providePushNotificationManagerProvider.get(), (OrderDetailsDeepLinkRepository) provideOrderDetailsDeepLinkRepositoryProvider.get());
    }

    PaymentDetailsCompletionUseCaseImpl paymentDetailsCompletionUseCaseImpl() {
      return new PaymentDetailsCompletionUseCaseImpl((UserManager) userManagerProvider.get(), (CartRepository) provideCartRepositoryProvider.get(), (DispatchersProvider) provideDispatchersProvider.get(), (OrdersRepository) bindOrdersRepository$data_releaseProvider.get());
    }

    ShopWorkingHours.Factory shopWorkingHoursFactory() {
      return new ShopWorkingHours.Factory((com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (CartManager) cartManagerProvider.get());
    }

    GetOrderTimeSelectorDataUseCaseImpl getOrderTimeSelectorDataUseCaseImpl() {
      // The working-hours factory and this use case each read the shop repository and cart manager
      // providers separately.
      return new GetOrderTimeSelectorDataUseCaseImpl(shopWorkingHoursFactory(), resources(), (com.torrovik.repositories.shop.ShopRepository) provideShopRepositoryProvider.get(), (CartManager) cartManagerProvider.get());
    }

    ChangeShippingTypeUseCaseImpl changeShippingTypeUseCaseImpl() {
      // The provider-backed ShippingTypeRepository and the value from shippingTypeRepositoryImpl()
      // are passed as separate arguments in this order. Swapping them changes which one fills each
      // constructor parameter.
      return new ChangeShippingTypeUseCaseImpl((CartManager) cartManagerProvider.get(), (ShippingTypeRepository) provideShippingTypeRepositoryProvider.get(), shippingTypeRepositoryImpl());
    }

    ReviewOrderLauncherImpl reviewOrderLauncherImpl() {
      return new ReviewOrderLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get(), (CartManager) cartManagerProvider.get());
    }

    PersonalInfoLauncherImpl personalInfoLauncherImpl() {
      return new PersonalInfoLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    PaymentMethodsLauncherImpl paymentMethodsLauncherImpl() {
      return new PaymentMethodsLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    SupportLauncherImpl supportLauncherImpl() {
      return new SupportLauncherImpl((FeatureFlagManager) provideFeatureFlagManagerProvider.get());
    }

    /**
     * Not cached. Each call looks up the AccessibilityManager again from the application context.
     */
    AccessibilityManager accessibilityManager() {
      return AccessibilityDIObject_ProvideAccessibilityManagerFactory.provideAccessibilityManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    CartManagerDependencyProvider cartManagerDependencyProvider() {
      // CartManager is cast here because the provider is raw. The returned dependency provider
      // wraps whatever instance cartManagerProvider hands out.
      return ApplicationModule_ProvideCartManagerFromInterfaceFactory.provideCartManagerFromInterface((CartManager) cartManagerProvider.get());
    }

    GetAnyOrderTimeSelectorDataUseCaseImpl getAnyOrderTimeSelectorDataUseCaseImpl() {
      return new GetAnyOrderTimeSelectorDataUseCaseImpl(resources(), (CartManager) cartManagerProvider.get());
    }

    AutoCompleteAddressRepositoryImpl autoCompleteAddressRepositoryImpl() {
      return new AutoCompleteAddressRepositoryImpl(locationApiService());
    }

    SaveNewAddressRemotelyUseCaseImpl saveNewAddressRemotelyUseCaseImpl() {
      // Shares one AddressRepository with saveAddressLocallyUseCaseImpl, because
      // addressRepositoryImplProvider is wrapped in DoubleCheck in initialize2.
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
      // Each builder gets its own MediaSource.Factory, since mediaSourceFactory() builds a fresh
      // one per call.
      return new ExoPlayerBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), mediaSourceFactory());
    }

    VideoManager<ExoPlayerState> videoManagerOfExoPlayerState() {
      return VideoManagerModule_ProvideVideoManagerFactory.provideVideoManager((ExoPlayerVideoManager) exoPlayerVideoManagerProvider.get());
    }

    /**
     * Both this method and notificationsSharedPreferencesSharedPreferences call a factory method
     * named provideOnboardingSharedPreferences, but from different modules. Keep each paired with
     * its own module instance.
     */
    SharedPreferences locationPermissionSharedPreferencesSharedPreferences() {
      return LocationPermissionPreferencesModule_ProvideOnboardingSharedPreferences$data_releaseFactory.provideOnboardingSharedPreferences$data_release(locationPermissionPreferencesModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    SearchMapApiService searchMapApiService() {
      // A new SearchMapApiService is made on each call, but all of them are built from the same
      // Retrofit, because provideCoreRetrofitProvider is DoubleCheck-wrapped.
      return ApiServiceModule_ProvideSearchMapApiService$dataFactory.provideSearchMapApiService$data(apiServiceModule2, (Retrofit) provideCoreRetrofitProvider.get());
    }

    MapShopsRemoteDataSource mapShopsRemoteDataSource() {
      return new MapShopsRemoteDataSource(searchMapApiService());
    }

    GetMapShopsUseCaseImpl getMapShopsUseCaseImpl() {
      // The shops repository comes from a cached provider, while the shipping type repository is
      // built fresh for this call.
      return new GetMapShopsUseCaseImpl((MapShopsRepository) bindMapShopsRepository$dataProvider.get(), shippingTypeRepositoryImpl());
    }

    SharedPreferences notificationsSharedPreferencesSharedPreferences() {
      return NotificationsDataModule_ProvideOnboardingSharedPreferences$data_releaseFactory.provideOnboardingSharedPreferences$data_release(notificationsDataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    // The permission provider itself is passed, not a resolved instance.
    NotificationPermissionsPreferences notificationPermissionsPreferences() {
      // The NotificationPermissionsPreferences object can then ask the provider for a value each
      // time it needs one, rather than holding a single value captured here.
      return new NotificationPermissionsPreferences(systemNotificationsPermissionProvider, notificationsSharedPreferencesSharedPreferences());
    }

    NotificationsRepositoryImpl notificationsRepositoryImpl() {
      return new NotificationsRepositoryImpl(notificationPermissionsPreferences());
    }

    SwitchNotificationChannelUseCase switchNotificationChannelUseCase() {
      return new SwitchNotificationChannelUseCase((UserRepository) bindUserRepository$repositories_releaseProvider.get(), reportAppSettingsUseCase());
    }

    GetProductDescriptionUseCaseImpl getProductDescriptionUseCaseImpl() {
      return new GetProductDescriptionUseCaseImpl(resources());
    }

    IsCartReadyForShopUseCaseImpl isCartReadyForShopUseCaseImpl() {
      return new IsCartReadyForShopUseCaseImpl((CartRepository) provideCartRepositoryProvider.get());
    }

    ClearCartDialogDelegateImpl clearCartDialogDelegateImpl() {
      // Both the readiness use case and this delegate read provideCartRepositoryProvider, which is
      // DoubleCheck-wrapped, so they see the same CartRepository instance.
      return new ClearCartDialogDelegateImpl(isCartReadyForShopUseCaseImpl(), clearCartUseCaseImpl(), (CartRepository) provideCartRepositoryProvider.get());
    }

    NotificationsPromptDelegateImpl notificationsPromptDelegateImpl() {
      return new NotificationsPromptDelegateImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (UserInfoProvider) userManagerProvider.get());
    }

    AccessibilityProvider accessibilityProvider() {
      return AccessibilityDataDIModule_ProvideAccessibilityProvider$data_releaseFactory.provideAccessibilityProvider$data_release(accessibilityDataDIModule, accessibilityManager());
    }

    SaveOrderAddressUseCaseImpl saveOrderAddressUseCaseImpl() {
      // Two AddressRepository types exist. The imported one belongs to the address feature, and
      // the one from com.torrovik.repositories.address is spelled out in full to avoid the name
      // clash.
      return new SaveOrderAddressUseCaseImpl((UserRepository) bindUserRepository$repositories_releaseProvider.get(), (com.torrovik.repositories.address.AddressRepository) provideAddressRepositoryProvider.get(), saveAddressLocallyUseCaseImpl(), (CartManager) cartManagerProvider.get(), changeShippingTypeUseCaseImpl(), (StorefrontAnalytics) storefrontAnalyticsProvider.get());
    }

    /**
     * Assigns the first group of scoped providers. Wrapping in DoubleCheck builds nothing here:
     * each binding is created on its first get() and reused after that, with the check done under
     * a lock.
     */
    private void initialize(final AccessibilityDataDIModule accessibilityDataDIModuleParam,
        final AddressDataModule addressDataModuleParam,
        final ApiServiceModule apiServiceModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutineScopesModule coroutineScopesModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final ImageLoaderModule imageLoaderModuleParam,
        final LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam,
        final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam2,
        final NotificationsDataModule notificationsDataModuleParam,
        final RepositoriesProvidersModule repositoriesProvidersModuleParam,
        final UseCasesModule useCasesModuleParam) {
      // The number passed to SwitchingProvider selects the binding and is unrelated to assignment
      // order. For example, id 1 is assigned before id 0 here. Because nothing is built until
      // get(), reordering these lines does not change construction order.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.provideShippingTypeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.provideAuthPreferences$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      this.provideAuth0$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
      this.provideAuthenticationApiClient$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
      this.provideSharedPreferencesStorage$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.provideCredentialsManager$implementation_releaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      this.provideSegmentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      this.provideSegmentWrapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
      this.provideRxPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      this.provideLocationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
      this.provideBrazeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.authRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      this.provideApiConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.provideLoggingParentSpanInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
      this.provideEventListenerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
      // The core Retrofit (id 3) is cached here. Every API service built from it, such as
      // searchMapApiService(), shares this single instance.
      this.provideCoreRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      this.provideCartStateLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
      this.serializationUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      this.provideCartLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
      this.provideMagicCartResultLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
    }

    /**
     * Continues the provider assignments. No provider should be asked for a value before both
     * initialize and initialize2 have finished, or a field it reads may still be null.
     */
    private void initialize2(final AccessibilityDataDIModule accessibilityDataDIModuleParam,
        final AddressDataModule addressDataModuleParam,
        final ApiServiceModule apiServiceModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoroutineScopesModule coroutineScopesModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final ImageLoaderModule imageLoaderModuleParam,
        final LocationPermissionPreferencesModule locationPermissionPreferencesModuleParam,
        final com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModuleParam2,
        final NotificationsDataModule notificationsDataModuleParam,
        final RepositoriesProvidersModule repositoriesProvidersModuleParam,
        final UseCasesModule useCasesModuleParam) {
      this.provideOrderOptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      // The cart repository (id 2) is assigned here, even though its id is lower than most of
      // those set in initialize. Only its first get() decides when it is built.
      this.provideCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      // Deliberately left unwrapped: a get() on this field creates a new instance every time. The
      // next line wraps the same provider in DoubleCheck, so anyone who depends on the bound data
      // source gets one shared instance.
      this.currentAddressSharedPreferencesProvider = new SwitchingProvider(singletonCImpl, 32);
      this.bindCurrentAddressDataSource$data_releaseProvider = DoubleCheck.provider(currentAddressSharedPreferencesProvider);
      // Same pattern as above. The raw field creates a new instance per call, and the bind field
      // caches one.
      this.addressRemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl, 33);
      this.bindAddressRemoteDataSource$data_releaseProvider = DoubleCheck.provider(addressRemoteDataSourceImplProvider);
      this.locationRemoteDataSourceImplProvider = new SwitchingProvider(singletonCImpl, 34);
      this.bindLocationRemoteDataSource$data_releaseProvider = DoubleCheck.provider(locationRemoteDataSourceImplProvider);
      // The address repository is cached directly. It has no separate raw field, unlike the data
      // sources above it.
      this.addressRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.provideEligibleShopsApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      // The raw implementation provider is kept alongside its cached binding. Code that reads this
      // field instead of bindEligibleShopsRepository$dataProvider gets an uncached instance each
      // time.
      this.eligibleShopsRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 35);
      this.bindEligibleShopsRepository$dataProvider = DoubleCheck.provider(eligibleShopsRepositoryImplProvider);
      this.provideMetaDataApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      this.metaDataRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 37);
      this.bindMetaDataRepository$dataProvider = DoubleCheck.provider(metaDataRepositoryImplProvider);
      this.provideSummaryApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.summaryRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 39);
      this.bindSummaryRepository$dataProvider = DoubleCheck.provider(summaryRepositoryImplProvider);
      this.provideEnrollmentApiService$dataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.enrollmentRepositoryImplProvider = new SwitchingProvider(singletonCImpl, 41);
      this.bindEnrollmentRepository$dataProvider = DoubleCheck.provider(enrollmentRepositoryImplProvider);
      // The user flow repository follows the raw-plus-cached pairing. Only
      // bindUserFlowRepository$repositories_releaseProvider returns a shared instance.
      this.sliceUserFlowRepositoryProvider = new SwitchingProvider(singletonCImpl, 44);
      this.bindUserFlowRepository$repositories_releaseProvider = DoubleCheck.provider(sliceUserFlowRepositoryProvider);
      // Stored without a DoubleCheck wrapper, so every get() on this field builds a new instance.
      this.sliceUserRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 43);
    }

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
    /**
     * One Provider class serves every binding in this component, and the id picks which object
     * get0 builds. get0 runs the constructor or provide method again on every call and keeps
     * nothing itself. Any reuse of an instance has to come from how the field holding this
     * provider is set up.
     */
    /**
     * A single provider class keyed by an int id. get() dispatches on the id, so no separate class
     * is needed for each binding.
     */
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
      /**
       * The key selects which binding get() builds. It is fixed when the provider is constructed.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The (T) casts are unchecked, and nothing here ties an id to the field its provider is
       * stored in. If the two disagree, the ClassCastException appears where the caller casts the
       * result, not in this switch. Every case reads its dependencies through singletonCImpl
       * fields, so those fields must be assigned before the first get() on any provider, or the
       * read finds null.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        switch (id) {
          case 0:
          return (T) DataModule_ProvideShippingTypeDataSourceFactory.provideShippingTypeDataSource((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          // SharedPreferences is built from the application context. Cases 0, 8, 13, 14, 23, 25,
          // 32, 45, 60, 73 and 81 all read it through this provider's field.
          case 1: // android.content.SharedPreferences
          return (T) DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.torrovik.repositories.cart.CartRepository
          return (T) RepositoriesProvidersModule_ProvideCartRepositoryFactory.provideCartRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(), (CartStateLocalDataStore) singletonCImpl.provideCartStateLocalDataStoreProvider.get(), (CartLocalDataStore) singletonCImpl.provideCartLocalDataStoreProvider.get(), (MagicCartResultLocalDataStore) singletonCImpl.provideMagicCartResultLocalDataStoreProvider.get(), (OrderOptionsRepository) singletonCImpl.provideOrderOptionsRepositoryProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          // This is the one core Retrofit. Cases 2, 36, 38, 40, 42, 48, 50, 53, 58, 63, 64, 65,
          // 70, 84, 90 and 91 are all built from it, so a change to its arguments reaches every
          // one of them. authInterceptor() is a direct method call, so it runs each time this case
          // runs.
          case 3: // retrofit2.Retrofit
          return (T) RetrofitModule_ProvideCoreRetrofitFactory.provideCoreRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authInterceptor(), (ApiConfig) singletonCImpl.provideApiConfigProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get(), (Interceptor) singletonCImpl.provideLoggingParentSpanInterceptorProvider.get(), (Interceptor) singletonCImpl.provideLoggingInterceptorProvider.get(), (EventListener.Factory) singletonCImpl.provideEventListenerFactoryProvider.get());

          // This case starts the auth chain. AuthRepositoryImpl needs CredentialsManager (5),
          // which needs AuthenticationAPIClient (6) and SharedPreferencesStorage (9). The client
          // needs Auth0 (7), and Auth0 needs AuthPreferences (8), which are read from the
          // SharedPreferences of case 1.
          case 4: // com.torrovik.feature.authentication.domain.repository.AuthRepository
          return (T) new AuthRepositoryImpl((CredentialsManager) singletonCImpl.provideCredentialsManager$implementation_releaseProvider.get(), singletonCImpl.tokenPreferenceImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 5: // com.auth0.android.authentication.storage.CredentialsManager
          return (T) ProvidersDIModule_ProvideCredentialsManager$implementation_releaseFactory.provideCredentialsManager$implementation_release((AuthenticationAPIClient) singletonCImpl.provideAuthenticationApiClient$implementation_releaseProvider.get(), (SharedPreferencesStorage) singletonCImpl.provideSharedPreferencesStorage$implementation_releaseProvider.get());

          case 6: // com.auth0.android.authentication.AuthenticationAPIClient
          return (T) ProvidersDIModule_ProvideAuthenticationApiClient$implementation_releaseFactory.provideAuthenticationApiClient$implementation_release((Auth0) singletonCImpl.provideAuth0$implementation_releaseProvider.get());

          case 7: // com.auth0.android.Auth0
          return (T) ProvidersDIModule_ProvideAuth0$implementation_releaseFactory.provideAuth0$implementation_release((AuthPreferences) singletonCImpl.provideAuthPreferences$implementation_releaseProvider.get());

          case 8: // com.torrovik.feature.authentication.domain.repository.AuthPreferences
          return (T) ProvidersDIModule_ProvideAuthPreferences$implementation_releaseFactory.provideAuthPreferences$implementation_release((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          // SharedPreferencesStorage is built straight from the application context, not from the
          // SharedPreferences of case 1.
          case 9: // com.auth0.android.authentication.storage.SharedPreferencesStorage
          return (T) ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_releaseFactory.provideSharedPreferencesStorage$implementation_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // This is the app-level Analytics. BuildConfigVersionProvider is created new each time
          // this case runs rather than read from a field.
          case 10: // com.torrovik.analytics.core.Analytics
          return (T) AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (SegmentAnalyticsWrapper) singletonCImpl.provideSegmentWrapperProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get(), new BuildConfigVersionProvider(), (Braze) singletonCImpl.provideBrazeProvider.get());

          case 11: // com.torrovik.analytics.segment.wrapper.SegmentAnalyticsWrapper
          return (T) AnalyticsModule_ProvideSegmentWrapperFactory.provideSegmentWrapper((com.segment.analytics.kotlin.core.Analytics) singletonCImpl.provideSegmentProvider.get());

          // This is the Segment client itself. It is named in full because the short name
          // Analytics is the imported app-level type from case 10. Case 11 wraps it, and case 95
          // uses it directly.
          case 12: // com.segment.analytics.kotlin.core.Analytics
          return (T) AnalyticsModule_ProvideSegmentFactory.provideSegment(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.torrovik.storage.preferences.user.UserSharedPreferences
          return (T) DataModule_ProvideUserPreferencesFactory.provideUserPreferences((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());

          // RxSharedPreferences wraps the SharedPreferences of case 1. ApiConfig (18) and
          // LocalStorage (89) read through it, and ApiConfig in turn feeds the Retrofit of case 3.
          case 14: // com.f2prateek.rx.preferences2.RxSharedPreferences
          return (T) DataModule_ProvideRxPreferencesFactory.provideRxPreferences((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 15: // com.google.gson.Gson
          // Retrofit (3), user preferences (13), SerializationUtils (24), the last-order cache
          // (60) and LocalStorage (89) all read Gson through this one provider field.
          return (T) DataModule_ProvideGsonFactory.provideGson();

          case 16: // com.torrovik.providers.location.LocationProvider
          return (T) ApplicationModule_ProvideLocationProviderFactory.provideLocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.braze.Braze
          return (T) ApplicationModule_ProvideBrazeFactory.provideBraze(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.torrovik.storage.preferences.api.ApiConfig
          return (T) ConfigModule_ProvideApiConfigFactory.provideApiConfig((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get());

          // Cases 19 and 20 both yield okhttp3.Interceptor, and only the field each is stored in
          // keeps them apart. Case 3 passes the parent-span one before the logging one. Swapping
          // those fields or that argument order puts each interceptor in the other's parameter,
          // and no type check catches it.
          case 19: // okhttp3.Interceptor
          return (T) LoggingModule_ProvideLoggingParentSpanInterceptorFactory.provideLoggingParentSpanInterceptor();

          case 20: // okhttp3.Interceptor
          return (T) LoggingModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 21: // okhttp3.EventListener.Factory
          return (T) LoggingModule_ProvideEventListenerFactoryFactory.provideEventListenerFactory();

          case 22: // com.torrovik.storage.local.cart.state.CartStateLocalDataStore
          return (T) DataModule_ProvideCartStateLocalDataStoreFactory.provideCartStateLocalDataStore();

          case 23: // com.torrovik.storage.local.cart.shop.CartLocalDataStore
          return (T) DataModule_ProvideCartLocalDataStoreFactory.provideCartLocalDataStore((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), (SerializationUtils) singletonCImpl.serializationUtilsProvider.get());

          case 24: // com.torrovik.core.utils.serialization.SerializationUtils
          return (T) new SerializationUtils((Gson) singletonCImpl.provideGsonProvider.get());

          case 25: // com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore
          return (T) DataModule_ProvideMagicCartResultLocalDataStoreFactory.provideMagicCartResultLocalDataStore((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 26: // com.torrovik.repositories.order.OrderOptionsRepository
          return (T) RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory.provideOrderOptionsRepository(singletonCImpl.repositoriesProvidersModule);

          case 27: // com.torrovik.core.utils.dispatchers.DispatchersProvider
          return (T) DispatchersModule_ProvideDispatchersProviderFactory.provideDispatchersProvider(singletonCImpl.dispatchersModule);

          // AuthCallbacksHandler reaches most of the graph. It reads UserManager (51), which reads
          // CartManager (52), and it reads RequestCurrentAddressUseCase (71), which reads
          // UserManager again. Calls such as applyNewUserDataUseCase() and
          // reportAppSettingsUseCase() go to singletonCImpl methods rather than provider fields,
          // so they run each time this case runs.
          case 28: // com.torrovik.storefront.managers.AuthCallbacksHandler
          return (T) new AuthCallbacksHandler((AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (LoyaltyToasts) singletonCImpl.bindLoyaltyToasts$presentation_releaseProvider.get(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (UserManager) singletonCImpl.userManagerProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (LogInfoSetter) singletonCImpl.provideLogInfoSetterProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (LastOrdersRepository) singletonCImpl.provideLastOrdersRepository$data_releaseProvider.get(), (AchievementsRepository) singletonCImpl.bindAchievementsRepository$dataProvider.get(), singletonCImpl.applyNewUserDataUseCase(), singletonCImpl.reportAppSettingsUseCase(), (RequestCurrentAddressUseCase) singletonCImpl.requestCurrentAddressUseCaseImplProvider.get(), singletonCImpl.refreshAchievementsCollectionUseCaseImpl(), (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          case 29: // com.torrovik.feature.loyalty.domain.LoyaltyToasts
          return (T) new LoyaltyToastsImpl((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), singletonCImpl.resources(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          // LoyaltyImpl takes AuthRepository from the same field that case 28 reads.
          // keepEligibleShopsRefreshedUseCase() and observeLoyaltyChangesDelegate() are direct
          // method calls, run on each build.
          case 30: // com.torrovik.feature.loyalty.domain.Loyalty
          return (T) new LoyaltyImpl(singletonCImpl.keepEligibleShopsRefreshedUseCase(), singletonCImpl.observeLoyaltyChangesDelegate(), (EligibleShopsRepository) singletonCImpl.bindEligibleShopsRepository$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());

          // The data sources from cases 32, 33 and 34 are passed in as this feature's interfaces.
          // fusedLocationDataSource() and addressByLocationProvider() are direct method calls, run
          // on each build.
          case 31: // com.torrovik.feature.address.domain.repository.AddressRepository
          return (T) new AddressRepositoryImpl((CurrentAddressDataSource) singletonCImpl.bindCurrentAddressDataSource$data_releaseProvider.get(), (AddressRemoteDataSource) singletonCImpl.bindAddressRemoteDataSource$data_releaseProvider.get(), (LocationRemoteDataSource) singletonCImpl.bindLocationRemoteDataSource$data_releaseProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.fusedLocationDataSource(), singletonCImpl.addressByLocationProvider(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 32: // com.torrovik.feature.address.data.local.address.CurrentAddressDataSource
          return (T) new CurrentAddressSharedPreferences((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 33: // com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSource
          return (T) new AddressRemoteDataSourceImpl(singletonCImpl.addressApiService());

          case 34: // com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSource
          return (T) new LocationRemoteDataSourceImpl(singletonCImpl.locationApiService());

          case 35: // com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository
          return (T) new EligibleShopsRepositoryImpl((EligibleShopsAPIService) singletonCImpl.provideEligibleShopsApiService$dataProvider.get(), singletonCImpl.eligibleShopsResponseMapper());

          case 36: // com.torrovik.feature.loyalty.data.api.EligibleShopsAPIService
          return (T) DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory.provideEligibleShopsApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 37: // com.torrovik.feature.loyalty.domain.repository.MetaDataRepository
          return (T) new MetaDataRepositoryImpl((MetaDataApiService) singletonCImpl.provideMetaDataApiService$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 38: // com.torrovik.feature.loyalty.data.api.MetaDataApiService
          return (T) DataDIModuleObject_ProvideMetaDataApiService$dataFactory.provideMetaDataApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 39: // com.torrovik.feature.loyalty.domain.repository.SummaryRepository
          return (T) new SummaryRepositoryImpl((SummaryApiService) singletonCImpl.provideSummaryApiService$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 40: // com.torrovik.feature.loyalty.data.api.SummaryApiService
          return (T) DataDIModuleObject_ProvideSummaryApiService$dataFactory.provideSummaryApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          // This binding is keyed by the concrete EnrollmentRepositoryImpl. The other loyalty
          // repositories in this switch are keyed by their domain interfaces.
          case 41: // com.torrovik.feature.loyalty.data.repository.EnrollmentRepositoryImpl
          return (T) new EnrollmentRepositoryImpl((EnrollmentApiService) singletonCImpl.provideEnrollmentApiService$dataProvider.get());

          case 42: // com.torrovik.feature.loyalty.data.api.EnrollmentApiService
          return (T) DataDIModuleObject_ProvideEnrollmentApiService$dataFactory.provideEnrollmentApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 43: // com.torrovik.repositories.user.UserRepository
          return (T) new SliceUserRepository(singletonCImpl.userApiService(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (UserFlowRepository) singletonCImpl.bindUserFlowRepository$repositories_releaseProvider.get());

          case 44: // com.torrovik.repositories.user.UserFlowRepository
          return (T) new SliceUserFlowRepository();

          case 45: // com.torrovik.core.managers.salesforce.SupportChat
          return (T) ApplicationModule_ProvideSalesforceInAppSupportChatFactory.provideSalesforceInAppSupportChat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          // The application scope is built using the DispatchersProvider of case 27. Cases 28, 45,
          // 52, 67, 75, 82 and 98 receive this scope.
          case 46: // kotlinx.coroutines.CoroutineScope
          return (T) CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory.providesApplicationCoroutineScope(singletonCImpl.coroutineScopesModule, (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          // A new FullShopInMemoryDataStore is created with each ShopRepositoryImpl this case
          // builds. The store is therefore shared only as far as the repository instance itself
          // is.
          case 47: // com.torrovik.feature.shop.domain.ShopRepository
          return (T) new ShopRepositoryImpl((ShopApi) singletonCImpl.provideShopApiService$dataProvider.get(), (PaymentGatewayRepository) singletonCImpl.providePaymentGatewayRepository$repositories_releaseProvider.get(), new FullShopInMemoryDataStore(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 48: // com.welsavik.data.ShopApi
          return (T) ShopDataDIObject_ProvideShopApiService$dataFactory.provideShopApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 49: // com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository
          return (T) new SlicePaymentGatewayRepository((PaymentGatewayServiceApi) singletonCImpl.providePaymentServiceApi$dataProvider.get());

          case 50: // com.torrovik.shared.paymentprovider.api.PaymentGatewayServiceApi
          return (T) ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory.providePaymentServiceApi$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          // UserManager takes two different AddressRepository types. One is
          // com.torrovik.repositories.address.AddressRepository from case 63, and the other is
          // the imported feature.address.domain one from case 31. Only the fully qualified name
          // keeps them apart, because the short name belongs to the import.
          case 51: // com.torrovik.storefront.managers.UserManager
          return (T) new UserManager((CartManager) singletonCImpl.cartManagerProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (com.torrovik.repositories.address.AddressRepository) singletonCImpl.provideAddressRepositoryProvider.get(), (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get(), (LocationRepository) singletonCImpl.provideLocationRepositoryProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), singletonCImpl.applyNewUserDataUseCase(), singletonCImpl.saveAddressUseCase());

          // CartManager takes com.torrovik.repositories.shop.ShopRepository from case 53, which
          // is a different type from the imported ShopRepository of case 47. CartLauncherImpl is
          // created new here and is not shared through any field.
          case 52: // com.torrovik.storefront.managers.CartManager
          return (T) new CartManager((com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (SupportedTypes) singletonCImpl.provideSupportedTypesManagerProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), new CartLauncherImpl(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());

          case 53: // com.torrovik.repositories.shop.ShopRepository
          return (T) RepositoriesProvidersModule_ProvideShopRepositoryFactory.provideShopRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(), (ConsumerMenuMapper) singletonCImpl.consumerMenuMapperProvider.get());

          case 54: // com.torrovik.core.utils.mappers.ConsumerMenuMapper
          return (T) new ConsumerMenuMapper();

          case 55: // com.torrovik.core.data.analytics.StorefrontAnalytics
          return (T) new StorefrontAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (SegmentAnalyticsWrapper) singletonCImpl.provideSegmentWrapperProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (Braze) singletonCImpl.provideBrazeProvider.get());

          case 56: // com.torrovik.core.managers.supportedtypes.SupportedTypes
          return (T) ApplicationModule_ProvideSupportedTypesManagerFactory.provideSupportedTypesManager();

          case 57: // com.torrovik.feature.orders.domain.repository.OrdersRepository
          return (T) new OrdersRepositoryImpl((OrdersApiService) singletonCImpl.provideOrdersApiService$data_releaseProvider.get(), (OrdersCache) singletonCImpl.bindOrdersCache$data_releaseProvider.get(), singletonCImpl.orderMapper(), (Cache) singletonCImpl.provideLastOrderCache$data_releaseProvider.get());

          case 58: // com.torrovik.feature.orders.data.remote.OrdersApiService
          return (T) OrdersModule_ProvideOrdersApiService$data_releaseFactory.provideOrdersApiService$data_release((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 59: // com.torrovik.feature.orders.data.cache.OrdersCache
          return (T) new OrdersCacheImpl();

          case 60: // com.torrovik.storage.local.caches.Cache
          return (T) OrdersModule_ProvideLastOrderCache$data_releaseFactory.provideLastOrderCache$data_release((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());

          case 61: // com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
          return (T) new TrackTriggeredErrorEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get());

          case 62: // com.torrovik.managers.remoteconfig.FeatureFlagManager
          return (T) RemoteConfigModule_ProvideFeatureFlagManagerFactory.provideFeatureFlagManager();

          case 63: // com.torrovik.repositories.address.AddressRepository
          return (T) RepositoriesProvidersModule_ProvideAddressRepositoryFactory.provideAddressRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 64: // com.torrovik.repositories.payment.PaymentRepository
          return (T) RepositoriesProvidersModule_ProvidePaymentRepositoryFactory.providePaymentRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 65: // com.torrovik.repositories.location.LocationRepository
          return (T) RepositoriesProvidersModule_ProvideLocationRepositoryFactory.provideLocationRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 66: // com.torrovik.utils.logger.core.LogInfoSetter
          return (T) LoggingModule_ProvideLogInfoSetterFactory.provideLogInfoSetter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 67: // com.torrovik.managers.pushnotification.PushNotificationManager
          return (T) ApplicationModule_ProvidePushNotificationManagerFactory.providePushNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 68: // com.torrovik.feature.reordering.domain.repository.LastOrdersRepository
          return (T) new LastOrdersRepositoryImpl();

          case 69: // com.torrovik.feature.loyalty.domain.repository.AchievementsRepository
          return (T) new AchievementsRepositoryImpl((AchievementsApiService) singletonCImpl.provideAchievementsApiService$dataProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 70: // com.torrovik.feature.loyalty.data.api.AchievementsApiService
          return (T) DataDIModuleObject_ProvideAchievementsApiService$dataFactory.provideAchievementsApiService$data((Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 71: // com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase
          return (T) new RequestCurrentAddressUseCaseImpl((UserManager) singletonCImpl.userManagerProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          case 72:
          return (T) RepositoriesProvidersModule_ProvideOrderDetailsDeepLinkRepositoryFactory.provideOrderDetailsDeepLinkRepository(singletonCImpl.repositoriesProvidersModule, (OrderDetailsDeepLinkDataSource) singletonCImpl.provideOrderDetailsDeepLinkDataSourceProvider.get(), (UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get());

          case 73: // com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource
          return (T) DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory.provideOrderDetailsDeepLinkDataSource((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get());

          case 74: // com.torrovik.feature.orders.presentation.worker.OrdersWorkManagerDelegate
          return (T) new OrdersWorkManagerDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // OrderedShopRepository is read from the OrdersRepository field and CartShopRepository
          // from the CartRepository field. The objects held by those providers must also implement
          // these types, or the cast fails at runtime. ShopRepository here is the
          // feature.shop.domain one from case 47, not the repositories.shop one.
          case 75: // com.torrovik.feature.shophome.presentation.manager.ConsumerShopManager
          return (T) new ConsumerShopManager((CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (AuthRepository) singletonCImpl.authRepositoryImplProvider.get(), (OrderedShopRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (CartShopRepository) singletonCImpl.provideCartRepositoryProvider.get(), (ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), singletonCImpl.clearCartUseCaseImpl(), (AddViewedShopUseCase) singletonCImpl.bindAddViewedShopUseCaseProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());

          case 76: // com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
          return (T) new ConsumerShopRepositoryImpl((DataStoreProvider) singletonCImpl.provideDataStoreProvider.get(), (DataStoreParams) singletonCImpl.provideShopsDataStoreParamsProvider.get());

          case 77: // com.torrovik.core.utils.datastore.core.DataStoreProvider
          return (T) DataStoreProviderModule_ProvideDataStoreProviderFactory.provideDataStoreProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The params come from the same DataStoreProvider field that case 76 reads.
          // ConsumerShopRepositoryImpl therefore gets both of its arguments from one provider.
          case 78: // com.torrovik.core.utils.datastore.core.DataStoreParams
          return (T) ShopHomeModule_ProvideShopsDataStoreParamsFactory.provideShopsDataStoreParams((DataStoreProvider) singletonCImpl.provideDataStoreProvider.get());

          case 79: // com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
          return (T) new AddViewedShopUseCaseImpl((ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get());

          case 80:
          return (T) ApplicationModule_ProvideAppStateFactory.provideAppState();

          case 81: // com.torrovik.storefront.util.preferences.ApplicationLifecycleHandler
          return (T) new ApplicationLifecycleHandler((StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), (SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.reportAppSettingsUseCase(), singletonCImpl.analyticSessionController(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (SmsOptInController) singletonCImpl.smsOptInControllerProvider.get(), singletonCImpl.deepLinkingAnalyticsManager(), singletonCImpl.refreshAchievementsCollectionUseCaseImpl());

          case 82: // com.torrovik.storefront.usecases.smsoptin.SmsOptInController
          return (T) new SmsOptInController((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), singletonCImpl.getSmsOptInStatusUseCase(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 83:
          return (T) DataModule_ProvideSmsOptInLocalDataSourceFactory.provideSmsOptInLocalDataSource();

          case 84:
          return (T) RepositoriesProvidersModule_ProvideOrderRepositoryFactory.provideOrderRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(), singletonCImpl.attributionSourceLocalDataStore());

          case 85: // com.torrovik.storefront.util.preferences.AlertReceiverLifecycleHandler
          return (T) new AlertReceiverLifecycleHandler(singletonCImpl.storefrontAlertReceiver());

          case 86: // com.torrovik.storefront.managers.StorefrontAlertDialogDelegate
          return (T) new StorefrontAlertDialogDelegate();

          case 87:
          return (T) ApplicationModule_ProvideStripeProviderFactory.provideStripeProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (ExternalServicesKeyManager) singletonCImpl.provideExternalServicesKeyManagerProvider.get());

          // ExternalServicesKeyManager is read by case 87 and by PaymentConfigProvider in case 99.
          // It needs LocalStorage (89) and ConfigRepository (90), and the latter is built on the
          // core Retrofit.
          case 88: // com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager
          return (T) ConfigModule_ProvideExternalServicesKeyManagerFactory.provideExternalServicesKeyManager((LocalStorage) singletonCImpl.provideLocalStorageProvider.get(), (ConfigRepository) singletonCImpl.provideConfigRepositoryProvider.get());

          case 89: // com.torrovik.storage.local.preferences.LocalStorage
          return (T) DataModule_ProvideLocalStorageFactory.provideLocalStorage((RxSharedPreferences) singletonCImpl.provideRxPreferencesProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());

          case 90: // com.torrovik.repositories.config.ConfigRepository
          return (T) RepositoriesProvidersModule_ProvideConfigRepositoryFactory.provideConfigRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get());

          case 91:
          return (T) RepositoriesProvidersModule_ProvideFeedRepositoryFactory.provideFeedRepository(singletonCImpl.repositoriesProvidersModule, (Retrofit) singletonCImpl.provideCoreRetrofitProvider.get(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());

          // Context and WorkerParameters arrive with each create call. The repository and
          // dispatchers are fetched from their providers inside create, when each OrdersWorker is
          // made, not when this factory is built.
          case 92: // com.torrovik.feature.orders.presentation.worker.OrdersWorker_AssistedFactory
          return (T) new OrdersWorker_AssistedFactory() {
            @Override
            public OrdersWorker create(Context context, WorkerParameters params) {
              return new OrdersWorker(context, params, (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());}
          };

          case 93: // com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
          return (T) new CartCTAButtonPaddingUseCase(singletonCImpl.resources(), singletonCImpl.cartButtonUseCase());

          case 94: // com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository
          return (T) new DisclosureFeesRepository((ConfigRepository) singletonCImpl.provideConfigRepositoryProvider.get(), singletonCImpl.serviceFeesDataSource());

          // The deep link chain runs from AppsFlyerDestination (96) through DeepLinksMediator (97)
          // to AppsFlyerDeepLinkingManager (98). DeepLinksStarter receives that destination
          // together with the Segment client of case 12.
          case 95: // com.torrovik.managers.deeplinking.DeepLinksStarter
          return (T) new DeepLinksStarter((AppsFlyerDestination) singletonCImpl.provideAppsFlyerDestinationProvider.get(), (com.segment.analytics.kotlin.core.Analytics) singletonCImpl.provideSegmentProvider.get());

          case 96: // com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination
          return (T) AnalyticsModule_ProvideAppsFlyerDestinationFactory.provideAppsFlyerDestination(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (DeepLinksMediator) singletonCImpl.deepLinksMediatorProvider.get());

          case 97: // com.torrovik.managers.deeplinking.DeepLinksMediator
          return (T) new DeepLinksMediator((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get());

          case 98: // com.torrovik.managers.deeplinking.AppsFlyerDeepLinkingManager
          return (T) new AppsFlyerDeepLinkingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.deepLinkingAnalyticsManager(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (Braze) singletonCImpl.provideBrazeProvider.get(), singletonCImpl.deepLinkHandlerImpl(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get());

          case 99: // com.torrovik.storefront.managers.PaymentConfigProvider
          return (T) new PaymentConfigProvider((PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (ExternalServicesKeyManager) singletonCImpl.provideExternalServicesKeyManagerProvider.get(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());

          // Ids outside 0 to 99 match no binding. Reaching this means a provider was created with
          // an id that has no case, and the id is passed to the error so it can be found.
          default: throw new AssertionError(id);
        }
      }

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

      // Ids are grouped by hundreds, one lookup method per group.
      @Override
      public T get() {
        // Integer division picks the lookup group: id 37 goes to get0, id 142 goes to get1, and
        // any id of 200 or more throws AssertionError. An id added past 199 therefore needs its
        // own case here.
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the modules for the application-wide component. Each setter returns this for
   * chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    private ApiServiceModule apiServiceModule;

    private com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private NotificationsDataModule notificationsDataModule;

    private RepositoriesProvidersModule repositoriesProvidersModule;

    private DispatchersModule dispatchersModule;

    private CoroutineScopesModule coroutineScopesModule;

    private ImageLoaderModule imageLoaderModule;

    private AccessibilityDataDIModule accessibilityDataDIModule;

    private AddressDataModule addressDataModule;

    private UseCasesModule useCasesModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws on null, so passing null cannot reset a module to its default. Leave
      // the setter uncalled to get the default instead.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder locationPermissionPreferencesModule(
        LocationPermissionPreferencesModule locationPermissionPreferencesModule) {
      this.locationPermissionPreferencesModule = Preconditions.checkNotNull(locationPermissionPreferencesModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    /**
     * This overload is selected by argument type. It takes the map feature's ApiServiceModule and
     * stores it in apiServiceModule2, so the two ApiServiceModule types never overwrite each
     * other.
     */
    public Builder apiServiceModule(
        com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2) {
      this.apiServiceModule2 = Preconditions.checkNotNull(apiServiceModule2);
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

    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      this.dispatchersModule = Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    public Builder coroutineScopesModule(CoroutineScopesModule coroutineScopesModule) {
      this.coroutineScopesModule = Preconditions.checkNotNull(coroutineScopesModule);
      return this;
    }

    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }

    public Builder accessibilityDataDIModule(
        AccessibilityDataDIModule accessibilityDataDIModule) {
      this.accessibilityDataDIModule = Preconditions.checkNotNull(accessibilityDataDIModule);
      return this;
    }

    public Builder addressDataModule(AddressDataModule addressDataModule) {
      this.addressDataModule = Preconditions.checkNotNull(addressDataModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /**
     * Every module other than ApplicationContextModule is optional. Any module left null is
     * replaced with a new instance, so a module passed in earlier always takes precedence over the
     * default.
     */
    public StorefrontApplication_HiltComponents.SingletonC build() {
      if (accessibilityDataDIModule == null) {
        this.accessibilityDataDIModule = new AccessibilityDataDIModule();
      }
      if (addressDataModule == null) {
        this.addressDataModule = new AddressDataModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      // ApplicationContextModule is the only module without a default. If it was never set, this
      // check throws instead of creating one, so callers must supply it before build().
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
      if (apiServiceModule2 == null) {
        this.apiServiceModule2 = new com.torrovik.feature.map.data.di.ApiServiceModule();
      }
      if (notificationsDataModule == null) {
        this.notificationsDataModule = new NotificationsDataModule();
      }
      if (repositoriesProvidersModule == null) {
        this.repositoriesProvidersModule = new RepositoriesProvidersModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      // The arguments follow the parameter order of the SingletonCImpl constructor. Every field is
      // non-null by this point.
      return new SingletonCImpl(accessibilityDataDIModule, addressDataModule, apiServiceModule, applicationContextModule, coroutineScopesModule, dispatchersModule, imageLoaderModule, locationPermissionPreferencesModule, apiServiceModule2, notificationsDataModule, repositoriesProvidersModule, useCasesModule);
    }
  }

  private static final class ActivityRetainedCImpl extends StorefrontApplication_HiltComponents.ActivityRetainedC {
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to child builders and providers so they can reach this component's
     * scoped bindings.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
            SavedStateHandleHolder savedStateHandleHolderParam) {
        this.singletonCImpl = singletonCImpl;

        // The holder parameter is accepted but not stored on this component; initialize() does
        // not read it either.
        initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
        // DoubleCheck caches the first result, so every call to getActivityRetainedLifecycle()
        // on this component returns the same lifecycle instance. Id 0 must match the case in
        // SwitchingProvider.get().
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is created on each call; all activity components built from it share
        // this retained component.
        return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an integer id to one binding so a single class can serve several providers. The id
     * is fixed at construction and chosen by the code that creates the provider.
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
          // Only id 0 is handled. Any other id throws AssertionError, so a new binding
          // routed through this class needs both a new case and a matching id at its
          // creation site.
          switch (id) {
              case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
              return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

              default: throw new AssertionError(id);
          }
      }
    }
  }

  /**
   * Builds a service-level component under an existing singleton component. service(...) must be
   * called before build().
   */
  private static final class ServiceCBuilder implements StorefrontApplication_HiltComponents.ServiceC.Builder {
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
    public StorefrontApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called, so a service component is never created without
      // its service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component. Its injections read every dependency from the parent singleton
   * component.
   */
  private static final class ServiceCImpl extends StorefrontApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectSliceFirebaseMessagingService(
        SliceFirebaseMessagingService sliceFirebaseMessagingService) {
      injectSliceFirebaseMessagingService2(sliceFirebaseMessagingService);
    }

    /**
     * Sets each member on the service from the singleton component's providers and returns the
     * same instance. Each Provider.get() result is cast to the type that the matching injector
     * method expects.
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
   * Builds a fragment component for a fragment inside one activity. It carries the singleton,
   * retained and activity components so the child component can reach their bindings.
   */
  private static final class FragmentCBuilder implements StorefrontApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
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
    public StorefrontApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl extends StorefrontApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference that is handed as the parent to view components built in
     * viewWithFragmentComponentBuilder().
     */
    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectCardVerificationDialogFragment(
        CardVerificationDialogFragment cardVerificationDialogFragment) {
      injectCardVerificationDialogFragment2(cardVerificationDialogFragment);
    }

    @Override
    public void injectAuthenticationFragment(AuthenticationFragment authenticationFragment) {
      injectAuthenticationFragment2(authenticationFragment);
    }

    @Override
    public void injectBottomNavAccountFragment(BottomNavAccountFragment bottomNavAccountFragment) {
      injectBottomNavAccountFragment2(bottomNavAccountFragment);
    }

    @Override
    public void injectBottomNavFeedSearchFragment(
        BottomNavFeedSearchFragment bottomNavFeedSearchFragment) {
      injectBottomNavFeedSearchFragment2(bottomNavFeedSearchFragment);
    }

    @Override
    public void injectUserInfoPaymentFragment(UserInfoPaymentFragment userInfoPaymentFragment) {
      injectUserInfoPaymentFragment2(userInfoPaymentFragment);
    }

    @Override
    public void injectUserInfoPersonalFragment(UserInfoPersonalFragment userInfoPersonalFragment) {
      injectUserInfoPersonalFragment2(userInfoPersonalFragment);
    }

    @Override
    public void injectRedeemRewardItemFragment(RedeemRewardItemFragment redeemRewardItemFragment) {
      injectRedeemRewardItemFragment2(redeemRewardItemFragment);
    }

    /**
     * Fragments reuse the activity's view-model factory setup instead of holding their own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder. This fragment component is passed as the parent, so views
      // inside the fragment can reach its bindings and those of its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The launchers created with new here are fresh objects for every injected AccountFragment.
     * The personal info, payment methods and support launchers come from singletonCImpl methods
     * instead. The authenticator is obtained from the activity component, not the singleton one.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      AccountFragment_MembersInjector.injectPersonalInfoLauncher(instance, singletonCImpl.personalInfoLauncherImpl());
      AccountFragment_MembersInjector.injectAlterResponseLauncher(instance, new AlterResponseLauncherImpl());
      AccountFragment_MembersInjector.injectPaymentMethodsLauncher(instance, singletonCImpl.paymentMethodsLauncherImpl());
      AccountFragment_MembersInjector.injectSavedAddressesLauncher(instance, new SavedAddressesLauncherImpl());
      AccountFragment_MembersInjector.injectNotificationPreferencesLauncher(instance, new NotificationPreferencesLauncherImpl());
      AccountFragment_MembersInjector.injectOrderHistoryLauncher(instance, new OrderHistoryLauncherImpl());
      AccountFragment_MembersInjector.injectAlertDialogHandler(instance, (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get());
      AccountFragment_MembersInjector.injectSupportLauncher(instance, singletonCImpl.supportLauncherImpl());
      return instance;
    }

    /**
     * Analytics and the accessibility state provider come from singleton providers. resources() is
     * called on the singleton component each time a dialog is injected.
     */
    private CardVerificationDialogFragment injectCardVerificationDialogFragment2(
        CardVerificationDialogFragment instance) {
      CardVerificationDialogFragment_MembersInjector.injectAnalytics(instance, (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
      CardVerificationDialogFragment_MembersInjector.injectAccessibilityStateProvider(instance, (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_releaseProvider.get());
      CardVerificationDialogFragment_MembersInjector.injectAppResources(instance, singletonCImpl.resources());
      return instance;
    }

    /**
     * Like AccountFragment, this fragment takes its authenticator from the activity component. The
     * feature flag manager comes from the singleton component.
     */
    private AuthenticationFragment injectAuthenticationFragment2(AuthenticationFragment instance) {
      AuthenticationFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      AuthenticationFragment_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * The payment methods and personal info launchers come from the same singletonCImpl methods
     * that AccountFragment uses. A change to those bindings affects both screens. The web page
     * launcher is created new for each injection.
     */
    private BottomNavAccountFragment injectBottomNavAccountFragment2(
        BottomNavAccountFragment instance) {
      BottomNavAccountFragment_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      BottomNavAccountFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      BottomNavAccountFragment_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      BottomNavAccountFragment_MembersInjector.injectPaymentMethodsLauncher(instance, singletonCImpl.paymentMethodsLauncherImpl());
      BottomNavAccountFragment_MembersInjector.injectPersonalInfoLauncher(instance, singletonCImpl.personalInfoLauncherImpl());
      return instance;
    }

    /**
     * Only the address and fulfillment launcher is injected. It is a new instance every time the
     * fragment is injected.
     */
    private BottomNavFeedSearchFragment injectBottomNavFeedSearchFragment2(
        BottomNavFeedSearchFragment instance) {
      BottomNavFeedSearchFragment_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    /**
     * The payment config, Stripe provider, accessibility state and payment repository are all read
     * from the singleton component's providers.
     */
    private UserInfoPaymentFragment injectUserInfoPaymentFragment2(
        UserInfoPaymentFragment instance) {
      UserInfoPaymentFragment_MembersInjector.injectPaymentConfigProvider(instance, (PaymentConfigProvider) singletonCImpl.paymentConfigProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectStripeProvider(instance, (StripeProvider) singletonCImpl.provideStripeProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectAccessibilityStateProvider(instance, (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_releaseProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());
      return instance;
    }

    /**
     * Analytics, the cart repository and the error-event use case are each taken from a singleton
     * provider and cast to the parameter type of the matching injector method.
     */
    private UserInfoPersonalFragment injectUserInfoPersonalFragment2(
        UserInfoPersonalFragment instance) {
      UserInfoPersonalFragment_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      UserInfoPersonalFragment_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      UserInfoPersonalFragment_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      return instance;
    }

    /**
     * The provider result is cast to StorefrontApplication, the concrete application class,
     * because the injector method expects that type rather than a plain Application. The reward
     * details launcher comes from a singletonCImpl method.
     */
    private RedeemRewardItemFragment injectRedeemRewardItemFragment2(
        RedeemRewardItemFragment instance) {
      RedeemRewardItemFragment_MembersInjector.injectApplication(instance, (StorefrontApplication) singletonCImpl.provideAppProvider.get());
      RedeemRewardItemFragment_MembersInjector.injectRewardDetailsLauncher(instance, singletonCImpl.rewardDetailsLauncherImpl());
      return instance;
    }
  }

  /**
   * Builder for the activity-retained component. A SavedStateHandleHolder must be supplied
   * before build(), and every component it builds shares the one SingletonCImpl it was created
   * with.
   */
  private static final class ActivityRetainedCBuilder implements StorefrontApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder is rejected here, at the setter, so a bad value fails where it is
        // passed rather than later inside build().
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public StorefrontApplication_HiltComponents.ActivityRetainedC build() {
        // Throws if savedStateHandleHolder() was never called. This keeps build() from
        // creating a component without its required holder.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // This is the activity-level component implementation, and its only member here is the view
  // model key map, supplied through the override declared on ActivityC. Being a private static
  // nested class, it is reachable only inside the enclosing class and keeps no reference to an
  // enclosing instance. Being final, it cannot be subclassed to change which keys are reported.
  /**
   * One instance per activity. It reaches application-wide bindings through singletonCImpl and
   * retained bindings through activityRetainedCImpl, and adds nothing of its own beyond building
   * child components.
   */
  /**
   * Activity-level component; of its constructor arguments only the singleton component is kept,
   * and every dependency below comes from it.
   */
  /**
   * Component for one Activity instance. Each factory method below builds a new object on every
   * call; scoped dependencies are read from SingletonCImpl's providers, so those parts are
   * shared across activities.
   */
  private static final class ActivityCImpl extends StorefrontApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component was created for; authenticator() passes it on when building
     * the Authenticator.
     */
    private final Activity activity;

    /**
     * Kept as a field so child builders get this same activity component. Fragments and views
     * created from it then resolve their parents to this activity and not to a new one.
     */
        private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activityParam;
    }

    @Override
    public void injectAddressAndOrderFulfillmentActivity(AddressAndOrderFulfillmentActivity activity) {
        injectAddressAndOrderFulfillmentActivity2(activity);
    }

    @Override
    public void injectMapActivity(MapActivity activity) {
        injectMapActivity2(activity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
        injectOnboardingActivity2(activity);
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity activity) {
        injectOrderDetailsActivity2(activity);
    }

    @Override
    public void injectSavedAddressesActivity(SavedAddressesActivity activity) {
        injectSavedAddressesActivity2(activity);
    }

    @Override
    public void injectShopHomeActivity(ShopHomeActivity activity) {
        injectShopHomeActivity2(activity);
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity activity) {
        injectAboutUsActivity2(activity);
    }

    @Override
    public void injectAccountActivity(AccountActivity activity) {
        injectAccountActivity2(activity);
    }

    @Override
    public void injectBundleWizardFlowActivity(BundleWizardFlowActivity activity) {
        injectBundleWizardFlowActivity2(activity);
    }

    @Override
    public void injectCartActivity(CartActivity activity) {
        injectCartActivity2(activity);
    }

    @Override
    public void injectFeedSearchActivity(FeedSearchActivity activity) {
        injectFeedSearchActivity2(activity);
    }

    @Override
    public void injectOrdersHistoryActivity(OrdersHistoryActivity activity) {
        injectOrdersHistoryActivity2(activity);
    }

    @Override
    public void injectReviewOrderActivity(ReviewOrderActivity activity) {
        injectReviewOrderActivity2(activity);
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
        injectSearchActivity2(activity);
    }

    @Override
    public void injectShopDealsActivity(ShopDealsActivity activity) {
        injectShopDealsActivity2(activity);
    }

    @Override
    public void injectShopsListActivity(ShopsListActivity activity) {
        injectShopsListActivity2(activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
        injectSplashActivity2(activity);
    }

    @Override
    public void injectSupportActivity(SupportActivity activity) {
        injectSupportActivity2(activity);
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity activity) {
        injectCheckoutActivity2(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory wrapper and a new ViewModelCBuilder, which is tied to
        // this activity's retained component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public SystemNotificationSettingsLauncher getSystemNotificationSettingsLauncher() {
        // No caching: each call returns a new launcher instance.
        return new SystemNotificationSettingsLauncherImpl();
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

    LogInCallback logInCallback() {
        // A new callback is made on each call, but it wraps the shared auth repository. The
        // provider's value is cast to AuthRepositorySetter, so that binding must implement it
        // or a ClassCastException follows.
        return new LogInCallback((AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
    }

    LogOutCallback logOutCallback() {
        return new LogOutCallback((AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
    }

    Authenticator authenticator() {
        // logInCallback() and logOutCallback() are invoked here, so each Authenticator gets
        // its own fresh callback pair. The repository passed to them and to the authenticator
        // is the same provider's value.
        return ActivityScopeDIModule_ProvidesAuthenticator$implementation_releaseFactory.providesAuthenticator$implementation_release(activity, logInCallback(), logOutCallback(), (AuthBuildersProvider) singletonCImpl.provideBuildersProvider$implementation_releaseProvider.get(), (AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
    }

    ShopHomeDeepLinkManager shopHomeDeepLinkManager() {
        // trackClickedViewMenuEventUseCase() is called as a method, not read through a
        // provider like the other arguments. Whether it returns a shared or a new instance
        // depends on that method.
        return new ShopHomeDeepLinkManager((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.trackClickedViewMenuEventUseCase(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    InAppReviewManager inAppReviewManager() {
        // A new manager is made on each call. Preferences, the review-flow use case and
        // analytics come from singleton-level providers.
        return new InAppReviewManager((UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (ShowReviewFlowUseCase) singletonCImpl.bindsShowReviewFlowUseCase$inappreview_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate() {
        return new LoyaltyAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase() {
        // Shop and address data both come from singleton-level repositories, so use cases made
        // from separate calls read the same repositories.
        return new GetShopDeliveryAddressUseCase((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    DefaultPaymentProviderManagerFactory defaultPaymentProviderManagerFactory() {
        // The dispatchers, gateway repository and Stripe provider are taken fresh from their
        // providers on each call. Only the factory object itself is new each time.
        return new DefaultPaymentProviderManagerFactory((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (PaymentGatewayRepository) singletonCImpl.providePaymentGatewayRepository$repositories_releaseProvider.get(), (StripeProvider) singletonCImpl.provideStripeProvider.get());
    }

    RefreshLoyaltyUseCase refreshLoyaltyUseCase() {
        // Metadata and summary repositories are the bindings named bindMetaDataRepository$data
        // and bindSummaryRepository$data at singleton level.
        return new RefreshLoyaltyUseCase((MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());
    }

    ReviewOrderAnalyticsDelegate reviewOrderAnalyticsDelegate() {
        return new ReviewOrderAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    DisclosureFeesManager disclosureFeesManager() {
        // The feature-flag manager and Gson instance are read from singleton-level providers
        // on each construction.
        return new DisclosureFeesManager((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());
    }

    /**
     * This builds a new map on every call and caches nothing, so each call pays for fifty puts and
     * a build. The map tells whether a view model class is registered with this activity
     * component. A class whose name was never put has no entry, and each value is the Boolean that
     * the matching KeyModule.provide() returns. Adding a view model means importing both its
     * HiltModules class and its key class, adding one put that pairs the key name with provide(),
     * and raising the expected size by one. Removing one means dropping its put and lowering the
     * size.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(50)
          .put(AboutUsViewModelNew_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutUsViewModelNew_HiltModules.KeyModule.provide()).put(AboutUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutUsViewModel_HiltModules.KeyModule.provide()).put(AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountViewModel_HiltModules.KeyModule.provide()).put(AchievementsDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AchievementsDetailsViewModel_HiltModules.KeyModule.provide()).put(AddressAndOrderFulfillmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressAndOrderFulfillmentViewModel_HiltModules.KeyModule.provide()).put(com.torrovik.feature.account.presentation.AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.torrovik.feature.account.presentation.AuthenticationViewModel_HiltModules.KeyModule.provide()).put(AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthenticationViewModel_HiltModules.KeyModule.provide()).put(BottomNavAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BottomNavAccountViewModel_HiltModules.KeyModule.provide()).put(BottomNavFeedSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BottomNavFeedSearchViewModel_HiltModules.KeyModule.provide()).put(CardVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CardVerificationViewModel_HiltModules.KeyModule.provide()).put(CartFeesDisclosureBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CartFeesDisclosureBottomSheetViewModel_HiltModules.KeyModule.provide()).put(ConfirmAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmAddressViewModel_HiltModules.KeyModule.provide()).put(CustomerSupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CustomerSupportViewModel_HiltModules.KeyModule.provide()).put(DeveloperSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeveloperSettingsViewModel_HiltModules.KeyModule.provide()).put(EditAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditAddressViewModel_HiltModules.KeyModule.provide()).put(FeedSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedSearchViewModel_HiltModules.KeyModule.provide()).put(FloatingCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FloatingCartViewModel_HiltModules.KeyModule.provide()).put(LandingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LandingScreenViewModel_HiltModules.KeyModule.provide()).put(LocationPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationPromptViewModel_HiltModules.KeyModule.provide()).put(LoyaltyInfoSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltyInfoSheetViewModel_HiltModules.KeyModule.provide()).put(LoyaltySmallCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltySmallCardViewModel_HiltModules.KeyModule.provide()).put(LoyaltyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltyViewModel_HiltModules.KeyModule.provide()).put(ManualAddressInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManualAddressInputViewModel_HiltModules.KeyModule.provide()).put(MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapViewModel_HiltModules.KeyModule.provide()).put(MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuViewModel_HiltModules.KeyModule.provide()).put(NotificationPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationPreferencesViewModel_HiltModules.KeyModule.provide()).put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingViewModel_HiltModules.KeyModule.provide()).put(OrderDatePickerBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderDatePickerBottomSheetViewModel_HiltModules.KeyModule.provide()).put(OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderDetailsViewModel_HiltModules.KeyModule.provide()).put(OrderFulfillmentToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderFulfillmentToolbarViewModel_HiltModules.KeyModule.provide()).put(OrderInterruptionBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderInterruptionBottomSheetViewModel_HiltModules.KeyModule.provide()).put(OrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrdersViewModel_HiltModules.KeyModule.provide()).put(PaymentMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PaymentMethodViewModel_HiltModules.KeyModule.provide()).put(PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonalInfoViewModel_HiltModules.KeyModule.provide()).put(PushNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PushNotificationViewModel_HiltModules.KeyModule.provide()).put(RecentOrderedItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecentOrderedItemsViewModel_HiltModules.KeyModule.provide()).put(RedeemRewardItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RedeemRewardItemViewModel_HiltModules.KeyModule.provide()).put(ReorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReorderViewModel_HiltModules.KeyModule.provide()).put(ReviewOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReviewOrderViewModel_HiltModules.KeyModule.provide()).put(RewardsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardsDialogViewModel_HiltModules.KeyModule.provide()).put(SavedAddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SavedAddressesViewModel_HiltModules.KeyModule.provide()).put(SearchAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchAddressViewModel_HiltModules.KeyModule.provide()).put(SearchBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchBoxViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(ShopDealsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShopDealsViewModel_HiltModules.KeyModule.provide()).put(ShopHomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShopHomeContentViewModel_HiltModules.KeyModule.provide()).put(ShopHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShopHomeViewModel_HiltModules.KeyModule.provide()).put(ShopsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShopsListViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SupportViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills the activity's injectable fields in place and returns the same instance it was given.
     * A binding read through a Provider.get() call comes from that provider. A binding built with
     * new, or through a factory method, is created fresh on each call.
     */
    private ReviewOrderActivity injectReviewOrderActivity2(ReviewOrderActivity instance) {
      ReviewOrderActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      ReviewOrderActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      ReviewOrderActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      ReviewOrderActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.provideLocalStorageProvider.get());
      // Built by this component's own method each time, not taken from a shared provider. Each
      // ReviewOrderActivity injection gets its own factory result.
      ReviewOrderActivity_MembersInjector.injectPaymentProviderManagerFactory(instance, defaultPaymentProviderManagerFactory());
      ReviewOrderActivity_MembersInjector.injectStripeProvider(instance, singletonCImpl.provideStripeProvider.get());
      ReviewOrderActivity_MembersInjector.injectShopRepository(instance, singletonCImpl.provideShopRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectCartRepository(instance, singletonCImpl.provideCartRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectAddressRepository(instance, singletonCImpl.addressRepositoryImplProvider.get());
      ReviewOrderActivity_MembersInjector.injectPaymentRepository(instance, singletonCImpl.providePaymentRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectOrderRepository(instance, singletonCImpl.provideOrderRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectOrdersRepository(instance, singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
      // Launchers created with new hold nothing shared, so two activities never receive the same
      // launcher object from here.
      ReviewOrderActivity_MembersInjector.injectDatePickerLauncher(instance, new DatePickerLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectCheckShopStatusUseCase(instance, singletonCImpl.checkShopStatusUseCase());
      ReviewOrderActivity_MembersInjector.injectChangeShippingTypeUseCase(instance, singletonCImpl.changeShippingTypeUseCaseImpl());
      ReviewOrderActivity_MembersInjector.injectRefreshAchievementsCollectionUseCase(instance, singletonCImpl.refreshAchievementsCollectionUseCaseImpl());
      // The delivery-time dependency is read from the same provider as the cart repository, so
      // both fields are filled by whatever object that provider returns.
      ReviewOrderActivity_MembersInjector.injectDeliveryTimeRepository(instance, singletonCImpl.provideCartRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectRefreshLoyaltyUseCase(instance, refreshLoyaltyUseCase());
      ReviewOrderActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      ReviewOrderActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      // A new filtering logger is created for every injection; no filtering state carries over
      // between activities through this call.
      ReviewOrderActivity_MembersInjector.injectLogErrorWithFilteringUseCase(instance, new LogErrorWithFilteringUseCaseImpl());
      ReviewOrderActivity_MembersInjector.injectReviewOrderAnalyticsDelegate(instance, reviewOrderAnalyticsDelegate());
      ReviewOrderActivity_MembersInjector.injectPromoRepository(instance, singletonCImpl.providePromoRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectSmsOptInRepository(instance, singletonCImpl.smsOptInRepository());
      ReviewOrderActivity_MembersInjector.injectOrderOptionsRepository(instance, singletonCImpl.provideOrderOptionsRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectDisclosureFeesManager(instance, disclosureFeesManager());
      ReviewOrderActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      return instance;
    }

    /**
     * Only two fields are injected here. Anything else SearchActivity needs has to come from
     * outside these injectors.
     */
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      SearchActivity_MembersInjector.injectLocationProvider(instance, singletonCImpl.provideLocationProvider.get());
      SearchActivity_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    private FeedSearchActivity injectFeedSearchActivity2(FeedSearchActivity instance) {
      FeedSearchActivity_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    /**
     * The intent provider comes from the singleton component's factory method, so each call builds
     * it there, not in this activity.
     */
    private AddressAndOrderFulfillmentActivity injectAddressAndOrderFulfillmentActivity2(
        AddressAndOrderFulfillmentActivity instance) {
      AddressAndOrderFulfillmentActivity_MembersInjector.injectNewAddressEntryIntentProvider(instance, singletonCImpl.addressEntryIntentProviderImpl());
      return instance;
    }

    /**
     * Both the cart manager and the cart repository are injected. Code that changes cart state
     * should account for both sources.
     */
    private CartActivity injectCartActivity2(CartActivity instance) {
      CartActivity_MembersInjector.injectLoyalty(instance, singletonCImpl.bindLoyalty$presentation_releaseProvider.get());
      CartActivity_MembersInjector.injectToasts(instance, singletonCImpl.bindLoyaltyToasts$presentation_releaseProvider.get());
      CartActivity_MembersInjector.injectShippingTypeRepository(instance, singletonCImpl.shippingTypeRepositoryImpl());
      CartActivity_MembersInjector.injectShouldShowServiceFeesUseCase(instance, singletonCImpl.shouldShowServiceFeesUseCaseImpl());
      CartActivity_MembersInjector.injectLoyaltyAnalyticsDelegate(instance, loyaltyAnalyticsDelegate());
      CartActivity_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      CartActivity_MembersInjector.injectCartManager(instance, singletonCImpl.cartManagerProvider.get());
      CartActivity_MembersInjector.injectCartRepository(instance, singletonCImpl.provideCartRepositoryProvider.get());
      CartActivity_MembersInjector.injectPaymentDetailsCompletionUseCase(instance, singletonCImpl.paymentDetailsCompletionUseCaseImpl());
      CartActivity_MembersInjector.injectOrderInterruptionObserver(instance, singletonCImpl.orderInterruptionObserverProvider.get());
      CartActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      CartActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      CartActivity_MembersInjector.injectGetShopDeliveryAddressUseCase(instance, getShopDeliveryAddressUseCase());
      // authenticator() is a method on this activity component, so each activity that injects it
      // gets a result built from this component. CartActivity, ShopHomeActivity and
      // OnboardingActivity all use it.
      CartActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      CartActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.authRepositoryImplProvider.get());
      CartActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      return instance;
    }

    private BundleWizardFlowActivity injectBundleWizardFlowActivity2(
        BundleWizardFlowActivity instance) {
      BundleWizardFlowActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    private AccountActivity injectAccountActivity2(AccountActivity instance) {
      AccountActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * Mixes fresh launcher instances with values from singleton providers and helpers built by
     * this component. Only the provider-backed values can be the same object across activities.
     */
    private ShopHomeActivity injectShopHomeActivity2(ShopHomeActivity instance) {
      ShopHomeActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      ShopHomeActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      ShopHomeActivity_MembersInjector.injectRedeemableRewardsSheetLauncher(instance, singletonCImpl.redeemableRewardsSheetLauncherImpl());
      ShopHomeActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      ShopHomeActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      ShopHomeActivity_MembersInjector.injectShopsOnMapLauncher(instance, new ShopsOnMapLauncherImpl());
      ShopHomeActivity_MembersInjector.injectInAppMessageSetter(instance, singletonCImpl.provideBrazeInAppMessageSetterProvider.get());
      ShopHomeActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      ShopHomeActivity_MembersInjector.injectAlertDialogHandler(instance, singletonCImpl.bindAlertDialogHandlerProvider.get());
      // Built by this activity component on each injection, so deep-link handling state is not
      // carried from one ShopHomeActivity to the next through this call.
      ShopHomeActivity_MembersInjector.injectShopHomeDeepLinkManager(instance, shopHomeDeepLinkManager());
      ShopHomeActivity_MembersInjector.injectInAppReviewManager(instance, inAppReviewManager());
      return instance;
    }

    private ShopDealsActivity injectShopDealsActivity2(ShopDealsActivity instance) {
      ShopDealsActivity_MembersInjector.injectCartButtonDelegate(instance, singletonCImpl.cartButtonDelegateImplProvider.get());
      ShopDealsActivity_MembersInjector.injectDispatchersProvider(instance, singletonCImpl.provideDispatchersProvider.get());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
      AboutUsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      AboutUsActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      AboutUsActivity_MembersInjector.injectMapLauncher(instance, new MapsLauncherImpl());
      AboutUsActivity_MembersInjector.injectWebLauncher(instance, new WebPageLauncherImpl());
      return instance;
    }

    /**
     * Shares the singleton component's address-entry intent factory with
     * AddressAndOrderFulfillmentActivity.
     */
    private SavedAddressesActivity injectSavedAddressesActivity2(
        SavedAddressesActivity instance) {
      SavedAddressesActivity_MembersInjector.injectAddressEntryIntentProvider(instance, singletonCImpl.addressEntryIntentProviderImpl());
      return instance;
    }

    /**
     * Every launcher here except the salesforce chat and menu launchers is a new object per
     * injection. Those two come from singleton-component factory methods.
     */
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

    private MapActivity injectMapActivity2(MapActivity instance) {
      MapActivity_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      return instance;
    }

    private OrdersHistoryActivity injectOrdersHistoryActivity2(OrdersHistoryActivity instance) {
      OrdersHistoryActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      OrdersHistoryActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      return instance;
    }

    /**
     * Navigation manager, cart button delegate and analytics come from singleton providers. The
     * two launchers are created new for each onboarding activity.
     */
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectNavigationManager(instance, singletonCImpl.sliceNavigationManagerProvider.get());
      OnboardingActivity_MembersInjector.injectNavArgsFromUriConverter(instance, singletonCImpl.navigationArgsConverter());
      OnboardingActivity_MembersInjector.injectHomeLauncher(instance, new HomeLauncherImpl());
      OnboardingActivity_MembersInjector.injectOnboardingSearchLauncher(instance, new OnboardingSearchLauncherImpl());
      OnboardingActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      OnboardingActivity_MembersInjector.injectCartButtonDelegate(instance, singletonCImpl.cartButtonDelegateImplProvider.get());
      OnboardingActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The inject methods from here to the payment screen set nothing on the activity passed in.
     */
    @Override
    public void injectDeveloperSettingsActivity(DeveloperSettingsActivity activity) {
    }

    @Override
    public void injectNotificationPreferencesActivity(NotificationPreferencesActivity activity) {
    }

    @Override
    public void injectEditInfoActivity(EditInfoActivity activity) {
    }

    @Override
    public void injectReviewOrderActivity(com.torrovik.storefront.view.review.ReviewOrderActivity activity) {
    }

    @Override
    public void injectEditAddressActivity(EditAddressActivity activity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity activity) {
    }

    @Override
    public void injectNotificationActivity(NotificationActivity activity) {
    }

    @Override
    public void injectCustomerSupportActivity(CustomerSupportActivity activity) {
    }

    @Override
    public void injectPaymentMethodActivity(PaymentMethodActivity activity) {
    }

    /**
     * Each helper injects in place and returns the same instance it was given.
     */
    private ShopsListActivity injectShopsListActivity2(ShopsListActivity instance) {
      // get() resolves the use case at injection time, so the activity holds the instance itself.
      ShopsListActivity_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // The provider itself is passed, not its value, so the launcher is only resolved when the
      // activity calls get().
      SplashActivity_MembersInjector.injectOnboardingLauncher(instance, singletonCImpl.onboardingLauncherImplProvider);
      // A new launcher is built on every injection; instances are never shared between activities.
      SplashActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      SplashActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      return instance;
    }

    private SupportActivity injectSupportActivity2(SupportActivity instance) {
      SupportActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      SupportActivity_MembersInjector.injectPhoneLauncher(instance, new PhoneLauncherImpl());
      return instance;
    }

    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      // The flag manager is fetched once here; the activity keeps that instance for its lifetime.
      CheckoutActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      CheckoutActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      return instance;
    }
  }

  /**
   * Builds one activity component; activity(...) must be called before build().
   */
  private static final class ActivityCBuilder implements StorefrontApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here, at the setter, rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public StorefrontApplication_HiltComponents.ActivityC build() {
      // Fails if activity(...) was never called
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // activity is non-null at this point because of the two checks above.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
