/*
 * Upgrades the Room SQLite database from schema version 6 to 7 by running a fixed series of SQL
 * statements, then calls the post-migration callback. One table is renamed in place. Most others
 * are rebuilt by copy and swap: create a `_new_` table with the target columns and keys, copy the
 * rows, drop the old table, rename the new one into place, recreate its indexes, and run a foreign
 * key check. Parent tables such as the conversation, entry and message tables are rebuilt before
 * the tables that reference them.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.salesforce.android.smi.core.internal.data.local.migration.Migration6to7;

/**
 * Room runs this migration when it opens a database whose stored version is 6 and the target path
 * passes through 7.
 */
final class CoreDatabase_AutoMigration_6_7_Impl extends Migration {
  /**
   * Supplies the onPostMigrate hook, which migrate calls once every schema step has finished.
   */
  private final AutoMigrationSpec callback = new Migration6to7();

  public CoreDatabase_AutoMigration_6_7_Impl() {
    // These two numbers are the start and end versions that Room matches against the stored and
    // wanted schema versions.
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // A plain rename keeps every row and column, so this table needs no copy.
    db.execSQL("ALTER TABLE `DatabaseDevice` RENAME TO `DatabaseNotificationToken`");
    // Each conversation must point at an existing deployment by developerName; with ON DELETE
    // CASCADE, deleting a deployment also deletes its conversations.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // The four columns are copied by name, so the new column order does not depend on the old one;
    // a NULL developerName would break the NOT NULL rule and abort the statement.
    db.execSQL("INSERT INTO `_new_DatabaseConversation` (`identifier`,`developerName`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`) SELECT `identifier`,`developerName`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId` FROM `DatabaseConversation`");
    // The old table has to be dropped before the rename, because the target name must be free.
    db.execSQL("DROP TABLE `DatabaseConversation`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversation` RENAME TO `DatabaseConversation`");
    // Indexes belong to the dropped table, so they are created again on the renamed one.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)");
    DBUtil.foreignKeyCheck(db, "DatabaseConversation");
    // The composite primary key allows one row per identifier and subject pair; a duplicate pair
    // in the old table would make the copy fail.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))");
    db.execSQL("INSERT INTO `_new_DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) SELECT `identifier`,`subject` FROM `DatabaseConversationParticipantCrossRef`");
    db.execSQL("DROP TABLE `DatabaseConversationParticipantCrossRef`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversationParticipantCrossRef` RENAME TO `DatabaseConversationParticipantCrossRef`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))");
    db.execSQL("INSERT INTO `_new_DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) SELECT `entryId`,`subject` FROM `DatabaseConversationEntryParticipantCrossRef`");
    db.execSQL("DROP TABLE `DatabaseConversationEntryParticipantCrossRef`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversationEntryParticipantCrossRef` RENAME TO `DatabaseConversationEntryParticipantCrossRef`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)");
    // This rebuild also renames the table: rows are read from DatabaseEntriesCrossRef but land
    // under the new name DatabaseEntriesParticipantCrossRef.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))");
    db.execSQL("INSERT INTO `_new_DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) SELECT `unitId`,`subject` FROM `DatabaseEntriesCrossRef`");
    // Only the old name is dropped, since the new table takes a different name when it is renamed.
    db.execSQL("DROP TABLE `DatabaseEntriesCrossRef`");
    db.execSQL("ALTER TABLE `_new_DatabaseEntriesParticipantCrossRef` RENAME TO `DatabaseEntriesParticipantCrossRef`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)");
    // With isAuthenticated as the only primary key column, the table can hold at most one row per
    // flag value.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))");
    // Only jwt and refreshToken are copied, so each migrated row gets lastEventId '0' and
    // isAuthenticated false. The copy therefore succeeds only when DatabaseAuth holds at most one
    // row.
    db.execSQL("INSERT INTO `_new_DatabaseAuthorizationToken` (`jwt`,`refreshToken`) SELECT `jwt`,`refreshToken` FROM `DatabaseAuth`");
    db.execSQL("DROP TABLE `DatabaseAuth`");
    db.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`");
    // The conversationId foreign key points at the conversation table rebuilt above, so the
    // reference resolves against its final form.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry`");
    db.execSQL("DROP TABLE `DatabaseConversationEntry`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversationEntry` RENAME TO `DatabaseConversationEntry`");
    // SQLite treats NULLs as distinct in a unique index. Two entries in one conversation with
    // transcriptedTimestamp 100 conflict, but two with NULL do not.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)");
    DBUtil.foreignKeyCheck(db, "DatabaseConversationEntry");
    // entryId is both the primary key and the foreign key, which allows at most one message per
    // conversation entry.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage`");
    db.execSQL("DROP TABLE `DatabaseMessage`");
    db.execSQL("ALTER TABLE `_new_DatabaseMessage` RENAME TO `DatabaseMessage`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseMessage");
    // unitId is INTEGER PRIMARY KEY AUTOINCREMENT, so it is the rowid.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // Copying unitId explicitly keeps the existing ids that DatabaseEntriesParticipantCrossRef
    // rows refer to. SQLite also raises the AUTOINCREMENT counter to the largest copied id, so new
    // rows continue above it.
    db.execSQL("INSERT INTO `_new_DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries`");
    db.execSQL("DROP TABLE `DatabaseEntries`");
    db.execSQL("ALTER TABLE `_new_DatabaseEntries` RENAME TO `DatabaseEntries`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseEntries");
    // The routing result refers to its conversation entry through parentEntryId, so deleting the
    // entry cascades to it.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult`");
    db.execSQL("DROP TABLE `DatabaseRoutingResult`");
    db.execSQL("ALTER TABLE `_new_DatabaseRoutingResult` RENAME TO `DatabaseRoutingResult`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseRoutingResult");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult`");
    db.execSQL("DROP TABLE `DatabaseRoutingWorkResult`");
    db.execSQL("ALTER TABLE `_new_DatabaseRoutingWorkResult` RENAME TO `DatabaseRoutingWorkResult`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseRoutingWorkResult");
    // The key is the pair id and parentEntryId, so one attachment id can appear under several
    // messages. The foreign key targets the message table rebuilt earlier.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment`");
    db.execSQL("DROP TABLE `DatabaseAttachment`");
    db.execSQL("ALTER TABLE `_new_DatabaseAttachment` RENAME TO `DatabaseAttachment`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseAttachment");
    // Unlike attachments, rich links are keyed by imageId alone, so an imageId may occur only once
    // across all messages.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink`");
    db.execSQL("DROP TABLE `DatabaseRichLink`");
    db.execSQL("ALTER TABLE `_new_DatabaseRichLink` RENAME TO `DatabaseRichLink`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)");
    DBUtil.foreignKeyCheck(db, "DatabaseRichLink");
    // Web views are keyed by id alone, and the foreign key ties each one to its parent message's
    // entryId.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView`");
    db.execSQL("DROP TABLE `DatabaseWebView`");
    db.execSQL("ALTER TABLE `_new_DatabaseWebView` RENAME TO `DatabaseWebView`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
    DBUtil.foreignKeyCheck(db, "DatabaseWebView");
    // The `order` column is backquoted because ORDER is an SQL keyword. This table has no foreign
    // key, so no check follows its rebuild.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))");
    db.execSQL("INSERT INTO `_new_DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabasePreChatField`");
    db.execSQL("DROP TABLE `DatabasePreChatField`");
    db.execSQL("ALTER TABLE `_new_DatabasePreChatField` RENAME TO `DatabasePreChatField`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)");
    // Deployment is rebuilt last. Its developerName primary key is the parent of the conversation
    // foreign key defined at the start.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))");
    db.execSQL("INSERT INTO `_new_DatabaseDeployment` (`developerName`,`organizationId`) SELECT `developerName`,`organizationId` FROM `DatabaseDeployment`");
    db.execSQL("DROP TABLE `DatabaseDeployment`");
    db.execSQL("ALTER TABLE `_new_DatabaseDeployment` RENAME TO `DatabaseDeployment`");
    // The callback runs only after every table swap, so it sees the complete version 7 schema.
    callback.onPostMigrate(db);
  }
}
