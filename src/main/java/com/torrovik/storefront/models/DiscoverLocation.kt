/*
 * The setters are private, so outside code can only read city and state after Gson fills them.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class DiscoverLocation {
    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set
}
