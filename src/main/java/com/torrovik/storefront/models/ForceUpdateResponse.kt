/*
 * Gson fills forceUpdates from the android_apps key; reading it while still unset throws.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class ForceUpdateResponse {
    @SerializedName("android_apps")
    lateinit var forceUpdates: List<ForceUpdate>
}
