/*
 * Supplies SaveDeliveryInstructionsUseCaseImpl objects to Dagger: create stores an auth provider
 * and an address provider, and each get call draws one repository from each and hands both to
 * newInstance, which runs the constructor.
 */
package com.torrovik.feature.address.data.usecases;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveDeliveryInstructionsUseCaseImpl_Factory implements Factory<SaveDeliveryInstructionsUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Kept private so that instances come only through create.
   */
  private SaveDeliveryInstructionsUseCaseImpl_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public SaveDeliveryInstructionsUseCaseImpl get() {
    // Nothing is cached here, so each call builds a new use case from whatever the providers
    // return at that moment.
    return newInstance(authRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static SaveDeliveryInstructionsUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SaveDeliveryInstructionsUseCaseImpl_Factory(authRepositoryProvider, addressRepositoryProvider);
  }

  /**
   * Lets callers build the use case from repositories they already hold, without providers.
   */
  public static SaveDeliveryInstructionsUseCaseImpl newInstance(AuthRepository authRepository,
      AddressRepository addressRepository) {
    return new SaveDeliveryInstructionsUseCaseImpl(authRepository, addressRepository);
  }
}
