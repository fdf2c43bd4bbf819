/*
 * Supplies an AuthenticationRepository from a Retrofit instance, through a
 * RepositoriesProvidersModule object held by the factory. get() resolves the Retrofit provider and
 * passes it, with that module, to the static provideAuthenticationRepository, which null-checks
 * what the module returns. Each get() repeats the call, because no repository is cached.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoriesProvidersModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoriesProvidersModule_ProvideAuthenticationRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The module is the one given at construction, and only the Retrofit is fetched again on each
    // call.
    return provideAuthenticationRepository(module, retrofitProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideAuthenticationRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoriesProvidersModule_ProvideAuthenticationRepositoryFactory(module, retrofitProvider);
  }

  public static AuthenticationRepository provideAuthenticationRepository(
      RepositoriesProvidersModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module's method returns null, and also when instance
    // itself is null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepository(retrofit));
  }
}
