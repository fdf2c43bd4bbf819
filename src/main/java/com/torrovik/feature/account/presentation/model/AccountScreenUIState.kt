/*
 * Holds the account screen's values as one immutable snapshot; sliceCredit may be null, while
 * welcomeLine never is.
 */
package com.torrovik.feature.account.presentation.model

data class AccountScreenUIState(
    val isGuest: Boolean,
    val sliceCredit: String?,
    val welcomeLine: String,
    val isPaymentOptionsSectionVisible: Boolean,
    val isDebug: Boolean,
    val loading: Boolean,
)
