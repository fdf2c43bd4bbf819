/*
 * Keeps the selected shop in a MutableStateFlow exposed read-only. saveShop replaces the value and
 * clear resets it to null. Collectors see the latest value.
 */
package com.welsavik.data

import com.torrovik.feature.shop.domain.models.FullShopData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the currently selected shop in memory.
 */
internal class FullShopInMemoryDataStore {

    private val shopFlow = MutableStateFlow<FullShopData?>(null)

    val shop: StateFlow<FullShopData?>
        get() = shopFlow

    fun saveShop(data: FullShopData) {
        shopFlow.value = data
    }

    fun clear() {
        shopFlow.value = null
    }
}
