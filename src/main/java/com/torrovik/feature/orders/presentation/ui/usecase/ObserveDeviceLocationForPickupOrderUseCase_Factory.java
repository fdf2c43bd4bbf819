/*
 * Builds ObserveDeviceLocationForPickupOrderUseCase from two dependencies: an OrdersRepository and
 * a GetCurrentLocationUseCase. create keeps a provider for each; get resolves both in that order
 * and forwards them to newInstance, which calls the use case constructor with the same two
 * arguments. Nothing is cached, so every get returns a new use case.
 */
package com.torrovik.feature.orders.presentation.ui.usecase;

import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveDeviceLocationForPickupOrderUseCase_Factory implements Factory<ObserveDeviceLocationForPickupOrderUseCase> {
  private final Provider<OrdersRepository> orderRepositoryProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private ObserveDeviceLocationForPickupOrderUseCase_Factory(
      Provider<OrdersRepository> orderRepositoryProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
  }

  @Override
  public ObserveDeviceLocationForPickupOrderUseCase get() {
    // Resolution order follows the constructor: the repository first, then the current location
    // use case.
    return newInstance(orderRepositoryProvider.get(), getCurrentLocationUseCaseProvider.get());
  }

  public static ObserveDeviceLocationForPickupOrderUseCase_Factory create(
      Provider<OrdersRepository> orderRepositoryProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {
    return new ObserveDeviceLocationForPickupOrderUseCase_Factory(orderRepositoryProvider, getCurrentLocationUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case directly.
   */
  public static ObserveDeviceLocationForPickupOrderUseCase newInstance(
      OrdersRepository orderRepository, GetCurrentLocationUseCase getCurrentLocationUseCase) {
    return new ObserveDeviceLocationForPickupOrderUseCase(orderRepository, getCurrentLocationUseCase);
  }
}
