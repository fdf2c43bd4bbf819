/*
 * Supplies CreateConfirmOrderReceivedStateUseCase to Dagger. create stores a FeatureFlagManager
 * provider, and get resolves it on each call and hands the result to newInstance, which builds a
 * new use case.
 */
package com.torrovik.feature.orders.presentation.ui.usecase;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateConfirmOrderReceivedStateUseCase_Factory implements Factory<CreateConfirmOrderReceivedStateUseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private CreateConfirmOrderReceivedStateUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CreateConfirmOrderReceivedStateUseCase get() {
    // This factory keeps no instance, so each call constructs a new use case.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static CreateConfirmOrderReceivedStateUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CreateConfirmOrderReceivedStateUseCase_Factory(featureFlagManagerProvider);
  }

  /**
   * Static, so callers that already hold a FeatureFlagManager can build the use case without a
   * provider.
   */
  public static CreateConfirmOrderReceivedStateUseCase newInstance(
      FeatureFlagManager featureFlagManager) {
    return new CreateConfirmOrderReceivedStateUseCase(featureFlagManager);
  }
}
