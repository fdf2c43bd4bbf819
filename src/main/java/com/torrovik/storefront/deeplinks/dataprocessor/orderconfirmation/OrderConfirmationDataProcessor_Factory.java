/*
 * Creates OrderConfirmationDataProcessor instances for dependency injection. create() stores a
 * provider for the push notification manager and one for the order details deep link repository.
 * Every get() call resolves both providers, in that order, and hands the results to newInstance(),
 * which calls the constructor directly. Whether the dependencies are shared or fresh on each call
 * depends on how the supplied providers are scoped, not on this factory.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.orderconfirmation;

import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class OrderConfirmationDataProcessor_Factory implements Factory<OrderConfirmationDataProcessor> {
  private final Provider<PushNotificationManager> notificationManagerProvider;

  private final Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider;

  private OrderConfirmationDataProcessor_Factory(
      Provider<PushNotificationManager> notificationManagerProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.orderDetailsDeepLinkRepositoryProvider = orderDetailsDeepLinkRepositoryProvider;
  }

  @Override
  public OrderConfirmationDataProcessor get() {
    // Each call yields a new processor, because the factory caches neither the processor nor the
    // resolved dependencies.
    return newInstance(notificationManagerProvider.get(), orderDetailsDeepLinkRepositoryProvider.get());
  }

  public static OrderConfirmationDataProcessor_Factory create(
      Provider<PushNotificationManager> notificationManagerProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider) {
    return new OrderConfirmationDataProcessor_Factory(notificationManagerProvider, orderDetailsDeepLinkRepositoryProvider);
  }

  public static OrderConfirmationDataProcessor newInstance(
      PushNotificationManager notificationManager,
      OrderDetailsDeepLinkRepository orderDetailsDeepLinkRepository) {
    return new OrderConfirmationDataProcessor(notificationManager, orderDetailsDeepLinkRepository);
  }
}
