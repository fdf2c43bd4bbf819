/*
 * Keeps one shared composable lambda that renders CitationFooter with the sample citation content
 * from PreviewTestData.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsCitationsFooterKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        CitationFooter(
            entry = PreviewTestData.citationContent,
            onCitationClicked = remember {
                { _ -> }
            },
        )
    }
}
