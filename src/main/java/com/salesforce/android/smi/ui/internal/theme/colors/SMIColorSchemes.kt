package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.material3.ColorScheme

/** Colors that replace the SDK's own, for the light and the dark theme. */
internal data class SMIColorSchemes(
    val light: ColorScheme,
    val dark: ColorScheme,
)
