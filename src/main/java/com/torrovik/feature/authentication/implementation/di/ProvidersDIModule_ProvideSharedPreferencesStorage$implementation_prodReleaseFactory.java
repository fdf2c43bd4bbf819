/*
 * Supplies a SharedPreferencesStorage to Dagger by holding a Context provider and, on each get
 * call, passing the resolved Context to the ProvidersDIModule INSTANCE method. The static provide
 * method can also be called directly with a Context, without any factory, and it rejects a null
 * result from the module.
 */
package com.torrovik.feature.authentication.implementation.di;

import android.content.Context;

import com.auth0.android.authentication.storage.SharedPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_prodReleaseFactory implements Factory<SharedPreferencesStorage> {
  private final Provider<Context> contextProvider;

  private ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_prodReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    // contextProvider.get() runs on every call to get and never during create, so the Context is
    // resolved only when a storage is requested.
    return provideSharedPreferencesStorage$implementation_prodRelease(contextProvider.get());
  }

  public static ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_prodReleaseFactory create(
      Provider<Context> contextProvider) {
    return new ProvidersDIModule_ProvideSharedPreferencesStorage$implementation_prodReleaseFactory(contextProvider);
  }

  public static SharedPreferencesStorage provideSharedPreferencesStorage$implementation_prodRelease(
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null storage.
    return Preconditions.checkNotNullFromProvides(ProvidersDIModule.INSTANCE.provideSharedPreferencesStorage$implementation_prodRelease(context));
  }
}
