package com.torrovik.storefront;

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
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shophome.navigation.NavigationHandler;
import com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSearchedMenuEventUseCase;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSelectedMenuCategoryEventUseCase;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;
import com.torrovik.feature.shopmenu.domain.usecases.OnDeviceSearchItemsUseCase;
import com.torrovik.feature.shopmenu.presentation.mappers.FullShopDataMapper;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.usecases.splash.TrackCompletedSplashScreenEventUseCase;
import com.torrovik.storefront.view.launchers.AboutUsLauncherImpl;
import com.torrovik.storefront.view.launchers.AddressAndOrderFulfillmentLauncherImpl;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  /*
   * View model component implementation: builds use cases, mappers and delegates
   * for the storefront screens from the singleton component's providers.
   */
  private static final class ViewModelCImpl extends StorefrontApplication_HiltComponents.ViewModelC {
    /**
     * This is the parent component. Shared dependencies are read from its providers and factory
     * methods. Anything this class builds with new is created again on each call, so no instance
     * is shared between two callers.
     */
    private final SingletonCImpl singletonCImpl;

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
  }
}
