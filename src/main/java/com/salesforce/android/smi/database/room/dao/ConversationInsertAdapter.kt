/*
 * Writes a full conversation row, spreading the optional terms-and-conditions object over five
 * columns. Room gets the SQL from createQuery and calls bind for each entity. Each bind index must
 * match the column order listed in the INSERT. Nullable values become SQL NULL, booleans become 0
 * or 1, and the UUID becomes a byte blob.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions

internal class ConversationInsertAdapter : EntityInsertAdapter<DatabaseConversation>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`endedAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
        // Indices start at 1 and follow the thirteen columns of the query, so adding a column
        // means updating the SQL and every later index together.
        statement.bindBlob(1, convertUUIDToByte(entity.identifier))
        statement.bindText(2, entity.developerName)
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
        // lastActivityTimestamp has no null branch, so this column is always given a value.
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
            // The nullable Boolean has three stored states: null becomes NULL, true becomes 1 and
            // false becomes 0. For example, false sets _tmp to 0, which leads to bindLong(10, 0).
            val _tmpIsTermsAndConditionsRequired: Boolean? =
                _tmpPreChatTermsAndConditionsStatus.isTermsAndConditionsRequired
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
            // In this branch the error type is always written as the non-null text that
            // PreChatErrorTypeConverter.statusToString returns for it.
            val _tmpErrorType: String =
                PreChatErrorTypeConverter.statusToString(_tmpPreChatTermsAndConditionsStatus.errorType)
            statement.bindText(13, _tmpErrorType)
        } else {
            // With no terms object, all five columns get NULL, including isChecked and
            // isTermsAndConditionsEnabled, which are otherwise always 0 or 1.
            statement.bindNull(9)
            statement.bindNull(10)
            statement.bindNull(11)
            statement.bindNull(12)
            statement.bindNull(13)
        }
    }
}
