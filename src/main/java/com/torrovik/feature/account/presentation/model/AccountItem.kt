/*
 * Describes one account menu row: label resource, tag and click callback.
 */
package com.torrovik.feature.account.presentation.model

import androidx.annotation.StringRes

data class AccountItem(
    @StringRes val labelRes: Int,
    val tag: String,
    val onClick: () -> Unit,
)
