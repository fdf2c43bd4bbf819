/*
 * Dagger factory for DeepLinksStarter, which takes the Segment AppsFlyerDestination plugin and the
 * Segment core Analytics client. The create method stores both providers. The get method resolves
 * them in that order and passes them to newInstance, which runs the constructor.
 */
package com.torrovik.managers.deeplinking;

import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinksStarter_Factory implements Factory<DeepLinksStarter> {
  private final Provider<AppsFlyerDestination> appsFlyerDestinationProvider;

  /**
   * This is the Segment kotlin core client, a different class from the com.torrovik.analytics.core
   * type that the handler factory takes.
   */
  private final Provider<Analytics> segmentCoreAnalyticsProvider;

  private DeepLinksStarter_Factory(Provider<AppsFlyerDestination> appsFlyerDestinationProvider,
      Provider<Analytics> segmentCoreAnalyticsProvider) {
    this.appsFlyerDestinationProvider = appsFlyerDestinationProvider;
    this.segmentCoreAnalyticsProvider = segmentCoreAnalyticsProvider;
  }

  @Override
  public DeepLinksStarter get() {
    // Both providers are asked again on each call, so the starter receives whatever instances the
    // bindings supply at that moment.
    return newInstance(appsFlyerDestinationProvider.get(), segmentCoreAnalyticsProvider.get());
  }

  public static DeepLinksStarter_Factory create(
      Provider<AppsFlyerDestination> appsFlyerDestinationProvider,
      Provider<Analytics> segmentCoreAnalyticsProvider) {
    return new DeepLinksStarter_Factory(appsFlyerDestinationProvider, segmentCoreAnalyticsProvider);
  }

  public static DeepLinksStarter newInstance(AppsFlyerDestination appsFlyerDestination,
      Analytics segmentCoreAnalytics) {
    return new DeepLinksStarter(appsFlyerDestination, segmentCoreAnalytics);
  }
}
