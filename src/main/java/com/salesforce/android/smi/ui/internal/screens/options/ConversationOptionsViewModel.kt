/*
 * Drives a screen of conversation options: it gathers menu options from the active participants,
 * searches the loaded chat feed for messages containing a query, and keeps recent search history.
 * Conversation results feed the menu items, and the submitted query combined with the paged feed
 * produces the search results. Selecting a result saves the current query to the history
 * repository, whose queries are also exposed here. Every exposed flow starts as an empty list and
 * begins collecting lazily within the view model's scope.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.RecentSearchHistoryRepository
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getRawText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The caller supplies the reply callback, and the history repository defaults to its shared
 * instance.
 */
internal class ConversationOptionsViewModel(
    conversation: Flow<Result<Conversation>>,
    pagedItems: Flow<ChatFeedPagingState>,
    private val sendReply: (OptionItem) -> Unit,
    private val recentSearchHistoryRepository: RecentSearchHistoryRepository = RecentSearchHistoryRepository.getInstance(Unit)
): ViewModel() {

    val recentQueries = recentSearchHistoryRepository.recentQueries.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        emptyList()
    )

    // Collects the client menu option items of all active participants.
    val menuItems = conversation.filterIsInstance<Result.Success<Conversation>>()
        .map { result ->
            result.data.activeParticipants.fold(mutableListOf<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>()) { listOfOptions, nextParticipant ->
                listOfOptions.addAll(nextParticipant.clientMenu?.optionItems ?: emptyList())
                // The fold keeps adding to one mutable list, so options repeated across
                // participants are all kept, and a participant with no client menu adds nothing.
                listOfOptions
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            emptyList()
        )

    private val _query = MutableStateFlow(String.EMPTY_STRING)
    val query: StateFlow<String> = _query.asStateFlow()

    /**
     * Only composed entries of content type "Message" from non-System senders are matched, and the
     * match ignores case, so "ord" finds "Order shipped". An empty query matches every entry whose
     * raw text is not null, and a missing snapshot yields an empty list.
     */
    val searchResults =
        query.combine(pagedItems) { query, result ->
            result.itemSnapshotList?.items?.filterIsInstance<InternalChatFeedEntry.ComposedEntryModel>()?.filter { model ->
                (model.contentType == "Message" && model.sender.roleType != ParticipantRoleType.System) &&
                    model.getRawText()?.contains(query, ignoreCase = true) == true
            } ?: emptyList()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )

    fun selectMenuItem(optionItem: OptionItem) = sendReply(optionItem)

    fun selectSearchResult(entry: ChatFeedEntry.ConversationEntryModel) {
        // Stores the current query as a recent search.
        recentSearchHistoryRepository.addRecentQuery(query.value)
    }

    fun removeRecentQuery(index: Int) = recentSearchHistoryRepository.removeRecentQuery(index)

    /**
     * Assigning the value re-runs the search combine, but an unchanged query emits nothing because
     * a StateFlow skips equal values.
     */
    fun submitQuery(query: String) {
        _query.value = query
    }

    companion object Factory {
        fun provideFactory(
            conversation: StateFlow<Result<Conversation>>,
            pagedItems: StateFlow<ChatFeedPagingState>,
            sendReply: (OptionItem) -> Unit
        ) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                // The requested model class is not checked, so the factory always builds this view
                // model and casts it to T.
                return ConversationOptionsViewModel(
                    conversation,
                    pagedItems,
                    sendReply
                ) as T
            }
        }
    }
}
