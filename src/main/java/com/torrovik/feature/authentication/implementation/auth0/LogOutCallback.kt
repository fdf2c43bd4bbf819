/*
 * Handles the result of the Auth0 logout web flow. Both outcomes clear the stored credentials; on
 * failure the error is also passed along and logged at ERROR level.
 */
package com.torrovik.feature.authentication.implementation.auth0

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

class LogOutCallback(
    private val authRepository: AuthRepositorySetter,
) : Callback<Void?, AuthenticationException> {

    override fun onSuccess(result: Void?) {
        authRepository.clearCredentials()
    }

    override fun onFailure(error: AuthenticationException) {
        // Clearing still runs when logout fails, with the error handed to the setter.
        authRepository.clearCredentials(error)

        logWithSource {
            level = Level.ERROR
            message = "Error during logging out. Code: ${error.getCode()}".getMessageWithLogSource()
            throwable = error
        }
    }
}
