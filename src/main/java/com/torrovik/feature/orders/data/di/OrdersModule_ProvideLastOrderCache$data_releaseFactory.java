/*
 * Exposes OrdersModule's provideLastOrderCache$data_release as a Dagger Factory of
 * Cache<LastOrder>. create stores providers for SharedPreferences and Gson. Each get resolves both
 * and forwards them to the static method, which calls the OrdersModule singleton and rejects a
 * null result.
 */
package com.torrovik.feature.orders.data.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torrovik.feature.orders.domain.models.LastOrder;
import com.torrovik.storage.local.caches.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrdersModule_ProvideLastOrderCache$data_releaseFactory implements Factory<Cache<LastOrder>> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private OrdersModule_ProvideLastOrderCache$data_releaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Cache<LastOrder> get() {
    // SharedPreferences is resolved before Gson, matching the argument order of the module method.
    return provideLastOrderCache$data_release(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static OrdersModule_ProvideLastOrderCache$data_releaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new OrdersModule_ProvideLastOrderCache$data_releaseFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static Cache<LastOrder> provideLastOrderCache$data_release(
      SharedPreferences sharedPreferences, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null cache is never handed out.
    return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.provideLastOrderCache$data_release(sharedPreferences, gson));
  }
}
