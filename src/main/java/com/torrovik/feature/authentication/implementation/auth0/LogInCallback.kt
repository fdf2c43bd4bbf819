/*
 * Receives the result of the Auth0 login web flow and records it through AuthRepositorySetter. On
 * success the credentials are handed over for saving. On failure a logged-out state is set first,
 * and the cause is then logged at a level chosen by the error type.
 */
package com.torrovik.feature.authentication.implementation.auth0

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class LogInCallback(
    private val authRepository: AuthRepositorySetter
) : Callback<Credentials, AuthenticationException> {

    override fun onSuccess(result: Credentials) {
        authRepository.saveCredentials(result)
    }

    override fun onFailure(error: AuthenticationException) {
        // A cancelled flow becomes Guest rather than Failed, so closing the login page does not
        // show an error state. Every other error, rule errors included, becomes Failed and carries
        // the exception.
        authRepository.setState(
            if (error.isCanceled) {
                AuthState.LoggedOut.Guest()
            } else {
                AuthState.LoggedOut.Failed(error)
            }
        )

        // The checks run in order, so an error that is both cancelled and a rule error is logged
        // as a cancellation. Only unclassified errors are logged at ERROR with the throwable
        // attached.
        Logger.log {
            when {
                error.isCanceled -> {
                    level = Level.INFO
                    message = "User cancelled authentication".getMessageWithLogSource()
                }

                error.isRuleError -> {
                    level = Level.INFO
                    message = "User signup rejected due to existing email address".getMessageWithLogSource()
                }

                else -> {
                    level = Level.ERROR
                    message = "Unhandled error during authentication. Code: ${error.getCode()}".getMessageWithLogSource()
                    throwable = error
                }
            }
        }
    }
}
