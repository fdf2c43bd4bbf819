/*
 * Copies each key of the AppsFlyer click event into a new map, skipping keys whose optional lookup
 * returns null.
 */
package com.torrovik.managers.deeplinking.extentions

import com.appsflyer.deeplink.DeepLink

internal fun DeepLink.getData(): Map<String, Any> {
    val resultMap = mutableMapOf<String, Any>()

    clickEvent.keys().forEach { key ->
        clickEvent.opt(key)?.let { value -> resultMap[key] = value }
    }
    return resultMap
}
