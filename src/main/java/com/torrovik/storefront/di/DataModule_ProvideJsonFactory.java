/*
 * Supplies a kotlinx Json instance from DataModule's provideJson; having no dependencies, create
 * returns one shared factory kept in a holder class.
 */
package com.torrovik.storefront.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class DataModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static DataModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    /**
     * Java class initialisation creates this lazily, on first access, and thread-safely.
     */
    static final DataModule_ProvideJsonFactory INSTANCE = new DataModule_ProvideJsonFactory();
  }
}
