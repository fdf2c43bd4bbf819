/*
 * Converts a deep link's data map into string parameters, keeping every key and stringifying every
 * value.
 */
package com.torrovik.managers.deeplinking.parser

import com.appsflyer.deeplink.DeepLink
import com.torrovik.managers.deeplinking.extentions.getData

class DeepLinkParserImpl: DeepLinkParser {

    companion object {
        const val DEEP_LINK_DESTINATION_KEY = "deep_link_value"
        const val DEEP_LINK_DATA_KEY = "deep_link_sub1"
        const val DEEP_LINK_ANALYTICS_DATA_KEY = "deep_link_sub2"
    }

    override fun extractDeepLinkParams(deepLink: DeepLink): Map<String, String> {
        val attributionData = deepLink.getData()
        return mapAttributionDataToParamsMap(attributionData)
    }

    override fun mapAttributionDataToParamsMap(attributionData: Map<String, Any?>): Map<String, String> {
        // Null values become an empty string and other values use toString, so 7 gives "7"; empty
        // entries are kept, unlike the legacy parser's output.
        return attributionData
            .mapValues { it.value?.toString().orEmpty() }
    }
}
