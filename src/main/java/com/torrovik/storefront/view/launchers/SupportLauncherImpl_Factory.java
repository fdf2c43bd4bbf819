/*
 * Supplies SupportLauncherImpl objects through Dagger's Factory interface, giving each new
 * launcher the FeatureFlagManager obtained from the held provider.
 */
package com.torrovik.storefront.view.launchers;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportLauncherImpl_Factory implements Factory<SupportLauncherImpl> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Only create() calls this, giving each provider its own factory instead of one shared instance.
   */
  private SupportLauncherImpl_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public SupportLauncherImpl get() {
    // The provider is asked on every call and nothing is cached here, so the provider's binding
    // decides whether managers are shared.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static SupportLauncherImpl_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SupportLauncherImpl_Factory(featureFlagManagerProvider);
  }

  public static SupportLauncherImpl newInstance(FeatureFlagManager featureFlagManager) {
    return new SupportLauncherImpl(featureFlagManager);
  }
}
