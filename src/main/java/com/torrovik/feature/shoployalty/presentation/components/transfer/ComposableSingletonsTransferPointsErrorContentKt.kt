package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsTransferPointsErrorContentKt {
    @JvmField
    val lambda1: @Composable () -> Unit =
        @Composable {
            // onRetry is an empty lambda, so retry does nothing here. The themed
            // background sits behind the content.
            TransferPointsErrorContent(
                onRetry = {},
                modifier = Modifier.background(SliceTheme.colors.background),
            )
        }
}
