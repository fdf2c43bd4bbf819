/*
 * Dagger factory for FillOrderFromMagicCartUseCaseV1, gathering seven providers: activities, shop,
 * cart, promo and address repositories, a use case that fetches the shop with schedule and
 * delivery address, and dispatchers. create stores the providers without touching them. Each get()
 * resolves all seven in constructor order and hands them to newInstance, which constructs a new
 * use case every time. The AddressRepository here comes from the feature-level address domain
 * package, the same type RequestCurrentAddressUseCaseImpl receives, not the repositories-package
 * one used when saving an order address.
 */
package com.torrovik.storefront.usecases.magiccart;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.reordering.domain.usecases.GetShopWithScheduleAndDeliveryAddressUseCase;
import com.torrovik.repositories.activities.ActivitiesRepository;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FillOrderFromMagicCartUseCaseV1_Factory implements Factory<FillOrderFromMagicCartUseCaseV1> {
  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  // Its provider type is GetShopWithScheduleAndDeliveryAddressUseCase; it is resolved third in
  // get() and reaches newInstance as the getShopWithScheduleAndDeliveryAddressUseCase parameter.
  private final Provider<GetShopWithScheduleAndDeliveryAddressUseCase> shopAndGatewayPropertiesUseCaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private FillOrderFromMagicCartUseCaseV1_Factory(
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GetShopWithScheduleAndDeliveryAddressUseCase> shopAndGatewayPropertiesUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.shopAndGatewayPropertiesUseCaseProvider = shopAndGatewayPropertiesUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public FillOrderFromMagicCartUseCaseV1 get() {
    // The seven providers are resolved left to right before the constructor runs; if one provider
    // throws, the values already resolved are discarded and no use case is built.
    return newInstance(activitiesRepositoryProvider.get(), shopRepositoryProvider.get(), shopAndGatewayPropertiesUseCaseProvider.get(), cartRepositoryProvider.get(), promoRepositoryProvider.get(), dispatchersProvider.get(), addressRepositoryProvider.get());
  }

  // Each call returns a separate factory around the given providers; nothing is validated or
  // resolved here.
  public static FillOrderFromMagicCartUseCaseV1_Factory create(
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GetShopWithScheduleAndDeliveryAddressUseCase> shopAndGatewayPropertiesUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new FillOrderFromMagicCartUseCaseV1_Factory(activitiesRepositoryProvider, shopRepositoryProvider, shopAndGatewayPropertiesUseCaseProvider, cartRepositoryProvider, promoRepositoryProvider, dispatchersProvider, addressRepositoryProvider);
  }

  // Parameter order mirrors get(): dispatchers come sixth and the address repository last, so
  // positional callers must keep that order.
  public static FillOrderFromMagicCartUseCaseV1 newInstance(
      ActivitiesRepository activitiesRepository, ShopRepository shopRepository,
      GetShopWithScheduleAndDeliveryAddressUseCase getShopWithScheduleAndDeliveryAddressUseCase,
      CartRepository cartRepository, PromoRepository promoRepository,
      DispatchersProvider dispatchersProvider, AddressRepository addressRepository) {
    return new FillOrderFromMagicCartUseCaseV1(activitiesRepository, shopRepository, getShopWithScheduleAndDeliveryAddressUseCase, cartRepository, promoRepository, dispatchersProvider, addressRepository);
  }
}
