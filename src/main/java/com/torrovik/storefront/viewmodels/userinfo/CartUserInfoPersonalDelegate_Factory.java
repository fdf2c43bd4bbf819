/*
 * Dagger factory that builds CartUserInfoPersonalDelegate from a single CartManager provider:
 * create() stores the provider, get() resolves it and passes the result to newInstance, and
 * newInstance calls the constructor directly.
 */
package com.torrovik.storefront.viewmodels.userinfo;

import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CartUserInfoPersonalDelegate_Factory implements Factory<CartUserInfoPersonalDelegate> {
  private final Provider<CartManager> cartManagerProvider;

  private CartUserInfoPersonalDelegate_Factory(Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public CartUserInfoPersonalDelegate get() {
    // The CartManager is fetched at get() time rather than when the factory is built, so each
    // delegate receives whatever the provider yields at that moment.
    return newInstance(cartManagerProvider.get());
  }

  public static CartUserInfoPersonalDelegate_Factory create(
      Provider<CartManager> cartManagerProvider) {
    return new CartUserInfoPersonalDelegate_Factory(cartManagerProvider);
  }

  public static CartUserInfoPersonalDelegate newInstance(CartManager cartManager) {
    return new CartUserInfoPersonalDelegate(cartManager);
  }
}
