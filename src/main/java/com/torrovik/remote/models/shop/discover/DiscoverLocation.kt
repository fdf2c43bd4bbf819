/*
 * Gson fills city and state by reflection, and the private setters keep other code from changing
 * them.
 */
package com.torrovik.remote.models.shop.discover

import com.google.gson.annotations.SerializedName

class DiscoverLocation {
    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set
}
