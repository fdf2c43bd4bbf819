/*
 * Builds OrderDetailsViewModel instances that need both container-supplied dependencies and two
 * values known only at the call site: an OrderDetailsID and a flag for the completed-order banner.
 * create stores 27 providers. Each get call resolves every provider once, in declaration order,
 * and hands the results plus the two call-site values to newInstance, which calls the view model's
 * constructor. The fields, the constructor, create, get and newInstance all list the dependencies
 * in the same positional order, so adding or removing one means changing every one of those lists
 * together.
 */
package com.torrovik.feature.orders.presentation.ui.details;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.components.sliceimageloader.ExternalImageLoader;
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor;
import com.torrovik.feature.orders.presentation.ui.common.SaveOrderAddressUseCase;
import com.torrovik.feature.orders.presentation.ui.common.ShowNotificationsModalUseCase;
import com.torrovik.feature.orders.presentation.ui.common.ShowSupportLocalThanksModalUseCase;
import com.torrovik.feature.orders.presentation.ui.common.TrackViewedNotificationPromptUseCase;
import com.torrovik.feature.orders.presentation.ui.mapper.OrderMapper;
import com.torrovik.feature.orders.presentation.ui.usecase.CreateConfirmOrderReceivedStateUseCase;
import com.torrovik.feature.orders.presentation.ui.usecase.CreateContactDriverStateUseCase;
import com.torrovik.feature.orders.presentation.ui.usecase.CreateDeliveryBannerStateUseCase;
import com.torrovik.feature.orders.presentation.ui.usecase.MarkOrderAsCompleteUseCase;
import com.torrovik.feature.orders.presentation.ui.usecase.ObserveDeviceLocationForPickupOrderUseCase;
import com.torrovik.feature.reordering.domain.usecases.AddRecentOrderInCartInteractor;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase;

import dagger.internal.Provider;

/**
 * Implements no provider interface, because its get needs two arguments and so cannot serve as a
 * no-argument provider. Callers obtain it through create and then call get, or wrap it as
 * OrderDetailsViewModel_Factory_Impl does.
 */
public final class OrderDetailsViewModel_Factory {
  /**
   * Each field holds a provider rather than an instance, so nothing is resolved when the factory
   * is built. Resolution happens on each get call, and whether two view models share a dependency
   * depends on how the provider passed to create behaves.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Named dispatchersProvider while supplying a DispatchersProvider, and its result goes to the
   * view model's dispatchers parameter.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<OptInBannerInteractor> optInBannerInteractorProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<AddRecentOrderInCartInteractor> addRecentOrderInCartInteractorProvider;

  private final Provider<ShowNotificationsModalUseCase> showNotificationsModalUseCaseProvider;

  /**
   * The SavedStateHandle comes from a provider like every other dependency, not from the caller,
   * so get's two arguments are the only per-call inputs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SaveOrderAddressUseCase> saveOrderAddressUseCaseProvider;

  /**
   * Supplies an AlertDialogDisplayHandler, which the view model receives as alertDialogHandler.
   */
  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider;

  private final Provider<TrackViewedNotificationPromptUseCase> trackViewedNotificationPromptUseCaseProvider;

  private final Provider<ShowSupportLocalThanksModalUseCase> showSupportLocalThanksModalUseCaseProvider;

  private final Provider<CreateContactDriverStateUseCase> createContactDriverStateUseCaseProvider;

  private final Provider<CreateDeliveryBannerStateUseCase> createDeliveryBannerStateUseCaseProvider;

  /**
   * Supplies an ExternalImageLoader, passed on as the imageLoader argument.
   */
  private final Provider<ExternalImageLoader> imageLoaderProvider;

  private final Provider<CreateConfirmOrderReceivedStateUseCase> createConfirmOrderReceivedStateUseCaseProvider;

  private final Provider<MarkOrderAsCompleteUseCase> markOrderAsCompleteUseCaseProvider;

  private final Provider<ObserveDeviceLocationForPickupOrderUseCase> observeDeviceLocationForPickupOrderUseCaseProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  /**
   * Last provider in the list, so its result is the 27th argument to newInstance, directly before
   * orderId and showCompletedOrderBanner.
   */
  private final Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory. It only stores references and never
   * calls a provider, so a provider that fails is not noticed until get runs.
   */
  private OrderDetailsViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<OrderMapper> orderMapperProvider, Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OptInBannerInteractor> optInBannerInteractorProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<AddRecentOrderInCartInteractor> addRecentOrderInCartInteractorProvider,
      Provider<ShowNotificationsModalUseCase> showNotificationsModalUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SaveOrderAddressUseCase> saveOrderAddressUseCaseProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider,
      Provider<TrackViewedNotificationPromptUseCase> trackViewedNotificationPromptUseCaseProvider,
      Provider<ShowSupportLocalThanksModalUseCase> showSupportLocalThanksModalUseCaseProvider,
      Provider<CreateContactDriverStateUseCase> createContactDriverStateUseCaseProvider,
      Provider<CreateDeliveryBannerStateUseCase> createDeliveryBannerStateUseCaseProvider,
      Provider<ExternalImageLoader> imageLoaderProvider,
      Provider<CreateConfirmOrderReceivedStateUseCase> createConfirmOrderReceivedStateUseCaseProvider,
      Provider<MarkOrderAsCompleteUseCase> markOrderAsCompleteUseCaseProvider,
      Provider<ObserveDeviceLocationForPickupOrderUseCase> observeDeviceLocationForPickupOrderUseCaseProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider) {
    // No null checks are made. A null provider is stored as given and would only surface as a
    // NullPointerException when get calls it.
    this.resourcesProvider = resourcesProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderDetailsDeepLinkRepositoryProvider = orderDetailsDeepLinkRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.optInBannerInteractorProvider = optInBannerInteractorProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.addRecentOrderInCartInteractorProvider = addRecentOrderInCartInteractorProvider;
    this.showNotificationsModalUseCaseProvider = showNotificationsModalUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.saveOrderAddressUseCaseProvider = saveOrderAddressUseCaseProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackClickedViewMenuEventUseCaseProvider = trackClickedViewMenuEventUseCaseProvider;
    this.trackViewedNotificationPromptUseCaseProvider = trackViewedNotificationPromptUseCaseProvider;
    this.showSupportLocalThanksModalUseCaseProvider = showSupportLocalThanksModalUseCaseProvider;
    this.createContactDriverStateUseCaseProvider = createContactDriverStateUseCaseProvider;
    this.createDeliveryBannerStateUseCaseProvider = createDeliveryBannerStateUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.createConfirmOrderReceivedStateUseCaseProvider = createConfirmOrderReceivedStateUseCaseProvider;
    this.markOrderAsCompleteUseCaseProvider = markOrderAsCompleteUseCaseProvider;
    this.observeDeviceLocationForPickupOrderUseCaseProvider = observeDeviceLocationForPickupOrderUseCaseProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.addViewedShopUseCaseProvider = addViewedShopUseCaseProvider;
  }

  /**
   * Each call builds a separate view model, because newInstance uses new. For example, get(id,
   * true) followed by get(id, false) yields two distinct instances with the same id and different
   * banner flags.
   */
  public OrderDetailsViewModel get(OrderDetailsID orderId, boolean showCompletedOrderBanner) {
    // Java evaluates arguments left to right, so the providers are asked in field order, and
    // orderId and showCompletedOrderBanner pass through unchanged as the last two arguments. If
    // one provider throws, the providers after it are never asked and no view model is created.
    return newInstance(resourcesProvider.get(), featureFlagManagerProvider.get(), orderMapperProvider.get(), ordersRepositoryProvider.get(), orderDetailsDeepLinkRepositoryProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get(), optInBannerInteractorProvider.get(), clearCartUseCaseProvider.get(), addRecentOrderInCartInteractorProvider.get(), showNotificationsModalUseCaseProvider.get(), savedStateHandleProvider.get(), cartRepositoryProvider.get(), saveOrderAddressUseCaseProvider.get(), alertDialogHandlerProvider.get(), analyticsProvider.get(), trackClickedViewMenuEventUseCaseProvider.get(), trackViewedNotificationPromptUseCaseProvider.get(), showSupportLocalThanksModalUseCaseProvider.get(), createContactDriverStateUseCaseProvider.get(), createDeliveryBannerStateUseCaseProvider.get(), imageLoaderProvider.get(), createConfirmOrderReceivedStateUseCaseProvider.get(), markOrderAsCompleteUseCaseProvider.get(), observeDeviceLocationForPickupOrderUseCaseProvider.get(), consumerShopRepositoryProvider.get(), addViewedShopUseCaseProvider.get(), orderId, showCompletedOrderBanner);
  }

  /**
   * Static entry point that forwards its 27 providers to the private constructor in the same order
   * and resolves nothing itself.
   */
  public static OrderDetailsViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<OrderMapper> orderMapperProvider, Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OptInBannerInteractor> optInBannerInteractorProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<AddRecentOrderInCartInteractor> addRecentOrderInCartInteractorProvider,
      Provider<ShowNotificationsModalUseCase> showNotificationsModalUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SaveOrderAddressUseCase> saveOrderAddressUseCaseProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider,
      Provider<TrackViewedNotificationPromptUseCase> trackViewedNotificationPromptUseCaseProvider,
      Provider<ShowSupportLocalThanksModalUseCase> showSupportLocalThanksModalUseCaseProvider,
      Provider<CreateContactDriverStateUseCase> createContactDriverStateUseCaseProvider,
      Provider<CreateDeliveryBannerStateUseCase> createDeliveryBannerStateUseCaseProvider,
      Provider<ExternalImageLoader> imageLoaderProvider,
      Provider<CreateConfirmOrderReceivedStateUseCase> createConfirmOrderReceivedStateUseCaseProvider,
      Provider<MarkOrderAsCompleteUseCase> markOrderAsCompleteUseCaseProvider,
      Provider<ObserveDeviceLocationForPickupOrderUseCase> observeDeviceLocationForPickupOrderUseCaseProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider) {
    // Building the factory does nothing beyond allocation, so creating one costs little even when
    // no view model is ever requested.
    return new OrderDetailsViewModel_Factory(resourcesProvider, featureFlagManagerProvider, orderMapperProvider, ordersRepositoryProvider, orderDetailsDeepLinkRepositoryProvider, userRepositoryProvider, dispatchersProvider, optInBannerInteractorProvider, clearCartUseCaseProvider, addRecentOrderInCartInteractorProvider, showNotificationsModalUseCaseProvider, savedStateHandleProvider, cartRepositoryProvider, saveOrderAddressUseCaseProvider, alertDialogHandlerProvider, analyticsProvider, trackClickedViewMenuEventUseCaseProvider, trackViewedNotificationPromptUseCaseProvider, showSupportLocalThanksModalUseCaseProvider, createContactDriverStateUseCaseProvider, createDeliveryBannerStateUseCaseProvider, imageLoaderProvider, createConfirmOrderReceivedStateUseCaseProvider, markOrderAsCompleteUseCaseProvider, observeDeviceLocationForPickupOrderUseCaseProvider, consumerShopRepositoryProvider, addViewedShopUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, 29 parameters in all, so code that holds instances rather
   * than providers can build the view model without a factory. Every argument goes straight to the
   * OrderDetailsViewModel constructor, with no checks or defaults.
   */
  public static OrderDetailsViewModel newInstance(Resources resources,
      FeatureFlagManager featureFlagManager, OrderMapper orderMapper,
      OrdersRepository ordersRepository,
      OrderDetailsDeepLinkRepository orderDetailsDeepLinkRepository,
      UserRepository userRepository, DispatchersProvider dispatchers,
      OptInBannerInteractor optInBannerInteractor, ClearCartUseCase clearCartUseCase,
      AddRecentOrderInCartInteractor addRecentOrderInCartInteractor,
      ShowNotificationsModalUseCase showNotificationsModalUseCase, SavedStateHandle savedStateHandle,
      CartRepository cartRepository, SaveOrderAddressUseCase saveOrderAddressUseCase,
      AlertDialogDisplayHandler alertDialogHandler, Analytics analytics,
      TrackClickedViewMenuEventUseCase trackClickedViewMenuEventUseCase,
      TrackViewedNotificationPromptUseCase trackViewedNotificationPromptUseCase,
      ShowSupportLocalThanksModalUseCase showSupportLocalThanksModalUseCase,
      CreateContactDriverStateUseCase createContactDriverStateUseCase,
      CreateDeliveryBannerStateUseCase createDeliveryBannerStateUseCase,
      ExternalImageLoader imageLoader,
      CreateConfirmOrderReceivedStateUseCase createConfirmOrderReceivedStateUseCase,
      MarkOrderAsCompleteUseCase markOrderAsCompleteUseCase,
      ObserveDeviceLocationForPickupOrderUseCase observeDeviceLocationForPickupOrderUseCase,
      ConsumerShopRepository consumerShopRepository, AddViewedShopUseCase addViewedShopUseCase,
      OrderDetailsID orderId, boolean showCompletedOrderBanner) {
    // Arguments are forwarded by position, so this list, the parameter list above and the
    // constructor of OrderDetailsViewModel must stay in the same order, with the two call-site
    // values last.
    return new OrderDetailsViewModel(resources, featureFlagManager, orderMapper, ordersRepository, orderDetailsDeepLinkRepository, userRepository, dispatchers, optInBannerInteractor, clearCartUseCase, addRecentOrderInCartInteractor, showNotificationsModalUseCase, savedStateHandle, cartRepository, saveOrderAddressUseCase, alertDialogHandler, analytics, trackClickedViewMenuEventUseCase, trackViewedNotificationPromptUseCase, showSupportLocalThanksModalUseCase, createContactDriverStateUseCase, createDeliveryBannerStateUseCase, imageLoader, createConfirmOrderReceivedStateUseCase, markOrderAsCompleteUseCase, observeDeviceLocationForPickupOrderUseCase, consumerShopRepository, addViewedShopUseCase, orderId, showCompletedOrderBanner);
  }
}
