/*
 * Error codes matched by wire string, both by Gson through SerializedName and by the fromValue
 * lookup.
 */
package com.torrovik.storefront.models.validations

import com.google.gson.annotations.SerializedName

enum class StructuredErrorCode(private val value: String) {
    @SerializedName("promo_code_invalid")
    PROMO_CODE_INVALID("promo_code_invalid");

    companion object {

        /**
         * Scans every code in order and returns null when no value matches.
         */
        fun fromValue(type: String): StructuredErrorCode? {
            return values().firstOrNull { it.value == type }
        }
    }
}
