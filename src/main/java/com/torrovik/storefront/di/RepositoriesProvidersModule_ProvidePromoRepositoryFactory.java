/*
 * Supplies a PromoRepository: on each get it asks the Retrofit provider for an instance and hands
 * it to the module's providePromoRepository. The constructor is private, so instances come from
 * create. The static providePromoRepository does the same work for a caller that already has a
 * Retrofit.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.promocode.PromoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoriesProvidersModule_ProvidePromoRepositoryFactory implements Factory<PromoRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RepositoriesProvidersModule_ProvidePromoRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromoRepository get() {
    // Nothing is cached, so repeated get calls each run the module method again.
    return providePromoRepository(module, retrofitProvider.get());
  }

  public static RepositoriesProvidersModule_ProvidePromoRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoriesProvidersModule_ProvidePromoRepositoryFactory(module, retrofitProvider);
  }

  public static PromoRepository providePromoRepository(RepositoriesProvidersModule instance,
      Retrofit retrofit) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromoRepository(retrofit));
  }
}
