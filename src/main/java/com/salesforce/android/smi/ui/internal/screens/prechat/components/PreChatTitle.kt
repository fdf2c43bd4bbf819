/*
 * Shows the PreChat screen's heading as a single centered, full-width line of text whose wording
 * comes from the current view mode through mapToString, padded evenly on all sides and colored and
 * styled from the branding theme and Material typography.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Title component for PreChat screens.
 *
 * @param viewMode The current view mode of the PreChat screen.
 */
@Composable
internal fun PreChatTitle(viewMode: PreChatViewMode) {
    // The title text is derived from viewMode on each recomposition, so switching the screen's
    // mode replaces the heading.
    Text(
        text = viewMode.mapToString(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                all = SMIDimens.Padding.dp12,
            )
            .semantics(mergeDescendants = false) {
                // A polite live region lets accessibility services announce a changed title once
                // current speech ends, instead of interrupting it.
                liveRegion = LiveRegionMode.Polite
            },
        color = MaterialTheme.branding.preChat.prechatText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
    )
}
