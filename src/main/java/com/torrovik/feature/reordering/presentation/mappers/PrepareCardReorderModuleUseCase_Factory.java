/*
 * Dagger factory for PrepareCardReorderModuleUseCase, combining a product-description use case and
 * a feature flag manager. create stores both providers, and get resolves them in that order and
 * forwards them to newInstance. newInstance calls the use case constructor with whatever it is
 * given.
 */
package com.torrovik.feature.reordering.presentation.mappers;

import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrepareCardReorderModuleUseCase_Factory implements Factory<PrepareCardReorderModuleUseCase> {
  private final Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider;

  /**
   * The feature flag manager is fetched through this provider at each get. A factory kept for a
   * long time therefore asks the binding anew every time it builds a use case.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private PrepareCardReorderModuleUseCase_Factory(
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.getProductDescriptionUseCaseProvider = getProductDescriptionUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PrepareCardReorderModuleUseCase get() {
    return newInstance(getProductDescriptionUseCaseProvider.get(), featureFlagManagerProvider.get());
  }

  public static PrepareCardReorderModuleUseCase_Factory create(
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PrepareCardReorderModuleUseCase_Factory(getProductDescriptionUseCaseProvider, featureFlagManagerProvider);
  }

  public static PrepareCardReorderModuleUseCase newInstance(
      GetProductDescriptionUseCase getProductDescriptionUseCase,
      FeatureFlagManager featureFlagManager) {
    return new PrepareCardReorderModuleUseCase(getProductDescriptionUseCase, featureFlagManager);
  }
}
