/*
 * Builds a titled card: a surface-colored CardContainer holds a centered column with the title as
 * an upper-case heading, a divider, and then the caller's content. The modifier and enabled flag
 * go to CardContainer only, and the inner column gets a fresh Modifier, so caller modifiers never
 * reach it.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun NotificationCardContainer(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    CardContainer(modifier = modifier, enabled = enabled, colors = CardDefaults.cardColors(containerColor = SliceTheme.colors.surface)) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding is vertical only, and uppercase() ignores the device locale, so "alerts"
            // always shows as "ALERTS".
            Text(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = SliceTheme.dimens.spacing16),
                text = title.uppercase(),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline16,
            )
            HorizontalDivider()
            // Content goes last, below the divider, in the same centered column.
            content()
        }
    }
}
