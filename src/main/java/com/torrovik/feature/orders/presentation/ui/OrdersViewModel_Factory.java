/*
 * Holds the fourteen injected providers that an OrdersViewModel needs and combines them with a
 * caller-supplied OrdersScreenType to build the view model. Unlike the other factories here, it
 * does not implement Factory, because its get needs the screen type as an argument.
 * OrdersViewModel_Factory_Impl wraps it to expose OrdersViewModel.Factory.create. create captures
 * the providers, get resolves all of them at call time, and newInstance passes the screen type
 * followed by the resolved values to the OrdersViewModel constructor.
 */
package com.torrovik.feature.orders.presentation.ui;

import androidx.lifecycle.SavedStateHandle;

import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor;
import com.torrovik.feature.orders.presentation.ui.delegate.OrdersAnalyticsDelegate;
import com.torrovik.feature.orders.presentation.ui.mapper.OrderMapper;
import com.torrovik.feature.reordering.domain.usecases.AddRecentOrderInCartInteractor;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase;

import dagger.internal.Provider;

public final class OrdersViewModel_Factory {
  private final Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider;

  /**
   * Supplies a CartCTAButtonPaddingUseCase even though the field and parameter are named
   * contentBottomPadding; the declared type, not the name, decides what is injected.
   */
  private final Provider<CartCTAButtonPaddingUseCase> contentBottomPaddingUseCaseProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  /**
   * DispatchersProvider is passed to the view model as is, so the dispatchers it returns depend on
   * whatever instance the provider yields.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This OrderMapper is the presentation-layer mapper from presentation.ui.mapper, not the
   * data-layer OrderMapper used by OrdersRepositoryImpl.
   */
  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<OptInBannerInteractor> optInBannerInteractorProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<AddRecentOrderInCartInteractor> addRecentOrderInCartInteractorProvider;

  /**
   * SavedStateHandle comes from a provider like every other dependency, so each get call uses
   * whatever handle that provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<OrdersAnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  /**
   * The alert-dialog handler is resolved last in get and passed as the final constructor argument.
   */
  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  /**
   * The constructor is private, so instances come only from create, which keeps the same
   * fourteen-parameter order.
   */
  private OrdersViewModel_Factory(
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider,
      Provider<CartCTAButtonPaddingUseCase> contentBottomPaddingUseCaseProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<OptInBannerInteractor> optInBannerInteractorProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<AddRecentOrderInCartInteractor> addRecentOrderInCartInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OrdersAnalyticsDelegate> analyticsDelegateProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider) {
    this.orderDetailsDeepLinkRepositoryProvider = orderDetailsDeepLinkRepositoryProvider;
    this.contentBottomPaddingUseCaseProvider = contentBottomPaddingUseCaseProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.optInBannerInteractorProvider = optInBannerInteractorProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.addRecentOrderInCartInteractorProvider = addRecentOrderInCartInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
  }

  /**
   * Each call resolves all fourteen providers afresh and builds a new view model, so two calls
   * with the same screenType yield two distinct OrdersViewModel objects. The screen type is not
   * checked; it is forwarded unchanged as the first constructor argument. Providers are called in
   * the listed order, which matters only if one has side effects.
   */
  public OrdersViewModel get(OrdersScreenType screenType) {
    return newInstance(screenType, orderDetailsDeepLinkRepositoryProvider.get(), contentBottomPaddingUseCaseProvider.get(), ordersRepositoryProvider.get(), dispatchersProvider.get(), userRepositoryProvider.get(), orderMapperProvider.get(), optInBannerInteractorProvider.get(), clearCartUseCaseProvider.get(), addRecentOrderInCartInteractorProvider.get(), savedStateHandleProvider.get(), cartRepositoryProvider.get(), analyticsDelegateProvider.get(), consumerShopRepositoryProvider.get(), alertDialogHandlerProvider.get());
  }

  /**
   * Static entry point for wiring: the providers are passed here once, and get is then called once
   * per view model.
   */
  public static OrdersViewModel_Factory create(
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider,
      Provider<CartCTAButtonPaddingUseCase> contentBottomPaddingUseCaseProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<OptInBannerInteractor> optInBannerInteractorProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<AddRecentOrderInCartInteractor> addRecentOrderInCartInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OrdersAnalyticsDelegate> analyticsDelegateProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider) {
    return new OrdersViewModel_Factory(orderDetailsDeepLinkRepositoryProvider, contentBottomPaddingUseCaseProvider, ordersRepositoryProvider, dispatchersProvider, userRepositoryProvider, orderMapperProvider, optInBannerInteractorProvider, clearCartUseCaseProvider, addRecentOrderInCartInteractorProvider, savedStateHandleProvider, cartRepositoryProvider, analyticsDelegateProvider, consumerShopRepositoryProvider, alertDialogHandlerProvider);
  }

  /**
   * Takes the screen type first and then the fourteen dependencies in the same order as the
   * fields. For example, the CartCTAButtonPaddingUseCase travels as the third argument, right
   * after the deep-link repository. All fifteen parameter types are distinct, so an order that
   * disagrees with the OrdersViewModel constructor fails to compile rather than wiring a wrong
   * value.
   */
  public static OrdersViewModel newInstance(OrdersScreenType screenType,
      OrderDetailsDeepLinkRepository orderDetailsDeepLinkRepository,
      CartCTAButtonPaddingUseCase contentBottomPaddingUseCase, OrdersRepository ordersRepository,
      DispatchersProvider dispatchersProvider, UserRepository userRepository,
      OrderMapper orderMapper, OptInBannerInteractor optInBannerInteractor,
      ClearCartUseCase clearCartUseCase,
      AddRecentOrderInCartInteractor addRecentOrderInCartInteractor,
      SavedStateHandle savedStateHandle, CartRepository cartRepository,
      OrdersAnalyticsDelegate analyticsDelegate, ConsumerShopRepository consumerShopRepository,
      AlertDialogDisplayHandler alertDialogHandler) {
    return new OrdersViewModel(screenType, orderDetailsDeepLinkRepository, contentBottomPaddingUseCase, ordersRepository, dispatchersProvider, userRepository, orderMapper, optInBannerInteractor, clearCartUseCase, addRecentOrderInCartInteractor, savedStateHandle, cartRepository, analyticsDelegate, consumerShopRepository, alertDialogHandler);
  }
}
