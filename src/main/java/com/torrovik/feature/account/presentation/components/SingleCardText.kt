/*
 * Renders one line of text inside a CardContainer that reacts to taps through noRippleClickable,
 * with the caller's onClick run on each tap. Inside the card, a box holds the text at the start
 * edge, centred vertically.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable

@Composable
internal fun SingleCardText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // noRippleClickable is chained after the caller's modifier, so any modifiers the caller passes
    // come earlier in the chain.
    CardContainer(modifier = modifier.noRippleClickable { onClick() }) {
        // heightIn sets only a minimum of spacing48, so text that needs more room can make the
        // card taller.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = SliceTheme.dimens.spacing48)
                .padding(horizontal = SliceTheme.dimens.spacing16),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = text,
                style = SliceTheme.typography.itemLabel15,
            )
        }
    }
}
