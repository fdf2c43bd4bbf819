/*
 * Holds one postal address as four separate string fields.
 */
package com.torrovik.feature.onboarding.presentation.models

data class CustomAddress(
    val street: String,
    val city: String,
    val state: String,
    val zipCode: String
)
