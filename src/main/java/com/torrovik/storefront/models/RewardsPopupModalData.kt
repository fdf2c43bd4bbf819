/*
 * Pairs the kind of rewards modal to show with the dialog data from RewardsPopupDialogViewModel,
 * and names the modal's display stages.
 */
package com.torrovik.storefront.models

import com.torrovik.storefront.viewmodels.dialog.RewardsPopupDialogViewModel

data class RewardsPopupModalData (
    val rewardsModalType: RewardsModalType,
    val dialogData: RewardsPopupDialogViewModel.DialogData
) {
    enum class ModalState {
        NOT_READY,
        READY,
        SHOWN,
        DISMISSED
    }

    enum class RewardsModalType {
        FREE_ENROLLMENT_CREDIT,
        LOYALTY_FIRST_REWARD
    }
}
