/*
 * Clears both in-memory caches, FeedCache and UserCache, in one call.
 */
package com.torrovik.storage.local

import com.torrovik.storage.local.caches.FeedCache
import com.torrovik.storage.local.caches.UserCache

object SessionCache {
  fun clear() {
    FeedCache.clear()
    UserCache.clear()
  }
}
