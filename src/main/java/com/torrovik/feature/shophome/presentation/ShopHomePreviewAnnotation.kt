package com.torrovik.feature.shophome.presentation

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of the shop home screen on a phone-sized surface with a background.
 */
@Preview(name = "Shop home", showBackground = true)
annotation class ShopHomePreviewAnnotation
