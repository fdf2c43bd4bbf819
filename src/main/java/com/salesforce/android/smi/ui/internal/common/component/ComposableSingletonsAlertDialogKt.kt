/*
 * Keeps one composable lambda that shows a ChatFeedAlertDialog with a fixed send-failure title and
 * body, whose dismiss handler and confirm-button slot are both empty.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$AlertDialogKt` {
  internal val `lambda$557755385`: @Composable() () -> Unit = {
    ChatFeedAlertDialog(
      title = "Message Failed",
      body = "Message failed to send. Retry?",
      onDismissRequest = { },
      confirmButton = { },
    )
  }
}
