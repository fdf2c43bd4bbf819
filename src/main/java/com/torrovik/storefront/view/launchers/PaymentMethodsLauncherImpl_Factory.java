/*
 * Supplies PaymentMethodsLauncherImpl objects through Dagger's Factory interface, giving each new
 * launcher the FeatureFlagManager returned by the held provider.
 */
package com.torrovik.storefront.view.launchers;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMethodsLauncherImpl_Factory implements Factory<PaymentMethodsLauncherImpl> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Private; each call to create() yields a separate factory wrapping the provider it was given.
   */
  private PaymentMethodsLauncherImpl_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PaymentMethodsLauncherImpl get() {
    // The provider is queried per get(), so any change in what it returns reaches later launchers.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static PaymentMethodsLauncherImpl_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PaymentMethodsLauncherImpl_Factory(featureFlagManagerProvider);
  }

  public static PaymentMethodsLauncherImpl newInstance(FeatureFlagManager featureFlagManager) {
    return new PaymentMethodsLauncherImpl(featureFlagManager);
  }
}
