package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** The span of the message text (start and end offsets) that a citation backs. */
public data class CitationClaim(
    val claimStartOffset: Long,
    val claimEndOffset: Long,
)
