/*
 * Supplies ShouldUseMenuV2UseCase instances from a FeatureFlagManager provider. create stores the
 * provider, and get reads it on each call and then builds the use case through newInstance.
 */
package com.torrovik.feature.shop.presentation.usecase;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldUseMenuV2UseCase_Factory implements Factory<ShouldUseMenuV2UseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private ShouldUseMenuV2UseCase_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ShouldUseMenuV2UseCase get() {
    return newInstance(featureFlagManagerProvider.get());
  }

  public static ShouldUseMenuV2UseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ShouldUseMenuV2UseCase_Factory(featureFlagManagerProvider);
  }

  /**
   * Constructs the use case directly from an already obtained flag manager, skipping the provider.
   */
  public static ShouldUseMenuV2UseCase newInstance(FeatureFlagManager featureFlagManager) {
    return new ShouldUseMenuV2UseCase(featureFlagManager);
  }
}
