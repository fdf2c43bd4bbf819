/*
 * Builds LoyaltyShopsViewModel objects whose sole dependency is an AddressRepository. The
 * repository is kept as a Provider and resolved on each get() before being passed to
 * newInstance().
 */
package com.torrovik.feature.loyaltyshops.presentation.screen;

import com.torrovik.feature.address.domain.repository.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyShopsViewModel_Factory implements Factory<LoyaltyShopsViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public LoyaltyShopsViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public LoyaltyShopsViewModel get() {
    // A new view model is created per call; whether the repository is shared depends on that
    // provider's binding.
    return newInstance(addressRepositoryProvider.get());
  }

  public static LoyaltyShopsViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new LoyaltyShopsViewModel_Factory(addressRepositoryProvider);
  }

  public static LoyaltyShopsViewModel newInstance(AddressRepository addressRepository) {
    return new LoyaltyShopsViewModel(addressRepository);
  }
}
