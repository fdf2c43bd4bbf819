package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error

/**
 * The code and messages of an error message.
 */
data class ErrorDetails(
    val errorCode: String,
    val errorMessages: List<String>,
)
