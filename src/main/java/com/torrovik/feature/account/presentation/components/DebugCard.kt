/*
 * Renders a debug card with a plain heading, a divider, and one tappable alter-response row that
 * forwards taps to the caller's onAlterResponseClick.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.feature.account.presentation.cardPaddingWithRippleEffect
import com.torrovik.feature.account.presentation.R

@Composable
internal fun DebugCard(
    onAlterResponseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to the outer container, while the inner column starts
    // from a fresh Modifier so it always fills the card's width.
    CardContainer(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading has no click handler, only theme spacing as padding.
            Text(
                text = stringResource(id = R.string.debug),
                style = SliceTheme.typography.itemLabel15,
                modifier = Modifier.padding(SliceTheme.dimens.spacing16)
            )
            ThinDivider()
            // The click lambda is passed into cardPaddingWithRippleEffect, so this row is the only
            // element on the card that reacts to a tap.
            Text(
                text = stringResource(id = R.string.alter_response),
                style = SliceTheme.typography.itemLabel15,
                modifier = Modifier
                    .cardPaddingWithRippleEffect(onAlterResponseClick)
            )
        }
    }
}
