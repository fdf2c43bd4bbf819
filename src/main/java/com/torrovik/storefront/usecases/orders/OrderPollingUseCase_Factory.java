/*
 * Builds OrderPollingUseCase objects for Dagger from an OrderRepository provider and a
 * RemoteExperimentsAndVariables provider. get() resolves both and passes them to newInstance,
 * which calls the constructor, so every call produces a separate use case.
 */
package com.torrovik.storefront.usecases.orders;

import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;
import com.torrovik.repositories.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPollingUseCase_Factory implements Factory<OrderPollingUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  public OrderPollingUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
  }

  @Override
  public OrderPollingUseCase get() {
    // Both providers are resolved here, so the use case receives ready instances rather than
    // Provider objects it would resolve later.
    return newInstance(orderRepositoryProvider.get(), remoteExperimentsAndVariablesProvider.get());
  }

  public static OrderPollingUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider) {
    return new OrderPollingUseCase_Factory(orderRepositoryProvider, remoteExperimentsAndVariablesProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static OrderPollingUseCase newInstance(OrderRepository orderRepository,
      RemoteExperimentsAndVariables remoteExperimentsAndVariables) {
    return new OrderPollingUseCase(orderRepository, remoteExperimentsAndVariables);
  }
}
