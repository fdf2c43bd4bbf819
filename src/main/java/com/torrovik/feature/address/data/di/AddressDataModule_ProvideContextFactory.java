/*
 * Supplies the Context binding by passing the Application from its provider to
 * AddressDataModule.provideContext, which returns that same Application as a Context. Each get()
 * asks the provider again and calls the module anew, and nothing is cached here.
 */
package com.torrovik.feature.address.data.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressDataModule_ProvideContextFactory implements Factory<Context> {
  private final AddressDataModule module;

  private final Provider<Application> applicationProvider;

  private AddressDataModule_ProvideContextFactory(AddressDataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static AddressDataModule_ProvideContextFactory create(AddressDataModule module, Provider<Application> applicationProvider) {
    return new AddressDataModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * Static path shared with get(). A null result from the module method makes
   * checkNotNullFromProvides throw instead of returning.
   */
  public static Context provideContext(AddressDataModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
