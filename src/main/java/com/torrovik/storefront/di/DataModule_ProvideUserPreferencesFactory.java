/*
 * Builds UserSharedPreferences from three inputs, RxSharedPreferences, plain SharedPreferences and
 * Gson, through DataModule.INSTANCE. It takes both the reactive wrapper and the raw preferences as
 * separate providers. Those two need not wrap the same file unless the bindings behind them make
 * it so. All three are resolved in declaration order on every get().
 */
package com.torrovik.storefront.di;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideUserPreferencesFactory implements Factory<UserSharedPreferences> {
  /**
   * The reactive preferences, the same type produced by DataModule_ProvideRxPreferencesFactory.
   */
  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  /**
   * The raw SharedPreferences, kept as a separate provider from the reactive one.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private DataModule_ProvideUserPreferencesFactory(
      Provider<RxSharedPreferences> rxPreferencesProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.rxPreferencesProvider = rxPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserSharedPreferences get() {
    // Order of resolution is rx preferences, then raw preferences, then Gson. A failure in any one
    // of them skips the module call.
    return provideUserPreferences(rxPreferencesProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvideUserPreferencesFactory create(
      Provider<RxSharedPreferences> rxPreferencesProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvideUserPreferencesFactory(rxPreferencesProvider, preferencesProvider, gsonProvider);
  }

  /**
   * The parameter order must match the module method. A null result becomes a
   * NullPointerException.
   */
  public static UserSharedPreferences provideUserPreferences(
      RxSharedPreferences rxPreferences, SharedPreferences preferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserPreferences(rxPreferences, preferences, gson));
  }
}
