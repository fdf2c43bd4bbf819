package com.torrovik.storefront;

import androidx.lifecycle.SavedStateHandle;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.decoder.Base64Utf8Decoder;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.core.utils.mappers.ConsumerMenuMapper;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.feedbackv4.usecase.GetOrderFeedbackFormUseCase;
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository;
import com.torrovik.feature.loyalty.domain.Loyalty;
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
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSearchedMenuEventUseCase;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSelectedMenuCategoryEventUseCase;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;
import com.torrovik.feature.shopmenu.domain.usecases.OnDeviceSearchItemsUseCase;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.usecases.splash.TrackCompletedSplashScreenEventUseCase;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

// Generated Dagger singleton component. The view model component wires the
// view model providers and builds the use cases and delegates that view models need.
public final class DaggerConsumerApp_HiltComponents_SingletonC {
  /**
   * Per-view-model component. It keeps links to the singleton and activity-retained components and
   * gets longer-lived bindings from them. The use cases and delegates below are built fresh here
   * on each request.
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
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Raw provider fields that stay null until initialize runs. Each get() result is cast by the
     * caller.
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
    Provider authenticationViewModelProvider2;

    Provider bottomNavAccountViewModelProvider;

    Provider bottomNavFeedSearchViewModelProvider;

    Provider cardVerificationViewModelProvider;

    Provider cartFeesDisclosureBottomSheetViewModelProvider;

    Provider confirmAddressViewModelProvider;

    Provider customerSupportViewModelProvider;

    Provider developerSettingsViewModelProvider;

    Provider editAddressViewModelProvider;

    Provider feeDisclosureBottomSheetViewModelProvider;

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
  }
}
