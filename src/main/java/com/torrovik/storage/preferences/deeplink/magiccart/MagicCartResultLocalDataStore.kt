/*
 * Declares storage for the last MagicCartResult, which can be read, replaced and cleared;
 * getInstance returns the SharedPreferences-backed implementation over the given preferences.
 */
package com.torrovik.storage.preferences.deeplink.magiccart

import android.content.SharedPreferences

import com.torrovik.core.domain.models.MagicCartResult

interface MagicCartResultLocalDataStore {
    val result: MagicCartResult

    fun saveResult(result: MagicCartResult)

    fun clear()

    companion object {
        fun getInstance(preferences: SharedPreferences): MagicCartResultLocalDataStore {
            return MagicCartResultPreferencesDataStore(preferences)
        }
    }
}
