/*
 * Dagger Factory that builds a MockResponsesFactory from a Context provider and a Gson provider.
 * create wraps both providers, and newInstance builds an instance from values the caller already
 * holds.
 */
package com.torrovik.storefront.api;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockResponsesFactory_Factory implements Factory<MockResponsesFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public MockResponsesFactory_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MockResponsesFactory get() {
    // Both providers are queried on every get, context first and then Gson, and nothing is cached
    // here, so each call builds a new MockResponsesFactory.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static MockResponsesFactory_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new MockResponsesFactory_Factory(contextProvider, gsonProvider);
  }

  public static MockResponsesFactory newInstance(Context context, Gson gson) {
    return new MockResponsesFactory(context, gson);
  }
}
