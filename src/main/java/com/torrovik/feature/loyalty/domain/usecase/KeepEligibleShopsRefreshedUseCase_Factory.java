/*
 * Supplies KeepEligibleShopsRefreshedUseCase objects from four dependencies drawn from the
 * address, shipping and loyalty packages. create stores a provider for each, and get resolves all
 * four and routes them through newInstance, the only spot that calls the use case constructor.
 * Code that already holds the four objects can call newInstance and skip the providers entirely.
 */
package com.torrovik.feature.loyalty.domain.usecase;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase;
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeepEligibleShopsRefreshedUseCase_Factory implements Factory<KeepEligibleShopsRefreshedUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<EligibleShopsRepository> eligibleShopsRepositoryProvider;

  /**
   * Supplies a use case rather than a repository, so the object built here depends on another use
   * case that the same graph must also be able to provide.
   */
  private final Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory; the providers are kept and resolved
   * only when get runs, not at construction.
   */
  private KeepEligibleShopsRefreshedUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<EligibleShopsRepository> eligibleShopsRepositoryProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.eligibleShopsRepositoryProvider = eligibleShopsRepositoryProvider;
    this.getAddressWithCompleteDetailsUseCaseProvider = getAddressWithCompleteDetailsUseCaseProvider;
  }

  @Override
  public KeepEligibleShopsRefreshedUseCase get() {
    // Providers are resolved in parameter order (address, shipping type, eligible shops, then the
    // address-details use case), and a fresh use case is constructed on every call.
    return newInstance(addressRepositoryProvider.get(), shippingTypeRepositoryProvider.get(), eligibleShopsRepositoryProvider.get(), getAddressWithCompleteDetailsUseCaseProvider.get());
  }

  public static KeepEligibleShopsRefreshedUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<EligibleShopsRepository> eligibleShopsRepositoryProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider) {
    return new KeepEligibleShopsRefreshedUseCase_Factory(addressRepositoryProvider, shippingTypeRepositoryProvider, eligibleShopsRepositoryProvider, getAddressWithCompleteDetailsUseCaseProvider);
  }

  public static KeepEligibleShopsRefreshedUseCase newInstance(AddressRepository addressRepository,
      ShippingTypeRepository shippingTypeRepository,
      EligibleShopsRepository eligibleShopsRepository,
      GetAddressWithCompleteDetailsUseCase getAddressWithCompleteDetailsUseCase) {
    return new KeepEligibleShopsRefreshedUseCase(addressRepository, shippingTypeRepository, eligibleShopsRepository, getAddressWithCompleteDetailsUseCase);
  }
}
