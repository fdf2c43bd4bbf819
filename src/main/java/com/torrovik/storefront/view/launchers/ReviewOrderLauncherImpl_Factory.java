/*
 * Supplies ReviewOrderLauncherImpl objects through Dagger's Factory interface, building each
 * launcher from a FeatureFlagManager and a CartManager taken from two held providers.
 */
package com.torrovik.storefront.view.launchers;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewOrderLauncherImpl_Factory implements Factory<ReviewOrderLauncherImpl> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Private, so factories come only from create(), which allocates one per call to hold the two
   * providers it was given.
   */
  private ReviewOrderLauncherImpl_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CartManager> cartManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public ReviewOrderLauncherImpl get() {
    // Both providers are asked on every get(), feature flags first and cart second, matching the
    // order newInstance and the launcher constructor expect.
    return newInstance(featureFlagManagerProvider.get(), cartManagerProvider.get());
  }

  public static ReviewOrderLauncherImpl_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CartManager> cartManagerProvider) {
    return new ReviewOrderLauncherImpl_Factory(featureFlagManagerProvider, cartManagerProvider);
  }

  /**
   * Static, so a launcher can be made from ready dependencies without a factory; argument order
   * must match the constructor.
   */
  public static ReviewOrderLauncherImpl newInstance(FeatureFlagManager featureFlagManager,
      CartManager cartManager) {
    return new ReviewOrderLauncherImpl(featureFlagManager, cartManager);
  }
}
