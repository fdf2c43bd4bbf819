/*
 * Provider that creates a StorefrontLocationProvider from an Android Context, asking the context
 * provider again on each get and returning a new object every time. newInstance constructs one
 * directly from a Context already in hand.
 */
package com.torrovik.storefront.util.providers;

import android.content.Context;

import javax.inject.Provider;

public final class StorefrontLocationProvider_Factory implements Provider<StorefrontLocationProvider> {
  private final Provider<Context> contextProvider;

  public StorefrontLocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorefrontLocationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static StorefrontLocationProvider_Factory create(Provider<Context> contextProvider) {
    return new StorefrontLocationProvider_Factory(contextProvider);
  }

  public static StorefrontLocationProvider newInstance(Context context) {
    return new StorefrontLocationProvider(context);
  }
}
