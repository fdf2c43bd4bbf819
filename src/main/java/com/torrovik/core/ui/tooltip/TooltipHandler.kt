/*
 * Exposes the current tooltip status as a StateFlow and accepts queued statuses and dismissals.
 */
package com.torrovik.core.ui.tooltip

import com.torrovik.core.domain.models.TooltipStatus
import kotlinx.coroutines.flow.StateFlow

interface TooltipHandler {

    val tooltipStatus: StateFlow<TooltipStatus?>

    fun onDismissTooltip()
    fun enqueueStatus(status: TooltipStatus)
}
