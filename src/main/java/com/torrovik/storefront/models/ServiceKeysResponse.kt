/*
 * Gson response body that carries the Android key set under consumer_android.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class ServiceKeysResponse(
    @SerializedName("consumer_android") var androidKeys: AndroidKeys,
)
