/*
 * Creates, checks and opens the SQLite schema behind CoreDatabase through Room, and hands out a
 * lazily built DAO implementation for each DAO type. createOpenHelper supplies a RoomOpenHelper
 * delegate with these jobs: create every table, index and view on a new file; drop them all for a
 * destructive migration; turn on foreign-key enforcement on each open; and compare the live schema
 * with the expected one, table by table and view by view. createInvalidationTracker names the
 * tables to watch and the tables each view reads, so observers of a view hear about changes to its
 * source rows. clearAllTables empties every table in one transaction and then compacts the file.
 * The DAO getters share this instance's lock, so each DAO is built at most once per database
 * object.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao;
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao;
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao;
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao;
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao;
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao;
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao;
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao;
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.ChoiceListCrossRefDao;
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.ChoiceListCrossRefDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete CoreDatabase that Room instantiates. Each volatile field below caches one DAO
 * implementation, and each implementation is built with this database as its only argument. The
 * rest of the class holds the schema definition that createOpenHelper, createInvalidationTracker
 * and clearAllTables all repeat, so a table added or renamed in one of them must be changed in all
 * of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDatabase_Impl extends CoreDatabase {
  // Cache for deploymentDao(). It is null until the first call and then holds the same
  // DeploymentDao_Impl for the life of this database. Because it is volatile, the unlocked null
  // check in the getter sees a fully constructed instance when another thread published it.
  private volatile DeploymentDao _deploymentDao;

  // Cache for notificationTokenDao(). It is filled under the instance lock on first use and never
  // reset afterwards.
  private volatile NotificationTokenDao _notificationTokenDao;

  // Cache for participantDao(). Like every DAO field here, it is written only inside
  // synchronized(this), so at most one ParticipantDao_Impl exists per database.
  private volatile ParticipantDao _participantDao;

  // Cache for clientMenuDao(). The single impl it holds is shared by every caller of that getter.
  private volatile ClientMenuDao _clientMenuDao;

  // Cache for preChatFieldDao(). It is set once and returned unchanged on every later call.
  private volatile PreChatFieldDao _preChatFieldDao;

  // Backs choiceListDao(), whose name differs from this field's name. The getter is the only place
  // this field is assigned.
  private volatile ChoiceListValueDao _choiceListValueDao;

  // Cache for conversationDao(). It is created on first request, not when the database is built.
  private volatile ConversationDao _conversationDao;

  // Cache for activeParticipantDao(). It is lazily built like the others.
  private volatile ActiveParticipantDao _activeParticipantDao;

  // Cache for conversationEntryDao(). It holds the one ConversationEntryDao_Impl bound to this
  // database.
  private volatile ConversationEntryDao _conversationEntryDao;

  // Cache for messageDao(). It is filled on first use under the shared lock.
  private volatile MessageDao _messageDao;

  // Cache for entriesDao(). It is written once and then read without locking.
  private volatile EntriesDao _entriesDao;

  // Backs routingDao(). The getter name drops the Result part that this field and its type carry.
  private volatile RoutingResultDao _routingResultDao;

  // Backs routingWorkDao(). Its name is shorter than both this field and the RoutingWorkResultDao
  // type.
  private volatile RoutingWorkResultDao _routingWorkResultDao;

  // Cache for attachmentDao(). It is created on first call.
  private volatile AttachmentDao _attachmentDao;

  // Cache for richLinkDao(). It is created on first call.
  private volatile RichLinkDao _richLinkDao;

  // Cache for optionItemDao(). It is created on first call.
  private volatile OptionItemDao _optionItemDao;

  // Cache for carouselDao(). It is created on first call.
  private volatile CarouselDao _carouselDao;

  // Backs itemWithInteractionsDao(), which returns a DatabaseItemWithInteractionsDao; the Database
  // prefix appears only in the type and this field.
  private volatile DatabaseItemWithInteractionsDao _databaseItemWithInteractionsDao;

  // Cache for webViewDao(). It is created on first call.
  private volatile WebViewDao _webViewDao;

  // Cache for unknownEntryDao(). It is created on first call.
  private volatile UnknownEntryDao _unknownEntryDao;

  // Cache for formInputsDao(). It is created on first call.
  private volatile FormInputsDao _formInputsDao;

  // Cache for singleInputSectionDao(). It is created on first call.
  private volatile SingleInputSectionDao _singleInputSectionDao;

  // Cache for selectInputDao(). It is created on first call.
  private volatile SelectInputDao _selectInputDao;

  // Cache for datePickerInputDao(). It is created on first call.
  private volatile DatePickerInputDao _datePickerInputDao;

  // Cache for textInputDao(). It is created on first call.
  private volatile TextInputDao _textInputDao;

  // Cache for formResponseDao(). It is created on first call.
  private volatile FormResponseDao _formResponseDao;

  // Cache for formErrorDao(). It is created on first call.
  private volatile FormErrorDao _formErrorDao;

  // Cache for formRecordResultDao(). It is created on first call.
  private volatile FormRecordResultDao _formRecordResultDao;

  // Cache for formInputValueDao(). It is created on first call.
  private volatile FormInputValueDao _formInputValueDao;

  // Cache for conversationParticipantCrossRefDao(). It is created on first call.
  private volatile ConversationParticipantCrossRefDao _conversationParticipantCrossRefDao;

  // Cache for conversationEntryParticipantCrossRefDao(). It is created on first call.
  private volatile ConversationEntryParticipantCrossRefDao _conversationEntryParticipantCrossRefDao;

  // Cache for entriesCrossRefDao(). It is created on first call.
  private volatile EntriesCrossRefDao _entriesCrossRefDao;

  // Cache for optionItemCrossRefDao(). It is created on first call.
  private volatile OptionItemCrossRefDao _optionItemCrossRefDao;

  // Cache for formOptionItemCrossRefDao(). It is created on first call.
  private volatile FormOptionItemCrossRefDao _formOptionItemCrossRefDao;

  // Backs formOptionItemCrossSelectionRefDao(), whose word order differs from this field and from
  // its FormOptionItemSelectionCrossRefDao type. Search by type, not by getter name, when tracing
  // uses.
  private volatile FormOptionItemSelectionCrossRefDao _formOptionItemSelectionCrossRefDao;

  // Cache for choiceListCrossRefDao(). Its type is imported from the dto.crossReference package,
  // unlike the other DAO types, which come from dao packages.
  private volatile ChoiceListCrossRefDao _choiceListCrossRefDao;

  // Backs itemWithInteractionsCrossRefDao(), which returns an InteractionOptionItemCrossRefDao.
  // The getter name and the type name do not match.
  private volatile InteractionOptionItemCrossRefDao _interactionOptionItemCrossRefDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. The RoomOpenHelper
  // callback defined inline decides, from the file's stored version and identity string, whether
  // to create, migrate or just validate the schema. The factory from the configuration turns that
  // callback into the concrete helper. No connection is opened here; the file is touched only when
  // a readable or writable database is first requested from the returned helper.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The value 15 passed to the delegate is the schema version that RoomOpenHelper compares with
    // the file's version to choose between create, migrate and plain open. The first string after
    // the delegate must equal the one that createAllTables writes into room_master_table. When a
    // schema changes, these values and the statements below must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      // Runs when the file is first created, and again after dropAllTables during a destructive
      // migration. It creates every table, index and view, and then stamps room_master_table.
      // Every statement uses IF NOT EXISTS except the two CREATE VIEW statements, which would fail
      // if a view of that name already existed.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // developerName is the key that DatabaseConversation.developerName references. Deleting or
        // renaming a deployment therefore cascades to its conversations, and from them to their
        // entries and every row that hangs from an entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))");
        // Keyed by subject, with no foreign keys. displayName falls back to 'User' when an insert
        // leaves it out, and onValidateSchema expects that exact quoted default text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))");
        // Holds at most one row per conversation entry, because entryId is both the key and the
        // link. The cascade removes the row with its DatabaseConversationEntry. With foreign keys
        // on, the entry must exist before this row is inserted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // identifier is a BLOB key that entries, pre-chat fields and choice-list rows store as
        // conversationId. lastActivityTimestamp defaults to 0, so rows written without it still
        // satisfy NOT NULL. A conversation can be inserted only after its DatabaseDeployment row
        // exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Lets the cascade from DatabaseDeployment, and lookups by deployment, find child
        // conversations without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)");
        // Many-to-many link between conversations and participant subjects. The composite key
        // stops the same pair from being stored twice. This table has no foreign keys, so deleting
        // a conversation or a participant leaves these link rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))");
        // Speeds up finding every conversation that one subject belongs to.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)");
        // Speeds up finding every subject in one conversation. The composite primary key already
        // leads with identifier, so this index repeats that ordering as a separate index that
        // onValidateSchema expects.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)");
        // Links a conversation entry to participant subjects. It has no foreign keys, so removing
        // an entry does not remove these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))");
        // Index for lookups by subject on the entry-participant link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)");
        // Index for lookups by entryId on the entry-participant link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)");
        // Links a DatabaseEntries row, through its unitId, to a participant subject. The
        // DatabaseActiveParticipant view starts from this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))");
        // Index on subject for the entries-participant link. The view's GROUP BY on subject can
        // use it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)");
        // Keyed by an integer id, not by deviceId, so several rows may carry the same device.
        // capabilitiesVersion has a declared default, so inserts that omit it are accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Central table that the payload tables hang from by entryId. entryId is the primary key,
        // while identifier is unique only within one conversation (see the index two statements
        // on). isDirty defaults to true when an insert omits it. Deleting the parent
        // DatabaseConversation cascades to every entry, and then through each child's own foreign
        // key to messages, routing results, menus and unknown entries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // No two entries in one conversation may share a transcriptedTimestamp. For example, a
        // second entry at 1700 in a conversation that already holds one at 1700 violates this
        // index. Entries with a NULL timestamp never clash, because SQLite treats NULLs in a
        // unique index as distinct.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)");
        // Makes identifier unique per conversation. The same identifier may still appear in two
        // different conversations.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)");
        // Shares its key with DatabaseConversationEntry, so an entry has at most one message row.
        // Attachments, rich links, web views, forms and carousels reference this table's entryId
        // rather than the entry table, so the cascade runs entry, then message, then component.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)");
        // unitId uses AUTOINCREMENT, so SQLite keeps the highest id in sqlite_sequence and never
        // reuses a value, even after deletes. DatabaseEntriesParticipantCrossRef.unitId points at
        // these ids. Several rows may share one entryId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Serves both the cascade from DatabaseConversationEntry and the DatabaseActiveParticipant
        // view's join on entryId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)");
        // Child of a conversation entry through parentEntryId. failureReason defaults to empty
        // text when an insert omits it, while isEWTRequested and estimatedWaitTimeInSeconds may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the parent link, used by the cascade and by lookups of results per entry.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)");
        // Child of a conversation entry, keyed by its own id. Every column is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the parent link for cascades and per-entry lookups.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)");
        // Keyed by optionId together with parentId, so the same optionId may appear under
        // different parents. It has no foreign key, so deleting whatever parentId names leaves
        // these rows behind. optionValue declares DEFAULT NULL, which onValidateSchema expects as
        // the text NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `optionValue` TEXT DEFAULT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`optionId`, `parentId`))");
        // Links entries to option ids. The DatabaseChoicesResponse view reads it to tie an option
        // link to the entry its message replies to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))");
        // Index for finding every entry that carries a given optionId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)");
        // Keyed by id together with parentEntryId, so one attachment id can recur across messages.
        // The parent is DatabaseMessage, so a message row must exist before its attachments can be
        // inserted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the parent link for the cascade from DatabaseMessage.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)");
        // imageId alone is the primary key, so one image id cannot appear under two messages. The
        // cascade from DatabaseMessage removes a message's links along with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Plain index on the parent link, used by the cascade and per-message lookups.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)");
        // id alone is the key. queryParams and pathParams are required text, while url and
        // formattedUrl may be NULL. The rows belong to a message and are removed with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Plain index on the parent link for the cascade and per-message lookups.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
        // Keyed by field name within a conversation. There is no foreign key to
        // DatabaseConversation, so removing a conversation leaves its fields in place. isHidden
        // defaults to false. `order` is back-quoted because ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))");
        // Index for loading all fields of one conversation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)");
        // SQLite accepts a foreign key only if the parent columns carry a primary key or a unique
        // index. This index is that target for DatabaseChoiceListCrossRef. A field whose
        // choiceListId is NULL can never be referenced, since NULL never equals anything.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabasePreChatField_name_conversationId_choiceListId` ON `DatabasePreChatField` (`name`, `conversationId`, `choiceListId`)");
        // Keyed by conversationId and choiceListValueId, and owned by a choice list through the
        // (choiceListId, conversationId) pair, which matches DatabaseChoiceListCrossRef's primary
        // key. Deleting that cross-ref row cascades to its values. This table is created before
        // its parent, which SQLite allows because foreign keys are checked when rows are written,
        // not when tables are created.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the two foreign-key columns, in the same order as the foreign key, so cascades
        // from the cross-ref table find child values quickly.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)");
        // Joins a pre-chat field to a choice list. Its primary key (choiceListId, conversationId)
        // is the parent of DatabaseChoiceListValue. Its (name, conversationId, choiceListId)
        // triple must match an existing DatabasePreChatField row. Deleting or renaming that field
        // cascades here and then on to the values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabasePreChatField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for finding all choice-list links of one conversation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)");
        // Keeps each field-to-list link unique across the same three columns that the foreign key
        // uses.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)");
        // Placeholder child of a conversation entry, keyed by its own id and removed with the
        // entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the parent link for cascades and lookups.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)");
        // At most one form-inputs row per message, since parentEntryId is both the key and the
        // link to DatabaseMessage. formTitle and message are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Sections get AUTOINCREMENT ids, which the select, date-picker and text input tables use
        // as parentSectionId. Several sections may hang from one message. Deleting the message
        // cascades through its sections to their inputs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for loading the sections of one message and for the cascade from DatabaseMessage.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)");
        // Keyed by (id, parentSectionId). The unique index in the next statement limits each
        // section to one select input. That same index is what lets DatabaseFormOptionItemCrossRef
        // reference parentSectionId as a parent key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique, unlike the plain parentSectionId indexes on the date-picker and text tables, so
        // a second select input in the same section is rejected. Without this uniqueness, the
        // foreign key from DatabaseFormOptionItemCrossRef would have no valid parent key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)");
        // Several date pickers may share a section. The date bounds and format are nullable text,
        // stored as given. Rows are removed when their section goes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Non-unique index on the parent section for cascades and per-section lookups.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)");
        // Several text inputs may share a section. Apart from id, label, inputType and the section
        // link, every descriptive column is optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Non-unique index on the parent section for cascades and per-section lookups.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)");
        // Links a select input, through its section id, to option parentIds. Its parent column is
        // DatabaseSelectInput.parentSectionId, not that table's primary key, which works only
        // because that column has a unique index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `parentId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for finding the select inputs that use a given option parentId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` ON `DatabaseFormOptionItemCrossRef` (`parentId`)");
        // Records which option ids were chosen for one input value. id points at
        // DatabaseInputValue.id, so deleting a value, or the form response above it, also clears
        // its selections.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for finding every input value that selected a given option.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)");
        // One response per message. Its parentEntryId is the parent key for the error,
        // record-result and input-value tables, so removing the message cascades to all three.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // At most one error per form response. errorCode is TEXT here, while
        // DatabaseConversationEntry.errorCode is INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // At most one record result per form response. isCreated is required and resultMessage is
        // optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // id is AUTOINCREMENT and is the key that DatabaseFormOptionItemSelectionCrossRef points
        // to. Many values may belong to one response.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for loading all values of one response and for its cascade.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)");
        // Single-column table that marks a message as a carousel and serves as the parent for
        // DatabaseItemWithInteractions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // itemId is AUTOINCREMENT. A carousel may hold many items, and each item is removed when
        // its carousel's message is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for loading a carousel's items in one lookup.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)");
        // Links a carousel item to option parentIds. Its rows go when the item is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for finding items by option parentId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)");
        // For each conversation and subject, returns the participant-changed entry with the latest
        // transcriptedTimestamp, and keeps the group only when that latest operation is 'Add'.
        // SQLite takes the bare columns operation and entryId from the row that supplied MAX. So
        // with Add at 100 and Remove at 200 the group reports Remove and is dropped, while a later
        // Add at 300 brings it back. Only entries whose entryType is 'ParticipantChanged' take
        // part.
        db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC");
        // For each option-item link, follows its entry to the message row, then matches that
        // message's inReplyToMessageId against DatabaseConversationEntry.identifier to expose the
        // replied-to entry as originalEntryId. Every join is an inner join, so a link whose
        // message has no inReplyToMessageId, or whose target entry is absent, yields no row.
        db.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
        // Room's bookkeeping table. Neither dropAllTables nor clearAllTables touches it, so it
        // survives both.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, however often this runs. The
        // stored string must equal the first string passed to RoomOpenHelper, or the next open
        // rejects the file as having a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a6572ff312b41aacfa494f216a78be4')");
      }

      // Used for destructive migration. It drops every table and both views, leaving
      // room_master_table for createAllTables to overwrite, and then notifies each registered
      // callback. All rows are lost; nothing is carried over.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DatabaseDeployment`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipant`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipantMenu`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseConversation`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseNotificationToken`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntry`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseMessage`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseEntries`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingResult`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItem`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseAttachment`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseRichLink`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseWebView`");
        db.execSQL("DROP TABLE IF EXISTS `DatabasePreChatField`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListValue`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownEntry`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormInputs`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseSingleInputSection`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseSelectInput`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseDatePickerInput`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseTextInput`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormResponse`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormError`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseRecordResult`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseInputValue`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseCarousel`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractions`");
        db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractionsCrossRef`");
        // The views are dropped after their source tables. SQLite keeps a view's definition until
        // the view itself is dropped.
        db.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`");
        db.execSQL("DROP VIEW IF EXISTS `DatabaseChoicesResponse`");
        // Skipped when no callback list is set. Otherwise each callback is told in registration
        // order, after the drops have finished.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a newly created file, so callbacks see the full schema and
      // can seed rows. It does not run on later opens of an existing file.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration and validation. The steps are ordered so
      // that connection-level settings are in place before any registered callback gets the
      // database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection in the base class first, so the remaining steps and any later
        // work through this database use it.
        mDatabase = db;
        // SQLite leaves foreign-key enforcement off by default, and the setting applies per
        // connection. Without this line, every ON DELETE and ON UPDATE CASCADE above is ignored
        // and orphan rows can be written.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking for the tables listed in createInvalidationTracker, so
        // that writes made from here on are reported to observers.
        internalInitInvalidationTracker(db);
        // Callbacks run last and see a connection that already enforces foreign keys and tracks
        // changes.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. Its only work is removing the FTS content-sync triggers
      // that Room manages.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs after a create or migration and compares each table and view with what this code
      // expects. It stops at the first difference and returns false with a message naming the
      // table, the expected shape and the shape read from the file. Room raises that message as an
      // error. The expected shape covers column names, declared types, NOT NULL, position in the
      // primary key (1-based, 0 for a non-key column), default text, foreign keys and indexes.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // developerName is primary-key column 1 and organizationId is not a key (0). No foreign
        // keys or indexes are expected, so adding one to this table without updating these sets
        // would fail the check.
        final HashMap<String, TableInfo.Column> _columnsDatabaseDeployment = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseDeployment.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDeployment.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseDeployment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseDeployment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseDeployment = new TableInfo("DatabaseDeployment", _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment);
        // TableInfo.read collects the same facts from the live file; equals compares columns,
        // foreign keys and indexes with the expected set.
        final TableInfo _existingDatabaseDeployment = TableInfo.read(db, "DatabaseDeployment");
        // A table that does not exist reads back with no columns, so it fails here rather than at
        // the first query.
        if (!_infoDatabaseDeployment.equals(_existingDatabaseDeployment)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseDeployment(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment).\n"
                  + " Expected:\n" + _infoDatabaseDeployment + "\n"
                  + " Found:\n" + _existingDatabaseDeployment);
        }
        // The default for displayName is compared as the SQL text 'User', quotes included. Writing
        // the default differently in the CREATE statement would fail validation even though SQLite
        // would store the same value.
        final HashMap<String, TableInfo.Column> _columnsDatabaseParticipant = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseParticipant.put("subject", new TableInfo.Column("subject", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, "'User'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseParticipant = new TableInfo("DatabaseParticipant", _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant, _indicesDatabaseParticipant);
        final TableInfo _existingDatabaseParticipant = TableInfo.read(db, "DatabaseParticipant");
        if (!_infoDatabaseParticipant.equals(_existingDatabaseParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseParticipant(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant).\n"
                  + " Expected:\n" + _infoDatabaseParticipant + "\n"
                  + " Found:\n" + _existingDatabaseParticipant);
        }
        // One foreign key is expected: entryId to DatabaseConversationEntry.entryId. The two
        // CASCADE arguments are the on-delete and on-update actions, and both must match the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDatabaseParticipantMenu = new HashMap<String, TableInfo.Column>(1);
        _columnsDatabaseParticipantMenu.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseParticipantMenu = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseParticipantMenu.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseParticipantMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseParticipantMenu = new TableInfo("DatabaseParticipantMenu", _columnsDatabaseParticipantMenu, _foreignKeysDatabaseParticipantMenu, _indicesDatabaseParticipantMenu);
        final TableInfo _existingDatabaseParticipantMenu = TableInfo.read(db, "DatabaseParticipantMenu");
        if (!_infoDatabaseParticipantMenu.equals(_existingDatabaseParticipantMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseParticipantMenu(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu).\n"
                  + " Expected:\n" + _infoDatabaseParticipantMenu + "\n"
                  + " Found:\n" + _existingDatabaseParticipantMenu);
        }
        // Twelve columns are expected. lastActivityTimestamp is the only one with an expected
        // default, compared as the text 0.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversation = new HashMap<String, TableInfo.Column>(12);
        _columnsDatabaseConversation.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("inboundHighWatermarkEntryId", new TableInfo.Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("outboundHighWatermarkEntryId", new TableInfo.Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("lastActivityTimestamp", new TableInfo.Column("lastActivityTimestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("preChatSubmissionTimestamp", new TableInfo.Column("preChatSubmissionTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("isTermsAndConditionsEnabled", new TableInfo.Column("isTermsAndConditionsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("isTermsAndConditionsRequired", new TableInfo.Column("isTermsAndConditionsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("errorType", new TableInfo.Column("errorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversation = new HashSet<TableInfo.ForeignKey>(1);
        // The child column and the parent column are both named developerName. Both actions are
        // CASCADE.
        _foreignKeysDatabaseConversation.add(new TableInfo.ForeignKey("DatabaseDeployment", "CASCADE", "CASCADE", Arrays.asList("developerName"), Arrays.asList("developerName")));
        final HashSet<TableInfo.Index> _indicesDatabaseConversation = new HashSet<TableInfo.Index>(1);
        // Index names must match those in createAllTables exactly. This one is expected to be
        // non-unique, with developerName ascending.
        _indicesDatabaseConversation.add(new TableInfo.Index("index_DatabaseConversation_developerName", false, Arrays.asList("developerName"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversation = new TableInfo("DatabaseConversation", _columnsDatabaseConversation, _foreignKeysDatabaseConversation, _indicesDatabaseConversation);
        final TableInfo _existingDatabaseConversation = TableInfo.read(db, "DatabaseConversation");
        if (!_infoDatabaseConversation.equals(_existingDatabaseConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversation(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation).\n"
                  + " Expected:\n" + _infoDatabaseConversation + "\n"
                  + " Found:\n" + _existingDatabaseConversation);
        }
        // identifier at key position 1 and subject at position 2 mirror PRIMARY KEY(identifier,
        // subject). Swapping them in the CREATE statement would change these positions and fail
        // the check.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseConversationParticipantCrossRef.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so the schema does not tie these link rows to
        // conversations or participants.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseConversationParticipantCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_identifier", false, Arrays.asList("identifier"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversationParticipantCrossRef = new TableInfo("DatabaseConversationParticipantCrossRef", _columnsDatabaseConversationParticipantCrossRef, _foreignKeysDatabaseConversationParticipantCrossRef, _indicesDatabaseConversationParticipantCrossRef);
        final TableInfo _existingDatabaseConversationParticipantCrossRef = TableInfo.read(db, "DatabaseConversationParticipantCrossRef");
        if (!_infoDatabaseConversationParticipantCrossRef.equals(_existingDatabaseConversationParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationParticipantCrossRef);
        }
        // entryId is key position 1 and subject position 2. Two non-unique single-column indexes
        // are expected and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntryParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntryParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntryParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseConversationEntryParticipantCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversationEntryParticipantCrossRef = new TableInfo("DatabaseConversationEntryParticipantCrossRef", _columnsDatabaseConversationEntryParticipantCrossRef, _foreignKeysDatabaseConversationEntryParticipantCrossRef, _indicesDatabaseConversationEntryParticipantCrossRef);
        final TableInfo _existingDatabaseConversationEntryParticipantCrossRef = TableInfo.read(db, "DatabaseConversationEntryParticipantCrossRef");
        if (!_infoDatabaseConversationEntryParticipantCrossRef.equals(_existingDatabaseConversationEntryParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntryParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntryParticipantCrossRef);
        }
        // unitId is key position 1 and subject position 2. Only the subject index is expected,
        // because the primary key already leads with unitId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseEntriesParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseEntriesParticipantCrossRef.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntriesParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntriesParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseEntriesParticipantCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseEntriesParticipantCrossRef.add(new TableInfo.Index("index_DatabaseEntriesParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseEntriesParticipantCrossRef = new TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef, _foreignKeysDatabaseEntriesParticipantCrossRef, _indicesDatabaseEntriesParticipantCrossRef);
        final TableInfo _existingDatabaseEntriesParticipantCrossRef = TableInfo.read(db, "DatabaseEntriesParticipantCrossRef");
        if (!_infoDatabaseEntriesParticipantCrossRef.equals(_existingDatabaseEntriesParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseEntriesParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseEntriesParticipantCrossRef);
        }
        // id is the only key column, at position 1. deviceId has position 0, so the same device
        // may appear in several rows.
        final HashMap<String, TableInfo.Column> _columnsDatabaseNotificationToken = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseNotificationToken.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the SQL text of an empty string literal, two single quotes.
        _columnsDatabaseNotificationToken.put("capabilitiesVersion", new TableInfo.Column("capabilitiesVersion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseNotificationToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseNotificationToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseNotificationToken = new TableInfo("DatabaseNotificationToken", _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken, _indicesDatabaseNotificationToken);
        final TableInfo _existingDatabaseNotificationToken = TableInfo.read(db, "DatabaseNotificationToken");
        if (!_infoDatabaseNotificationToken.equals(_existingDatabaseNotificationToken)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseNotificationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken).\n"
                  + " Expected:\n" + _infoDatabaseNotificationToken + "\n"
                  + " Found:\n" + _existingDatabaseNotificationToken);
        }
        // Eleven columns are expected. isDirty expects the default text true, and both indexes are
        // expected to be unique.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsDatabaseConversationEntry.put("senderDisplayName", new TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("entryType", new TableInfo.Column("entryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("transcriptedTimestamp", new TableInfo.Column("transcriptedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntry = new HashSet<TableInfo.ForeignKey>(1);
        // The column names differ across this link: the child's conversationId refers to the
        // parent's identifier, and the two lists are matched by position.
        _foreignKeysDatabaseConversationEntry.add(new TableInfo.ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", Arrays.asList("conversationId"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesDatabaseConversationEntry = new HashSet<TableInfo.Index>(2);
        // Two-column unique index with both columns ascending. The column order must match
        // createAllTables, or the index compares unequal.
        _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp", true, Arrays.asList("conversationId", "transcriptedTimestamp"), Arrays.asList("ASC", "ASC")));
        _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_identifier", true, Arrays.asList("conversationId", "identifier"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseConversationEntry = new TableInfo("DatabaseConversationEntry", _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry, _indicesDatabaseConversationEntry);
        final TableInfo _existingDatabaseConversationEntry = TableInfo.read(db, "DatabaseConversationEntry");
        if (!_infoDatabaseConversationEntry.equals(_existingDatabaseConversationEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntry(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntry + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntry);
        }
        // entryId is the only key column. The single foreign key runs to
        // DatabaseConversationEntry.entryId with CASCADE on both actions.
        final HashMap<String, TableInfo.Column> _columnsDatabaseMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseMessage.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("formatType", new TableInfo.Column("formatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("inReplyToMessageId", new TableInfo.Column("inReplyToMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("messageReason", new TableInfo.Column("messageReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseMessage.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseMessage = new HashSet<TableInfo.Index>(1);
        // Expected to be unique over entryId then inReplyToMessageId, both ascending.
        _indicesDatabaseMessage.add(new TableInfo.Index("index_DatabaseMessage_entryId_inReplyToMessageId", true, Arrays.asList("entryId", "inReplyToMessageId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseMessage = new TableInfo("DatabaseMessage", _columnsDatabaseMessage, _foreignKeysDatabaseMessage, _indicesDatabaseMessage);
        final TableInfo _existingDatabaseMessage = TableInfo.read(db, "DatabaseMessage");
        if (!_infoDatabaseMessage.equals(_existingDatabaseMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseMessage(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage).\n"
                  + " Expected:\n" + _infoDatabaseMessage + "\n"
                  + " Found:\n" + _existingDatabaseMessage);
        }
        // unitId is key position 1 even though it is declared last, because the position follows
        // the primary key and not the column order.
        final HashMap<String, TableInfo.Column> _columnsDatabaseEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseEntries.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntries.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntries.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntries.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntries = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseEntries.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseEntries = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseEntries.add(new TableInfo.Index("index_DatabaseEntries_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseEntries = new TableInfo("DatabaseEntries", _columnsDatabaseEntries, _foreignKeysDatabaseEntries, _indicesDatabaseEntries);
        final TableInfo _existingDatabaseEntries = TableInfo.read(db, "DatabaseEntries");
        if (!_infoDatabaseEntries.equals(_existingDatabaseEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseEntries(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries).\n"
                  + " Expected:\n" + _infoDatabaseEntries + "\n"
                  + " Found:\n" + _existingDatabaseEntries);
        }
        // id is the key. Only failureReason carries a default, and the foreign key links
        // parentEntryId to DatabaseConversationEntry.entryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingResult = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseRoutingResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("failureType", new TableInfo.Column("failureType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("routingType", new TableInfo.Column("routingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default text is an empty string literal. It must stay in step with DEFAULT '' in the
        // CREATE statement.
        _columnsDatabaseRoutingResult.put("failureReason", new TableInfo.Column("failureReason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("isEWTRequested", new TableInfo.Column("isEWTRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("estimatedWaitTimeInSeconds", new TableInfo.Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRoutingResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRoutingResult = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseRoutingResult.add(new TableInfo.Index("index_DatabaseRoutingResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseRoutingResult = new TableInfo("DatabaseRoutingResult", _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult, _indicesDatabaseRoutingResult);
        final TableInfo _existingDatabaseRoutingResult = TableInfo.read(db, "DatabaseRoutingResult");
        if (!_infoDatabaseRoutingResult.equals(_existingDatabaseRoutingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRoutingResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingResult);
        }
        // Three required columns, one foreign key to the entry table, and one plain index on
        // parentEntryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingWorkResult = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseRoutingWorkResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingWorkResult.put("workType", new TableInfo.Column("workType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingWorkResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingWorkResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRoutingWorkResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRoutingWorkResult = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseRoutingWorkResult.add(new TableInfo.Index("index_DatabaseRoutingWorkResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseRoutingWorkResult = new TableInfo("DatabaseRoutingWorkResult", _columnsDatabaseRoutingWorkResult, _foreignKeysDatabaseRoutingWorkResult, _indicesDatabaseRoutingWorkResult);
        final TableInfo _existingDatabaseRoutingWorkResult = TableInfo.read(db, "DatabaseRoutingWorkResult");
        if (!_infoDatabaseRoutingWorkResult.equals(_existingDatabaseRoutingWorkResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRoutingWorkResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingWorkResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingWorkResult);
        }
        // optionId is key position 1 and parentId is position 2, matching PRIMARY KEY(optionId,
        // parentId) even though parentId is the last column. optionValue expects the default text
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItem = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseOptionItem.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("optionValue", new TableInfo.Column("optionValue", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseOptionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseOptionItem = new TableInfo("DatabaseOptionItem", _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem);
        final TableInfo _existingDatabaseOptionItem = TableInfo.read(db, "DatabaseOptionItem");
        if (!_infoDatabaseOptionItem.equals(_existingDatabaseOptionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseOptionItem(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem).\n"
                  + " Expected:\n" + _infoDatabaseOptionItem + "\n"
                  + " Found:\n" + _existingDatabaseOptionItem);
        }
        // entryId 1 and optionId 2 form the key. Only the optionId index is expected, because the
        // key already leads with entryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseOptionItemCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItemCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItemCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseOptionItemCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseOptionItemCrossRef = new TableInfo("DatabaseOptionItemCrossRef", _columnsDatabaseOptionItemCrossRef, _foreignKeysDatabaseOptionItemCrossRef, _indicesDatabaseOptionItemCrossRef);
        final TableInfo _existingDatabaseOptionItemCrossRef = TableInfo.read(db, "DatabaseOptionItemCrossRef");
        if (!_infoDatabaseOptionItemCrossRef.equals(_existingDatabaseOptionItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseOptionItemCrossRef);
        }
        // id (1) and parentEntryId (2) form the key. The foreign key names DatabaseMessage, not
        // the entry table.
        final HashMap<String, TableInfo.Column> _columnsDatabaseAttachment = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseAttachment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseAttachment.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseAttachment = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseAttachment.add(new TableInfo.Index("index_DatabaseAttachment_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseAttachment = new TableInfo("DatabaseAttachment", _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment, _indicesDatabaseAttachment);
        final TableInfo _existingDatabaseAttachment = TableInfo.read(db, "DatabaseAttachment");
        if (!_infoDatabaseAttachment.equals(_existingDatabaseAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseAttachment(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment).\n"
                  + " Expected:\n" + _infoDatabaseAttachment + "\n"
                  + " Found:\n" + _existingDatabaseAttachment);
        }
        // imageId alone is the key. Two indexes are expected: a plain one on parentEntryId and a
        // unique one on parentEntryId then imageId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRichLink = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseRichLink.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("assetUrl", new TableInfo.Column("assetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRichLink = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRichLink.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRichLink = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId_imageId", true, Arrays.asList("parentEntryId", "imageId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseRichLink = new TableInfo("DatabaseRichLink", _columnsDatabaseRichLink, _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink);
        final TableInfo _existingDatabaseRichLink = TableInfo.read(db, "DatabaseRichLink");
        if (!_infoDatabaseRichLink.equals(_existingDatabaseRichLink)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRichLink(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink).\n"
                  + " Expected:\n" + _infoDatabaseRichLink + "\n"
                  + " Found:\n" + _existingDatabaseRichLink);
        }
        // id alone is the key. There are seven columns, and the indexes are the same two kinds as
        // for rich links, one plain and one unique.
        final HashMap<String, TableInfo.Column> _columnsDatabaseWebView = new HashMap<String, TableInfo.Column>(7);
        _columnsDatabaseWebView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("queryParams", new TableInfo.Column("queryParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("pathParams", new TableInfo.Column("pathParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("formattedUrl", new TableInfo.Column("formattedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseWebView = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseWebView.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseWebView = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId_id", true, Arrays.asList("parentEntryId", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseWebView = new TableInfo("DatabaseWebView", _columnsDatabaseWebView, _foreignKeysDatabaseWebView, _indicesDatabaseWebView);
        final TableInfo _existingDatabaseWebView = TableInfo.read(db, "DatabaseWebView");
        if (!_infoDatabaseWebView.equals(_existingDatabaseWebView)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseWebView(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView).\n"
                  + " Expected:\n" + _infoDatabaseWebView + "\n"
                  + " Found:\n" + _existingDatabaseWebView);
        }
        // name (1) and conversationId (2) form the key. isHidden expects the default text false.
        // No foreign keys are expected, and there are two indexes, including the unique triple
        // used as a parent key.
        final HashMap<String, TableInfo.Column> _columnsDatabasePreChatField = new HashMap<String, TableInfo.Column>(11);
        _columnsDatabasePreChatField.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("userInput", new TableInfo.Column("userInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("choiceListId", new TableInfo.Column("choiceListId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabasePreChatField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabasePreChatField = new HashSet<TableInfo.Index>(2);
        _indicesDatabasePreChatField.add(new TableInfo.Index("index_DatabasePreChatField_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
        _indicesDatabasePreChatField.add(new TableInfo.Index("index_DatabasePreChatField_name_conversationId_choiceListId", true, Arrays.asList("name", "conversationId", "choiceListId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoDatabasePreChatField = new TableInfo("DatabasePreChatField", _columnsDatabasePreChatField, _foreignKeysDatabasePreChatField, _indicesDatabasePreChatField);
        final TableInfo _existingDatabasePreChatField = TableInfo.read(db, "DatabasePreChatField");
        if (!_infoDatabasePreChatField.equals(_existingDatabasePreChatField)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabasePreChatField(com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField).\n"
                  + " Expected:\n" + _infoDatabasePreChatField + "\n"
                  + " Found:\n" + _existingDatabasePreChatField);
        }
        // conversationId is key position 1 and choiceListValueId position 2, matching PRIMARY
        // KEY(conversationId, choiceListValueId) rather than the column order. The composite
        // foreign key lists choiceListId then conversationId on both sides.
        final HashMap<String, TableInfo.Column> _columnsDatabaseChoiceListValue = new HashMap<String, TableInfo.Column>(7);
        _columnsDatabaseChoiceListValue.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseChoiceListValue.put("choiceListValueName", new TableInfo.Column("choiceListValueName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseChoiceListValue.put("choiceListValueId", new TableInfo.Column("choiceListValueId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseChoiceListValue.put("isDefaultValue", new TableInfo.Column("isDefaultValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseChoiceListValue.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseChoiceListValue.put("choiceListId", new TableInfo.Column("choiceListId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseChoiceListValue.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseChoiceListValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseChoiceListValue.add(new TableInfo.ForeignKey("DatabaseChoiceListCrossRef", "CASCADE", "CASCADE", Arrays.asList("choiceListId", "conversationId"), Arrays.asList("choiceListId", "conversationId")));
        final HashSet<TableInfo.Index> _indicesDatabaseChoiceListValue = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseChoiceListValue.add(new TableInfo.Index("index_DatabaseChoiceListValue_choiceListId_conversationId", false, Arrays.asList("choiceListId", "conversationId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseChoiceListValue = new TableInfo("DatabaseChoiceListValue", _columnsDatabaseChoiceListValue, _foreignKeysDatabaseChoiceListValue, _indicesDatabaseChoiceListValue);
        final TableInfo _existingDatabaseChoiceListValue = TableInfo.read(db, "DatabaseChoiceListValue");
        if (!_infoDatabaseChoiceListValue.equals(_existingDatabaseChoiceListValue)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseChoiceListValue(com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue).\n"
                  + " Expected:\n" + _infoDatabaseChoiceListValue + "\n"
                  + " Found:\n" + _existingDatabaseChoiceListValue);
        }
        // choiceListId is key position 1 and conversationId position 2, while name is not a key
        // column. One composite foreign key and two indexes are expected.
        final HashMap<String, TableInfo.Column> _columnsDatabaseChoiceListCrossRef = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseChoiceListCrossRef.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseChoiceListCrossRef.put("choiceListId", new TableInfo.Column("choiceListId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseChoiceListCrossRef.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseChoiceListCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        // Three-column foreign key whose child and parent column lists match by name and order. It
        // is valid only while DatabasePreChatField keeps its unique index on the same triple.
        _foreignKeysDatabaseChoiceListCrossRef.add(new TableInfo.ForeignKey("DatabasePreChatField", "CASCADE", "CASCADE", Arrays.asList("name", "conversationId", "choiceListId"), Arrays.asList("name", "conversationId", "choiceListId")));
        final HashSet<TableInfo.Index> _indicesDatabaseChoiceListCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseChoiceListCrossRef.add(new TableInfo.Index("index_DatabaseChoiceListCrossRef_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
        _indicesDatabaseChoiceListCrossRef.add(new TableInfo.Index("index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId", true, Arrays.asList("name", "conversationId", "choiceListId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoDatabaseChoiceListCrossRef = new TableInfo("DatabaseChoiceListCrossRef", _columnsDatabaseChoiceListCrossRef, _foreignKeysDatabaseChoiceListCrossRef, _indicesDatabaseChoiceListCrossRef);
        final TableInfo _existingDatabaseChoiceListCrossRef = TableInfo.read(db, "DatabaseChoiceListCrossRef");
        if (!_infoDatabaseChoiceListCrossRef.equals(_existingDatabaseChoiceListCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseChoiceListCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseChoiceListCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseChoiceListCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseChoiceListCrossRef);
        }
        // id is the key. There is one foreign key from parentEntryId to the entry table, with its
        // plain index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseUnknownEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseUnknownEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseUnknownEntry.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseUnknownEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseUnknownEntry.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseUnknownEntry = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseUnknownEntry.add(new TableInfo.Index("index_DatabaseUnknownEntry_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseUnknownEntry = new TableInfo("DatabaseUnknownEntry", _columnsDatabaseUnknownEntry, _foreignKeysDatabaseUnknownEntry, _indicesDatabaseUnknownEntry);
        final TableInfo _existingDatabaseUnknownEntry = TableInfo.read(db, "DatabaseUnknownEntry");
        if (!_infoDatabaseUnknownEntry.equals(_existingDatabaseUnknownEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseUnknownEntry(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry).\n"
                  + " Expected:\n" + _infoDatabaseUnknownEntry + "\n"
                  + " Found:\n" + _existingDatabaseUnknownEntry);
        }
        // parentEntryId is the only column that is part of the key, and it is also the foreign key
        // to DatabaseMessage. No extra index is expected, because the key covers lookups.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormInputs = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseFormInputs.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormInputs.put("formTitle", new TableInfo.Column("formTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormInputs.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormInputs = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormInputs.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormInputs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormInputs = new TableInfo("DatabaseFormInputs", _columnsDatabaseFormInputs, _foreignKeysDatabaseFormInputs, _indicesDatabaseFormInputs);
        final TableInfo _existingDatabaseFormInputs = TableInfo.read(db, "DatabaseFormInputs");
        if (!_infoDatabaseFormInputs.equals(_existingDatabaseFormInputs)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormInputs(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs).\n"
                  + " Expected:\n" + _infoDatabaseFormInputs + "\n"
                  + " Found:\n" + _existingDatabaseFormInputs);
        }
        // id is key position 1 although it is declared last. The foreign key runs to
        // DatabaseMessage with a plain index on parentEntryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseSingleInputSection = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseSingleInputSection.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("nextSectionInputId", new TableInfo.Column("nextSectionInputId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("submitForm", new TableInfo.Column("submitForm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("sectionType", new TableInfo.Column("sectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseSingleInputSection = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseSingleInputSection.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseSingleInputSection = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseSingleInputSection.add(new TableInfo.Index("index_DatabaseSingleInputSection_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseSingleInputSection = new TableInfo("DatabaseSingleInputSection", _columnsDatabaseSingleInputSection, _foreignKeysDatabaseSingleInputSection, _indicesDatabaseSingleInputSection);
        final TableInfo _existingDatabaseSingleInputSection = TableInfo.read(db, "DatabaseSingleInputSection");
        if (!_infoDatabaseSingleInputSection.equals(_existingDatabaseSingleInputSection)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseSingleInputSection(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection).\n"
                  + " Expected:\n" + _infoDatabaseSingleInputSection + "\n"
                  + " Found:\n" + _existingDatabaseSingleInputSection);
        }
        // id is key position 1 and parentSectionId position 2, the reverse of the column order,
        // because the CREATE statement declares PRIMARY KEY(id, parentSectionId).
        final HashMap<String, TableInfo.Column> _columnsDatabaseSelectInput = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseSelectInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("multipleSelection", new TableInfo.Column("multipleSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("selectedOptionIndex", new TableInfo.Column("selectedOptionIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseSelectInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseSelectInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseSelectInput = new HashSet<TableInfo.Index>(1);
        // The second argument true marks this index as unique. The date-picker and text-input
        // checks expect false for their matching index.
        _indicesDatabaseSelectInput.add(new TableInfo.Index("index_DatabaseSelectInput_parentSectionId", true, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseSelectInput = new TableInfo("DatabaseSelectInput", _columnsDatabaseSelectInput, _foreignKeysDatabaseSelectInput, _indicesDatabaseSelectInput);
        final TableInfo _existingDatabaseSelectInput = TableInfo.read(db, "DatabaseSelectInput");
        if (!_infoDatabaseSelectInput.equals(_existingDatabaseSelectInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseSelectInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).\n"
                  + " Expected:\n" + _infoDatabaseSelectInput + "\n"
                  + " Found:\n" + _existingDatabaseSelectInput);
        }
        // Ten columns are expected, with the same key layout as the select input: id 1,
        // parentSectionId 2.
        final HashMap<String, TableInfo.Column> _columnsDatabaseDatePickerInput = new HashMap<String, TableInfo.Column>(10);
        _columnsDatabaseDatePickerInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("minimumDate", new TableInfo.Column("minimumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("maximumDate", new TableInfo.Column("maximumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseDatePickerInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseDatePickerInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseDatePickerInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseDatePickerInput.add(new TableInfo.Index("index_DatabaseDatePickerInput_parentSectionId", false, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseDatePickerInput = new TableInfo("DatabaseDatePickerInput", _columnsDatabaseDatePickerInput, _foreignKeysDatabaseDatePickerInput, _indicesDatabaseDatePickerInput);
        final TableInfo _existingDatabaseDatePickerInput = TableInfo.read(db, "DatabaseDatePickerInput");
        if (!_infoDatabaseDatePickerInput.equals(_existingDatabaseDatePickerInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseDatePickerInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).\n"
                  + " Expected:\n" + _infoDatabaseDatePickerInput + "\n"
                  + " Found:\n" + _existingDatabaseDatePickerInput);
        }
        // Twelve columns are expected. Only id, label, inputType and the section link are
        // required.
        final HashMap<String, TableInfo.Column> _columnsDatabaseTextInput = new HashMap<String, TableInfo.Column>(12);
        _columnsDatabaseTextInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("textInputType", new TableInfo.Column("textInputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("prefixText", new TableInfo.Column("prefixText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("maximumCharacterCount", new TableInfo.Column("maximumCharacterCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("textContentType", new TableInfo.Column("textContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("keyboardType", new TableInfo.Column("keyboardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseTextInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseTextInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseTextInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseTextInput.add(new TableInfo.Index("index_DatabaseTextInput_parentSectionId", false, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseTextInput = new TableInfo("DatabaseTextInput", _columnsDatabaseTextInput, _foreignKeysDatabaseTextInput, _indicesDatabaseTextInput);
        final TableInfo _existingDatabaseTextInput = TableInfo.read(db, "DatabaseTextInput");
        if (!_infoDatabaseTextInput.equals(_existingDatabaseTextInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseTextInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).\n"
                  + " Expected:\n" + _infoDatabaseTextInput + "\n"
                  + " Found:\n" + _existingDatabaseTextInput);
        }
        // The foreign key's parent column is DatabaseSelectInput.parentSectionId on both sides,
        // not that table's primary key.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseFormOptionItemCrossRef.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormOptionItemCrossRef.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormOptionItemCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormOptionItemCrossRef.add(new TableInfo.ForeignKey("DatabaseSelectInput", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("parentSectionId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseFormOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseFormOptionItemCrossRef_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseFormOptionItemCrossRef = new TableInfo("DatabaseFormOptionItemCrossRef", _columnsDatabaseFormOptionItemCrossRef, _foreignKeysDatabaseFormOptionItemCrossRef, _indicesDatabaseFormOptionItemCrossRef);
        final TableInfo _existingDatabaseFormOptionItemCrossRef = TableInfo.read(db, "DatabaseFormOptionItemCrossRef");
        if (!_infoDatabaseFormOptionItemCrossRef.equals(_existingDatabaseFormOptionItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemCrossRef);
        }
        // id (1) and optionId (2) form the key. The foreign key runs from id to
        // DatabaseInputValue.id.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormOptionItemSelectionCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormOptionItemSelectionCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormOptionItemSelectionCrossRef.add(new TableInfo.ForeignKey("DatabaseInputValue", "CASCADE", "CASCADE", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormOptionItemSelectionCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseFormOptionItemSelectionCrossRef.add(new TableInfo.Index("index_DatabaseFormOptionItemSelectionCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseFormOptionItemSelectionCrossRef = new TableInfo("DatabaseFormOptionItemSelectionCrossRef", _columnsDatabaseFormOptionItemSelectionCrossRef, _foreignKeysDatabaseFormOptionItemSelectionCrossRef, _indicesDatabaseFormOptionItemSelectionCrossRef);
        final TableInfo _existingDatabaseFormOptionItemSelectionCrossRef = TableInfo.read(db, "DatabaseFormOptionItemSelectionCrossRef");
        if (!_infoDatabaseFormOptionItemSelectionCrossRef.equals(_existingDatabaseFormOptionItemSelectionCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemSelectionCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemSelectionCrossRef);
        }
        // parentEntryId is the key and the link to DatabaseMessage. formTitle may be NULL here,
        // unlike in DatabaseFormInputs.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseFormResponse.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormResponse.put("resultType", new TableInfo.Column("resultType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormResponse.put("formTitle", new TableInfo.Column("formTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormResponse = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormResponse.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormResponse = new TableInfo("DatabaseFormResponse", _columnsDatabaseFormResponse, _foreignKeysDatabaseFormResponse, _indicesDatabaseFormResponse);
        final TableInfo _existingDatabaseFormResponse = TableInfo.read(db, "DatabaseFormResponse");
        if (!_infoDatabaseFormResponse.equals(_existingDatabaseFormResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormResponse(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse).\n"
                  + " Expected:\n" + _infoDatabaseFormResponse + "\n"
                  + " Found:\n" + _existingDatabaseFormResponse);
        }
        // The parent is DatabaseFormResponse, matched on parentEntryId on both sides. errorCode is
        // expected as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormError = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseFormError.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormError.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormError.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormError.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormError = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormError.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormError = new TableInfo("DatabaseFormError", _columnsDatabaseFormError, _foreignKeysDatabaseFormError, _indicesDatabaseFormError);
        final TableInfo _existingDatabaseFormError = TableInfo.read(db, "DatabaseFormError");
        if (!_infoDatabaseFormError.equals(_existingDatabaseFormError)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormError(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError).\n"
                  + " Expected:\n" + _infoDatabaseFormError + "\n"
                  + " Found:\n" + _existingDatabaseFormError);
        }
        // Same parent link as the form error. isCreated is required.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRecordResult = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseRecordResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRecordResult.put("recordReferenceId", new TableInfo.Column("recordReferenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRecordResult.put("isCreated", new TableInfo.Column("isCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRecordResult.put("resultMessage", new TableInfo.Column("resultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRecordResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRecordResult.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRecordResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseRecordResult = new TableInfo("DatabaseRecordResult", _columnsDatabaseRecordResult, _foreignKeysDatabaseRecordResult, _indicesDatabaseRecordResult);
        final TableInfo _existingDatabaseRecordResult = TableInfo.read(db, "DatabaseRecordResult");
        if (!_infoDatabaseRecordResult.equals(_existingDatabaseRecordResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRecordResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult).\n"
                  + " Expected:\n" + _infoDatabaseRecordResult + "\n"
                  + " Found:\n" + _existingDatabaseRecordResult);
        }
        // id is key position 1 although it is declared last. The link to DatabaseFormResponse has
        // a plain index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseInputValue = new HashMap<String, TableInfo.Column>(7);
        _columnsDatabaseInputValue.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("inputValueType", new TableInfo.Column("inputValueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("inputValueId", new TableInfo.Column("inputValueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("inputValueLabel", new TableInfo.Column("inputValueLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("valueType", new TableInfo.Column("valueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseInputValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseInputValue.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseInputValue = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseInputValue.add(new TableInfo.Index("index_DatabaseInputValue_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseInputValue = new TableInfo("DatabaseInputValue", _columnsDatabaseInputValue, _foreignKeysDatabaseInputValue, _indicesDatabaseInputValue);
        final TableInfo _existingDatabaseInputValue = TableInfo.read(db, "DatabaseInputValue");
        if (!_infoDatabaseInputValue.equals(_existingDatabaseInputValue)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseInputValue(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue).\n"
                  + " Expected:\n" + _infoDatabaseInputValue + "\n"
                  + " Found:\n" + _existingDatabaseInputValue);
        }
        // Single key column, which is also the foreign key to DatabaseMessage.
        final HashMap<String, TableInfo.Column> _columnsDatabaseCarousel = new HashMap<String, TableInfo.Column>(1);
        _columnsDatabaseCarousel.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseCarousel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseCarousel.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseCarousel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseCarousel = new TableInfo("DatabaseCarousel", _columnsDatabaseCarousel, _foreignKeysDatabaseCarousel, _indicesDatabaseCarousel);
        final TableInfo _existingDatabaseCarousel = TableInfo.read(db, "DatabaseCarousel");
        if (!_infoDatabaseCarousel.equals(_existingDatabaseCarousel)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseCarousel(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel).\n"
                  + " Expected:\n" + _infoDatabaseCarousel + "\n"
                  + " Found:\n" + _existingDatabaseCarousel);
        }
        // itemId is key position 1. The parent is DatabaseCarousel, matched on parentEntryId on
        // both sides.
        final HashMap<String, TableInfo.Column> _columnsDatabaseItemWithInteractions = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseItemWithInteractions.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseItemWithInteractions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseItemWithInteractions.add(new TableInfo.ForeignKey("DatabaseCarousel", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseItemWithInteractions = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseItemWithInteractions.add(new TableInfo.Index("index_DatabaseItemWithInteractions_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseItemWithInteractions = new TableInfo("DatabaseItemWithInteractions", _columnsDatabaseItemWithInteractions, _foreignKeysDatabaseItemWithInteractions, _indicesDatabaseItemWithInteractions);
        final TableInfo _existingDatabaseItemWithInteractions = TableInfo.read(db, "DatabaseItemWithInteractions");
        if (!_infoDatabaseItemWithInteractions.equals(_existingDatabaseItemWithInteractions)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseItemWithInteractions(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractions + "\n"
                  + " Found:\n" + _existingDatabaseItemWithInteractions);
        }
        // itemId (1) and parentId (2) form the key. The foreign key runs from itemId to
        // DatabaseItemWithInteractions.itemId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseItemWithInteractionsCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseItemWithInteractionsCrossRef.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractionsCrossRef.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseItemWithInteractionsCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseItemWithInteractionsCrossRef.add(new TableInfo.ForeignKey("DatabaseItemWithInteractions", "CASCADE", "CASCADE", Arrays.asList("itemId"), Arrays.asList("itemId")));
        final HashSet<TableInfo.Index> _indicesDatabaseItemWithInteractionsCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseItemWithInteractionsCrossRef.add(new TableInfo.Index("index_DatabaseItemWithInteractionsCrossRef_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseItemWithInteractionsCrossRef = new TableInfo("DatabaseItemWithInteractionsCrossRef", _columnsDatabaseItemWithInteractionsCrossRef, _foreignKeysDatabaseItemWithInteractionsCrossRef, _indicesDatabaseItemWithInteractionsCrossRef);
        final TableInfo _existingDatabaseItemWithInteractionsCrossRef = TableInfo.read(db, "DatabaseItemWithInteractionsCrossRef");
        if (!_infoDatabaseItemWithInteractionsCrossRef.equals(_existingDatabaseItemWithInteractionsCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseItemWithInteractionsCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractionsCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseItemWithInteractionsCrossRef);
        }
        // Views are compared by their full CREATE VIEW text as stored in the file. This string
        // must match createAllTables character for character, including whitespace and line
        // breaks.
        final ViewInfo _infoDatabaseActiveParticipant = new ViewInfo("DatabaseActiveParticipant", "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC");
        final ViewInfo _existingDatabaseActiveParticipant = ViewInfo.read(db, "DatabaseActiveParticipant");
        if (!_infoDatabaseActiveParticipant.equals(_existingDatabaseActiveParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseActiveParticipant(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant).\n"
                  + " Expected:\n" + _infoDatabaseActiveParticipant + "\n"
                  + " Found:\n" + _existingDatabaseActiveParticipant);
        }
        // Same text-equality rule as the previous view. Any edit to the view in createAllTables
        // must be copied here exactly.
        final ViewInfo _infoDatabaseChoicesResponse = new ViewInfo("DatabaseChoicesResponse", "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
        final ViewInfo _existingDatabaseChoicesResponse = ViewInfo.read(db, "DatabaseChoicesResponse");
        if (!_infoDatabaseChoicesResponse.equals(_existingDatabaseChoicesResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseChoicesResponse(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseChoicesResponse).\n"
                  + " Expected:\n" + _infoDatabaseChoicesResponse + "\n"
                  + " Found:\n" + _existingDatabaseChoicesResponse);
        }
        // Reached only when every table and both views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty, so migration finishes without any extra step.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "0a6572ff312b41aacfa494f216a78be4", "368ffb0d5b99dd00ebb8148ea76d52d6");
    // Combines the app context, the database name and the RoomOpenHelper callback into the
    // configuration the helper factory needs.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the helper implementation can be
    // swapped without touching this schema code.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers every table for change tracking and maps each view to the tables it reads. The view
  // keys are lowercase names, while the tables are passed by their declared names.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table, so no content table needs to be tracked in its
    // place.
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    // Tables read by DatabaseActiveParticipant. A write to any of them, such as inserting a
    // DatabaseEntries row, notifies observers of that view.
    HashSet<String> _tables = new HashSet<String>(3);
    _tables.add("DatabaseEntriesParticipantCrossRef");
    _tables.add("DatabaseEntries");
    _tables.add("DatabaseConversationEntry");
    _viewTables.put("databaseactiveparticipant", _tables);
    // A new set is created rather than clearing the old one, because the first set is still
    // referenced from the map.
    _tables = new HashSet<String>(3);
    // Tables read by DatabaseChoicesResponse. DatabaseConversationEntry appears in both views'
    // sets, so a write to it invalidates both.
    _tables.add("DatabaseOptionItemCrossRef");
    _tables.add("DatabaseConversationEntry");
    _tables.add("DatabaseMessage");
    _viewTables.put("databasechoicesresponse", _tables);
    // Every table from createAllTables must be named here. A table left out would never notify
    // observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseDeployment",
        "DatabaseParticipant", "DatabaseParticipantMenu", "DatabaseConversation", "DatabaseConversationParticipantCrossRef",
        "DatabaseConversationEntryParticipantCrossRef", "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken",
        "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult",
        "DatabaseRoutingWorkResult", "DatabaseOptionItem", "DatabaseOptionItemCrossRef",
        "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView", "DatabasePreChatField",
        "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef", "DatabaseUnknownEntry",
        "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput",
        "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormOptionItemSelectionCrossRef",
        "DatabaseFormResponse", "DatabaseFormError", "DatabaseRecordResult", "DatabaseInputValue",
        "DatabaseCarousel", "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef");
  }

  // Deletes every row from every table while keeping the schema. It then checkpoints the
  // write-ahead log and compacts the file.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless main-thread queries were allowed when the database
    // was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either every DELETE takes effect or none does.
      super.beginTransaction();
      // Foreign-key checks wait until commit, so a child may be deleted before or after its parent
      // in any order. All tables are empty by then, so the commit-time check passes.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Cascading actions still run at once: deleting DatabaseDeployment first removes its
      // conversations, their entries and those entries' children, so several later DELETEs find
      // their table already empty.
      _db.execSQL("DELETE FROM `DatabaseDeployment`");
      _db.execSQL("DELETE FROM `DatabaseParticipant`");
      _db.execSQL("DELETE FROM `DatabaseParticipantMenu`");
      _db.execSQL("DELETE FROM `DatabaseConversation`");
      _db.execSQL("DELETE FROM `DatabaseConversationParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseConversationEntryParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseEntriesParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseNotificationToken`");
      _db.execSQL("DELETE FROM `DatabaseConversationEntry`");
      _db.execSQL("DELETE FROM `DatabaseMessage`");
      _db.execSQL("DELETE FROM `DatabaseEntries`");
      _db.execSQL("DELETE FROM `DatabaseRoutingResult`");
      _db.execSQL("DELETE FROM `DatabaseRoutingWorkResult`");
      _db.execSQL("DELETE FROM `DatabaseOptionItem`");
      _db.execSQL("DELETE FROM `DatabaseOptionItemCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseAttachment`");
      _db.execSQL("DELETE FROM `DatabaseRichLink`");
      _db.execSQL("DELETE FROM `DatabaseWebView`");
      _db.execSQL("DELETE FROM `DatabasePreChatField`");
      _db.execSQL("DELETE FROM `DatabaseChoiceListValue`");
      _db.execSQL("DELETE FROM `DatabaseChoiceListCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseUnknownEntry`");
      _db.execSQL("DELETE FROM `DatabaseFormInputs`");
      _db.execSQL("DELETE FROM `DatabaseSingleInputSection`");
      _db.execSQL("DELETE FROM `DatabaseSelectInput`");
      _db.execSQL("DELETE FROM `DatabaseDatePickerInput`");
      _db.execSQL("DELETE FROM `DatabaseTextInput`");
      _db.execSQL("DELETE FROM `DatabaseFormOptionItemCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseFormOptionItemSelectionCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseFormResponse`");
      _db.execSQL("DELETE FROM `DatabaseFormError`");
      _db.execSQL("DELETE FROM `DatabaseRecordResult`");
      _db.execSQL("DELETE FROM `DatabaseInputValue`");
      _db.execSQL("DELETE FROM `DatabaseCarousel`");
      _db.execSQL("DELETE FROM `DatabaseItemWithInteractions`");
      _db.execSQL("DELETE FROM `DatabaseItemWithInteractionsCrossRef`");
      // Success is marked only after the last DELETE. An exception before this point makes
      // endTransaction roll back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content back into the main file. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call was nested in an outer transaction,
      // that transaction is still open here and the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages freed by the deletes. sqlite_sequence is not
        // cleared, so AUTOINCREMENT ids such as DatabaseEntries.unitId continue from their old
        // maximum after a clear.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room, for each DAO interface, which type-converter classes its implementation needs, so
  // Room can check that they were supplied when the database was built. Each list comes from the
  // static getRequiredConverters of the matching impl.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeploymentDao.class, DeploymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationTokenDao.class, NotificationTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParticipantDao.class, ParticipantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientMenuDao.class, ClientMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreChatFieldDao.class, PreChatFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChoiceListValueDao.class, ChoiceListValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveParticipantDao.class, ActiveParticipantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationEntryDao.class, ConversationEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntriesDao.class, EntriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutingResultDao.class, RoutingResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutingWorkResultDao.class, RoutingWorkResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RichLinkDao.class, RichLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionItemDao.class, OptionItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarouselDao.class, CarouselDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DatabaseItemWithInteractionsDao.class, DatabaseItemWithInteractionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebViewDao.class, WebViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnknownEntryDao.class, UnknownEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormInputsDao.class, FormInputsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SingleInputSectionDao.class, SingleInputSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectInputDao.class, SelectInputDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DatePickerInputDao.class, DatePickerInputDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextInputDao.class, TextInputDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormResponseDao.class, FormResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormErrorDao.class, FormErrorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormRecordResultDao.class, FormRecordResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormInputValueDao.class, FormInputValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationParticipantCrossRefDao.class, ConversationParticipantCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationEntryParticipantCrossRefDao.class, ConversationEntryParticipantCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntriesCrossRefDao.class, EntriesCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionItemCrossRefDao.class, OptionItemCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormOptionItemCrossRefDao.class, FormOptionItemCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormOptionItemSelectionCrossRefDao.class, FormOptionItemSelectionCrossRefDao_Impl.getRequiredConverters());
    // ChoiceListCrossRefDao is keyed by its own interface class like the others, even though it is
    // imported from the dto.crossReference package.
    _typeConvertersMap.put(ChoiceListCrossRefDao.class, ChoiceListCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InteractionOptionItemCrossRefDao.class, InteractionOptionItemCrossRefDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty: none of the automatic migrations below needs a spec instance, so Room expects no
  // AutoMigrationSpec to be provided.
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the automatic upgrade steps that Room can chain to reach version 15, each named by its
  // from and to versions. Room combines these with any migrations in the configuration when it
  // looks for a path. No step in this list starts at version 2, 7, 12 or 13.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Example: a file at version 3 can reach 7 through 3→4, 4→5, 5→6 and 6→7 from this list alone.
    _autoMigrations.add(new CoreDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_8_9_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_9_10_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_10_11_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_11_12_Impl());
    _autoMigrations.add(new CoreDatabase_AutoMigration_14_15_Impl());
    return _autoMigrations;
  }

  // Lazy, double-checked creation. The unlocked read returns the cached DAO on the fast path.
  // Otherwise the block checks again under the lock, because another thread may have created the
  // DAO between the two checks. The lock is this database object, which every DAO getter shares,
  // so first calls to different getters also wait for each other.
  @Override
  public DeploymentDao deploymentDao() {
    if (_deploymentDao != null) {
      return _deploymentDao;
    } else {
      synchronized(this) {
        // Second check under the lock. Without it, two threads that both saw null would each build
        // an impl, and callers could end up holding different instances.
        if(_deploymentDao == null) {
          _deploymentDao = new DeploymentDao_Impl(this);
        }
        // Returned inside the lock, so the value is the one this thread or the winning thread just
        // published.
        return _deploymentDao;
      }
    }
  }

  // Same lazy pattern, returning the one NotificationTokenDao_Impl bound to this database.
  @Override
  public NotificationTokenDao notificationTokenDao() {
    if (_notificationTokenDao != null) {
      return _notificationTokenDao;
    } else {
      synchronized(this) {
        if(_notificationTokenDao == null) {
          _notificationTokenDao = new NotificationTokenDao_Impl(this);
        }
        return _notificationTokenDao;
      }
    }
  }

  // Same lazy pattern for the participant DAO. The impl is built with this database as its
  // argument.
  @Override
  public ParticipantDao participantDao() {
    if (_participantDao != null) {
      return _participantDao;
    } else {
      synchronized(this) {
        if(_participantDao == null) {
          _participantDao = new ParticipantDao_Impl(this);
        }
        return _participantDao;
      }
    }
  }

  // Same lazy pattern for the client-menu DAO.
  @Override
  public ClientMenuDao clientMenuDao() {
    if (_clientMenuDao != null) {
      return _clientMenuDao;
    } else {
      synchronized(this) {
        if(_clientMenuDao == null) {
          _clientMenuDao = new ClientMenuDao_Impl(this);
        }
        return _clientMenuDao;
      }
    }
  }

  // Same lazy pattern for the pre-chat-field DAO.
  @Override
  public PreChatFieldDao preChatFieldDao() {
    if (_preChatFieldDao != null) {
      return _preChatFieldDao;
    } else {
      synchronized(this) {
        if(_preChatFieldDao == null) {
          _preChatFieldDao = new PreChatFieldDao_Impl(this);
        }
        return _preChatFieldDao;
      }
    }
  }

  // Returns ChoiceListValueDao even though the method is named choiceListDao. The impl is cached
  // in _choiceListValueDao.
  @Override
  public ChoiceListValueDao choiceListDao() {
    if (_choiceListValueDao != null) {
      return _choiceListValueDao;
    } else {
      synchronized(this) {
        if(_choiceListValueDao == null) {
          _choiceListValueDao = new ChoiceListValueDao_Impl(this);
        }
        return _choiceListValueDao;
      }
    }
  }

  // Same lazy pattern for the conversation DAO.
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  // Same lazy pattern for the DAO named after the DatabaseActiveParticipant view.
  @Override
  public ActiveParticipantDao activeParticipantDao() {
    if (_activeParticipantDao != null) {
      return _activeParticipantDao;
    } else {
      synchronized(this) {
        if(_activeParticipantDao == null) {
          _activeParticipantDao = new ActiveParticipantDao_Impl(this);
        }
        return _activeParticipantDao;
      }
    }
  }

  // Same lazy pattern for the conversation-entry DAO.
  @Override
  public ConversationEntryDao conversationEntryDao() {
    if (_conversationEntryDao != null) {
      return _conversationEntryDao;
    } else {
      synchronized(this) {
        if(_conversationEntryDao == null) {
          _conversationEntryDao = new ConversationEntryDao_Impl(this);
        }
        return _conversationEntryDao;
      }
    }
  }

  // Same lazy pattern for the message DAO.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same lazy pattern for the entries DAO.
  @Override
  public EntriesDao entriesDao() {
    if (_entriesDao != null) {
      return _entriesDao;
    } else {
      synchronized(this) {
        if(_entriesDao == null) {
          _entriesDao = new EntriesDao_Impl(this);
        }
        return _entriesDao;
      }
    }
  }

  // Returns RoutingResultDao under the shorter name routingDao. The impl is cached in
  // _routingResultDao.
  @Override
  public RoutingResultDao routingDao() {
    if (_routingResultDao != null) {
      return _routingResultDao;
    } else {
      synchronized(this) {
        if(_routingResultDao == null) {
          _routingResultDao = new RoutingResultDao_Impl(this);
        }
        return _routingResultDao;
      }
    }
  }

  // Returns RoutingWorkResultDao under the name routingWorkDao. The impl is cached in
  // _routingWorkResultDao.
  @Override
  public RoutingWorkResultDao routingWorkDao() {
    if (_routingWorkResultDao != null) {
      return _routingWorkResultDao;
    } else {
      synchronized(this) {
        if(_routingWorkResultDao == null) {
          _routingWorkResultDao = new RoutingWorkResultDao_Impl(this);
        }
        return _routingWorkResultDao;
      }
    }
  }

  // Same lazy pattern for the attachment DAO.
  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  // Same lazy pattern for the rich-link DAO.
  @Override
  public RichLinkDao richLinkDao() {
    if (_richLinkDao != null) {
      return _richLinkDao;
    } else {
      synchronized(this) {
        if(_richLinkDao == null) {
          _richLinkDao = new RichLinkDao_Impl(this);
        }
        return _richLinkDao;
      }
    }
  }

  // Same lazy pattern for the option-item DAO.
  @Override
  public OptionItemDao optionItemDao() {
    if (_optionItemDao != null) {
      return _optionItemDao;
    } else {
      synchronized(this) {
        if(_optionItemDao == null) {
          _optionItemDao = new OptionItemDao_Impl(this);
        }
        return _optionItemDao;
      }
    }
  }

  // Same lazy pattern for the carousel DAO.
  @Override
  public CarouselDao carouselDao() {
    if (_carouselDao != null) {
      return _carouselDao;
    } else {
      synchronized(this) {
        if(_carouselDao == null) {
          _carouselDao = new CarouselDao_Impl(this);
        }
        return _carouselDao;
      }
    }
  }

  // Returns DatabaseItemWithInteractionsDao under the name itemWithInteractionsDao. The impl is
  // cached in _databaseItemWithInteractionsDao.
  @Override
  public DatabaseItemWithInteractionsDao itemWithInteractionsDao() {
    if (_databaseItemWithInteractionsDao != null) {
      return _databaseItemWithInteractionsDao;
    } else {
      synchronized(this) {
        if(_databaseItemWithInteractionsDao == null) {
          _databaseItemWithInteractionsDao = new DatabaseItemWithInteractionsDao_Impl(this);
        }
        return _databaseItemWithInteractionsDao;
      }
    }
  }

  // Same lazy pattern for the web-view DAO.
  @Override
  public WebViewDao webViewDao() {
    if (_webViewDao != null) {
      return _webViewDao;
    } else {
      synchronized(this) {
        if(_webViewDao == null) {
          _webViewDao = new WebViewDao_Impl(this);
        }
        return _webViewDao;
      }
    }
  }

  // Same lazy pattern for the unknown-entry DAO.
  @Override
  public UnknownEntryDao unknownEntryDao() {
    if (_unknownEntryDao != null) {
      return _unknownEntryDao;
    } else {
      synchronized(this) {
        if(_unknownEntryDao == null) {
          _unknownEntryDao = new UnknownEntryDao_Impl(this);
        }
        return _unknownEntryDao;
      }
    }
  }

  // Same lazy pattern for the form-inputs DAO.
  @Override
  public FormInputsDao formInputsDao() {
    if (_formInputsDao != null) {
      return _formInputsDao;
    } else {
      synchronized(this) {
        if(_formInputsDao == null) {
          _formInputsDao = new FormInputsDao_Impl(this);
        }
        return _formInputsDao;
      }
    }
  }

  // Same lazy pattern for the single-input-section DAO.
  @Override
  public SingleInputSectionDao singleInputSectionDao() {
    if (_singleInputSectionDao != null) {
      return _singleInputSectionDao;
    } else {
      synchronized(this) {
        if(_singleInputSectionDao == null) {
          _singleInputSectionDao = new SingleInputSectionDao_Impl(this);
        }
        return _singleInputSectionDao;
      }
    }
  }

  // Same lazy pattern for the select-input DAO.
  @Override
  public SelectInputDao selectInputDao() {
    if (_selectInputDao != null) {
      return _selectInputDao;
    } else {
      synchronized(this) {
        if(_selectInputDao == null) {
          _selectInputDao = new SelectInputDao_Impl(this);
        }
        return _selectInputDao;
      }
    }
  }

  // Same lazy pattern for the date-picker-input DAO.
  @Override
  public DatePickerInputDao datePickerInputDao() {
    if (_datePickerInputDao != null) {
      return _datePickerInputDao;
    } else {
      synchronized(this) {
        if(_datePickerInputDao == null) {
          _datePickerInputDao = new DatePickerInputDao_Impl(this);
        }
        return _datePickerInputDao;
      }
    }
  }

  // Same lazy pattern for the text-input DAO.
  @Override
  public TextInputDao textInputDao() {
    if (_textInputDao != null) {
      return _textInputDao;
    } else {
      synchronized(this) {
        if(_textInputDao == null) {
          _textInputDao = new TextInputDao_Impl(this);
        }
        return _textInputDao;
      }
    }
  }

  // Same lazy pattern for the form-response DAO.
  @Override
  public FormResponseDao formResponseDao() {
    if (_formResponseDao != null) {
      return _formResponseDao;
    } else {
      synchronized(this) {
        if(_formResponseDao == null) {
          _formResponseDao = new FormResponseDao_Impl(this);
        }
        return _formResponseDao;
      }
    }
  }

  // Same lazy pattern for the form-error DAO.
  @Override
  public FormErrorDao formErrorDao() {
    if (_formErrorDao != null) {
      return _formErrorDao;
    } else {
      synchronized(this) {
        if(_formErrorDao == null) {
          _formErrorDao = new FormErrorDao_Impl(this);
        }
        return _formErrorDao;
      }
    }
  }

  // Same lazy pattern for the form-record-result DAO.
  @Override
  public FormRecordResultDao formRecordResultDao() {
    if (_formRecordResultDao != null) {
      return _formRecordResultDao;
    } else {
      synchronized(this) {
        if(_formRecordResultDao == null) {
          _formRecordResultDao = new FormRecordResultDao_Impl(this);
        }
        return _formRecordResultDao;
      }
    }
  }

  // Same lazy pattern for the form-input-value DAO.
  @Override
  public FormInputValueDao formInputValueDao() {
    if (_formInputValueDao != null) {
      return _formInputValueDao;
    } else {
      synchronized(this) {
        if(_formInputValueDao == null) {
          _formInputValueDao = new FormInputValueDao_Impl(this);
        }
        return _formInputValueDao;
      }
    }
  }

  // Same lazy pattern for the conversation-participant cross-reference DAO.
  @Override
  public ConversationParticipantCrossRefDao conversationParticipantCrossRefDao() {
    if (_conversationParticipantCrossRefDao != null) {
      return _conversationParticipantCrossRefDao;
    } else {
      synchronized(this) {
        if(_conversationParticipantCrossRefDao == null) {
          _conversationParticipantCrossRefDao = new ConversationParticipantCrossRefDao_Impl(this);
        }
        return _conversationParticipantCrossRefDao;
      }
    }
  }

  // Same lazy pattern for the conversation-entry-participant cross-reference DAO.
  @Override
  public ConversationEntryParticipantCrossRefDao conversationEntryParticipantCrossRefDao() {
    if (_conversationEntryParticipantCrossRefDao != null) {
      return _conversationEntryParticipantCrossRefDao;
    } else {
      synchronized(this) {
        if(_conversationEntryParticipantCrossRefDao == null) {
          _conversationEntryParticipantCrossRefDao = new ConversationEntryParticipantCrossRefDao_Impl(this);
        }
        return _conversationEntryParticipantCrossRefDao;
      }
    }
  }

  // Same lazy pattern for the entries cross-reference DAO.
  @Override
  public EntriesCrossRefDao entriesCrossRefDao() {
    if (_entriesCrossRefDao != null) {
      return _entriesCrossRefDao;
    } else {
      synchronized(this) {
        if(_entriesCrossRefDao == null) {
          _entriesCrossRefDao = new EntriesCrossRefDao_Impl(this);
        }
        return _entriesCrossRefDao;
      }
    }
  }

  // Same lazy pattern for the option-item cross-reference DAO.
  @Override
  public OptionItemCrossRefDao optionItemCrossRefDao() {
    if (_optionItemCrossRefDao != null) {
      return _optionItemCrossRefDao;
    } else {
      synchronized(this) {
        if(_optionItemCrossRefDao == null) {
          _optionItemCrossRefDao = new OptionItemCrossRefDao_Impl(this);
        }
        return _optionItemCrossRefDao;
      }
    }
  }

  // Same lazy pattern for the form option-item cross-reference DAO.
  @Override
  public FormOptionItemCrossRefDao formOptionItemCrossRefDao() {
    if (_formOptionItemCrossRefDao != null) {
      return _formOptionItemCrossRefDao;
    } else {
      synchronized(this) {
        if(_formOptionItemCrossRefDao == null) {
          _formOptionItemCrossRefDao = new FormOptionItemCrossRefDao_Impl(this);
        }
        return _formOptionItemCrossRefDao;
      }
    }
  }

  // Method name puts CrossSelectionRef in a different order from the
  // FormOptionItemSelectionCrossRefDao type it returns. The impl is cached in
  // _formOptionItemSelectionCrossRefDao.
  @Override
  public FormOptionItemSelectionCrossRefDao formOptionItemCrossSelectionRefDao() {
    if (_formOptionItemSelectionCrossRefDao != null) {
      return _formOptionItemSelectionCrossRefDao;
    } else {
      synchronized(this) {
        if(_formOptionItemSelectionCrossRefDao == null) {
          _formOptionItemSelectionCrossRefDao = new FormOptionItemSelectionCrossRefDao_Impl(this);
        }
        return _formOptionItemSelectionCrossRefDao;
      }
    }
  }

  // Same lazy pattern for the choice-list cross-reference DAO.
  @Override
  public ChoiceListCrossRefDao choiceListCrossRefDao() {
    if (_choiceListCrossRefDao != null) {
      return _choiceListCrossRefDao;
    } else {
      synchronized(this) {
        if(_choiceListCrossRefDao == null) {
          _choiceListCrossRefDao = new ChoiceListCrossRefDao_Impl(this);
        }
        return _choiceListCrossRefDao;
      }
    }
  }

  // Returns InteractionOptionItemCrossRefDao under the name itemWithInteractionsCrossRefDao. The
  // impl is cached in _interactionOptionItemCrossRefDao.
  @Override
  public InteractionOptionItemCrossRefDao itemWithInteractionsCrossRefDao() {
    if (_interactionOptionItemCrossRefDao != null) {
      return _interactionOptionItemCrossRefDao;
    } else {
      synchronized(this) {
        if(_interactionOptionItemCrossRefDao == null) {
          _interactionOptionItemCrossRefDao = new InteractionOptionItemCrossRefDao_Impl(this);
        }
        return _interactionOptionItemCrossRefDao;
      }
    }
  }
}
