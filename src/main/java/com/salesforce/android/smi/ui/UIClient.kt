package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.InternalUIClientFactory

/**
 * The [UIClient] is the entry point for the SMISDK, defining the public API.
 *
 * This [UIClient] is available via a [UIClientFactory].
 *
 * A [UIClient] is responsible for creating lower level clients (ConversationClients,
 * CoreClients) that support the UI components.
 *
 * ### How to get an instance of a [UIClient]:
 *
 * Either use [UIClientFactory.instance] or [UIClientFactory.create], or create a custom
 * implementation that abides to the interface contract.
 *
 * Please see [UIClientFactory] and [InternalUIClientFactory] for more details.
 */
public interface UIClient {

    /**
     * Read-only here, unlike viewComponents, which callers may replace.
     */
    public val configuration: UIConfiguration

    /**
     * Mutable, so view components can be swapped after the client exists.
     */
    public var viewComponents: ViewComponents

    /**
     * Optionally provide values for PreChat input fields at runtime
     */
    public var preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)?

    /**
     * Returns a lower level [ConversationClient] for the given [context].
     */
    public fun conversationClient(context: Context): ConversationClient

    /**
     * Returns a lower level [CoreClient] for the given [context].
     */
    public fun coreClient(context: Context): CoreClient

    /**
     * Create the [Intent] for opening the conversation screen.
     */
    public fun createOpenConversationIntent(context: Context): Intent

    /**
     * Opens the conversation screen.
     * Use this directly or use the Intent from [createOpenConversationIntent] to have more control.
     */
    public fun openConversationActivity(context: Context)

    /**
     * Shows the [MessagingInAppUI] for this client.
     */
    @Composable
    public fun MessagingInAppUI(onExit: () -> Unit): Unit = MessagingInAppUI(uiClient = this, onExit = onExit)

    /**
     * Lets callers reach the factory as UIClient.Factory without importing the internal type.
     */
    public companion object {
        // Exposed as the public interface. Its create returns the held instance when one already
        // exists.
        public val Factory: UIClientFactory = InternalUIClientFactory
    }
}
