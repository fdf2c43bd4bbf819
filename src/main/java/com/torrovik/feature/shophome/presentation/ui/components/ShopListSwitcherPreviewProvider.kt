/*
 * Supplies three shop lists for Compose previews of the switcher: two shops with the first
 * selected, one selected shop alone, and a long list of 101 shops named by their index.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ShopListSwitcherPreviewProvider : PreviewParameterProvider<List<ShopInfoPicker>> {
    override val values = listOf(
        listOf(
            ShopInfoPicker(0, "Pizza Mia", "https://i.ibb.co/BTX8Y7Q/not-earned.png", true),
            ShopInfoPicker(1, "Marios Pizza", "https://i.ibb.co/BTX8Y7Q/not-earned.png", false),
        ),
        listOf(
            ShopInfoPicker(0, "Pizza Mia", "https://i.ibb.co/BTX8Y7Q/not-earned.png", true),
        ),
        (0..100).map {
            // Only the entry with id 0 is selected, matching the single selection in the other
            // lists.
            ShopInfoPicker(it, "Pizza $it", "https://i.ibb.co/BTX8Y7Q/not-earned.png", it == 0)
        },
    ).asSequence()
}
