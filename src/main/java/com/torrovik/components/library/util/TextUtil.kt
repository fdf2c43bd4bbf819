package com.torrovik.components.library.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.util.Locale

// Text size that cancels out the user's font scale setting
val TextUnit.nonScaledSp
    /**
     * Reads LocalDensity, so this works only inside composition. Example: 16 at fontScale 2 gives
     * 8.sp, which renders at 16.
     */
    @Composable
    get() = (value / LocalDensity.current.fontScale).sp

/**
 * Upper-cases with the device's current locale, as titles and labels are shown in capitals.
 */
fun String.upperCase(): String = uppercase(Locale.getDefault())

@JvmName("upperCaseText")
fun upperCase(text: String): String = text.upperCase()
