/*
 * Builds CartLocalSnapshotHolder objects for Dagger: create wraps a repository provider and a
 * coroutine scope provider in a factory, and each get call pulls one value from each provider and
 * hands them to newInstance, which calls the holder's constructor.
 */
package com.torrovik.storefront.viewmodels.revieworderv2;

import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CartLocalSnapshotHolder_Factory implements Factory<CartLocalSnapshotHolder> {
  private final Provider<CartLocalRepository> cartLocalRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private CartLocalSnapshotHolder_Factory(
      Provider<CartLocalRepository> cartLocalRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CartLocalSnapshotHolder get() {
    // Each call asks both providers again and constructs a new holder, so whether the repository
    // or the scope is shared depends only on how those providers are scoped.
    return newInstance(cartLocalRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static CartLocalSnapshotHolder_Factory create(
      Provider<CartLocalRepository> cartLocalRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CartLocalSnapshotHolder_Factory(cartLocalRepositoryProvider, coroutineScopeProvider);
  }

  public static CartLocalSnapshotHolder newInstance(CartLocalRepository cartLocalRepository,
      CoroutineScope coroutineScope) {
    return new CartLocalSnapshotHolder(cartLocalRepository, coroutineScope);
  }
}
