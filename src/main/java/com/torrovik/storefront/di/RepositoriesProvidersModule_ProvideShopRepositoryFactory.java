/*
 * Supplies a ShopRepository by passing a Retrofit and a ConsumerMenuMapper, each taken from its
 * provider when get is called, to the module's provideShopRepository. create wraps the private
 * constructor. The static provideShopRepository lets a caller skip the providers and still get the
 * null check.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.utils.mappers.ConsumerMenuMapper;
import com.torrovik.repositories.shop.ShopRepository;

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
public final class RepositoriesProvidersModule_ProvideShopRepositoryFactory implements Factory<ShopRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  // This provider is read only inside get, after the Retrofit provider, since arguments are
  // evaluated left to right.
  private final Provider<ConsumerMenuMapper> menuMapperProvider;

  private RepositoriesProvidersModule_ProvideShopRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<ConsumerMenuMapper> menuMapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.menuMapperProvider = menuMapperProvider;
  }

  @Override
  public ShopRepository get() {
    // No result is stored, so every call asks both providers again and builds another repository.
    return provideShopRepository(module, retrofitProvider.get(), menuMapperProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideShopRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<ConsumerMenuMapper> menuMapperProvider) {
    return new RepositoriesProvidersModule_ProvideShopRepositoryFactory(module, retrofitProvider, menuMapperProvider);
  }

  public static ShopRepository provideShopRepository(RepositoriesProvidersModule instance,
      Retrofit retrofit, ConsumerMenuMapper menuMapper) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShopRepository(retrofit, menuMapper));
  }
}
