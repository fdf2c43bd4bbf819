package com.torrovik.feature.thankyou.presentation

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ThankYouScreenKt` {

    // Content with no-op callbacks and the default modifier
    internal val lambda_1: @Composable () -> Unit = @Composable {
        ThankYouScreenContent({}, {}, {})
    }
}
