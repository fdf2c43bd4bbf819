/*
 * Builds GetEarliestScheduleTimesUseCase objects for Dagger. create stores a shop-status provider
 * and an order-time-selector provider. Each get call pulls one value from each provider and passes
 * them to newInstance, which calls the constructor in that same argument order.
 */
package com.torrovik.feature.shop.presentation.usecase;

import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEarliestScheduleTimesUseCase_Factory implements Factory<GetEarliestScheduleTimesUseCase> {
  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private final Provider<GetOrderTimeSelectorDataUseCase> getOrderTimeSelectorDataUseCaseProvider;

  /**
   * The constructor is private, so create is the only way in. Both providers are stored as given,
   * with no null check here.
   */
  private GetEarliestScheduleTimesUseCase_Factory(
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<GetOrderTimeSelectorDataUseCase> getOrderTimeSelectorDataUseCaseProvider) {
    this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
    this.getOrderTimeSelectorDataUseCaseProvider = getOrderTimeSelectorDataUseCaseProvider;
  }

  @Override
  public GetEarliestScheduleTimesUseCase get() {
    // Providers are read on every call rather than once, so each returned use case gets whatever
    // its providers hand out at that moment.
    return newInstance(checkShopStatusUseCaseProvider.get(), getOrderTimeSelectorDataUseCaseProvider.get());
  }

  public static GetEarliestScheduleTimesUseCase_Factory create(
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<GetOrderTimeSelectorDataUseCase> getOrderTimeSelectorDataUseCaseProvider) {
    return new GetEarliestScheduleTimesUseCase_Factory(checkShopStatusUseCaseProvider, getOrderTimeSelectorDataUseCaseProvider);
  }

  /**
   * Builds the use case without providers, for callers that already hold both dependencies.
   */
  public static GetEarliestScheduleTimesUseCase newInstance(
      CheckShopStatusUseCase checkShopStatusUseCase,
      GetOrderTimeSelectorDataUseCase getOrderTimeSelectorDataUseCase) {
    return new GetEarliestScheduleTimesUseCase(checkShopStatusUseCase, getOrderTimeSelectorDataUseCase);
  }
}
