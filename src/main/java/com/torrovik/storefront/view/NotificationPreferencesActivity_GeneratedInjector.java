/*
 * Declares the call a component uses to inject a NotificationPreferencesActivity.
 */
package com.torrovik.storefront.view;

public interface NotificationPreferencesActivity_GeneratedInjector {
  void injectNotificationPreferencesActivity(
      NotificationPreferencesActivity notificationPreferencesActivity);
}
