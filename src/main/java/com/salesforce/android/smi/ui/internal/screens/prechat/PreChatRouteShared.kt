package com.salesforce.android.smi.ui.internal.screens.prechat

import kotlinx.coroutines.flow.StateFlow

/**
 * Defines properties shared by the view models of [PreChatRoute] and its subscreens.
 */
internal interface PreChatRouteShared {
    /** Represents the configuration for the active conversation. */
    val remoteConfiguration: StateFlow<*>

    /** Represents the current conversation. */
    val conversation: StateFlow<*>

    /** Represents a flag representing the submission state of the [PreChatRoute]'s form. */
    val preChatSubmissionStatus: StateFlow<*>

    /**
     * Updates the pre-chat submission status.
     * @param status A [PreChatSubmissionStatus] value indicating whether the form has been submitted.
     */
    fun updatePreChatSubmissionStatus(status: PreChatSubmissionStatus)

    /**
     * Kept on the shared view model, so every subscreen delegating to it reads and updates the
     * same status.
     */
    enum class PreChatSubmissionStatus {
        Unsubmitted, Submitted
    }
}
