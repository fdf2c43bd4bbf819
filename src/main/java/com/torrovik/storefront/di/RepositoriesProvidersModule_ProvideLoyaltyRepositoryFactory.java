/*
 * Provides a LoyaltyRepository built from a Retrofit instance. Unlike the factories that use a
 * shared module INSTANCE, this one holds a specific RepositoriesProvidersModule object passed in
 * at construction.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.loyalty.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RepositoriesProvidersModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  // This holds a specific module object, not a provider. provideLoyaltyRepository is called on it
  // directly.
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoriesProvidersModule_ProvideLoyaltyRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Retrofit is resolved on every get(), and the stored module is passed through as the target
    // of the call.
    return provideLoyaltyRepository(module, retrofitProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideLoyaltyRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoriesProvidersModule_ProvideLoyaltyRepositoryFactory(module, retrofitProvider);
  }

  public static LoyaltyRepository provideLoyaltyRepository(RepositoriesProvidersModule instance,
      Retrofit retrofit) {
    // A null repository from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRepository(retrofit));
  }
}
