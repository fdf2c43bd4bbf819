/*
 * Holds organization id, developer name and URL as one value, compared by content.
 */
package com.torrovik.core.cache

data class SalesforceInAppConfig(
    val organizationId: String,
    val developerName: String,
    val url: String
)
