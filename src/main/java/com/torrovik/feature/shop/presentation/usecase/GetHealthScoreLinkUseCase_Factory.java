/*
 * Supplies GetHealthScoreLinkUseCase, built from a single FeatureFlagManager that is resolved from
 * the stored provider on each get().
 */
package com.torrovik.feature.shop.presentation.usecase;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHealthScoreLinkUseCase_Factory implements Factory<GetHealthScoreLinkUseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private GetHealthScoreLinkUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public GetHealthScoreLinkUseCase get() {
    // A new use case is constructed per call; whether the flag manager is shared depends on the
    // provider passed to create().
    return newInstance(featureFlagManagerProvider.get());
  }

  public static GetHealthScoreLinkUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new GetHealthScoreLinkUseCase_Factory(featureFlagManagerProvider);
  }

  /**
   * Static path for callers that already hold a FeatureFlagManager.
   */
  public static GetHealthScoreLinkUseCase newInstance(FeatureFlagManager featureFlagManager) {
    return new GetHealthScoreLinkUseCase(featureFlagManager);
  }
}
