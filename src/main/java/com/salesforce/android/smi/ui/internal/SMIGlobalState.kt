/*
 * Gathers what the chat UI composables share into one object that is created and remembered during
 * composition: the navigation controller, lifecycle owner, configuration, core and conversation
 * clients, theme overrides, pre-chat field provider and view components. It also implements
 * SMINavigation by delegating to a ChatNavigation built from the same navController, onExit and
 * lifecycleOwner, with a debounceInterval of 200L. As a result, callers can navigate through this
 * object directly. The public rememberGlobalState reads these values from a UIClient and passes
 * them to a private overload, which caches the instance with remember. Because the constructor is
 * private, those two functions are the only way to create an instance.
 */
package com.salesforce.android.smi.ui.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.navigation.ChatNavigation
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import com.salesforce.android.smi.ui.navigation.SMINavigation

/**
 * Neither factory path passes animationDuration, so every instance created through them keeps the
 * default of 500.
 */
internal class SMIGlobalState private constructor(
    val navController: NavHostController,
    private val lifecycleOwner: LifecycleOwner,
    onExit: () -> Unit,
    val uiConfiguration: UIConfiguration,
    val coreClient: CoreClient,
    val conversationClient: ConversationClient,
    val colorsOverride: SMIColorSchemes? = null,
    val iconsOverride: SMIIcons?,
    val preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)? = null,
    val viewComponents: ViewComponents,
    val animationDuration: Int = 500,
) : SMINavigation by ChatNavigation(
    navController = navController,
    onExit = onExit,
    lifecycleOwner = lifecycleOwner,
    debounceInterval = 200L
) {

    companion object Factory {

        @Composable
        fun rememberGlobalState(
            context: Context,
            uiClient: UIClient,
            onExit: () -> Unit,
        ): SMIGlobalState {
            // Both values must be read here, inside composition, and they become keys of the
            // remember call below, so a new controller or lifecycle owner produces a new state and
            // a new ChatNavigation.
            val navController = rememberNavController()
            val lifecycleOwner = LocalLifecycleOwner.current
            // coreClient and conversationClient are called again on every recomposition. The
            // remembered instance is reused only while these results, and the other keys, compare
            // equal to the previous ones.
            return rememberGlobalState(
                navController = navController,
                lifecycleOwner = lifecycleOwner,
                onExit = onExit,
                configuration = uiClient.configuration,
                coreClient = uiClient.coreClient(context),
                conversationClient = uiClient.conversationClient(context),
                colorsOverride = uiClient.getAsInternal()?.colorsOverride,
                iconsOverride = uiClient.getAsInternal()?.iconsOverride,
                preChatFieldValueProvider = uiClient.preChatFieldValueProvider,
                viewComponents = uiClient.viewComponents,
            )
        }

        /**
         * For a UIClient that is not an InternalUIClient, this returns null, so both
         * colorsOverride and iconsOverride reach the state as null.
         */
        private fun UIClient.getAsInternal(): InternalUIClient? = this as? InternalUIClient

        /**
         * onExit is not one of the remember keys. If only the onExit lambda changes, the existing
         * instance and its ChatNavigation keep the first lambda until some keyed value changes.
         */
        @Composable
        private fun rememberGlobalState(
            navController: NavHostController,
            lifecycleOwner: LifecycleOwner,
            onExit: () -> Unit,
            configuration: UIConfiguration,
            coreClient: CoreClient,
            conversationClient: ConversationClient,
            colorsOverride: SMIColorSchemes?,
            iconsOverride: SMIIcons?,
            preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)?,
            viewComponents: ViewComponents,
        ): SMIGlobalState = remember(
            navController,
            lifecycleOwner,
            configuration,
            coreClient,
            conversationClient,
            colorsOverride,
            iconsOverride,
            preChatFieldValueProvider,
            viewComponents
        ) {
            // A key change rebuilds the whole object, including its ChatNavigation delegate, so
            // navigation always uses the navController and lifecycleOwner that are current at
            // construction.
            SMIGlobalState(
                navController = navController,
                lifecycleOwner = lifecycleOwner,
                onExit = onExit,
                uiConfiguration = configuration,
                coreClient = coreClient,
                conversationClient = conversationClient,
                colorsOverride = colorsOverride,
                iconsOverride = iconsOverride,
                preChatFieldValueProvider = preChatFieldValueProvider,
                viewComponents = viewComponents,
            )
        }
    }
}
