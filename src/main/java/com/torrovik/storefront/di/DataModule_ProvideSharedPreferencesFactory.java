/*
 * Supplies SharedPreferences to the graph: get resolves a Context from its provider and hands it
 * to DataModule's provideSharedPreferences, throwing instead of returning null.
 */
package com.torrovik.storefront.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private DataModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can call this without building the factory; the same null
   * check applies.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSharedPreferences(context));
  }
}
