/*
 * Models the user events of the customer support screen as a closed set; each contact option
 * carries the Activity it was triggered from.
 */
package com.torrovik.feature.account.presentation.customersupport.model

import android.app.Activity

sealed class CustomerSupportIntent {

    data object OnBackClicked : CustomerSupportIntent()

    data class OnCallUsClicked(val activity: Activity) : CustomerSupportIntent()

    data class OnChatWithUsClicked(val activity: Activity) : CustomerSupportIntent()

    data class OnTextUsClicked(val activity: Activity) : CustomerSupportIntent()
}
