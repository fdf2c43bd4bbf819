package com.salesforce.android.smi.ui.navigation

import androidx.navigation.NavDestination

/**
 * Navigation between the chat screens, as the screens and the chat state call it.
 */
public interface SMINavigation {
    public val currentRoute: NavDestination?
    public var previousRoute: NavDestination?

    public fun navigateBack()
    public fun navigateToChatFeed(entryId: String? = null)
    public fun navigateToPreChat(mode: PreChatMode)
    public fun navigateToForm(entryId: String? = null)
    public fun navigateToOptions()
    public fun navigateToTranscriptViewer()
    public fun navigateToAttachmentViewer(attachmentId: String? = null)
}
