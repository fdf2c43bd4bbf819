/*
 * Analytics event named clicked_to_request_unacquired_pizzeria whose only parameter is the
 * requested shop's id, under the key shop_id.
 */
package com.torrovik.core.managers.analytic.event

import androidx.compose.runtime.Stable
import com.torrovik.analytics.core.AnalyticsEvent

@Stable
data class ClickedRequestThisPizzeriaEvent(
    private val shopId: Int,
) : AnalyticsEvent(name = CLICKED_REQUEST_THIS_PIZZERIA) {
    override fun getParams(): Map<String, Any> = mapOf("shop_id" to shopId)

    private companion object {
        const val CLICKED_REQUEST_THIS_PIZZERIA = "clicked_to_request_unacquired_pizzeria"
    }
}
