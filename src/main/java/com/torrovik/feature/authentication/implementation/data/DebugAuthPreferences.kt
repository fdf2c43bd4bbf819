package com.torrovik.feature.authentication.implementation.data

import android.content.SharedPreferences
import com.torrovik.feature.authentication.domain.repository.AuthPreferences
import com.torrovik.feature.authentication.domain.repository.AuthPreferencesDevSetting

/**
 * Client id, domain and audience can be overridden at runtime and are stored in SharedPreferences.
 * A missing key falls back to the value given to the constructor.
 */
internal class DebugAuthPreferences(
    private val defaultDomain: String,
    private val defaultClientId: String,
    private val defaultAudience: String,
    private val preferences: SharedPreferences,
) : AuthPreferences,
    AuthPreferencesDevSetting,
    TokenPreference by TokenPreferenceImpl(preferences) {

    override var clientId: String
        get() = preferences.getString(keyClientId, null) ?: defaultClientId
        set(value) = preferences.edit().putString(keyClientId, value).apply()

    override var domain: String
        get() = preferences.getString(keyDomain, null) ?: defaultDomain
        set(value) = preferences.edit().putString(keyDomain, value).apply()

    override var audience: String
        get() = preferences.getString(keyAudience, null) ?: defaultAudience
        set(value) = preferences.edit().putString(keyAudience, value).apply()

    /**
     * Removing the keys brings back the constructor defaults. The stored access token is not
     * touched.
     */
    override fun resetCustomSettings() {
        preferences.edit()
            .remove(keyClientId)
            .remove(keyDomain)
            .remove(keyAudience)
            .apply()
    }

    private companion object {
        const val keyClientId = "key_client_id"
        const val keyDomain = "key_domain"
        const val keyAudience = "key_audience"
    }
}
