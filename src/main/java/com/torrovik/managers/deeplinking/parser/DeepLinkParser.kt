/*
 * Turns an AppsFlyer deep link or raw attribution data into a flat string map.
 */
package com.torrovik.managers.deeplinking.parser

import com.appsflyer.deeplink.DeepLink

interface DeepLinkParser {
    fun extractDeepLinkParams(deepLink: DeepLink): Map<String, String>

    fun mapAttributionDataToParamsMap(attributionData: Map<String, Any?>): Map<String, String>
}
