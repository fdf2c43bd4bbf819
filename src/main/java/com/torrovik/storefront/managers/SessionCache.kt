/*
 * Keeps a process-wide list of requested shop ids, adding each id at most once.
 */
package com.torrovik.storefront.managers

internal object SessionCache {
    var requestedShops: MutableList<Int> = mutableListOf()
    fun addRequestedShopIfNotExists(shopId: Int) {
        if (!requestedShops.contains(shopId)) {
            requestedShops.add(shopId)
        }
    }
}
