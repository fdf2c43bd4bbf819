/*
 * Clears the current menu, loads the menu for a shop, then stores it as current.
 */
package com.torrovik.feature.shopmenu.domain.usecases

import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository

class RetrieveFreshShopMenuUseCase(
    private val menuRepository: ShopMenuRepository,
) {
    suspend operator fun invoke(shopId: Int): Menu {
        // If getMenu throws, setCurrentMenu is skipped and the exception reaches the caller after
        // the clear has already run.
        menuRepository.clearCurrentData()

        val menu = menuRepository.getMenu(shopId = shopId)

        menuRepository.setCurrentMenu(menu = menu)

        return menu
    }
}
