package com.torrovik.components.library.formelements.selector

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceTheme

/**
 * Stateless: the caller owns isChecked and must pass back the value sent to onCheckChanged, or the
 * switch will not move.
 */
@Composable
fun SliceSwitch(
    modifier: Modifier = Modifier,
    width: Dp = 41.dp,
    height: Dp = 22.dp,
    scale: Float = 1f,
    checkedBackgroundColor: Color = SliceTheme.colors.contentActive,
    unCheckedBackgroundColor: Color = SliceTheme.colors.actionPrimaryInactive,
    checkedTrackColor: Color = SliceTheme.colors.contentWhite,
    uncheckedTrackColor: Color = SliceTheme.colors.contentWhite,
    gapBetweenThumbAndTrackEdge: Dp = 3.dp,
    isChecked: Boolean = false,
    onCheckChanged: (Boolean) -> Unit
) {

    // this is the radius of the thumb
    val thumbRadius = (height / 2) - gapBetweenThumbAndTrackEdge

    // The centre is animated as a Float, so dp values are turned into pixels here first.
    val density = LocalDensity.current

    // To move the thumb, we need to calculate the position (along x axis)
    val checkedPosition: Float = with(density) { isChecked.let {
        // Thumb centre sits one gap from either track end. With the defaults, thumbRadius is 11 -
        // 3 = 8dp, so x is 30dp when checked and 11dp when unchecked.
        if (isChecked) {
            (width - thumbRadius - gapBetweenThumbAndTrackEdge).toPx()
        } else {
            (thumbRadius + gapBetweenThumbAndTrackEdge).toPx()
        }
    }
    }

    // This is to animate the thumb
    val animatePosition = animateFloatAsState(
        targetValue = checkedPosition,
    )

    // The track ends are fully round only if this radius is at least half the height.
    val trackX = SliceTheme.dimens.spacing12
    val trackY = SliceTheme.dimens.spacing12

    Canvas(

        // set the determined height and width
        modifier = modifier
            .size(width, height)
            .scale(scale)
            // to support click functionality
            .pointerInput(isChecked) {
                // Keyed on isChecked so the tap handler restarts with the current value instead of
                // sending a stale one.
                detectTapGestures(onTap = {
                    onCheckChanged(!isChecked)
                })
            }

    ) {

        // track (rounded rectangle)
        drawRoundRect(
            color = if (isChecked) checkedBackgroundColor
            else unCheckedBackgroundColor,
            cornerRadius = CornerRadius(
                x = trackX.toPx(),
                y = trackY.toPx()
            )

        )


        // Thumb (the circle)
        drawCircle(
            color = if (isChecked) checkedTrackColor
            else uncheckedTrackColor,
            // this is the radius of the circle
            radius = thumbRadius.toPx(),
            // To position the thumb in center vertically we have
            // used size.height and divide by 2
            center = Offset(
                x = animatePosition.value,
                y = size.height / 2
            )
        )
    }
}
