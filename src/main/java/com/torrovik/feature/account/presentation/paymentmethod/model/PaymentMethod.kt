package com.torrovik.feature.account.presentation.paymentmethod.model

/**
 * One saved payment method as the account screen lists it: its id (used to delete it) and the text
 * shown for it, e.g. "Visa ending in 4321".
 */
data class PaymentMethod(
    val id: String,
    val name: String,
)
