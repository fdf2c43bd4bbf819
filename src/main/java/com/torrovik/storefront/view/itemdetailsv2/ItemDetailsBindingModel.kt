/*
 * Turns an ItemDetailsUiModel and an optional reward into flags for the item details view. fromUI
 * sets the special-request limit to 240 for every item. The derived booleans are computed once,
 * when the object is built.
 */
package com.torrovik.storefront.view.itemdetailsv2

import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsUiModel

data class ItemDetailsBindingModel(
    val title: String,
    val description: String?,
    val isPhotoAvailable: Boolean,
    val specialRequestCharMaxCount: Int,
    val reward: RewardData?,
) {
    companion object {
        private const val SPECIAL_REQUEST_CHAR_MAX_COUNT: Int = 240

        fun fromUI(uiModel: ItemDetailsUiModel, reward: RewardData?): ItemDetailsBindingModel {
            return ItemDetailsBindingModel(
                title = uiModel.name,
                description = uiModel.description,
                isPhotoAvailable = !uiModel.imageUrl.isNullOrBlank(),
                specialRequestCharMaxCount = SPECIAL_REQUEST_CHAR_MAX_COUNT,
                reward = reward,
            )
        }
    }

    val hasDescription: Boolean = !description.isNullOrBlank()
    val isReward: Boolean = reward != null
    /**
     * A reward item's quantity can't be edited, so isReward and isQuantityEditable are always
     * opposite.
     */
    val isQuantityEditable: Boolean = reward == null
    val hasRewardPointsText: Boolean =
        !reward?.pointsText.isNullOrBlank()
}
