/*
 * Declares the single method through which a NotificationActivity instance receives its injected
 * members.
 */
package com.torrovik.feature.account.presentation.notifications;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
