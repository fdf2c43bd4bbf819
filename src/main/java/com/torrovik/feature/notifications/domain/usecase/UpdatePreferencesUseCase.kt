/*
 * Contract for suspending updates of notification preferences to a new scheme.
 */
package com.torrovik.feature.notifications.domain.usecase

import com.torrovik.feature.notifications.domain.models.NotificationScheme

interface UpdatePreferencesUseCase {

    suspend fun updatePreferences(newScheme: NotificationScheme)
}
