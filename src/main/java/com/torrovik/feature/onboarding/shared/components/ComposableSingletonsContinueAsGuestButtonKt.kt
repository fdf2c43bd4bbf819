/*
 * Holds a composable lambda that shows ContinueAsGuestButton on a gray background, for anywhere a
 * fixed sample of the button is needed.
 */
package com.torrovik.feature.onboarding.shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
object ComposableSingletonsContinueAsGuestButtonKt {
    internal val lambda1: @Composable () -> Unit = {
        Box(modifier = Modifier.background(color = Color.Gray)) {
            // The empty onClick means a tap has no effect here.
            ContinueAsGuestButton(onClick = {})
        }
    }
}
