package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** The sources a message cites. */
public data class CitationContent(
    val citations: List<Citation>,
)
