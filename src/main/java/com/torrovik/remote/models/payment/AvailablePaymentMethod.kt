/*
 * Holds a payment option's name, type and supported card brands.
 */
package com.torrovik.remote.models.payment

data class AvailablePaymentMethod(
    val brands: List<String>,
    val name: String,
    val type: String,
)
