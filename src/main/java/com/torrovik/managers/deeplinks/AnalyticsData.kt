/*
 * Holds an optional encoded string together with a string parameter map.
 */
package com.torrovik.managers.deeplinks

data class AnalyticsData(
    val encoded: String?,
    val params: Map<String, String>
)
