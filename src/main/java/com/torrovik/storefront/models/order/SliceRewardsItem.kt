/*
 * Models a rewards card whose counts select one of three exclusive states: pending, redeemable or
 * earning. Its first view logs one analytics event, and the button runs the supplied lambda.
 */
package com.torrovik.storefront.models.order

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.managers.analytic.event.ViewedRewardsCardEvent
import com.torrovik.storefront.view.general.adapter.RecyclerItem

class SliceRewardsItem(
    val rewardsMessage: String,
    val actionBtnText: String,
    val pointsRequiredForReward: Int,
    val rewardsCount: Int,
    val pointsUntilReward: Int,
    val isRewardPending: Boolean,
    val pointsUntilRewardMessage: String,
    val onActionBtnClick: () -> Unit,
) : ViewedCallbackItem(), RecyclerItem<Int> {
    /**
     * rewardsCount is the list key, so cards are told apart only by that count.
     */
    override val uniqueField: Int = rewardsCount

    /**
     * For example, with 5 points required, a count of 5 and nothing pending, the card is
     * redeemable. A count of 4, or a pending reward, makes it not redeemable.
     */
    fun isRewardRedeemable(): Boolean = rewardsCount == pointsRequiredForReward && !isRewardPending

    fun isEarningLayout(): Boolean {
        return !isRewardPending && !this.isRewardRedeemable()
    }

    override fun onFirstTimeViewed(analytics: Analytics) {
        analytics.logEvent(ViewedRewardsCardEvent)
    }

    /**
     * Only rewardsCount is compared, so cards that differ in message, text or points still count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        val item = other as? SliceRewardsItem
        return item?.rewardsCount == this.rewardsCount
    }

    override fun hashCode(): Int {
        var result = rewardsMessage.hashCode()
        result = 31 * result + actionBtnText.hashCode()
        result = 31 * result + rewardsCount
        result = 31 * result + onActionBtnClick.hashCode()
        result = 31 * result + uniqueField
        result = 31 * result + pointsRequiredForReward
        result = 31 * result + pointsUntilReward.hashCode()
        result = 31 * result + isRewardRedeemable().hashCode()
        result = 31 * result + isEarningLayout().hashCode()
        result = 31 * result + isRewardPending.hashCode()
        return result
    }
}
