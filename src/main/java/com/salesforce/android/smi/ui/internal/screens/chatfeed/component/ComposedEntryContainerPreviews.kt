/*
 * Defines design-time previews of the composed-entry container in four variants: the model is
 * built from either a message entry or a whole entry, and lastInGroup either keeps the model's own
 * value or is forced to false. A copy-text label preview sits alongside them. Every container gets
 * a default AttachmentConfiguration and empty lambdas for click, long click, tap action, retry and
 * download-state callbacks, so interactions in the preview do nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

@Composable
@Preview(
    name = "CopyText",
    showBackground = true,
)
private fun CopyTextPreview() {
    // Shows only the copy action's localised string with the small horizontal padding from
    // SMIDimens.
    PreviewAsset {
        Text(
            text = stringResource(R.string.smi_action_copy),
            modifier = Modifier
                .padding(horizontal = SMIDimens.Padding.dp4)
        )
    }
}

@Composable
@Preview(
    name = "ComposedEntry",
    showBackground = true,
)
private fun ComposedEntryPreview() {
    PreviewAsset {
        // The model wraps an inbound message from the shared preview test data, and lastInGroup
        // keeps whatever value the model starts with.
        val viewModel = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isInbound = true))
        // Default-constructed, so attachment handling follows whatever defaults the
        // configuration's constructor sets.
        val attachmentConfig = AttachmentConfiguration()

        ComposedEntryContainer(
            entryModel = viewModel,
            attachmentConfig = attachmentConfig,
            onEntryClick = {},
            onEntryLongClick = {},
            onTapAction = {},
            retryFileDownload = {},
            fileDownloadStateCallback = {},
        )
    }
}

@Composable
@Preview(
    name = "ComposedEntry - not last in group",
    showBackground = true,
)
private fun ComposedEntryNotLastInGroupPreview() {
    PreviewAsset {
        // apply changes the model before it is passed in, forcing lastInGroup to false to show how
        // an entry that is not last in its group is drawn.
        val viewModel = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isInbound = true)).apply {
            lastInGroup = false
        }
        val attachmentConfig = AttachmentConfiguration()

        ComposedEntryContainer(
            entryModel = viewModel,
            attachmentConfig = attachmentConfig,
            onEntryClick = {},
            onEntryLongClick = {},
            onTapAction = {},
            retryFileDownload = {},
            fileDownloadStateCallback = {},
        )
    }
}

@Composable
@Preview(
    name = "Composed from Entry",
    showBackground = true,
)
private fun ComposedEntryFromEntryPreview() {
    PreviewAsset {
        // Unlike the message-based previews, this model is built from the whole entry object in
        // the test data rather than from a message entry.
        val viewModel = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry)
        val attachmentConfig = AttachmentConfiguration()

        ComposedEntryContainer(
            entryModel = viewModel,
            attachmentConfig = attachmentConfig,
            onEntryClick = {},
            onEntryLongClick = {},
            onTapAction = {},
            retryFileDownload = {},
            fileDownloadStateCallback = {},
        )
    }
}

@Composable
@Preview(
    name = "Composed from Entry - not last in group",
    showBackground = true,
)
private fun ComposedEntryFromEntryNotLastInGroupPreview() {
    PreviewAsset {
        // Same entry-based model with lastInGroup forced to false, matching the message-based
        // variant above.
        val viewModel = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry).apply {
            lastInGroup = false
        }
        val attachmentConfig = AttachmentConfiguration()

        ComposedEntryContainer(
            entryModel = viewModel,
            attachmentConfig = attachmentConfig,
            onEntryClick = {},
            onEntryLongClick = {},
            onTapAction = {},
            retryFileDownload = {},
            fileDownloadStateCallback = {},
        )
    }
}
