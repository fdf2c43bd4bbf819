/*
 * Exposes an AuthCallbacksHandler as a ModuleInitializer. get() obtains the handler from
 * initializerProvider and passes it to the singleton InitializerModule.INSTANCE, so the factory
 * stores no module instance of its own.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.utils.di.ModuleInitializer;
import com.torrovik.storefront.managers.AuthCallbacksHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InitializerModule_ProvideAuthCallbacksHandlerFactory implements Factory<ModuleInitializer> {
  private final Provider<AuthCallbacksHandler> initializerProvider;

  private InitializerModule_ProvideAuthCallbacksHandlerFactory(
      Provider<AuthCallbacksHandler> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    return provideAuthCallbacksHandler(initializerProvider.get());
  }

  public static InitializerModule_ProvideAuthCallbacksHandlerFactory create(
      Provider<AuthCallbacksHandler> initializerProvider) {
    return new InitializerModule_ProvideAuthCallbacksHandlerFactory(initializerProvider);
  }

  public static ModuleInitializer provideAuthCallbacksHandler(
      AuthCallbacksHandler initializer) {
    // A null return from the module method ends in a NullPointerException rather than a null
    // ModuleInitializer reaching callers.
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.provideAuthCallbacksHandler(initializer));
  }
}
