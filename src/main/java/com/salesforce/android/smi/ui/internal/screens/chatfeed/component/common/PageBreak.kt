/*
 * Draws a row of two dividers that split the leftover width, with the caller's decoration between
 * them, all in the branded separator colour.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** A separator line across the feed with [decoration] (a date, a label) in its middle. */
@Composable
internal fun PageBreak(decoration: @Composable RowScope.() -> Unit) {
    // Both halves use one branded colour, so the line reads as a single line broken by the
    // decoration.
    val color = MaterialTheme.branding.chatFeed.chatSeparator
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = SMIDimens.Padding.dp8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        // Weighted children are measured after the decoration, so the two equal weights share what
        // remains and keep the decoration centred. spacedBy leaves a gap on each side of it.
        HorizontalDivider(modifier = Modifier.weight(1f), color = color)
        decoration()
        HorizontalDivider(modifier = Modifier.weight(1f), color = color)
    }
}
