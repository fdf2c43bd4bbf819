/*
 * Holds which of the three contact options the customer support screen offers.
 */
package com.torrovik.feature.account.presentation.customersupport.model

data class CustomerSupportScreenState(
    val isSalesforceChatEnabled: Boolean,
    val isTextUsEnabled: Boolean,
    val isCallUsEnabled: Boolean,
)
