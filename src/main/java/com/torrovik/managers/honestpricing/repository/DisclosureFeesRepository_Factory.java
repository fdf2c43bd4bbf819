/*
 * Builds DisclosureFeesRepository for Dagger from providers of ConfigRepository and
 * ServiceFeesDataSource. create stores both providers once; each get resolves them and forwards
 * the pair to newInstance, the single point here that calls the repository constructor.
 */
package com.torrovik.managers.honestpricing.repository;

import com.torrovik.repositories.config.ConfigRepository;
import com.torrovik.storage.local.servicefees.ServiceFeesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisclosureFeesRepository_Factory implements Factory<DisclosureFeesRepository> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServiceFeesDataSource> serviceFeesDataSourceProvider;

  private DisclosureFeesRepository_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceFeesDataSource> serviceFeesDataSourceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.serviceFeesDataSourceProvider = serviceFeesDataSourceProvider;
  }

  @Override
  public DisclosureFeesRepository get() {
    // Config is resolved before the data source, matching the constructor's parameter order; each
    // call yields a new repository object.
    return newInstance(configRepositoryProvider.get(), serviceFeesDataSourceProvider.get());
  }

  public static DisclosureFeesRepository_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceFeesDataSource> serviceFeesDataSourceProvider) {
    return new DisclosureFeesRepository_Factory(configRepositoryProvider, serviceFeesDataSourceProvider);
  }

  /**
   * Usable without providers when both dependencies are already available.
   */
  public static DisclosureFeesRepository newInstance(ConfigRepository configRepository,
      ServiceFeesDataSource serviceFeesDataSource) {
    return new DisclosureFeesRepository(configRepository, serviceFeesDataSource);
  }
}
