/*
 * Performs Dagger field injection on a BrazeMessagingService that already exists. It holds one
 * Provider per dependency, and on injectMembers it calls get() on each and assigns the result to
 * the instance's analytics and localStorage fields.
 */
package com.torrovik.storefront.service.notification;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.storage.local.preferences.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrazeMessagingService_MembersInjector implements MembersInjector<BrazeMessagingService> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public BrazeMessagingService_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<BrazeMessagingService> create(Provider<Analytics> analyticsProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new BrazeMessagingService_MembersInjector(analyticsProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(BrazeMessagingService instance) {
    // Analytics is assigned before LocalStorage, and each provider's get() runs once per
    // injectMembers call.
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * Static so a component can set the field without an injector instance; this needs the target
   * field to be non-private and reachable from this package.
   */
  public static void injectAnalytics(BrazeMessagingService instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocalStorage(BrazeMessagingService instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
