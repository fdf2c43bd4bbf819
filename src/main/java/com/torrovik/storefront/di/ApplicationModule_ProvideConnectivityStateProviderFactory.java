/*
 * Supplies the ConnectivityStateProvider for a Context by delegating to ApplicationModule's
 * provideConnectivityStateProvider. The factory stores only the Context provider, so each get()
 * call reads it and calls the module again.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.providers.connectivity.ConnectivityStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideConnectivityStateProviderFactory implements Factory<ConnectivityStateProvider> {
  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideConnectivityStateProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityStateProvider get() {
    // The Context provider is read at call time, not at construction.
    return provideConnectivityStateProvider(contextProvider.get());
  }

  public static ApplicationModule_ProvideConnectivityStateProviderFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideConnectivityStateProviderFactory(contextProvider);
  }

  public static ConnectivityStateProvider provideConnectivityStateProvider(Context context) {
    // Throws a NullPointerException when the module returns null instead of injecting null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideConnectivityStateProvider(context));
  }
}
