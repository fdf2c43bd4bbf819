/*
 * Pairs a rewards popup modal type with a rewards popup modal state.
 */
package com.torrovik.storefront.models.storage

import com.torrovik.storefront.models.RewardsPopupModalData

data class ModalInfo(
        val rewardsModalType: RewardsPopupModalData.RewardsModalType,
        val rewardsPopupModalState: RewardsPopupModalData.ModalState,
        )
