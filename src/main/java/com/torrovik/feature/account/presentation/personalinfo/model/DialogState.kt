/*
 * Holds string resource IDs for a dialog's title, message and button text.
 */
package com.torrovik.feature.account.presentation.personalinfo.model

import androidx.annotation.StringRes

data class DialogState(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val buttonTextRes: Int,
)
