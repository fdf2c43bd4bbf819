/*
 * Turns the module's provideSettingsClient method into a Dagger Factory. Each get call fetches a
 * Context from the stored provider, calls the module with it, and checks that the SettingsClient
 * returned is not null.
 */
package com.torrovik.feature.address.data.di;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressDataModule_ProvideSettingsClientFactory implements Factory<SettingsClient> {
  private final AddressDataModule module;

  private final Provider<Context> contextProvider;

  private AddressDataModule_ProvideSettingsClientFactory(AddressDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    // The factory keeps no result, so the module method runs on every get call.
    return provideSettingsClient(module, contextProvider.get());
  }

  public static AddressDataModule_ProvideSettingsClientFactory create(AddressDataModule module,
      Provider<Context> contextProvider) {
    return new AddressDataModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient provideSettingsClient(AddressDataModule instance, Context context) {
    // A null returned by the module stops here with a NullPointerException rather than passing on
    // to the code that needs the client.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsClient(context));
  }
}
