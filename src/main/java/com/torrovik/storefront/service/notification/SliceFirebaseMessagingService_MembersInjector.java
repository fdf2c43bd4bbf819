/*
 * Fills five fields of a SliceFirebaseMessagingService that already exists: analytics,
 * localStorage, supportChat, pushNotificationManager and notificationFactory. The constructor is
 * private, so create() is the only way in, and it stores the five providers unresolved.
 * injectMembers then resolves them one at a time and assigns each through its static inject
 * method. Those same static methods let a caller set a single field from a value it already holds.
 */
package com.torrovik.storefront.service.notification;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.storage.local.preferences.LocalStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class SliceFirebaseMessagingService_MembersInjector implements MembersInjector<SliceFirebaseMessagingService> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SupportChat> supportChatProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  /**
   * NotificationFactory is used without an import, so it has to stay in
   * com.torrovik.storefront.service.notification alongside this class.
   */
  private final Provider<NotificationFactory> notificationFactoryProvider;

  private SliceFirebaseMessagingService_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<LocalStorage> localStorageProvider, Provider<SupportChat> supportChatProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<NotificationFactory> notificationFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.localStorageProvider = localStorageProvider;
    this.supportChatProvider = supportChatProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
  }

  /**
   * Each call resolves all five providers again, so injecting two services asks each provider
   * twice. This class keeps no cache. If one provider throws, the fields assigned before it stay
   * set and the later ones are left as they were.
   */
  @Override
  public void injectMembers(SliceFirebaseMessagingService instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectSupportChat(instance, supportChatProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectNotificationFactory(instance, notificationFactoryProvider.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<SliceFirebaseMessagingService> create(
      Provider<Analytics> analyticsProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SupportChat> supportChatProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<NotificationFactory> notificationFactoryProvider) {
    return new SliceFirebaseMessagingService_MembersInjector(analyticsProvider, localStorageProvider, supportChatProvider, pushNotificationManagerProvider, notificationFactoryProvider);
  }

  /**
   * Each inject method writes its field directly with no null check, so a null passed in is stored
   * as is. The annotation string names the field being written and has to match it.
   */
  @InjectedFieldSignature("com.torrovik.storefront.service.notification.SliceFirebaseMessagingService.analytics")
  public static void injectAnalytics(SliceFirebaseMessagingService instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.torrovik.storefront.service.notification.SliceFirebaseMessagingService.localStorage")
  public static void injectLocalStorage(SliceFirebaseMessagingService instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  @InjectedFieldSignature("com.torrovik.storefront.service.notification.SliceFirebaseMessagingService.supportChat")
  public static void injectSupportChat(SliceFirebaseMessagingService instance,
      SupportChat supportChat) {
    instance.supportChat = supportChat;
  }

  @InjectedFieldSignature("com.torrovik.storefront.service.notification.SliceFirebaseMessagingService.pushNotificationManager")
  public static void injectPushNotificationManager(SliceFirebaseMessagingService instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  @InjectedFieldSignature("com.torrovik.storefront.service.notification.SliceFirebaseMessagingService.notificationFactory")
  public static void injectNotificationFactory(SliceFirebaseMessagingService instance,
      NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }
}
