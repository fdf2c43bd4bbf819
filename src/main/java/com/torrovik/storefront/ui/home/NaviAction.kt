/*
 * Defines the closed set of navigation and sheet requests as a sealed hierarchy, so a `when` over
 * NaviAction can be exhaustive. Requests without arguments are singleton data objects, and
 * requests with arguments are data classes compared by value.
 */
package com.torrovik.storefront.ui.home

import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.remote.models.user.User

sealed class NaviAction {
    data object OpenAccountActivity : NaviAction()
    data object OpenCart : NaviAction()
    data object ShowInfoSheet : NaviAction()
    data object ShowRedeemRewardSheet : NaviAction()
    /**
     * An order can be addressed by numeric id here or by string UUID below, and both variants
     * carry the same new-order flag.
     */
    data class OpenOrderDetailsById(val orderId: Long, val hasMadeANewOrder: Boolean) : NaviAction()
    data class OpenOrderDetailsByUuid(
        val orderUuid: String,
        val hasMadeANewOrder: Boolean
    ) : NaviAction()
    data class ShowAchievementDetailSheet(val achievementId: Int) : NaviAction()
    data class ShowFeeDisclosureSheet(val feeDisclosureData: FeeDisclosureData) : NaviAction()
    data object LaunchSignInWithGoogle : NaviAction()
    data object LaunchSignInWithEmail : NaviAction()
    data class LaunchWebPage(val url: String, val pageTitle: String) : NaviAction()
    data object LaunchNotificationPrompt : NaviAction()
    /**
     * user is nullable, so this request can be built without a User.
     */
    data class OpenCustomerSupportChat(val conversationId: String, val user: User?) : NaviAction()
    data class OpenFeedSearch(val shouldFinish: Boolean) : NaviAction()
    data class OpenAboutUsActivity(val shopId: Int) : NaviAction()
}
