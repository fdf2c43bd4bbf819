/*
 * Sets the FeatureFlagManager field of a BundleWizardFlowActivity, in the same shape as the
 * AccountActivity injector. Its private constructor is reached only through create, and
 * injectMembers reads the provider once per call.
 */
package com.torrovik.storefront.view;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BundleWizardFlowActivity_MembersInjector implements MembersInjector<BundleWizardFlowActivity> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private BundleWizardFlowActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public void injectMembers(BundleWizardFlowActivity instance) {
    // The provider is first read here, not in create or in the constructor.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static MembersInjector<BundleWizardFlowActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new BundleWizardFlowActivity_MembersInjector(featureFlagManagerProvider);
  }

  /**
   * A plain field write with no null check, which replaces whatever the field held before.
   */
  public static void injectFeatureFlagManager(BundleWizardFlowActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
