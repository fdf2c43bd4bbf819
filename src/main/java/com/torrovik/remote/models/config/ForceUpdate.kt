/*
 * Gson-mapped entry for one Android app with its minimum supported version, detail text, Play link
 * and bundle id; it is Serializable, and minimumSupportedVersion stays 0 when absent.
 */
package com.torrovik.remote.models.config

import com.google.gson.annotations.SerializedName

class ForceUpdate : java.io.Serializable {

    @SerializedName("minimum_supported_version")
    var minimumSupportedVersion: Int = 0

    @SerializedName("detail_text")
    var detailText: String? = null

    @SerializedName("play_link")
    var playLink: String? = null

    @SerializedName("bundle_id")
    var bundleId: String? = null
}
