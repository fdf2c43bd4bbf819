/*
 * Keeps a single menu in memory and lets callers watch it per shop.
 */
package com.torrovik.feature.shopmenuv2.data.repository

import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class InMemoryMenuCache @Inject constructor() : MenuCache {
    /**
     * Holds the last saved menu, whatever its shop; null until the first save.
     */
    private val state = MutableStateFlow<MenuContent?>(null)

    // A cached menu that belongs to another shop is emitted as null.
    override fun observe(shopUuid: ShopUuid): Flow<MenuContent?> =
        state
            .map { menu -> menu?.takeIf { it.shopUuid == shopUuid } }
            .distinctUntilChanged()

    /**
     * Saving another shop's menu replaces this one, so that shop's observers then get null.
     */
    override suspend fun save(menu: MenuContent) {
        state.value = menu
    }
}
