/*
 * Declares one method through which Dagger injects the members of a NotificationActivity.
 */
package com.torrovik.feature.account.presentation.notificationpreferences;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
