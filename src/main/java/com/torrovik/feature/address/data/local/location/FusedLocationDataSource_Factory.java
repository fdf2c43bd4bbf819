/*
 * Builds FusedLocationDataSource instances for Dagger. create stores four providers. Each get call
 * pulls a Context, a FusedLocationProviderClient, a SettingsClient and a DispatchersProvider from
 * those providers and passes them to newInstance, which calls the constructor. Because get asks
 * every provider again, whether two results share dependencies depends on how those providers are
 * scoped.
 */
package com.torrovik.feature.address.data.local.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FusedLocationDataSource_Factory implements Factory<FusedLocationDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Private, so instances come only from create; the four providers are kept unresolved until get
   * runs.
   */
  private FusedLocationDataSource_Factory(Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FusedLocationDataSource get() {
    // Providers are resolved in constructor-parameter order, and each call builds a new
    // FusedLocationDataSource rather than caching one.
    return newInstance(contextProvider.get(), fusedLocationClientProvider.get(), settingsClientProvider.get(), dispatchersProvider.get());
  }

  public static FusedLocationDataSource_Factory create(
      Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new FusedLocationDataSource_Factory(contextProvider, fusedLocationClientProvider, settingsClientProvider, dispatchersProvider);
  }

  /**
   * Bypasses the providers entirely, so callers can supply ready dependencies directly.
   */
  public static FusedLocationDataSource newInstance(Context context,
      FusedLocationProviderClient fusedLocationClient, SettingsClient settingsClient,
      DispatchersProvider dispatchers) {
    return new FusedLocationDataSource(context, fusedLocationClient, settingsClient, dispatchers);
  }
}
