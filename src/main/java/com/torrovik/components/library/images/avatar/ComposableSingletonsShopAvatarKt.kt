/*
 * Keeps one composable lambda that stacks ShopAvatar in three sizes, each given null.
 */
package com.torrovik.components.library.images.avatar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsShopAvatarKt {

    internal val lambda1: @Composable () -> Unit = {
        Column {
            // Column lays these out top to bottom, smallest first.
            ShopAvatar(null, AvatarSize.Small)
            ShopAvatar(null, AvatarSize.Medium)
            ShopAvatar(null, AvatarSize.Large)
        }
    }

}
