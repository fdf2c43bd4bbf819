/*
 * Builds a ConfigRepository through RepositoriesProvidersModule from the Retrofit instance
 * supplied by retrofitProvider, resolving Retrofit again on each get(). The static
 * provideConfigRepository() holds the single module call and its null check.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.config.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RepositoriesProvidersModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RepositoriesProvidersModule_ProvideConfigRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideConfigRepository(module, retrofitProvider.get());
  }

  /**
   * No provider is invoked during creation; the Retrofit instance is first requested when get()
   * runs.
   */
  public static RepositoriesProvidersModule_ProvideConfigRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoriesProvidersModule_ProvideConfigRepositoryFactory(module, retrofitProvider);
  }

  /**
   * A null repository from the module surfaces here as a NullPointerException instead of reaching
   * callers.
   */
  public static ConfigRepository provideConfigRepository(RepositoriesProvidersModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideConfigRepository(retrofit));
  }
}
