/*
 * Supplies a CartStateLocalDataStore that needs no inputs, so it shares one factory object across
 * all callers. Each get() still calls DataModule.INSTANCE again rather than returning a saved
 * store.
 */
package com.torrovik.storefront.di;

import com.torrovik.storage.local.cart.state.CartStateLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideCartStateLocalDataStoreFactory implements Factory<CartStateLocalDataStore> {
  @Override
  public CartStateLocalDataStore get() {
    return provideCartStateLocalDataStore();
  }

  public static DataModule_ProvideCartStateLocalDataStoreFactory create() {
    // Returns the shared factory from InstanceHolder. It is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static CartStateLocalDataStore provideCartStateLocalDataStore() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCartStateLocalDataStore());
  }

  private static final class InstanceHolder {
    /**
     * Initialised once by the JVM when InstanceHolder is first touched.
     */
    static final DataModule_ProvideCartStateLocalDataStoreFactory INSTANCE = new DataModule_ProvideCartStateLocalDataStoreFactory();
  }
}
