/*
 * Creates CartRepositoryImpl instances for Dagger from a CartApiService and a
 * kotlinx.serialization Json instance, both supplied through providers that create stores.
 */
package com.torrovik.feature.cartv2.data.repository;

import com.torrovik.feature.cartv2.data.api.CartApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  private final Provider<CartApiService> apiServiceProvider;

  private final Provider<Json> jsonProvider;

  private CartRepositoryImpl_Factory(Provider<CartApiService> apiServiceProvider,
      Provider<Json> jsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Every call builds a new repository, and each call asks both providers again.
    return newInstance(apiServiceProvider.get(), jsonProvider.get());
  }

  public static CartRepositoryImpl_Factory create(Provider<CartApiService> apiServiceProvider,
      Provider<Json> jsonProvider) {
    return new CartRepositoryImpl_Factory(apiServiceProvider, jsonProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, skipping the providers.
   */
  public static CartRepositoryImpl newInstance(CartApiService apiService, Json json) {
    return new CartRepositoryImpl(apiService, json);
  }
}
