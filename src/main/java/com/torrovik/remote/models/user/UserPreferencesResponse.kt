/*
 * Wraps one UserPreference, and assigning null through the setter throws IllegalArgumentException.
 */
package com.torrovik.remote.models.user

import com.google.gson.annotations.SerializedName

class UserPreferencesResponse {

    @SerializedName("user_preference")
    var userPreference: UserPreference? = null
        set(value) {
            field = requireNotNull(value)
        }
}
