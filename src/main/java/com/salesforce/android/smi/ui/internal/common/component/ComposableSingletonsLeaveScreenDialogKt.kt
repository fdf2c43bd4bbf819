/*
 * Keeps one composable lambda that shows a LeaveScreenDialog whose title, subtitle and two action
 * labels come from fixed strings in LeaveScreenDialogText, with both callbacks empty.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$LeaveScreenDialogKt` {
  internal val `lambda$_1705702347`: @Composable() () -> Unit = {
    LeaveScreenDialog(
      onDismissRequest = { },
      texts = LeaveScreenDialogText(title = "Title", subtitle = "Subtitle text block", leaveActionText = "Leave", cancelActionText = "Cancel"),
      confirmButton = { },
    )
  }
}
