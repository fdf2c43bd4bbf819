/*
 * Combines a shop and its menu categories into one GetShopDataModel. It fetches the shop with its
 * schedule and delivery details, then the categories, and merges the two Outcomes.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.outcome.mergeOutcomes
import com.torrovik.feature.reordering.domain.model.GetShopDataModel

class GetShopDataUseCase(
    private val shopWithScheduleAndDeliveryAddressUseCase: GetShopWithScheduleAndDeliveryAddressUseCase,
    private val shopMenuCategoriesUseCase: GetShopMenuCategoriesUseCase
) {

    suspend fun getShopData(shopId: Int, isAddressIgnored: Boolean) : Outcome<GetShopDataModel> {
        val shopWithScheduleAndDeliveryFeeOutcome =
            shopWithScheduleAndDeliveryAddressUseCase.shop(shopId, isAddressIgnored)
        // The two calls run one after the other. The categories are requested even when the shop
        // lookup has failed.
        val menuCategoriesOutcome = shopMenuCategoriesUseCase.getShopMenuCategories(shopId)
        // Of the two values given to the lambda, only the shop and the categories are kept.
        return mergeOutcomes(shopWithScheduleAndDeliveryFeeOutcome, menuCategoriesOutcome)
        { shopWithScheduleAndDeliveryFee, menuCategories ->
            Outcome.Success(
                GetShopDataModel(
                    shop = shopWithScheduleAndDeliveryFee.shop,
                    categories = menuCategories.categories
                )
            )
        }
    }
}
