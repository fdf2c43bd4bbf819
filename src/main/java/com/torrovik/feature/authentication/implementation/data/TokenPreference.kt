/*
 * Cached access token held under KEY_TOKEN; null means no token.
 */
package com.torrovik.feature.authentication.implementation.data

interface TokenPreference {
    var token: String?

    companion object {
        const val KEY_TOKEN = "key_access_token"
    }
}
