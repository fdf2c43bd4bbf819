/*
 * Fills CheckoutActivity's featureFlagManager and reviewOrderLauncher fields. create() captures
 * one provider per field. injectMembers pulls a value from each provider and passes it to the
 * matching static setter, feature flags first. The setters assign the fields directly, so those
 * fields must be visible to this package and not private.
 */
package com.torrovik.storefront.view.userinfo;

import com.torrovik.feature.launchers.ReviewOrderLauncher;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  // Stored for the injector's lifetime and read again on every injectMembers call.
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ReviewOrderLauncher> reviewOrderLauncherProvider;

  private CheckoutActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ReviewOrderLauncher> reviewOrderLauncherProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.reviewOrderLauncherProvider = reviewOrderLauncherProvider;
  }

  // Providers are read on each call. Injecting the same activity twice overwrites both fields with
  // whatever the providers return at that moment.
  @Override
  public void injectMembers(CheckoutActivity instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectReviewOrderLauncher(instance, reviewOrderLauncherProvider.get());
  }

  // Returns the interface type, so callers depend only on MembersInjector and never on this class.
  public static MembersInjector<CheckoutActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ReviewOrderLauncher> reviewOrderLauncherProvider) {
    return new CheckoutActivity_MembersInjector(featureFlagManagerProvider, reviewOrderLauncherProvider);
  }

  // Static, so one field can be set without an injector instance. The value is assigned as given,
  // with no null check.
  public static void injectFeatureFlagManager(CheckoutActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  // Assigns the launcher as given, with no null check. It runs after the feature flag manager is
  // set when called from injectMembers.
  public static void injectReviewOrderLauncher(CheckoutActivity instance,
      ReviewOrderLauncher reviewOrderLauncher) {
    instance.reviewOrderLauncher = reviewOrderLauncher;
  }
}
