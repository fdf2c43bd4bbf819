/*
 * Dagger factory that builds GetAnyOrderTimeSelectorDataUseCaseImpl from a Resources provider and
 * a CartManager provider. create stores the two providers, and get resolves both and passes them
 * to newInstance, which calls the constructor directly.
 */
package com.torrovik.storefront.usecases.orders;

import android.content.res.Resources;

import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAnyOrderTimeSelectorDataUseCaseImpl_Factory implements Factory<GetAnyOrderTimeSelectorDataUseCaseImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<CartManager> cartManagerProvider;

  private GetAnyOrderTimeSelectorDataUseCaseImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<CartManager> cartManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public GetAnyOrderTimeSelectorDataUseCaseImpl get() {
    // No caching happens here; each call resolves both providers again and returns a new use case
    // object.
    return newInstance(resourcesProvider.get(), cartManagerProvider.get());
  }

  public static GetAnyOrderTimeSelectorDataUseCaseImpl_Factory create(
      Provider<Resources> resourcesProvider, Provider<CartManager> cartManagerProvider) {
    return new GetAnyOrderTimeSelectorDataUseCaseImpl_Factory(resourcesProvider, cartManagerProvider);
  }

  /**
   * Needs no factory object; it takes dependencies that are already resolved.
   */
  public static GetAnyOrderTimeSelectorDataUseCaseImpl newInstance(Resources resources,
      CartManager cartManager) {
    return new GetAnyOrderTimeSelectorDataUseCaseImpl(resources, cartManager);
  }
}
