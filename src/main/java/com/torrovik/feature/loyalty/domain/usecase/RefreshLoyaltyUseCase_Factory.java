/*
 * Supplies RefreshLoyaltyUseCase objects from a metadata repository and a summary repository.
 * create stores a provider for each, and get resolves both, metadata first, and passes them to
 * newInstance.
 */
package com.torrovik.feature.loyalty.domain.usecase;

import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshLoyaltyUseCase_Factory implements Factory<RefreshLoyaltyUseCase> {
  private final Provider<MetaDataRepository> metaDataRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  /**
   * Only reachable through create; holding providers instead of repositories defers resolving them
   * until get runs.
   */
  private RefreshLoyaltyUseCase_Factory(Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider) {
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  @Override
  public RefreshLoyaltyUseCase get() {
    return newInstance(metaDataRepositoryProvider.get(), summaryRepositoryProvider.get());
  }

  public static RefreshLoyaltyUseCase_Factory create(
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider) {
    return new RefreshLoyaltyUseCase_Factory(metaDataRepositoryProvider, summaryRepositoryProvider);
  }

  /**
   * Parameter order mirrors the use case constructor; every get call ends here, so a new use case
   * is built each time.
   */
  public static RefreshLoyaltyUseCase newInstance(MetaDataRepository metaDataRepository,
      SummaryRepository summaryRepository) {
    return new RefreshLoyaltyUseCase(metaDataRepository, summaryRepository);
  }
}
