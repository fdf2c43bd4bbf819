/*
 * Adapts OrdersWorker_Factory to the OrdersWorker_AssistedFactory interface. create passes the
 * run-time Context and WorkerParameters through to the delegate factory, which adds the injected
 * dependencies and builds an OrdersWorker.
 */
package com.torrovik.feature.orders.presentation.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrdersWorker_AssistedFactory_Impl implements OrdersWorker_AssistedFactory {
  private final OrdersWorker_Factory delegateFactory;

  OrdersWorker_AssistedFactory_Impl(OrdersWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrdersWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<OrdersWorker_AssistedFactory> create(
      OrdersWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OrdersWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as the javax Provider overload; the InstanceFactory returns the single adapter it was
   * given on every get.
   */
  public static dagger.internal.Provider<OrdersWorker_AssistedFactory> createFactoryProvider(
      OrdersWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OrdersWorker_AssistedFactory_Impl(delegateFactory));
  }
}
