package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.torrovik.components.library.R
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme

// Preview content: shop logo title bar with a close action on the left and a search action on the right.
internal val titleBarShopLogoPreviewContent: @Composable () -> Unit = {
    TitleBarShopLogo(
        Color(0xFFDF3330),
        SliceTheme.colors.contentInverse,
        ActionIcon(R.drawable.acl_ic_close, "") {},
        null,
        ActionIcon(R.drawable.acl_ic_search_24, "") {},
    )
}
