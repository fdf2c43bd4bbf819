/*
 * Keeps one composable lambda that just draws a LoadingSpinner with its default arguments.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$LoadingSpinnerKt` {
  internal val `lambda$_445922421`: @Composable() () -> Unit = {
    LoadingSpinner()
  }
}
