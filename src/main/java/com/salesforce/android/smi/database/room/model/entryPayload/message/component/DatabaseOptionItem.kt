/*
 * Stores one option row linked to its parent by parentId.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * optionValue defaults to title; experienceTypeValue defaults to empty, not null.
 */
data class DatabaseOptionItem(
    val optionId: String,
    val title: String?,
    val type: MessageFormat.FormatType,
    val sortId: Int,
    val optionValue: String? = title,
    val experienceTypeValue: List<Map<String, Any>>? = emptyList(),
    val parentId: String
)
