/*
 * Fills four dependency fields of an AboutUsActivity after the activity exists, using providers
 * captured when the injector is made. The constructor is private, so create is the only way to get
 * an injector. injectMembers pulls one value from each provider and hands it to the matching
 * static setter. The static setters can also be called alone to set one field, for example in a
 * test.
 */
package com.torrovik.storefront.view;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.launchers.MapsLauncher;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<MapsLauncher> mapLauncherProvider;

  private final Provider<WebPageLauncher> webLauncherProvider;

  /**
   * Only the providers are kept, not their values, so nothing is resolved until injectMembers
   * runs.
   */
  private AboutUsActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MapsLauncher> mapLauncherProvider, Provider<WebPageLauncher> webLauncherProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.mapLauncherProvider = mapLauncherProvider;
    this.webLauncherProvider = webLauncherProvider;
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // Each call to injectMembers asks every provider again, and whether that yields a shared or a
    // new object depends on the provider's binding.
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectMapLauncher(instance, mapLauncherProvider.get());
    injectWebLauncher(instance, webLauncherProvider.get());
  }

  public static MembersInjector<AboutUsActivity> create(Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MapsLauncher> mapLauncherProvider, Provider<WebPageLauncher> webLauncherProvider) {
    return new AboutUsActivity_MembersInjector(analyticsProvider, featureFlagManagerProvider, mapLauncherProvider, webLauncherProvider);
  }

  /**
   * Assigns straight to the activity's field, so that field must be visible from this package and
   * not private. No null check is made.
   */
  public static void injectAnalytics(AboutUsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatureFlagManager(AboutUsActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectMapLauncher(AboutUsActivity instance, MapsLauncher mapLauncher) {
    instance.mapLauncher = mapLauncher;
  }

  public static void injectWebLauncher(AboutUsActivity instance, WebPageLauncher webLauncher) {
    instance.webLauncher = webLauncher;
  }
}
