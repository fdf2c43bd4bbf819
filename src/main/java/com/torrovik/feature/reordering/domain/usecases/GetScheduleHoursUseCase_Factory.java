/*
 * Creates GetScheduleHoursUseCase from a ShopRepository supplied by a provider; the use case is
 * later passed into GetShopWithScheduleAndDeliveryAddressUseCase.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetScheduleHoursUseCase_Factory implements Factory<GetScheduleHoursUseCase> {
  /**
   * Held unresolved until get().
   */
  private final Provider<ShopRepository> shopRepositoryProvider;

  private GetScheduleHoursUseCase_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GetScheduleHoursUseCase get() {
    // Each call fetches the repository from its provider again and constructs a new use case.
    return newInstance(shopRepositoryProvider.get());
  }

  public static GetScheduleHoursUseCase_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GetScheduleHoursUseCase_Factory(shopRepositoryProvider);
  }

  public static GetScheduleHoursUseCase newInstance(ShopRepository shopRepository) {
    return new GetScheduleHoursUseCase(shopRepository);
  }
}
