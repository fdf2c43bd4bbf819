/*
 * Overwrites every column of an existing conversation row, found by its identifier, with the
 * values of a full entity. bind fills placeholders 1 to 13 exactly as the insert adapter does,
 * then binds the identifier again at 14 for the WHERE clause. The terms-and-conditions object is
 * spread over five columns, or all five are set to NULL when it is absent.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions

internal class ConversationUpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`endedAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        // The identifier is set to the same UUID used in the WHERE clause, so this update cannot
        // change which identifier a row has.
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.developerName)
        // A null here replaces any stored value with NULL rather than keeping it. For example, an
        // entity with createdAt = null clears that column.
        val _tmpCreatedAt: Long? = entity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpCreatedAt)
        }
        val _tmpEndedAt: Long? = entity.endedAt
        if (_tmpEndedAt == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpEndedAt)
        }
        val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
        if (_tmpInboundHighWatermarkEntryId == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpInboundHighWatermarkEntryId)
        }
        val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
        if (_tmpOutboundHighWatermarkEntryId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpOutboundHighWatermarkEntryId)
        }
        statement.bindLong(7, entity.lastActivityTimestamp)
        val _tmpPreChatSubmissionTimestamp: Long? = entity.preChatSubmissionTimestamp
        if (_tmpPreChatSubmissionTimestamp == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmpPreChatSubmissionTimestamp)
        }
        val _tmpPreChatTermsAndConditionsStatus: DatabaseTermsAndConditions? = entity.termsAndConditions
        if (_tmpPreChatTermsAndConditionsStatus != null) {
            statement.bindLong(9,
                (if (_tmpPreChatTermsAndConditionsStatus.isTermsAndConditionsEnabled) 1 else 0).toLong())
            val _tmpIsTermsAndConditionsRequired: Boolean? =
                _tmpPreChatTermsAndConditionsStatus.isTermsAndConditionsRequired
            // This uses the same three-state encoding: null becomes NULL, true becomes 1 and false
            // becomes 0.
            val _tmp: Int?
            if (_tmpIsTermsAndConditionsRequired == null) {
                _tmp = null
            } else {
                _tmp = if (_tmpIsTermsAndConditionsRequired) 1 else 0
            }
            if (_tmp == null) {
                statement.bindNull(10)
            } else {
                statement.bindLong(10, _tmp.toLong())
            }
            val _tmpLabel: String? = _tmpPreChatTermsAndConditionsStatus.label
            if (_tmpLabel == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpLabel)
            }
            statement.bindLong(12,
                (if (_tmpPreChatTermsAndConditionsStatus.isChecked) 1 else 0).toLong())
            val _tmpErrorType: String =
                PreChatErrorTypeConverter.statusToString(_tmpPreChatTermsAndConditionsStatus.errorType)
            statement.bindText(13, _tmpErrorType)
        } else {
            // A null terms object clears all five columns in the row, even if they held values
            // before this update.
            statement.bindNull(9)
            statement.bindNull(10)
            statement.bindNull(11)
            statement.bindNull(12)
            statement.bindNull(13)
        }
        // Placeholder 14 belongs to the WHERE clause and takes the same UUID as index 1, so the
        // row keeps its identifier.
        statement.bindBlob(14, convertUUIDToByte(entity.identifier))
    }
}
