/*
 * Supplies GetAddressByLocationNameUseCase through Dagger's Factory: create stores an
 * AddressRepository provider, and get resolves it and passes it to newInstance, which calls the
 * constructor.
 */
package com.torrovik.feature.address.domain.usecases.addressbylocationname;

import com.torrovik.feature.address.domain.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAddressByLocationNameUseCase_Factory implements Factory<GetAddressByLocationNameUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private GetAddressByLocationNameUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetAddressByLocationNameUseCase get() {
    // The provider is queried on every get, and each call produces a new use case object.
    return newInstance(addressRepositoryProvider.get());
  }

  public static GetAddressByLocationNameUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetAddressByLocationNameUseCase_Factory(addressRepositoryProvider);
  }

  /**
   * Builds straight from a ready repository.
   */
  public static GetAddressByLocationNameUseCase newInstance(AddressRepository addressRepository) {
    return new GetAddressByLocationNameUseCase(addressRepository);
  }
}
