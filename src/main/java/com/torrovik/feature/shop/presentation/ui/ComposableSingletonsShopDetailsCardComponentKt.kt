/*
 * Keeps one composable row lambda as a shared value, so every caller reuses the same instance. Its
 * drawable, text, size and colours are read from resources and the theme each time it is composed.
 */
package com.torrovik.feature.shop.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shop.presentation.R

// Row content shown for shops that are new on Slice: a "new" icon followed by its label.
internal object ComposableSingletonsShopDetailsCardComponentKt {

    /**
     * Needs a RowScope receiver, so it can only be invoked inside a Row. The same string resource
     * is both the icon's content description and the visible label.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.acl_ic_new_24),
            contentDescription = stringResource(R.string.shop_details_shop_new_on_slice),
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.actionPrimarySlice,
        )
        DescriptionText(
            text = stringResource(R.string.shop_details_shop_new_on_slice),
            color = SliceTheme.colors.contentSubtle,
        )
    }
}
