/*
 * Supplies an AddressRepository built by RepositoriesProvidersModule from a Retrofit instance.
 * get() reads Retrofit from retrofitProvider, then calls the static provideAddressRepository(),
 * which throws NullPointerException if the module returns null.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.address.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RepositoriesProvidersModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RepositoriesProvidersModule_ProvideAddressRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressRepository get() {
    return provideAddressRepository(module, retrofitProvider.get());
  }

  /**
   * This is the only entry point for instances, since the constructor is private. The module and
   * provider given here are kept for all later get() calls.
   */
  public static RepositoriesProvidersModule_ProvideAddressRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoriesProvidersModule_ProvideAddressRepositoryFactory(module, retrofitProvider);
  }

  public static AddressRepository provideAddressRepository(RepositoriesProvidersModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideAddressRepository(retrofit));
  }
}
