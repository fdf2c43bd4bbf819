package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** One source cited by a message, with where it applies in the text. */
public data class Citation(
    val citedReference: CitedReference,
    val citedDetails: CitedDetails? = null,
)
