/*
 * Runs the active-participant read as a blocking query over the DatabaseActiveParticipant view and
 * builds one object per row. performBlocking is called with read-only true and in-transaction
 * false, and the statement is prepared on the connection it supplies.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import kotlin.reflect.KClass

@Suppress(
    "ClassName",
    "RedundantSuppression",
    "LocalVariableName",
)
public class ActiveParticipantDao_Impl(
    private val __db: RoomDatabase,
) : ActiveParticipantDao() {
    override public fun read(): List<DatabaseActiveParticipant> {
        val _sql: String = "SELECT `conversationId`, `subject`, `entryId` FROM (SELECT * FROM DatabaseActiveParticipant)"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                buildList {
                  while (_stmt.step()) {
                    val _item: DatabaseActiveParticipant
                    // Column indexes follow the SELECT order: the blob in column 0 becomes the
                    // UUID, and columns 1 and 2 are read as text.
                    _item = DatabaseActiveParticipant(convertByteToUUID(_stmt.getBlob(0)), _stmt.getText(1), _stmt.getText(2))
                    add(_item)
                  }
                }
            } finally {
                // Closing in finally releases the statement even when stepping or UUID conversion
                // throws.
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because every column maps directly to a Kotlin type.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
