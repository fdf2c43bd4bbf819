/*
 * Turns a CartManager into a ModuleInitializer. get() takes a CartManager from the stored provider
 * and passes it to the static provideCartManager. That method delegates to
 * CartManagerModule.INSTANCE and, through Preconditions, throws if the result is null. The
 * constructor is private, so instances come only from create.
 */
package com.torrovik.feature.cartv2.presentation.manager;

import com.torrovik.core.utils.di.ModuleInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartManagerModule_ProvideCartManagerFactory implements Factory<ModuleInitializer> {
  private final Provider<CartManager> initializerProvider;

  private CartManagerModule_ProvideCartManagerFactory(Provider<CartManager> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    return provideCartManager(initializerProvider.get());
  }

  public static CartManagerModule_ProvideCartManagerFactory create(
      Provider<CartManager> initializerProvider) {
    return new CartManagerModule_ProvideCartManagerFactory(initializerProvider);
  }

  public static ModuleInitializer provideCartManager(CartManager initializer) {
    // The call result is cast to ModuleInitializer before the null check, so the module's return
    // value must be one.
    return Preconditions.<ModuleInitializer>checkNotNullFromProvides((ModuleInitializer) CartManagerModule.INSTANCE.provideCartManager(initializer));
  }
}
