/*
 * Process-wide holder for the current market metrics map; clear resets it to null.
 */
package com.torrovik.storage.local.caches

object FeedCache {

  var currentMarketMetrics: Map<String, Any?>? = null

  fun clear() {
    currentMarketMetrics = null
  }
}
