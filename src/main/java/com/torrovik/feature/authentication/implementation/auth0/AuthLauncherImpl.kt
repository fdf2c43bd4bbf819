/*
 * Implements AuthLauncher by starting Auth0 web flows against an activity supplied by the caller
 * on each call. Sign-up, log-in and SSO all report to LogInCallback, while log-out reports to
 * LogOutCallback. Results arrive later through those callbacks, not as return values. Guest mode
 * skips Auth0 and sets the state directly.
 */
package com.torrovik.feature.authentication.implementation.auth0

import android.app.Activity
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter
import com.torrovik.feature.launchers.AuthLauncher

class AuthLauncherImpl(
    private val logInCallback: LogInCallback,
    private val logOutCallback: LogOutCallback,
    private val authBuildersProvider: AuthBuildersProvider,
    private val authRepositorySetter: AuthRepositorySetter,
) : AuthLauncher {

    override fun signUp(activity: Activity, email: String?) {
        authBuildersProvider.signUpBuilder(email).start(activity, logInCallback)
    }

    override fun logIn(activity: Activity, email: String?) {
        authBuildersProvider.logInBuilder(email).start(activity, logInCallback)
    }

    override fun logInWithSSO(activity: Activity, connection: SSOConnection) {
        // Uses the plain login builder with no email hint and pins the connection, so the chosen
        // social provider handles the login.
        authBuildersProvider.logInBuilder()
            .withConnection(connection.value)
            .start(activity, logInCallback)
    }

    override fun logOut(activity: Activity) {
        authBuildersProvider.getLogoutBuilder().start(activity, logOutCallback)
    }

    override fun continueAsGuest() {
        // Guest() leaves clearData at false, and no web flow is started.
        authRepositorySetter.setState(AuthState.LoggedOut.Guest())
    }
}
