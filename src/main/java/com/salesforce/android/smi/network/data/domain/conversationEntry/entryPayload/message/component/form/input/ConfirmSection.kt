package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/**
 * The confirmation step shown before a form is submitted.
 */
data class ConfirmSection(
    val message: String,
)
