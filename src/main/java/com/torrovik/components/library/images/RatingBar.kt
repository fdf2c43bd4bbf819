/*
 * Draws a horizontal row of star icons for a rating and reports a new rating through a callback,
 * either when a star is tapped or while a finger drags across the row. The component keeps no
 * rating of its own: the caller passes currentRating and must feed values from onRatingChanged
 * back in for the stars to change, as the first preview does. The row's measured width is held in
 * state so the drag handler can turn an x position into a star count.
 */
package com.torrovik.components.library.images

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.toSize
import com.torrovik.components.library.R
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import kotlin.math.roundToInt

private const val DEFAULT_MAX_RATING = 5
/**
 * A fixed key keeps the drag detector running across recompositions instead of restarting it.
 */
private const val RATING_BAR_DRAG_KEY = "rating_bar_drag_key"

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    maxRating: Int = DEFAULT_MAX_RATING,
    currentRating: Int = 0,
    onRatingChanged: (Int) -> Unit,
) {
    // One source is shared by every star, and with indication null, taps draw no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Stays zero until onSizeChanged reports the first layout, and the drag handler divides by its
    // width.
    var ratingBarSize by remember {
        mutableStateOf(Size.Zero)
    }
    Row(
        modifier = modifier
            .onSizeChanged {
                ratingBarSize = it.toSize()
            }
            .pointerInput(key1 = RATING_BAR_DRAG_KEY) {
                detectDragGestures { change, _ ->
                    val position = change.position.x
                    // Maps x linearly onto 0..maxRating. For example, width 200 px, maxRating 5
                    // and x = 90 give 2.25, which rounds to 2. Positions left of the row or past
                    // its end are clamped to 0 or maxRating.
                    val rating = if (position == 0f) {
                        0
                    } else {
                        (position / ratingBarSize.width * maxRating).roundToInt().coerceIn(0, maxRating)
                    }
                    // Called on every drag movement, so the same rating can be reported many times
                    // in a row.
                    onRatingChanged(rating)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Star index i stands for rating i + 1, so tapping the first star reports 1, never 0.
        for (i in 0 until maxRating) {
            Box(
                modifier = Modifier
                    .padding(SliceTheme.dimens.spacing4)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) { onRatingChanged(i + 1) },
                contentAlignment = Alignment.TopStart,
            ) {
                // A star is coloured when i + 1 ≤ currentRating. For example, currentRating 4
                // colours the first four stars and leaves the rest in the disabled colour.
                SliceIcon(
                    resId = R.drawable.acl_ic_star_rating,
                    size = IconSize.XSmall,
                    contentDescription = stringResource(R.string.acl_accessibility_star_rating),
                    tint = if (i + 1 <= currentRating) {
                        SliceTheme.colors.rating9
                    } else {
                        SliceTheme.colors.contentDisabled
                    },
                )
            }
        }
    }
}

@Preview
@Composable
private fun RatingBarDragUpdateRatingPreview() {
    SliceAppTheme {
        // The preview owns the rating state, so taps and drags in an interactive preview update
        // the stars.
        val updateRatingValue = remember {
            mutableIntStateOf(1)
        }
        RatingBar(
            modifier = Modifier
                .background(Color.DarkGray)
                .padding(SliceTheme.dimens.spacing24),
            currentRating = updateRatingValue.intValue,
            onRatingChanged = { updateRatingValue.intValue = it },
        )
    }
}

@Preview
@Composable
private fun RatingBarNoneSelectedPreview() {
    // The default currentRating of 0 shows every star in the disabled colour.
    SliceAppTheme {
        RatingBar(
            modifier = Modifier
                .background(Color.DarkGray)
                .padding(SliceTheme.dimens.spacing24),
            onRatingChanged = { },
        )
    }
}

@Preview
@Composable
private fun RatingBar4SelectedPreview() {
    SliceAppTheme {
        RatingBar(
            modifier = Modifier
                .background(Color.DarkGray)
                .padding(SliceTheme.dimens.spacing24),
            currentRating = 4,
            onRatingChanged = { },
        )
    }
}

@Preview
@Composable
private fun RatingBarIncreasedMaxRatingPreview() {
    // Draws ten stars, with the first four coloured.
    SliceAppTheme {
        RatingBar(
            modifier = Modifier
                .background(Color.DarkGray)
                .padding(SliceTheme.dimens.spacing24),
            maxRating = 10,
            currentRating = 4,
            onRatingChanged = { },
        )
    }
}
