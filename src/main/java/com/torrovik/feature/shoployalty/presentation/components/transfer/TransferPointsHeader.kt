/*
 * Draws the header of the points transfer result: a centred three-line stack of caption, point
 * count and label over a confetti backdrop. The single isLoading flag drives both layers at once.
 * While it is true, the confetti is left out. Each text line passes the same flag to
 * shapedShimmerEffect, so the three lines always share one loading state.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.animations.Confetti
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.shapedShimmerEffect
import com.torrovik.feature.shoployalty.presentation.R

/**
 * points is rendered in both states, so whatever value is passed during loading is still drawn
 * under the shimmer modifier.
 */
@Composable
internal fun TransferPointsHeader(
    isLoading: Boolean,
    points: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = SliceTheme.colors.background),
        contentAlignment = Alignment.Center,
    ) {
        // Confetti is declared before the Column, so the Box draws it underneath the texts.
        // matchParentSize sizes it to the Box only after the Column is measured, so the confetti
        // never changes the header's size.
        if (!isLoading) {
            Confetti(Modifier.matchParentSize())
        }

        // Padding of 24 on every side, together with the text styles, sets the header's height.
        // spacedBy spacing2 keeps the three lines tight.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing24,
                ),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing2),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.transfer_points_you_have_got),
                modifier = Modifier.shapedShimmerEffect(isLoading),
                color = SliceTheme.colors.content,
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.body15,
            )
            // This is a plain toString with no grouping or formatting: 350 shows as "350", 12000
            // as "12000", and a negative value keeps its minus sign.
            Text(
                text = points.toString(),
                modifier = Modifier.shapedShimmerEffect(isLoading),
                color = SliceTheme.colors.content,
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline40,
            )
            Text(
                text = stringResource(R.string.transfer_points_points_label),
                modifier = Modifier.shapedShimmerEffect(isLoading),
                color = SliceTheme.colors.contentSubtle,
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.body15,
            )
        }
    }
}

@Preview
@Composable
private fun TransferPointsHeaderPreview() {
    SliceAppTheme {
        TransferPointsHeader(
            isLoading = false,
            points = 350,
        )
    }
}

/**
 * The points value matches the other preview, so the two previews differ only by the loading flag:
 * no confetti, and every line gets the shimmer modifier with true.
 */
@Preview
@Composable
private fun TransferPointsHeaderLoadingPreview() {
    SliceAppTheme {
        TransferPointsHeader(
            isLoading = true,
            points = 350,
        )
    }
}
