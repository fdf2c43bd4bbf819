/*
 * Builds OrdersWorker objects by combining run-time arguments with injected ones. The Context and
 * WorkerParameters arrive on each get call, while an OrdersRepository and a DispatchersProvider
 * come from providers stored by create. It does not implement Factory, because its get needs
 * arguments; OrdersWorker_AssistedFactory_Impl calls it.
 */
package com.torrovik.feature.orders.presentation.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;

import dagger.internal.Provider;

public final class OrdersWorker_Factory {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private OrdersWorker_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public OrdersWorker get(Context appContext, WorkerParameters params) {
    // The Context and params are passed straight through; only the repository and dispatchers come
    // from the graph.
    return newInstance(appContext, params, ordersRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static OrdersWorker_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new OrdersWorker_Factory(ordersRepositoryProvider, dispatchersProvider);
  }

  public static OrdersWorker newInstance(Context appContext, WorkerParameters params,
      OrdersRepository ordersRepository, DispatchersProvider dispatchersProvider) {
    return new OrdersWorker(appContext, params, ordersRepository, dispatchersProvider);
  }
}
