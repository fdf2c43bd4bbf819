/*
 * Supplies the Auth0 library's SharedPreferencesStorage. get() resolves a Context and hands it to
 * DataModule.INSTANCE.provideSharedPreferencesStorage, which builds the storage, and the result is
 * null-checked. Each get() repeats this, because the storage is not kept in this factory.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.auth0.android.authentication.storage.SharedPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesStorageFactory implements Factory<SharedPreferencesStorage> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferencesStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    return provideSharedPreferencesStorage(contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesStorageFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesStorageFactory(contextProvider);
  }

  public static SharedPreferencesStorage provideSharedPreferencesStorage(Context context) {
    // Static, so the storage can be built from a Context without a factory; throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSharedPreferencesStorage(context));
  }
}
