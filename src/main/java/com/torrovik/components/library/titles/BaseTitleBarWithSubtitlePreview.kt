package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

internal val BaseTitleBarWithSubtitlePreview: @Composable() () -> Unit =
    @Composable {
        // Same as BaseTitleBarPreview, but it also fills the subtitle slot.
        BaseTitleBar(
            actionLeft = { SliceActionIcon(icon = SliceIcons.Back, hasDropdown = false) {} },
            title = { SliceHeaderText("Title") },
            subtitle = { SliceStyledText(text = "Subtitle", variant = Text.Variant.Sub) },
            actionRight = { SliceActionIcon(icon = SliceIcons.Close, hasDropdown = false) {} },
        )
    }
