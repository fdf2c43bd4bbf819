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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.core.RealtimeConnectionState
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.internal.theme.defaultIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The messaging screen: the client's core client runs while it is shown, and the screen shows the
 * conversation's connection state under the chat title.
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
        }
    }
}
