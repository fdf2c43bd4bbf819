/*
 * Keeps shop loyalty data in memory as an observable state that starts with both values null, so
 * readers see an empty value before any update.
 */
package com.torrovik.feature.shoployalty.data.repository

import com.torrovik.feature.shoployalty.data.model.ShopsLoyaltyData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ShopLoyaltyInMemoryCache {
    private val _data = MutableStateFlow(ShopsLoyaltyData(null, null))

    val data: StateFlow<ShopsLoyaltyData> get() = _data

    /**
     * The change goes through an atomic compare-and-set update, so the transform may run more than
     * once under contention and should have no side effects.
     */
    fun updateData(transform: (ShopsLoyaltyData) -> ShopsLoyaltyData) = _data.update(transform)
}
