/*
 * Supplies GetOrderInterruptionStateUseCase instances. create wraps a GetShopScheduleDataUseCase
 * provider, and get reads it and forwards the value through newInstance to the constructor.
 */
package com.torrovik.feature.shop.presentation.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOrderInterruptionStateUseCase_Factory implements Factory<GetOrderInterruptionStateUseCase> {
  private final Provider<GetShopScheduleDataUseCase> getShopScheduleDataUseCaseProvider;

  private GetOrderInterruptionStateUseCase_Factory(
      Provider<GetShopScheduleDataUseCase> getShopScheduleDataUseCaseProvider) {
    this.getShopScheduleDataUseCaseProvider = getShopScheduleDataUseCaseProvider;
  }

  @Override
  public GetOrderInterruptionStateUseCase get() {
    // The provider is queried on each call, so this factory caches neither the use case nor its
    // dependency.
    return newInstance(getShopScheduleDataUseCaseProvider.get());
  }

  public static GetOrderInterruptionStateUseCase_Factory create(
      Provider<GetShopScheduleDataUseCase> getShopScheduleDataUseCaseProvider) {
    return new GetOrderInterruptionStateUseCase_Factory(getShopScheduleDataUseCaseProvider);
  }

  /**
   * Builds the use case directly from an existing schedule-data use case, bypassing the provider.
   */
  public static GetOrderInterruptionStateUseCase newInstance(
      GetShopScheduleDataUseCase getShopScheduleDataUseCase) {
    return new GetOrderInterruptionStateUseCase(getShopScheduleDataUseCase);
  }
}
