/*
 * Home-screen snackbar kinds, such as thanks for feedback with a shop logo.
 */
package com.torrovik.storefront.view

sealed interface HomeSnackbar {

    data class ThankForFeedback(val shopLogo: String) : HomeSnackbar
}
