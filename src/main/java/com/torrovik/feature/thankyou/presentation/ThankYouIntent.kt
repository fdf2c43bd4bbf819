/*
 * Defines four payload-free intents for the thank-you screen; being sealed, a when over them can
 * be exhaustive.
 */
package com.torrovik.feature.thankyou.presentation

sealed interface ThankYouIntent {

    data object ContinueWithEmail : ThankYouIntent
    data object ContinueWithGoogle : ThankYouIntent
    data object TrackOrder : ThankYouIntent
    data object Back : ThankYouIntent
}
