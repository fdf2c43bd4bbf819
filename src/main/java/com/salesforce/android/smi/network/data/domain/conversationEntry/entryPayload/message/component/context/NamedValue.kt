package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.squareup.moshi.JsonClass

/**
 * A named context variable.
 */
@JsonClass(generateAdapter = true)
data class NamedValue(
    val name: String,
    val value: Value.StructuredValue,
)
