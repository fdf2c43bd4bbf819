/*
 * Produces a CartManagerDependencyProvider by passing a CartManager from its provider to
 * ApplicationModule's provideCartManagerFromInterface. Code that asks for the interface type is
 * thus served from the CartManager binding, with one provider read and one module call per get().
 */
package com.torrovik.storefront.di;

import com.torrovik.core.application.CartManagerDependencyProvider;
import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideCartManagerFromInterfaceFactory implements Factory<CartManagerDependencyProvider> {
  private final Provider<CartManager> cartManagerProvider;

  private ApplicationModule_ProvideCartManagerFromInterfaceFactory(
      Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public CartManagerDependencyProvider get() {
    // CartManager is read on every call; the factory does not hold it.
    return provideCartManagerFromInterface(cartManagerProvider.get());
  }

  public static ApplicationModule_ProvideCartManagerFromInterfaceFactory create(
      Provider<CartManager> cartManagerProvider) {
    return new ApplicationModule_ProvideCartManagerFromInterfaceFactory(cartManagerProvider);
  }

  public static CartManagerDependencyProvider provideCartManagerFromInterface(
      CartManager cartManager) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCartManagerFromInterface(cartManager));
  }
}
