/*
 * Fills three fields of an existing SearchActivity as a Dagger MembersInjector: the location
 * provider, the fulfillment launcher and the feature flag manager. create stores one Provider for
 * each of them. injectMembers resolves each provider with get() and writes the result through a
 * public static helper that does a plain field assignment.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.location.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Named locationProvider, but it is a Provider<LocationProvider>. Its get() result, not this
   * field, is what the activity receives.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private SearchActivity_MembersInjector(Provider<LocationProvider> locationProvider,
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.locationProvider = locationProvider;
    this.addressAndOrderFulfillmentLauncherProvider = addressAndOrderFulfillmentLauncherProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Resolves and assigns in declaration order, one dependency at a time. A failing get() leaves
   * the earlier fields set and the later ones untouched. Calling this again resolves all three
   * providers anew.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    injectLocationProvider(instance, locationProvider.get());
    injectAddressAndOrderFulfillmentLauncher(instance, addressAndOrderFulfillmentLauncherProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  /**
   * The only way to build the injector, since the constructor is private. It stores the providers
   * and resolves none of them yet.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<LocationProvider> locationProvider,
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SearchActivity_MembersInjector(locationProvider, addressAndOrderFulfillmentLauncherProvider, featureFlagManagerProvider);
  }

  /**
   * Direct writes like this one require the activity fields to be visible from this package.
   */
  public static void injectLocationProvider(SearchActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectAddressAndOrderFulfillmentLauncher(SearchActivity instance,
      AddressAndOrderFulfillmentLauncher addressAndOrderFulfillmentLauncher) {
    instance.addressAndOrderFulfillmentLauncher = addressAndOrderFulfillmentLauncher;
  }

  public static void injectFeatureFlagManager(SearchActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
