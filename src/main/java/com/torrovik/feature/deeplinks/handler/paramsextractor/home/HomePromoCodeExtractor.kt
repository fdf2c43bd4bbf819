/*
 * Reads the promo code out of a Base64-encoded JSON payload.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.home

import com.torrovik.core.utils.decoder.Base64Decoder
import org.json.JSONObject

class HomePromoCodeExtractor(private val base64Decoder: Base64Decoder) {

    /**
     * Decodes first, then parses. JSONObject throws JSONException on malformed JSON, and getString
     * throws it when promo_code is absent, so no default value is ever returned.
     */
    fun getPromoCode(encodedJsonData: String): String {
        val decodedJson = base64Decoder.decode(encodedJsonData)
        val json = JSONObject(decodedJson)
        return json.getString(PROMO_CODE_PARAM)
    }

    companion object {
        const val PROMO_CODE_PARAM = "promo_code"
    }
}
