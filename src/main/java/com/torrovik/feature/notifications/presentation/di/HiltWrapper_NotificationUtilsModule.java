/*
 * Declares an empty final marker class for the notification utilities module.
 */
package com.torrovik.feature.notifications.presentation.di;

public final class HiltWrapper_NotificationUtilsModule {}
