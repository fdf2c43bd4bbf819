/*
 * Builds RefreshDisclosureFeeStatesUseCaseImpl for Dagger from one provider of
 * DisclosureFeesRepository. create wraps the provider, and get resolves it into a new use case
 * through newInstance.
 */
package com.torrovik.managers.honestpricing.usecases;

import com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshDisclosureFeeStatesUseCaseImpl_Factory implements Factory<RefreshDisclosureFeeStatesUseCaseImpl> {
  private final Provider<DisclosureFeesRepository> feesRepositoryProvider;

  private RefreshDisclosureFeeStatesUseCaseImpl_Factory(
      Provider<DisclosureFeesRepository> feesRepositoryProvider) {
    this.feesRepositoryProvider = feesRepositoryProvider;
  }

  @Override
  public RefreshDisclosureFeeStatesUseCaseImpl get() {
    // The repository is fetched on every call, so each use case receives whatever instance the
    // provider returns at that moment.
    return newInstance(feesRepositoryProvider.get());
  }

  public static RefreshDisclosureFeeStatesUseCaseImpl_Factory create(
      Provider<DisclosureFeesRepository> feesRepositoryProvider) {
    return new RefreshDisclosureFeeStatesUseCaseImpl_Factory(feesRepositoryProvider);
  }

  public static RefreshDisclosureFeeStatesUseCaseImpl newInstance(
      DisclosureFeesRepository feesRepository) {
    return new RefreshDisclosureFeeStatesUseCaseImpl(feesRepository);
  }
}
