/*
 * Returns a LocationRepository made by RepositoriesProvidersModule from Retrofit. get() pulls
 * Retrofit from retrofitProvider each time and calls the static provideLocationRepository(), whose
 * null check turns a null module result into a NullPointerException.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RepositoriesProvidersModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RepositoriesProvidersModule_ProvideLocationRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationRepository get() {
    // Nothing is cached here: every call asks the provider and the module again, so repeated calls
    // yield distinct repositories unless the provider or the module method returns a shared one.
    return provideLocationRepository(module, retrofitProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideLocationRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoriesProvidersModule_ProvideLocationRepositoryFactory(module, retrofitProvider);
  }

  public static LocationRepository provideLocationRepository(RepositoriesProvidersModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationRepository(retrofit));
  }
}
