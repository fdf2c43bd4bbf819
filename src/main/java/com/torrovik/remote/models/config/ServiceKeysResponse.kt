/*
 * Gson wrapper whose "consumer_android" object holds the Android service keys.
 */
package com.torrovik.remote.models.config

import com.google.gson.annotations.SerializedName

data class ServiceKeysResponse(
    @SerializedName("consumer_android")
    val androidKeys: AndroidKeys
)
