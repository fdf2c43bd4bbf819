/*
 * Draws the achievements section header as a row with the uppercased section title on the left and
 * a FilterToggle on the right. A light/dark preview renders it once for each HeaderGroupState from
 * HeaderGroupPreviewProvider. HeaderGroup keeps no state of its own: the caller passes isFiltered,
 * which becomes the toggle's selected value, and the toggle's actions go straight back out through
 * onAction.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

private const val LABEL_MAX_LINES = 2

@Composable
internal fun HeaderGroup(
    modifier: Modifier = Modifier,
    isFiltered: Boolean = false,
    onAction: (UIAction) -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title only the width left after the toggle is measured, so a long
        // title wraps to two lines and then ends in an ellipsis instead of pushing the toggle out
        // of the row.
        Text(
            text = stringResource(R.string.loyalty_achievement_section_header)
                .uppercase(),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = LABEL_MAX_LINES,
            style = SliceTheme.typography.headline16
        )
        // With the default onAction, which is an empty lambda, the toggle still renders but its
        // actions go nowhere.
        FilterToggle(
            selected = isFiltered,
            onAction = onAction,
            modifier = Modifier
        )
    }
}

@Composable
@PreviewLightDark
@Suppress("UnusedPrivateMember")
private fun HeaderSectionPreview(
    @PreviewParameter(HeaderGroupPreviewProvider::class) state: HeaderGroupState,
) {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .clip(SliceBorders.bottomSheetBorderShape())
                .background(SliceTheme.colors.surface)
                .padding(SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only isFiltered comes from the preview state, so onAction keeps its no-op default
            // here.
            HeaderGroup(isFiltered = state.isFiltered)
        }
    }
}
