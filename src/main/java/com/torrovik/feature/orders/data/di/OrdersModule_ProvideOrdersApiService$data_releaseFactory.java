/*
 * Wraps OrdersModule's provideOrdersApiService$data_release in a Dagger Factory. Each get resolves
 * a Retrofit instance from the stored provider and passes it to the module singleton, and the
 * result is checked for null before it is returned.
 */
package com.torrovik.feature.orders.data.di;

import com.torrovik.feature.orders.data.remote.OrdersApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OrdersModule_ProvideOrdersApiService$data_releaseFactory implements Factory<OrdersApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private OrdersModule_ProvideOrdersApiService$data_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApiService get() {
    return provideOrdersApiService$data_release(retrofitProvider.get());
  }

  public static OrdersModule_ProvideOrdersApiService$data_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrdersModule_ProvideOrdersApiService$data_releaseFactory(retrofitProvider);
  }

  public static OrdersApiService provideOrdersApiService$data_release(Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.provideOrdersApiService$data_release(retrofit));
  }
}
