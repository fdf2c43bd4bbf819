/*
 * Defines the formats of messages that are only displayed: plain text with optional citations, a
 * rich link, attachments with optional text, a templated web view, an error, an experience-type
 * payload and a cancel action. Each data class pins formatType to one StaticContentFormatType
 * constant in its body, so equality and copies depend only on the constructor fields. Optional
 * fields default to null, so JSON may leave them out.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error.ErrorDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import com.squareup.moshi.JsonClass

/**
 * Formats of a message whose content is only shown: text, links, attachments, web views, errors.
 */
sealed interface StaticContentFormat : MessageFormat {
    override val formatType: StaticContentFormatType

    /**
     * Scoped names are unique across all format types, since a stored type is looked up by it.
     */
    enum class StaticContentFormatType(override val scopedName: String) : MessageFormat.FormatType {
        Text("Text"),
        RichLink("RichLink"),
        Attachments("Attachments"),
        WebView("WebView"),
        ErrorMessage("ErrorMessage"),
        ExperienceType("StaticContentExperienceType"),
        CancelAction("CancelAction");

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<StaticContentFormatType> {
            /**
             * Finds the constant whose Kotlin name equals name exactly: "Text" gives Text and
             * "ExperienceType" gives ExperienceType, but the scoped "StaticContentExperienceType"
             * gives null.
             */
            override fun enumValueOfOrNull(name: String): StaticContentFormatType? = values().find { it.name == name }
        }
    }

    @JsonClass(generateAdapter = true)
    data class TextFormat(
        val text: String,
        val citationContent: CitationContent? = null,
    ) : StaticContentFormat {
        override val formatType = StaticContentFormatType.Text
    }

    @JsonClass(generateAdapter = true)
    data class RichLinkFormat(
        val image: FileAsset.ImageAsset.RichLinkImage?,
        val linkItem: LinkItem,
        val text: String? = null,
    ) : StaticContentFormat {
        override val formatType = StaticContentFormatType.RichLink
    }

    @JsonClass(generateAdapter = true)
    data class AttachmentsFormat(
        val text: String? = null,
        val attachments: List<FileAsset>,
    ) : StaticContentFormat {
        override val formatType = StaticContentFormatType.Attachments
    }

    data class WebViewFormat(
        val templatedWebView: TemplatedWebView,
    ) : StaticContentFormat {
        override val formatType = StaticContentFormatType.WebView
    }

    @JsonClass(generateAdapter = true)
    data class ErrorMessageFormat(
        val title: String,
        val errorDetails: ErrorDetails,
    ) : StaticContentFormat {
        override val formatType = StaticContentFormatType.ErrorMessage
    }

    /**
     * values is a list of untyped maps, so callers must cast what they read from it.
     */
    @JsonClass(generateAdapter = true)
    data class ExperienceTypeFormat(
        val message: String,
        val values: List<Map<String, Any>>,
    ) : StaticContentFormat {
        override val formatType = StaticContentFormatType.ExperienceType
    }

    /**
     * Refers to an earlier message by inReplyToMessageId; sequenceId and timestamp have no
     * defaults, so JSON without them fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class CancelActionFormat(
        val inReplyToMessageId: String,
        val sequenceId: Int,
        val timestamp: Long,
    ) : StaticContentFormat {
        override val formatType = StaticContentFormatType.CancelAction
    }
}
