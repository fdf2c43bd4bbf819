package com.salesforce.android.smi.core

/**
 * An event a [CoreClient] or [ConversationClient] emits on its events flow.
 */
public interface Event
