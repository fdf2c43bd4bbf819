package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasCompletedFields
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasVisiblePreChat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isTermsAndConditionsEnabled
import java.util.Date

/**
 * Provides visual separators used to group certain chat feed entries together.
 */
public class ChatFeedSeparators(
    private val dateBreakThreshold: Int = DATE_BREAK_THRESHOLD_SECONDS,
    private val dateBreakLatestThreshold: Int = DATE_BREAK_LATEST_THRESHOLD_SECONDS,
    private val footerBreakThreshold: Int = FOOTER_BREAK_THRESHOLD_SECONDS,
    private val openedTimestamp: Long = Date().time
) {

    /**
     * Creates a date separator entry if one is required based on the differences between the two provided chat models.
     *
     * @param before Model occurring before the separator.
     * @param after Model occurring after the separator.
     *
     * @return `null` if no separator is necessary, otherwise a model that represents the separator.
     */
    public fun insertDateBreakHeader(
        before: ChatFeedEntry?,
        after: ChatFeedEntry?
    ): ChatFeedEntry? {
        // Determines whether to add a separator between models.
        if (after == null) {
            return null
        }
        if (before == null) {
            return ChatFeedEntry.DateBreakModel(after.timestamp)
        }
        // A change of calendar day always gets a header, whatever the thresholds.
        if (DateUtils.isDifferentCalendarDay(before.timestamp, after.timestamp)) {
            return ChatFeedEntry.DateBreakModel(after.timestamp)
        }

        /*
            Within today, add a header only if the later entry is at least the latest threshold away
            from the time the chat was opened and both entries are at least the date break threshold apart.
         */
        if (!DateUtils.isToday(before.timestamp)) {
            // Same-day entries on earlier days never get a header.
            return null
        }
        val differenceToLatestSeparatorInSeconds =
            DateUtils.differenceInSeconds(after.timestamp, openedTimestamp)
        val differenceToEarliestSeparatorInSeconds =
            DateUtils.differenceInSeconds(before.timestamp, after.timestamp)
        // With the defaults, both gaps must reach 3600 seconds, and an exact hour qualifies.
        if (differenceToLatestSeparatorInSeconds >= dateBreakLatestThreshold &&
            differenceToEarliestSeparatorInSeconds >= dateBreakThreshold
        ) {
            return ChatFeedEntry.DateBreakModel(after.timestamp)
        }
        return null
    }

    /**
     * Creates an entry for pre-chat submission based on the provided chat models.
     *
     * @param before Model occurring before the separator.
     * @param after Model occurring after the separator.
     * @param conversation The hosting conversation for this chat feed view.
     *
     * @return `null` if no entry is necessary, otherwise a model that represents the pre-chat receipt.
     */
    @Suppress("ReturnCount")
    public fun insertPreChatSubmissionCard(
        before: ChatFeedEntry?,
        after: ChatFeedEntry?,
        conversation: Conversation
    ): ChatFeedEntry.PreChatReceiptModel? {
        // `&&` binds tighter than `||`, so enabled terms and conditions alone is enough to show
        // the card, even without visible completed pre-chat fields.
        val timestamp = if (conversation.hasVisiblePreChat &&
            conversation.hasCompletedFields ||
            conversation.isTermsAndConditionsEnabled()
        ) {
            // With no submission timestamp the card is dated 0, so it can match only at the start
            // of the feed.
            conversation.preChatSubmissionTimestamp ?: 0L
        } else {
            return null
        }
        // The card goes in the slot strictly after `before` and at or before `after`. Only one
        // adjacent pair can satisfy this for a given timestamp, so the card is placed once.
        val afterBoolean = before == null || timestamp > before.timestamp
        val right = after == null || timestamp <= after.timestamp

        if (afterBoolean && right) {
            return ChatFeedEntry.PreChatReceiptModel(timestamp)
        }
        return null
    }

    /**
     * Used to set composed entry groups in a chat feed.
     *
     * @param before Model occurring before the separator.
     * @param after Model occurring after the separator.
     */
    public fun groupConversationEntries(
        before: InternalChatFeedEntry.ComposedEntryModel?,
        after: InternalChatFeedEntry.ComposedEntryModel?
    ) {
        // A null entry counts as outbound here, so this branch applies only when both entries are
        // present, inbound and from different senders.
        if (!(before?.isOutboundEntry ?: true) && !(after?.isOutboundEntry ?: true) &&
            before?.sender?.subject != after?.sender?.subject
        ) {
            before?.lastInGroup = true
        } else if (before?.isOutboundEntry == true &&
            before.status == ConversationEntryStatus.Error
        ) {
            // A failed outbound entry always closes its group.
            before.lastInGroup = true
        } else if (before?.isOutboundEntry == true &&
            after?.isOutboundEntry == true && after.status == ConversationEntryStatus.Error
        ) {
            // A failed outbound entry starts its own group.
            before.lastInGroup = true
        } else if (before?.isOutboundEntry == true && after?.isOutboundEntry != true) {
            // A change of direction, or the end of the feed, closes the group.
            before.lastInGroup = true
        } else if (before?.isOutboundEntry == false && after?.isOutboundEntry != false) {
            before.lastInGroup = true
        } else if (before?.isOutboundEntry == true &&
            after?.isOutboundEntry == true &&
            DateUtils.differenceInSeconds(
                before.timestamp,
                after.timestamp
            ) > footerBreakThreshold
        ) {
            // Gaps strictly over the footer threshold (120 seconds by default) split the group.
            before.lastInGroup = true
        } else if (before?.isOutboundEntry == false &&
            after?.isOutboundEntry == false &&
            DateUtils.differenceInSeconds(
                before.timestamp,
                after.timestamp
            ) > footerBreakThreshold
        ) {
            before.lastInGroup = true
        } else {
            // The flag is reset here because entries may be regrouped. A null `before` is left
            // unchanged.
            before?.lastInGroup = false
        }
    }

    internal companion object {
        private const val DATE_BREAK_LATEST_THRESHOLD_SECONDS = 3600
        private const val DATE_BREAK_THRESHOLD_SECONDS = 3600
        private const val FOOTER_BREAK_THRESHOLD_SECONDS = 120
    }
}
