/*
 * Fills the analytics field of an already created BrazeFirebaseInstanceIdService: injectMembers
 * resolves an Analytics from the provider and delegates to the static injectAnalytics, which
 * assigns the field directly.
 */
package com.torrovik.storefront.service.notification;

import com.torrovik.analytics.core.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrazeFirebaseInstanceIdService_MembersInjector implements MembersInjector<BrazeFirebaseInstanceIdService> {
  private final Provider<Analytics> analyticsProvider;

  public BrazeFirebaseInstanceIdService_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BrazeFirebaseInstanceIdService> create(
      Provider<Analytics> analyticsProvider) {
    return new BrazeFirebaseInstanceIdService_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(BrazeFirebaseInstanceIdService instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(BrazeFirebaseInstanceIdService instance, Analytics analytics) {
    // Direct assignment needs the analytics field to be non-private and visible from this package;
    // whatever value the provider returns is stored as is.
    instance.analytics = analytics;
  }
}
