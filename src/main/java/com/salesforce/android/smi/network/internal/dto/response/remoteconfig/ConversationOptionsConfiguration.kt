package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** The conversation options settings: whether the options screen offers ending the chat. */
public data class ConversationOptionsConfiguration(val allowEndChat: Boolean = false)
