/*
 * Pairs a rewards modal type with its current modal state.
 */
package com.torrovik.core.modals

data class ModalInfo(
    val rewardsModalType: RewardsPopupModalData.RewardsModalType,
    val rewardsPopupModalState: RewardsPopupModalData.ModalState

)
