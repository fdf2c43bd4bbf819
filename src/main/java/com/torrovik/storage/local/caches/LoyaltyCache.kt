/*
 * Holds one app-wide, in-memory LoyaltyMeta; clear() sets it back to null.
 */
package com.torrovik.storage.local.caches

import com.torrovik.remote.models.loyalty.LoyaltyMeta

object LoyaltyCache {
    var meta: LoyaltyMeta? = null

    fun clear() {
        meta = null
    }
}
