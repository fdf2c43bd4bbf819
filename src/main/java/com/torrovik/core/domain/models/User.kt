/*
 * Basic user profile; every field is nullable, so callers must handle absent values.
 */
package com.torrovik.core.domain.models

data class User(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
)
