/*
 * Supplies DiscountToastsImpl objects to Dagger by resolving a Context and a CartManager from two
 * stored providers and handing them to the constructor; nothing is cached here, so each get()
 * builds a new one.
 */
package com.torrovik.storefront.service.feature;

import android.content.Context;

import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountToastsImpl_Factory implements Factory<DiscountToastsImpl> {
  private final Provider<Context> appProvider;

  private final Provider<CartManager> cartManagerProvider;

  public DiscountToastsImpl_Factory(Provider<Context> appProvider,
      Provider<CartManager> cartManagerProvider) {
    this.appProvider = appProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public DiscountToastsImpl get() {
    // Arguments resolve left to right, Context before CartManager, matching the parameter order of
    // newInstance.
    return newInstance(appProvider.get(), cartManagerProvider.get());
  }

  public static DiscountToastsImpl_Factory create(Provider<Context> appProvider,
      Provider<CartManager> cartManagerProvider) {
    return new DiscountToastsImpl_Factory(appProvider, cartManagerProvider);
  }

  public static DiscountToastsImpl newInstance(Context app, CartManager cartManager) {
    return new DiscountToastsImpl(app, cartManager);
  }
}
