package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection

/** Saves the sections of form messages. */
@Dao
public abstract class SingleInputSectionDao : UpsertBaseDao<DatabaseSingleInputSection>()
