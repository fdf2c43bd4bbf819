package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue

/** Saves the values entered in form responses. */
@Dao
public abstract class FormInputValueDao : UpsertBaseDao<DatabaseInputValue>()
