/*
 * Describes where a citation applies as a sealed interface; its inline metadata implementation
 * fixes citedDetailsType to InlineMetadata so callers can branch on it.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** Where in the message a citation applies. */
public sealed interface CitedDetails {
    public val citedDetailsType: CitedDetailsType

    public data class InlineMetadataCitedDetails(
        val inlineMetadata: List<CitedInlineMetadata>,
    ) : CitedDetails {
        override val citedDetailsType: CitedDetailsType = CitedDetailsType.InlineMetadata
    }
}
