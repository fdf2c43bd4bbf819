/*
 * Finds the loyalty reward product in the current menu, logging an error and returning null when
 * there is no menu or no reward.
 */
package com.torrovik.feature.shopmenu.domain.usecases

import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository
import com.torrovik.utils.logger.core.Logger

class OnGetRewardItemUseCase constructor(
    private val shopMenuRepository: ShopMenuRepository,
) {

    operator fun invoke(): Product? {
        val menu: Menu? = shopMenuRepository.currentMenuFlow.value
        if (menu == null) {
            Logger.logError(IllegalStateException("Failed to get reward item. Shop data is null"))
            return null
        }

        // Only hidden categories are searched, in their list order. The first product flagged as a
        // loyalty reward wins, so any later reward products are ignored.
        val rewardItem = menu.hiddenCategories.firstNotNullOfOrNull { category ->
            category.products.firstOrNull(Product::isLoyaltyReward)
        }

        if (rewardItem == null) {
            Logger.logError(IllegalStateException("Failed to get reward item. Shop doesn't have reward item"))
            return null
        }

        return rewardItem
    }
}
