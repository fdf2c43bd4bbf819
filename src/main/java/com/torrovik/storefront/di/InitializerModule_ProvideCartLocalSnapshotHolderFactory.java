/*
 * Adapts InitializerModule.INSTANCE.provideCartLocalSnapshotHolder to a Factory of
 * ModuleInitializer. Each get() pulls a CartLocalSnapshotHolder from the stored provider and
 * passes it to the static provide method, which calls the module and rejects a null result.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.utils.di.ModuleInitializer;
import com.torrovik.storefront.viewmodels.revieworderv2.CartLocalSnapshotHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InitializerModule_ProvideCartLocalSnapshotHolderFactory implements Factory<ModuleInitializer> {
  private final Provider<CartLocalSnapshotHolder> initializerProvider;

  private InitializerModule_ProvideCartLocalSnapshotHolderFactory(
      Provider<CartLocalSnapshotHolder> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    // The provider is asked on every call and nothing is cached in this class, so whether the
    // holder is shared depends on the provider given to create.
    return provideCartLocalSnapshotHolder(initializerProvider.get());
  }

  public static InitializerModule_ProvideCartLocalSnapshotHolderFactory create(
      Provider<CartLocalSnapshotHolder> initializerProvider) {
    return new InitializerModule_ProvideCartLocalSnapshotHolderFactory(initializerProvider);
  }

  public static ModuleInitializer provideCartLocalSnapshotHolder(CartLocalSnapshotHolder initializer) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.provideCartLocalSnapshotHolder(initializer));
  }
}
