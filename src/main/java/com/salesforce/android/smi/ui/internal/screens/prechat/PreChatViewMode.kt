package com.salesforce.android.smi.ui.internal.screens.prechat

/**
 * The value of the [viewMode] flag of [PreChatViewModel] indicates the [PreChatRoute]'s view mode.
 *
 * @constructor Creates an instance of [PreChatViewMode].
 * @property value The value of the raw flag.
 */
internal enum class PreChatViewMode(val value: Int) {
    /**
     * ConversationStart and SessionStart both show the editable non-hidden form fields plus terms
     * and conditions.
     */
    ConversationStart(0),

    SessionStart(1),

    /** Display the form with the submitted fields. */
    SubmissionReceipt(2)
}
