package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

/** The estimated wait before an agent picks the conversation up, when it was asked for. */
public data class EstimatedWaitTime(
    val isEWTRequested: Boolean?,
    val estimatedWaitTimeInSeconds: Int?,
)
