/*
 * Closed set of authentication actions; only ContactSupport carries data, and its Activity is
 * non-null.
 */
package com.torrovik.feature.account.presentation.model

import android.app.Activity

sealed class AuthenticationAction {
    data object Login : AuthenticationAction()

    data object SignUp : AuthenticationAction()

    data class ContactSupport(val activity: Activity) : AuthenticationAction()
}
