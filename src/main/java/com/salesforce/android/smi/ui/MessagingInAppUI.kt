package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalMessagingInAppUI

/**
 * MessagingInAppUI Composable.
 *
 * @param uiClient [UIClient] e.g. SMIUIClient
 * @param onExit Callback for when the [MessagingInAppUI] should be dismissed
 */
@Composable
public fun MessagingInAppUI(
    uiClient: UIClient,
    onExit: () -> Unit,
) {
    // Forwards both arguments unchanged to the internal composable.
    InternalMessagingInAppUI(
        uiClient = uiClient,
        onExit = onExit,
    )
}
