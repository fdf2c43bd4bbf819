package com.torrovik.feature.launchers

import android.app.Activity
import com.torrovik.core.domain.models.SSOConnection

/**
 * Groups the auth entry points: log in or sign up with an email that defaults to null, log out,
 * continue as guest without an Activity, or log in through an SSOConnection.
 */
interface AuthLauncher {
    fun logIn(activity: Activity, email: String? = null)
    fun signUp(activity: Activity, email: String? = null)
    fun logOut(activity: Activity)
    fun continueAsGuest()
    fun logInWithSSO(activity: Activity, connection: SSOConnection)
}
