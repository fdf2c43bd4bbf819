/*
 * Upgrades the core database schema from version 11 to 12. It drops the participant view and the
 * two client-menu tables, adds optionValue to option items, and creates participant-menu, carousel
 * and carousel-item tables. It then recreates the participant view, adds a view resolving which
 * original entry a choice reply answers, and lastly runs the Migration11to12 spec's post-migrate
 * step.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.salesforce.android.smi.core.internal.data.local.migration.Migration11to12;

@SuppressWarnings({"unchecked", "deprecation"})
final class CoreDatabase_AutoMigration_11_12_Impl extends Migration {
  // The spec's onPostMigrate is called only after every schema statement in migrate has run.
  private final AutoMigrationSpec callback = new Migration11to12();

  public CoreDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    // Dropped first and recreated unchanged below, so it never refers to tables mid-change.
    db.execSQL("DROP VIEW DatabaseActiveParticipant");
    // Both client-menu tables are dropped without copying, so any rows they held are discarded.
    db.execSQL("DROP TABLE `DatabaseClientMenu`");
    db.execSQL("DROP TABLE `DatabaseClientMenuOptionItemCrossRef`");
    db.execSQL("ALTER TABLE `DatabaseOptionItem` ADD COLUMN `optionValue` TEXT DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // Items cascade from their carousel, which in turn cascades from its message, so deleting a
    // message removes both levels.
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)");
    db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n"
            + "        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n"
            + "            ON unitId = parentUnitId\n            \n"
            + "            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n"
            + "            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n"
            + "        GROUP BY conversationId, subject\n"
            + "        HAVING operation = \"Add\"\n"
            + "        ORDER BY transcriptedTimestamp ASC");
    // Joins each option cross-ref row to its message through entryId, then matches that message's
    // inReplyToMessageId against another entry's identifier. The entryId of that matched entry
    // becomes originalEntryId, and rows with no match in any join are left out.
    db.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n"
            + "        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n"
            + "            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n"
            + "                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
    callback.onPostMigrate(db);
  }
}
