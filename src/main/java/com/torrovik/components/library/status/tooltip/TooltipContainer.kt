/*
 * Shows a tooltip bubble next to a piece of anchor content. The anchor is wrapped in a Box, and
 * every time that Box is laid out its coordinates and the root view go through
 * calculateTooltipPosition. The result is stored in remembered state. The popup is composed only
 * while the caller's showTooltip flag and the stored position's isVisible are both true. A second
 * overload turns an optional string into TooltipText and delegates to the slot-based version.
 */
package com.torrovik.components.library.status.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme

/**
 * Slot-based variant: the caller supplies arbitrary tooltipContent, and all styling parameters are
 * passed straight through to TooltipPopup.
 */
@Composable
fun TooltipContainer(
    showTooltip: Boolean,
    modifier: Modifier = Modifier,
    forcedAlignment: TooltipAlignment? = null,
    onDismissRequest: (() -> Unit)? = null,
    backgroundShape: Shape = SliceBorders.loyaltyCardBorderShape(),
    backgroundColor: Color = SliceTheme.colors.surfaceInverse,
    arrowHeight: Dp = SliceTheme.dimens.spacing8,
    arrowPadding: Dp = SliceTheme.dimens.spacing8,
    arrowCornerRadius: Dp = SliceTheme.dimens.spacing6,
    arrowCornerPathEffectRadius: Dp = 1.dp,
    horizontalPadding: Dp = SliceTheme.dimens.spacing24,
    attachedContent: @Composable () -> Unit,
    tooltipContent: @Composable () -> Unit,
) {
    // Held in state so that writing a new position from the layout callback triggers
    // recomposition; until the first layout pass the default TooltipPosition() is used.
    val tooltipPosition = remember { mutableStateOf(TooltipPosition()) }
    val currentView = LocalView.current
    // The position is computed against the root of the hosting view hierarchy rather than the
    // immediate view.
    val rootView = currentView.rootView

    Box(
        modifier = modifier
            // Recompute where the tooltip goes whenever the anchor is laid out
            .onGloballyPositioned { layoutCoordinates ->
                tooltipPosition.value = calculateTooltipPosition(
                    view = rootView,
                    coordinates = layoutCoordinates,
                    forcedAlignment = forcedAlignment,
                )
            },
    ) {
        // Both conditions must hold: showTooltip set to true still renders nothing while the
        // computed position is not visible.
        if (showTooltip && tooltipPosition.value.isVisible) {
            TooltipPopup(
                position = tooltipPosition.value,
                shape = backgroundShape,
                backgroundColor = backgroundColor,
                arrowHeight = arrowHeight,
                arrowPadding = arrowPadding,
                arrowCornerRadius = arrowCornerRadius,
                arrowCornerPathEffectRadius = arrowCornerPathEffectRadius,
                horizontalPadding = horizontalPadding,
                onDismissRequest = onDismissRequest,
                content = tooltipContent,
            )
        }
        // The anchor is emitted after the popup inside the same Box, so the measured Box
        // coordinates are those of the content the tooltip points at.
        attachedContent()
    }
}

/**
 * Text variant for callers that only need a string tooltip.
 */
@Composable
fun TooltipContainer(
    showTooltip: Boolean,
    modifier: Modifier = Modifier,
    tooltipTextModifier: Modifier = Modifier,
    tooltipText: String? = null,
    forcedAlignment: TooltipAlignment? = null,
    onDismissRequest: (() -> Unit)? = null,
    backgroundShape: Shape = SliceBorders.loyaltyCardBorderShape(),
    backgroundColor: Color = SliceTheme.colors.surfaceInverse,
    arrowHeight: Dp = SliceTheme.dimens.spacing8,
    arrowPadding: Dp = SliceTheme.dimens.spacing8,
    arrowCornerRadius: Dp = SliceTheme.dimens.spacing6,
    arrowCornerPathEffectRadius: Dp = 1.dp,
    horizontalPadding: Dp = SliceTheme.dimens.spacing24,
    attachedContent: @Composable () -> Unit,
) {
    // A null tooltipText yields empty tooltip content, but whether the popup is shown still
    // depends only on showTooltip and the computed position.
    TooltipContainer(
        showTooltip = showTooltip,
        modifier = modifier,
        forcedAlignment = forcedAlignment,
        onDismissRequest = onDismissRequest,
        backgroundShape = backgroundShape,
        backgroundColor = backgroundColor,
        arrowHeight = arrowHeight,
        arrowPadding = arrowPadding,
        arrowCornerRadius = arrowCornerRadius,
        arrowCornerPathEffectRadius = arrowCornerPathEffectRadius,
        horizontalPadding = horizontalPadding,
        attachedContent = attachedContent,
        tooltipContent = {
            tooltipText?.let { TooltipText(text = it, modifier = tooltipTextModifier) }
        },
    )
}
