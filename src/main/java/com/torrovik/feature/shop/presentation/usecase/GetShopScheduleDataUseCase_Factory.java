/*
 * Supplies GetShopScheduleDataUseCase instances, which need the address and shop repositories plus
 * three other use cases. create captures five providers without reading them. get reads each
 * provider once per call and hands the results to newInstance, which calls the constructor with
 * them. The same positional order is used throughout create, the private constructor, get and
 * newInstance, matching the constructor's parameters.
 */
package com.torrovik.feature.shop.presentation.usecase;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShopScheduleDataUseCase_Factory implements Factory<GetShopScheduleDataUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private final Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider;

  private final Provider<GetOrderTimeSelectorDataUseCase> getOrderTimeSelectorDataUseCaseProvider;

  /**
   * Reachable only through create. The fields keep the providers exactly as passed, and nothing is
   * resolved until get runs.
   */
  private GetShopScheduleDataUseCase_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider,
      Provider<GetOrderTimeSelectorDataUseCase> getOrderTimeSelectorDataUseCaseProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
    this.getAddressWithCompleteDetailsUseCaseProvider = getAddressWithCompleteDetailsUseCaseProvider;
    this.getOrderTimeSelectorDataUseCaseProvider = getOrderTimeSelectorDataUseCaseProvider;
  }

  @Override
  public GetShopScheduleDataUseCase get() {
    // Java evaluates the arguments left to right, so the providers are read in constructor order.
    // If one throws, the later ones are not read and no use case is returned.
    return newInstance(addressRepositoryProvider.get(), shopRepositoryProvider.get(), checkShopStatusUseCaseProvider.get(), getAddressWithCompleteDetailsUseCaseProvider.get(), getOrderTimeSelectorDataUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call. The given providers are held but not read until get.
   */
  public static GetShopScheduleDataUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider,
      Provider<GetOrderTimeSelectorDataUseCase> getOrderTimeSelectorDataUseCaseProvider) {
    return new GetShopScheduleDataUseCase_Factory(addressRepositoryProvider, shopRepositoryProvider, checkShopStatusUseCaseProvider, getAddressWithCompleteDetailsUseCaseProvider, getOrderTimeSelectorDataUseCaseProvider);
  }

  /**
   * Called by get, and also usable directly when all five dependencies already exist, with no
   * providers involved.
   */
  public static GetShopScheduleDataUseCase newInstance(AddressRepository addressRepository,
      ShopRepository shopRepository, CheckShopStatusUseCase checkShopStatusUseCase,
      GetAddressWithCompleteDetailsUseCase getAddressWithCompleteDetailsUseCase,
      GetOrderTimeSelectorDataUseCase getOrderTimeSelectorDataUseCase) {
    return new GetShopScheduleDataUseCase(addressRepository, shopRepository, checkShopStatusUseCase, getAddressWithCompleteDetailsUseCase, getOrderTimeSelectorDataUseCase);
  }
}
