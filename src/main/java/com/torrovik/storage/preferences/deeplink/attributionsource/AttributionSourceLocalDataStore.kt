/*
 * Declares storage for one attribution source string with an expiry timestamp; getInstance returns
 * the SharedPreferences-backed implementation over the given preferences.
 */
package com.torrovik.storage.preferences.deeplink.attributionsource

import android.content.SharedPreferences

interface AttributionSourceLocalDataStore {
    val attributionSource: String?
    val expiresAt: Long

    fun saveAttributionSource(source: String, expiresAt: Long)

    fun clearAttributionSource()

    companion object {
        fun getInstance(preferences: SharedPreferences): AttributionSourceLocalDataStore {
            return AttributionSourceSharedPreferences(preferences)
        }
    }
}
