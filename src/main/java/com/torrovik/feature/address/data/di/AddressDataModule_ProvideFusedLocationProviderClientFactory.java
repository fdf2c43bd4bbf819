/*
 * Wraps the module's provideFusedLocationProviderClient method as a Dagger Factory. It holds the
 * module instance and a Context provider. Each get call fetches the Context and passes it to the
 * module method through a static helper, which rejects a null result.
 */
package com.torrovik.feature.address.data.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressDataModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  /**
   * A module instance is kept rather than a provider, because the provide method is called on this
   * object.
   */
  private final AddressDataModule module;

  private final Provider<Context> contextProvider;

  private AddressDataModule_ProvideFusedLocationProviderClientFactory(AddressDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static AddressDataModule_ProvideFusedLocationProviderClientFactory create(
      AddressDataModule module, Provider<Context> contextProvider) {
    return new AddressDataModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      AddressDataModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // dependents never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(context));
  }
}
