/*
 * Declares the deprecated sign-up, log-in, SSO, log-out and guest actions, none of which takes an
 * activity argument.
 */
package com.torrovik.feature.authentication.domain.model

import com.torrovik.feature.authentication.domain.providers.SSOConnection

@Deprecated("")
interface Authenticator {
    fun signUp(email: String? = null)
    fun logIn(email: String? = null)
    fun logInWithSSO(connection: SSOConnection)
    fun logOut()
    fun continueAsGuest()
}
