/*
 * Keeps seven shared composable lambdas that render OutboundFooter across ConversationEntryStatus
 * values and error cases. Each one passes the current time and a default AttachmentConfiguration,
 * and all but lambda7 pass no attachment type. lambda1 to lambda4 step through Sending, Sent,
 * Delivered and Read with no network error. lambda5 to lambda7 all use Error: first with no
 * NetworkError, then with a file size limit error, then with an unsupported file type error on an
 * image attachment.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import java.util.Date

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsOutboundFooterKt {
    /**
     * Each lambda reads Date().time when it composes, so the time shown is the moment of that
     * composition.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        OutboundFooter(
            entryStatus = ConversationEntryStatus.Sending,
            timestamp = Date().time,
            networkError = null,
            attachmentConfiguration = AttachmentConfiguration(),
            attachmentType = null,
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        OutboundFooter(
            entryStatus = ConversationEntryStatus.Sent,
            timestamp = Date().time,
            networkError = null,
            attachmentConfiguration = AttachmentConfiguration(),
            attachmentType = null,
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        OutboundFooter(
            entryStatus = ConversationEntryStatus.Delivered,
            timestamp = Date().time,
            networkError = null,
            attachmentConfiguration = AttachmentConfiguration(),
            attachmentType = null,
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        OutboundFooter(
            entryStatus = ConversationEntryStatus.Read,
            timestamp = Date().time,
            networkError = null,
            attachmentConfiguration = AttachmentConfiguration(),
            attachmentType = null,
        )
    }

    /**
     * The status is Error while networkError is null, so OutboundFooter gets the failed status
     * with no error cause attached.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        OutboundFooter(
            entryStatus = ConversationEntryStatus.Error,
            timestamp = Date().time,
            networkError = null,
            attachmentConfiguration = AttachmentConfiguration(),
            attachmentType = null,
        )
    }

    /**
     * The error is built from the literal sample values "test" and 5, and NetworkError defines
     * what those arguments mean.
     */
    @JvmField
    val lambda6: @Composable () -> Unit = {
        OutboundFooter(
            entryStatus = ConversationEntryStatus.Error,
            timestamp = Date().time,
            networkError = NetworkError.FileSizeLimitError("test", 5),
            attachmentConfiguration = AttachmentConfiguration(),
            attachmentType = null,
        )
    }

    /**
     * This is the only case that passes an attachment type, pairing AttachmentType.Image with the
     * unsupported file type error.
     */
    @JvmField
    val lambda7: @Composable () -> Unit = {
        OutboundFooter(
            entryStatus = ConversationEntryStatus.Error,
            timestamp = Date().time,
            networkError = NetworkError.UnsupportedFileTypeError("test"),
            attachmentConfiguration = AttachmentConfiguration(),
            attachmentType = AttachmentType.Image,
        )
    }
}
