/*
 * Builds CartButtonUseCase objects for Dagger. The factory keeps two providers, and each get()
 * pulls a CartRepository and a DispatchersProvider from them and hands both to newInstance. The
 * create method wraps given providers in a new factory, and newInstance builds the use case
 * straight from ready values.
 */
package com.torrovik.repositories.cart;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartButtonUseCase_Factory implements Factory<CartButtonUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private CartButtonUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CartButtonUseCase get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(cartRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CartButtonUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new CartButtonUseCase_Factory(cartRepositoryProvider, dispatcherProvider);
  }

  public static CartButtonUseCase newInstance(CartRepository cartRepository,
      DispatchersProvider dispatcherProvider) {
    return new CartButtonUseCase(cartRepository, dispatcherProvider);
  }
}
