/*
 * Keeps two shared composable lambdas that render InboundFooter with a fixed sender name and the
 * current time.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import java.util.Date

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsInboundFooterKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        InboundFooter(
            senderName = "John Doe",
            timestamp = Date().time,
        )
    }

    /**
     * This lambda differs from lambda1 only by passing enableFooter = true.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        InboundFooter(
            senderName = "John Doe",
            timestamp = Date().time,
            enableFooter = true,
        )
    }
}
