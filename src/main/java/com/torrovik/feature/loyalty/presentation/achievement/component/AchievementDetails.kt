/*
 * Shows one achievement's name, description and optional progress line as a centred card. A
 * preview renders the card once for each sample state from AchievementDetailsStateProvider.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementDetailsState
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureShapes

/**
 * The caller's modifier is applied before fillMaxWidth, so padding passed in, as the preview does,
 * insets the whole card rather than its text.
 */
@Composable
internal fun AchievementDetails(
    state: AchievementDetailsState,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = LoyaltyFeatureShapes.detailsShape,
        elevation = SliceTheme.elevations.shadowLevel3
    ) {
        // The column's own padding keeps the centred texts clear of the card's rounded shape and
        // edges.
        Column(
            modifier = Modifier.padding(
                horizontal = SliceTheme.dimens.spacing16,
                vertical = SliceTheme.dimens.spacing24
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = state.name.upperCase(),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline18
            )

            Text(
                text = state.description,
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.itemLabel15
            )

            // When progress is null, the spacer and the progress text are both skipped, so the
            // card ends right after the description. Otherwise a spacing16 gap separates them.
            state.progress?.let { progress ->
                Spacer(Modifier.height(SliceTheme.dimens.spacing16))
                Text(
                    text = progress,
                    color = SliceTheme.colors.contentSubtle,
                    textAlign = TextAlign.Center,
                    style = SliceTheme.typography.body15
                )
            }
        }
    }
}

/**
 * The preview tool calls this once per provider value, so the five samples give five renders,
 * including the null-progress case.
 */
@Preview
@Composable
private fun AchievementDetailsPreview(
    @PreviewParameter(AchievementDetailsStateProvider::class) state: AchievementDetailsState
) {
    SliceAppTheme {
        // The full-width box paints the theme background behind the card, so the card's elevation
        // shadow shows against it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(SliceTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            AchievementDetails(
                state = state,
                modifier = Modifier.padding(SliceTheme.dimens.spacing24)
            )
        }
    }
}
