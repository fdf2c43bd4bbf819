/*
 * Shows the conversation options screen, with search over the conversation, the client menu,
 * transcript download and end chat. The route builds a view model from the shared view model's
 * conversation, paged items and reply sender. It collects that model's flows and passes them, with
 * two flags from the global UI configuration, to a stateless screen. The screen keeps one local
 * flag that switches between the default content and an end-chat confirmation dialog. Picking a
 * search result or menu item first notifies the view model and then navigates back to the chat
 * feed.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialog
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialogColors
import com.salesforce.android.smi.ui.internal.common.component.LeaveScreenDialogText
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.options.components.ClientMenu
import com.salesforce.android.smi.ui.internal.screens.options.components.SearchPanel
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * `viewModel()` keeps one instance per ViewModelStoreOwner and calls the factory only when none is
 * stored yet. So the shared view model's conversation, pagedItems and sendReply are captured when
 * the model is first created, not on every recomposition.
 */
@Composable
internal fun ConversationOptionsRoute(
    globalState: SMIGlobalState,
    navigateToChatFeed: (entryId: String?) -> Unit,
    navigateToTranscriptViewer: () -> Unit,
    sharedViewModel: ConversationOptionsRouteShared,
    model: ConversationOptionsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a ConversationOptionsViewModel,
            // cast to the requested T.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ConversationOptionsViewModel(
                    sharedViewModel.conversation,
                    sharedViewModel.pagedItems,
                    sharedViewModel::sendReply
                ) as T
            }
        }
    )
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every emission
    // recomposes the screen with the new value.
    val recentQueries by model.recentQueries.collectAsStateWithLifecycle()
    val query by model.query.collectAsStateWithLifecycle()
    val searchResults by model.searchResults.collectAsStateWithLifecycle()
    val menuItems by model.menuItems.collectAsStateWithLifecycle()
    // These two configuration flags decide whether DefaultScreen renders the transcript button and
    // the end-chat button.
    val allowTranscriptDownload =
        globalState.uiConfiguration.transcriptConfiguration.allowTranscriptDownload
    val allowEndChat = globalState.uiConfiguration.conversationOptionsConfiguration.allowEndChat

    ConversationOptionsScreen(
        allowTranscriptDownload = allowTranscriptDownload,
        allowEndChat = allowEndChat,
        recentQueries = recentQueries,
        searchQuery = query,
        searchResults = searchResults,
        onQueryChanged = model::submitQuery,
        onRemoveRecentQuery = model::removeRecentQuery,
        onSelectSearchResult = { entry ->
            model.selectSearchResult(entry)
            navigateToChatFeed(entry.entryId)
        },
        menuItems = menuItems,
        onSelectMenuItem = { item ->
            model.selectMenuItem(item)
            navigateToChatFeed(null)
        },
        onNavigateToTranscriptViewer = navigateToTranscriptViewer,
        onEndSession = sharedViewModel::endSession,
        navigateToChatFeed = { navigateToChatFeed(null) }
    )
}

/**
 * Stateless apart from the dialog flag, so callers such as the preview can drive it entirely
 * through parameters.
 */
@Composable
internal fun ConversationOptionsScreen(
    allowTranscriptDownload: Boolean,
    allowEndChat: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.ConversationEntryModel>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    menuItems: List<ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onEndSession: suspend () -> Result<Unit>,
    navigateToChatFeed: (entryId: String?) -> Unit
) {
    // `remember` keeps the flag across recompositions, but it is not saved across configuration
    // changes. A recreated activity comes back with the dialog closed.
    var showLeaveDialog by remember { mutableStateOf(false) }
    // Back closes the end-chat dialog first, otherwise returns to the chat feed
    val onBack = {
        if (showLeaveDialog) {
            showLeaveDialog = false
        } else {
            navigateToChatFeed(null)
        }
    }
    // System back and the scaffold's back arrow share the same lambda, so both follow the same
    // rule of closing the dialog before leaving.
    BackHandler(onBack = onBack)
    ScreenScaffold(
        title = R.string.smi_participant_client_menu_title,
        navigateBack = onBack,
        backgroundColor = MaterialTheme.branding.options.participantClientMenuBackground
    ) {
        // The branches are exclusive: DefaultScreen is not composed while the dialog flag is true.
        if (showLeaveDialog) {
            EndSessionLeaveDialog(
                onEndSession = onEndSession,
                onResult = { result ->
                    showLeaveDialog = false
                    if (result is Result.Success) navigateToChatFeed(null)
                }
            )
        } else {
            DefaultScreen(
                allowTranscriptDownload = allowTranscriptDownload,
                allowEndChat = allowEndChat,
                recentQueries = recentQueries,
                searchQuery = searchQuery,
                searchResults = searchResults,
                onQueryChanged = onQueryChanged,
                onRemoveRecentQuery = onRemoveRecentQuery,
                onSelectSearchResult = onSelectSearchResult,
                menuItems = menuItems,
                onSelectMenuItem = onSelectMenuItem,
                onNavigateToTranscriptViewer = onNavigateToTranscriptViewer,
                onEndChat = { showLeaveDialog = true }
            )
        }
    }
}

/**
 * Lays out the search panel with the client menu and the optional action buttons as its content.
 */
@Composable
private fun DefaultScreen(
    allowTranscriptDownload: Boolean,
    allowEndChat: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.ConversationEntryModel>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    menuItems: List<ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onEndChat: () -> Unit
) {
    // The column below is passed as SearchPanel's trailing content lambda, alongside the query
    // state and the callbacks.
    SearchPanel(
        modifier = Modifier.fillMaxSize(),
        recentQueries = recentQueries,
        searchQuery = searchQuery,
        searchResults = searchResults,
        onQueryChanged = onQueryChanged,
        onRemoveRecentQuery = onRemoveRecentQuery,
        onSelectSearchResult = onSelectSearchResult
    ) {
        // Spacing of 12dp separates the menu from each button that is shown.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
            horizontalAlignment = Alignment.Start
        ) {
            ClientMenu(
                menuItems = menuItems,
                onSelectMenuItem = onSelectMenuItem
            )
            // Hidden entirely when transcript download is disabled. Its styling matches the
            // end-chat button, so a branding change must be made in both places.
            if (allowTranscriptDownload) {
                ActionButton(
                    actionText = stringResource(R.string.smi_transcript_request_button),
                    onClick = onNavigateToTranscriptViewer,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.branding.options.participantClientMenuButton,
                        contentColor = MaterialTheme.branding.options.participantClientMenuButtonText,
                    ),
                    textPadding = PaddingValues(SMIDimens.Padding.dp8),
                    border = BorderStroke(
                        width = SMIDimens.Stroke.dp1,
                        color = MaterialTheme.branding.options.participantClientMenuButtonBorder
                    ),
                    shape = RoundedCornerShape(SMIDimens.Radius.dp16)
                )
            }
            // Tapping this only opens the confirmation dialog through onEndChat; it does not end
            // the session directly.
            if (allowEndChat) {
                ActionButton(
                    actionText = stringResource(R.string.smi_end_chat_menu_button),
                    onClick = onEndChat,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.branding.options.participantClientMenuButton,
                        contentColor = MaterialTheme.branding.options.participantClientMenuButtonText,
                    ),
                    textPadding = PaddingValues(SMIDimens.Padding.dp8),
                    border = BorderStroke(
                        width = SMIDimens.Stroke.dp1,
                        color = MaterialTheme.branding.options.participantClientMenuButtonBorder
                    ),
                    shape = RoundedCornerShape(SMIDimens.Radius.dp16)
                )
            }
        }
    }
}

/**
 * Maps the end-chat strings and branding colours onto the generic LeaveScreenDialog. It hands the
 * suspend end-session call over as onLeave and forwards the dialog's result to onResult.
 */
@Composable
private fun EndSessionLeaveDialog(
    onEndSession: suspend () -> Result<Unit>,
    onResult: (Result<Any>) -> Unit
) {
    LeaveScreenDialog(
        text = LeaveScreenDialogText(
            title = stringResource(R.string.smi_end_chat_title),
            subtitle = stringResource(R.string.smi_end_chat_subtitle),
            confirmation = stringResource(R.string.smi_end_chat_confirmation_button),
            dismissal = stringResource(R.string.smi_end_chat_cancel),
            loading = stringResource(R.string.smi_loading_screen_accessibility),
            errorMessage = stringResource(R.string.smi_end_chat_error_message)
        ),
        colors = LeaveScreenDialogColors(
            containerColor = MaterialTheme.branding.options.endChatConfirmationBackground,
            buttonBackground = MaterialTheme.branding.options.endChatConfirmationButtonBackground,
            buttonTextColor = MaterialTheme.branding.options.endChatConfirmationButtonText,
            borderColor = MaterialTheme.branding.options.endChatConfirmationButtonBorder,
            cancelBackground = MaterialTheme.branding.options.endChatConfirmationButtonCancelBackground,
            cancelTextColor = MaterialTheme.branding.options.endChatConfirmationButtonCancelText,
            cancelBorderColor = MaterialTheme.branding.options.endChatConfirmationButtonCancelBorder
        ),
        onLeave = onEndSession,
        onResult = onResult
    )
}

/**
 * Builds fixed sample data and renders the screen inside SMITheme with no-op callbacks. It is
 * excluded from coverage reporting.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ConversationOptionsScreenPreview() {
    // Produces "Recent 0", "Recent 1" and "Recent 2".
    val recentQueries = buildList {
        repeat(3) {
            add("Recent $it")
        }
    }
    // Wraps each preview entry as a ComposedEntryModel so it fits the ConversationEntryModel list
    // that the search results expect.
    val searchResults = PreviewTestData.entryList
        .map {
            InternalChatFeedEntry.ComposedEntryModel(it)
        }
    // Three menu items with ids item0 to item2, titles "Title 0" to "Title 2" and no icon.
    val menuItems = buildList {
        repeat(3) {
            add(
                ParticipantClientMenuOptionItem(
                    id = "item$it",
                    icon = null,
                    title = "Title $it"
                )
            )
        }
    }
    SMITheme {
        // Both flags are true so both action buttons render, and the fixed query "test" is shown
        // alongside the sample results.
        ConversationOptionsScreen(
            allowEndChat = true,
            allowTranscriptDownload = true,
            recentQueries = recentQueries,
            searchQuery = "test",
            searchResults = searchResults,
            onQueryChanged = {},
            onRemoveRecentQuery = {},
            onSelectSearchResult = {},
            menuItems = menuItems,
            onSelectMenuItem = {},
            onNavigateToTranscriptViewer = {},
            onEndSession = { Result.Empty },
            navigateToChatFeed = {}
        )
    }
}
