/*
 * Holds one form input value tied to its entry by parentEntryId, with the value stored as an
 * optional string alongside its optional ValueType.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

/**
 * id comes last and defaults to 0, so callers can leave it out.
 */
class DatabaseInputValue(
    val parentEntryId: String,
    val inputValueType: InputValue.InputValueType,
    val inputValueId: String,
    val inputValueLabel: String?,
    val valueType: Value.ValueType?,
    val value: String?,
    val id: Long = 0,
)
