/*
 * Produces ClearCartDialogDelegateImpl instances for dependency injection. create() captures
 * providers for the cart-readiness use case, the clear-cart use case and the cart repository.
 * get() resolves all three, in that order, and passes them to newInstance(), which calls the
 * delegate's constructor. Nothing is cached here, so each get() builds a new delegate, and the
 * supplied providers decide whether the dependencies are shared.
 */
package com.torrovik.storefront.delegates.dialog;

import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase;
import com.torrovik.shared.cart.domain.usecase.IsCartReadyForShopUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class ClearCartDialogDelegateImpl_Factory implements Factory<ClearCartDialogDelegateImpl> {
  private final Provider<IsCartReadyForShopUseCase> isCartReadyForShopUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Private, so instances come only through create(), and the provider fields stay fixed for the
   * factory's lifetime.
   */
  private ClearCartDialogDelegateImpl_Factory(
      Provider<IsCartReadyForShopUseCase> isCartReadyForShopUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.isCartReadyForShopUseCaseProvider = isCartReadyForShopUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ClearCartDialogDelegateImpl get() {
    return newInstance(isCartReadyForShopUseCaseProvider.get(), clearCartUseCaseProvider.get(), cartRepositoryProvider.get());
  }

  public static ClearCartDialogDelegateImpl_Factory create(
      Provider<IsCartReadyForShopUseCase> isCartReadyForShopUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new ClearCartDialogDelegateImpl_Factory(isCartReadyForShopUseCaseProvider, clearCartUseCaseProvider, cartRepositoryProvider);
  }

  /**
   * Argument order must match the delegate constructor: readiness use case, clear use case, then
   * repository.
   */
  public static ClearCartDialogDelegateImpl newInstance(
      IsCartReadyForShopUseCase isCartReadyForShopUseCase, ClearCartUseCase clearCartUseCase,
      CartRepository cartRepository) {
    return new ClearCartDialogDelegateImpl(isCartReadyForShopUseCase, clearCartUseCase, cartRepository);
  }
}
