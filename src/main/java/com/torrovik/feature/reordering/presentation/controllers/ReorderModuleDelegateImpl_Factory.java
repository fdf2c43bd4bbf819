/*
 * Dagger factory that makes ReorderModuleDelegateImpl from a single CartRepository provider.
 * create stores the provider, and each get fetches a repository and passes it to newInstance,
 * which calls the constructor.
 */
package com.torrovik.feature.reordering.presentation.controllers;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReorderModuleDelegateImpl_Factory implements Factory<ReorderModuleDelegateImpl> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private ReorderModuleDelegateImpl_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ReorderModuleDelegateImpl get() {
    // A new delegate is built on every call; whether the repository is shared depends on its
    // binding.
    return newInstance(cartRepositoryProvider.get());
  }

  public static ReorderModuleDelegateImpl_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new ReorderModuleDelegateImpl_Factory(cartRepositoryProvider);
  }

  public static ReorderModuleDelegateImpl newInstance(CartRepository cartRepository) {
    return new ReorderModuleDelegateImpl(cartRepository);
  }
}
