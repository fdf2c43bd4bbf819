/*
 * Gson envelope; reading userPreference before it is set throws.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class UserPreferencesResponse {
    @SerializedName("user_preference")
    lateinit var userPreference: UserPreference
}
