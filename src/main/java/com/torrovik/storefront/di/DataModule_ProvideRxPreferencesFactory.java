/*
 * Wraps a SharedPreferences into an RxSharedPreferences via DataModule.INSTANCE. The ApiConfig,
 * LocalStorage and UserSharedPreferences factories in this package take that result as an input.
 * Each get() resolves the preferences and calls the module anew.
 */
package com.torrovik.storefront.di;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideRxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private DataModule_ProvideRxPreferencesFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // Nothing is cached. Callers that need one shared wrapper depend on how this factory is
    // wrapped elsewhere.
    return provideRxPreferences(preferencesProvider.get());
  }

  public static DataModule_ProvideRxPreferencesFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideRxPreferencesFactory(preferencesProvider);
  }

  public static RxSharedPreferences provideRxPreferences(SharedPreferences preferences) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRxPreferences(preferences));
  }
}
