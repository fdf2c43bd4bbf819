/*
 * Persists the access token in SharedPreferences under KEY_TOKEN, using the core-ktx edit helper,
 * which applies each change asynchronously by default.
 */
package com.torrovik.feature.authentication.implementation.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.torrovik.feature.authentication.implementation.data.TokenPreference.Companion.KEY_TOKEN

class TokenPreferenceImpl(private val preferences: SharedPreferences) : TokenPreference {
    override var token: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(value) {
            // Setting null removes the key, so the getter falls back to its null default.
            if (value != null) {
                preferences.edit {
                    putString(KEY_TOKEN, value)
                }
            } else {
                preferences.edit {
                    remove(KEY_TOKEN)
                }
            }
        }
}
