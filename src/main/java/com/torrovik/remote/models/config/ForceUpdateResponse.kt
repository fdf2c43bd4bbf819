/*
 * Gson wrapper for the "android_apps" list, which stays null when that key is absent.
 */
package com.torrovik.remote.models.config

import com.google.gson.annotations.SerializedName

class ForceUpdateResponse {
    @SerializedName("android_apps")
    var forceUpdates: List<ForceUpdate>? = null
}
