/*
 * Supplies NotificationPreferencesLauncherImpl objects through Dagger's Factory interface, passing
 * each new launcher the FeatureFlagManager drawn from the held provider.
 */
package com.torrovik.storefront.view.launchers;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPreferencesLauncherImpl_Factory implements Factory<NotificationPreferencesLauncherImpl> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Only create() calls this; unlike the argument-free factories, a new factory is made per call
   * because it carries a provider.
   */
  private NotificationPreferencesLauncherImpl_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public NotificationPreferencesLauncherImpl get() {
    // Resolves the provider on each call instead of caching its value, so the binding behind it
    // decides whether managers are shared.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static NotificationPreferencesLauncherImpl_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new NotificationPreferencesLauncherImpl_Factory(featureFlagManagerProvider);
  }

  public static NotificationPreferencesLauncherImpl newInstance(
      FeatureFlagManager featureFlagManager) {
    return new NotificationPreferencesLauncherImpl(featureFlagManager);
  }
}
