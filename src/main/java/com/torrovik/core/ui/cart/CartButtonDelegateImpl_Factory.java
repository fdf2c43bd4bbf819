/*
 * Builds CartButtonDelegateImpl objects by holding one Provider for each of the constructor's four
 * arguments. Callers get a factory through create(). Each get() then asks every provider for a
 * value and passes the four results to newInstance, which calls the constructor directly. The
 * factory caches nothing, so each get() yields a new delegate. Whether its dependencies are shared
 * between delegates depends on what the providers return.
 */
package com.torrovik.core.ui.cart;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.launchers.CartLauncher;
import com.torrovik.repositories.cart.CartButtonUseCase;
import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartButtonDelegateImpl_Factory implements Factory<CartButtonDelegateImpl> {
  private final Provider<CartLauncher> cartLauncherProvider;

  private final Provider<CartButtonUseCase> cartButtonUseCaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private CartButtonDelegateImpl_Factory(Provider<CartLauncher> cartLauncherProvider,
      Provider<CartButtonUseCase> cartButtonUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.cartLauncherProvider = cartLauncherProvider;
    this.cartButtonUseCaseProvider = cartButtonUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CartButtonDelegateImpl get() {
    // Java evaluates arguments left to right, so the providers are read in constructor order:
    // launcher, cart button use case, repository, then analytics.
    return newInstance(cartLauncherProvider.get(), cartButtonUseCaseProvider.get(), cartRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CartButtonDelegateImpl_Factory create(
      Provider<CartLauncher> cartLauncherProvider,
      Provider<CartButtonUseCase> cartButtonUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new CartButtonDelegateImpl_Factory(cartLauncherProvider, cartButtonUseCaseProvider, cartRepositoryProvider, analyticsProvider);
  }

  /**
   * Static construction path that skips the providers, for callers that already hold all four
   * dependencies.
   */
  public static CartButtonDelegateImpl newInstance(CartLauncher cartLauncher,
      CartButtonUseCase cartButtonUseCase, CartRepository cartRepository, Analytics analytics) {
    return new CartButtonDelegateImpl(cartLauncher, cartButtonUseCase, cartRepository, analytics);
  }
}
