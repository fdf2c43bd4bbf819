/*
 * Builds CartRetentionLifecycleObserver objects for Dagger: create wraps a CartRepository
 * provider, and each get call takes a repository from it and hands it to newInstance.
 */
package com.torrovik.storefront.managers;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartRetentionLifecycleObserver_Factory implements Factory<CartRetentionLifecycleObserver> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private CartRetentionLifecycleObserver_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public CartRetentionLifecycleObserver get() {
    // The repository is fetched on every call, so each get builds a new observer from whatever the
    // provider returns at that moment.
    return newInstance(cartRepositoryProvider.get());
  }

  public static CartRetentionLifecycleObserver_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new CartRetentionLifecycleObserver_Factory(cartRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for a caller already holding a repository.
   */
  public static CartRetentionLifecycleObserver newInstance(CartRepository cartRepository) {
    return new CartRetentionLifecycleObserver(cartRepository);
  }
}
