/*
 * Creates FillOrderFromMagicCartInteractor objects for Dagger. get() resolves the
 * FeatureFlagManager at once but forwards the two use-case providers unresolved, so building the
 * interactor builds neither FillOrderFromMagicCartUseCaseV1 nor FillOrderFromMagicCartUseCaseV2.
 * Each is created only when the interactor itself calls get() on its provider. create() and the
 * constructor only store the three providers.
 */
package com.torrovik.storefront.usecases.magiccart;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillOrderFromMagicCartInteractor_Factory implements Factory<FillOrderFromMagicCartInteractor> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<FillOrderFromMagicCartUseCaseV1> fillOrderUseCaseV1Provider;

  private final Provider<FillOrderFromMagicCartUseCaseV2> fillOrderUseCaseV2Provider;

  public FillOrderFromMagicCartInteractor_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FillOrderFromMagicCartUseCaseV1> fillOrderUseCaseV1Provider,
      Provider<FillOrderFromMagicCartUseCaseV2> fillOrderUseCaseV2Provider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.fillOrderUseCaseV1Provider = fillOrderUseCaseV1Provider;
    this.fillOrderUseCaseV2Provider = fillOrderUseCaseV2Provider;
  }

  @Override
  public FillOrderFromMagicCartInteractor get() {
    // Only the first provider is called here; passing the other two as Provider objects defers
    // construction of each use case, and of its own dependencies, until the interactor asks for
    // it.
    return newInstance(featureFlagManagerProvider.get(), fillOrderUseCaseV1Provider, fillOrderUseCaseV2Provider);
  }

  public static FillOrderFromMagicCartInteractor_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FillOrderFromMagicCartUseCaseV1> fillOrderUseCaseV1Provider,
      Provider<FillOrderFromMagicCartUseCaseV2> fillOrderUseCaseV2Provider) {
    return new FillOrderFromMagicCartInteractor_Factory(featureFlagManagerProvider, fillOrderUseCaseV1Provider, fillOrderUseCaseV2Provider);
  }

  public static FillOrderFromMagicCartInteractor newInstance(
      FeatureFlagManager featureFlagManager,
      Provider<FillOrderFromMagicCartUseCaseV1> fillOrderUseCaseV1Provider,
      Provider<FillOrderFromMagicCartUseCaseV2> fillOrderUseCaseV2Provider) {
    return new FillOrderFromMagicCartInteractor(featureFlagManager, fillOrderUseCaseV1Provider, fillOrderUseCaseV2Provider);
  }
}
