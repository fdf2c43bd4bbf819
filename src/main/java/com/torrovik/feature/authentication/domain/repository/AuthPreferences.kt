/*
 * Exposes the domain, client id and audience settings as read-only values; the companion defines a
 * key string for each of the three.
 */
package com.torrovik.feature.authentication.domain.repository

interface AuthPreferences {
    val domain: String
    val clientId: String
    val audience: String

    companion object {
        const val KEY_AUTH0_DOMAIN = "key_domain"
        const val KEY_AUTH0_CLIENT_ID = "key_client_id"
        const val KEY_AUTH0_AUDIENCE = "key_audience"
    }
}
