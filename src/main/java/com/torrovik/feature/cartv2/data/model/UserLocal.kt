/*
 * Serializable holder of a user's email, first and last name and phone number, all nullable.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserLocal(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
)
