/*
 * Empty class with no members or constructor code.
 */
package com.torrovik.feature.notifications.data.di;

public final class HiltWrapper_NotificationsDataBindsModule {
}
