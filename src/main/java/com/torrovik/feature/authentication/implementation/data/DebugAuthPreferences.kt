/*
 * Auth settings whose client id, domain and audience can be overridden at runtime through
 * SharedPreferences. When no override is stored, each value falls back to the one given at
 * construction. Every getter reads the stored override on each access, and resetCustomSettings
 * removes all three overrides in one edit. The access token lives in the same preference file
 * through the delegated TokenPreferenceImpl.
 */
package com.torrovik.feature.authentication.implementation.data

import android.content.SharedPreferences
import com.torrovik.feature.authentication.domain.repository.AuthPreferences
import com.torrovik.feature.authentication.domain.repository.AuthPreferencesDevSetting

internal class DebugAuthPreferences(
    private val defaultDomain: String,
    private val defaultClientId: String,
    private val defaultAudience: String,
    private val preferences: SharedPreferences,
) : AuthPreferences,
    AuthPreferencesDevSetting,
    TokenPreference by TokenPreferenceImpl(preferences) {

    override val clientId: String
        get() = preferences.getString(keyClientId, null) ?: defaultClientId

    /**
     * apply writes to disk asynchronously, but later reads through the same SharedPreferences see
     * the new value at once.
     */
    override fun setClientId(clientId: String) = preferences.edit().putString(keyClientId, clientId).apply()

    override val domain: String
        get() = preferences.getString(keyDomain, null) ?: defaultDomain

    override fun setDomain(domain: String) = preferences.edit().putString(keyDomain, domain).apply()

    override val audience: String
        get() = preferences.getString(keyAudience, null) ?: defaultAudience

    override fun setAudience(audience: String) = preferences.edit().putString(keyAudience, audience).apply()

    /**
     * The token is left untouched, since KEY_TOKEN is not among the removed keys.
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
