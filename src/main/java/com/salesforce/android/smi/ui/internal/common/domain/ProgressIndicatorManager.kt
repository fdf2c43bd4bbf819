/*
 * Turns conversation events into progress indicator models for the chat feed. Added-to-queue
 * events are combined with the latest successfully loaded conversation, and the queue model goes
 * inactive once an agent or chatbot is an active participant. Participant-change events from
 * agents or chatbots are merged with a timeout flow. Each active model starts a timer for its
 * sender subject, and the timer later feeds an inactive copy back into the same merge.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.events.ConversationEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.ChatFeedEntry.ProgressIndicatorModel
import com.salesforce.android.smi.ui.internal.common.domain.extensions.toInactive
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

/**
 * Provides Progress Indicator models from these sources:
 * - Typing event, together with its UI timeouts
 * - Queue position info
 */
internal class ProgressIndicatorManager(
    conversationClient: ConversationClient
) {
    private val sourceEntries = mutableMapOf<String, ConversationEntry>()
    /**
     * Timer jobs keyed by sender subject. There is at most one per subject because startTimeout
     * cancels the previous one first.
     */
    private val timeoutJobs = hashMapOf<String, Job>()
    /**
     * Carries the inactive copies made by elapsed timers. It has no replay, so an emission with no
     * collector is lost.
     */
    private val timeoutFlow =
        MutableSharedFlow<ProgressIndicatorModel>()

    /**
     * Non-success results are dropped, so queue status only reacts to conversations that loaded.
     */
    private val conversationFlow =
        conversationClient.conversation.filterIsInstance<Result.Success<Conversation>>()
            .map { it.data }

    val queuePosition: Flow<ProgressIndicatorModel> =
        conversationClient.events
            .filterIsInstance<ConversationEvent.OnAddedToQueue>()
            .map {
                ProgressIndicatorModel(
                    sender = it.progressIndicator.sender,
                    isActive = it.progressIndicator.isActive,
                    queuePositionInfo = it.progressIndicator.queuePositionInfo,
                    timestamp = it.progressIndicator.timestamp,
                    transferStatus = it.progressIndicator.transferStatus
                )
            }
            .combine(conversationFlow) { model, conversation ->
                // If agent is on the conversation we can no longer report queue position
                conversation.activeParticipants
                    .filter {
                        it.roleType == ParticipantRoleType.Agent || it.roleType == ParticipantRoleType.Chatbot
                    }.let {
                        // combine reruns this on every conversation update. So an agent joining
                        // deactivates the last reported position without a new queue event.
                        when {
                            it.isEmpty() -> model
                            else -> model.toInactive
                        }
                    }
            }.scan(null) { accumulator: ProgressIndicatorModel?, value: ProgressIndicatorModel ->
                // Keep the previous model when the new one has the same timestamp
                // and the previous one has already been deactivated.
                if (accumulator != null && value.timestamp == accumulator.timestamp && !accumulator.isActive) {
                    // For example, a timestamp-10 model is active and an agent joins, so it goes
                    // inactive. When the agent leaves, combine re-emits the active timestamp-10
                    // model, and this branch keeps the inactive one instead.
                    accumulator
                } else {
                    value
                }
            }.filterNotNull()

    val progressIndicator: Flow<ProgressIndicatorModel> =
        merge(
            conversationClient.events
                .filterIsInstance<ConversationEvent.OnParticipantChanged>()
                .map {
                    ProgressIndicatorModel(
                        sender = it.progressIndicator.sender,
                        isActive = it.progressIndicator.isActive,
                        timestamp = it.progressIndicator.timestamp,
                        transferStatus = it.progressIndicator.transferStatus,
                    )
                }
                .filter {
                    // Timeout models join after this filter, but they only ever come from models
                    // that passed it.
                    it.sender.roleType == ParticipantRoleType.Agent || it.sender.roleType == ParticipantRoleType.Chatbot
                },
            timeoutFlow
        ).map { model ->
            // Active indicators get a timeout, inactive ones drop theirs.
            if (model.isActive) {
                // The model is passed on at once; the timer runs separately.
                startTimeout(model)
            } else {
                // The timer's own inactive copy also lands here, which removes its finished job
                // from the map.
                cancelTimeout(model.sender.subject)
            }
            model
        }

    private fun cancelTimeout(subject: String) {
        timeoutJobs[subject]?.cancel()
        timeoutJobs -= subject
    }

    private suspend fun startTimeout(progressIndicatorModel: ProgressIndicatorModel) {
        val subject = progressIndicatorModel.sender.subject
        cancelTimeout(subject)
        // The job is a child of the coroutine collecting progressIndicator, so stopping that
        // collection cancels pending timers.
        timeoutJobs[subject] = CoroutineScope(coroutineContext).launch {
            // Deactivate the indicator once the timeout elapses without a new update.
            delay(if (progressIndicatorModel.isTypingIndicatorEntry) FIVE_SECOND_TIMEOUT else TWO_MINUTE_TIMEOUT)
            timeoutFlow.emit(progressIndicatorModel.toInactive)
        }
    }

    companion object {
        /**
         * This is 5000 ms for typing indicators; other active indicators wait 120000 ms.
         */
        const val FIVE_SECOND_TIMEOUT = 5 * 1_000L
        const val TWO_MINUTE_TIMEOUT = 120 * 1_000L
    }
}
