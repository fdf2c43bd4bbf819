/*
 * Supplies GetAddressWithCompleteDetailsUseCaseImpl through Dagger's Factory: create wraps an
 * AddressRepository provider, and get resolves it and hands it to newInstance, which calls the
 * constructor.
 */
package com.torrovik.feature.address.data.usecases;

import com.torrovik.feature.address.domain.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAddressWithCompleteDetailsUseCaseImpl_Factory implements Factory<GetAddressWithCompleteDetailsUseCaseImpl> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private GetAddressWithCompleteDetailsUseCaseImpl_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetAddressWithCompleteDetailsUseCaseImpl get() {
    // Each call constructs a new use case; whether the repository is shared between them is up to
    // that provider's binding.
    return newInstance(addressRepositoryProvider.get());
  }

  public static GetAddressWithCompleteDetailsUseCaseImpl_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetAddressWithCompleteDetailsUseCaseImpl_Factory(addressRepositoryProvider);
  }

  /**
   * Takes the interface type AddressRepository, so any implementation can be passed directly.
   */
  public static GetAddressWithCompleteDetailsUseCaseImpl newInstance(
      AddressRepository addressRepository) {
    return new GetAddressWithCompleteDetailsUseCaseImpl(addressRepository);
  }
}
