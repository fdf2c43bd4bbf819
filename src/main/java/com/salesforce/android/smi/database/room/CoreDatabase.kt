/*
 * Declares the main Room database, which holds conversations, their entries and participants,
 * message components such as forms, citations and error messages, pre-chat fields, and
 * notification and streaming tokens. It has one abstract accessor per DAO, and Room implements
 * each of them. Every class in the entities list becomes a stored schema object, and
 * DATABASE_VERSION fixes the version that migrations lead to. The companion builds the instance
 * through DatabaseSingleton with a lambda that plugs in the given open-helper factory, discards
 * data on downgrade and registers every migration from Migrations. clear() empties all of these
 * tables off the main thread.
 */
package com.salesforce.android.smi.database.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao
import com.salesforce.android.smi.database.room.dao.CancelActionDao
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao
import com.salesforce.android.smi.database.room.dao.ClientMenuDao
import com.salesforce.android.smi.database.room.dao.ConversationDao
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao
import com.salesforce.android.smi.database.room.dao.DeploymentDao
import com.salesforce.android.smi.database.room.dao.EntriesDao
import com.salesforce.android.smi.database.room.dao.MessageDao
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.dao.ParticipantDao
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao
import com.salesforce.android.smi.database.room.dao.RoutingResultDao
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao
import com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.database.room.migration.Migrations
import com.salesforce.android.smi.database.room.model.*
import com.salesforce.android.smi.database.room.model.crossReference.*
import com.salesforce.android.smi.database.room.model.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.database.room.converters.OptionItemListConverter
import com.salesforce.android.smi.database.room.model.entryPayload.event.*
import com.salesforce.android.smi.database.room.model.entryPayload.message.*
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.*
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.*
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.*
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.*
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.*
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.*
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.*
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any change to these classes or their fields changes the schema identity hash. Such a change must
 * come with a higher DATABASE_VERSION and a matching Migration, or opening an existing file fails
 * Room's integrity check. autoMigrations is empty, so every upgrade step comes from the
 * hand-written list added in the companion. With exportSchema set, Room writes each version's
 * schema to the configured schema location.
 */
@Database(
    entities = [
        DatabaseConversationEntry::class,
        DatabaseDeployment::class,
        DatabaseActiveParticipant::class,
        DatabaseMessage::class,
        DatabaseConversationParticipantCrossRef::class,
        DatabaseConversationEntryParticipantCrossRef::class,
        DatabaseParticipant::class,
        DatabaseStreamingToken::class,
        DatabaseConversation::class,
        DatabaseUnknownEntry::class,
        DatabaseRoutingResult::class,
        DatabaseChoiceListCrossRef::class,
        DatabaseChoiceListValue::class,
        DatabaseEntriesParticipantCrossRef::class,
        DatabaseEntries::class,
        DatabaseSessionStatusChanged::class,
        DatabaseOptionItem::class,
        DatabaseOptionItemCrossRef::class,
        DatabaseCarousel::class,
        DatabaseRichLink::class,
        DatabaseAttachment::class,
        DatabasePreChatField::class,
        DatabaseParticipantMenu::class,
        DatabaseWebView::class,
        DatabaseFormInputs::class,
        DatabaseSingleInputSection::class,
        DatabaseSelectInput::class,
        DatabaseTextInput::class,
        DatabaseInputValue::class,
        DatabaseFormResponse::class,
        DatabaseNotificationToken::class,
        DatabaseCitedInlineMetadata::class,
        DatabaseCitedDetails::class,
        DatabaseCitation::class,
        DatabaseCitedReference::class,
        DatabaseErrorMessage::class,
        DatabaseErrorDetail::class,
        DatabaseItemWithInteractions::class,
        DatabaseItemWithInteractionsCrossRef::class,
        DatabaseExperienceType::class,
        DatabaseExperienceTypeChoices::class,
        DatabaseExperienceTypeResponse::class,
        DatabaseRoutingWorkResult::class,
        DatabaseCancelAction::class,
        DatabaseDatePickerInput::class,
        DatabaseFormOptionItemCrossRef::class,
        DatabaseFormOptionItemSelectionCrossRef::class,
        DatabaseFormError::class,
        DatabaseRecordResult::class,
    ],
    version = CoreDatabase.DATABASE_VERSION,
    autoMigrations = [],
    exportSchema = true,
)
/**
 * This converter is registered at database level, so OptionItemListConverter is available to every
 * entity and DAO in this database, not only to one class.
 */
@TypeConverters(OptionItemListConverter::class)
/**
 * Migrations are located in migration folder
 */
internal abstract class CoreDatabase : RoomDatabase() {
    // Room supplies the implementation of each accessor here and below. Their DAOs can only query
    // tables and views named in the entities list above.
    abstract fun formInputsDao(): FormInputsDao
    abstract fun singleInputSectionDao(): SingleInputSectionDao
    abstract fun selectInputDao(): SelectInputDao
    abstract fun textInputDao(): TextInputDao
    abstract fun formInputValueDao(): FormInputValueDao

    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun deploymentDao(): DeploymentDao
    abstract fun activeParticipantDao(): ActiveParticipantDao
    abstract fun messageDao(): MessageDao
    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao
    abstract fun participantDao(): ParticipantDao
    abstract fun streamingTokenDao(): StreamingTokenDao
    abstract fun conversationDao(): ConversationDao
    abstract fun unknownEntryDao(): UnknownEntryDao
    abstract fun routingDao(): RoutingResultDao
    abstract fun choiceListDao(): ChoiceListValueDao
    abstract fun choiceListCrossRefDao(): ChoiceListCrossRefDao
    abstract fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao
    abstract fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao

    abstract fun entriesDao(): EntriesDao

    abstract fun formResponseDao(): FormResponseDao

    abstract fun entriesCrossRefDao(): EntriesCrossRefDao

    abstract fun sessionStatusChangedDao(): SessionStatusChangedDao

    abstract fun optionItemDao(): OptionItemDao

    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao

    abstract fun carouselDao(): CarouselDao

    abstract fun richLinkDao(): RichLinkDao

    abstract fun preChatFieldDao(): PreChatFieldDao

    abstract fun attachmentDao(): AttachmentDao

    abstract fun clientMenuDao(): ClientMenuDao

    abstract fun webViewDao(): WebViewDao

    // Notification and streaming token rows live in this database beside conversation data, so
    // clear() removes them too. The authorization token sits in the separate auth database and is
    // not touched by this clear().
    abstract fun notificationTokenDao(): NotificationTokenDao

    abstract fun citedInlineMetadataDao(): CitedInlineMetadataDao

    abstract fun citedDetailsDao(): CitedDetailsDao

    abstract fun citationDao(): CitationDao

    abstract fun citedReferenceDao(): CitedReferenceDao

    abstract fun errorMessageDao(): ErrorMessageDao

    abstract fun errorDetailDao(): ErrorDetailDao

    abstract fun experienceTypeDao(): ExperienceTypeDao

    abstract fun experienceTypeChoicesDao(): ExperienceTypeChoicesDao

    abstract fun experienceTypeResponseDao(): ExperienceTypeResponseDao

    abstract fun routingWorkDao(): RoutingWorkResultDao

    abstract fun cancelActionDao(): CancelActionDao

    abstract fun datePickerInputDao(): DatePickerInputDao

    abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao

    abstract fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao

    abstract fun formErrorDao(): FormErrorDao
    abstract fun formRecordResultDao(): FormRecordResultDao

    // clearAllTables deletes the rows of every entity table, and Room rejects that call on the
    // main thread, hence the IO dispatcher. Returning this lets the caller clear the database and
    // keep using the same instance.
    suspend fun clear(): CoreDatabase =
        withContext(Dispatchers.IO) {
            this@CoreDatabase.clearAllTables()
            this@CoreDatabase
        }

    // The builder lambda receives a context, a database file name and an open-helper factory from
    // DatabaseSingleton. Only the application context reaches Room, so a passed Activity is not
    // held by the database. Downgrades are destructive: a file stored at version 20 and opened by
    // code declaring 19 is wiped and recreated. Upgrades run the matching steps from Migrations,
    // so a file at 17 needs steps from 17 to 18 and from 18 to 19, or one covering 17 to 19
    // directly. If allMigrations offers no path, Room throws on open rather than dropping the
    // data.
    companion object : DatabaseSingleton<CoreDatabase>(
        name = null,
        block = { context, dbName, supportFactory ->
            Room.databaseBuilder(
                context.applicationContext,
                CoreDatabase::class.java,
                dbName,
            )
                .openHelperFactory(supportFactory)
                .fallbackToDestructiveMigrationOnDowngrade(true)
                .addMigrations(*Migrations.Factory.getInstance(context).allMigrations)
                .build()
        },
        version = 14,
    ) {
        // This must describe the schema given by the entities list. Raising it without adding the
        // matching step to Migrations makes opening any older file fail.
        const val DATABASE_VERSION = 19
    }
}
