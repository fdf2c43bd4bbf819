/*
 * Draws a one-line points label: a small icon on a circle filled with the given color, then text
 * in that same color, spaced by the theme's spacing4 and centred vertically. The UInt overload
 * only formats the count through the current_points string resource and passes the result to the
 * String overload, which does all the layout.
 */
package com.torrovik.feature.shoployalty.presentation.components.points

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shoployalty.presentation.R

/**
 * Used with softWrap = false and Ellipsis below, so text wider than the row is cut off with an
 * ellipsis instead of wrapping.
 */
private const val POINTS_MAX_LINES = 1

@Composable
fun PointsLabel(color: Color, currentPoints: UInt, modifier: Modifier = Modifier) =
    PointsLabel(color, stringResource(R.string.current_points, currentPoints), modifier)

@Composable
fun PointsLabel(color: Color, pointsText: String, modifier: Modifier = Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The color fills a circle behind the painter, and contentDescription is null, so the icon
        // is treated as decorative.
        Icon(
            modifier = Modifier
                .size(SliceTheme.dimens.icon.xSmall)
                .background(color = color, shape = CircleShape),
            painter = painterResource(R.drawable.ic_reward_progress_indicator),
            contentDescription = null,
        )

        Text(
            text = pointsText,
            style = SliceTheme.typography.itemLabel13,
            color = color,
            maxLines = POINTS_MAX_LINES,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFDDD2FF)
private fun PreviewUsingPoints() {
    SliceAppTheme {
        PointsLabel(color = Color.White, currentPoints = 1234u)
    }
}

/**
 * Shows the String overload, where the text appears exactly as given, with no resource formatting.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFDDD2FF)
private fun PreviewUsingText() {
    SliceAppTheme {
        PointsLabel(color = Color.White, pointsText = "1234")
    }
}
