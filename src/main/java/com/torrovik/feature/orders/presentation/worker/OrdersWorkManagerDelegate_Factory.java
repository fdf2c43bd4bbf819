/*
 * Builds OrdersWorkManagerDelegate from an application Context. create stores the Context
 * provider, and get resolves it and passes it to newInstance, which runs the delegate constructor.
 */
package com.torrovik.feature.orders.presentation.worker;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersWorkManagerDelegate_Factory implements Factory<OrdersWorkManagerDelegate> {
  private final Provider<Context> appContextProvider;

  private OrdersWorkManagerDelegate_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OrdersWorkManagerDelegate get() {
    // The Context is taken from the provider on each call, and every get yields a new delegate.
    return newInstance(appContextProvider.get());
  }

  public static OrdersWorkManagerDelegate_Factory create(Provider<Context> appContextProvider) {
    return new OrdersWorkManagerDelegate_Factory(appContextProvider);
  }

  public static OrdersWorkManagerDelegate newInstance(Context appContext) {
    return new OrdersWorkManagerDelegate(appContext);
  }
}
