/*
 * Immutable pair of title and description strings for the authentication screen.
 */
package com.torrovik.feature.account.presentation.model

data class AuthenticationScreenState(
    val title: String,
    val description: String,
)
