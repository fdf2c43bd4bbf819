/*
 * Draws the loyalty screen's top bar: a tappable info icon on the left, an uppercased single-line
 * title filling the middle, and an icon-sized spacer on the right. Taps on the icon go out through
 * onAction as RewardsInfoToolbarButtonTapped. The bar keeps no state of its own, and both the text
 * and the icon take their color from the palette passed in.
 */
package com.torrovik.feature.loyalty.presentation.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.ColorPalette
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

import java.util.Locale

/**
 * The title is cut to this many lines, with an ellipsis when the text is wider than the space left
 * between the icon and the spacer.
 */
private const val TITLE_MAX_LINES = 1

@Composable
fun LoyaltyToolbar(
    colorPalette: ColorPalette,
    modifier: Modifier = Modifier,
    onAction: (UIAction) -> Unit
) {
    // A gap of spacing24 sits between each pair of the three children, and the outer padding of
    // spacing16 applies on all sides.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(SliceTheme.dimens.spacing16),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click handler is remembered with onAction as its key, so a new lambda is built only
        // when the caller passes a different callback. Indication is null, so a tap shows no
        // ripple.
        SliceIcon(
            modifier = Modifier
                .semantics { testTag = "loyalty_info_icon".asTestTag() }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(onAction) { { onAction(UIAction.RewardsInfoToolbarButtonTapped) } }
                ),
            resId = R.drawable.ic_info_filled_24,
            size = IconSize.Medium,
            tint = colorPalette.textColor,
            contentDescription = stringResource(R.string.loyalty_tab_info_description)
        )
        // weight(1f) gives the title all the width the icon and spacer leave. Uppercasing uses
        // Locale.ROOT so the result does not change with the device language.
        Text(
            text = stringResource(R.string.loyalty_tab_header).uppercase(Locale.ROOT),
            modifier = Modifier.weight(1f),
            style = SliceTheme.typography.headline16.copy(
                color = colorPalette.textColor
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = TITLE_MAX_LINES,
        )
        // Balances the info icon so the title stays centered
        Spacer(modifier = Modifier.size(SliceTheme.dimens.icon.medium))
    }
}

@Preview(showBackground = true)
@Composable
private fun ToolbarPreview() {
    SliceAppTheme {
    }
}
