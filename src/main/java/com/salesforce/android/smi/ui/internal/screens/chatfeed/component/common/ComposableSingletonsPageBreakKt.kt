/*
 * Keeps shared composable lambdas that draw a PageBreak whose decoration is a fixed Text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPageBreakKt {
    /**
     * The lambda has a RowScope receiver so it matches the decoration parameter of PageBreak,
     * which lambda2 passes it to.
     */
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = "Test Text")
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        PageBreak(decoration = lambda1)
    }
}
