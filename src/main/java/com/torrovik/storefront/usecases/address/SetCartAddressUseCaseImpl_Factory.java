/*
 * Dagger factory for SetCartAddressUseCaseImpl, whose only dependency is the cart manager; create
 * stores its provider and each get() resolves it and builds a new use case.
 */
package com.torrovik.storefront.usecases.address;

import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCartAddressUseCaseImpl_Factory implements Factory<SetCartAddressUseCaseImpl> {
  private final Provider<CartManager> cartManagerProvider;

  private SetCartAddressUseCaseImpl_Factory(Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public SetCartAddressUseCaseImpl get() {
    // The cart manager is fetched on each get(), so the new use case holds whatever the provider
    // returns at that moment.
    return newInstance(cartManagerProvider.get());
  }

  public static SetCartAddressUseCaseImpl_Factory create(
      Provider<CartManager> cartManagerProvider) {
    return new SetCartAddressUseCaseImpl_Factory(cartManagerProvider);
  }

  public static SetCartAddressUseCaseImpl newInstance(CartManager cartManager) {
    return new SetCartAddressUseCaseImpl(cartManager);
  }
}
