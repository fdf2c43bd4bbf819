/*
 * Reads pre-chat and terms-and-conditions flags from a conversation, and treats missing data as
 * false.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.conversation.Conversation

internal val Conversation.hasVisiblePreChat: Boolean
    get() = preChatFields?.any { !it.isHidden } ?: false

/**
 * True once any pre-chat field, hidden or not, holds non-empty user input.
 */
internal val Conversation.hasCompletedFields: Boolean
    get() = preChatFields?.any { it.userInput.isNotEmpty() } ?: false

internal fun Conversation.isTermsAndConditionsEnabled() = termsAndConditions?.isTermsAndConditionsEnabled == true
