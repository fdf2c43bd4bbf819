/*
 * Holds the identity, contact fields and traits passed to identifyUser.
 */
package com.torrovik.analytics.core

data class AnalyticsUser(
    val id: Long,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val traits: Map<String, Any>
)
