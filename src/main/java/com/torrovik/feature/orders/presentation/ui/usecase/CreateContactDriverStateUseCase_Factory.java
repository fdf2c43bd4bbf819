/*
 * Builds CreateContactDriverStateUseCase objects from a FeatureFlagManager provider and a
 * Resources provider, both stored by create. Each get call resolves both providers, flag manager
 * first, and passes them to newInstance, which calls the use case constructor.
 */
package com.torrovik.feature.orders.presentation.ui.usecase;

import android.content.res.Resources;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateContactDriverStateUseCase_Factory implements Factory<CreateContactDriverStateUseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private CreateContactDriverStateUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreateContactDriverStateUseCase get() {
    // Providers are resolved in constructor parameter order, so a failure in the flag manager
    // provider stops Resources from being requested.
    return newInstance(featureFlagManagerProvider.get(), resourcesProvider.get());
  }

  public static CreateContactDriverStateUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new CreateContactDriverStateUseCase_Factory(featureFlagManagerProvider, resourcesProvider);
  }

  /**
   * Takes the two dependencies directly, skipping the providers.
   */
  public static CreateContactDriverStateUseCase newInstance(FeatureFlagManager featureFlagManager,
      Resources resources) {
    return new CreateContactDriverStateUseCase(featureFlagManager, resources);
  }
}
