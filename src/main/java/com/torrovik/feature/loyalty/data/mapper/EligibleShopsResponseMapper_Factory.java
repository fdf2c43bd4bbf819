/*
 * Builds an EligibleShopsResponseMapper from a ShippingTypeRepository. get reads the repository
 * from its provider and passes it to newInstance, which runs the mapper's constructor. Factories
 * are made only through create. newInstance also lets a caller that already has a repository build
 * the mapper without a provider.
 */
package com.torrovik.feature.loyalty.data.mapper;

import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EligibleShopsResponseMapper_Factory implements Factory<EligibleShopsResponseMapper> {
  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private EligibleShopsResponseMapper_Factory(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public EligibleShopsResponseMapper get() {
    // Every call makes a new mapper, because this factory keeps no instance.
    return newInstance(shippingTypeRepositoryProvider.get());
  }

  public static EligibleShopsResponseMapper_Factory create(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new EligibleShopsResponseMapper_Factory(shippingTypeRepositoryProvider);
  }

  public static EligibleShopsResponseMapper newInstance(
      ShippingTypeRepository shippingTypeRepository) {
    return new EligibleShopsResponseMapper(shippingTypeRepository);
  }
}
