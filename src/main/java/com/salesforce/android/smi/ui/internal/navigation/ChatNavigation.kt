/*
 * Maps each chat navigation request to a destination and NavOptions for the base class's debounced
 * navigate. Chat-feed and conversation-start pre-chat requests clear the stack back to the graph
 * root through navOptionsPopToGraph. Form, options, transcript, attachment and the other pre-chat
 * modes are pushed on top. navigateBack returns to the chat feed from secondary screens and
 * otherwise pops one entry, exiting when nothing is left.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.salesforce.android.smi.ui.navigation.PreChatMode
import com.salesforce.android.smi.ui.navigation.SMIDestination
import com.salesforce.android.smi.ui.navigation.SMINavigation

/**
 * [SMINavigation] implementation for conversation navigation tracking.
 */
internal class ChatNavigation(
    navController: NavController,
    onExit: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    debounceInterval: Long
) : AbstractNavigation(
    navController = navController,
    onExit = onExit,
    lifecycleOwner = lifecycleOwner,
    debounceInterval = debounceInterval
), SMINavigation {

    override fun navigateBack() {
        val destination = currentRoute

        // Secondary screens go back by rebuilding the stack around a fresh chat feed instead of a
        // single pop; for example, on TranscriptViewer this navigates to ChatFeed() with an
        // inclusive pop to the graph root. A null current destination falls through to
        // popBackStack.
        val popBackStackToChatFeed = when {
            destination == null -> false
            destination.hasRoute(SMIDestination.AttachmentViewer::class) -> true
            destination.hasRoute(SMIDestination.Form::class) -> true

            destination.hasRoute(SMIDestination.OptionsDestination.Options::class) -> true
            destination.hasRoute(SMIDestination.OptionsDestination.TranscriptViewer::class) -> true
            destination.hasRoute(SMIDestination.OptionsDestination::class) -> true

            else -> false
        }

        if (popBackStackToChatFeed) {
            navigate(
                SMIDestination.ChatFeed(),
                navOptionsPopToGraph(true)
            )
        } else {
            popBackStack()
        }
    }

    override fun navigateToChatFeed(entryId: String?) {
        navigate(
            SMIDestination.ChatFeed(entryId),
            navOptionsPopToGraph(true)
        )
    }

    override fun navigateToPreChat(mode: PreChatMode) {
        when (mode) {
            // Starting a conversation clears the stack but keeps the graph's own entry (inclusive
            // false); session-start and receipt modes stack on the current screen.
            PreChatMode.ConversationStart -> {
                navigate(SMIDestination.PreChat(mode), navOptionsPopToGraph())
            }

            PreChatMode.SessionStart,
            PreChatMode.SubmissionReceipt -> navigate(SMIDestination.PreChat(mode))
        }
    }

    override fun navigateToForm(entryId: String?) {
        navigate(SMIDestination.Form(entryId))
    }

    override fun navigateToOptions() {
        navigate(SMIDestination.OptionsDestination.Options)
    }

    override fun navigateToTranscriptViewer() {
        navigate(SMIDestination.OptionsDestination.TranscriptViewer)
    }

    override fun navigateToAttachmentViewer(attachmentId: String?) {
        navigate(SMIDestination.AttachmentViewer(attachmentId))
    }

    /**
     * Pops every entry up to the graph root, and the root entry too when inclusive is true. Popped
     * entries' state is not saved and no saved state is restored, and launchSingleTop keeps the
     * target from being added twice when it is already on top.
     */
    private fun navOptionsPopToGraph(inclusive: Boolean = false): NavOptions {
        return navOptions {
            launchSingleTop = true
            restoreState = false
            popUpTo(graphRoot.id) {
                saveState = false
                this.inclusive = inclusive
            }
        }
    }
}
