/*
 * Creates an ActivitiesRepository from an ActivitiesApi through a RepositoriesProvidersModule
 * instance. get() resolves the API from activitiesApiProvider and hands the API and the module to
 * the static provideActivitiesRepository(), which null-checks the module's result.
 */
package com.torrovik.storefront.di;

import com.torrovik.remote.api.ActivitiesApi;
import com.torrovik.repositories.activities.ActivitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory implements Factory<ActivitiesRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<ActivitiesApi> activitiesApiProvider;

  private RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory(
      RepositoriesProvidersModule module, Provider<ActivitiesApi> activitiesApiProvider) {
    this.module = module;
    this.activitiesApiProvider = activitiesApiProvider;
  }

  @Override
  public ActivitiesRepository get() {
    // Both the API lookup and the module call happen on every get(). The factory caches no
    // repository, so any reuse depends on the provider's scoping or on the module method itself.
    return provideActivitiesRepository(module, activitiesApiProvider.get());
  }

  public static RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<ActivitiesApi> activitiesApiProvider) {
    return new RepositoriesProvidersModule_ProvideActivitiesRepositoryFactory(module, activitiesApiProvider);
  }

  public static ActivitiesRepository provideActivitiesRepository(
      RepositoriesProvidersModule module, ActivitiesApi activitiesApi) {
    return Preconditions.checkNotNullFromProvides(module.provideActivitiesRepository(activitiesApi));
  }
}
