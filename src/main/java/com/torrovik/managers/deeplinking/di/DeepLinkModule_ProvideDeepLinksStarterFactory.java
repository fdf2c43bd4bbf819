/*
 * Dagger factory that exposes a DeepLinksStarter as a ModuleInitializer by passing it through
 * DeepLinkModule.provideDeepLinksStarter on the module's singleton INSTANCE. The create method
 * stores the starter provider, and get resolves it and runs the module method through the static
 * helper.
 */
package com.torrovik.managers.deeplinking.di;

import com.torrovik.core.utils.di.ModuleInitializer;
import com.torrovik.managers.deeplinking.DeepLinksStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideDeepLinksStarterFactory implements Factory<ModuleInitializer> {
  private final Provider<DeepLinksStarter> initializerProvider;

  private DeepLinkModule_ProvideDeepLinksStarterFactory(
      Provider<DeepLinksStarter> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    return provideDeepLinksStarter(initializerProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinksStarterFactory create(
      Provider<DeepLinksStarter> initializerProvider) {
    return new DeepLinkModule_ProvideDeepLinksStarterFactory(initializerProvider);
  }

  public static ModuleInitializer provideDeepLinksStarter(DeepLinksStarter initializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // any ModuleInitializer returned from here is non-null.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideDeepLinksStarter(initializer));
  }
}
