/*
 * Constructs CheckShopStatusUseCase for Dagger from three collaborators in other packages: the
 * shipping type repository, the pickup-zone check from the address feature and the delivery time
 * repository. create wraps the providers, get resolves all three and passes them to newInstance,
 * and newInstance invokes the constructor. GetShopCardInfoUseCase_Factory takes a
 * CheckShopStatusUseCase provider, so building a card-info use case can lead back through this
 * factory.
 */
package com.torrovik.feature.shop.domain.usecase;

import com.torrovik.feature.address.domain.usecases.accessibility.IsShopOutOfPickupZoneUseCase;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckShopStatusUseCase_Factory implements Factory<CheckShopStatusUseCase> {
  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<IsShopOutOfPickupZoneUseCase> isShopOutOfPickupZoneUseCaseProvider;

  private final Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider;

  private CheckShopStatusUseCase_Factory(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<IsShopOutOfPickupZoneUseCase> isShopOutOfPickupZoneUseCaseProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider) {
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.isShopOutOfPickupZoneUseCaseProvider = isShopOutOfPickupZoneUseCaseProvider;
    this.deliveryTimeRepositoryProvider = deliveryTimeRepositoryProvider;
  }

  @Override
  public CheckShopStatusUseCase get() {
    // Three provider lookups, then one constructor call. The order (shipping type, pickup zone,
    // delivery time) must match newInstance, and each call yields a new use case.
    return newInstance(shippingTypeRepositoryProvider.get(), isShopOutOfPickupZoneUseCaseProvider.get(), deliveryTimeRepositoryProvider.get());
  }

  public static CheckShopStatusUseCase_Factory create(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<IsShopOutOfPickupZoneUseCase> isShopOutOfPickupZoneUseCaseProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider) {
    return new CheckShopStatusUseCase_Factory(shippingTypeRepositoryProvider, isShopOutOfPickupZoneUseCaseProvider, deliveryTimeRepositoryProvider);
  }

  public static CheckShopStatusUseCase newInstance(
      ShippingTypeRepository shippingTypeRepository,
      IsShopOutOfPickupZoneUseCase isShopOutOfPickupZoneUseCase,
      DeliveryTimeRepository deliveryTimeRepository) {
    return new CheckShopStatusUseCase(shippingTypeRepository, isShopOutOfPickupZoneUseCase, deliveryTimeRepository);
  }
}
