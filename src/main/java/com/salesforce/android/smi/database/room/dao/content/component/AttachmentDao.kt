/*
 * Room DAO that reads DatabaseAttachment rows by fileId or by parentEntryId. Writes go through the
 * inherited save, which inserts first and updates instead when insert returns -1.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment

@Keep
@Dao
internal abstract class AttachmentDao : UpsertBaseDao<DatabaseAttachment>() {

    @Query("SELECT * FROM DatabaseAttachment WHERE fileId = :fileId")
    abstract suspend fun read(fileId: String): DatabaseAttachment

    /**
     * Several attachments can share one parentEntryId, so this returns a list, which is empty when
     * none match.
     */
    @Query("SELECT * FROM DatabaseAttachment WHERE parentEntryId = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseAttachment>
}
