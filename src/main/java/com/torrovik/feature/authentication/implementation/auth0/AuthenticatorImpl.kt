/*
 * Implements the deprecated Authenticator with the same flows as AuthLauncherImpl. Each web flow
 * starts with a Context fixed at construction, not with an activity passed on each call. The login
 * variants report to LogInCallback and logout reports to LogOutCallback, while guest mode writes
 * the state directly.
 */
package com.torrovik.feature.authentication.implementation.auth0

import android.content.Context
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.authentication.domain.providers.SSOConnection
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter

class AuthenticatorImpl(
    private val activityContext: Context,
    private val logInCallback: LogInCallback,
    private val logOutCallback: LogOutCallback,
    private val authBuildersProvider: AuthBuildersProvider,
    private val authRepositorySetter: AuthRepositorySetter,
) : Authenticator {

    override fun signUp(email: String?) {
        authBuildersProvider.signUpBuilder(email).start(activityContext, logInCallback)
    }

    override fun logIn(email: String?) {
        authBuildersProvider.logInBuilder(email).start(activityContext, logInCallback)
    }

    override fun logInWithSSO(connection: SSOConnection) {
        // No email hint is given; the connection value picks the social provider.
        authBuildersProvider.logInBuilder()
            .withConnection(connection.value)
            .start(activityContext, logInCallback)
    }

    override fun logOut() {
        authBuildersProvider.getLogoutBuilder().start(activityContext, logOutCallback)
    }

    override fun continueAsGuest() {
        // Sets Guest with clearData false, without opening any web page.
        authRepositorySetter.setState(AuthState.LoggedOut.Guest())
    }
}
