/*
 * Declares an empty final marker class with no members or behavior.
 */
package com.torrovik.feature.notifications.domain.di;

public final class HiltWrapper_NotificationsDomainModule {}
