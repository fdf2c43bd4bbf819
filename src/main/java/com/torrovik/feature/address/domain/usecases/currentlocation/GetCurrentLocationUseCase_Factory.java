/*
 * Supplies GetCurrentLocationUseCase through Dagger's Factory: create keeps an AddressRepository
 * provider, and get resolves it and passes it to newInstance, which invokes the constructor.
 */
package com.torrovik.feature.address.domain.usecases.currentlocation;

import com.torrovik.feature.address.domain.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentLocationUseCase_Factory implements Factory<GetCurrentLocationUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private GetCurrentLocationUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetCurrentLocationUseCase get() {
    // Nothing is cached; each get resolves the repository provider again and returns a newly
    // constructed use case.
    return newInstance(addressRepositoryProvider.get());
  }

  public static GetCurrentLocationUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetCurrentLocationUseCase_Factory(addressRepositoryProvider);
  }

  /**
   * Static shortcut that takes an already built repository.
   */
  public static GetCurrentLocationUseCase newInstance(AddressRepository addressRepository) {
    return new GetCurrentLocationUseCase(addressRepository);
  }
}
