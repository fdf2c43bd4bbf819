/*
 * Implements the menu repository over the API service and the in-memory source. getMenu fetches a
 * shop's menu and maps it on the io dispatcher, then stores it, so currentMenuFlow emits the fresh
 * menu.
 */
package com.torrovik.feature.shopmenu.data.repository

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.shopmenu.data.api.ShopMenuApiService
import com.torrovik.feature.shopmenu.data.mappers.ShopMenuResponseMapper
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

class ShopMenuRepositoryImpl(
    private val api: ShopMenuApiService,
    private val menuDataInMemorySource: MenuDataInMemoryDataSource,
    private val dispatcherProvider: DispatchersProvider
) : ShopMenuRepository {

    override val currentMenuFlow: StateFlow<Menu?>
        get() = menuDataInMemorySource.menu

    override suspend fun getMenu(shopId: Int): Menu =
        withContext(dispatcherProvider.io) {
            // The mapped menu is saved before it is returned. If the call or the mapping throws,
            // nothing is saved and the previous menu stays in the flow.
            with(ShopMenuResponseMapper) { api.getMenu(shopId).toMenu() }
                .also(menuDataInMemorySource::saveMenu)
        }

    /**
     * Replaces the stored menu without a network call.
     */
    override fun setCurrentMenu(menu: Menu) {
        menuDataInMemorySource.saveMenu(menu)
    }

    override fun clearCurrentData() {
        menuDataInMemorySource.clear()
    }
}
