package com.salesforce.android.smi.ui.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.RealtimeConnectionState
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.internal.theme.defaultIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The messaging screen: the client's core client runs while it is shown, and the screen shows the
 * conversation's connection state under the chat title. Once connected, the configured
 * conversation is created on the service if the service doesn't hold it yet: the service offers no
 * remote configuration, so there is no pre-chat form to fill and the form counts as submitted when
 * the screen opens (with createConversationOnSubmit off, the conversation waits for a first
 * message, which this screen can't send: the chat feed is not in the tree).
 */
@Composable
internal fun InternalMessagingInAppUI(
    uiClient: UIClient,
    onExit: () -> Unit,
) {
    val context = LocalContext.current
    val coreClient = remember(uiClient) { uiClient.coreClient(context) }
    DisposableEffect(coreClient) {
        coreClient.start(CoroutineScope(SupervisorJob() + Dispatchers.Main))
        onDispose { coreClient.stop() }
    }
    val connectionState by coreClient.realtimeConnectionState
        .collectAsState(initial = RealtimeConnectionState.Connecting)
    val conversationId = uiClient.configuration.conversationId
    val conversation by remember(uiClient) { uiClient.conversationClient(context).conversation }
        .collectAsState(initial = Result.Empty)
    LaunchedEffect(coreClient, connectionState) {
        if (connectionState == RealtimeConnectionState.Connected && uiClient.configuration.createConversationOnSubmit &&
            coreClient.conversations(limit = 1, conversationId = conversationId).data.isNullOrEmpty()
        ) {
            coreClient.createConversation(conversationId)
        }
    }
    BackHandler(onBack = onExit)

    Surface(modifier = Modifier.fillMaxSize()) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onExit) {
                    Icon(painter = defaultIcons.arrowBack, contentDescription = null)
                }
                Text(text = stringResource(R.string.smi_chat_feed_title), style = MaterialTheme.typography.titleLarge)
            }
            Text(text = connectionState.name, modifier = Modifier.padding(16.dp))
            conversation.data?.let { Text(text = it.identifier.toString(), modifier = Modifier.padding(16.dp)) }
        }
    }
}
