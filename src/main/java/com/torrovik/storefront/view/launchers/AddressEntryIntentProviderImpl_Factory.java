/*
 * Supplies AddressEntryIntentProviderImpl objects through Dagger's Factory interface, handing each
 * one the FeatureFlagManager taken from the held provider.
 */
package com.torrovik.storefront.view.launchers;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressEntryIntentProviderImpl_Factory implements Factory<AddressEntryIntentProviderImpl> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Private, so instances come only from create(), which allocates a new factory per call because
   * each one wraps its own provider.
   */
  private AddressEntryIntentProviderImpl_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public AddressEntryIntentProviderImpl get() {
    // The provider is asked again on every get(), so whether launchers share one
    // FeatureFlagManager depends on how that provider is bound.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static AddressEntryIntentProviderImpl_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AddressEntryIntentProviderImpl_Factory(featureFlagManagerProvider);
  }

  public static AddressEntryIntentProviderImpl newInstance(FeatureFlagManager featureFlagManager) {
    return new AddressEntryIntentProviderImpl(featureFlagManager);
  }
}
