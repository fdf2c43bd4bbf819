/*
 * Works out where a tooltip goes relative to an anchor composable. It compares the anchor's window
 * bounds with the view's visible display frame and picks top or bottom placement by the free space
 * on each side, unless an alignment is forced. It returns a hidden default while layout data is
 * missing.
 */
package com.torrovik.components.library.status.tooltip

import android.graphics.Rect
import android.view.View

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntOffset

internal fun calculateTooltipPosition(
    view: View,
    coordinates: LayoutCoordinates?,
    forcedAlignment: TooltipAlignment? = null
): TooltipPosition {
    if (coordinates == null) {
        return TooltipPosition()
    }

    // Empty root bounds mean the anchor has not been measured yet, so a hidden default is returned
    // instead of a zero-sized placement.
    val hasLayoutCalculated = !coordinates.boundsInRoot().isEmpty

    if (!hasLayoutCalculated) {
        return TooltipPosition()
    }

    val screenWindowRect = Rect()
    view.getWindowVisibleDisplayFrame(screenWindowRect)

    // get coordinates of this element relative to the view/window it is drawn in
    val rect = coordinates.boundsInWindow()

    // Example: with a frame from top 0 to bottom 2000 and an anchor from top 300 to bottom 400,
    // there is 1600 below and 300 above, so the top position is chosen.
    val distanceToBottom = (screenWindowRect.bottom - screenWindowRect.top) - rect.bottom
    val distanceToTop = rect.top - screenWindowRect.top

    // calculate center and adjust for container
    val centerX = rect.right - (rect.right - rect.left) / 2
    // An anchor from left 100 to right 300 gives centerX 200; with a frame centre of 540, offsetX
    // is -340.
    val offsetX = centerX - screenWindowRect.centerX()

    val topTooltipPosition = TooltipPosition(
        offset = IntOffset(
            x = offsetX.toInt(),
            y = coordinates.size.height,
        ),
        alignment = TooltipAlignment.TopCenter,
        centerPositionX = centerX,
        isVisible = hasLayoutCalculated
    )

    val bottomTooltipPosition = TooltipPosition(
        offset = IntOffset(
            x = offsetX.toInt(),
            y = -coordinates.size.height,
        ),
        alignment = TooltipAlignment.BottomCenter,
        centerPositionX = centerX,
        isVisible = hasLayoutCalculated
    )

    // if forced tooltip positioning exist then it should be preserved - user selection has priority
    return if (forcedAlignment == TooltipAlignment.BottomCenter ||
        (forcedAlignment != TooltipAlignment.TopCenter &&
            !(distanceToTop < distanceToBottom))
    ) {
        bottomTooltipPosition
    } else {
        topTooltipPosition
    }
}
