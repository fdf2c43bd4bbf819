/*
 * Assembles AddRecentOrderInCartInteractor from eight dependencies: six use cases, the cart
 * repository and storefront analytics. Two of them, CopyReorderItemsUseCase and
 * AddBundleCouponsUseCase, have their own factories in this package, and both of those take
 * UpdateOrderItemPricingUseCase. That places this interactor at the top of the chain of factories
 * here that touch the cart. create() stores the providers, and only get() resolves them, building
 * a new interactor per call.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddRecentOrderInCartInteractor_Factory implements Factory<AddRecentOrderInCartInteractor> {
  /**
   * There are eight provider fields, all final and set once by the private constructor; none is
   * resolved until get().
   */
  private final Provider<UpdateShoppingCartUseCase> updateShoppingCartUseCaseProvider;

  private final Provider<CopyReorderItemsUseCase> copyReorderItemsUseCaseProvider;

  private final Provider<AddBundleCouponsUseCase> addBundleCouponsUseCaseProvider;

  private final Provider<UpdateShopDataUseCase> updateShopDataUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<StorefrontAnalytics> analyticsProvider;

  /**
   * The constructor is private, so create() is the only entry point. It performs no null checks,
   * so a null provider surfaces as NullPointerException at get().
   */
  private AddRecentOrderInCartInteractor_Factory(
      Provider<UpdateShoppingCartUseCase> updateShoppingCartUseCaseProvider,
      Provider<CopyReorderItemsUseCase> copyReorderItemsUseCaseProvider,
      Provider<AddBundleCouponsUseCase> addBundleCouponsUseCaseProvider,
      Provider<UpdateShopDataUseCase> updateShopDataUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StorefrontAnalytics> analyticsProvider) {
    this.updateShoppingCartUseCaseProvider = updateShoppingCartUseCaseProvider;
    this.copyReorderItemsUseCaseProvider = copyReorderItemsUseCaseProvider;
    this.addBundleCouponsUseCaseProvider = addBundleCouponsUseCaseProvider;
    this.updateShopDataUseCaseProvider = updateShopDataUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddRecentOrderInCartInteractor get() {
    // Java evaluates these arguments left to right, so providers are queried in constructor order,
    // from the shopping-cart update use case first to analytics last. This order matters only if a
    // provider has side effects. Every call queries all eight again.
    return newInstance(updateShoppingCartUseCaseProvider.get(), copyReorderItemsUseCaseProvider.get(), addBundleCouponsUseCaseProvider.get(), updateShopDataUseCaseProvider.get(), clearCartUseCaseProvider.get(), getOrderUseCaseProvider.get(), cartRepositoryProvider.get(), analyticsProvider.get());
  }

  public static AddRecentOrderInCartInteractor_Factory create(
      Provider<UpdateShoppingCartUseCase> updateShoppingCartUseCaseProvider,
      Provider<CopyReorderItemsUseCase> copyReorderItemsUseCaseProvider,
      Provider<AddBundleCouponsUseCase> addBundleCouponsUseCaseProvider,
      Provider<UpdateShopDataUseCase> updateShopDataUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StorefrontAnalytics> analyticsProvider) {
    return new AddRecentOrderInCartInteractor_Factory(updateShoppingCartUseCaseProvider, copyReorderItemsUseCaseProvider, addBundleCouponsUseCaseProvider, updateShopDataUseCaseProvider, clearCartUseCaseProvider, getOrderUseCaseProvider, cartRepositoryProvider, analyticsProvider);
  }

  /**
   * This is a direct construction path that skips providers. The parameter order here must stay
   * aligned with the interactor constructor and with the argument list in get().
   */
  public static AddRecentOrderInCartInteractor newInstance(
      UpdateShoppingCartUseCase updateShoppingCartUseCase,
      CopyReorderItemsUseCase copyReorderItemsUseCase,
      AddBundleCouponsUseCase addBundleCouponsUseCase,
      UpdateShopDataUseCase updateShopDataUseCase, ClearCartUseCase clearCartUseCase,
      GetOrderUseCase getOrderUseCase, CartRepository cartRepository,
      StorefrontAnalytics analytics) {
    return new AddRecentOrderInCartInteractor(updateShoppingCartUseCase, copyReorderItemsUseCase, addBundleCouponsUseCase, updateShopDataUseCase, clearCartUseCase, getOrderUseCase, cartRepository, analytics);
  }
}
