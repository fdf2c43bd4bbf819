/*
 * Renders the citations attached to a chat message as a wrapping row of tappable buttons.
 * CitationFooter walks the citation list and hands each link citation, with its list position, to
 * CitationButton. CitationButton picks a title from the label or the link's host, and on tap
 * passes the link's URI string to the caller's onSelection callback. The preview at the end wraps
 * no content in the theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The footer displayed below a message with citations.
 * This component displays each link citation in the message as an individual button.
 *
 * @param citationContent The citation entities.
 * @param onSelection A callback to handle user taps on the citation, receiving the cited link.
 */
@Composable
internal fun CitationFooter(citationContent: CitationContent, onSelection: (String) -> Unit) {
    val citations = citationContent.citations
    // FlowRow wraps buttons onto further lines once they exceed the width, with 8dp gaps both
    // across and down.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SMIDimens.Padding.dp8),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Top),
    ) {
        // The index counts every citation, not only link ones, so a non-link entry at position 1
        // leaves the shown buttons numbered 1 and 3.
        citations.forEachIndexed { index, citation ->
            when (val cite = citation.citedReference) {
                is CitedReference.LinkCitedReference -> {
                    CitationButton(index, cite.link.uri, cite.label, onSelection)
                }
                // Action is currently only for "open link", so we ignore other types of action.
                else -> null
            }
        }
    }
}

/**
 * Emits nothing when both the label and the URI's host are null; with a label but a null URI the
 * button still shows, but tapping it does nothing.
 */
@Composable
private fun CitationButton(index: Int, uri: Uri?, label: String?, onSelection: (String) -> Unit) {
    (label ?: uri?.host) // falls back to domain if label is not present
        ?.let {
            // Disabled colours repeat the enabled ones, so the button looks the same in either
            // state.
            val colors = MaterialTheme.branding.chatFeed
            val buttonColors = ButtonDefaults.buttonColors(
                containerColor = colors.citationButtonBackground,
                contentColor = colors.citationButtonText,
                disabledContainerColor = colors.citationButtonBackground,
                disabledContentColor = colors.citationButtonText,
            )
            // Adding 1 makes numbering start at one: index 0 with label "Docs" formats the title
            // from 1 and "Docs".
            val buttonTitle = stringResource(
                id = R.string.smi_citation_source_button_title,
                index + 1,
                it,
            )

            // The URI is turned into a string only on tap, and onSelection is skipped when the URI
            // is null.
            TextButton(
                onClick = {
                    val uriString = uri?.toString()
                    uriString?.let(onSelection)
                },
                shape = RoundedCornerShape(SMIDimens.Radius.dp8),
                contentPadding = PaddingValues(SMIDimens.Padding.dp8),
                colors = buttonColors,
            ) {
                Text(
                    text = buttonTitle,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun CitationContentEntryPreview() {
    // The theme is given an empty body, so this preview shows no citation buttons.
    SMITheme {}
}
