/*
 * Declares setters for the three connection settings and a reset of the custom values.
 */
package com.torrovik.feature.authentication.domain.repository

interface AuthPreferencesDevSetting {
    fun setDomain(domain: String)
    fun setClientId(clientId: String)
    fun setAudience(audience: String)
    fun resetCustomSettings()
}
