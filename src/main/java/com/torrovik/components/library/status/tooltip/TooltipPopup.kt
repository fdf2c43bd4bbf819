package com.torrovik.components.library.status.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Popup

/**
 * Shows the tooltip bubble in a popup at the position TooltipContainer worked out for its anchor:
 * below the anchor with the arrow on top (TopCenter), or above it with the arrow below
 * (BottomCenter). The bubble spans the window less horizontalPadding on each side; its arrow
 * points at the anchor's centre, and arrowPadding keeps room for the arrow outside the bubble.
 */
@Composable
internal fun TooltipPopup(
    position: TooltipPosition,
    shape: Shape,
    backgroundColor: Color,
    arrowHeight: Dp,
    arrowPadding: Dp,
    arrowCornerRadius: Dp,
    arrowCornerPathEffectRadius: Dp,
    horizontalPadding: Dp,
    onDismissRequest: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    val horizontalPaddingPx = with(LocalDensity.current) { horizontalPadding.toPx() }
    Popup(
        alignment = if (position.alignment == TooltipAlignment.TopCenter) Alignment.TopCenter else Alignment.BottomCenter,
        offset = position.offset,
        onDismissRequest = onDismissRequest,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = arrowPadding),
        ) {
            TooltipBubble(
                modifier = Modifier.background(color = backgroundColor, shape = shape),
                alignment = position.alignment,
                arrowHeight = arrowHeight,
                arrowPositionX = position.centerPositionX - horizontalPaddingPx,
                arrowColor = backgroundColor,
                arrowCornerRadius = arrowCornerRadius,
                arrowCornerPathEffectRadius = arrowCornerPathEffectRadius,
                content = content,
            )
        }
    }
}
