package com.torrovik.feature.shop.presentation.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation of the order interruption components: one preview with a background.
 */
@Preview(showBackground = true)
annotation class SliceComponentPreview
