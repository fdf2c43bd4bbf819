/*
 * Supplies SharedPreferences to Dagger. get() pulls a Context from the stored provider on every
 * call and passes it to DataModule's provide method. If that method returns null, an exception is
 * thrown.
 */
package com.torrovik.storefront.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSegmentSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideSegmentSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSegmentSharedPreferences(contextProvider.get());
  }

  /**
   * A new factory is built on each call, because it must keep the given Context provider.
   * Factories with no inputs can share one instance instead.
   */
  public static DataModule_ProvideSegmentSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSegmentSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSegmentSharedPreferences(Context context) {
    // Static, so a caller that already holds a Context can get the preferences without going
    // through a provider.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSegmentSharedPreferences(context));
  }
}
