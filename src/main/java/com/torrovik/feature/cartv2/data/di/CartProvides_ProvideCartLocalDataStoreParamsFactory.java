/*
 * Produces the DataStoreParams<CartLocalState> by calling
 * CartProvides.provideCartLocalDataStoreParams, which takes no inputs, so one stateless factory
 * can serve every caller.
 */
package com.torrovik.feature.cartv2.data.di;

import com.torrovik.core.utils.datastore.core.DataStoreParams;
import com.torrovik.feature.cartv2.data.model.CartLocalState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartProvides_ProvideCartLocalDataStoreParamsFactory implements Factory<DataStoreParams<CartLocalState>> {
  @Override
  public DataStoreParams<CartLocalState> get() {
    return provideCartLocalDataStoreParams();
  }

  public static CartProvides_ProvideCartLocalDataStoreParamsFactory create() {
    // Returns the one shared factory held by InstanceHolder rather than allocating a new object.
    return InstanceHolder.INSTANCE;
  }

  public static DataStoreParams<CartLocalState> provideCartLocalDataStoreParams() {
    return Preconditions.checkNotNullFromProvides(CartProvides.INSTANCE.provideCartLocalDataStoreParams());
  }

  /**
   * The holder class is initialized by the JVM only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final CartProvides_ProvideCartLocalDataStoreParamsFactory INSTANCE = new CartProvides_ProvideCartLocalDataStoreParamsFactory();
  }
}
