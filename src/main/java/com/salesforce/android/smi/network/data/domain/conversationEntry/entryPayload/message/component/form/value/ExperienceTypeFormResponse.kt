package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

/**
 * The values entered in an experience type form.
 */
data class ExperienceTypeFormResponse(
    val values: List<Map<String, Any>>,
)
