/*
 * Defines three singleton outcomes for the thank-you feature: starting email or Google sign-in, or
 * going to order details.
 */
package com.torrovik.feature.thankyou.presentation

sealed interface ThankYouAction {

    data object LaunchSignInWithEmail : ThankYouAction
    data object LaunchSignInWithGoogle : ThankYouAction
    data object NavigateToOrderDetails : ThankYouAction
}
