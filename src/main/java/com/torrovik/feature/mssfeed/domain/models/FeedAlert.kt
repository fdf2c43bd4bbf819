/*
 * Pairs an alert's typed key with its display message text.
 */
package com.torrovik.feature.mssfeed.domain.models

data class FeedAlert(
    val key: FeedAlertKey,
    val message: String
)
