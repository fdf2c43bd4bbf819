/*
 * Response body whose suggestions list stays null when its key is missing.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class EmailValidationResponse {
    @SerializedName("suggestions")
    var suggestions: List<Suggestion>? = null
}
