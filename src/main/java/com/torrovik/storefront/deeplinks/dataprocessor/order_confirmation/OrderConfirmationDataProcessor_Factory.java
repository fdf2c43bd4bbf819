/*
 * Builds OrderConfirmationDataProcessor objects for Dagger from two providers: a push notification
 * manager and an order details deep link repository. The static create method wraps the providers
 * in a factory. Each get call then asks both providers for a value and hands them to newInstance,
 * which runs the constructor. Code that already holds both dependencies can call newInstance
 * directly.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.order_confirmation;

import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmationDataProcessor_Factory implements Factory<OrderConfirmationDataProcessor> {
  private final Provider<PushNotificationManager> notificationManagerProvider;

  private final Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider;

  public OrderConfirmationDataProcessor_Factory(
      Provider<PushNotificationManager> notificationManagerProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.orderDetailsDeepLinkRepositoryProvider = orderDetailsDeepLinkRepositoryProvider;
  }

  @Override
  public OrderConfirmationDataProcessor get() {
    // Java evaluates arguments left to right, so the notification manager is fetched before the
    // repository. Whether get returns a shared object or a new one depends on each provider's
    // binding scope.
    return newInstance(notificationManagerProvider.get(), orderDetailsDeepLinkRepositoryProvider.get());
  }

  public static OrderConfirmationDataProcessor_Factory create(
      Provider<PushNotificationManager> notificationManagerProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider) {
    return new OrderConfirmationDataProcessor_Factory(notificationManagerProvider, orderDetailsDeepLinkRepositoryProvider);
  }

  public static OrderConfirmationDataProcessor newInstance(PushNotificationManager notificationManager,
      OrderDetailsDeepLinkRepository orderDetailsDeepLinkRepository) {
    return new OrderConfirmationDataProcessor(notificationManager, orderDetailsDeepLinkRepository);
  }
}
