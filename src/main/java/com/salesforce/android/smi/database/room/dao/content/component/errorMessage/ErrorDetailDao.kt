package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail

@Dao
abstract class ErrorDetailDao : UpsertBaseDao<DatabaseErrorDetail>() {
    /** Every stored error detail. Blocks the calling thread. */
    @Query("SELECT * FROM DatabaseErrorDetail")
    abstract fun readAll(): List<DatabaseErrorDetail>

    /** The details of the error message with this id. Blocks the calling thread. */
    @Query("SELECT * FROM DatabaseErrorDetail WHERE parentErrorMessageId = :parentErrorMessageId")
    abstract fun readByParentErrorMessageId(parentErrorMessageId: String): List<DatabaseErrorDetail>
}
