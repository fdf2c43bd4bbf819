/*
 * Supplies OrderTrackingDataProcessor instances to the dependency graph. The factory is built once
 * through create() with providers for the push notification manager and the order details deep
 * link repository. Each get() then asks both providers for a value and passes them to
 * newInstance(), which only invokes the constructor. The factory keeps no state beyond the two
 * providers.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.ordertracking;

import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class OrderTrackingDataProcessor_Factory implements Factory<OrderTrackingDataProcessor> {
  private final Provider<PushNotificationManager> notificationManagerProvider;

  private final Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider;

  private OrderTrackingDataProcessor_Factory(
      Provider<PushNotificationManager> notificationManagerProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.orderDetailsDeepLinkRepositoryProvider = orderDetailsDeepLinkRepositoryProvider;
  }

  @Override
  public OrderTrackingDataProcessor get() {
    // Both dependencies are looked up again on every call, so each call produces a new processor
    // with whatever the providers return at that moment.
    return newInstance(notificationManagerProvider.get(), orderDetailsDeepLinkRepositoryProvider.get());
  }

  public static OrderTrackingDataProcessor_Factory create(
      Provider<PushNotificationManager> notificationManagerProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider) {
    return new OrderTrackingDataProcessor_Factory(notificationManagerProvider, orderDetailsDeepLinkRepositoryProvider);
  }

  /**
   * Can be used without a factory instance when the caller already holds both dependencies.
   */
  public static OrderTrackingDataProcessor newInstance(
      PushNotificationManager notificationManager,
      OrderDetailsDeepLinkRepository orderDetailsDeepLinkRepository) {
    return new OrderTrackingDataProcessor(notificationManager, orderDetailsDeepLinkRepository);
  }
}
