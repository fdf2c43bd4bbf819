/*
 * Sealed set of authentication-screen actions: log-in and sign-up carry no data, while the policy,
 * terms and support actions each carry an Activity.
 */
package com.torrovik.feature.account.presentation.model

import android.app.Activity

sealed class AuthenticationScreenUIAction {
    data object LogInClicked : AuthenticationScreenUIAction()
    data object SignUpClicked : AuthenticationScreenUIAction()
    /**
     * The Activity is a data-class property, so it takes part in this action's equals, hashCode
     * and toString.
     */
    data class PrivacyPolicyClicked(val context: Activity) : AuthenticationScreenUIAction()
    data class TermsOfServiceClicked(val context: Activity) : AuthenticationScreenUIAction()
    data class ContactSupportClicked(val context: Activity) : AuthenticationScreenUIAction()
}
