/*
 * Pairs a rewards modal type with dialog data, and lists the modal states and reward modal kinds.
 */
package com.torrovik.core.modals

data class RewardsPopupModalData(
    val rewardsModalType: RewardsModalType,
    val dialogData: DialogData
) {

    enum class ModalState { NOT_READY, READY, SHOWN, DISMISSED }

    enum class RewardsModalType {
        FREE_ENROLLMENT_CREDIT,
        LOYALTY_FIRST_REWARD
    }
}
