/*
 * Supplies Gson from DataModule.INSTANCE through one shared, input-free factory. Each get() calls
 * the module again.
 */
package com.torrovik.storefront.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static DataModule_ProvideGsonFactory create() {
    // The same factory object is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null Gson from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    static final DataModule_ProvideGsonFactory INSTANCE = new DataModule_ProvideGsonFactory();
  }
}
