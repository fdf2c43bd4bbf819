/*
 * Supplies FillOrderFromMagicCartUseCaseV2 objects to Dagger from six providers of repositories
 * and a dispatcher source. create() and the constructor only store the providers. get() resolves
 * all of them and passes the results through newInstance to the constructor, so a new use case is
 * built on each call with no caching here.
 */
package com.torrovik.storefront.usecases.magiccart;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.repositories.activities.ActivitiesRepository;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillOrderFromMagicCartUseCaseV2_Factory implements Factory<FillOrderFromMagicCartUseCaseV2> {
  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  /**
   * Holds a Provider of DispatchersProvider, so dispatchersProvider.get() yields the
   * DispatchersProvider instance that is passed on to the use case.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public FillOrderFromMagicCartUseCaseV2_Factory(
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public FillOrderFromMagicCartUseCaseV2 get() {
    // Each call resolves all six providers in the constructor's parameter order; since every
    // parameter type differs, a reordering fails to compile rather than wiring a dependency into
    // the wrong slot.
    return newInstance(activitiesRepositoryProvider.get(), cartRepositoryProvider.get(), shopRepositoryProvider.get(), promoRepositoryProvider.get(), dispatchersProvider.get(), addressRepositoryProvider.get());
  }

  public static FillOrderFromMagicCartUseCaseV2_Factory create(
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new FillOrderFromMagicCartUseCaseV2_Factory(activitiesRepositoryProvider, cartRepositoryProvider, shopRepositoryProvider, promoRepositoryProvider, dispatchersProvider, addressRepositoryProvider);
  }

  public static FillOrderFromMagicCartUseCaseV2 newInstance(
      ActivitiesRepository activitiesRepository, CartRepository cartRepository,
      ShopRepository shopRepository, PromoRepository promoRepository,
      DispatchersProvider dispatchersProvider, AddressRepository addressRepository) {
    // Static so callers that already hold the six instances can build the use case without any
    // providers.
    return new FillOrderFromMagicCartUseCaseV2(activitiesRepository, cartRepository, shopRepository, promoRepository, dispatchersProvider, addressRepository);
  }
}
