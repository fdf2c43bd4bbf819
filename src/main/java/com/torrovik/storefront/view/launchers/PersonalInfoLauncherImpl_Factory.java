/*
 * Supplies PersonalInfoLauncherImpl objects through Dagger's Factory interface, building each
 * launcher around a FeatureFlagManager drawn from the held provider.
 */
package com.torrovik.storefront.view.launchers;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInfoLauncherImpl_Factory implements Factory<PersonalInfoLauncherImpl> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Reached only through create(), which makes a new factory per call since each holds its own
   * provider.
   */
  private PersonalInfoLauncherImpl_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PersonalInfoLauncherImpl get() {
    // Asks the provider on every call; no manager is cached in this factory.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static PersonalInfoLauncherImpl_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PersonalInfoLauncherImpl_Factory(featureFlagManagerProvider);
  }

  public static PersonalInfoLauncherImpl newInstance(FeatureFlagManager featureFlagManager) {
    return new PersonalInfoLauncherImpl(featureFlagManager);
  }
}
