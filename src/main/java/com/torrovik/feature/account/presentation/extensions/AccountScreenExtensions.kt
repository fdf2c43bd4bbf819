/*
 * Appends a clickable account row to a list, wrapping the row's click so it forwards one fixed
 * action to a shared handler.
 */
package com.torrovik.feature.account.presentation.extensions

import androidx.annotation.StringRes
import com.torrovik.feature.account.presentation.model.AccountItem
import com.torrovik.feature.account.presentation.model.AccountScreenUIAction

fun MutableList<AccountItem>.addElement(
    @StringRes res: Int,
    tag: String,
    action: AccountScreenUIAction,
    onAction: (AccountScreenUIAction) -> Unit
) {
    this.add(
        AccountItem(res, tag) {
            onAction(action)
        }
    )
}
