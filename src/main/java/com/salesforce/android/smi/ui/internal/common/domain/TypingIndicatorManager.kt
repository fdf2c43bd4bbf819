/*
 * Tracks which senders are currently typing and turns typing events into feed models that list all
 * of them. Recent typing events from the client and synthetic stop events from per-sender timers
 * merge into one flow. Each event updates a map of active senders and a map of pending timeout
 * jobs, both keyed by sender subject. A Started event arms a 5.5-second timer that later emits a
 * Stopped copy, so a sender who never sends Stopped still drops out.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.events.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.ChatFeedEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

internal class TypingIndicatorManager(
    private val scope: CoroutineScope,
    conversationClient: ConversationClient
) {
    /**
     * Insertion order is kept, so typists are listed in the order they started; a repeat Started
     * only replaces the entry.
     */
    private val sourceEntries = LinkedHashMap<String, ConversationEntry>()
    private val timeoutJobs = HashMap<String, Job>()
    private val typingTimeoutFlow = MutableSharedFlow<CoreEvent.ConversationEvent.TypingIndicator>()

    val typingIndicator: Flow<ChatFeedEntry.TypingIndicatorModel> =

        merge(
            conversationClient.events
                .filterIsInstance<CoreEvent.ConversationEvent.TypingIndicator>()
                .filter { DateUtils.isWithinFiveSeconds(it.conversationEntry.timestamp) },
            typingTimeoutFlow
        ).map { event ->

            // Track which senders are currently typing
            val subject = event.conversationEntry.sender.subject
            when (event.status) {
                TypingIndicatorStatus.Started -> {
                    // Each Started restarts the timer, so repeated Started events keep the sender
                    // listed.
                    startTypingTimeout(event)
                    sourceEntries[subject] = event.conversationEntry
                }

                TypingIndicatorStatus.Stopped -> {
                    // Real and timer-made Stopped events both end here.
                    cancelTypingTimeout(subject)
                    sourceEntries.remove(subject)
                }

                else -> {}
            }

            // Every event, whatever its status, yields a snapshot of all current typists.
            ChatFeedEntry.TypingIndicatorModel(
                event.conversationEntry,
                sourceEntries.toList().map { it.second },
            )
        }

    private fun cancelTypingTimeout(subject: String) {
        timeoutJobs[subject]?.cancel()
        // Removing after cancelling leaves only pending jobs in the map.
        timeoutJobs.remove(subject)
    }

    private fun startTypingTimeout(typingIndicatorEvent: CoreEvent.ConversationEvent.TypingIndicator) {
        val subject = typingIndicatorEvent.conversationEntry.sender.subject
        cancelTypingTimeout(subject)
        timeoutJobs[subject] = scope.launch {
            // A sender with no further Started event within 5500 ms is removed.
            delay(5500)
            typingTimeoutFlow.emit(typingIndicatorEvent.copy(status = TypingIndicatorStatus.Stopped))
        }
    }
}
