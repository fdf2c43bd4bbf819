package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/** A single input section of a form message; id is given by the database. */
@Entity
data class DatabaseSingleInputSection(
    val parentEntryId: String,
    val nextSectionInputId: String? = null,
    val submitForm: Boolean? = null,
    val sectionType: InputSection.SectionType = InputSection.SectionType.SingleInputSection,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
