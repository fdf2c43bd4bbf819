/*
 * Contract for a suspending use case that applies a NotificationScheme and returns the resulting
 * UserPreference.
 */
package com.torrovik.feature.notifications.domain.usecase

import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.feature.notifications.domain.models.UserPreference

interface SwitchNotificationChannelUseCase {
    suspend operator fun invoke(notificationScheme: NotificationScheme): UserPreference
}
