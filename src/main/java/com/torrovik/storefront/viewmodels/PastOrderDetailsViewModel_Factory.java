/*
 * Builds PastOrderDetailsViewModel from four providers. The constructor and create only store
 * them, and each get() call resolves cartManager, orderProductDelegate, analytics and
 * userRepository in that order before newInstance constructs a new view model.
 */
package com.torrovik.storefront.viewmodels;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate;
import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastOrderDetailsViewModel_Factory implements Factory<PastOrderDetailsViewModel> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<OrderTrackingProductsDelegate> orderProductDelegateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Performs no null checks, so a null provider surfaces as a NullPointerException only when get()
   * calls it.
   */
  public PastOrderDetailsViewModel_Factory(Provider<CartManager> cartManagerProvider,
      Provider<OrderTrackingProductsDelegate> orderProductDelegateProvider,
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.orderProductDelegateProvider = orderProductDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PastOrderDetailsViewModel get() {
    // Arguments are evaluated left to right, so if analyticsProvider throws, the cart manager and
    // the products delegate have already been obtained and no view model is returned.
    return newInstance(cartManagerProvider.get(), orderProductDelegateProvider.get(), analyticsProvider.get(), userRepositoryProvider.get());
  }

  public static PastOrderDetailsViewModel_Factory create(Provider<CartManager> cartManagerProvider,
      Provider<OrderTrackingProductsDelegate> orderProductDelegateProvider,
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PastOrderDetailsViewModel_Factory(cartManagerProvider, orderProductDelegateProvider, analyticsProvider, userRepositoryProvider);
  }

  /**
   * Takes resolved objects directly and bypasses the providers; its parameter order must match the
   * argument order it passes to PastOrderDetailsViewModel's constructor.
   */
  public static PastOrderDetailsViewModel newInstance(CartManager cartManager,
      OrderTrackingProductsDelegate orderProductDelegate, Analytics analytics,
      UserRepository userRepository) {
    return new PastOrderDetailsViewModel(cartManager, orderProductDelegate, analytics, userRepository);
  }
}
