/*
 * Forwards a view-menu click to Analytics as a ClickedViewMenuEvent built straight from
 * TrackClickedViewMenuEventParams, with no lookups and no changes to the values.
 */
package com.torrovik.core.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ClickedViewMenuEvent

class TrackClickedViewMenuEventUseCase(private val analytics: Analytics) {

    operator fun invoke(params: TrackClickedViewMenuEventParams) {
        // Arguments are passed by position, so their order must match the ClickedViewMenuEvent
        // constructor. Swapping the same-typed Int? positions would still compile.
        analytics.logEvent(
            ClickedViewMenuEvent(
                params.shopId,
                params.orderId,
                params.shopPosition,
                params.orderPosition,
                params.modulePosition,
                params.moduleTitle,
                params.location,
                params.element
            )
        )
    }

    data class TrackClickedViewMenuEventParams(
        val shopId: Int?,
        val location: ApplicationLocation,
        val orderId: Long? = null,
        val shopPosition: Int? = null,
        val orderPosition: Int? = null,
        val modulePosition: Int? = null,
        val moduleTitle: String? = null,
        val element: ApplicationElement? = null
    )
}
