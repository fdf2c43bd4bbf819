/*
 * Keeps the attribution source and its expiry in two SharedPreferences keys. Every read goes
 * straight to preferences, and saving writes each key in its own asynchronous edit.
 */
package com.torrovik.storage.preferences.deeplink.attributionsource

import android.content.SharedPreferences

class AttributionSourceSharedPreferences(private val preferences: SharedPreferences) : AttributionSourceLocalDataStore {

    override val attributionSource: String? get() = preferences.getString(ATTRIBUTION_SOURCE_KEY, null)

    /**
     * An expiry that was never saved, or was cleared, reads as 0.
     */
    override val expiresAt: Long get() = preferences.getLong(EXPIRES_AT_KEY, EXPIRES_AT_DEFAULT_VALUE)

    override fun saveAttributionSource(source: String, expiresAt: Long) {
        setAttributionSource(source)
        setExpiresAt(expiresAt)
    }

    /**
     * Removes both keys in one edit, so afterwards attributionSource is null and expiresAt is 0.
     */
    override fun clearAttributionSource() {
        preferences.edit()
            .remove(ATTRIBUTION_SOURCE_KEY)
            .remove(EXPIRES_AT_KEY)
            .apply()
    }

    private fun setAttributionSource(value: String?) {
        preferences.edit().putString(ATTRIBUTION_SOURCE_KEY, value).apply()
    }

    private fun setExpiresAt(value: Long) {
        preferences.edit().putLong(EXPIRES_AT_KEY, value).apply()
    }

    companion object {
        const val ATTRIBUTION_SOURCE_KEY = "attribution_source_key"
        const val EXPIRES_AT_KEY = "expires_at_key"
        const val EXPIRES_AT_DEFAULT_VALUE = 0L
    }
}
