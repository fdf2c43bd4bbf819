/*
 * Declares participant menu data access on top of BaseDao: a lookup by entryId that returns the
 * menu with its related data, and single and list saves.
 */
package com.salesforce.android.smi.database.room.dao

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenuWithRelated

abstract class ClientMenuDao : BaseDao<DatabaseParticipantMenu> {

    abstract fun read(entryId: String): DatabaseParticipantMenuWithRelated?

    abstract suspend fun save(obj: DatabaseParticipantMenu): Long

    abstract suspend fun save(obj: List<DatabaseParticipantMenu>): List<Long>
}
