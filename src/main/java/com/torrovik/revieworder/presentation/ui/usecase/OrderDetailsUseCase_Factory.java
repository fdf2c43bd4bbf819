/*
 * Builds OrderDetailsUseCase objects for Dagger from a CartRepository provider and an Android
 * Resources provider. Each get() reads both providers and passes the values to newInstance, which
 * calls the use case constructor. The create method wraps given providers in a new factory.
 */
package com.torrovik.revieworder.presentation.ui.usecase;

import android.content.res.Resources;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderDetailsUseCase_Factory implements Factory<OrderDetailsUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private OrderDetailsUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrderDetailsUseCase get() {
    // Both providers are read on every call, so each get builds a new use case.
    return newInstance(cartRepositoryProvider.get(), resourcesProvider.get());
  }

  public static OrderDetailsUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider, Provider<Resources> resourcesProvider) {
    return new OrderDetailsUseCase_Factory(cartRepositoryProvider, resourcesProvider);
  }

  public static OrderDetailsUseCase newInstance(CartRepository cartRepository,
      Resources resources) {
    // The arguments follow the constructor order cart repository first, then resources.
    return new OrderDetailsUseCase(cartRepository, resources);
  }
}
