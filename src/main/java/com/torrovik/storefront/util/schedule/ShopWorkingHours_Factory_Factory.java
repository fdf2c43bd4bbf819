/*
 * Builds ShopWorkingHours.Factory objects from a shop repository and a cart manager, which are
 * held as providers. The providers are stored at construction and read only when get runs, so each
 * get resolves both dependencies again and returns a newly built factory. The constructor is
 * private, so create is the only way to get an instance.
 */
package com.torrovik.storefront.util.schedule;

import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopWorkingHours_Factory_Factory implements Factory<ShopWorkingHours.Factory> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CartManager> cartManagerProvider;

  private ShopWorkingHours_Factory_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<CartManager> cartManagerProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public ShopWorkingHours.Factory get() {
    // The arguments go in the same order as the ShopWorkingHours.Factory constructor takes them:
    // the repository first, then the cart manager.
    return newInstance(shopRepositoryProvider.get(), cartManagerProvider.get());
  }

  public static ShopWorkingHours_Factory_Factory create(
      Provider<ShopRepository> shopRepositoryProvider, Provider<CartManager> cartManagerProvider) {
    return new ShopWorkingHours_Factory_Factory(shopRepositoryProvider, cartManagerProvider);
  }

  /**
   * This static path is for callers that already hold both dependencies and need no providers.
   */
  public static ShopWorkingHours.Factory newInstance(ShopRepository shopRepository,
      CartManager cartManager) {
    return new ShopWorkingHours.Factory(shopRepository, cartManager);
  }
}
