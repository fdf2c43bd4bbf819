/*
 * Moves the Room schema from version 9 to 10. It drops the `DatabaseActiveParticipant` view, adds
 * three timestamp columns to `DatabaseConversation`, and then creates the view again.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CoreDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    public override fun migrate(connection: SQLiteConnection) {
        // The view is dropped first and rebuilt last, so the column additions run while no view
        // reads these tables.
        connection.execSQL("DROP VIEW DatabaseActiveParticipant")
        connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `createdAt` INTEGER DEFAULT NULL")
        // SQLite needs a default when it adds a NOT NULL column, so existing rows get 0 here.
        connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `preChatSubmissionTimestamp` INTEGER DEFAULT NULL")
        // SQLite takes the bare columns from the row holding MAX(transcriptedTimestamp). Each
        // conversation and subject therefore keeps only its latest "ParticipantChanged" entry, and
        // HAVING then keeps the pair only if that latest operation is "Add".
        connection.execSQL(             "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       " +
                "\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            " +
                "ON unitId = parentUnitId\n            \n            " +
                "INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            " +
                "ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        " +
                "GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        " +
                "ORDER BY transcriptedTimestamp ASC")
    }
}
