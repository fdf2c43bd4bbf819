/*
 * Snackbar kinds that each look up their message text from the Resources passed in, instead of
 * storing a fixed string.
 */
package com.torrovik.storefront.ui.home

import android.content.res.Resources

import com.torrovik.storefront.R

sealed interface SnackbarType {
    fun getMessage(resources: Resources): String

    data object ThanksForFeedbackMessage : SnackbarType {
        override fun getMessage(resources: Resources): String = resources.getString(R.string.feedback_submitted_card_message)
    }
}
