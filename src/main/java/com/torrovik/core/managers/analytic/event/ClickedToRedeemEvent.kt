/*
 * Analytics event named clicked_to_redeem_reward that reports the app location, the user and the
 * shop. It declares those three keys as the base event's required properties.
 */
package com.torrovik.core.managers.analytic.event

import androidx.compose.runtime.Stable
import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation

@Stable
data class ClickedToRedeemEvent(
    private val location: ApplicationLocation,
    private val userId: Long?,
    private val shopId: Int
) : AnalyticsEvent(
    name = EVENT_NAME,
    requiredProperties = hashSetOf("user_id", "location", "shop_id")
) {
    /**
     * These keys match the requiredProperties set one to one, so renaming a key here means
     * renaming it there as well.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "location" to location.value,
        "user_id" to userId,
        "shop_id" to shopId
    )

    /**
     * Unlike the private companions of the other events, this one is public, so EVENT_NAME can be
     * read from outside the class.
     */
    companion object {
        const val EVENT_NAME = "clicked_to_redeem_reward"
    }
}
