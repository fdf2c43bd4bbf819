/*
 * Draws chat feed entries that are not messages, namely a date break or a pre-chat receipt.
 * SyntheticEntryContainer hands a row builder to RenderEntryType, which chooses the row's content
 * by entry type and calls that builder only for those two types. Any other type is logged and
 * draws nothing. A receipt row is clickable, and a tap goes through entryClickAction to open
 * pre-chat in submission-receipt mode.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.DateBreakModel
import com.salesforce.android.smi.ui.ChatFeedEntry.PreChatReceiptModel
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.DateBreakEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.navigation.PreChatMode
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Only used to log entries that RenderEntryType cannot draw.
 */
private val logger: Logger = Logger.getLogger("SyntheticEntryContainer")

@Composable
fun SyntheticEntryContainer(
    entry: ChatFeedEntry,
    navigateToPreChat: (PreChatMode) -> Unit
) {
    // The lambda gets the per-type content, so the Row exists only when RenderEntryType calls the
    // wrapper.
    RenderEntryType(entry = entry) { content ->
        Row(
            modifier = if (entry is PreChatReceiptModel) {
                // remember keeps one interaction source across recompositions, and a null
                // indication means the tap shows no ripple.
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { entryClickAction(entry, navigateToPreChat) }
                    )
                    .fillMaxWidth()
                    .padding(vertical = SMIDimens.Padding.dp8)
            } else {
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = SMIDimens.Padding.dp8)
            },
            horizontalArrangement = Arrangement.spacedBy(
                SMIDimens.Padding.dp8,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.Bottom
        ) {
            content()
        }
    }
}

@Composable
private fun RenderEntryType(
    entry: ChatFeedEntry,
    wrapper: @Composable (@Composable () -> Unit) -> Unit
) {
    // Each known type calls wrapper exactly once; the else branch emits no UI at all.
    when (entry) {
        is PreChatReceiptModel -> wrapper { }
        is DateBreakModel -> {
            wrapper {
                DateBreakEntry(timestamp = entry.timestamp)
            }
        }
        else -> logger.log(Level.INFO, "Can not render incompatible entry of type: ${entry.contentType}")
    }
}

/**
 * Returns Unit for every type except PreChatReceiptModel, so a tap on any other row would do
 * nothing.
 */
private fun entryClickAction(entry: ChatFeedEntry, navigateToPreChat: (PreChatMode) -> Unit) = when (entry) {
    is PreChatReceiptModel -> navigateToPreChat(PreChatMode.SubmissionReceipt)
    else -> Unit // no-op
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun SyntheticDateBreakPreview() = SMITheme { }

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun SyntheticPreChatPreview() = SMITheme { }
