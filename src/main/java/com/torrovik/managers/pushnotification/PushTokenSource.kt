/*
 * Wraps Firebase token calls as suspend functions that never throw. Failures are logged at ERROR
 * level and then dropped, so callers only see a missing result.
 */
package com.torrovik.managers.pushnotification

import com.google.firebase.messaging.FirebaseMessaging
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlinx.coroutines.tasks.await

internal class PushTokenSource(private val firebaseMessaging: FirebaseMessaging) {

    suspend fun deleteToken() {
        runCatching { firebaseMessaging.deleteToken().await() }
            .onFailure {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Failed to delete Firebase token")
                }
            }
    }

    /**
     * Returns the token on success and null on any failure. The onSuccess lambda returns from
     * getToken directly, so getOrNull is reached only after a failure.
     */
    suspend fun getToken(): String? {
        return runCatching { firebaseMessaging.token.await() }
            .onFailure {
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Failed to get Firebase token")
                }
            }
            .onSuccess { token ->
                return token
            }
            .getOrNull()
    }
}
