/*
 * Turns deep link analytics data into a flat string map. Plain params are copied as they are, and
 * an optional Base64-encoded JSON object is decoded and its string-valued entries are merged on
 * top.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.analytics

import com.braze.support.getOptionalString
import com.torrovik.core.utils.decoder.Base64Decoder
import com.torrovik.managers.deeplinks.AnalyticsData
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import org.json.JSONObject

class AnalyticsExtractor(private val base64Decoder: Base64Decoder) {

    /**
     * Decoded entries are put in after the plain params, so on a duplicate key the decoded value
     * wins. If decoding fails or nothing is encoded, only the plain params are returned.
     */
    fun extract(analyticsData: AnalyticsData): Map<String, String> {
        return analyticsData.params.toMutableMap().also { mutableMap ->
            extract(analyticsData.encoded)?.let { mutableMap.putAll(it) }
        }
    }

    fun extract(base64EncodedAnalyticsData: String?): Map<String, String>? {
        return base64EncodedAnalyticsData?.let { encoded ->
            try {
                val decodedAnalyticsDataString = base64Decoder.decode(encoded)
                val decodedAnalyticsData = JSONObject(decodedAnalyticsDataString)

                buildMap {
                    // Keys for which getOptionalString yields null are left out of the map.
                    decodedAnalyticsData.keys().forEach { key ->
                        decodedAnalyticsData
                            .getOptionalString(key)
                            ?.let {
                                put(key, it)
                            }
                    }
                }
            } catch (exception: Exception) {
                // Any Exception thrown while decoding or parsing the JSON is logged and turned
                // into null, so callers never get a partial map.
                Logger.log {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Error parsing deep link analytics data")
                    throwable = exception
                }
                null
            }
        }
    }
}
