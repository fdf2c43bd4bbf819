/*
 * Keeps two pairs of composable lambdas, each pair showing an ImmersibleScreen titled by the
 * chat-feed string resource, with an empty close handler and red "test" text as content. The two
 * pairs differ only in the showKeyboardSpacing flag passed to the screen.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.R

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$ImmersibleScreenKt` {
  internal val `lambda$_806753995`: @Composable() ImmersibleScreenScope.() -> Unit = {
    Text(
      text = "test",
      color = Color.Red,
    )
  }

  /**
   * Variant with keyboard spacing off, drawing the content lambda declared just above it.
   */
  internal val `lambda$_393941493`: @Composable() () -> Unit = {
    ImmersibleScreen(
      title = R.string.smi_chat_feed_title,
      onCloseClick = { },
      content = `lambda$_806753995`,
      showKeyboardSpacing = false,
    )
  }

  internal val `lambda$_742319389`: @Composable() ImmersibleScreenScope.() -> Unit = {
    Text(
      text = "test",
      color = Color.Red,
    )
  }

  /**
   * Same screen as the first variant, but with keyboard spacing turned on.
   */
  internal val `lambda$1795278009`: @Composable() () -> Unit = {
    ImmersibleScreen(
      title = R.string.smi_chat_feed_title,
      onCloseClick = { },
      content = `lambda$_742319389`,
      showKeyboardSpacing = true,
    )
  }
}
