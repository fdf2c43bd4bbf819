/*
 * Supplies NavigationArgsConverter instances. create keeps a Gson provider, and each get call
 * fetches a Gson from it and passes it to newInstance, which calls the converter's constructor.
 */
package com.torrovik.navigation.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationArgsConverter_Factory implements Factory<NavigationArgsConverter> {
  private final Provider<Gson> gsonProvider;

  private NavigationArgsConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NavigationArgsConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static NavigationArgsConverter_Factory create(Provider<Gson> gsonProvider) {
    return new NavigationArgsConverter_Factory(gsonProvider);
  }

  /**
   * Builds a converter from a Gson the caller already has, bypassing the provider.
   */
  public static NavigationArgsConverter newInstance(Gson gson) {
    return new NavigationArgsConverter(gson);
  }
}
