/*
 * Provides a FoodFavoritingRepository for Dagger by calling an instance method on a
 * RepositoriesProvidersModule object. The other factories here call a static module singleton
 * instead. The module and the providers for Retrofit, UserInfoProvider and
 * FavoritingRemoteExperimentsProvider are stored at construction. get() resolves the three
 * providers in that order and calls the static provideFavoritingRepository with the module, which
 * throws on a null result.
 */
package com.torrovik.storefront.di;

import com.torrovik.providers.favoriting.FavoritingRemoteExperimentsProvider;
import com.torrovik.providers.userinfo.UserInfoProvider;
import com.torrovik.repositories.favoriting.FoodFavoritingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoriesProvidersModule_ProvideFavoritingRepositoryFactory implements Factory<FoodFavoritingRepository> {
  /**
   * Held as a plain reference, not a provider, so every get() calls the same module object.
   */
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  /**
   * Supplies the FavoritingRemoteExperimentsProvider passed as the last argument to the module.
   */
  private final Provider<FavoritingRemoteExperimentsProvider> remoteExperimentsAndVariablesProvider;

  public RepositoriesProvidersModule_ProvideFavoritingRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<FavoritingRemoteExperimentsProvider> remoteExperimentsAndVariablesProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userInfoProvider = userInfoProvider;
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
  }

  @Override
  public FoodFavoritingRepository get() {
    // Each call resolves the providers anew and builds through the module again; no repository is
    // kept here.
    return provideFavoritingRepository(module, retrofitProvider.get(), userInfoProvider.get(), remoteExperimentsAndVariablesProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideFavoritingRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<FavoritingRemoteExperimentsProvider> remoteExperimentsAndVariablesProvider) {
    return new RepositoriesProvidersModule_ProvideFavoritingRepositoryFactory(module, retrofitProvider, userInfoProvider, remoteExperimentsAndVariablesProvider);
  }

  /**
   * The module comes first, as the parameter named instance, because provideFavoritingRepository
   * is invoked on it rather than on a static singleton.
   */
  public static FoodFavoritingRepository provideFavoritingRepository(
      RepositoriesProvidersModule instance, Retrofit retrofit, UserInfoProvider userInfoProvider,
      FavoritingRemoteExperimentsProvider remoteExperimentsAndVariablesProvider) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritingRepository(retrofit, userInfoProvider, remoteExperimentsAndVariablesProvider));
  }
}
