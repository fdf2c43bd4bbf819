/*
 * Builds AppsFlyerDeepLinkingManager objects for injection, taking StorefrontAnalytics from its
 * provider each time get() runs. create wraps a provider in a new factory, and newInstance builds
 * a manager from an analytics object directly.
 */
package com.torrovik.storefront.managers;

import com.torrovik.storefront.util.StorefrontAnalytics;

import javax.inject.Provider;

public final class AppsFlyerDeepLinkingManager_Factory implements Provider<AppsFlyerDeepLinkingManager> {
  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  public AppsFlyerDeepLinkingManager_Factory(
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
  }

  @Override
  public AppsFlyerDeepLinkingManager get() {
    // Each call constructs a new manager; this factory keeps no instance.
    return newInstance(storefrontAnalyticsProvider.get());
  }

  public static AppsFlyerDeepLinkingManager_Factory create(
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    return new AppsFlyerDeepLinkingManager_Factory(storefrontAnalyticsProvider);
  }

  public static AppsFlyerDeepLinkingManager newInstance(StorefrontAnalytics storefrontAnalytics) {
    return new AppsFlyerDeepLinkingManager(storefrontAnalytics);
  }
}
